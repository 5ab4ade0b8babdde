/*
 * Shows a "Class N" label above a TabLayout that is wired to a ViewPager, whose pages come from a
 * TabsPagerAdapter built on the child fragment manager. The constructor reads remote configuration
 * once. hasCombos takes the Telegram-tab flag. dynamicCourses is true only when the course
 * DYNAMIC_COURSES value is "1", and it is also true before the configuration has been updated.
 * onAttach stores the host activity and onDetach clears it; onViewCreated reads resources through
 * it, so the view must be built while the fragment is attached. The adapter lives in a static
 * field, so each onViewCreated replaces the one that every instance sees.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.config.RemoteConfig;

import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class CourseTabsFragment2 extends BaseFragment {
    /**
     * Only read in onViewCreated; if nothing assigns it, it stays 0 and the label reads "Class 0".
     */
    public int classNumber;
    public TextView classLabel;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public static TabsPagerAdapter pagerAdapter;
    public CourseViewModel courseViewModel;
    public boolean hasCombos;
    public FragmentActivity hostActivity;
    public Resources resources;
    public boolean dynamicCourses;
    public ArrayList items;

    public CourseTabsFragment2() {
        boolean telegramTab = RemoteConfig.isTelegramTab();
        this.hasCombos = telegramTab;
        boolean configUpdated = RemoteConfig.isConfigurationUpdated();
        if (configUpdated) {
            String flag = RemoteConfig.getConfiguration().getCourse().getDYNAMIC_COURSES();
            this.dynamicCourses = "1".equals(flag);
        } else {
            // Until remote configuration has been updated, dynamic courses default to on, not off.
            this.dynamicCourses = true;
        }
    }

    /**
     * Sets nothing: the argument is ignored, and hasCombos and dynamicCourses keep their default
     * false.
     */
    public CourseTabsFragment2(int i) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutRes = 2131558871;
        boolean attachToRoot = false;
        View view = inflater.inflate(layoutRes, container, attachToRoot);
        return view;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not a FragmentActivity.
        FragmentActivity activity = (FragmentActivity) context;
        this.hostActivity = activity;
    }

    @Override
    public final void onDetach() {
        this.hostActivity = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.hostActivity;
        Resources resources = activity.getResources();
        this.resources = resources;
        ArrayList list = new ArrayList<>();
        this.items = list;

        int classLabelId = 2131364461;
        TextView classLabel = view.findViewById(classLabelId);
        this.classLabel = classLabel;
        classLabel.setVisibility(View.VISIBLE);
        TextView classLabel2 = this.classLabel;
        // The label is the number appended to "Class ", so a classNumber of 5 gives "Class 5".
        String classLabelText = "Class ";
        StringBuilder builder = new StringBuilder(classLabelText);
        int classNumber = this.classNumber;
        builder.append(classNumber);
        String classLabelValue = builder.toString();
        classLabel2.setText(classLabelValue);

        ViewModelProvider courseViewModelProvider = new ViewModelProvider(this);
        CourseViewModel courseViewModel = courseViewModelProvider.get(CourseViewModel.class);
        this.courseViewModel = courseViewModel;

        ViewModelProvider comboViewModelProvider = new ViewModelProvider(this);
        comboViewModelProvider.get(ComboViewModel.class);

        int tabLayoutId = 2131362338;
        TabLayout tabLayout = view.findViewById(tabLayoutId);
        this.tabLayout = tabLayout;

        int viewPagerId = 2131362339;
        ViewPager viewPager = view.findViewById(viewPagerId);
        this.viewPager = viewPager;

        FragmentActivity hostActivity = this.getActivity();
        // The adapter and the tab wiring are set up only while the fragment has an activity;
        // otherwise the tabs and pager stay empty.
        if (hostActivity != null) {
            pagerAdapter = new TabsPagerAdapter(this, this.getChildFragmentManager());

            int offscreenPageLimit;
            ArrayList titles = pagerAdapter.titles;
            int size = titles.size();
            // Keeps every page but the visible one alive. With 4 titles the limit is 3, and with 0
            // or 1 titles it falls back to 1.
            if (size > 1) {
                titles = pagerAdapter.titles;
                size = titles.size();
                size--;
                offscreenPageLimit = size;
            } else {
                offscreenPageLimit = 1;
            }

            ViewPager viewPager2 = this.viewPager;
            viewPager2.setOffscreenPageLimit(offscreenPageLimit);
            // setupWithViewPager runs before the adapter is set. The TabLayout listens for adapter
            // changes, so its tabs are filled from the adapter's page titles once setAdapter runs
            // at the end.
            this.tabLayout.setupWithViewPager(this.viewPager);
            TabLayout tabLayout2 = this.tabLayout;
            ViewPager viewPager3 = this.viewPager;
            TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout2);
            viewPager3.addOnPageChangeListener(pageChangeListener);

            TabLayout tabLayout3 = this.tabLayout;
            ViewPager viewPager4 = this.viewPager;
            TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager4);
            tabLayout3.addOnTabSelectedListener(tabSelectedListener);

            this.viewPager.setAdapter(pagerAdapter);
        }
    }
}
