/*
 * Click handler for the course detail screen, whose action is fixed by the type code given to the
 * constructor. Type 0 records a purchase notification built from the course and then asks the
 * fragment to start a free purchase. Type 1 stores the whole course as JSON in the fragment's
 * preferences under COURSE_INSTALLMENT_MODEL and then opens CourseInstallmentActivity. Any other
 * type passes the course to the hosting activity's nextActivity, provided that activity is one of
 * three known activity classes, and then finishes the activity.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

public final class CourseClickListener2 implements View.OnClickListener {
    public final CourseDetailFragment fragment;
    public final CourseModel course;
    public final int type;

    /**
     * The listener keeps references to the fragment and the course rather than copying their
     * fields, so every click reads their current values.
     */
    public CourseClickListener2(CourseDetailFragment courseDetailFragment, CourseModel courseModel, int i) {
        this.type = i;
        this.fragment = courseDetailFragment;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CourseDetailFragment fragment = this.fragment;
                BaseFragment fragment2 = fragment;
                Context context = fragment2.context;
                CourseModel course = this.course;
                PurchaseNotificationModel purchaseNotificationModel = new PurchaseNotificationModel(
                        course.getCourseName(), course.getId(), course.getCourseThumbnail(),
                        course.getPrice(), course.getPriceWithoutGst(), course.getMrp(),
                        course.getTest_series_id(), PurchaseType.Course, course.getEnableInternationPricing(),
                        course.getFolderWiseCourse(), course.getCurrency());
                // The notification is saved before the purchase starts, so it already exists while
                // initiateFreePurchase runs.
                AppUtils.savePurchaseNotification(context, purchaseNotificationModel);
                // The purchase type is passed as the string form of PurchaseType.Course's key,
                // alongside the course and its id.
                fragment2.initiateFreePurchase(course, course.getId(), String.valueOf(PurchaseType.Course.getKey()));
                return;
            case 1:
                CourseDetailFragment fragment3 = this.fragment;
                // The course goes to the installment screen only through preferences, and it is
                // written before startActivity. apply updates the in-memory preferences at once,
                // so a read made after this line sees the value even before the disk write ends.
                fragment3.preferences.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(this.course)).apply();
                fragment3.startActivity(new Intent(fragment3.activity, CourseInstallmentActivity.class));
                return;
            default:
                // Only CourseActivity, MainActivity and ExampurStyleCourseActivity receive the
                // course. Any other host gets no nextActivity call.
                Activity activity = this.fragment.getActivity();
                boolean isCourseActivity = activity instanceof CourseActivity;
                CourseModel course2 = this.course;
                if (isCourseActivity) {
                    ((CourseActivity) activity).nextActivity(course2);
                } else if (activity instanceof MainActivity) {
                    ((MainActivity) activity).nextActivity(course2);
                } else if (activity instanceof ExampurStyleCourseActivity) {
                    ((ExampurStyleCourseActivity) activity).nextActivity(course2);
                }
                // finish runs for every host activity, including one that did not receive the
                // course.
                activity.finish();
                return;
        }
    }
}
