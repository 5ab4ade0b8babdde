/*
 * Handles clicks on course cards for CourseListAdapter, choosing one action by the mode fixed at
 * construction. Each branch reads state from the adapter: its activity, callback, extraItems and
 * flags. Most actions come in identical or near-identical pairs: 6 and any unlisted mode open the
 * installment screen, 5 and 11 share a course, 4 and 10 open details, 3 and 9 buy or open, 2 and 8
 * open a demo or EMI, and 1 and 7 start a free purchase. Mode 0 selects the course and opens it
 * with no other checks.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;


import analytics.AnalyticsTracker;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.ContactsUtils;
import com.google.gson.Gson;
import com.tornevo.core.databinding.SocialLinkBinding;
import com.tornevo.core.databinding.TextBinding;
import logging.DebugLog;

public final class CourseClickListener2 implements View.OnClickListener {

    /**
     * Values 0 through 11 pick a branch. Any other value runs the default branch, which behaves
     * the same as 6.
     */
    public final int mode;
    public final CourseModel course;
    public final CourseListAdapter adapter;


    public CourseClickListener2(final CourseListAdapter courseListAdapter, final CourseModel courseModel, final int n) {
        this.mode = n;
        this.adapter = courseListAdapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Passes the course to CourseInstallmentActivity through shared preferences under
            // COURSE_INSTALLMENT_MODEL, as Gson JSON, rather than as an Intent extra. apply()
            // updates the in-memory preferences at once, so reads in the same process see the
            // value before the disk write finishes.
            default: {
                final Context context = this.adapter.activity;
                AppUtils.getPreferences(context).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(this.course)).apply();
                context.startActivity(new Intent(context, CourseInstallmentActivity.class));
                return;
            }
            case 11: {
                final CourseListAdapter courseListAdapter = this.adapter;
                final CourseModel courseModel = this.course;
                // When contact upload is on and secondaryFragment exists, the share goes through
                // ContactsUtils.execute with a SocialLinkBinding tagged 11. Otherwise the course
                // is shared directly. Only one of the two runs, because of the early return.
                if (courseListAdapter.contactUploadEnabled && courseListAdapter.secondaryFragment != null) {
                    ContactsUtils.execute(view.getContext(), new SocialLinkBinding(11, courseListAdapter, courseModel, false));
                    return;
                }
                courseListAdapter.shareCourse(courseModel.getId(), courseModel.getCourseName(), courseModel.getCourseThumbnail());
                return;
            }
            case 10: {
                CourseListAdapter courseListAdapter2 = this.adapter;
                CourseModel courseModel2 = this.course;
                courseModel2.toString();
                DebugLog.log();
                AnalyticsTracker analyticsTracker = null;
                // The tracker is built only when all three string resources are non-empty.
                // Otherwise the event is skipped, but navigation still happens.
                if (!AppUtils.isNullOrEmpty(AppUtils.getResString(2132017690)) && !AppUtils.isNullOrEmpty(AppUtils.getResString(2132017699)) && !AppUtils.isNullOrEmpty(AppUtils.getResString(2132017691))) {
                    Appx context2 = Appx.context;
                    analyticsTracker = new AnalyticsTracker(context2);
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel2.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel2.getCourseName());
                if (analyticsTracker != null) {
                    analyticsTracker.logEvent(bundle, "VIEW_DETAILS_CLICKED_COURSE");
                }
                // The selected course is set on the callback before moving to the detail fragment.
                courseListAdapter2.callback.setSelectedCourse(courseModel2);
                courseListAdapter2.activity.moveToCourseDetailFragment();
                return;
            }
            case 9: {
                CourseListAdapter courseListAdapter3 = this.adapter;
                CourseModel courseModel3 = this.course;
                courseListAdapter3.callback.setSelectedCourse(courseModel3);

                AnalyticsTracker analyticsTracker2 = null;
                // The check against "1" is null-safe. Any isPaid other than exactly "1", null
                // included, takes the buy-now path: it logs an analytics event and calls
                // onPayClicked.
                if (!"1".equals(courseModel3.getIsPaid())) {
                    if (!AppUtils.isNullOrEmpty(AppUtils.getResString(2132017690)) && !AppUtils.isNullOrEmpty(AppUtils.getResString(2132017699)) && !AppUtils.isNullOrEmpty(AppUtils.getResString(2132017691))) {
                        Appx context3 = Appx.context;
                        analyticsTracker2 = new AnalyticsTracker(context3);
                    }
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("id", courseModel3.getId());
                    bundle2.putString("type", "Course");
                    bundle2.putString("title", courseModel3.getCourseName());
                    if (analyticsTracker2 != null) {
                        analyticsTracker2.logEvent(bundle2, "BUY_NOW_CLICKED_COURSE");
                    }
                    courseListAdapter3.onPayClicked(courseModel3);
                } else {
                    // For a paid course, membership of its id in extraItems decides between
                    // showing the bottom payment dialog and opening the course directly.
                    final int contains = courseListAdapter3.extraItems.contains(courseModel3.getId()) ? 1 : 0;
                    final CourseListAdapter courseListAdapter4 = courseListAdapter3;
                    if (contains != 0) {
                        courseListAdapter4.activity.showBottomPaymentDialog(courseModel3, 0, 0, null);
                    } else {
                        final ExampurStyleCourseActivity exampurStyleCourseActivity = courseListAdapter4.activity;
                        exampurStyleCourseActivity.nextActivity(courseModel3);
                    }
                }
                return;
            }
            case 8: {
                final CourseListAdapter courseListAdapter5 = this.adapter;
                final CourseModel courseModel4 = this.course;
                // With viewCourseIfNotPurchased set, a "View Demo" lead is recorded and then the
                // course opens. Integer.parseInt throws NumberFormatException if the course id is
                // not an integer string. Otherwise EmiActivity starts with the id as the itemId
                // extra.
                if (courseListAdapter5.viewCourseIfNotPurchased) {
                    final ExampurStyleCourseActivity exampurStyleCourseActivity2 = courseListAdapter5.activity;
                    exampurStyleCourseActivity2.insertLead("View Demo", 1, Integer.parseInt(courseModel4.getId()), false);
                    exampurStyleCourseActivity2.nextActivity(courseModel4);
                }
                else {
                    final ExampurStyleCourseActivity exampurStyleCourseActivity3 = courseListAdapter5.activity;
                    final Intent intent = new Intent((Context)exampurStyleCourseActivity3, (Class)EmiActivity.class);
                    intent.putExtra("itemId", courseModel4.getId());
                    exampurStyleCourseActivity3.startActivity(intent);
                }
                return;
            }
            case 7: {
                final CourseListAdapter courseListAdapter6 = this.adapter;
                final CourseModel courseModel5 = this.course;
                courseListAdapter6.getClass();
                // A purchase notification snapshot of the course fields is saved first, and then
                // the free purchase starts, with the Course purchase type key passed as a string.
                final PurchaseNotificationModel purchaseNotificationModel = new PurchaseNotificationModel(courseModel5.getCourseName(), courseModel5.getId(), courseModel5.getCourseThumbnail(), courseModel5.getPrice(), courseModel5.getPriceWithoutGst(), courseModel5.getMrp(), courseModel5.getTest_series_id(), PurchaseType.Course, courseModel5.getEnableInternationPricing(), courseModel5.getFolderWiseCourse(), courseModel5.getCurrency());
                AppUtils.savePurchaseNotification(courseListAdapter6.activity, purchaseNotificationModel);
                courseListAdapter6.callback.initiateFreePurchase(courseModel5, courseModel5.getId(), String.valueOf(PurchaseType.Course.getKey()));
                return;
            }
            case 6: {
                // Same as the default branch: the course goes to CourseInstallmentActivity through
                // the COURSE_INSTALLMENT_MODEL preference.
                final Context context2 = this.adapter.activity;
                AppUtils.getPreferences(context2).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(this.course)).apply();
                context2.startActivity(new Intent(context2, CourseInstallmentActivity.class));
                return;
            }
            case 5: {
                final CourseListAdapter courseListAdapter7 = this.adapter;
                final CourseModel courseModel6 = this.course;
                if (courseListAdapter7.contactUploadEnabled && courseListAdapter7.secondaryFragment != null) {
                    // Same share flow as mode 11, except that the contact path hands over a
                    // TextBinding tagged 13 instead of a SocialLinkBinding.
                    ContactsUtils.execute(view.getContext(), new TextBinding(13, courseListAdapter7, courseModel6, false));
                    return;
                }
                courseListAdapter7.shareCourse(courseModel6.getId(), courseModel6.getCourseName(), courseModel6.getCourseThumbnail());
                return;
            }
            case 4: {
                final CourseListAdapter courseListAdapter8 = this.adapter;
                final CourseModel course2 = this.course;
                // Same as mode 10, except that the analytics event is logged before the debug log
                // and the course selection.
                AnalyticsTracker analyticsTracker3 = null;
                if (!AppUtils.isNullOrEmpty(AppUtils.getResString(2132017690)) && !AppUtils.isNullOrEmpty(AppUtils.getResString(2132017699)) && !AppUtils.isNullOrEmpty(AppUtils.getResString(2132017691))) {
                    final Appx appx = Appx.context;
                    analyticsTracker3 = new AnalyticsTracker(appx);
                }
                final Bundle bundle2 = new Bundle();
                bundle2.putString("id", course2.getId());
                bundle2.putString("type", "Course");
                bundle2.putString("title", course2.getCourseName());
                if (analyticsTracker3 != null) {
                    analyticsTracker3.logEvent(bundle2, "VIEW_DETAILS_CLICKED_COURSE");
                }
                course2.toString();
                DebugLog.log();
                courseListAdapter8.callback.setSelectedCourse(course2);
                courseListAdapter8.activity.moveToCourseDetailFragment();
                return;
            }
            case 3: {
                final CourseListAdapter courseListAdapter9 = this.adapter;
                final CourseModel course3 = this.course;
                courseListAdapter9.callback.setSelectedCourse(course3);
                AnalyticsTracker analyticsTracker4 = null;
                // Same as mode 9: free or unpaid courses go to onPayClicked, and paid ones go to
                // the payment dialog or open directly, depending on extraItems.
                if (!"1".equals(course3.getIsPaid())) {
                    if (!AppUtils.isNullOrEmpty(AppUtils.getResString(2132017690)) && !AppUtils.isNullOrEmpty(AppUtils.getResString(2132017699)) && !AppUtils.isNullOrEmpty(AppUtils.getResString(2132017691))) {
                        final Appx appx2 = Appx.context;
                        analyticsTracker4 = new AnalyticsTracker(appx2);
                    }
                    final Bundle bundle3 = new Bundle();
                    bundle3.putString("id", course3.getId());
                    bundle3.putString("type", "Course");
                    bundle3.putString("title", course3.getCourseName());
                    if (analyticsTracker4 != null) {
                        analyticsTracker4.logEvent(bundle3, "BUY_NOW_CLICKED_COURSE");
                    }
                    courseListAdapter9.onPayClicked(course3);
                }
                else if (courseListAdapter9.extraItems.contains(course3.getId())) {
                    courseListAdapter9.activity.showBottomPaymentDialog(course3, 0, 0, null);
                }
                else {
                    courseListAdapter9.activity.nextActivity(course3);
                }
                return;
            }
            case 2: {
                final CourseListAdapter courseListAdapter10 = this.adapter;
                final CourseModel courseModel7 = this.course;
                // Same as mode 8: either a demo lead plus opening the course, or EmiActivity with
                // the itemId extra.
                if (courseListAdapter10.viewCourseIfNotPurchased) {
                    final ExampurStyleCourseActivity exampurStyleCourseActivity4 = courseListAdapter10.activity;
                    exampurStyleCourseActivity4.insertLead("View Demo", 1, Integer.parseInt(courseModel7.getId()), false);
                    exampurStyleCourseActivity4.nextActivity(courseModel7);
                }
                else {
                    final ExampurStyleCourseActivity exampurStyleCourseActivity5 = courseListAdapter10.activity;
                    final Intent intent2 = new Intent((Context)exampurStyleCourseActivity5, (Class)EmiActivity.class);
                    intent2.putExtra("itemId", courseModel7.getId());
                    exampurStyleCourseActivity5.startActivity(intent2);
                }
                return;
            }
            case 1: {
                final CourseListAdapter courseListAdapter11 = this.adapter;
                final CourseModel courseModel8 = this.course;
                courseListAdapter11.getClass();
                // Same as mode 7: save the purchase notification, then start the free purchase.
                final PurchaseNotificationModel purchaseNotificationModel2 = new PurchaseNotificationModel(courseModel8.getCourseName(), courseModel8.getId(), courseModel8.getCourseThumbnail(), courseModel8.getPrice(), courseModel8.getPriceWithoutGst(), courseModel8.getMrp(), courseModel8.getTest_series_id(), PurchaseType.Course, courseModel8.getEnableInternationPricing(), courseModel8.getFolderWiseCourse(), courseModel8.getCurrency());
                AppUtils.savePurchaseNotification(courseListAdapter11.activity, purchaseNotificationModel2);
                courseListAdapter11.callback.initiateFreePurchase(courseModel8, courseModel8.getId(), String.valueOf(PurchaseType.Course.getKey()));
                return;
            }
            case 0: {
                final CourseListAdapter courseListAdapter12 = this.adapter;
                final CourseModel selectedCourse = this.course;
                // Selects the course and opens it, with no analytics, payment or ownership checks.
                courseListAdapter12.callback.setSelectedCourse(selectedCourse);
                courseListAdapter12.activity.nextActivity(selectedCourse);
                return;
            }
        }
    }
}
