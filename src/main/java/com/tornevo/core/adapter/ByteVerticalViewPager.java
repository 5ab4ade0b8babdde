/*
 * A ViewPager made vertical. The constructor installs VerticalTransformer and turns overscroll
 * off. Both touch hooks hand the pager events whose x and y swapXY has swapped in place, so the
 * pager's horizontal paging logic follows vertical drags.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The bytes (current affairs) pager, paged vertically: each page slides in from below, and the
 * touch coordinates are swapped so a vertical swipe drives the pager.
 */
public final class ByteVerticalViewPager extends ViewPager {

    public ByteVerticalViewPager(Context context) {
        this(context, null);
    }

    public ByteVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new VerticalTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /** Maps a vertical movement onto the horizontal axis the pager reads, and back again. */
    private MotionEvent swapXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        // Scales each axis into the other's range. For example, on a 1080x1920 view a touch at
        // (540, 480) becomes (270, 960).
        event.setLocation((event.getY() / height) * width, (event.getX() / width) * height);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
        // The event object was changed in place, so a second swap restores it. Continuing the
        // example, (270, 960) maps back to (540, 480) before any child sees it.
        swapXY(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(swapXY(event));
    }

    /** Cancels the horizontal slide and moves the page vertically instead. */
    private static final class VerticalTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Pages more than one page away from the current one are hidden.
            if (position < -1 || position > 1) {
                page.setAlpha(0f);
            } else {
                page.setAlpha(1f);
                // A translationX of -position times the width cancels the pager's own sideways
                // offset. The Y translation then puts the page at position 1 exactly one page
                // height below.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        }
    }
}
