/*
 * Two callbacks that each take a CourseModel; CourseClickListener4 casts the adapter's source to
 * this type.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

public interface CourseDetailsListener {
    void folderOnClick(CourseModel course);

    void viewDetails(CourseModel course);
}
