/*
 * Routes a click on a course row to the host held by CourseAdapter3, cast to
 * CourseActionListener3, and picks the action from a fixed mode code. Mode 1, and the default
 * branch when isPaid is "0", first log an analytics event. Its bundle carries the course id, the
 * fixed type "Course" and the course name. A tracker is built from Appx.context on each such
 * click, and only when three string resources are all non-empty; otherwise logging is skipped
 * without notice.
 */
package com.tornevo.core.adapter;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;

import analytics.AnalyticsTracker;

public final class CourseActionClickListener implements View.OnClickListener {

    public final CourseModel course;

    public final CourseAdapter3 holder;

    public final int mode;

    /**
     * holder.host must implement CourseActionListener3, or every click throws ClassCastException.
     */
    public CourseActionClickListener(final CourseAdapter3 holder, final CourseModel course, final int mode) {
        this.mode = mode;
        this.holder = holder;
        this.course = course;
    }

    @Override
    public final void onClick(final View view) {
        // Mode 0 opens the folder, 1 logs and buys, and 2 views the course; any other value
        // chooses between details and the course by isPaid.
        switch (this.mode) {
            case 0: {
                ((CourseActionListener3)this.holder.host).folderOnClick(this.course);
                return;
            }
            case 1: {
                AnalyticsTracker analyticsTracker;
                // A null tracker means analytics is not configured; the bundle is still built, but
                // logEvent is not called.
                if (AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017690)) || AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017699)) || AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017691))) {
                    analyticsTracker = null;
                }
                else {
                    final Appx appx = Appx.context;
                    analyticsTracker = new AnalyticsTracker(appx);
                }
                final Bundle bundle = new Bundle();
                final CourseModel course = this.course;
                bundle.putString("id", course.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", course.getCourseName());
                if (analyticsTracker != null) {
                    analyticsTracker.logEvent(bundle, "BUY_NOW_CLICKED_COURSE");
                }
                ((CourseActionListener3)this.holder.host).buyCourse(course);
                return;
            }
            case 2: {
                ((CourseActionListener3)this.holder.host).viewCourse(this.course);
                return;
            }
            default: {
                final CourseModel course = this.course;
                // areEqual is null-safe, so a null isPaid is not "0" and goes to viewCourse, as
                // does "1" or any other value.
                if (kotlin.jvm.internal.Intrinsics.areEqual((Object)course.getIsPaid(), (Object)"0")) {
                    AnalyticsTracker analyticsTracker;
                    if (AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017690)) || AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017699)) || AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017691))) {
                        analyticsTracker = null;
                    }
                    else {
                        final Appx appx = Appx.context;
                        analyticsTracker = new AnalyticsTracker(appx);
                    }
                    final Bundle bundle = new Bundle();
                    bundle.putString("id", course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", course.getCourseName());
                    if (analyticsTracker != null) {
                        analyticsTracker.logEvent(bundle, "VIEW_DETAILS_CLICKED_COURSE");
                    }
                    ((CourseActionListener3)this.holder.host).viewDetails(course);
                }
                else {
                    ((CourseActionListener3)this.holder.host).viewCourse(course);
                }
            }
        }
    }

    /**
     * Sets the same three fields as the first constructor with the parameters in another order, so
     * both give the same listener.
     */
    public CourseActionClickListener(final CourseModel course, final CourseAdapter3 holder, final int mode) {
        this.mode = mode;
        this.course = course;
        this.holder = holder;
    }
}
