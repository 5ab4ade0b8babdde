/*
 * Hosts a tab strip linked to a ViewPager with four fixed pages, titled Live, Tests, Subjects and
 * a doubts title taken from resources. onCreateView copies courseid, testid and isPurchased from
 * the arguments, so the arguments must be set before the view is created. onViewCreated builds the
 * pager adapter, and getItem passes those three values to each page fragment in a new bundle. A
 * request-form button is hidden, but a click on it adds a RequestFormFragment carrying the course
 * id to fragment_container.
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

public class PurchasedCourseFragment extends Fragment {
    private String courseid;
    private String testid;
    private String isPurchased;
    private PurchasedcoursefragmentBinding binding;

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
        // One fewer than the page count keeps every page attached: 4 pages give a limit of 3. With
        // one page or none the limit stays 1.
        int limit = (mAdapter.getCount() > 1 ? mAdapter.getCount() - 1 : 1);
        binding.youtubeTabsViewPager.setOffscreenPageLimit(limit);
        binding.youtubeTabs.setupWithViewPager(binding.youtubeTabsViewPager);
        binding.youtubeTabs.setTabMode(TabLayout.MODE_SCROLLABLE);

        // These two listeners keep the selected tab and the shown page in step in both directions.
        binding.youtubeTabsViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.youtubeTabs));
        binding.youtubeTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.youtubeTabsViewPager));
    }

    private void openRequestForm() {
        Fragment fragment = new RequestFormFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseid", courseid);
        fragment.setArguments(bundle);
        // The form gets only the course id, not testid or isPurchased.
        FragmentHelper.AddFragment(this.getContext(), R.id.fragment_container, fragment, RequestFormFragment.TAG);
    }

    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm) {
            // Only the page on screen is resumed; the other attached pages stop at the started
            // state.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Live";
                case 1:
                    return "Tests";
                case 2:
                    return "Subjects";
                case 3:
                    // Only this title comes from a string resource; a position outside 0 to 3 gets
                    // no title.
                    return getContext().getResources().getString(R.string.doubts);
                default:
                    break;
            }
            return null;
        }

        @Override
        public Fragment getItem(int index) {
            // This plain Fragment is returned only for an index outside 0 to 3, which the fixed
            // count of 4 does not produce.
            Fragment fragment = new Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("courseid", courseid);
            bundle.putString("testid", testid);
            bundle.putString("isPurchased", isPurchased);
            switch (index) {
                case 0: {
                    fragment = new LiveClassesFragment();
                    fragment.setArguments(bundle);
                    return fragment;
                }
                case 1: {
                    fragment = new TestSeriesFragment5();
                    fragment.setArguments(bundle);
                    return fragment;
                }
                case 2: {
                    fragment = new RecordedCourseFragment();
                    fragment.setArguments(bundle);
                    return fragment;
                }
                case 3: {
                    fragment = new TelegramFragment();
                    fragment.setArguments(bundle);
                    return fragment;
                }
                default:
                    return fragment;
            }
        }

        @Override
        public int getCount() {
            // Must match the cases in getPageTitle and getItem; raising it without adding cases
            // yields untitled blank pages.
            return 4;
        }
    }
}
