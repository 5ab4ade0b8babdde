/*
 * Callback that receives the CourseSubscriptionModel plan chosen by the user.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseSubscriptionModel;

public interface PlanSelectListener {

    void selectedPlan(final CourseSubscriptionModel plan);
}
