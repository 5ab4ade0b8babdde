/*
 * Screen callback with one added method that receives the CourseModel of a tapped folder.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

public interface ChromeUpdateClickListener extends screencallbacks.BaseScreenCallback {
    void folderOnClick(CourseModel courseModel);
}
