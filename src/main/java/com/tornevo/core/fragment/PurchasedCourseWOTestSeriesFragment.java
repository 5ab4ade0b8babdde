/*
 * Hosts a three-tab pager titled Live, Subjects and a doubts title taken from resources, using the
 * same layout binding as the four-tab course screen but with no tests page. testid is still read
 * and passed to every page. onCreateView copies courseid, testid and isPurchased from the
 * arguments, which must therefore be set beforehand. onViewCreated wires the adapter, the tabs and
 * the hidden request-form button. Tabs are fixed and stretched to fill the width.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tornevo.core.R;
import com.tornevo.core.databinding.PurchasedcoursefragmentBinding;
import com.tornevo.core.utils.FragmentHelper;
import com.google.android.material.tabs.TabLayout;

public class PurchasedCourseWOTestSeriesFragment extends Fragment {
    private PurchasedcoursefragmentBinding binding;

    private String courseid;
    private String testid;
    private String isPurchased;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PurchasedcoursefragmentBinding.inflate(getLayoutInflater());

        courseid = getArguments().getString("courseid");
        testid = getArguments().getString("testid");
        isPurchased = getArguments().getString("isPurchased");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.requestFormFAB.setVisibility(View.GONE);
        binding.requestFormFAB.setOnClickListener(v -> openRequestForm());

        PagerAdapter mAdapter = new PagerAdapter(getChildFragmentManager());
        binding.youtubeTabsViewPager.setAdapter(mAdapter);

        // With three pages the limit is 2, so all pages stay attached once they have been visited.
        int limit = (mAdapter.getCount() > 1 ? mAdapter.getCount() - 1 : 1);
        binding.youtubeTabsViewPager.setOffscreenPageLimit(limit);
        binding.youtubeTabs.setupWithViewPager(binding.youtubeTabsViewPager);
        binding.youtubeTabs.setTabMode(TabLayout.MODE_FIXED);
        binding.youtubeTabs.setTabGravity(TabLayout.GRAVITY_FILL);

        // Keeps tab selection and page position in step in both directions.
        binding.youtubeTabsViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.youtubeTabs));
        binding.youtubeTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.youtubeTabsViewPager));
    }

    private void openRequestForm() {
        Fragment fragment = new RequestFormFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseid", courseid);
        fragment.setArguments(bundle);
        // The form receives only the course id.
        FragmentHelper.AddFragment(this.getContext(), R.id.fragment_container, fragment, RequestFormFragment.TAG);
    }


    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm) {
            // Only the visible page is resumed; the others stay in the started state.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Live";
                case 1:
                    return "Subjects";
                case 2:
                    // Positions other than 0 to 2 fall through and get a null title.
                    return getContext().getResources().getString(R.string.doubts);
            }
            return null;
        }

        @Override
        public Fragment getItem(int index) {
            // Returned as it is only for an index outside 0 to 2, which the fixed count of 3 does
            // not produce.
            Fragment fragment = new Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("courseid", courseid);
            bundle.putString("testid", testid);
            bundle.putString("isPurchased", isPurchased);
            switch (index) {
                case 0:
                    fragment = new LiveClassesFragment();
                    fragment.setArguments(bundle);
                    return fragment;
                case 1:
                    // Position 1 is titled Subjects but shows RecordedCourseFragment with the
                    // shared bundle.
                    fragment = new RecordedCourseFragment();
                    fragment.setArguments(bundle);
                    return fragment;
                case 2:
                    fragment = new TelegramFragment();
                    fragment.setArguments(bundle);
                    return fragment;
                default:
                    return fragment;
            }
        }

        @Override
        public int getCount() {
            // Must agree with the cases in getPageTitle and getItem.
            return 3;
        }
    }
}
