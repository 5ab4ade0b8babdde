/*
 * Observer for CourseTabsFragment with two jobs chosen by kind. Kind 0 stops the pull-to-refresh
 * spinner on any emission. Any other kind casts the value to a CourseSubCategoryResponse and, when
 * it is not null, installs a new SubCategoryPagerAdapter over its types for the fragment's
 * category.
 */
package com.tornevo.core.fragment;

import androidx.lifecycle.Observer;

import com.tornevo.core.adapter.SubCategoryPagerAdapter;
import com.tornevo.core.model.CourseSubCategoryResponse;

public final class CourseTabsObserver implements Observer {
    public final int kind;
    public final CourseTabsFragment fragment;

    public CourseTabsObserver(CourseTabsFragment courseTabsFragment, int kind) {
        this.kind = kind;
        this.fragment = courseTabsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                this.fragment.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            default: {
                // This kind needs LiveData of CourseSubCategoryResponse; any other value type
                // throws ClassCastException here.
                CourseSubCategoryResponse courseSubCategoryResponse = (CourseSubCategoryResponse) value;
                CourseTabsFragment courseTabsFragment = this.fragment;
                if (courseSubCategoryResponse != null) {
                    courseTabsFragment.viewPager.setAdapter(new SubCategoryPagerAdapter(courseTabsFragment.getChildFragmentManager(), courseSubCategoryResponse.getTypes(), courseTabsFragment.categoryId, Boolean.TRUE));
                    return;
                }
                return;
            }
        }
    }
}
