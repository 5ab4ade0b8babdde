/*
 * Shows a category's course subcategories as tabs in a swipeable pager. It fetches the category
 * through an activity-scoped CourseViewModel and rebuilds the pager adapter whenever category data
 * is emitted. Pull-to-refresh refetches the category, stops when the all-courses data emits, and
 * is allowed only while the first tab is shown.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.SubCategoryPagerAdapter;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

public class CourseTabsFragment extends BaseFragment {
    public ViewPager viewPager;
    public String categoryId;
    public CourseViewModel courseViewModel;
    public SwipeRefreshLayout swipeRefreshLayout;

    public CourseTabsFragment() {}

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.row_course_list, container, false);

        this.viewPager = view.findViewById(R.id.viewPager);

        final TabLayout tabLayout = view.findViewById(R.id.tabLayout);

        this.swipeRefreshLayout =  view.findViewById(R.id.swipeRefreshLayout);

        // Scoped to the activity, not this fragment, so every fragment of the same activity gets
        // the same view model instance.
        this.courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);

        this.showPleaseWaitDialog();

        // The first fetch runs one second later on this thread's looper; categoryId is read when
        // the delay ends, not now.
        new Handler().postDelayed(() -> {
            this.courseViewModel.getGDCategory(this.categoryId);
        }, 1000);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Refresh is enabled only on page 0, so pulls on later pages do not reload.
                swipeRefreshLayout.setEnabled(position == 0);
            }
        });

        this.swipeRefreshLayout.setOnRefreshListener(() -> {
            courseViewModel.getGDCategory(categoryId);
        });

        tabLayout.setupWithViewPager(viewPager);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again on the next onViewCreated.
        this.courseViewModel.getAllGDCourses(false).observe(getViewLifecycleOwner(), courseList -> {
            swipeRefreshLayout.setRefreshing(false);
        });
        this.courseViewModel.getGDCategory(this.categoryId).observe(getViewLifecycleOwner(), courseSubCategoryResponse -> {
            if(courseSubCategoryResponse != null){
                // Each non-null emission builds a new adapter; a null response leaves the current
                // pages as they are.
                viewPager.setAdapter(new SubCategoryPagerAdapter(getChildFragmentManager(), courseSubCategoryResponse.getTypes(), this.categoryId, true));
            }
        });
    }

    public CourseTabsFragment(int i) {}
}
