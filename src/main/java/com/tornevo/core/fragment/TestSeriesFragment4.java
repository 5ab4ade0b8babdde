/*
 * Lists test series in a vertical RecyclerView, fetched through TestSeriesViewModel, and lets the
 * user search, buy or open them. The view model calls back into setTestSeries or
 * setLayoutForNoConnection, which switch between the list, the empty state and the offline layout.
 * Search text is handled by a MultiTextWatcher of type 0, which clears the adapter and refetches
 * page 0, and a PagingScrollListener is attached for later pages. Selecting a series either opens
 * the offline test form or shows a payment dialog. The dialog's binding is kept so a later coupon
 * result can update its prices.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.databinding.PaymentsBinding;
import listener.CourseClickCallback;
import listener.CoursePurchaseCallback;
import listeners.TestSeriesListCallback;
import listeners.TestSeriesActivityListener;
import app.config.PaymentDialogHelper;
import app.config.PlayBillingHelper;
import viewbinding.CardRowBinding;
import com.tornevo.core.databinding.ToolbarBinding;

public class TestSeriesFragment4 extends BaseFragment implements TestSeriesListCallback, TestSeriesListener, CoursePurchaseCallback, CourseClickCallback {
    public CardRowBinding binding;
    /**
     * Cleared in setTestSeries once a page arrives and the trailing row has been removed.
     */
    public boolean loadingMore = false;
    public PlayBillingHelper billingManager;
    /**
     * Holds the payment dialog binding from the latest onTestSeriesSelected so showCouponMessage
     * can apply discount prices to that same dialog. It is null until a paid series is selected.
     */
    public PaymentsBinding paymentsBinding;
    /**
     * Current search text: the type 0 watcher writes it, and it is passed as the query on every
     * fetch.
     */
    public String searchQuery = "";
    public TestSeriesAdapter2 testSeriesAdapter;
    public TestSeriesViewModel viewModel;


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = CardRowBinding.inflate(layoutInflater);
        return (LinearLayout) this.binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Created before the adapter and listeners below, because the first fetch and the search
        // watcher both call into it.
        this.viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        this.billingManager = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this);
        this.testSeriesAdapter = new TestSeriesAdapter2(this, (TestSeriesActivityListener) getActivity(), this, this, this);
        this.binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.binding.recyclerView.getContext(), RecyclerView.VERTICAL, false));
        this.binding.recyclerView.setAdapter(this.testSeriesAdapter);
        // Visibility 0 is View.VISIBLE; the search bar is shown only when the app enables search.
        if (AppUtils.isSearchEnabled()) {
            ((RelativeLayout) this.binding.searchBar).setVisibility(0);
        }
        // Both branches fetch page 0 with an empty query; the flags only decide whether the wait
        // dialog is shown first, and setTestSeries or setLayoutForNoConnection dismisses it later.
        if (AppUtils.isLoadingDialogEnabled() || AppUtils.isSearchEnabled()) {
            showPleaseWaitDialog();
            this.viewModel.fetchAllTestSeries(this, 0, "");
        } else {
            this.viewModel.fetchAllTestSeries(this, 0, "");
        }
        this.binding.swipeRefreshLayout.setOnRefreshListener(new MultiActionListener(this, 0));
        this.binding.recyclerView.addOnScrollListener(new PagingScrollListener(this, 2));
        this.binding.clearSearchButton.setVisibility(View.GONE);
        this.binding.searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        this.binding.searchInput.addTextChangedListener(new MultiTextWatcher(this, 0));
        this.binding.clearSearchButton.setOnClickListener(new SwitchClickListener(this, 0));
    }

    @Override
    public final void setQuizTestSeries(List list) {
    }

    @Override
    public final void setTestSeries(List list) {
        boolean hasTests;
        this.binding.swipeRefreshLayout.setRefreshing(false);
        dismissPleaseWaitDialog();
        // An empty result still keeps the list visible when earlier pages are already on screen;
        // only an empty first load shows the empty state.
        if (!AppUtils.isEmptyList(list) || this.testSeriesAdapter.items.size() != 0) {
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            this.binding.noNetworkLayout.container.setVisibility(View.GONE);
            if (this.testSeriesAdapter.items.size() != 0) {
                // Drop the trailing loading row before appending the next page
                TestSeriesAdapter2 testSeriesAdapter2 = this.testSeriesAdapter;
                List items = testSeriesAdapter2.items;
                items.remove(items.size() - 1);
                testSeriesAdapter2.notifyItemRemoved(items.size());
                this.loadingMore = false;
            }
            TestSeriesAdapter2 testSeriesAdapter22 = this.testSeriesAdapter;
            ArrayList arrayList = new ArrayList();
            // Only series with at least one test title or PDF are kept. For example, totals "2"
            // and null give 2 and the series is added, while "0" and "0" give 0 and it is dropped.
            // A non-numeric total throws NumberFormatException.
            for (Object series : list) {
                TestSeriesModel testSeriesModel = (TestSeriesModel) series;
                int i = 0;
                if (testSeriesModel.getTotalTestTitle() != null) {
                    i = Integer.parseInt(testSeriesModel.getTotalTestTitle());
                }
                if (testSeriesModel.getTotaltestpdf() != null) {
                    i = Integer.parseInt(testSeriesModel.getTotaltestpdf()) + i;
                }
                if (i > 0) {
                    hasTests = true;
                } else {
                    hasTests = false;
                }
                if (hasTests) {
                    arrayList.add(series);
                }
            }
            testSeriesAdapter22.items.addAll(arrayList);
            // The whole list is redrawn even though only the filtered new items were appended at
            // the end.
            testSeriesAdapter22.notifyDataSetChanged();
            return;
        }
        this.binding.swipeRefreshLayout.setRefreshing(false);
        ((RelativeLayout) ((EmptyStateBinding) this.binding.emptyLayout).container).setVisibility(0);
        this.binding.recyclerView.setVisibility(View.GONE);
        this.binding.noNetworkLayout.container.setVisibility(View.GONE);
    }

    @Override
    public final void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        this.viewModel.setHideSolution(false);
        this.viewModel.setSelectedTestSeries(testSeriesModel);
    }

    @Override
    public final void setLayoutForNoConnection() {
        dismissPleaseWaitDialog();
        this.binding.swipeRefreshLayout.setRefreshing(false);
        this.binding.recyclerView.setVisibility(View.GONE);
        ((RelativeLayout) ((EmptyStateBinding) this.binding.emptyLayout).container).setVisibility(8);
        this.binding.noNetworkLayout.container.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setMyTest() {
        this.viewModel.setMyTestSeries(false);
    }

    @Override
    public final void onQueryChanged(String str) {
        // The text is parsed as an integer for insertLead, so non-numeric input throws
        // NumberFormatException.
        insertLead(3, Integer.parseInt(str), "View Demo");
    }

    @Override
    public final void onTestSeriesSelected(TestSeriesModel testSeriesModel) {
        // A series counts as offline only when its offline flag is exactly "1"; an empty flag or
        // any other value goes to the payment dialog.
        if (AppUtils.isEmpty(testSeriesModel.getOfflineTest()) || !Objects.equals(testSeriesModel.getOfflineTest(), "1")) {
            // The price plan id is read from saved preferences instead of from the series.
            DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(testSeriesModel.getId(), PurchaseType.TestSeries, testSeriesModel.getTitle(), testSeriesModel.getLogo(), testSeriesModel.getOfferPrice(), testSeriesModel.getPriceWithoutGst(), testSeriesModel.getPrice(), testSeriesModel.getPriceKicker(), 0, 0, "", null, "", null, false, null, null, userPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, testSeriesModel.getTestPassCompulsory(), testSeriesModel.getDisableDiscountCode(), "", "", "", "", "");
            // A fresh binding is inflated on each selection and replaces the one kept from an
            // earlier dialog.
            this.paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
            new PaymentDialogHelper(this.context, this.billingManager).showPaymentDialog(this.paymentsBinding, dialogPaymentModel, this.customPaymentViewModel, this, this, null);
            return;
        }
        // The series is stored on the view model before the offline form activity is started.
        this.viewModel.setOfflineTestSeries(testSeriesModel);
        startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
    }

    @Override
    public final void playBillingMessage(String message) {
        Context context = this.context;
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void playBillingPaymentStatus(boolean success, String message) {
        // The message is shown whether or not success is true, and nothing appears when the
        // fragment has no context.
        Context context = this.context;
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        dismissPleaseWaitDialog();
        // Relies on the binding kept by onTestSeriesSelected, so a payment dialog must have been
        // opened before a coupon result arrives.
        applyDiscountPricing(this.paymentsBinding, discountModel, discountRequestModel);
    }
}
