/*
 * Click handler that opens a subject's topics. It reads the subject ID from the clicked item,
 * records it on the RecordedCourseFragment that owns the adapter, and asks that fragment's view
 * model to load all topics for the course and subject.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.fragment.RecordedCourseFragment;
import com.tornevo.core.model.MyCourseStudyModel;

public final class CourseInstallmentClickListener
implements View.OnClickListener {
    public final int mode;
    public final DiscountAdapter holder;
    public final MyCourseStudyModel model;

    public CourseInstallmentClickListener(DiscountAdapter courseInstallmentHolder, MyCourseStudyModel myCourseStudyModel, int mode) {
        this.mode = mode;
        this.holder = courseInstallmentHolder;
        this.model = myCourseStudyModel;
    }

    @Override
    public final void onClick(View view) {
        // Both branches run the same steps, so any mode value gives the same result.
        switch (this.mode) {
            case 0: {
                DiscountAdapter courseInstallmentHolder = this.holder;
                String subjectId = this.model.getSubjectid();
                // The adapter's fragment must be a RecordedCourseFragment, otherwise this cast
                // throws ClassCastException.
                RecordedCourseFragment recordedCourseFragment = (RecordedCourseFragment) courseInstallmentHolder.fragment;
                // The subject is stored before the request, so the fragment already holds it when
                // getAllTopics runs with the fragment as the callback.
                recordedCourseFragment.subjectId = subjectId;
                recordedCourseFragment.viewModel.getAllTopics(recordedCourseFragment.courseId, subjectId, recordedCourseFragment);
                return;
            }
            default: {
                DiscountAdapter courseInstallmentHolder = this.holder;
                String subjectId = this.model.getSubjectid();
                RecordedCourseFragment recordedCourseFragment = (RecordedCourseFragment) courseInstallmentHolder.fragment;
                recordedCourseFragment.subjectId = subjectId;
                recordedCourseFragment.viewModel.getAllTopics(recordedCourseFragment.courseId, subjectId, recordedCourseFragment);
                return;
            }
        }
    }
}
