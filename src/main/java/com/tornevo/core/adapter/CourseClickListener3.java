/*
 * Turns a click on a course row into one of five actions on the owning adapter's activity, chosen
 * by an integer fixed at construction. The listener keeps the adapter, the course and that
 * integer, and reads nothing else when clicked. The two logging branches build an analytics
 * tracker only when three configured strings are all non-empty. They then send an event with the
 * course id, a fixed "Course" type and the course name, and always navigate afterwards.
 */
package com.tornevo.core.adapter;

import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsTracker;

import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;

public final class CourseClickListener3 implements View.OnClickListener {

    /**
     * Values: 0 opens the folder, 1 and 2 both view the course, 3 logs then opens details, and any
     * other value logs then starts a purchase. For example, kind 5 takes the buy path.
     */
    public final int kind;
    public final FolderCourseAdapter owner;
    public final CourseModel course;

    /**
     * Both constructors store the same three values; only the parameter order differs, so a caller
     * may pass either the adapter or the course first.
     */
    public CourseClickListener3(FolderCourseAdapter owner, CourseModel course, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
            switch(this.kind) {
                case 0: {
                    FolderCourseAdapter adapter = this.owner;
                    CourseModel model = this.course;
                    // Both this call and the calls below go through the adapter's public activity
                    // field, so that field must be set before any click arrives.
                    adapter.activity.folderOnClick(model);
                    break;
                }
                case 1: {
                    FolderCourseAdapter adapter = this.owner;
                    CourseModel model = this.course;
                    adapter.activity.viewCourse(model);
                    break;
                }
                case 2: {
                    FolderCourseAdapter adapter = this.owner;
                    CourseModel model = this.course;
                    adapter.activity.viewCourse(model);
                    break;
                }
                case 3: {
                    AnalyticsTracker tracker;
                    // All three strings must be non-empty for a tracker to exist. If any one is
                    // empty, tracker stays null and the event is skipped, but viewDetails still
                    // runs.
                    if (!AppUtils.isNullOrEmpty(AppUtils.getString(2132017690)) && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017699)) && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017691))) {
                        Appx app = Appx.context;
                        tracker = new AnalyticsTracker(app);
                    } else {
                        tracker = null;
                    }

                    // The bundle keys id, type and title are the same in the details and buy
                    // branches; only the event name differs.
                    Bundle bundle = new Bundle();
                    CourseModel model = this.course;
                    bundle.putString("id", model.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", model.getCourseName());
                    if (tracker != null) {
                        tracker.logEvent(bundle, "VIEW_DETAILS_CLICKED_COURSE");
                    }

                    // Navigation runs after the optional logging and does not depend on whether a
                    // tracker was built.
                    this.owner.activity.viewDetails(model);
                    break;
                }
                // Every kind outside 0 to 3 lands here, including negative values.
                default: {
                    AnalyticsTracker tracker;
                    if (!AppUtils.isNullOrEmpty(AppUtils.getString(2132017690)) && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017699)) && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017691))) {
                        Appx app = Appx.context;
                        tracker = new AnalyticsTracker(app);
                    } else {
                        tracker = null;
                    }

                    Bundle bundle = new Bundle();
                    CourseModel model = this.course;
                    bundle.putString("id", model.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", model.getCourseName());
                    if (tracker != null) {
                        tracker.logEvent(bundle, "BUY_NOW_CLICKED_COURSE");
                    }

                    // As in case 3, the purchase starts even when analytics is off.
                    this.owner.activity.buyCourse(model);
                }
            }
        }

    public CourseClickListener3(CourseModel course, FolderCourseAdapter owner, int kind) {
        this.kind = kind;
        this.course = course;
        this.owner = owner;
    }
    }
