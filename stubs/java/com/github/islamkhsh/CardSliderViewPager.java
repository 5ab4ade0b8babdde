// Stand-in for islamkhsh's CardSlider (not the real library): written from this app's callers.
// A horizontal list of cards that stops on one card at a time, with the next cards peeking in at
// the sides. getAdapter and setAdapter are the list's own.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardSliderViewPager extends RecyclerView {
    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        int peek = (int) (24 * getResources().getDisplayMetrics().density);
        setPadding(peek, getPaddingTop(), peek, getPaddingBottom());
        setClipToPadding(false);
    }
}
