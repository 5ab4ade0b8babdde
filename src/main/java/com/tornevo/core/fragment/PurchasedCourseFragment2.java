/*
 * Builds the course tabs from a list of names chosen when the view is created: Live, then Tests
 * unless testid is "0", then Recorded and Telegram. The pager adapter reads its count and titles
 * from that list, and getFragment turns each name into a page fragment that receives courseid,
 * testid and isPurchased. For this to work, populateFragmentList in onCreateView must run before
 * onViewCreated creates the adapter. Each view creation also builds two AskDoubtFragment instances
 * that differ only in the second newInstance flag, stores them in static fields and exposes them
 * through the getters. Tabs scroll when isPurchased is "1" and otherwise stay fixed and fill the
 * width.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentHelper;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PurchasedCourseFragment2 extends Fragment {

    private String courseid;
    private String testid;
    private String isPurchased;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private PagerAdapter mAdapter;

    /**
     * Static, so these are shared by all instances and replaced whenever any instance creates its
     * view; the getters return the latest pair.
     */
    public static AskDoubtFragment allDoubtsFragment;
    public static AskDoubtFragment myDoubtsFragment;

    /**
     * Tab names in page order; the adapter's count, titles and fragments all index into this list.
     */
    public ArrayList<String> fragments;

    private CourseViewModel courseViewModel;
    private SharedPreferences sharedPreferences;

    private FloatingActionButton requestFormFAB;

    private List<String> vodList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must be set before this runs, since getArguments() is used without a null
        // check.
        sharedPreferences = AppUtils.getAppPreferences(getContext());
        courseid = getArguments().getString("courseid");
        testid = getArguments().getString("testid");
        isPurchased = getArguments().getString("isPurchased");
        allDoubtsFragment = AskDoubtFragment.newInstance(courseid, false, false);
        myDoubtsFragment = AskDoubtFragment.newInstance(courseid, true, false);
        // A new list is made each time, so recreating the view does not repeat tab names.
        fragments = new ArrayList<>();
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.getSelectedCourseModel();
        Timber.e("Course ID : " + courseid);
        populateFragmentList();

        return inflater.inflate(R.layout.purchasedcoursefragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = view.findViewById(R.id.youtube_tabs);
        viewPager = view.findViewById(R.id.youtube_tabs_viewPager);
        requestFormFAB = view.findViewById(R.id.requestFormFAB);
        requestFormFAB.setVisibility(View.GONE);
        requestFormFAB.setOnClickListener(v -> openRequestForm());

        mAdapter = new PagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);

        int limit = (mAdapter.getCount() > 1 ? mAdapter.getCount() - 1 : 1);
        // Example: with testid "0" there are three tabs, so the limit is 2 and every page stays
        // attached.
        viewPager.setOffscreenPageLimit(limit);
        tabLayout.setupWithViewPager(viewPager);
        // The fixed mode set here is then replaced by the isPurchased check that follows.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        if (this.isPurchased != null) {
            // Only the exact string "1" gives scrollable tabs; any other value keeps them fixed.
            tabLayout.setTabMode("1".equals(isPurchased) ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    private void openRequestForm() {
        Fragment fragment = new RequestFormFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseid", courseid);
        fragment.setArguments(bundle);
        FragmentHelper.AddFragment(this.getContext() , R.id.fragment_container, fragment, RequestFormFragment.TAG);
    }

    public AskDoubtFragment getAllDoubtsFragment() {
        return allDoubtsFragment;
    }

    public AskDoubtFragment getMyDoubtsFragment() {
        return myDoubtsFragment;
    }

    private void populateFragmentList(){
        fragments.add("Live");
        // A null testid is not equal to "0", so the Tests tab is added in that case as well.
        if (!"0".equalsIgnoreCase(testid)) {
            fragments.add("Tests");
        }

        fragments.add("Recorded");

        fragments.add("Telegram");
    }

    /**
     * Each call builds a new bundle with the three arguments and, for the names handled, a new
     * page fragment. A name not handled falls back to LiveClassesFragment.
     */
    private Fragment getFragment(int position){
        String fragmentName = fragments.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("courseid", courseid);
        bundle.putString("testid", testid);
        bundle.putString("isPurchased", isPurchased);

        if (checkConditionForVOD(position)) {
            bundle.putString("courseid", getCourseIDForVOD(position));
            Fragment fragment = new RecordedCourseFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else if (fragmentName.equals("Recorded")) {
            Fragment fragment = new RecordedCourseFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else if (fragmentName.equals("Live")) {
            Fragment fragment = new LiveClassesFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else if (fragmentName.equals("Tests")) {
            Fragment fragment = new TestSeriesFragment5();
            fragment.setArguments(bundle);
            return fragment;
        } else if (fragmentName.equals("Telegram")) {
            Fragment fragment = new TelegramFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else if (fragmentName.equals("All Doubts")) {
            if (!"0".equalsIgnoreCase(testid)) {
                sharedPreferences.edit().putBoolean("IS_MY_DOUBT", false).apply();
            }
            return allDoubtsFragment;
        } else if (fragmentName.equals("My Doubts")) {
            if (!"0".equalsIgnoreCase(testid)) {
                sharedPreferences.edit().putBoolean("IS_MY_DOUBT", true).apply();
            }
            return myDoubtsFragment;
        } else {
            Fragment fragment = new LiveClassesFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    private String getCourseIDForVOD(int position){
        return vodList.get(position - (fragments.size() - vodList.size()));
    }

    private boolean checkConditionForVOD(int position){
        if (vodList.isEmpty()) return false;

        try {
            vodList.get(position);
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int index){
            return getFragment(index);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are the raw names from the list, so the third tab reads "Recorded" when Tests
            // is present.
            return fragments.get(position);
        }
    }
}
