/*
 * Shows the list of live test series and drives buying one. onViewCreated creates the billing
 * helper and view model and asks the view model for data. The view model answers through
 * setTestSeries or setLayoutForNoConnection, which switch between the list, empty and
 * no-connection views. Tapping a series opens either the offline test form or a payment dialog
 * whose binding is kept in paymentDialog, so later coupon results can reprice that same dialog.
 * onResume redraws from the view model's cached list and relies on onViewCreated having already
 * set viewModel.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.adapter.TestSeriesAdapter2;
import com.tornevo.core.adapter.TestSeriesListener;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import config.AppConfig;
import app.config.PaymentDialogHelper;
import app.config.PlayBillingHelper;
import com.tornevo.core.databinding.PaymentsBinding;
import helpers.ProgressStepLog;
import screencallbacks.CouponListener;
import screencallbacks.PaymentStatusListener;
import listeners.TestSeriesListCallback;
import listeners.TestSeriesActivityListener;

public class TestSeriesFragment2 extends BaseFragment implements TestSeriesListCallback, TestSeriesListener, PaymentStatusListener, CouponListener {
    /**
     * Binding of the most recent payment dialog; replaced on each selection and read by
     * showCouponMessage.
     */
    public PaymentsBinding paymentDialog;
    public RecyclerView recyclerView;
    /**
     * Same instance as this, set in onViewCreated and passed where the fetch and adapter take the
     * fragment.
     */
    public TestSeriesFragment2 self;
    public LinearLayout noConnectionLayout;
    public SwipeRefreshLayout swipeRefresh;
    public TestSeriesViewModel viewModel;
    public RelativeLayout emptyLayout;
    public PlayBillingHelper billingManager;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Only inflates and finds views; the view model and listeners are set up in onViewCreated,
        // so viewModel must not be used here.
        View view = inflater.inflate(com.tornevo.core.R.layout.fragment_all_test_series, container, false);

        this.recyclerView = view.findViewById(com.tornevo.core.R.id.rvAllTestSeriesList);
        this.noConnectionLayout = view.findViewById(com.tornevo.core.R.id.noConnectionLayout);
        this.swipeRefresh = view.findViewById(com.tornevo.core.R.id.swipeRefresh);
        this.emptyLayout = view.findViewById(com.tornevo.core.R.id.tilEmpty);

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Redraws from whatever the view model already holds, without a fetch, so returning to the
        // screen shows the last loaded list.
        this.setTestSeries(viewModel.getLiveTestSeries());
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        self = this;
        // The billing helper receives this fragment, which implements PaymentStatusListener.
        this.billingManager = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this);

        // Scoped to this fragment, so the view model lives as long as the fragment and outlasts
        // configuration changes.
        this.viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // Online, a wait dialog is shown and a fetch starts, and setTestSeries or
        // setLayoutForNoConnection closes the dialog. Offline, a fetch runs only if nothing is
        // cached, and the cached list is drawn at once.
        if (AppUtils.isNetworkAvailable()) {
            showPleaseWaitDialog();
            viewModel.fetchLiveTestSeries(self);
        } else {
            if (viewModel.getLiveTestSeries().isEmpty()) {
                viewModel.fetchLiveTestSeries(self);
            }
            this.setTestSeries(viewModel.getLiveTestSeries());
        }

        this.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 24));
    }

    @Override
    public final void setTestSeries(final List<TestSeriesModel> getTestSeries) {
        // The wait dialog and refresh spinner are cleared first, so every response ends the
        // loading state, even one that turns out empty.
        dismissPleaseWaitDialog();
        this.recyclerView.setVisibility(View.VISIBLE);
        this.noConnectionLayout.setVisibility(View.GONE);

        this.swipeRefresh.setRefreshing(false);

        List<TestSeriesModel> testSeries = new ArrayList<>();

        // Only series that contain tests or test PDFs count
        for (TestSeriesModel model : getTestSeries) {
            // Counts arrive as strings. A null count adds nothing, but a non-numeric one makes
            // Integer.parseInt throw NumberFormatException. Example: titles "0" and PDFs "3" sum
            // to 3 and the series is kept; "0" and null sum to 0 and it is dropped.
            int totalCount = 0;

            if (model.getTotalTestTitle() != null) {
                totalCount += Integer.parseInt(model.getTotalTestTitle());
            }

            if (model.getTotaltestpdf() != null) {
                totalCount += Integer.parseInt(model.getTotaltestpdf());
            }

            if (totalCount > 0) {
                testSeries.add(model);
            }
        }

        testSeries.size();

        ProgressStepLog.hide();
        // The filtered list decides between showing the list and the empty view. The adapter
        // then receives the filtered list.
        if (!testSeries.isEmpty()) {
            this.emptyLayout.setVisibility(View.GONE);
            // A new adapter is created on each call, so items from an earlier response are not
            // carried over.
            TestSeriesAdapter2 testSeriesAdapter2 = new TestSeriesAdapter2(this, (TestSeriesActivityListener) getActivity(), self, this, this);
            // Orientation 1 is vertical, and the layout is not reversed.
            recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView.getContext(), 1, false));
            this.recyclerView.setAdapter(testSeriesAdapter2);
            testSeriesAdapter2.items.addAll(testSeries);
            testSeriesAdapter2.notifyDataSetChanged();
        } else {
            this.recyclerView.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Quiz series are not shown on this screen, so this callback does nothing.
     */
    @Override
    public final void setQuizTestSeries(List getTestSeries) {

    }

    @Override
    public final void setLayoutForNoConnection() {
        // Hides the list and shows the no-connection view; the empty view keeps whatever
        // visibility it had.
        dismissPleaseWaitDialog();
        this.swipeRefresh.setRefreshing(false);

        this.recyclerView.setVisibility(View.GONE);
        this.noConnectionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setSelectedTestSeries(final TestSeriesModel model) {
        // Selecting a series also resets the hide-solution flag to false for the new selection.
        viewModel.setSelectedTestSeries(model);
        viewModel.setHideSolution(false);
    }

    @Override
    public final void setMyTest() {
        viewModel.setMyTestSeries(false);
    }

    @Override
    public final void playBillingPaymentStatus(boolean status, String message) {
        // The toast is skipped when the fragment's context field is null.
        if (this.context != null)
            Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void playBillingMessage(String msg) {
        if (this.context != null)
            Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public final void onQueryChanged(final String query) {
        // The query string is parsed as an integer id, so non-numeric text throws
        // NumberFormatException.
        insertLead(3, Integer.parseInt(query), "View Demo");
    }

    @Override
    public final void onTestSeriesSelected(TestSeriesModel testSeriesModel) {
        // The config switch blocks both the offline form and the payment dialog.
        if (AppConfig.isDisableBuyButton()) {
            Toast.makeText(this.context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the exact string "1" marks an offline test; the series is stored on the view model
        // before the form activity starts.
        if (!AppUtils.isNullOrEmpty(testSeriesModel.getOfflineTest()) && Objects.equals(testSeriesModel.getOfflineTest(), "1")) {
            viewModel.setOfflineTestSeries(testSeriesModel);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
        } else {
            // The payment model takes id, title, logo and the price fields from the series, and
            // the price plan id saved under COURSE_SELECTED_PRICE_PLAN_ID, defaulting to an empty
            // string; the other arguments are fixed blanks, zeros and nulls.
            DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(testSeriesModel.getId(), PurchaseType.TestSeries, testSeriesModel.getTitle(),
                    testSeriesModel.getLogo(), testSeriesModel.getOfferPrice(), testSeriesModel.getPriceWithoutGst(), testSeriesModel.getPrice(), testSeriesModel.getPriceKicker(),
                    0, 0, "", null, "", null,
                    false, null, null, userPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                    "", 0, testSeriesModel.getTestPassCompulsory(), testSeriesModel.getDisableDiscountCode(), "", "", "", "", "");

            // A fresh binding is inflated for every dialog and stored before show, so coupon
            // results apply to the dialog now on screen.
            this.paymentDialog = PaymentsBinding.inflate(getLayoutInflater());
            PaymentDialogHelper paymentDialogPlayBilling = new PaymentDialogHelper(this.context, billingManager);
            paymentDialogPlayBilling.show(paymentDialog, dialogPaymentModel, customPaymentViewModel, this, this, null);
        }
    }

    @Override
    public final void showCouponMessage(DiscountModel discountModel, DiscountRequestModel requestBody) {
        // A coupon response ends the wait state and rewrites the prices on the stored payment
        // dialog binding.
        dismissPleaseWaitDialog();
        applyDiscountPricing(paymentDialog, discountModel, requestBody);
    }

}
