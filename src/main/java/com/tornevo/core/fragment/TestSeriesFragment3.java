/*
 * Lists test series and lets the user open an offline test form or buy a series through a payment
 * dialog. onViewCreated creates the view model and billing helper, draws the cached list and
 * starts a fetch. That fetch's results return through setTestSeries, which filters the items and
 * rebuilds the adapter. Selecting a series builds a DialogPaymentModel and opens
 * PaymentDialogHelper. Billing results come back as toasts, and coupon results are applied to the
 * same payment views.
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

import app.config.PaymentDialogHelper;
import app.config.PlayBillingHelper;
import app.config.RemoteConfig;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.adapter.TestSeriesListener;
import com.tornevo.core.adapter.TestSeriesAdapter2;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.databinding.PaymentsBinding;
import helpers.ProgressStepLog;
import screens.TestSeriesFragment3Binding;
import com.tornevo.core.databinding.ToolbarBinding;
import listeners.TestSeriesListCallback;
import screencallbacks.PaymentStatusListener;
import screencallbacks.CouponListener;
import screencallbacks.TestSeriesHost;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TestSeriesFragment3 extends BaseFragment implements TestSeriesListCallback, TestSeriesListener, PaymentStatusListener, CouponListener {
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * Holds the views of the most recent payment dialog so showCouponMessage can update its
     * prices.
     */
    public PaymentsBinding paymentsBinding;
    /**
     * Built in onViewCreated with the host activity and this fragment as its status listener, and
     * handed to each payment dialog.
     */
    public PlayBillingHelper paymentBridge;
    public TestSeriesFragment3Binding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TestSeriesFragment3Binding inflated = TestSeriesFragment3Binding.inflate(inflater);
        // Every other method reads views through this binding, so none may run before
        // onCreateView.
        this.binding = inflated;
        return (LinearLayout) inflated.root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ProgressStepLog.log();
        // Redraws from the view model's stored list on each onResume call without fetching again.
        setTestSeries(this.testSeriesViewModel.getAllTestSeries());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is created here, before onResume reads its list.
        TestSeriesViewModel viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        this.testSeriesViewModel = viewModel;
        // Throws ClassCastException unless the host activity is a CustomAppCompatActivity.
        this.paymentBridge = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this);
        // Cached series are drawn at once; the fetch, started with 0 and an empty string, later
        // calls setTestSeries again.
        setTestSeries(viewModel.getAllTestSeries());
        this.testSeriesViewModel.fetchAllTestSeries(this, 0, "");
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new RefreshListener(this, 9));
    }

    @Override
    public final void onQueryChanged(String query) {
        // The query must be a decimal integer; anything else throws NumberFormatException.
        insertLead(3, Integer.parseInt(query), "View Demo");
    }

    @Override
    public final void onTestSeriesSelected(TestSeriesModel item) {
        // A remote flag can block all purchases, in which case only a toast is shown.
        if (RemoteConfig.isDisableBuyButton()) {
            Toast.makeText(this.context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only an offline-test value of exactly "1" leads to the offline form; the item is stored
        // in the view model before that activity starts.
        if (!AppUtils.isEmptyText(item.getOfflineTest()) && Objects.equals(item.getOfflineTest(), "1")) {
            this.testSeriesViewModel.setOfflineTestSeries(item);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
            return;
        }

        // Prices, title, logo and flags come from the item; the price plan id is read from user
        // preferences and defaults to an empty string.
        final DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(
                item.getId(),
                PurchaseType.TestSeries,
                item.getTitle(),
                item.getLogo(),
                item.getOfferPrice(),
                item.getPriceWithoutGst(),
                item.getPrice(),
                item.getPriceKicker(),
                0, 0, "", null, "", null, false, null, null,
                this.userPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                "", 0,
                item.getTestPassCompulsory(),
                item.getDisableDiscountCode(),
                "", "", "", "", ""
        );
        // A fresh binding is inflated for each dialog and kept in the field, replacing the
        // previous one.
        this.paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        new PaymentDialogHelper(this.context, this.paymentBridge).show(this.paymentsBinding, dialogPaymentModel, this.customPaymentViewModel, this, this, null);
    }

    @Override
    public final void playBillingMessage(String message) {
        // Skips the toast when no context is available.
        if (this.context != null) {
            Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void playBillingPaymentStatus(boolean isSuccess, String message) {
        // Success and failure are shown alike, as a short toast when a context exists.
        if (this.context != null) {
            Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void setLayoutForNoConnection() {
        // Stops refreshing and shows only the no-connection layout, hiding both the list and the
        // empty state.
        ProgressStepLog.log();
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
        ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
        ((RelativeLayout) ((EmptyStateBinding) this.binding.emptyState).layout).setVisibility(View.GONE);
        ((LinearLayout) ((ToolbarBinding) this.binding.noConnection).layout).setVisibility(View.VISIBLE);
    }

    @Override
    public final void setMyTest() {
        this.testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public final void setQuizTestSeries(List quizTestSeries) {
    }

    @Override
    public final void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        this.testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
        // Each selection resets the hide-solution flag to false.
        this.testSeriesViewModel.setHideSolution(false);
    }

    @Override
    public final void setTestSeries(List list) {
        ProgressStepLog.log();
        // An empty list shows the empty state; a null list throws here.
        if (list.size() == 0) {
            ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
            ((RelativeLayout) ((EmptyStateBinding) this.binding.emptyState).layout).setVisibility(View.VISIBLE);
            ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
            ((LinearLayout) ((ToolbarBinding) this.binding.noConnection).layout).setVisibility(View.GONE);
        } else {
            ((RecyclerView) this.binding.recyclerView).setVisibility(View.VISIBLE);
            ((LinearLayout) ((ToolbarBinding) this.binding.noConnection).layout).setVisibility(View.GONE);
            ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
            ArrayList<TestSeriesModel> arrayList = new ArrayList();
            for (TestSeriesModel testSeriesModel : (List<TestSeriesModel>) list) {
                // Only ids "18", "19" and "20" are kept, and only if their test and PDF counts add
                // up to more than 0. An item with counts "3" and null totals 3 and is kept; one
                // with "0" and "0" is dropped.
                if (testSeriesModel.getId().equals("18") || testSeriesModel.getId().equals("19") || testSeriesModel.getId().equals("20")) {
                    int total = 0;
                    if (testSeriesModel.getTotalTestTitle() != null) {
                        // Counts must be numeric strings or parseInt throws NumberFormatException;
                        // a null count adds nothing.
                        total = Integer.parseInt(testSeriesModel.getTotalTestTitle());
                    }
                    if (testSeriesModel.getTotaltestpdf() != null) {
                        total += Integer.parseInt(testSeriesModel.getTotaltestpdf());
                    }
                    // When no item passes, the adapter is built with an empty list and the
                    // empty-state layout keeps its current visibility.
                    if (total > 0) {
                        arrayList.add(testSeriesModel);
                    }
                }
            }
            // getActivity() must implement TestSeriesHost, or this cast fails.
            TestSeriesAdapter2 testSeriesAdapter = new TestSeriesAdapter2(arrayList, this, (TestSeriesHost) getActivity(), this, null, null);
            ((RecyclerView) this.binding.recyclerView).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(((RecyclerView) this.binding.recyclerView).getContext(), 1, false));
            ((RecyclerView) this.binding.recyclerView).setAdapter(testSeriesAdapter);
            testSeriesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        // Closes the waiting dialog, then applies the discount to the payment views from the last
        // onTestSeriesSelected, so a dialog must have been opened first.
        dismissPleaseWaitDialog();
        applyDiscountPricing(this.paymentsBinding, discountModel, discountRequestModel);
    }
}
