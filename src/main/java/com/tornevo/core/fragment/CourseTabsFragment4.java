/*
 * Builds the tabbed course screen. onViewCreated creates the view models and a pager adapter,
 * links the ViewPager and TabLayout in both directions, and shows a wait dialog. It then fills
 * tabFragments and tabTitles with an optional my-course tab and a Home tab, and asks
 * courseViewModel to fetch all courses with this fragment as the CourseListView. The setCourses
 * callback appends a resources tab when courses come back and posts two runnables to the main
 * thread. tabFragments and tabTitles are the shared state, and onViewCreated creates the map, so
 * setCourses must come after it.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.TabIndicatorStyler;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import com.tornevo.core.databinding.FragmentCourseTabsBinding;
import androidx.collection.ArrayMap;
import app.config.RemoteConfig;
import listeners.CourseListView;

import java.util.ArrayList;
import java.util.List;

public class CourseTabsFragment4 extends BaseFragment implements CourseListView {
    /**
     * Static, so every instance shares one adapter, and each onViewCreated replaces it.
     */
    public static CourseTabPagerAdapter tabsAdapter;
    public FragmentCourseTabsBinding binding;
    public CourseViewModel courseViewModel;
    public final ArrayList tabTitles = new ArrayList();
    public ArrayMap tabFragments;
    /**
     * Both config values are read once, when the fragment object is built, not each time its view
     * is created.
     */
    public final boolean enableCustomTabLayout = RemoteConfig.isCustomTabLayoutEnabled();
    public final String customTabLayoutType = RemoteConfig.getCustomTabLayoutType();

    @Override
    public final void hideDialog() {

    }

    @Override
    public final void setCourses(List list) {
        // An empty course list adds no resources tab; otherwise the tab is appended after the tabs
        // added in onViewCreated.
        if (!AppUtils.isListEmpty(list)) {
            this.tabFragments.put(AppUtils.getStringResource(R.string.resources), new CourseListFragment3());
            this.tabTitles.add(AppUtils.getStringResource(R.string.resources));
        }

        // The runnable with mode 1 is queued on the main looper at once, and the one with mode 0
        // is queued with a 1000 ms delay; when the custom tab layout is enabled, the tab layout is
        // restyled after each post.
        new Handler(Looper.getMainLooper()).post((Runnable) new CategoryTabsRunnable(this, 1));
        if (this.enableCustomTabLayout) {
            TabIndicatorStyler.apply(this.binding.tabLayout, this.customTabLayoutType);
        }

        new Handler(Looper.getMainLooper()).postDelayed((Runnable) new CategoryTabsRunnable(this, 0), 1000);
        if (this.enableCustomTabLayout) {
            TabIndicatorStyler.apply(this.binding.tabLayout, this.customTabLayoutType);
        }

    }

    @Override
    public final void setCourseSubs(List list) {

    }

    @Override
    public final void setSelectedCourse(CourseModel courseModel) {

    }

    @Override
    public final void setLayoutForNoConnection() {

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentCourseTabsBinding tabsBinding = FragmentCourseTabsBinding.inflate(layoutInflater);
        this.binding = tabsBinding;
        return tabsBinding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        tabsAdapter = new CourseTabPagerAdapter(this, getChildFragmentManager(), 1);
        FragmentCourseTabsBinding tabsBinding = this.binding;
        tabsBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabsBinding.tabLayout));
        FragmentCourseTabsBinding pagerBinding = this.binding;
        pagerBinding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pagerBinding.viewPager));
        showPleaseWaitDialog();
        CourseListFragment2 homeFragment = new CourseListFragment2(this);
        // A fresh map is made on each view creation and the titles are cleared with it, so tabs
        // from an earlier view are dropped rather than duplicated.
        this.tabFragments = new ArrayMap(0);
        this.tabTitles.clear();
        if (this.courseViewModel.isMyCoursePresent()) {
            this.tabFragments.put(AppUtils.getStringResource(R.string.my_course), new MyCoursesFragment());
            // Index 0 puts the my-course title first, and Home is appended after it.
            this.tabTitles.add(0, AppUtils.getStringResource(R.string.my_course));
        }

        this.tabFragments.put("Home", homeFragment);
        this.tabTitles.add("Home");
        // The results come back through setCourses on this fragment.
        this.courseViewModel.fetchAllCourses(this);
    }
}
