/*
 * Handles clicks on a course row by branching on an action code fixed at construction, calling
 * back into the CategorizedCourseActivity that the adapter's context is cast to. Codes 0 to 4
 * start a free purchase, open a demo, show course details, run the buy flow or share the course.
 * Any other code opens paid courses directly and shows details for the rest. The detail branches
 * store the course in the adapter's view model, cast to CourseViewModel, before moving to the
 * detail fragment. Analytics events are sent only when three string resources are all non-empty.
 */
package com.tornevo.core.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;


import com.tornevo.core.Appx;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.ContactsUtils;

import analytics.AnalyticsTracker;
import config.AppConfig;
import logging.Logger;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.databinding.SocialLinkBinding;

public final class CategorizedCourseClickListener implements View.OnClickListener {

    /**
     * Chooses the onClick branch; any value other than 0 to 4 falls to the default branch.
     */
    public final int actionType;
    /**
     * Supplies the hosting context, the view model and the share settings that the branches read.
     */
    public final CourseAndTestSeriesAdapter adapter;
    public final CourseModel course;

    public CategorizedCourseClickListener(CourseAndTestSeriesAdapter courseAndTestSeriesAdapter, CourseModel courseModel, int actionType) {
        this.actionType = actionType;
        this.adapter = courseAndTestSeriesAdapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                CourseModel course = this.course;
                // The purchase record copies the price, GST-exclusive price, MRP, currency and
                // pricing flags from the course, and is tagged as a course purchase.
                PurchaseNotificationModel model = new PurchaseNotificationModel(course.getCourseName(),
                        course.getId(), course.getCourseThumbnail(), course.getPrice(), course.getPriceWithoutGst(),
                        course.getMrp(), course.getTest_series_id(), PurchaseType.Course,
                        course.getEnableInternationPricing(), course.getFolderWiseCourse(), course.getCurrency());
                AppUtils.notifyPurchase((CategorizedCourseActivity) this.adapter.context, model);
                String id = course.getId();
                // The purchase type key is passed in its string form, alongside the course id.
                String key = String.valueOf(PurchaseType.Course.getKey());
                ((CategorizedCourseActivity) this.adapter.context).initiateFreePurchase(course, id, key);
                return;
            }
            case 1: {
                CourseModel course = this.course;
                // Only a course whose isPaid is exactly "0" records a "View Demo" lead, and its id
                // must parse as an integer or parseInt throws.
                boolean isFree = course.getIsPaid().equals("0");
                CategorizedCourseActivity activity = (CategorizedCourseActivity) this.adapter.context;
                if (isFree) {
                    activity.insertLead("View Demo", 1, Integer.parseInt(course.getId()), false);
                }
                // Every course, free or not, then goes on to nextActivity with its id, test series
                // id and paid flag.
                activity.nextActivity(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                return;
            }
            case 2: {
                CourseModel course = this.course;
                course.toString();
                Logger.log();
                AnalyticsTracker analyticsLogger;
                // Events are logged only when all three resource strings are set
                if (!AppUtils.isTextEmpty(AppUtils.getString(2132017690))
                        && !AppUtils.isTextEmpty(AppUtils.getString(2132017699))
                        && !AppUtils.isTextEmpty(AppUtils.getString(2132017691))) {
                    // The tracker is built on the application context held in Appx.context.
                    Appx app = Appx.context;
                    analyticsLogger = new AnalyticsTracker(app);
                } else {
                    analyticsLogger = null;
                }
                // The event bundle carries id, type "Course" and title; when no tracker was built,
                // the bundle is simply dropped.
                Bundle bundle = new Bundle();
                bundle.putString("id", course.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", course.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent(bundle, "VIEW_DETAILS_CLICKED_COURSE");
                }
                ((CourseViewModel) this.adapter.viewModel).setSelectedCourse(course);
                ((CategorizedCourseActivity) this.adapter.context).moveToCourseDetailFragment();
                return;
            }
            case 3: {
                CourseModel course = this.course;
                // The constant-first comparison sends a null isPaid to the unpaid branches, like
                // any value other than "1".
                boolean isPaid = "1".equals(course.getIsPaid());
                CategorizedCourseActivity activity = (CategorizedCourseActivity) this.adapter.context;
                if (isPaid) {
                    activity.nextActivity(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                } else if (AppConfig.isBuyOptionDisabled()) {
                    Toast.makeText(activity, "This option isn't available", Toast.LENGTH_SHORT).show();
                } else {
                    AnalyticsTracker analyticsLogger;
                    // Events are logged only when all three resource strings are set
                    if (!AppUtils.isTextEmpty(AppUtils.getString(2132017690))
                            && !AppUtils.isTextEmpty(AppUtils.getString(2132017699))
                            && !AppUtils.isTextEmpty(AppUtils.getString(2132017691))) {
                        Appx app = Appx.context;
                        analyticsLogger = new AnalyticsTracker(app);
                    } else {
                        analyticsLogger = null;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", course.getCourseName());
                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent(bundle, "BUY_NOW_CLICKED_COURSE");
                    }
                    // Broker mode takes precedence over pricing plans; with no plans,
                    // proceedToPayment is called at once with "-1", otherwise the pricing plans
                    // dialog is shown first.
                    if (AppConfig.isBrokerEnabled()) {
                        activity.showBrokerDialog(course);
                    } else if (AppUtils.isListEmpty(course.getPricingPlans())) {
                        activity.proceedToPayment(course, "-1");
                    } else {
                        activity.showPricingPlansDialog(course);
                    }
                }
                return;
            }
            case 4: {
                CourseAndTestSeriesAdapter adapter = this.adapter;
                CourseModel course = this.course;
                // Sharing goes through ContactsUtils.runWithPermission only when the adapter asks
                // for permission and has share data; otherwise the course is shared at once by id,
                // name and thumbnail.
                if (adapter.shareWithPermission && adapter.shareData != null) {
                    ContactsUtils.runWithPermission(view.getContext(), new SocialLinkBinding(10, adapter, course, false));
                } else {
                    adapter.shareCourse(course.getId(), course.getCourseName(), course.getCourseThumbnail());
                }
                return;
            }
            default: {
                CourseModel course = this.course;
                // Default branch: paid courses open directly; anything else, including a null
                // isPaid, is selected in the view model and shown in the detail fragment.
                boolean isPaid = "1".equals(course.getIsPaid());
                CategorizedCourseActivity activity = (CategorizedCourseActivity) this.adapter.context;
                if (isPaid) {
                    activity.nextActivity(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                } else {
                    course.toString();
                    Logger.log();
                    ((CourseViewModel) this.adapter.viewModel).setSelectedCourse(course);
                    activity.moveToCourseDetailFragment();
                }
                return;
            }
        }
    }
}
