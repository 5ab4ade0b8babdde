/*
 * Shows an exam's name above a tab strip whose pages come from a five-page CourseTabPagerAdapter.
 * The constructor reads two AppSettings values once per instance. onCreateView then pulls the exam
 * id and name from the arguments. onViewCreated, which runs after it, fills the header and wires
 * the TabLayout to the ViewPager, styling the indicator only when branding applies.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.utils.TabIndicatorStyler;
import com.google.android.material.tabs.TabLayout;

import settings.AppSettings;

public class ExamTabsFragment extends BaseFragment {

    /**
     * Filled from the "examid" argument in onCreateView and null until then; a missing key also
     * leaves it null.
     */
    public String examId;
    public String examName;
    public final boolean showBranding;
    public final String tabLayoutType;

    public ExamTabsFragment() {
        // Both settings are read at construction, so a settings change affects only fragments
        // created afterwards.
        showBranding = AppSettings.shouldApply();
        tabLayoutType = AppSettings.getTabLayoutType();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tabs, container, false);

        // getArguments() must be non-null here, so whoever creates this fragment has to set a
        // Bundle before it is shown or this line throws NullPointerException.
        examId = getArguments().getString("examid");
        examName = getArguments().getString("examName");

        return v;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(R.id.examName)).setText(examName);

        Fragment fragment = new YoutubeClassStudyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("examid", this.examId);
        fragment.setArguments(bundle);

        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        // Pages are hosted in this fragment's child FragmentManager, so they are tied to this
        // fragment's lifecycle rather than the activity's.
        viewPager.setAdapter(new CourseTabPagerAdapter(this, getChildFragmentManager(), 5));
        // Keeps two pages on each side of the current one alive, so moving between nearby tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Together with the line above, this keeps swipes and tab taps in sync in both directions.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // The indicator style comes from tabLayoutType, which was captured in the constructor.
        if (showBranding) {
            TabIndicatorStyler.applyTabIndicator(tabLayout, tabLayoutType);
        }
    }
}
