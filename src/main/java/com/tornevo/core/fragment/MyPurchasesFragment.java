/*
 * Shows the user's purchases in one of two layouts, chosen by remote configuration. One is a tab
 * pager with course and test-series pages; the other is a single invoice list loaded from the API.
 * onCreateView creates the binding, session preferences, the invoice adapter and an
 * activity-scoped CourseViewModel. onResume then rebuilds the chosen layout on every resume, and
 * openInvoice starts the invoice viewer for a URL.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import listeners.InvoicesView;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.PurchasesBinding;
import helpers.ProgressStepLog;
import network.ApiClient;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import com.tornevo.core.R;
import com.tornevo.core.activity.ViewInvoiceActivity;
import com.tornevo.core.adapter.DiscountAdapter;
import com.tornevo.core.model.MyInvoicesModel;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MyPurchasesFragment extends BaseFragment implements InvoicesView {

    public PurchasesBinding binding;
    public SessionPrefs helper;
    public DiscountAdapter invoiceAdapter;
    public FragmentActivity activity;
    /**
     * Null until the first successful invoice load; each such load replaces it with a copy of the
     * response data.
     */
    public ArrayList items;

    // Tab support fields (used when separatePurchasesEnabled is true)
    public CourseTabPagerAdapter viewPagerAdapter;
    public ArrayList<String> tabTitles;

    public int selectedTab = 0;
    /** The purchase row whose subscription cancel is pending; CourseViewModel marks it cancelled. */
    public int selectedPosition;
    /** True when the configuration is loaded and SEPARATE_PURCHASES_IN_MY_PURCHASES is "1"; read once at construction. */
    public final boolean separatePurchasesEnabled = RemoteConfig.isConfigurationUpdated()
            && "1".equals(RemoteConfig.getConfiguration().getBasic().getSEPARATE_PURCHASES_IN_MY_PURCHASES());

    public CourseViewModel courseViewModel;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.binding = PurchasesBinding.inflate(inflater, container, false);
        this.activity = getActivity();
        this.helper = new SessionPrefs(requireContext());
        this.invoiceAdapter = new DiscountAdapter(this);
        // Scoped to the host activity, so other fragments of the same activity that request
        // CourseViewModel share this instance and its state.
        this.courseViewModel = new ViewModelProvider(getActivity())
                .get(CourseViewModel.class);
        this.tabTitles = new ArrayList<>();
        return this.binding.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dismisses any shared progress dialog before either layout is built.
        ProgressStepLog.dismiss();

        if (separatePurchasesEnabled) {
            // ── TAB MODE ──────────────────────────────────────────────────────
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.invoiceRecycler.setVisibility(View.GONE);

            // Cleared first because onResume runs again each time the fragment returns, so the two
            // titles never pile up.
            tabTitles.clear();
            tabTitles.add("Courses");
            tabTitles.add("Test Series");

            // Creates a fresh adapter on the child fragment manager with a fixed count of 2 pages,
            // matching the two titles.
            viewPagerAdapter = new CourseTabPagerAdapter(
                    MyPurchasesFragment.this,
                    getChildFragmentManager(),
                    2
            );
            binding.viewPager.setAdapter(viewPagerAdapter);
            this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);

            // Keeps every page except the current one alive. With 2 pages the limit is 1, and a
            // single page also gets 1, the lowest value this formula gives.
            int limit = viewPagerAdapter.getCount() > 1 ? viewPagerAdapter.getCount() - 1 : 1;
            binding.viewPager.setOffscreenPageLimit(limit);
            binding.tabLayout.setupWithViewPager(this.binding.viewPager);
            binding.viewPager.addOnPageChangeListener(
                    new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout)
            );
            binding.tabLayout.addOnTabSelectedListener(
                    new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager)
            )
            ;

        } else {
            // ── CLASSIC MODE ──────────────────────────────────────────────────
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.invoiceRecycler.setVisibility(View.VISIBLE);

            // The invoice list is requested for the stored user id only when the device is online.
            // Otherwise the no-internet layout and a short toast replace the list.
            if (com.tornevo.core.utils.AppUtils.isOnline(requireContext())) {
                ApiClient.getInstance().getApi().getMyInvoices(helper.getUserId())
                        .enqueue(new ApiCallback<MyInvoicesModel>() {
                            @Override
                            public void onResponse(ApiCall<MyInvoicesModel> call, ApiResponse<MyInvoicesModel> response) {
                                // Both an HTTP success and a non-null body are needed before the
                                // adapter is attached; any other response leaves the views as they
                                // are.
                                if (response.raw.isSuccessful() && response.body != null) {
                                    items = new ArrayList<>(response.body.getData());
                                    binding.invoiceRecycler.setAdapter(invoiceAdapter);
                                }
                            }
                            @Override
                            public void onFailure(ApiCall<MyInvoicesModel> call, Throwable t) {}
                        });
            } else {
                binding.noInternetLayout.setVisibility(View.VISIBLE);
                binding.invoiceRecycler.setVisibility(View.GONE);
                Toast.makeText(getActivity(),
                        getActivity().getResources().getString(R.string.checkInternet),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Passes the URL with screenshots enabled and back navigation requested through extras.
     * getActivity() is dereferenced, so the fragment must be attached.
     */
    public void openInvoice(final String url) {
        final Intent intent = new Intent(getActivity(), ViewInvoiceActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("enableScreenshot", true);
        intent.putExtra("goBack", true);
        getActivity().startActivity(intent);
    }
}
