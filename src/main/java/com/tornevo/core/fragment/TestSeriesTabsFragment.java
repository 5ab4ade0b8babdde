/*
 * Keeps the tab titles and the host's Resources for the pager adapter; resources stays null until
 * onAttach, so it may only be read once the fragment is attached.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

/**
 * The test-series tabs host (CourseTabPagerAdapter kind 3): its tab titles, which the adapter
 * matches against this host's string resources to pick each page.
 */
public class TestSeriesTabsFragment extends BaseFragment {
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public Resources resources;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.resources = context.getResources();
    }
}
