/*
 * Lists free test series from TestSeriesViewModel and, when one is chosen, either opens an offline
 * test form or starts a payment. onCreateView wraps four required child views in a
 * TestSeriesListBinding. onViewCreated gets the view model and a PlayBillingHelper, then either
 * forces a fetch behind a wait dialog or shows the cached free list, fetching first if that list
 * is empty. Fetches receive this fragment as their TestSeriesListCallback, and the adapter
 * receives it as its listeners. paymentRequest holds the payment layout of the latest purchase
 * attempt, so a coupon result updates that same layout.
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

public class FreeTestSeriesFragment extends BaseFragment implements TestSeriesListCallback, TestSeriesListener, PaymentStatusListener, CouponListener {

    public TestSeriesViewModel viewModel;
    /**
     * Inflated anew on each purchase attempt; showCouponMessage applies discount pricing to this
     * instance, so it must be set before a coupon result arrives.
     */
    public PaymentsBinding paymentRequest;
    /**
     * Created in onViewCreated with the host activity and this fragment as payment status
     * listener.
     */
    public PlayBillingHelper billingHelper;
    public TestSeriesListBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the fragment manager attaches the returned root.
        View view = inflater.inflate(2131558908, null, false);
        // Look up each child view; the id of the first missing one is reported
        int id = 2131363384;
        View emptyStateView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363384);
        if (emptyStateView != null) {
            // The empty state and the no-connection area are included layouts, so they are wrapped
            // by their own binding classes.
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
                        // Reached only when all four lookups succeeded; the root must be a
                        // LinearLayout.
                        LinearLayout root = (LinearLayout) view;
                        this.binding = new TestSeriesListBinding(root, emptyState, toolbar, recyclerView, swipeRefreshLayout);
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

        // Scoped to this fragment, so the cached lists survive configuration changes but are
        // cleared when the fragment is finally destroyed.
        this.viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // requireContext() must be a CustomAppCompatActivity, or this cast throws
        // ClassCastException.
        this.billingHelper = new PlayBillingHelper((CustomAppCompatActivity) requireContext(), this);

        // When a refresh is due, the wait dialog shown here is dismissed by setTestSeries or
        // setLayoutForNoConnection.
        if (AppUtils.shouldRefreshData()) {
            showPleaseWaitDialog();
            viewModel.fetchFreeTestSeries(this);
        } else {
            // Otherwise the cache is drawn at once. An empty cache also starts a fetch, and the
            // empty state shows until that result arrives.
            if (this.viewModel.getFreeTestSeries().isEmpty()) viewModel.fetchFreeTestSeries(this);
            setTestSeries(this.viewModel.getFreeTestSeries());
        }

        // A pull-to-refresh shows no wait dialog; the spinner is stopped by setTestSeries or
        // setLayoutForNoConnection.
        this.binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewModel.fetchFreeTestSeries(this);
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilds the adapter from whatever free list the view model caches each time the
        // fragment resumes.
        setTestSeries(this.viewModel.getFreeTestSeries());
    }

    @Override
    public final void setTestSeries(List testSeries) {
        // Visibility is chosen from the unfiltered list, so only a list with no items at all shows
        // the empty state.
        dismissPleaseWaitDialog();
        LinearLayout linearLayout = binding.toolbar.loadingLayout;
        linearLayout.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.recyclerView.setVisibility(testSeries.isEmpty() ? View.GONE : View.VISIBLE);
        binding.emptyState.emptyStateLayout.setVisibility(testSeries.isEmpty() ? View.VISIBLE : View.GONE);

        ArrayList<TestSeriesModel> testSeriesDemoList = new ArrayList<>();
        for (TestSeriesModel testSeriesModel : (List<TestSeriesModel>) testSeries) {
            // Keeps every item whose test count parses to zero or more. For example, "0" is kept
            // and "-1" is dropped. A null or non-numeric count throws NumberFormatException.
            if (Integer.parseInt(testSeriesModel.getTotalTestTitle())>= 0) {
                testSeriesDemoList.add(testSeriesModel);
            }
        }

        // The fragment fills several listener slots. The host activity must implement
        // TestSeriesActivityListener, or the cast throws.
        RecyclerView.Adapter testSeriesAdapter = new TestSeriesAdapter2(
                testSeriesDemoList, this, (TestSeriesActivityListener) getActivity(), this, this, this);

        // Orientation 1 is vertical, and items are not reversed.
        this.binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.binding.recyclerView.getContext(), 1, false));
        this.binding.recyclerView.setAdapter(testSeriesAdapter);
        testSeriesAdapter.notifyDataSetChanged();
    }

    @Override
    public final void setMyTest() {
        // Passes false, where MyTestSeriesFragment passes true for the same call.
        this.viewModel.setMyTestSeries(false);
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
                DialogPaymentModel paymentModel = new DialogPaymentModel(testSeries.getId(), PurchaseType.TestSeries,
                        testSeries.getTitle(), testSeries.getLogo(), testSeries.getOfferPrice(), testSeries.getPriceWithoutGst(),
                        testSeries.getPrice(), testSeries.getPriceKicker(),
                        0, 0, "", null, "",
                        null, false, null,
                        null, userPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "",
                        0, testSeries.getTestPassCompulsory(), testSeries.getDisableDiscountCode(), "", "","","","");

                // Each attempt gets a new payment layout, which replaces the previous one in
                // paymentRequest.
                this.paymentRequest = PaymentsBinding.inflate(getLayoutInflater());
                // This fragment is passed twice, once in its role as payment status listener and
                // once as coupon listener.
                new PaymentDialogHelper(this.context, this.billingHelper)
                        .startPayment(this.paymentRequest, paymentModel, customPaymentViewModel, this, this, null);
            }
        }
    }

    @Override
    public final void setLayoutForNoConnection() {
        // The loadingLayout of the included no-connection layout is the view shown here;
        // setTestSeries hides it again.
        dismissPleaseWaitDialog();
        this.binding.swipeRefreshLayout.setRefreshing(false);
        this.binding.recyclerView.setVisibility(View.GONE);
        LinearLayout linearLayout = binding.toolbar.loadingLayout;
        linearLayout.setVisibility(View.VISIBLE);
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
        applyDiscountPricing(this.paymentRequest, model, DiscountRequestModel);
    }
}
