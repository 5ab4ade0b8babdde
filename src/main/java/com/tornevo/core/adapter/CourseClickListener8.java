/*
 * Click listener that forwards one course to a handler method on its CourseAdapter4, chosen by the
 * mode fixed at construction.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

public final class CourseClickListener8 implements View.OnClickListener {
    public CourseClickListener8(CourseAdapter4 courseAdapter, CourseModel courseModel, int mode){
        this.mode = mode;
        this.courseAdapter = courseAdapter;
        this.courseModel = courseModel;
    }

    public final int mode;
    public final CourseAdapter4 courseAdapter;
    public final CourseModel courseModel;

    @Override
    public final void onClick(final View v) {
        // Mode 0 calls viewCourse and 1 calls viewDemo; every other value, negatives included,
        // calls viewDetails.
        switch (mode){
            case 0: courseAdapter.handler.viewCourse(courseModel);
            break;
            case 1: courseAdapter.handler.viewDemo(courseModel);
            break;
            default: courseAdapter.handler.viewDetails(courseModel);
            break;
        }
    }
}
