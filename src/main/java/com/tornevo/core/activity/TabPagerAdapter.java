package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The page count is whatever pageCount holds; nothing here keeps it in step with fragmentManager.
 */
public final class TabPagerAdapter extends FragmentStatePagerAdapter {

    public int pageCount;

    public TabPagerAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    public int getCount() {
        return this.pageCount;
    }

}
