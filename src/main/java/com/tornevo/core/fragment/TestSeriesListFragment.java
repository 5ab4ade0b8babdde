/*
 * Shows a list of quiz test series in a swipe-to-refresh RecyclerView and opens a payment dialog
 * to buy one. onCreateView binds the layout's child views and throws if any required one is
 * absent. onViewCreated then builds the view model, the billing helper and the adapter, and asks
 * the view model to fetch the series with this fragment as the callback. setQuizTestSeries and
 * setLayoutForNoConnection switch between the list, the no-data layout and the no-network layout,
 * and stop the refresh spinner. buyTestSeries keeps the inflated payment binding in a field so
 * that a later coupon result can update that same dialog's pricing.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.adapter.CourseAndTestSeriesAdapter;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.databinding.PaymentsBinding;
import app.config.PaymentDialogHelper;
import app.config.PlayBillingHelper;
import listener.CourseClickCallback;
import listener.CoursePurchaseCallback;
import listener.TestSeriesDataCallback;
import listener.TestSeriesListener;
import com.tornevo.core.databinding.StudyMaterialBinding;

import java.util.ArrayList;
import java.util.List;

public class TestSeriesListFragment extends BaseFragment implements TestSeriesDataCallback, CoursePurchaseCallback, CourseClickCallback {
    public StudyMaterialBinding binding;
    public CourseAndTestSeriesAdapter testSeriesAdapter;
    public TestSeriesViewModel viewModel;
    /**
     * Assigned in buyTestSeries and read by showCouponMessage; it is null until a purchase dialog
     * has been shown.
     */
    public PaymentsBinding purchaseDialog;
    /**
     * Read once in onViewCreated, where a null or empty value is replaced by a fixed fallback
     * title.
     */
    public String title;
    /**
     * Created in onViewCreated and handed to each PaymentDialogHelper, so buyTestSeries relies on
     * the view having been created first.
     */
    public PlayBillingHelper paymentHelper;

    public TestSeriesListFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent, and the root view itself is the RelativeLayout that is
        // returned.
        View view = layoutInflater.inflate(2131558978, null, false);
        // i holds the ID currently being looked up, so the exception at the end names the first
        // child view that was not found.
        int i = 2131363382;
        View emptyView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363382);
        if (emptyView != null) {
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyView);
            i = 2131363398;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363398);
            if (linearLayout != null) {
                i = 2131363716;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363716);
                if (recyclerView != null) {
                    i = 2131363717;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363717);
                    if (swipeRefreshLayout != null) {
                        i = 2131364461;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
                        if (textView != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) view;
                            this.binding = new StudyMaterialBinding(relativeLayout, emptyStateBinding, linearLayout, recyclerView, swipeRefreshLayout, textView);
                            return relativeLayout;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last checked ID into
        // a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextView textView = (TextView) this.binding.titleText;
        String str = this.title;
        // Both null and empty titles fall back to the fixed text.
        if (AppUtils.isNullOrEmpty(str)) {
            str = "Free Weekly Tests";
        }
        // The text is set and then hidden at once with visibility 8 (GONE), so the header never
        // shows, whatever the title.
        textView.setText(str);
        ((TextView) this.binding.titleText).setVisibility(8);
        // The provider is scoped to this fragment, so the view model is shared with this
        // fragment's owner scope rather than the activity's.
        this.viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        this.paymentHelper = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this);
        // The fragment fills four callback slots itself; the host activity must implement
        // TestSeriesListener, or the cast throws ClassCastException.
        this.testSeriesAdapter = new CourseAndTestSeriesAdapter(this, this, (TestSeriesListener) getActivity(), this, this);
        ((RecyclerView) this.binding.recyclerView).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(((RecyclerView) this.binding.recyclerView).getContext(), 1, false));
        ((RecyclerView) this.binding.recyclerView).setAdapter(this.testSeriesAdapter);
        // This fragment is passed as the data callback, and the adapter stays empty until
        // setQuizTestSeries gives it items.
        this.viewModel.fetchQuizTestSeries(this);
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new RefreshListener(this, 10));
    }

    public final void buyTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
        // Only the id, title, logo and four price fields come from the series, and the saved price
        // plan ID comes from preferences, defaulting to an empty string; every other argument is a
        // fixed default.
        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(quizTestSeriesDataModel.getId(), PurchaseType.TestSeries, quizTestSeriesDataModel.getTitle(), quizTestSeriesDataModel.getLogo(), quizTestSeriesDataModel.getOfferPrice(), quizTestSeriesDataModel.getPriceWithoutGst(), quizTestSeriesDataModel.getPrice(), quizTestSeriesDataModel.getPriceKicker(), 0, 0, "", null, "", null, false, null, null, this.userPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, "0", "0", "", "", "", "", "");
        // A fresh binding is inflated for each purchase and replaces the previous one in the field
        // that showCouponMessage reads.
        this.purchaseDialog = PaymentsBinding.inflate(getLayoutInflater());
        new PaymentDialogHelper(this.context, this.paymentHelper).show(this.purchaseDialog, dialogPaymentModel, this.customPaymentViewModel, this, this, null);
    }

    /**
     * Stops the spinner and swaps the list for the no-network layout; the no-data layout keeps
     * whatever visibility it had.
     */
    @Override
    public final void setLayoutForNoConnection() {
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
        ((RecyclerView) this.binding.recyclerView).setVisibility(8);
        ((LinearLayout) this.binding.noNetworkLayout).setVisibility(0);
    }

    @Override
    public final void setMyTest() {
        // Always passes false to the view model.
        this.viewModel.setMyTestSeries(false);
    }

    @Override
    public final void setQuizTestSeries(List list) {
        // An empty or null list shows the no-data layout with its message, stops the refresh
        // spinner and returns early.
        if (AppUtils.isListEmpty(list)) {
            ((RelativeLayout) ((EmptyStateBinding) this.binding.emptyState).noDataLayout).setVisibility(0);
            ((LinearLayout) this.binding.noNetworkLayout).setVisibility(8);
            ((RecyclerView) this.binding.recyclerView).setVisibility(8);
            ((TextView) ((EmptyStateBinding) this.binding.emptyState).noDataText).setText(requireContext().getResources().getString(2132018193));
            ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
            return;
        }
        ((RelativeLayout) ((EmptyStateBinding) this.binding.emptyState).noDataLayout).setVisibility(8);
        ((RecyclerView) this.binding.recyclerView).setVisibility(0);
        ((LinearLayout) this.binding.noNetworkLayout).setVisibility(8);
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
        // Keeps entries whose total-test count parses to zero or more, so counts "3", "0" and "-1"
        // keep the first two; a non-numeric count makes parseInt throw NumberFormatException.
        ArrayList arrayList = new ArrayList();
        for (QuizTestSeriesDataModel quizTestSeriesDataModel : (List<QuizTestSeriesDataModel>) list) {
            if (Integer.parseInt(quizTestSeriesDataModel.getTotaltesttitle()) >= 0) {
                arrayList.add(quizTestSeriesDataModel);
            }
        }
        CourseAndTestSeriesAdapter courseAndTestSeriesAdapter = this.testSeriesAdapter;
        // Replaces the adapter's list outright and redraws every row, so items from an earlier
        // load are not kept.
        courseAndTestSeriesAdapter.items = arrayList;
        courseAndTestSeriesAdapter.notifyDataSetChanged();
    }

    @Override
    public final void playBillingMessage(String message) {
        // Shows the toast only while the fragment holds a context; a null context drops the
        // message.
        Context context = this.context;
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void playBillingPaymentStatus(boolean success, String message) {
        // success is not read, so success and failure show the same kind of toast.
        Context context = this.context;
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empty body: the callback is required by an implemented interface, but this list does nothing
     * with a selected series.
     */
    @Override
    public final void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
    }

    /**
     * Empty body, so plain test-series results are ignored here and only quiz series reach the
     * adapter.
     */
    @Override
    public final void setTestSeries(List list) {
    }

    @Override
    public final void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        // The wait dialog is dismissed before the discount is applied to the dialog binding saved
        // by buyTestSeries.
        dismissPleaseWaitDialog();
        applyDiscountPricing(this.purchaseDialog, discountModel, discountRequestModel);
    }

    /**
     * Ignores its argument and behaves exactly like the no-argument constructor.
     */
    public TestSeriesListFragment(int i) {
    }
}
