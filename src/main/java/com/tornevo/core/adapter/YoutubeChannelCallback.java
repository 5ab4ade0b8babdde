/*
 * Splits a course tile tap into three outcomes, so the tile code only decides which case applies
 * and the screen carries it out.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

/**
 * The screen behind GridCourseAdapter's course tiles (FolderLevelCoursesActivity,
 * FolderCourseFragment2): a folder tile opens the folder, a bought course opens, any other
 * course shows its details.
 */
public interface YoutubeChannelCallback {
    void folderOnClick(CourseModel courseModel);

    void viewCourse(CourseModel courseModel);

    void viewDetails(CourseModel courseModel);
}
