/*
 * Callback for reporting a chosen pricing plan together with the course it belongs to.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;

public interface CoursePlanListener {
    void selectedPlan(CourseModel courseModel, CoursePricingPlansModel coursePricingPlansModel);
}
