/*
 * Handles clicks on a test-series detail screen and picks one of three actions from the integer
 * given at construction. The search action reads the fragment's search box and either shows a
 * toast for empty text or asks the fragment to fetch matching test titles. The buy action can be
 * blocked by remote config. Otherwise it may log an analytics event, then either hands the model
 * to the view model and opens the offline test form, or restores the list and delegates to a
 * TestSeriesClickListener with action 0. The share action builds a message from resource strings
 * and the series title and passes it to the share helper.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.AnalyticsTracker;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.databinding.CourseCardBinding;
import app.config.RemoteConfig;
import kotlin.text.StringsKt;

public final class TestSeriesClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction, so each instance always runs the same branch of onClick.
     */
    public final int actionId;
    public final TestSeriesDetailFragment fragment;

    public TestSeriesClickListener2(TestSeriesDetailFragment testSeriesDetailFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = testSeriesDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        TestSeriesDetailFragment fragment = this.fragment;
        // 0: search, 1: buy, anything else: share
        switch (this.actionId) {
            case 0: {
                com.tornevo.core.databinding.LayoutControlsBinding courseCardBinding = fragment.binding;
                String searchText = ((EditText) courseCardBinding.searchInput).getText().toString();
                if (AppUtils.isNullOrEmpty(searchText)) {
                    // Toast duration 0 is Toast.LENGTH_SHORT, and empty input makes no fetch.
                    Toast.makeText(fragment.requireContext(), "Please enter search text", 0).show();
                } else {
                    fragment.fetchTestTitles(searchText);
                }
                return;
            }
            case 1: {
                if (RemoteConfig.isDisableBuyButton()) {
                    Toast.makeText(fragment.context, "This option isn't available", 0).show();
                    return;
                }
                AnalyticsTracker analyticsTracker = null;
                // The tracker is created only when all three resource strings are non-empty;
                // otherwise it stays null and the event below is skipped.
                if (!AppUtils.isNullOrEmpty(AppUtils.getResString(2132017690)) && !AppUtils.isNullOrEmpty(AppUtils.getResString(2132017699)) && !AppUtils.isNullOrEmpty(AppUtils.getResString(2132017691))) {
                    Appx appx = Appx.context;
                    analyticsTracker = new AnalyticsTracker(appx);
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", fragment.testSeriesModel.getId());
                bundle.putString("type", "Test-Series");
                bundle.putString("title", fragment.testSeriesModel.getTitle());
                if (analyticsTracker != null) {
                    analyticsTracker.logEvent(bundle, "BUY_NOW_CLICKED_TEST_SERIES");
                }
                // Only an offline-test value equal to "1" takes the offline-form path; null, empty
                // or any other value falls through to the regular purchase path.
                if (!AppUtils.isNullOrEmpty(fragment.testSeriesModel.getOfflineTest())) {
                    if (fragment.testSeriesModel.getOfflineTest().equals("1")) {
                        TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                        // The model is stored on the fragment's view model before the form
                        // activity starts, and the return skips the regular purchase flow.
                        testSeriesViewModel.setOfflineTestSeries(fragment.testSeriesModel);
                        fragment.startActivity(new Intent(fragment.requireActivity(), OfflineTestFormActivity.class));
                        return;
                    }
                }
                ((SwipeRefreshLayout) fragment.binding.swipeRefreshLayout).setVisibility(0);
                ((FrameLayout) fragment.binding.frameLayout).setVisibility(8);
                // Visibility 0 and 8 are VISIBLE and GONE, so the refresh layout is shown and the
                // frame layout hidden before the same view is passed to the other listener with
                // action 0.
                new TestSeriesClickListener(fragment, 0).onClick(view);
                return;
            }
            default: {
                TestSeriesModel testSeriesModel = fragment.testSeriesModel;
                String title = testSeriesModel.getTitle();
                String string = fragment.getResources().getString(2132018650);
                // The check is case-sensitive because ignoreCase is false: a title containing
                // "PREVIOUS" picks the first format string, while "Previous Papers" picks the
                // second.
                String string2 = StringsKt.contains(title, "PREVIOUS", false) ? fragment.getResources().getString(2132018361, "Example Academy")
                        : fragment.getResources().getString(2132018649, "Example Academy");
                String string3 = fragment.requireActivity().getResources().getString(2132017518);
                // Builds prefix, space, quoted title, space, chosen sentence, newline, trailing
                // text; for example, prefix P, title T, sentence S and tail L give P "T" S
                // followed by L on a new line.
                String shareText = new StringBuilder(string).append(" \"")
                        .append(title).append("\" ").append(string2).append("\n").append(string3).toString();
                AppUtils.shareText(fragment.getActivity(), shareText);
                return;
            }
        }
    }
}
