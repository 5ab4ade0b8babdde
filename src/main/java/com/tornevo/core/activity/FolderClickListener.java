/*
 * One click listener type serving two screens: a FolderLevelCoursesActivity's search views, and a
 * FolderCoursesContentsActivity's item buttons. The constructor used decides which fields are set,
 * and onClick checks levelActivity to pick the screen before reading kind. On the contents screen,
 * kind chooses the PDF, second-PDF, test-start or test-resume handler, each given the stored
 * ImageView, activity and record model plus the clicked view.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.model.AllRecordModel;

public final class FolderClickListener implements View.OnClickListener {
    /**
     * Its meaning depends on the screen: 0 or 1 for the search views, 0 to 3 for the contents
     * buttons.
     */
    public final int kind;
    public final ImageView view;
    public final FolderCoursesContentsActivity activity;
    public final AllRecordModel model;
    // Set only by the search views of FolderLevelCoursesActivity: kind 0 opens the search
    // screen, kind 1 (the search bar) clicks the search icon.
    public final FolderLevelCoursesActivity levelActivity;

    public FolderClickListener(FolderLevelCoursesActivity folderLevelCoursesActivity, int kind) {
        this.kind = kind;
        this.view = null;
        this.activity = null;
        this.model = null;
        this.levelActivity = folderLevelCoursesActivity;
    }

    public FolderClickListener(ImageView imageView, FolderCoursesContentsActivity folderCoursesContentsActivity, AllRecordModel allRecordModel, int kind) {
        this.kind = kind;
        this.view = imageView;
        this.activity = folderCoursesContentsActivity;
        this.model = allRecordModel;
        this.levelActivity = null;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This check must come first because both constructors reuse kind values 0 and 1 with
        // different meanings.
        if (this.levelActivity != null) {
            if (this.kind == 0) {
                FolderLevelCoursesActivity.openSearch(this.levelActivity, view);
            } else {
                FolderLevelCoursesActivity.performSearchClick(this.levelActivity, view);
            }
            return;
        }
        switch (this.kind) {
            case 0:
                FolderCoursesContentsActivity.onPdfOpenClick(this.view, this.activity, this.model, view);
                return;
            case 1:
                FolderCoursesContentsActivity.onPdf2OpenClick(this.view, this.activity, this.model, view);
                return;
            case 2:
                FolderCoursesContentsActivity.onTestOptionStartClick(this.view, this.activity, this.model, view);
                return;
            // Kind 3 and any higher or negative value open the test in resume mode.
            default:
                FolderCoursesContentsActivity.onTestOptionResumeClick(this.view, this.activity, this.model, view);
                return;
        }
    }
}
