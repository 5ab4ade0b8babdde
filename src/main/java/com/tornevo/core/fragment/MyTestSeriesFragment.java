/*
 * Lists the user's own test series from TestSeriesViewModel, hides entries that hold no tests or
 * PDFs, and on selection opens an offline test form or starts a payment. onCreateView wraps four
 * required child views in a TestSeriesListBinding. onViewCreated creates a PlayBillingHelper and
 * the view model, then either forces a fetch behind a wait dialog or shows the cached list,
 * fetching first if it is empty. Fetches receive this fragment and report through setTestSeries or
 * setLayoutForNoConnection. paymentsBinding keeps the payment layout of the latest purchase
 * attempt, so coupon results update that layout.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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

import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.databinding.PaymentsBinding;
import com.tornevo.core.databinding.TestSeriesListBinding;
import config.AppConfig;
import app.config.PaymentDialogHelper;
import app.config.PlayBillingHelper;
import com.tornevo.core.databinding.NoConnectionLayoutBinding;
import screencallbacks.CouponListener;
import screencallbacks.PaymentStatusListener;
import listeners.TestSeriesListCallback;
import listeners.TestSeriesActivityListener;

public class MyTestSeriesFragment extends BaseFragment implements
        TestSeriesListCallback,
        TestSeriesListener, PaymentStatusListener, CouponListener {

    public TestSeriesViewModel viewModel;
    /**
     * Alias of this, passed to fetches, the refresh lambda and the adapter.
     */
    public MyTestSeriesFragment self;
    /**
     * Inflated anew per purchase attempt; showCouponMessage writes discount pricing into it, so it
     * must be set before a coupon result arrives.
     */
    public PaymentsBinding paymentsBinding;
    public PlayBillingHelper billingHelper;
    public TestSeriesListBinding binding;

    /**
     * Fragments are recreated by the framework through a public no-argument constructor.
     */
    public MyTestSeriesFragment() {}

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558938, null, false);
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before the missing-view check.
        ConstraintLayout root = (ConstraintLayout) view;
        // Look up each child view; the id of the first missing one is reported
        int id = 2131363384;
        View emptyStateView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363384);
        if (emptyStateView != null) {
            EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);
            id = 2131363398;
            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363398);
            if (toolbarView != null) {
                NoConnectionLayoutBinding toolbar = NoConnectionLayoutBinding.bind(toolbarView);
                id = 2131364340;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364340);
                if (recyclerView != null) {
                    id = 2131364342;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364342);
                    if (swipeRefreshLayout != null) {
                        // Reached only when all four lookups succeeded.
                        binding = new TestSeriesListBinding(root, emptyState, toolbar, recyclerView, swipeRefreshLayout);
                        return root;
                    }
                }
            }
        }
        // id names the lookup that returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        self = this;

        // requireContext() must be a CustomAppCompatActivity, or this cast throws
        // ClassCastException.
        this.billingHelper = new PlayBillingHelper((CustomAppCompatActivity) requireContext(), this);

        // Scoped to this fragment, so the cached list survives configuration changes.
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // When a refresh is due, the wait dialog is dismissed later by setTestSeries or
        // setLayoutForNoConnection.
        if (AppUtils.shouldRefreshData()) {
            showPleaseWaitDialog();
            viewModel.fetchMyTestSeries(self);
        } else {
            // Otherwise the cache is drawn at once. An empty cache also starts a fetch, and the
            // no-data layout shows until the result arrives.
            if (viewModel.getMyTestSeries().isEmpty()) viewModel.fetchMyTestSeries(self);
            setTestSeries(viewModel.getMyTestSeries());
        }

        // A pull-to-refresh shows no wait dialog; the spinner is stopped by setTestSeries or
        // setLayoutForNoConnection.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewModel.fetchMyTestSeries(self);
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilds the adapter from whatever list the view model caches each time the fragment
        // resumes.
        setTestSeries(this.viewModel.getMyTestSeries());
    }

    @Override
    public final void setTestSeries(List testSeries) {
        // The loading layout is hidden and the spinner stopped before the branch, so neither shows
        // in either outcome.
        dismissPleaseWaitDialog();
        LinearLayout linearLayout = (LinearLayout) binding.toolbar.loadingLayout;
        linearLayout.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        // Content versus no-data layout is decided by the view model's presence check, not by the
        // list argument.
        if (viewModel.isMyTestSeriesPresent()) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            ((RelativeLayout) binding.emptyState.noDataLayout).setVisibility(View.GONE);
            linearLayout = (LinearLayout) binding.toolbar.loadingLayout;
            linearLayout.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setRefreshing(false);
            List<TestSeriesModel> testSeriesDemoList = new ArrayList<>() ;
            // Adds the test count and the PDF count, skipping any that is null, and keeps the
            // model only when the sum is positive. For example, "3" with null gives 3 and is kept,
            // while "0" with "0" gives 0 and is dropped. A non-numeric count throws
            // NumberFormatException.
            for(TestSeriesModel model : (List<TestSeriesModel>) testSeries) {
                int totalTeatCount = 0;
                if(model.getTotalTestTitle() !=null) {
                    totalTeatCount += Integer.parseInt(model.getTotalTestTitle());
                }
                if(model.getTotaltestpdf() !=null) {
                    totalTeatCount += Integer.parseInt(model.getTotaltestpdf());
                }

                if(totalTeatCount > 0) {
                    testSeriesDemoList.add(model);
                }
            }

            // The host activity must implement TestSeriesActivityListener, or this cast throws.
            RecyclerView.Adapter testSeriesAdapter = new TestSeriesAdapter2(
                    testSeriesDemoList, this, (TestSeriesActivityListener) getActivity(), self, this, this);

            // Orientation 1 is vertical, and items are not reversed.
            this.binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.binding.recyclerView.getContext(), 1, false));
            this.binding.recyclerView.setAdapter(testSeriesAdapter);
            testSeriesAdapter.notifyDataSetChanged();
        } else {
            ((RelativeLayout) binding.emptyState.noDataLayout).setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setMyTest() {
        // Passes true, where FreeTestSeriesFragment passes false for the same call.
        this.viewModel.setMyTestSeries(true);
    }

    @Override
    public final void setQuizTestSeries(List freeTestSeries) {

    }

    @Override
    public final void setSelectedTestSeries(TestSeriesModel testSeries) {
        // Resets hideSolution to false, then stores the chosen series in the view model.
        this.viewModel.setHideSolution(false);
        this.viewModel.setSelectedTestSeries(testSeries);
    }

    @Override
    public final void onTestSeriesSelected(TestSeriesModel testSeries) {
        // When config disables buying, only a toast is shown and no form or payment opens.
        if(AppConfig.isDisableBuyButton()){
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
        }
        else {
            // A series counts as offline only when its flag equals "1". It is stored in the view
            // model for the form activity, and no payment is started.
            if (!AppUtils.isEmpty(testSeries.getOfflineTest()) && Objects.equals(testSeries.getOfflineTest(), "1")) {
                this.viewModel.setOfflineTestSeries(testSeries);
                Intent offlineTestFormIntent = new Intent(requireContext(), OfflineTestFormActivity.class);
                startActivity(offlineTestFormIntent);
            } else {
                // Most optional payment fields are zeros, empty strings or nulls. The price plan
                // id comes from userPreferences, with "" as the default.
                DialogPaymentModel paymentModel = new DialogPaymentModel(testSeries.getId(),
                        PurchaseType.TestSeries, testSeries.getTitle(), testSeries.getLogo(),
                        testSeries.getOfferPrice(), testSeries.getPriceWithoutGst(),
                        testSeries.getPrice(), testSeries.getPriceKicker(),
                        0, 0, "", null, "",
                        null, false, null,
                        null, userPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "",
                        0, testSeries.getTestPassCompulsory(), testSeries.getDisableDiscountCode(), "", "","","","");


                // Each attempt gets a new payment layout, which replaces the previous one in
                // paymentsBinding.
                this.paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
                // This fragment is passed twice, once as payment status listener and once as
                // coupon listener.
                new PaymentDialogHelper(this.context, this.billingHelper)
                        .startPayment(this.paymentsBinding, paymentModel, customPaymentViewModel, this, this, null);
            }
        }
    }

    @Override
    public final void setLayoutForNoConnection() {
        // The no-data layout is hidden as well, so only the no-connection view shows;
        // setTestSeries hides that view again.
        dismissPleaseWaitDialog();
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.recyclerView.setVisibility(View.GONE);
        ((LinearLayout) binding.toolbar.loadingLayout).setVisibility(View.VISIBLE);
        ((RelativeLayout) binding.emptyState.noDataLayout).setVisibility(View.GONE);
    }

    @Override
    public final void onQueryChanged(String testSeriesId) {
        // testSeriesId must be a decimal integer string, or parseInt throws NumberFormatException.
        insertLead(3, Integer.parseInt(testSeriesId), "View Demo");
    }

    @Override
    public final void playBillingPaymentStatus(boolean isSuccess, String message) {
        // context may be null once detached, and then the message is dropped.
        if (this.context != null) {
            Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void playBillingMessage(String message) {
        if (this.context != null) {
            Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showCouponMessage(DiscountModel model, DiscountRequestModel DiscountRequestModel) {
        // The discount is applied to the payment layout of the latest purchase attempt.
        dismissPleaseWaitDialog();
        applyDiscountPricing(this.paymentsBinding, model, DiscountRequestModel);
    }

    /**
     * The argument is ignored, and all fields keep their defaults.
     */
    public MyTestSeriesFragment(int i) {}
}
