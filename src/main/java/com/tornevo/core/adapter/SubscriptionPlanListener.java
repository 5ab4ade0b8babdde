package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseSubscriptionModel;

/**
 * Callback fired when the user picks one subscription plan from a list.
 */
public interface SubscriptionPlanListener {
    void selectedPlan(CourseSubscriptionModel course);
}
