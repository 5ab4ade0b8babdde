/*
 * ViewPager whose touch handling passes to the pager only while isPagingEnabled is set, so swiping
 * can be switched off.
 */
package com.tornevo.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class DisabledSwipeViewPager extends ViewPager {

    /**
     * Starts false, so swipe paging is off until the field is set.
     */
    private boolean isPagingEnabled;

    public DisabledSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Kotlin's check throws on a null argument, so both context and attrs are required, even
        // though the super constructor has already run.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // When paging is off this returns false without calling ViewPager, so the pager never
        // takes touches away from its children.
        return isPagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // When paging is off the event is not handled, so a drag never moves the pager between
        // pages.
        return isPagingEnabled && super.onTouchEvent(event);
    }

}
