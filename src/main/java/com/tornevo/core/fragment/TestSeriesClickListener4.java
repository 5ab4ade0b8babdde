/*
 * Click handler for the test series screen. A type code fixed at construction picks the action: 0
 * is buy, 1 is share, and any other value is search. Buy respects a remote switch that disables
 * buying and logs an analytics event. It then sends offline test series to a form screen, and for
 * the rest it builds a DialogPaymentModel and opens a payment dialog backed by the fragment's
 * billing helper and payment view model. The fragment's late-set properties testSeriesModel,
 * binding, testSeriesViewModel, playBillingHelper and paymentsBinding are null-checked before each
 * use. An unset one raises an uninitialized-property exception instead of letting the action
 * continue.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import app.config.RemoteConfig;
import app.config.ActivityPaymentDialogHelper;
import app.config.PlayBillingHelper;
import analytics.AnalyticsTracker;
import text.StringMatcher;
import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.databinding.LayoutControlsBinding;
import com.tornevo.core.databinding.PaymentsBinding;

/**
 * Only the fragment is held, not its data, so each click reads the fragment's testSeriesModel,
 * bindings and helpers as they are at that moment.
 */
public final class TestSeriesClickListener4 implements View.OnClickListener {
    public final TestSeriesFragment fragment;
    public final int type;

    /**
     * type selects the branch in onClick: 0 is buy, 1 is share, and any other int is search.
     */
    public TestSeriesClickListener4(TestSeriesFragment testSeriesFragment, int type) {
        this.type = type;
        this.fragment = testSeriesFragment;
    }

