/*
 * Observes sub-category responses for CourseCategoryFragment and passes each non-null one to
 * showSubCategories; kind is stored, but every value takes the same path.
 */
package com.tornevo.core.fragment;

import androidx.lifecycle.Observer;

import com.tornevo.core.model.CourseSubCategoryResponse;

public final class CourseSubCategoryObserver implements Observer {
    public final int kind;
    public final CourseCategoryFragment owner;

    public CourseSubCategoryObserver(CourseCategoryFragment courseCategoryFragment, int kind) {
        this.kind = kind;
        this.owner = courseCategoryFragment;
    }

    @Override
    public final void onChanged(Object object) {
        CourseCategoryFragment courseCategoryFragment;
        // The unchecked cast throws ClassCastException if the observed data holds another type,
        // and a null value is skipped, so the last shown sub-categories stay on screen.
        CourseSubCategoryResponse courseSubCategoryResponse = (CourseSubCategoryResponse)object;
        switch (this.kind) {
            default: {
                courseCategoryFragment = this.owner;
                if (courseSubCategoryResponse != null) {
                    courseCategoryFragment.showSubCategories(courseSubCategoryResponse);
                }
                return;
            }
            case 0: {
                courseCategoryFragment = this.owner;
                if (courseSubCategoryResponse != null) {
                    courseCategoryFragment.showSubCategories(courseSubCategoryResponse);
                }
                return;
            }
        }
    }
}
