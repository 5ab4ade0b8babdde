/*
 * Binds one CourseModel to clicks handled by SliderCourseActivity. Kind 0 sends the course to the
 * buy handler and any other kind sends it to the details handler.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.model.CourseModel;

public final class SliderCourseModelClickListener implements View.OnClickListener {

    public final int kind;
    public final SliderCourseActivity activity;
    /**
     * Fixed at construction, so a listener keeps its course even if a list holding it later
     * changes.
     */
    public final CourseModel course;

    public SliderCourseModelClickListener(SliderCourseActivity sliderCourseActivity, CourseModel courseModel, int kind) {
        this.kind = kind;
        this.activity = sliderCourseActivity;
        this.course = courseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SliderCourseActivity.onCourseBuyClick(this.activity, this.course, view);
                return;
            default:
                SliderCourseActivity.onCourseDetailsClick(this.activity, this.course, view);
                return;
        }
    }
}
