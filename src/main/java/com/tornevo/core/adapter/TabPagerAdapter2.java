/*
 * Backs a tab pager with two parallel lists, one of fragments and one of titles. addFragment
 * appends to both, so index i pairs a fragment with its tab title.
 */
package com.tornevo.core.adapter;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class TabPagerAdapter2 extends androidx.fragment.app.FragmentPagerAdapter {
    public final ArrayList fragments;
    public final ArrayList titles;

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // The position must be below getCount, or ArrayList throws IndexOutOfBoundsException.
        return (CharSequence)this.titles.get(position);
    }

    @Override
    public final Fragment getItem(int position) {
        Object object = this.fragments.get(position);
        return (Fragment)object;
    }

    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    public TabPagerAdapter2(FragmentManager fm) {
        // Passes behavior flag 1 to FragmentPagerAdapter. The lists start empty, so getCount is 0
        // until addFragment runs.
        super(fm, 1);
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }
}
