/*
 * Lists store products in a RecyclerView: all products, or only one teacher's products, depending
 * on byTeacher and teacherId. Both of these must be set before onCreateView runs. The
 * activity-scoped StoreViewModel receives this fragment as its StoreListener and reports back
 * through loadingData, setProducts and kill.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.ProductAdapter;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.List;

import screencallbacks.StoreListener;

public class StoreProductsFragment extends BaseFragment implements StoreListener {
    public RecyclerView recyclerView;
    public FragmentActivity activity;
    public StoreViewModel viewModel;
    /**
     * Read only in onCreateView, so changing it afterwards does not change which products are
     * fetched.
     */
    public boolean byTeacher;
    public String teacherId;
    public LinearLayout emptyView;

    @Override
    public final void kill() {
        this.getActivity().finish();
    }

    @Override
    public final void loadingData(boolean loading) {
        // While loading, emptyView is shown in place of the list; when loading ends, the list is
        // shown again.
        if (loading) {
            this.emptyView.setVisibility(0);
            this.recyclerView.setVisibility(8);
        } else {
            this.emptyView.setVisibility(8);
            this.recyclerView.setVisibility(0);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2131558992, viewGroup, false);
        this.recyclerView = (RecyclerView)view.findViewById(2131364138);
        this.emptyView = (LinearLayout)view.findViewById(2131363392);
        // Scoped to the activity, so the view model is shared with other fragments of the same
        // activity.
        StoreViewModel storeViewModel = new ViewModelProvider(this.getActivity()).get(StoreViewModel.class);
        this.viewModel = storeViewModel;
        // Each branch registers this listener before starting the fetch; the general fetch passes
        // 0 and false.
        if (!this.byTeacher) {
            storeViewModel.getProducts(this);
            this.viewModel.fetchProducts(this, 0, false);
        } else {
            storeViewModel.getProductsByTeacherId(this);
            this.viewModel.fetchProductsByTeacherId(this, this.teacherId);
        }
        this.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.recyclerView.getContext()));
        this.recyclerView.setHasFixedSize(true);
        return view;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared on detach, so a setProducts call after detach passes null as the activity to
        // ProductAdapter.
        this.activity = null;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (FragmentActivity)context;
    }

    @Override
    public final void setProducts(List list) {
        // An empty list hides the list and shows emptyView without replacing any adapter set
        // earlier.
        if (list.isEmpty()) {
            this.recyclerView.setVisibility(8);
            this.emptyView.setVisibility(0);
            return;
        }
        // A new adapter is built for every non-empty list that is delivered.
        ProductAdapter productAdapter = new ProductAdapter(this.activity, list);
        this.recyclerView.setAdapter(productAdapter);
    }

    @Override
    public final void pinCodeStatus(Boolean available, String string) {
    }

    public StoreProductsFragment() {
    }

    public StoreProductsFragment(int i) {
    }
}
