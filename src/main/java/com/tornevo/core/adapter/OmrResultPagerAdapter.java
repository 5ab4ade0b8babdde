/*
 * Drives a ViewPager from a title list and a title-to-fragment map, which setItems replaces
 * together. Positions index the title list, and each title is looked up in the map to get its
 * fragment. With resume-only-current behavior, only the visible page's fragment reaches the
 * resumed state.
 */
package com.tornevo.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tab pages given as a list of titles and a map from each title to its fragment; the titles fix
 * the order and the count.
 */
public final class OmrResultPagerAdapter extends FragmentStatePagerAdapter {
    public List items = new ArrayList();
    /**
     * Null until setItems runs; the empty title list keeps the count at 0, so the map is not read
     * before then.
     */
    public Map fragments;

    public OmrResultPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /** Replaces the pages with the given titles and their fragments. */
    public void setItems(List titles, Map fragmentsByTitle) {
        this.items = titles;
        this.fragments = fragmentsByTitle;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.fragments.get(this.items.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) this.items.get(position);
    }

    /** A page whose fragment is still listed keeps its place; any other page is replaced. */
    @Override
    public int getItemPosition(Object object) {
        for (int i = 0; i < this.items.size(); i++) {
            // Compares fragments by reference. If titles A and B are replaced by just B, B's
            // fragment returns 0 and A's returns POSITION_NONE, so the pager removes A's page.
            if (this.fragments.get(this.items.get(i)) == object) {
                return i;
            }
        }
        return POSITION_NONE;
    }
}
