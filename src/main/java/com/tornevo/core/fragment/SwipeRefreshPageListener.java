/*
 * Disables a SwipeRefreshLayout while a ViewPager page is being dragged or settling, so a
 * horizontal swipe does not start a refresh. pageType decides which fragment type the owner is
 * cast to. The other page callbacks do nothing.
 */
package com.tornevo.core.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

public final class SwipeRefreshPageListener implements ViewPager.OnPageChangeListener {
    public final int pageType;
    public final BaseFragment pageOwner;

    public SwipeRefreshPageListener(BaseFragment baseFragment, int pageType) {
        this.pageType = pageType;
        this.pageOwner = baseFragment;
    }

    private final void onScrolling(float f, int i, int i2) {

    }

    private final void onScrollFinished(float f, int i, int i2) {

    }

    private final void onSelected(int i) {

    }

    private final void onStateChangedAction(int i) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // pageType 0 requires a CourseCategoryFragment owner and any other value requires a
        // CourseTabsFragment; a mismatched owner throws ClassCastException on the first state
        // change.
        switch (pageType) {
            case 0: {
                // Pull-to-refresh is only allowed while the pager is idle
                boolean idle = state == 0;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ((CourseCategoryFragment) pageOwner).binding.swipeRefreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setEnabled(idle);
                }
                return;
            }
            default: {
                // State 0 is ViewPager.SCROLL_STATE_IDLE, so both dragging and settling keep
                // refresh disabled until the pager is idle again.
                boolean idle = state == 0;
                SwipeRefreshLayout swipeRefreshLayout2 = ((CourseTabsFragment) pageOwner).swipeRefreshLayout;
                if (swipeRefreshLayout2 != null) {
                    swipeRefreshLayout2.setEnabled(idle);
                }
                return;
            }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int type = this.pageType;
    }

    @Override
    public final void onPageSelected(int position) {
        int type = this.pageType;
    }
}
