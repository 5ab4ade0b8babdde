package com.tornevo.core.fragment;

import android.view.View;

import com.tornevo.core.viewmodel.CourseViewModel;

/**
 * Click handler for CourseDetailsFragment; type selects the action.
 */
public final class CourseClickListener3 implements View.OnClickListener {
    public final CourseDetailsFragment owner;
    public final int type;

    public CourseClickListener3(CourseDetailsFragment courseDetailsFragment, int type) {
        this.type = type;
        this.owner = courseDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        CourseDetailsFragment courseDetailsFragment = this.owner;
        switch (this.type) {
            case 0:
                CourseViewModel courseViewModel = courseDetailsFragment.viewModel;
                CourseDetailsFragment courseDetailsFragment2 = courseDetailsFragment.self;
                // always ends in a NullPointerException
                throw null;
            default:
                courseDetailsFragment.otpDialog.dismiss();
                break;
        }
    }
}
