/*
 * Supplies pager fragments by title. The titles list fixes the page order and count, and
 * fragmentsByTitle maps each title to a factory that is invoked each time the pager asks for a
 * page. Both fields start null and must be set before the pager first queries this adapter.
 */
package com.tornevo.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import functions.LazyAction;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class TitledFragmentPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public LinkedHashMap fragmentsByTitle;
    public ArrayList titles;

    // page title
    @Override
    public final CharSequence getPageTitle(int n) {
        return (CharSequence)this.titles.get(n);
    }

    // creates the fragment registered for the page's title
    @Override
    public final Fragment getItem(int n) {
        String title = (String)this.titles.get(n);
        // If two pages share a title, they get fragments from the same factory.
        LazyAction factory = (LazyAction)this.fragmentsByTitle.get(title);
        if (factory != null) {
            Fragment fragment = (Fragment)factory.invoke();
            if (fragment != null) {
                return fragment;
            }
        }
        // A title with no factory, or a factory that returns null, throws an error that names the
        // title.
        throw new IllegalStateException("No fragment factory found for title: " + title);
    }

    // page count
    @Override
    public final int getCount() {
        return this.titles.size();
    }

    public TitledFragmentPagerAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }
}
