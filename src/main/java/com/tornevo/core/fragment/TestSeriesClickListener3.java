/*
 * Handles three clicks on a QuizTestSeriesFragment3, chosen by action. Action 0 starts buying the
 * fragment's test series: it builds a DialogPaymentModel from the series model, inflates a new
 * PaymentsBinding, and passes both to ActivityPaymentDialogHelper.startPayment. Action 1 shares a
 * message about the series. Any other action runs a test search with the text in the search box.
 * Each path reads fields on the fragment, and throws a Kotlin UninitializedPropertyAccessException
 * if a needed field is still null.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.config.ActivityPaymentDialogHelper;
import app.config.PlayBillingHelper;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.FragmentQuizTestSeriesBinding;
import com.tornevo.core.databinding.PaymentsBinding;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

public final class TestSeriesClickListener3 implements View.OnClickListener {
    /**
     * 0 buys, 1 shares, and any other value searches.
     */
    public final int action;

    public TestSeriesClickListener3(QuizTestSeriesFragment3 quizTestSeriesFragment3, int action) {
        this.action = action;
        this.fragment = quizTestSeriesFragment3;
    }

    public final QuizTestSeriesFragment3 fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // When remote config disables the buy button, the user sees a toast and no model
                // field is read.
                if (RemoteConfig.isDisableBuyButton()) {
                    Toast.makeText(this.fragment.context, "This option isn't available", 0).show();
                    return;
                }
                QuizTestSeriesFragment3 fragment = this.fragment;
                QuizTestSeriesDataModel testSeriesModel = fragment.testSeriesModel;
                // The series model field is re-read before each value is taken, and a null at any
                // read throws an UninitializedPropertyAccessException naming testSeriesModel. id,
                // title, logo and offerPrice must not be null, or checkNotNullExpressionValue
                // throws NullPointerException. priceWithoutGst, price and priceKicker are not
                // checked.
                if (testSeriesModel != null) {
                    String id = testSeriesModel.getId();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    PurchaseType purchaseType = PurchaseType.TestSeries;
                    QuizTestSeriesDataModel testSeriesModel2 = fragment.testSeriesModel;
                    if (testSeriesModel2 != null) {
                        String title = testSeriesModel2.getTitle();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                        QuizTestSeriesDataModel testSeriesModel3 = fragment.testSeriesModel;
                        if (testSeriesModel3 != null) {
                            String logo = testSeriesModel3.getLogo();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(logo, "getLogo(...)");
                            QuizTestSeriesDataModel testSeriesModel4 = fragment.testSeriesModel;
                            if (testSeriesModel4 != null) {
                                String offerPrice = testSeriesModel4.getOfferPrice();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");
                                QuizTestSeriesDataModel testSeriesModel5 = fragment.testSeriesModel;
                                if (testSeriesModel5 != null) {
                                    String priceWithoutGst = testSeriesModel5.getPriceWithoutGst();
                                    QuizTestSeriesDataModel testSeriesModel6 = fragment.testSeriesModel;
                                    if (testSeriesModel6 != null) {
                                        String price = testSeriesModel6.getPrice();
                                        QuizTestSeriesDataModel testSeriesModel7 = fragment.testSeriesModel;
                                        if (testSeriesModel7 != null) {
                                            String priceKicker = testSeriesModel7.getPriceKicker();
                                            // The price plan id stored in user preferences, or an
                                            // empty string when none is saved.
                                            String selectedPricePlanId = fragment.userPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                                            // The constructor arguments are positional, so their
                                            // order must match DialogPaymentModel. Apart from the
                                            // series values and the saved plan id (the 18th
                                            // argument), every argument is a fixed zero, empty
                                            // string, "0", null or false.
                                            DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id, purchaseType, title, logo, offerPrice, priceWithoutGst, price, priceKicker, 0, 0, "", null, "", null, false, null, null, selectedPricePlanId, "", 0, "0", "0", "", "", "", "", "");
                                            // A new PaymentsBinding is inflated on every buy click
                                            // and stored on the fragment before startPayment reads
                                            // it back.
                                            fragment.paymentsBinding = PaymentsBinding.inflate(fragment.getLayoutInflater());
                                            Context context2 = fragment.context;
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "context");
                                            PlayBillingHelper playBillingHelper = fragment.paymentHelper;
                                            // If paymentHelper is null, an
                                            // UninitializedPropertyAccessException naming
                                            // playBillingHelper is thrown.
                                            if (playBillingHelper != null) {
                                                ActivityPaymentDialogHelper paymentHelper = new ActivityPaymentDialogHelper(context2, playBillingHelper);
                                                PaymentsBinding paymentsBinding = fragment.paymentsBinding;
                                                if (paymentsBinding != null) {
                                                    CustomPaymentViewModel customPaymentViewModel = fragment.customPaymentViewModel;
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(customPaymentViewModel, "customPaymentViewModel");
                                                    // The fragment is passed for two separate
                                                    // parameters, and the last argument is null.
                                                    paymentHelper.startPayment(paymentsBinding, dialogPaymentModel, customPaymentViewModel, fragment, fragment, null);
                                                    return;
                                                }
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                throw null;
                                            }
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                                            throw null;
                                        }
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                        throw null;
                                    }
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                    throw null;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                throw null;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                throw null;
            }
            case 1: {
                QuizTestSeriesFragment3 fragment = this.fragment;
                QuizTestSeriesDataModel testSeriesModel = fragment.testSeriesModel;
                if (testSeriesModel != null) {
                    String seriesTitle = testSeriesModel.getTitle();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(seriesTitle, "getTitle(...)");
                    // Builds the message from three string resources, with the series title in
                    // double quotes between the first two and a line break before the third: R1
                    // "Algebra" R2, then R3 on the next line.
                    String msg = fragment.requireActivity().getResources().getString(2132018650) + " \"" + seriesTitle + "\" " + fragment.requireActivity().getResources().getString(2132018405) + "\n" + fragment.requireActivity().getResources().getString(2132017518);
                    AppUtils.shareText(fragment.getActivity(), msg);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                throw null;
            }
            default: {
                QuizTestSeriesFragment3 fragment = this.fragment;
                FragmentQuizTestSeriesBinding fragmentQuizTestSeriesBinding = fragment.binding;
                if (fragmentQuizTestSeriesBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The search uses the text currently in the binding's search input.
                String searchText = fragmentQuizTestSeriesBinding.searchInput.getText().toString();
                // Empty text shows a toast and does not search; any other text goes straight to
                // searchTests.
                if (AppUtils.isEmpty(searchText)) {
                    Toast.makeText(fragment.requireContext(), "Please enter search text", 0).show();
                    return;
                } else {
                    fragment.searchTests(searchText);
                    return;
                }
            }
        }
    }
}
