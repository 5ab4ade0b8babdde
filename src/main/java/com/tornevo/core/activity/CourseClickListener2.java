/*
 * Serves as the click listener for course purchase buttons in GoogleDriveCourseActivity and
 * TeacherDetailsActivity. It holds every argument a handler needs, so each handler gets the course
 * id, type, title and item captured at construction, plus the clicked view. The kind selects the
 * target handler and also decides how the stored activity and item are cast.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;

public final class CourseClickListener2 implements View.OnClickListener {

    public final int kind;
    public final CustomAppCompatActivity activity;
    public final int courseId;
    public final int courseType;
    public final String text;
    /**
     * Its real type depends on kind: String for 0 and 3, GoogleDriveCourseModel for 1 and for 4 or
     * above, and TeacherPaidCourseModel for 2.
     */
    public final Object item;
    public final Activity context;

    public CourseClickListener2(CustomAppCompatActivity customAppCompatActivity, int courseId, int courseType, String title, Object item, Activity activity, int kind) {
        this.kind = kind;
        this.activity = customAppCompatActivity;
        this.courseId = courseId;
        this.courseType = courseType;
        this.text = title;
        this.item = item;
        this.context = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The casts happen on click, not in the constructor. An activity or item of the wrong type
        // for its kind therefore fails with ClassCastException only when tapped. Kinds 0 and 1
        // need a GoogleDriveCourseActivity, and the rest need a TeacherDetailsActivity.
        switch (this.kind) {
            case 0:
                GoogleDriveCourseActivity.onPricePayClick((GoogleDriveCourseActivity) this.activity, this.courseId, this.courseType, this.text, (String) this.item, this.context, view);
                return;
            case 1:
                GoogleDriveCourseActivity.onCoursePayClick((GoogleDriveCourseActivity) this.activity, this.courseId, this.courseType, this.text, (GoogleDriveCourseModel) this.item, this.context, view);
                return;
            case 2:
                TeacherDetailsActivity.onPaidCoursePurchaseClick((TeacherDetailsActivity) this.activity, this.courseId, this.courseType, this.text, (TeacherPaidCourseModel) this.item, this.context, view);
                return;
            case 3:
                TeacherDetailsActivity.onPurchaseClick((TeacherDetailsActivity) this.activity, this.courseId, this.courseType, this.text, (String) this.item, this.context, view);
                return;
            default:
                TeacherDetailsActivity.onCoursePurchaseClick((TeacherDetailsActivity) this.activity, this.courseId, this.courseType, this.text, (GoogleDriveCourseModel) this.item, this.context, view);
                return;
        }
    }
}
