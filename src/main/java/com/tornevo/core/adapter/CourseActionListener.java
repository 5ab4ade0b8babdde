package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

import screencallbacks.BlockListListener;

/**
 * Course actions on top of the block list callbacks.
 */
public interface CourseActionListener extends BlockListListener {
    void folderOnClick(CourseModel course);

    void viewCourse(CourseModel course);

    void viewDetails(CourseModel course);

    void buyCourse(CourseModel course);
}
