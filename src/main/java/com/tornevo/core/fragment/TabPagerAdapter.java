/*
 * A pager adapter whose tab titles come from a titles list set by the caller and whose pages are
 * chosen by mode. getCount and getPageTitle read titles the same way in every mode, so titles must
 * be assigned before the adapter is queried. getItem builds a new fragment for each request,
 * picking it by title text in mode 0 and by position otherwise.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * The constructor leaves this null. Callers assign it, as PurchasedCoursesFragment does, and
     * getCount throws while it is still null.
     */
    public ArrayList titles;
    public final int mode;

    public TabPagerAdapter(FragmentManager fragmentManager, int behavior, int mode) {
        super(fragmentManager, behavior);
        this.mode = mode;
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                return this.titles.size();
            default:
                return this.titles.size();
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (this.mode) {
            case 0:
                return (CharSequence) this.titles.get(position);
            default:
                return (CharSequence) this.titles.get(position);
        }
    }

    /**
     * Mode 0 matches on title text: the test_series string gives MyTestSeriesFragment, any other
     * title gives MyCoursesFragment. In other modes position 0 is always CourseListFragment3, whatever
     * its title, and later positions get a CourseListFragment for their title.
     */
    @Override
    public final Fragment getItem(int position) {
        switch (this.mode) {
            case 0:
                if (((String) this.titles.get(position)).equals(AppUtils.getString(R.string.test_series))) {
                    return new MyTestSeriesFragment();
                }
                return new MyCoursesFragment();
            default:
                // Each call builds a fresh bundle with "course_subscription" set to true for
                // whichever fragment it returns.
                Bundle bundle = new Bundle();
                bundle.putBoolean("course_subscription", true);
                if (position == 0) {
                    Fragment itemsFragment = new CourseListFragment3();
                    itemsFragment.setArguments(bundle);
                    return itemsFragment;
                }
                Fragment courseListFragment = new CourseListFragment((String) this.titles.get(position));
                courseListFragment.setArguments(bundle);
                return courseListFragment;
        }
    }
}
