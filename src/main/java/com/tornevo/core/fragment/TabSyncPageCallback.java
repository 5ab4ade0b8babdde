package com.tornevo.core.fragment;

import com.google.android.material.tabs.TabLayout;

/**
 * Selects the tab at the same index as the page position passed to onPageSelected.
 */
public final class TabSyncPageCallback extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {

    public final CourseTabsFragment6 fragment;

    public TabSyncPageCallback(CourseTabsFragment6 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        com.tornevo.core.databinding.BannerBinding bannerBinding = this.fragment.binding;
        // The cast fails if header is not a TabLayout.
        TabLayout tabLayout = (TabLayout) bannerBinding.header;
        tabLayout.selectTab(tabLayout.getTabAt(position));
    }
}
