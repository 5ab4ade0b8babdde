/*
 * Builds a tabbed pager of course lists once the view exists. onAttach keeps the host as a
 * FragmentActivity, and onViewCreated reads its Resources, so the view step relies on attach
 * having run first. Tabs go into a title-keyed map and a parallel title list on a static adapter
 * shared by every instance of the fragment. The order is the optional MyCoursesFragment and
 * TelegramFragment tabs, then a fixed list tab, then one tab per cached course category. The tab
 * strip and pager are then wired to that adapter.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import androidx.collection.ArrayMap;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.FragmentCourseTabsBinding;

import java.util.ArrayList;

public class CourseTabsFragment5 extends BaseFragment {

    public FragmentActivity activity;
    public FragmentCourseTabsBinding binding;
    public CourseViewModel courseViewModel;
    /**
     * Read once per instance from the isTelegramTab remote config flag. It only adds the
     * TelegramFragment tab when isMyCoursePresent is also true.
     */
    public final boolean myCoursesEnabled = RemoteConfig.isTelegramTab();
    /**
     * Static, so it holds the adapter built by the most recently created view, across all
     * instances of this fragment.
     */
    public static TabsPagerAdapter tabAdapter;

    public Resources resources;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not a FragmentActivity. It is cleared
        // again in onDetach.
        this.activity = (FragmentActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentCourseTabsBinding.inflate(inflater);
        return this.binding.root;
    }

    @Override
    public final void onDetach() {
        this.activity = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.resources = this.activity.getResources();
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        new ViewModelProvider(this).get(ComboViewModel.class);

        if(getActivity() != null) {
            tabAdapter = new TabsPagerAdapter(getChildFragmentManager(), 1, 1);
            ArrayMap tabs = new ArrayMap(0);
            tabAdapter.owner = tabs;
            tabAdapter.titles = new ArrayList<>();

            // Both optional tabs depend on this check, so the TelegramFragment tab never appears
            // without the MyCoursesFragment tab.
            if(this.courseViewModel.isMyCoursePresent()) {
                tabs.put(this.resources.getString(2132018116), new MyCoursesFragment());
                tabAdapter.titles.add(this.resources.getString(2132018116));
            }

            if(this.myCoursesEnabled && this.courseViewModel.isMyCoursePresent()) {
                tabs.put(this.resources.getString(2132017503), new TelegramFragment());
                tabAdapter.titles.add(this.resources.getString(2132017503));
            }

            CourseListFragment3 itemsFragment = new CourseListFragment3();
            // Hands this fragment's own arguments, unchanged, to the fixed list tab.
            itemsFragment.setArguments(getArguments());
            tabs.put(this.resources.getString(2132017221), itemsFragment);
            tabAdapter.titles.add(this.resources.getString(2132017221));

            for(CourseCategoryItem courseCategoryItem : this.courseViewModel.getCourseCategoriesFromCache()) {
                // Skips the catch-all category (matched case-insensitively) and any title already
                // used. Without the contains check, a repeated category would overwrite its map
                // entry while still adding a second title. For example, categories [A, For all, A,
                // B] add tabs A and B only.
                if(courseCategoryItem.getExamCategory().equalsIgnoreCase("For All") || tabAdapter.titles.contains(courseCategoryItem.getExamCategory())) continue;
                ((ArrayMap) tabAdapter.owner).put(courseCategoryItem.getExamCategory(), new CourseListFragment(courseCategoryItem.getExamCategory()));
                tabAdapter.titles.add(courseCategoryItem.getExamCategory());
            }

            // With a single tab, the strip is hidden.
            this.binding.tabLayout.setVisibility(((ArrayMap) tabAdapter.owner).size() < 2 ? View.GONE : View.VISIBLE);

            // Keeps every page except the current one alive. For example, 4 titles give a limit of
            // 3, and 0 or 1 titles give a limit of 1.
            int limit = tabAdapter.titles.size() > 1 ? tabAdapter.titles.size() - 1 : 1;
            this.binding.viewPager.setOffscreenPageLimit(limit);
            // Linked before the adapter is set, so the TabLayout fills its tabs when setAdapter
            // runs below.
            this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
            this.binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.binding.tabLayout));
            this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.binding.viewPager));
            this.binding.viewPager.setAdapter(tabAdapter);
        }
    }

}
