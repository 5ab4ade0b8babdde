package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

import screencallbacks.BaseScreenCallback;

/**
 * Callbacks for course rows. Block list events are inherited from BaseScreenCallback.
 */
public interface CourseViewListener extends BaseScreenCallback {
    void viewCourse(CourseModel courseModel);
    void viewDetails(CourseModel courseModel);
}
