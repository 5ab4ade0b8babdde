/*
 * Sets up a tab strip and a pager for subject tabs, with pages supplied by TabsPagerAdapter over
 * the child fragment manager. The tab layout and pager are linked both ways, so a tap changes the
 * page and a swipe changes the selected tab.
 */
package com.tornevo.core.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public class SubjectTabsFragment extends BaseFragment {
    public ViewPager viewPager;
    public String title;
    /** The teacher whose courses are listed, when TeacherDetailsActivity hosts this fragment. */
    public String teacherId;

    public TabLayout tabLayout;
    public TabsPagerAdapter pagerAdapter;
    public Resources resources;

    public SubjectTabsFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_subject_tab, container, false);
        // Needs an attached activity, since getActivity() returns null otherwise.
        this.resources = getActivity().getResources();
        this.tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        this.viewPager = (ViewPager) view.findViewById(R.id.view_pager);

        // The adapter uses the child fragment manager, so its pages belong to this fragment.
        this.pagerAdapter = new TabsPagerAdapter(this, getChildFragmentManager());
        // Keeps every page alive: 4 titles give a limit of 3, so all four stay loaded. 1 or 0
        // titles give 1, the lowest limit the pager accepts.
        this.viewPager.setOffscreenPageLimit(this.pagerAdapter.titles.size() > 1 ? this.pagerAdapter.titles.size() - 1 : 1);

        this.tabLayout.setupWithViewPager(this.viewPager);
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.viewPager));
        this.viewPager.setAdapter(this.pagerAdapter);

        return view;
    }

    /**
     * The argument is ignored; this builds the same fragment as the no-argument constructor.
     */
    public SubjectTabsFragment(int i) {}
}
