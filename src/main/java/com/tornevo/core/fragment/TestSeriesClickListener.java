/*
 * Handles clicks on the test series detail screen, with the action fixed at construction: buy,
 * share, or search. Buying may log an analytics event. It then either sends an offline test series
 * to OfflineTestFormActivity or builds a DialogPaymentModel from the series and shows the payment
 * dialog. Sharing composes text from resource strings and the series title; search passes the
 * typed query to fetchTestTitles. All state is read from the TestSeriesDetailFragment's fields.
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

import analytics.AnalyticsTracker;
import app.config.ActivityPaymentDialogHelper;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.PaymentsBinding;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

public final class TestSeriesClickListener implements View.OnClickListener {
    public final int action;
    public final TestSeriesDetailFragment fragment;

    public TestSeriesClickListener(TestSeriesDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // 0: buy the test series, 1: share it, other: search
    @Override
    public final void onClick(View view) {
        TestSeriesDetailFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                // When the remote flag disables buying, only a toast is shown and no event is
                // logged.
                if (RemoteConfig.isDisableBuyButton()) {
                    Toast.makeText(fragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                } else {
                    AnalyticsTracker tracker;
                    // The tracker is created only when all three resource strings are non-empty;
                    // otherwise tracker stays null and the event is skipped.
                    if (!AppUtils.isNullOrEmpty(AppUtils.getResourceString(2132017690))
                            && !AppUtils.isNullOrEmpty(AppUtils.getResourceString(2132017699))
                            && !AppUtils.isNullOrEmpty(AppUtils.getResourceString(2132017691))) {
                        Appx appx = Appx.context;
                        tracker = new AnalyticsTracker(appx);
                    } else {
                        tracker = null;
                    }
                    // Event parameters are the series id, the fixed type "Test-Series" and the
                    // title.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", fragment.testSeriesModel.getId());
                    bundle.putString("type", "Test-Series");
                    bundle.putString("title", fragment.testSeriesModel.getTitle());
                    if (tracker != null) {
                        tracker.logEvent(bundle, "BUY_NOW_CLICKED_TEST_SERIES");
                    }
                    // The empty check comes before equals, so a null offline flag falls through to
                    // payment instead of throwing. Only the exact value "1" marks an offline
                    // series.
                    if (!AppUtils.isNullOrEmpty(fragment.testSeriesModel.getOfflineTest())
                            && fragment.testSeriesModel.getOfflineTest().equals("1")) {
                        TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                        // The series is stored on the view model before the form activity starts;
                        // the return then skips the payment flow.
                        testSeriesViewModel.setOfflineTestSeries(fragment.testSeriesModel);
                        FragmentActivity activity = fragment.requireActivity();
                        fragment.startActivity(new Intent(activity, OfflineTestFormActivity.class));
                        return;
                    }
                    ((SwipeRefreshLayout) fragment.binding.swipeRefreshLayout).setVisibility(View.VISIBLE);
                    ((FrameLayout) fragment.binding.frameLayout).setVisibility(View.GONE);
                    String id = fragment.testSeriesModel.getId();
                    PurchaseType type = PurchaseType.TestSeries;
                    String title = fragment.testSeriesModel.getTitle();
                    String logo = fragment.testSeriesModel.getLogo();
                    String offerPrice = fragment.testSeriesModel.getOfferPrice();
                    String priceWithoutGst = fragment.testSeriesModel.getPriceWithoutGst();
                    String price = fragment.testSeriesModel.getPrice();
                    String priceKicker = fragment.testSeriesModel.getPriceKicker();
                    // The price plan id comes from preferences and defaults to an empty string
                    // when none was saved.
                    String pricePlanId = fragment.userPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                    String testPassCompulsory = fragment.testSeriesModel.getTestPassCompulsory();
                    String disableDiscountCode = fragment.testSeriesModel.getDisableDiscountCode();
                    // Positional constructor: the series fields fill the named slots, and the
                    // fixed zeros, empty strings, nulls and false fill the rest.
                    DialogPaymentModel paymentModel = new DialogPaymentModel(id, type, title, logo, offerPrice,
                            priceWithoutGst, price, priceKicker, 0, 0, "", null, "", null, false, null, null,
                            pricePlanId, "", 0, testPassCompulsory, disableDiscountCode, "", "", "", "", "");
                    // A fresh payment binding is inflated on each buy click and kept on the
                    // fragment.
                    fragment.paymentsBinding = PaymentsBinding.inflate(fragment.getLayoutInflater());
                    Context context = fragment.context;
                    ActivityPaymentDialogHelper paymentHelper = new ActivityPaymentDialogHelper(context, fragment.playBillingHelper);
                    CustomPaymentViewModel customPaymentViewModel = fragment.customPaymentViewModel;
                    // The fragment is passed in two callback positions.
                    paymentHelper.show(fragment.paymentsBinding, paymentModel, customPaymentViewModel,
                            fragment, fragment, null);
                }
                return;
            }
            case 1: {
                TestSeriesModel testSeriesModel = fragment.testSeriesModel;
                String title = testSeriesModel.getTitle();
                String intro = fragment.getResources().getString(2132018650);
                // Titles containing "PREVIOUS" get the alternative description string. The third
                // argument false is passed to StringsKt.contains as is.
                String description = kotlin.text.StringsKt.contains(title, "PREVIOUS", false)
                        ? fragment.getResources().getString(2132018361, "Example Academy")
                        : fragment.getResources().getString(2132018649, "Example Academy");
                String footer = fragment.requireActivity().getResources().getString(2132017518);
                // Builds intro, space, quoted title, space, description, newline, footer. For
                // title "Mock Set" this gives <intro> "Mock Set" <description>, with the footer on
                // the next line. The "PREVIOUS" match is case-sensitive, so "Previous Papers" gets
                // the ordinary description.
                String text = new StringBuilder(intro).append(" \"").append(title).append("\" ").append(description).append("\n").append(footer).toString();
                AppUtils.shareText(fragment.getActivity(), text);
                return;
            }
            default: {
                // An empty query shows a toast and skips fetchTestTitles.
                String query = ((EditText) fragment.binding.searchText).getText().toString();
                if (AppUtils.isNullOrEmpty(query)) {
                    Toast.makeText(fragment.requireContext(), "Please enter search text", Toast.LENGTH_SHORT).show();
                } else {
                    fragment.fetchTestTitles(query);
                }
                return;
            }
        }
    }
}
