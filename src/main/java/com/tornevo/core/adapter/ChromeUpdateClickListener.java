package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

public interface ChromeUpdateClickListener extends screencallbacks.BlockListListener {
    /**
     * Receives the course model when a folder entry is clicked.
     */
    void folderOnClick(CourseModel courseModel);
}
