/*
 * Tabbed screen that pairs a ViewPager with a TabLayout and shows up to three tabs: courses, live
 * classes and recorded videos. Each tab depends on a configuration flag read once in the
 * constructor. Every flag counts as visible when the configuration has not been updated, and
 * otherwise only when its value is "1". onCreateView checks that the required views exist, and
 * onViewCreated builds the pager adapter from the visible tabs.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.adapter.TabPagerAdapter2;
import com.tornevo.core.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;

import com.tornevo.core.databinding.ZoneBinding;
import config.AppConfig;

public class ZoneFragment extends BaseFragment {

    public ZoneBinding binding;

    /**
     * These flags are fixed when the fragment is constructed, so later configuration changes do
     * not affect an existing instance.
     */
    public final Boolean myCourseVisible;
    public final Boolean timetableVisible;
    public final Boolean recentClassesVisible;

    public ZoneFragment() {
        // Example: with the configuration not updated the tab shows; once updated, a value of "0"
        // or null hides it.
        this.myCourseVisible = !AppConfig.isConfigurationUpdated() || "1".equals(AppConfig.getConfiguration().getBasic().getMY_COURSE_IN_MY_ZONE());
        this.timetableVisible = !AppConfig.isConfigurationUpdated() || "1".equals(AppConfig.getConfiguration().getBasic().getTIMETABLE_IN_MY_ZONE());
        this.recentClassesVisible = !AppConfig.isConfigurationUpdated() || "1".equals(AppConfig.getConfiguration().getBasic().getRECENT_CLASSES_IN_MY_ZONE());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131559029, container, false);
        // id tracks the current lookup for the error message; the TextView checked below is
        // required but not kept in the binding.
        int id = 2131363517;
        ViewPager pager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363517);
        if (pager != null) {
            id = 2131364223;
            TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364223);
            if (tabLayout != null) {
                id = 2131364461;
                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461) != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new ZoneBinding(root, pager, tabLayout);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The TabLayout is linked before the adapter is set and takes its tabs from the adapter's
        // page titles.
        binding.tabLayout.setupWithViewPager(binding.pager);
        TabPagerAdapter2 tabPagerAdapter = new TabPagerAdapter2(getChildFragmentManager());

        MyCoursesFragment courseListFragment = new MyCoursesFragment();
        new CourseListFragment3();
        CourseListFragment3 studyPassPurchasesFragment = new CourseListFragment3();
        LiveClassesFragment3 liveClassesFragment = new LiveClassesFragment3();
        RecordedVideosFragment recordedVideosFragment = new RecordedVideosFragment();
        new MyTestSeriesFragment();
        StudyMaterialFragment2 courseNotesFragment = new StudyMaterialFragment2(true);

        // Each tab receives this fragment's own arguments Bundle.
        courseListFragment.setArguments(getArguments());
        studyPassPurchasesFragment.setArguments(getArguments());
        liveClassesFragment.setArguments(getArguments());
        recordedVideosFragment.setArguments(getArguments());
        courseNotesFragment.setArguments(getArguments());

        // Tabs are added in a fixed order: courses, timetable, recent classes; if every flag is
        // false, the pager has no pages.
        if (myCourseVisible)
            tabPagerAdapter.addFragment(courseListFragment, AppUtils.getString(2132018856));
        if (timetableVisible)
            tabPagerAdapter.addFragment(liveClassesFragment, AppUtils.getString(2132018855));
        if (recentClassesVisible)
            tabPagerAdapter.addFragment(recordedVideosFragment, AppUtils.getString(2132018857));

        // A limit of 2 keeps pages up to two positions away alive, so with at most three tabs all
        // of them stay created.
        binding.pager.setOffscreenPageLimit(2);
        binding.pager.setAdapter(tabPagerAdapter);
    }
}