    @Override
    public final void onClick(View view) {
        // These locals are assigned deep inside the nested null checks below and are all set by
        // the time DialogPaymentModel is built. Any path that would leave one unset throws
        // instead.
        String test_pass_compulsory;
        AnalyticsTracker tracker;
        String disable_discount_code;
        String id;
        PurchaseType purchaseType;
        String title;
        String logo;
        String offerPrice;
        String priceWithoutGst;
        String price;
        String priceKicker;
        String pricePlanId;
        TestSeriesFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                // When the remote configuration disables buying, the user only sees a short toast,
                // and nothing is logged or opened.
                if (RemoteConfig.isDisableBuyButton()) {
                    Toast.makeText(fragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                } else {
                    // The analytics tracker is created only when all three string resources are
                    // non-empty. Otherwise tracker stays null and the event below is skipped.
                    if (!AppUtils.isEmpty(AppUtils.getString(2132017690)) &&
                            !AppUtils.isEmpty(AppUtils.getString(2132017699)) &&
                            !AppUtils.isEmpty(AppUtils.getString(2132017691))) {
                        Appx appx = Appx.context;
                        tracker = new AnalyticsTracker(appx);
                    } else {
                        tracker = null;
                    }
                    // The event bundle carries the series id, the fixed type "Test-Series" and the
                    // series title.
                    Bundle bundle = new Bundle();
                    TestSeriesModel testSeriesModel = fragment.testSeriesModel;
                    // An unset testSeriesModel throws here, before any event is logged.
                    if (testSeriesModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    bundle.putString("id", testSeriesModel.getId());
                    bundle.putString("type", "Test-Series");
                    TestSeriesModel testSeriesModel2 = fragment.testSeriesModel;
                    if (testSeriesModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    bundle.putString("title", testSeriesModel2.getTitle());
                    // The event is logged only when the tracker was created above.
                    if (tracker != null) {
                        tracker.logEvent(bundle, "BUY_NOW_CLICKED_TEST_SERIES");
                    }
                    TestSeriesModel testSeriesModel3 = fragment.testSeriesModel;
                    if (testSeriesModel3 != null) {
                        // The offline form is taken only when offlineTest is non-empty and exactly
                        // "1". An empty value or any other value, such as "0", falls through to
                        // the payment dialog.
                        if (!AppUtils.isEmpty(testSeriesModel3.getOfflineTest())) {
                            TestSeriesModel testSeriesModel4 = fragment.testSeriesModel;
                            if (testSeriesModel4 != null) {
                                if (testSeriesModel4.getOfflineTest().equals("1")) {
                                    TestSeriesViewModel seriesViewModel = fragment.testSeriesViewModel;
                                    if (seriesViewModel != null) {
                                        TestSeriesModel testSeriesModel5 = fragment.testSeriesModel;
                                        if (testSeriesModel5 != null) {
                                            // The series is first stored on the test series view
                                            // model and only then is the form screen started. The
                                            // return skips the payment dialog entirely.
                                            seriesViewModel.setOfflineTestSeries(testSeriesModel5);
                                            Intent intent = new Intent(fragment.requireActivity(), OfflineTestFormActivity.class);
                                            fragment.startActivity(intent);
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                throw null;
                            }
                        }
                        // Before the dialog opens, the swipe-refresh container is shown and the
                        // content frame is hidden. The 8 passed at the second call is the value of
                        // View.GONE.
                        LayoutControlsBinding layoutControlsBinding = fragment.binding;
                        if (layoutControlsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((SwipeRefreshLayout) layoutControlsBinding.swipeRefreshLayout).setVisibility(View.VISIBLE);
                        LayoutControlsBinding layoutControlsBinding2 = fragment.binding;
                        if (layoutControlsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FrameLayout) layoutControlsBinding2.contentFrame).setVisibility(8);
                        // Fields are copied out of the series one by one. checkNotNull makes id,
                        // title, logo and offerPrice mandatory and throws if any is null. The
                        // prices, priceKicker, the test-pass flag and the discount flag are passed
                        // on even when null.
                        TestSeriesModel testSeriesModel6 = fragment.testSeriesModel;
                        if (testSeriesModel6 != null) {
                            id = testSeriesModel6.getId();
                            Intrinsics.checkNotNull(id, "getId(...)");
                            purchaseType = PurchaseType.TestSeries;
                            TestSeriesModel testSeriesModel7 = fragment.testSeriesModel;
                            if (testSeriesModel7 != null) {
                                title = testSeriesModel7.getTitle();
                                Intrinsics.checkNotNull(title, "getTitle(...)");
                                TestSeriesModel testSeriesModel8 = fragment.testSeriesModel;
                                if (testSeriesModel8 != null) {
                                    logo = testSeriesModel8.getLogo();
                                    Intrinsics.checkNotNull(logo, "getLogo(...)");
                                    TestSeriesModel testSeriesModel9 = fragment.testSeriesModel;
                                    if (testSeriesModel9 != null) {
                                        offerPrice = testSeriesModel9.getOfferPrice();
                                        Intrinsics.checkNotNull(offerPrice, "getOfferPrice(...)");
                                        TestSeriesModel testSeriesModel10 = fragment.testSeriesModel;
                                        if (testSeriesModel10 != null) {
                                            priceWithoutGst = testSeriesModel10.getPriceWithoutGst();
                                            TestSeriesModel testSeriesModel11 = fragment.testSeriesModel;
                                            if (testSeriesModel11 != null) {
                                                price = testSeriesModel11.getPrice();
                                                TestSeriesModel testSeriesModel12 = fragment.testSeriesModel;
                                                if (testSeriesModel12 != null) {
                                                    priceKicker = testSeriesModel12.getPriceKicker();
                                                    // The price plan id comes from the fragment's
                                                    // userPreferences and falls back to an empty string
                                                    // when none was saved.
                                                    pricePlanId = fragment.userPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                                                    TestSeriesModel testSeriesModel13 = fragment.testSeriesModel;
                                                    if (testSeriesModel13 != null) {
                                                        test_pass_compulsory = testSeriesModel13.getTestPassCompulsory();
                                                        TestSeriesModel testSeriesModel14 = fragment.testSeriesModel;
                                                        if (testSeriesModel14 != null) {
                                                            disable_discount_code = testSeriesModel14.getDisableDiscountCode();
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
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
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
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
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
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
                        // Only the series fields and the stored price plan id carry data into the
                        // model. The other arguments are passed as fixed 0, empty string, null or
                        // false values.
                        DialogPaymentModel paymentModel = new DialogPaymentModel(id, purchaseType, title, logo, offerPrice, priceWithoutGst, price, priceKicker, 0, 0, "", null, "", null, false, null, null, pricePlanId, "", 0, test_pass_compulsory, disable_discount_code, "", "", "", "", "");
                        // A new PaymentsBinding is inflated on every buy click and stored on the
                        // fragment, replacing any earlier one. The dialog below is shown with this
                        // fresh binding.
                        fragment.paymentsBinding = PaymentsBinding.inflate(fragment.getLayoutInflater());
                        Context context = fragment.context;
                        // The fragment context must be non-null here, because the dialog helper is
                        // constructed from it.
                        Intrinsics.checkNotNull(context, "context");
                        PlayBillingHelper playBillingHelper = fragment.playBillingHelper;
                        if (playBillingHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                            throw null;
                        }
                        // A new dialog helper is created per click, wrapping the fragment's
                        // existing billing helper.
                        ActivityPaymentDialogHelper paymentHelper = new ActivityPaymentDialogHelper(context, playBillingHelper);
                        PaymentsBinding paymentsBinding = fragment.paymentsBinding;
                        if (paymentsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        CustomPaymentViewModel customPaymentViewModel = fragment.customPaymentViewModel;
                        // customPaymentViewModel is checked with checkNotNull rather than the
                        // uninitialized-property check, so a null value fails with a null-pointer
                        // exception.
                        Intrinsics.checkNotNull(customPaymentViewModel, "customPaymentViewModel");
                        // The fragment itself is passed as two of the arguments, and the final
                        // argument is null.
                        paymentHelper.show(paymentsBinding, paymentModel, customPaymentViewModel, fragment, fragment, null);
                        return;
                    }
                    // Reached only when testSeriesModel became null between the logging step and
                    // this point.
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // The return after the disabled-buy toast.
                return;
            // Share builds the text as the label, then the quoted title, then the series phrase, a
            // newline and the download line. For a title Maths the result is label "Maths" phrase,
            // followed by a newline and the download line.
            case 1:
                TestSeriesModel testSeriesModel15 = fragment.testSeriesModel;
                if (testSeriesModel15 != null) {
                    String seriesTitle = testSeriesModel15.getTitle();
                    Intrinsics.checkNotNull(seriesTitle, "getTitle(...)");
                    String partOfText = fragment.getResources().getString(2132018650);
                    // Titles matched by StringMatcher.contains against "PREVIOUS", with false as
                    // its third argument, get a different format string. Both format strings are
                    // filled with the same fixed name.
                    String seriesText = StringMatcher.contains(seriesTitle, "PREVIOUS", false) ? fragment.getResources().getString(2132018361, "Career Path Classes") : fragment.getResources().getString(2132018649, "Career Path Classes");
                    String downloadText = fragment.requireActivity().getResources().getString(2132017518);
                    String message = new StringBuilder(partOfText).append(" \"").append(seriesTitle).append("\" ").append(seriesText).append("\n").append(downloadText).toString();
                    AppUtils.shareText(fragment.getActivity(), message);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                throw null;
            // Search reads the text straight from the search field. An empty query only shows a
            // toast, and anything else is passed to fetchTestTitles.
            default:
                LayoutControlsBinding layoutControlsBinding3 = fragment.binding;
                if (layoutControlsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The text is passed on exactly as typed, without trimming, so any surrounding
                // spaces reach fetchTestTitles.
                String query = ((EditText) layoutControlsBinding3.searchEditText).getText().toString();
                if (AppUtils.isEmpty(query)) {
                    Toast.makeText(fragment.requireContext(), "Please enter search text", Toast.LENGTH_SHORT).show();
                } else {
                    fragment.fetchTestTitles(query);
                }
                return;
        }
    }
}
