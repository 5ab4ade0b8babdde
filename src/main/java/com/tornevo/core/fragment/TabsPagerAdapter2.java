/*
 * Pager adapter whose tabs come from a titles list filled by its owner; each title is mapped to a
 * fragment by comparing it with three names read from configuration.
 */
package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import config.AppConfig;

import java.util.ArrayList;

public final class TabsPagerAdapter2 extends androidx.fragment.app.FragmentPagerAdapter {
    public final String liveTabTitle;
    public final String recordedTabTitle;
    public final ArrayList<String> mTitlesArrayList;
    /** The same list as mTitlesArrayList; StoreFragment adds the tab titles through it. */
    public final ArrayList<String> titles;
    public final String quizTabTitle;

    public TabsPagerAdapter2(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        this.mTitlesArrayList = new ArrayList<>();
        this.titles = this.mTitlesArrayList;
        this.liveTabTitle = AppConfig.getStoreInStudyMaterialName();
        this.recordedTabTitle = AppConfig.getEbooksInStudyMaterialName();
        this.quizTabTitle = AppConfig.getWebStoreInStudyMaterialName();
    }

    @Override
    public final int getCount() {
        // The tab count follows the list; titles added after the pager has read it need
        // notifyDataSetChanged.
        return this.mTitlesArrayList.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return this.mTitlesArrayList.get(i);
    }

    @Override
    public final Fragment getItem(int i) {
        // Titles match ignoring case and are checked recorded, live, then quiz, so equal
        // configured names resolve to the earlier one. Any other title gets StoreFragment2, and
        // each call builds a new fragment.
        String title = this.mTitlesArrayList.get(i);
        return title.equalsIgnoreCase(this.recordedTabTitle)? new StudyMaterialFragment2(false)
                : title.equalsIgnoreCase(this.liveTabTitle)? new StoreFragment2()
                : title.equalsIgnoreCase(this.quizTabTitle)? new StudyMaterialFragment3()
                : new StoreFragment2();
    }
}
