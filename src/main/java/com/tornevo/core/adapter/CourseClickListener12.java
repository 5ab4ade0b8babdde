/*
 * Click handler for course items: kind is fixed when the listener is built, and onClick runs only
 * the matching branch against the given course and its CourseAdapter. The branches cover buying,
 * paying in installments, a free purchase, opening a demo, viewing details, sharing, and a default
 * open. They reach the rest of the app through the adapter's activity, its flags, and helpers such
 * as startPurchase, openCourseDetail and shareCourse. Several branches log an analytics event
 * first, but only when three configured app strings are all non-blank; otherwise the event is
 * skipped and the action still runs.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import analytics.AnalyticsTracker;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.ContactsUtils;
import com.google.gson.Gson;

import com.tornevo.core.databinding.TextBinding;

public final class CourseClickListener12 implements View.OnClickListener {
    /**
     * Values 0 to 5 each select their own case below, and any other value falls to the default
     * branch.
     */
    public final int kind;
    public final CourseModel course;
    public final CourseAdapter adapter;

    public CourseClickListener12(CourseAdapter courseAdapter, CourseModel courseModel, int i) {
        this.kind = i;
        this.adapter = courseAdapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CourseAdapter adapter = this.adapter;
                CourseModel course = this.course;
                // With the enroll flag set, every course goes to purchase. Without it, a course
                // whose isPaid is "1" is opened through the host activity, and any other course
                // also goes to purchase after the same event logging.
                boolean showBuyButton = adapter.showEnrollButton;
                AnalyticsTracker tracker = null;
                if (showBuyButton) {
                    // The tracker is built only when all three app strings are non-blank. If any
                    // is blank, it stays null, no event is sent, and startPurchase below still
                    // runs.
                    if (!AppUtils.isBlank(AppUtils.getAppString(2132017690)) && !AppUtils.isBlank(AppUtils.getAppString(2132017699)) && !AppUtils.isBlank(AppUtils.getAppString(2132017691))) {
                        Appx appx = Appx.context;
                        tracker = new AnalyticsTracker(appx);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", course.getCourseName());
                    if (tracker != null) {
                        tracker.logEvent(bundle, "BUY_NOW_CLICKED_COURSE");
                    }
                    adapter.startPurchase(course);
                } else if ("1".equals(course.getIsPaid())) {
                    Activity activity = adapter.activity;
                    // Navigation depends on the concrete activity class, and an activity of any
                    // other type makes this click do nothing. UpTeacherDetailsActivity receives
                    // the id, test series id and paid flag instead of the model.
                    if (activity instanceof CourseActivity) {
                        ((CourseActivity) activity).nextActivity(course);
                    } else if (activity instanceof MainActivity) {
                        ((MainActivity) activity).nextActivity(course);
                    } else if (activity instanceof UpTeacherDetailsActivity) {
                        ((UpTeacherDetailsActivity) activity).nextActivity(course.getId(), course.getTest_series_id(), course.getIsPaid());
                    }
                } else {
                    if (!AppUtils.isBlank(AppUtils.getAppString(2132017690)) && !AppUtils.isBlank(AppUtils.getAppString(2132017699)) && !AppUtils.isBlank(AppUtils.getAppString(2132017691))) {
                        Appx appx2 = Appx.context;
                        tracker = new AnalyticsTracker(appx2);
                    }
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("id", course.getId());
                    bundle2.putString("type", "Course");
                    bundle2.putString("title", course.getCourseName());
                    if (tracker != null) {
                        tracker.logEvent(bundle2, "BUY_NOW_CLICKED_COURSE");
                    }
                    adapter.startPurchase(course);
                }
                return;
            }
            case 1: {
                CourseAdapter adapter2 = this.adapter;
                CourseModel course2 = this.course;
                // A course with payment disabled only gets a short toast, and the installment
                // screen is not opened.
                if (AppUtils.isPaymentDisabled(course2)) {
                    Toast.makeText(adapter2.activity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The course is stored as JSON in shared preferences under
                // COURSE_INSTALLMENT_MODEL. The Intent below carries no extras, so this entry is
                // the only course data handed over with the launch.
                AppUtils.getPrefs(adapter2.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course2)).apply();
                Intent intent = new Intent(adapter2.activity, (Class<?>) CourseInstallmentActivity.class);
                adapter2.activity.startActivity(intent);
                return;
            }
            case 2: {
                CourseAdapter adapter3 = this.adapter;
                CourseModel course3 = this.course;
                if (AppUtils.isPaymentDisabled(course3)) {
                    Toast.makeText(adapter3.activity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The purchase details are saved through setPurchaseNotification before
                // initiateFreePurchase runs. PurchaseType.Course is used both in the model and, as
                // its key converted to a string, in the call.
                PurchaseNotificationModel purchaseNotificationModel = new PurchaseNotificationModel(course3.getCourseName(), course3.getId(), course3.getCourseThumbnail(), course3.getPrice(), course3.getPriceWithoutGst(), course3.getMrp(), course3.getTest_series_id(), PurchaseType.Course, course3.getEnableInternationPricing(), course3.getFolderWiseCourse(), course3.getCurrency());
                AppUtils.setPurchaseNotification(adapter3.activity, purchaseNotificationModel);
                String id = course3.getId();
                adapter3.courseSelector.initiateFreePurchase(course3, id, String.valueOf(PurchaseType.Course.getKey()));
                return;
            }
            case 3: {
                CourseAdapter adapter4 = this.adapter;
                CourseModel course4 = this.course;
                // Only a course whose isPaid is "0" records a "View Demo" lead. This needs the
                // activity to be a CustomAppCompatActivity and the id to be a decimal integer;
                // otherwise the cast or Integer.parseInt throws before any navigation.
                if ("0".equals(course4.getIsPaid())) {
                    Activity activity2 = adapter4.activity;
                    ((CustomAppCompatActivity) activity2).insertLead("View Demo", 1, Integer.parseInt(course4.getId()), false);
                }
                Activity activity3 = adapter4.activity;
                // Only CourseActivity and MainActivity hosts navigate from this case.
                if (activity3 instanceof CourseActivity) {
                    ((CourseActivity) activity3).nextActivity(course4);
                } else if (activity3 instanceof MainActivity) {
                    ((MainActivity) activity3).nextActivity(course4);
                }
                return;
            }
            case 4: {
                CourseAdapter adapter5 = this.adapter;
                CourseModel course5 = this.course;
                AnalyticsTracker tracker2 = null;
                // The VIEW_DETAILS_CLICKED_COURSE event uses the same id, type and title bundle as
                // the purchase events and is logged before navigation.
                if (!AppUtils.isBlank(AppUtils.getAppString(2132017690)) && !AppUtils.isBlank(AppUtils.getAppString(2132017699)) && !AppUtils.isBlank(AppUtils.getAppString(2132017691))) {
                    Appx appx3 = Appx.context;
                    tracker2 = new AnalyticsTracker(appx3);
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("id", course5.getId());
                bundle3.putString("type", "Course");
                bundle3.putString("title", course5.getCourseName());
                if (tracker2 != null) {
                    tracker2.logEvent(bundle3, "VIEW_DETAILS_CLICKED_COURSE");
                }
                // When hideBuyButton is set, the user goes to SliderCourseActivity with only the
                // course id as the "id" extra; otherwise the adapter's openCourseDetail handles
                // the course.
                if (adapter5.hideBuyButton) {
                    Activity activity4 = adapter5.activity;
                    Intent intent2 = new Intent(activity4, (Class<?>) SliderCourseActivity.class);
                    intent2.putExtra("id", course5.getId());
                    activity4.startActivity(intent2);
                } else {
                    adapter5.openCourseDetail(course5);
                }
                return;
            }
            case 5: {
                CourseAdapter adapter6 = this.adapter;
                CourseModel course6 = this.course;
                // The prompt is shown only when pricing is enabled and a listener is set, and the
                // TextBinding passed to it carries the adapter and the course. Otherwise the
                // course is shared directly using its id, name and thumbnail.
                if (adapter6.pricingEnabled && adapter6.listener != null) {
                    Context context = view.getContext();
                    ContactsUtils.showPrompt(context, new TextBinding(12, adapter6, course6, false));
                } else {
                    String id2 = course6.getId();
                    String courseName = course6.getCourseName();
                    String courseThumbnail = course6.getCourseThumbnail();
                    adapter6.shareCourse(id2, courseName, courseThumbnail);
                }
                return;
            }
            default: {
                CourseAdapter adapter7 = this.adapter;
                CourseModel course7 = this.course;
                // Paid courses open through the host activity as in case 0. Others open details
                // the same way as case 4, but without logging an event.
                if ("1".equals(course7.getIsPaid())) {
                    Activity activity5 = adapter7.activity;
                    if (activity5 instanceof CourseActivity) {
                        ((CourseActivity) activity5).nextActivity(course7);
                    } else if (activity5 instanceof MainActivity) {
                        ((MainActivity) activity5).nextActivity(course7);
                    } else if (activity5 instanceof UpTeacherDetailsActivity) {
                        ((UpTeacherDetailsActivity) activity5).nextActivity(course7.getId(), course7.getTest_series_id(), course7.getIsPaid());
                    }
                } else if (adapter7.hideBuyButton) {
                    Activity activity6 = adapter7.activity;
                    Intent intent3 = new Intent(activity6, (Class<?>) SliderCourseActivity.class);
                    intent3.putExtra("id", course7.getId());
                    activity6.startActivity(intent3);
                } else {
                    adapter7.openCourseDetail(course7);
                }
                return;
            }
        }
    }
}
