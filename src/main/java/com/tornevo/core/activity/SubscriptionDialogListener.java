/*
 * A pull-to-refresh listener that keeps its target as a plain Object. It casts the target to
 * PaidCourseConceptActivity only when kind is 10; any other kind ignores the pull.
 */
package com.tornevo.core.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Kind 10: pulling the paid course's concept list down loads the concepts again.
 */
public final class SubscriptionDialogListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object activity;
    public final int kind;

    public SubscriptionDialogListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        if (kind == 10) {
            // If kind 10 was built with any object other than that activity, this cast throws
            // ClassCastException.
            PaidCourseConceptActivity.refreshConcepts((PaidCourseConceptActivity) activity);
        }
    }
}
