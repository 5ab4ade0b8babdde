/*
 * Callback with two course actions: opening payment options, and viewing a course together with
 * whether it is purchased.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

public interface CourseActionListener4 {
    void paymentOptions(CourseModel courseModel);

    void viewCourse(CourseModel courseModel, boolean isPurchased);
}
