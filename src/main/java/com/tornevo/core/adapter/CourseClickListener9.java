/*
 * Handles clicks on a course card and forwards them to the adapter's callback, cast to
 * YoutubeChannelCallback. The constructor used fixes mode: adapter first gives folder clicks,
 * course first gives the detail-or-course choice.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener9 implements View.OnClickListener {
    public final int mode;
    public final GridCourseAdapter listener;
    public final CourseModel course;

    public CourseClickListener9(final GridCourseAdapter listener, final CourseModel course) {
            this.mode = 0;
            this.listener = listener;
            this.course = course;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((YoutubeChannelCallback) this.listener.callback).folderOnClick(this.course);
                return;
            default:
                // An isPaid value of exactly "0" opens the details view; any other value,
                // including null, opens the course.
                if (Intrinsics.areEqual(this.course.getIsPaid(), "0")) {
                    ((YoutubeChannelCallback) this.listener.callback).viewDetails(this.course);
                } else {
                    ((YoutubeChannelCallback) this.listener.callback).viewCourse(this.course);
                }
                return;
        }
    }

    public CourseClickListener9(final CourseModel course, final GridCourseAdapter listener) {
            this.mode = 1;
            this.course = course;
            this.listener = listener;
    }
}
