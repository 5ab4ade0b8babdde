/*
 * Callback contract for course list rows, combining share handling and CourseActionListener2 with
 * payment, open, demo and details actions on a course.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

import screencallbacks.CourseShareHandler;

public interface CourseAdapterCallback extends CourseShareHandler, CourseActionListener2 {
    void paymentOptions(CourseModel courseModel);

    void viewCourse(CourseModel courseModel);

    void viewDemo(CourseModel courseModel);

    void viewDetails(CourseModel courseModel);
}
