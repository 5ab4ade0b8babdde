/*
 * Supplies the fragments for a ViewPager2 with two or three pages, the count chosen by
 * includeExtra. Each call creates a new fragment and gives it the host activity before returning
 * it. The third page also receives the subjective test model and a remote-config flag.
 */
package com.tornevo.core.adapter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.fragment.ResultsFragment;
import com.tornevo.core.fragment.SubjectiveFragment;
import com.tornevo.core.fragment.TestSubjectiveDetailFragment;
import com.tornevo.core.model.TestSubjectiveModel;

import app.config.RemoteConfig;
import listeners.FolderContentsHost;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class SubjectivePagerAdapter extends FragmentStateAdapter {
    public final FolderContentsHost host;
    /**
     * Sets both the page count, 3 when true and 2 when false, and ResultsFragment.hideSubmit.
     */
    public final boolean includeExtra;
    public final TestSubjectiveModel subjectiveModel;

    public SubjectivePagerAdapter(androidx.fragment.app.FragmentManager manager, Lifecycle lifecycle, Activity activity, boolean includeExtra, TestSubjectiveModel testSubjectiveModel) {
        super(manager, lifecycle);
        // The activity must implement FolderContentsHost or the constructor throws
        // ClassCastException.
        this.host = (FolderContentsHost) activity;
        this.includeExtra = includeExtra;
        this.subjectiveModel = testSubjectiveModel;
    }

    @Override
    public BaseFragment createFragment(int position) {
        FolderContentsHost testHostActivity = this.host;
        if (position == 0) {
            TestSubjectiveDetailFragment testSubjectiveDetailFragment = new TestSubjectiveDetailFragment(0);
            testSubjectiveDetailFragment.tabHost = testHostActivity;
            return testSubjectiveDetailFragment;
        }
        if (position == 1) {
            ResultsFragment resultsFragment = new ResultsFragment(0);
            // The results page starts with no selected test.
            resultsFragment.selectedTestSubjective = null;
            resultsFragment.tabHost = testHostActivity;
            resultsFragment.hideSubmit = this.includeExtra;
            return resultsFragment;
        }
        if (position != 2) {
            // With includeExtra false, getItemCount is 2, so the pager asks only for positions 0
            // and 1; positions above 2 give null.
            return null;
        }
        SubjectiveFragment subjectiveFragment = new SubjectiveFragment(0);
        // The flag is read each time this page is created, so a changed config value reaches only
        // newly created pages.
        subjectiveFragment.showExtraAction = RemoteConfig.isShowSubjectiveTestTopScorers();
        subjectiveFragment.tabController = testHostActivity;
        subjectiveFragment.subjectiveModel = this.subjectiveModel;
        return subjectiveFragment;
    }

    @Override
    public int getItemCount() {
        // Example: true gives three pages (detail, results, subjective); false gives two and
        // leaves out the subjective page.
        return this.includeExtra ? 3 : 2;
    }
}
