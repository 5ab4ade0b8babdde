package com.tornevo.core.activity;

import android.view.View;

import androidx.appcompat.app.l_2;

/**
 * The activity is held as l_2 and passed through unchanged. Mode 0 goes to OttCourseDetailPage,
 * and any other mode goes to YoutubeMembershipActivity.
 */
final public class CourseClickListener4 implements View.OnClickListener {

    final public int mode;

    final public l_2 activity;

    public CourseClickListener4(l_2 instance, int index) {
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
