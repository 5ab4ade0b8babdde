/*
 * Selects the tab at the index of the page the pager lands on, reading the TabLayout through the
 * owner's binding on each call, so it follows whatever binding the owner holds then. A position
 * with no tab, such as 5 when there are only 4 tabs, leaves the selection as it is.
 */
package com.tornevo.core.fragment;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.tornevo.core.databinding.BannerBinding;

/**
 * Keeps the tabs in step with pager swipes: the tab at the selected page is selected. The tab
 * taps go the other way through TabPagerSyncListener.
 */
public final class PagerTabSyncCallback extends ViewPager2.OnPageChangeCallback {
    public final CourseTabsFragment6 owner;

    public PagerTabSyncCallback(CourseTabsFragment6 owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        BannerBinding bannerBinding = owner.binding;
        TabLayout tabLayout = (TabLayout) bannerBinding.tabLayout;
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }
}
