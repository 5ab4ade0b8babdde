/*
 * Keeps the view pager of CourseTabsFragment6 on the same page as the selected tab, so selecting
 * the tab at position n moves the pager to page n. Reselect and unselect only check that the tab
 * argument is not null.
 */
package com.tornevo.core.fragment;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.databinding.BannerBinding;

public final class TabPagerSyncListener implements TabLayout.OnTabSelectedListener {
    public final CourseTabsFragment6 owner;

    public TabPagerSyncListener(CourseTabsFragment6 courseTabsFragment) {
        owner = courseTabsFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The owner's binding must already be set, or an uninitialized-property error is thrown.
        BannerBinding bannerBinding = owner.binding;
        if (bannerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) bannerBinding.viewPager).setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
