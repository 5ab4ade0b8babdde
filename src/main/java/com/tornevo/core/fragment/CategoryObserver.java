/*
 * Casts each value the LiveData emits to CourseSubCategoryResponse and passes it to
 * showSubCategories; a value of any other type throws ClassCastException. onChanged acts the same
 * for either kind.
 */
package com.tornevo.core.fragment;

import androidx.lifecycle.Observer;

import com.tornevo.core.model.CourseSubCategoryResponse;

/**
 * Shows a course category's subcategories on CourseCategoryFragment whenever they arrive. kind
 * only tells whether it was attached before (0) or without (1) fetching the courses first.
 */
public final class CategoryObserver implements Observer {
    public final CourseCategoryFragment fragment;
    public final int kind;

    public CategoryObserver(CourseCategoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        fragment.showSubCategories((CourseSubCategoryResponse) value);
    }
}
