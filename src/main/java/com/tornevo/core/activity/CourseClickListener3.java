/*
 * Routes a click to a course-payment handler and passes it all the values captured at
 * construction, plus the view. Type 0 goes to OfflineCenterCoursesActivity with an
 * OfflineCenterCourseModel, type 1 to UpTeacherDetailsActivity with a String item, and any other
 * type to UpTeacherDetailsActivity with a TeacherPaidCourseModel.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;

public final class CourseClickListener3 implements View.OnClickListener {
    // Selects which activity handler receives the click.
    public final int type;
    public final CustomAppCompatActivity activity;
    public final int itemType;
    public final int itemId;
    public final String label;
    public final Object item;
    public final Activity hostActivity;
    public final int extraType;
    public final int extraId;

    /**
     * The type is the last argument (i5), not the second; the ints before it map in order to
     * itemType, itemId, extraType and extraId.
     */
    public CourseClickListener3(CustomAppCompatActivity customAppCompatActivity, int i, int i2, String str, Object obj, Activity activity, int i3, int i4, int i5) {
        this.type = i5;
        this.activity = customAppCompatActivity;
        this.itemType = i;
        this.itemId = i2;
        this.label = str;
        this.item = obj;
        this.hostActivity = activity;
        this.extraType = i3;
        this.extraId = i4;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // The activity and item are cast according to the type, so a mismatched pairing
                // throws ClassCastException at click time rather than at construction.
                OfflineCenterCoursesActivity.startCoursePayment((OfflineCenterCoursesActivity) this.activity, this.itemType, this.itemId, this.label, (OfflineCenterCourseModel) this.item, this.hostActivity, this.extraType, this.extraId, view);
                return;
            case 1:
                UpTeacherDetailsActivity.startCoursePaymentWithPrice((UpTeacherDetailsActivity) this.activity, this.itemType, this.itemId, this.label, (String) this.item, this.hostActivity, this.extraType, this.extraId, view);
                return;
            default:
                UpTeacherDetailsActivity.startCoursePayment((UpTeacherDetailsActivity) this.activity, this.itemType, this.itemId, this.label, (TeacherPaidCourseModel) this.item, this.hostActivity, this.extraType, this.extraId, view);
                return;
        }
    }
}
