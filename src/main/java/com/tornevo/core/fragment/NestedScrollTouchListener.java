/*
 * Lets a horizontally scrolling view in QuestionSolutionFragment keep touch events while it
 * scrolls sideways, by switching the outer NestedScrollView's interception on each scroll change.
 */
package com.tornevo.core.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollTouchListener implements View.OnScrollChangeListener {
    public final QuestionSolutionFragment owner;

    public NestedScrollTouchListener(QuestionSolutionFragment questionSolutionFragment) {
        this.owner = questionSolutionFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Any change that leaves scrollX the same, such as a purely vertical one, hands touch
        // handling back to the outer scroll view.
        QuestionSolutionFragment questionSolutionFragment = this.owner;
        // Keep the outer scroll view from stealing touches while this view scrolls horizontally.
        if (scrollX != oldScrollX) {
            ((NestedScrollView) questionSolutionFragment.binding.scrollView).requestDisallowInterceptTouchEvent(true);
        } else {
            ((NestedScrollView) questionSolutionFragment.binding.scrollView).requestDisallowInterceptTouchEvent(false);
        }
    }
}
