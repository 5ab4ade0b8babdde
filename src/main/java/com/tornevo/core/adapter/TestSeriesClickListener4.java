/*
 * Click handler for test series rows that chooses its work by mode. The three-argument constructor
 * sets mode 1 and the two-argument one sets mode 0. In mode 1, a click marks the test-pass flow in
 * shared preferences. Then, only when the adapter's source tag is "SEARCH", it sets the paid flag,
 * stores the chosen series in SearchActivity and moves to the test title fragment.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;

import logging.DebugLog;

public final class TestSeriesClickListener4 implements View.OnClickListener {
    public final TestSeriesSearchAdapter owner;
    public final TestSeriesModel testSeries;
    public final int mode;

    /**
     * The row holder argument is not stored.
     */
    public TestSeriesClickListener4(TestSeriesSearchAdapter searchListAdapter, SubscriptionBannerViewHolder imageTextRow, TestSeriesModel testSeriesModel) {
        this.mode = 1;
        this.owner = searchListAdapter;
        this.testSeries = testSeriesModel;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 1:
            TestSeriesSearchAdapter searchListAdapter = this.owner;
            TestSeriesModel testSeriesModel = this.testSeries;
            SearchActivity searchActivity = searchListAdapter.activity;
            // The preference is written before the source tag is checked, so it is saved even when
            // the tag is not "SEARCH" or the click later throws.
            AppUtils.getSharedPreferences(searchActivity).edit().putBoolean("TEST_PASS_FLOW_ON", true).apply();
            // sourceTag must be non-empty. An empty tag throws NullPointerException through throw
            // null, and a null tag throws it from isEmpty.
            if (searchListAdapter.sourceTag.isEmpty()) {
                throw null;
            }
            if ("SEARCH".equals(searchListAdapter.sourceTag)) {
                // setMyTest reads the paid flag before it is overwritten: any value other than
                // "0", null included, counts as a test the user has. For example, isPaid "1" gives
                // setMyTest(true), after which the flag becomes "1" or "0" depending only on
                // isTestPassActive.
                searchActivity.setMyTest(!"0".equals(testSeriesModel.isPaid()));
                if (AppUtils.isTestPassActive()) {
                    testSeriesModel.setPaid("1");
                } else {
                    testSeriesModel.setPaid("0");
                }
                // The overwritten paid flag is stored with the series, so the next fragment sees
                // the test-pass value and not the original.
                searchActivity.setSelectedTestSeries(testSeriesModel);
                testSeriesModel.getId();
                DebugLog.log();
                searchActivity.moveToTestTitleFragment();
            }
            break;
            default:
            this.owner.getClass();
            this.testSeries.getId();
            throw null;
        }
    }

    public TestSeriesClickListener4(TestSeriesSearchAdapter searchListAdapter, TestSeriesModel testSeriesModel) {
        this.mode = 0;
        this.owner = searchListAdapter;
        this.testSeries = testSeriesModel;
    }
}
