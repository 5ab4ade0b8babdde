/*
 * Forwards a click to one of four static FolderNewCourseDetailActivity handlers. It passes the
 * activity, a BottomSheetDialog and the CourseModel captured at construction, so the handler knows
 * which course and which sheet it acts on. The action code picks the handler.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FolderCourseClickListener2 implements View.OnClickListener {
    public final FolderNewCourseDetailActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel model;

    /**
     * Activity-first constructor; it stores the same three references and code as the dialog-first
     * overload below.
     */
    public FolderCourseClickListener2(FolderNewCourseDetailActivity folderNewCourseDetailActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel, int action) {
        this.action = action;
        this.activity = folderNewCourseDetailActivity;
        this.dialog = bottomSheetDialog;
        this.model = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                FolderNewCourseDetailActivity.onBuyNowClick(activity, dialog, model, view);
                return;
            }
            case 1: {
                FolderNewCourseDetailActivity.onApplyCouponClick(activity, dialog, model, view);
                return;
            }
            case 2: {
                FolderNewCourseDetailActivity.onUpgradeClick(activity, dialog, model, view);
                return;
            }
            // Codes other than 0, 1 and 2 reach onDialogCloseClick.
            default: {
                FolderNewCourseDetailActivity.onDialogCloseClick(activity, dialog, model, view);
                return;
            }


        }
    }

    /**
     * Dialog-first overload. Both constructors set every field, so the choice between them changes
     * only argument order, not behaviour.
     */
    public FolderCourseClickListener2(BottomSheetDialog bottomSheetDialog, FolderNewCourseDetailActivity folderNewCourseDetailActivity, CourseModel courseModel, int action) {
        this.action = action;
        this.dialog = bottomSheetDialog;
        this.activity = folderNewCourseDetailActivity;
        this.model = courseModel;
    }

    // Selects which handler this listener forwards to
    public final int action;
}
