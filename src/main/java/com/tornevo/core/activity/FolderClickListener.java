package com.tornevo.core.activity;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.model.AllRecordModel;

/**
 * One click listener for folder items. The ImageView and the record model are captured when the
 * listener is created and passed through, together with the clicked view.
 */
public final class FolderClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageView view;
    public final FolderCoursesContentsActivity activity;
    public final AllRecordModel model;

    public FolderClickListener(ImageView imageView, FolderCoursesContentsActivity folderCoursesContentsActivity, AllRecordModel allRecordModel, int kind) {
        this.kind = kind;
        this.view = imageView;
        this.activity = folderCoursesContentsActivity;
        this.model = allRecordModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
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
            // Every kind from 3 upward resumes the test rather than starting it.
            default:
                FolderCoursesContentsActivity.onTestOptionResumeClick(this.view, this.activity, this.model, view);
                return;
        }
    }
}
