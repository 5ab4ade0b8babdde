/*
 * Handles three actions on the slider course screen, reaching the activity through
 * CourseDetailsCallback. Kind 0 opens installment payment, and kind 1 records a free purchase. Any
 * other kind logs a demo lead and opens the course content screen. Every branch reads the current
 * course from SliderCourseActivity.getCourseModel.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

public final class SliderCourseActionClickListener implements View.OnClickListener {
    public final int kind;
    public final CourseDetailsCallback host;
    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final SliderCourseActivity activity = this.host.activity;
                // When payment is disabled, the click ends with a short toast (duration 0) and
                // nothing else happens.
                if (AppUtils.isPaymentDisabled(SliderCourseActivity.getCourseModel(activity))) {
                    Toast.makeText(activity, "Payment is disabled for this Course", 0).show();
                    break;
                }
                // The course reaches CourseInstallmentActivity as JSON in shared preferences, not
                // as an intent extra. apply updates the in-memory preferences at once and writes
                // to disk later.
                activity.sharedpreferences.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(SliderCourseActivity.getCourseModel(activity))).apply();
                activity.startActivity(new Intent(activity, CourseInstallmentActivity.class));
                break;
            }
            case 1: {
                final SliderCourseActivity activity2 = this.host.activity;
                final PurchaseType course = PurchaseType.Course;
                // The notification is built from the course fields, with PurchaseType.Course as
                // its type, before initiateFreePurchase runs.
                AppUtils.showPurchaseNotification(activity2, new PurchaseNotificationModel(SliderCourseActivity.getCourseModel(activity2).getCourseName(), SliderCourseActivity.getCourseModel(activity2).getId(), SliderCourseActivity.getCourseModel(activity2).getCourseThumbnail(), SliderCourseActivity.getCourseModel(activity2).getPrice(), SliderCourseActivity.getCourseModel(activity2).getPriceWithoutGst(), SliderCourseActivity.getCourseModel(activity2).getMrp(), SliderCourseActivity.getCourseModel(activity2).getTest_series_id(), course, SliderCourseActivity.getCourseModel(activity2).getEnableInternationPricing(), SliderCourseActivity.getCourseModel(activity2).getFolderWiseCourse(), SliderCourseActivity.getCourseModel(activity2).getCurrency()));
                // The purchase type key is passed as a string.
                activity2.initiateFreePurchase(SliderCourseActivity.getCourseModel(activity2), SliderCourseActivity.getCourseModel(activity2).getId(), String.valueOf(course.getKey()));
                break;
            }
            default: {
                final SliderCourseActivity activity3 = this.host.activity;
                // The course id must parse as an int; a non-numeric id throws
                // NumberFormatException before the view model or navigation is touched.
                activity3.insertLead("View Demo", 1, Integer.parseInt(SliderCourseActivity.getCourseModel(activity3).getId()), false);
                // The view model gets the selected course before MyCourseActivity starts with the
                // course id, test series id and paid flag as extras.
                SliderCourseActivity.getCourseViewModel(activity3).setSelectedCourse(SliderCourseActivity.getCourseModel(activity3));
                final Intent intent = new Intent(activity3, MyCourseActivity.class);
                intent.putExtra("courseid", SliderCourseActivity.getCourseModel(activity3).getId());
                intent.putExtra("testid", SliderCourseActivity.getCourseModel(activity3).getTest_series_id());
                intent.putExtra("isPurchased", SliderCourseActivity.getCourseModel(activity3).getIsPaid());
                activity3.startActivity(intent);
                break;
            }
        }
    }
    public SliderCourseActionClickListener(final CourseDetailsCallback host, final int kind) {
        this.kind = kind;
        this.host = host;
    }
}
