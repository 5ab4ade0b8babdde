package com.tornevo.core.activity;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;

/**
 * Purchase click listener shared by two activities. Kind determines both the handler and the
 * runtime type that item and activity must have.
 */
public final class CourseClickListener2 implements View.OnClickListener {

    public final int kind;
    public final CustomAppCompatActivity activity;
    public final int first;
    public final int second;
    public final String text;
    public final Object item;
    public final Activity context;

    public CourseClickListener2(CustomAppCompatActivity customAppCompatActivity, int i, int i2, String str, Object obj, Activity activity, int i3) {
        // The kind is the last constructor argument, while the two ints come right after the
        // activity; swapping them compiles but picks the wrong handler.
        this.kind = i3;
        this.activity = customAppCompatActivity;
        this.first = i;
        this.second = i2;
        this.text = str;
        this.item = obj;
        this.context = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // In kinds 0 and 3 the item must be a String, and in the other kinds it must be a
                // course model; a mismatch throws ClassCastException at click time.
                GoogleDriveCourseActivity.onPricePayClick((GoogleDriveCourseActivity) this.activity, this.first, this.second, this.text, (String) this.item, this.context, view);
                return;
            case 1:
                GoogleDriveCourseActivity.onCoursePayClick((GoogleDriveCourseActivity) this.activity, this.first, this.second, this.text, (GoogleDriveCourseModel) this.item, this.context, view);
                return;
            case 2:
                TeacherDetailsActivity.onPaidCoursePurchaseClick((TeacherDetailsActivity) this.activity, this.first, this.second, this.text, (TeacherPaidCourseModel) this.item, this.context, view);
                return;
            case 3:
                TeacherDetailsActivity.onPurchaseClick((TeacherDetailsActivity) this.activity, this.first, this.second, this.text, (String) this.item, this.context, view);
                return;
            // Any kind above 3 goes to the teacher screen handler, which expects a Google Drive
            // course model as the item.
            default:
                TeacherDetailsActivity.onCoursePurchaseClick((TeacherDetailsActivity) this.activity, this.first, this.second, this.text, (GoogleDriveCourseModel) this.item, this.context, view);
                return;
        }
    }
}
