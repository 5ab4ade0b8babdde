/*
 * Builds the fragment for each of four tabs by matching the tab's current title, ignoring case,
 * against four titles read from RemoteConfig once in the constructor. The purchase status, subject
 * id and type given to the constructor reach every fragment as bundle arguments. The test title,
 * detail and series fragments also receive them as direct fields under their own names. setTitle
 * must fill a position before the pager asks for its fragment.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.fragment.TestSeriesDetailFragment;
import com.tornevo.core.fragment.TestSeriesFragment;
import com.tornevo.core.fragment.TestSeriesTelegramFragment;
import com.tornevo.core.fragment.TestTitleFragment;
import com.tornevo.core.fragment.TestTitleFragment2;
import com.tornevo.core.utils.AppUtils;

import app.config.RemoteConfig;

import java.util.ArrayList;

/**
 * Pager adapter for the test tabs. Fragments are chosen by comparing tab titles with the remote
 * config titles, not by position.
 */
public final class TestTitlePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * These three values are copied into every fragment's bundle and, renamed, into its fields.
     */
    public final String isPurchased;
    public final String subjectId;
    public final String type;
    public final ArrayList titles;
    public final String tabGeneral;
    public final String tabQuiz;
    public final String tabSeries;
    public final String tabExtra;

    /**
     * fragmentManager must not be null. The three strings may be null, since they only go into
     * bundles and fields.
     */
    public TestTitlePagerAdapter(FragmentManager fragmentManager, String isPurchased, String subjectId, String type) {
        // Only the fragment of the shown tab is resumed.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentManager);
        this.isPurchased = isPurchased;
        this.subjectId = subjectId;
        this.type = type;
        // There are always four tabs; their titles start empty until setTitle fills them.
        this.titles = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"", "", "", ""});
        // Read once here, so a later RemoteConfig change does not reach an existing adapter.
        this.tabGeneral = RemoteConfig.getTestTitleTitle();
        this.tabQuiz = RemoteConfig.getTestPdfTitle();
        this.tabSeries = RemoteConfig.getTestSubjectiveTitle();
        this.tabExtra = RemoteConfig.getTestTelegramTitle();
    }

    @Override
    public final int getCount() {
        // Always four, since setTitle only replaces entries.
        return this.titles.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Returns the title as set so far. position must be 0 to 3, or the list throws.
        Object obj = this.titles.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (CharSequence) obj;
    }

    @Override
    public final Fragment getItem(int position) {
        return createFragment(position);
    }

    /**
     * Only replaces an existing position; the tab count stays four.
     */
    public final void setTitle(int position, String title) {
        // A null title throws here, and a position outside 0 to 3 throws from the list.
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so a
        // title set after that page is built does not change its fragment.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.titles.set(position, title);
    }

    // Picks the fragment by matching the tab title; unknown titles fall back to the test title tab
    public final Fragment createFragment(int position) {
        BaseFragment testTitleFragment;
        ArrayList arrayList = this.titles;
        // For example, if the quiz remote title is "PDF" and position 1 holds "pdf", the detail
        // fragment is built; a title matching none of the four goes to the last branch.
        Object obj = arrayList.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String title = (String) obj;
        // Every fragment gets the same three arguments in its bundle, as well as its direct
        // fields.
        Bundle bundle = new Bundle();
        String isPurchased = this.isPurchased;
        bundle.putString("isPurchased", isPurchased);
        String subjectId = this.subjectId;
        bundle.putString("subjectId", subjectId);
        String type = this.type;
        bundle.putString("type", type);
        // The checks run in order, so if two remote titles are equal the earlier branch wins.
        if (title.equalsIgnoreCase(this.tabGeneral)) {
            // The same choice is made in the fallback branch, so both must be kept in step.
            if (AppUtils.isTestTitleFragmentEnabled()) {
                new TestTitleFragment();
                testTitleFragment = new TestTitleFragment();
                ((TestTitleFragment) testTitleFragment).stackPurchaseStatus = isPurchased;
                ((TestTitleFragment) testTitleFragment).quizId = subjectId;
            } else {
                new TestTitleFragment2();
                testTitleFragment = new TestTitleFragment2();
                ((TestTitleFragment2) testTitleFragment).purchaseStatus = isPurchased;
                ((TestTitleFragment2) testTitleFragment).courseId = subjectId;
                ((TestTitleFragment2) testTitleFragment).sourceType = type;
            }
            // Both test title fragments are held as BaseFragment, so the arguments are set once
            // for either.
            testTitleFragment.setArguments(bundle);
            return testTitleFragment;
        } else if (title.equalsIgnoreCase(this.tabQuiz)) {
            new TestSeriesDetailFragment();
            TestSeriesDetailFragment testSeriesDetailFragment = new TestSeriesDetailFragment();
            testSeriesDetailFragment.purchaseStatus = isPurchased;
            // subjectId is stored as testSeriesId on this fragment.
            testSeriesDetailFragment.testSeriesId = subjectId;
            // titles always holds four entries, so this flag is always false.
            testSeriesDetailFragment.isPurchaseRequired = arrayList.size() == 1;
            testSeriesDetailFragment.setArguments(bundle);
            return testSeriesDetailFragment;
        } else if (title.equalsIgnoreCase(this.tabSeries)) {
            new TestSeriesFragment();
            TestSeriesFragment testSeriesFragment = new TestSeriesFragment();
            testSeriesFragment.purchaseStatus = isPurchased;
            // subjectId is stored as selectedTestId on this fragment.
            testSeriesFragment.selectedTestId = subjectId;
            // titles always holds four entries, so showOffer is always false.
            testSeriesFragment.showOffer = arrayList.size() == 1;
            testSeriesFragment.setArguments(bundle);
            return testSeriesFragment;
        } else if (title.equalsIgnoreCase(this.tabExtra)) {
            // This fragment gets only the bundle, with no direct fields set.
            Fragment testSeriesTelegramFragment = new TestSeriesTelegramFragment();
            testSeriesTelegramFragment.setArguments(bundle);
            return testSeriesTelegramFragment;
        } else {
            // Reached for a title that setTitle left unmatched, so every position still gets a
            // fragment.
            if (AppUtils.isTestTitleFragmentEnabled()) {
                new TestTitleFragment();
                testTitleFragment = new TestTitleFragment();
                ((TestTitleFragment) testTitleFragment).stackPurchaseStatus = isPurchased;
                ((TestTitleFragment) testTitleFragment).quizId = subjectId;
            } else {
                new TestTitleFragment2();
                testTitleFragment = new TestTitleFragment2();
                ((TestTitleFragment2) testTitleFragment).purchaseStatus = isPurchased;
                ((TestTitleFragment2) testTitleFragment).courseId = subjectId;
                ((TestTitleFragment2) testTitleFragment).sourceType = type;
            }
            testTitleFragment.setArguments(bundle);
            return testTitleFragment;
        }
    }
}
