/*
 * Builds a tabbed pager whose pages are chosen by tab title. Callers append titles with addTitle
 * and set bundle, and the pager then asks getCount, getPageTitle and getItem for each position.
 * getItem compares the title against string resources and the remote-config recorded-tab title,
 * and returns a new fragment carrying the shared bundle as its arguments. Positions index into
 * titles, so the order of the addTitle calls is the tab order.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tornevo.core.R;
import com.tornevo.core.fragment.CourseDetailFragment2;
import com.tornevo.core.fragment.FolderCourseFragment3;

import com.tornevo.core.fragment.LiveClassesFragment;
import com.tornevo.core.fragment.RecordedVideosFragment2;
import com.tornevo.core.utils.AppUtils;

import app.config.RemoteConfig;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter whose tab order and fragments come from the titles added through addTitle; every
 * fragment gets the same shared bundle.
 */
public final class TitledTabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must be assigned before any page is created, because getItem throws for every tab while it
     * is null.
     */
    public Bundle bundle;
    /**
     * A raw list of titles in insertion order. addTitle adds only non-null Strings, and the casts
     * in getItem and getPageTitle rely on that.
     */
    public final ArrayList titles;

    /**
     * In AndroidX, behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the current page
     * is resumed and the other pages stay at most STARTED.
     */
    public TitledTabPagerAdapter(FragmentManager fragmentManager) {
        // Mode 1 is passed to the base FragmentManager adapter.
        super(fragmentManager, 1);
        titles = new ArrayList();
    }

    @Override
    public final int getCount() {
        // The count follows titles directly. If a title is added after the adapter is attached,
        // the pager needs notifyDataSetChanged to see it.
        return titles.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // A position outside 0 to size-1 throws IndexOutOfBoundsException from the list.
        Object title = titles.get(position);
        Intrinsics.checkNotNullExpressionValue(title, "get(...)");
        return (CharSequence) title;
    }


    @Override
    public final Fragment getItem(int position) {
        // Tabs are matched by title text, ignoring case; a title that matches none of the checks
        // falls through to a CourseDetailFragment2.
        Object title = this.titles.get(position);
        Intrinsics.checkNotNullExpressionValue(title, "get(...)");
        String tabTitle = (String) title;
        // The checks run in order and the first match wins. For example, if the live_classes
        // resource reads "Live Classes", then a title of "LIVE CLASSES" passes the first four
        // checks, matches here and gets a LiveClassesFragment. Study notes, daily MCQs and
        // handwritten notes all build FolderCourseFragment3 with the same bundle.
        if (tabTitle.equalsIgnoreCase(AppUtils.getStringResource(R.string.test_series))) {
            Fragment fragment = new CourseDetailFragment2();
            // The field is read into a local so that the null check and setArguments see the same
            // value.
            Bundle bundle = this.bundle;
            if (bundle != null) {
                fragment.setArguments(bundle);
                return fragment;
            }
            // Reached only while bundle is null. throwUninitializedPropertyAccessException always
            // throws, and the throw null after it is never reached; it only ends the branch
            // without a return value.
            Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        } else if (tabTitle.equalsIgnoreCase(AppUtils.getStringResource(R.string.study_notes))) {
            Fragment fragment = new FolderCourseFragment3();
            Bundle bundle = this.bundle;
            if (bundle != null) {
                fragment.setArguments(bundle);
                return fragment;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        } else if (tabTitle.equalsIgnoreCase(AppUtils.getStringResource(R.string.daily_mcqs))) {
            Fragment fragment = new FolderCourseFragment3();
            Bundle bundle = this.bundle;
            if (bundle != null) {
                fragment.setArguments(bundle);
                return fragment;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        } else if (tabTitle.equalsIgnoreCase(AppUtils.getStringResource(R.string.handwritten_notes))) {
            Fragment fragment = new FolderCourseFragment3();
            Bundle bundle = this.bundle;
            if (bundle != null) {
                fragment.setArguments(bundle);
                return fragment;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        } else if (tabTitle.equalsIgnoreCase(AppUtils.getStringResource(R.string.live_classes))) {
            Fragment fragment = new LiveClassesFragment();
            Bundle bundle = this.bundle;
            if (bundle != null) {
                fragment.setArguments(bundle);
                return fragment;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        } else if (tabTitle.equalsIgnoreCase(RemoteConfig.getRecordedTabTitle())) {
            Fragment fragment = new RecordedVideosFragment2();
            Bundle bundle = this.bundle;
            if (bundle != null) {
                fragment.setArguments(bundle);
                return fragment;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        } else {
            // An unrecognised title still gets a page, the same fragment type as the test series
            // tab, rather than failing.
            Fragment _fragment = new CourseDetailFragment2();
            Bundle bundle = this.bundle;
            if (bundle != null) {
                _fragment.setArguments(bundle);
                return _fragment;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
    }

    public final void addTitle(String title) {
        // A null title makes this check throw, so titles never receives null through this method.
        Intrinsics.checkNotNullParameter(title, "title");
        titles.add(title);
    }
}
