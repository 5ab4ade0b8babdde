package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

import screencallbacks.BlockListListener;

/**
 * Callbacks for course rows. Block list events are inherited from BlockListListener.
 */
public interface CourseViewListener extends BlockListListener {
    void viewCourse(CourseModel courseModel);
    void viewDetails(CourseModel courseModel);
}
