/*
 * Extends BaseScreenCallback with four callbacks, and each one receives the CourseModel of the row
 * that was acted on.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

import screencallbacks.BaseScreenCallback;

public interface CourseActionListener extends BaseScreenCallback {
    void folderOnClick(CourseModel course);

    void viewCourse(CourseModel course);

    void viewDetails(CourseModel course);

    void buyCourse(CourseModel course);
}
