/*
 * Declares four callbacks for course actions, each given the CourseModel acted on, on top of those
 * inherited from BaseScreenCallback.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

import screencallbacks.BaseScreenCallback;

public interface CourseActionListener3 extends BaseScreenCallback {
    void viewDetails(CourseModel courseModel);
    void viewCourse(CourseModel courseModel);
    void buyCourse(CourseModel courseModel);
    void folderOnClick(CourseModel courseModel);
}
