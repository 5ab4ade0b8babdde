/*
 * Handles three kinds of taps on a TestTitleFragment2, chosen by the action code given at
 * construction: 0 runs a filtered search, 1 starts the buy flow, and any other value shares the
 * test series. Every branch reads the fragment's fields directly (binding, testSeriesModel,
 * testSeriesViewModel, currentActivity), and if the field it needs is null it throws an
 * uninitialized-property exception. The buy branch logs an analytics event before it either opens
 * the offline test form or shows the payment dialog.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import com.tornevo.core.databinding.TestTitleBinding2;
import app.config.RemoteConfig;
import analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import text.StringMatcher;

public final class TestSeriesClickListener5 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for search, 1 for buy, anything else for share.
     */
    public final int action;
    public final TestTitleFragment2 fragment;

    public TestSeriesClickListener5(TestTitleFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TestTitleFragment2 testTitleFragment2 = this.fragment;
        switch (this.action) {
            case 0:
                TestTitleBinding2 searchBinding = testTitleFragment2.binding;
                if (searchBinding != null) {
                    // The query is whatever the search field holds at the moment of the tap.
                    String searchText = ((EditText) searchBinding.searchEditText).getText().toString();
                    // An empty query only shows a short toast (duration 0 is Toast.LENGTH_SHORT)
                    // and fetches nothing.
                    if (AppUtils.isEmpty(searchText)) {
                        Toast.makeText(testTitleFragment2.requireContext(), "Please enter search text", 0).show();
                        return;
                    } else {
                        testTitleFragment2.fetchTestTitlesWithFilter(searchText);
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                // When the remote config turns off buying, the tap only shows a toast, and no
                // event is logged.
                if (RemoteConfig.isDisableBuyButton()) {
                    Toast.makeText(testTitleFragment2.context, "This option isn't available", 0).show();
                    return;
                }
                AnalyticsTracker analyticsTracker = null;
                // The tracker is created only when the firebaseID, firebaseAPIKey and
                // firebaseProjectID strings are all non-empty. Otherwise the event is skipped but
                // the buy flow still goes on.
                if (!(AppUtils.isEmpty(AppUtils.getString(R.string.firebaseID)) || AppUtils.isEmpty(AppUtils.getString(R.string.firebaseAPIKey)) || AppUtils.isEmpty(AppUtils.getString(R.string.firebaseProjectID)))) {
                    Appx appx = Appx.context;
                    analyticsTracker = new AnalyticsTracker(appx);
                }
                // The event carries the series id, the fixed type "Test-Series" and the series
                // title.
                Bundle bundle = new Bundle();
                TestSeriesModel testSeriesModel = testTitleFragment2.testSeriesModel;
                if (testSeriesModel != null) {
                    bundle.putString("id", testSeriesModel.getId());
                    bundle.putString("type", "Test-Series");
                    // testSeriesModel is read again before each use, and each read has its own
                    // null check.
                    TestSeriesModel titledSeries = testTitleFragment2.testSeriesModel;
                    if (titledSeries != null) {
                        bundle.putString("title", titledSeries.getTitle());
                        if (analyticsTracker != null) {
                            analyticsTracker.logEvent(bundle, "BUY_NOW_CLICKED_TEST_SERIES");
                        }
                        TestSeriesModel checkedSeries = testTitleFragment2.testSeriesModel;
                        if (checkedSeries == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        } else if (!AppUtils.isEmpty(checkedSeries.getOfflineTest())) {
                            TestSeriesModel offlineSeries = testTitleFragment2.testSeriesModel;
                            if (offlineSeries == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                throw null;
                            } else if (offlineSeries.getOfflineTest().equals("1")) {
                                TestSeriesViewModel testSeriesViewModel = testTitleFragment2.testSeriesViewModel;
                                if (testSeriesViewModel != null) {
                                    TestSeriesModel selectedSeries = testTitleFragment2.testSeriesModel;
                                    if (selectedSeries != null) {
                                        // The series is stored in the view model before
                                        // OfflineTestFormActivity is started, since the intent
                                        // carries no extras.
                                        testSeriesViewModel.setOfflineTestSeries(selectedSeries);
                                        FragmentActivity fragmentActivity = testTitleFragment2.currentActivity;
                                        if (fragmentActivity != null) {
                                            testTitleFragment2.startActivity(new Intent(fragmentActivity, OfflineTestFormActivity.class));
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("currentActivity");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                                    throw null;
                                }
                            } else {
                                TestTitleBinding2 buyBinding = testTitleFragment2.binding;
                                if (buyBinding != null) {
                                    ((SwipeRefreshLayout) buyBinding.swipeRefresh).setVisibility(0);
                                    ((FrameLayout) buyBinding.contentFrame).setVisibility(8);
                                    testTitleFragment2.showPaymentDialog();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            TestTitleBinding2 buyBinding = testTitleFragment2.binding;
                            if (buyBinding != null) {
                                ((SwipeRefreshLayout) buyBinding.swipeRefresh).setVisibility(0);
                                ((FrameLayout) buyBinding.contentFrame).setVisibility(8);
                                testTitleFragment2.showPaymentDialog();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
            default:
                // Share branch: builds a text message about the series and hands it to the system
                // share flow.
                TestSeriesModel sharedSeries = testTitleFragment2.testSeriesModel;
                if (sharedSeries != null) {
                    String title = sharedSeries.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                    String heading = testTitleFragment2.getResources().getString(R.string.check_out_this_test);
                    // When the title contains "PREVIOUS" (as StringMatcher.contains tests it) the
                    // from_test_series wording is used, otherwise is_a_part_of_your; both are
                    // formatted with the same fixed academy name.
                    String seriesText = StringMatcher.contains(title, "PREVIOUS", false) ? testTitleFragment2.getResources().getString(R.string.from_test_series, "Job Prep Academy") : testTitleFragment2.getResources().getString(R.string.is_a_part_of_your, "Job Prep Academy");
                    Context activityContext = testTitleFragment2.currentActivity;
                    if (activityContext != null) {
                        String downloadLink = activityContext.getResources().getString(R.string.download_link);
                        // With heading H, title T, series text S and link L, the message reads H
                        // "T" S, then a newline, then L.
                        String text = new StringBuilder(heading).append(" \"").append(title).append("\" ").append(seriesText).append("\n").append(downloadLink).toString();
                        AppUtils.shareText(testTitleFragment2.getActivity(), text);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("currentActivity");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                throw null;
        }
    }
}
