package com.tornevo.core.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The activity is held as AlertDialog and passed through unchanged. Mode 0 goes to OttCourseDetailPage,
 * and any other mode goes to YoutubeMembershipActivity.
 */
final public class CourseClickListener4 implements View.OnClickListener {

    final public int mode;

    final public AlertDialog activity;

    public CourseClickListener4(AlertDialog instance, int index) {
        this.mode = index;
        this.activity = instance;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {
            case 0: {
                OttCourseDetailPage.onDialogButtonClick(activity, v);
                break;
            }
            default: {
                YoutubeMembershipActivity.onDisconnectCancelClick(activity, v);
            }
        }
    }
}
