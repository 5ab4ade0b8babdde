/*
 * Shows the store's product list in a RecyclerView and switches to an empty-state view when there
 * is nothing to show. The view binding is built by hand from the inflated layout. onViewCreated
 * then picks a grid or linear layout, attaches a ProductAdapter and asks the StoreViewModel for
 * products, either for the category and sub-category in the arguments or through a fallback fetch.
 * Results come back through the StoreListener methods, chiefly setProducts, which appends only
 * items the adapter does not already hold.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.ProductAdapter;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.GridSpacingDecoration;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import formatting.DateStringFormatter;
import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.databinding.FragmentStoreBinding;
import com.tornevo.core.databinding.ToolbarBinding;
import screencallbacks.StoreListener;
import app.config.RemoteConfig;

import java.util.ArrayList;
import java.util.List;

public class StoreFragment2 extends BaseFragment implements StoreListener {
    public StoreViewModel storeViewModel;
    public ProductAdapter productAdapter;
    public FragmentActivity activity;
    public FragmentStoreBinding binding;
    public boolean isLoadingMore = false;
    /**
     * Fixed at construction: true only when remote config was updated and its grid flag is "1".
     */
    public final boolean useGridLayout;

    public StoreFragment2() {
        this.useGridLayout = RemoteConfig.isConfigurationUpdated() && "1".equals(RemoteConfig.getConfiguration().getStudyMaterial().getGRID_LAYOUT_IN_STORE());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The attaching context is cast to FragmentActivity, so attaching to any other context
        // throws ClassCastException.
        this.activity = (FragmentActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each required child is looked up in turn, and missingId tracks the first one that is
        // absent so the exception below can name its resource.
        View view = layoutInflater.inflate(2131558992, (ViewGroup) null, false);
        int missingId = 2131363384;
        View emptyStateView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363384);
        if (emptyStateView != null) {
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyStateView);
            int toolbarId = 2131363398;
            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363398);
            if (toolbarView != null) {
                ToolbarBinding.bind(toolbarView);
                int titleId = 2131364139;
                // The title view must exist, but it is not kept in the binding.
                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364139)) != null) {
                    int recyclerViewId = 2131364138;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364138);
                    if (recyclerView != null) {
                        this.binding = new FragmentStoreBinding((RelativeLayout) view, emptyStateBinding, recyclerView);
                        return view;
                    }
                    missingId = recyclerViewId;
                } else {
                    missingId = titleId;
                }
            } else {
                missingId = toolbarId;
            }
        }
        // Reached only when a required child is missing; a complete layout returns from inside the
        // checks above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared on detach, so any code that uses activity afterwards sees null.
        this.activity = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        new ViewModelProvider(this).get(DashboardViewModel.class);
        if (this.useGridLayout) {
            this.binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            this.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(2, DateStringFormatter.dpToPx(this.activity, 0)));
        } else {
            this.binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.binding.recyclerView.getContext()));
        }
        this.binding.recyclerView.setHasFixedSize(true);
        this.productAdapter = new ProductAdapter(this.activity, this, this);
        this.binding.recyclerView.setAdapter(this.productAdapter);
        // getArguments() returns null when the fragment was created without arguments, and the
        // resulting NullPointerException lands in the catch; a missing key only yields a null
        // string and still calls getNewBooks.
        try {
            String category = getArguments().getString("category");
            String subCategory = getArguments().getString("subCategory");
            this.storeViewModel.getNewBooks(this, category, subCategory);
        } catch (Exception unused) {
            // Fallback: fetches products with 0 and true whenever reading the arguments or
            // starting getNewBooks throws.
            this.storeViewModel.fetchProducts(this, 0, true);
        }
        this.binding.recyclerView.addOnScrollListener(new PagingScrollListener(this, 17));
    }

    @Override
    public void loadingData(boolean saveError) {
    }

    @Override
    public void kill() {
        // Finishes the host activity; getActivity() returns null once the fragment is detached, so
        // this call needs the fragment to be attached.
        getActivity().finish();
    }

    @Override
    public void pinCodeStatus(Boolean fetchingMaterial, String purchaseCheck) {
    }

    @Override
    public void setProducts(List<ProductDataItem> list) {
        // if fetched new products is empty and adapter arrayList.size==0
        if (AppUtils.isEmptyList(list) && this.productAdapter.items.size() == 0) {
            ((RelativeLayout) this.binding.emptyState.root).setVisibility(View.VISIBLE);
            this.binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        ((RelativeLayout) this.binding.emptyState.root).setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.VISIBLE);
        // When the adapter already holds items, its last entry is dropped and isLoadingMore is
        // cleared before the new batch is added.
        if (this.productAdapter.items.size() != 0) {
            ProductAdapter productAdapter = this.productAdapter;
            productAdapter.items.remove((productAdapter.items.size() - 1));
            this.isLoadingMore = false;
        }

        ProductAdapter adapter = this.productAdapter;
        List<ProductDataItem> arrayList = adapter.items;
        List<ProductDataItem> newItems = new ArrayList<>();
        // An incoming item is kept only if the adapter does not already contain it by equals, and
        // duplicates within the same batch are all kept. Example: with 10 items in the adapter,
        // removing the last leaves 9, and a batch of 5 with 2 already present adds 3, giving 12.
        for (ProductDataItem newItem : list) {
            if (!arrayList.contains(newItem)) {
                newItems.add(newItem);
            }
        }
        adapter.items.addAll(newItems);
        // notifyDataSetChanged redraws the whole list rather than only the appended range.
        adapter.notifyDataSetChanged();
    }
}
