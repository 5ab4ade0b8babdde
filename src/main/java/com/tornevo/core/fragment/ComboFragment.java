/*
 * Shows combo models in a vertical RecyclerView. onCreateView looks up the views, gets a
 * ComboViewModel scoped to this fragment and asks it to fetch combos with this fragment as the
 * callback. It then at once shows whatever getCombo already holds. showCombos builds a new
 * MultiTypeAdapter2 on every call and also runs from onResume, so the list is rebuilt each time
 * the fragment resumes.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.adapter.MultiTypeAdapter2;
import com.tornevo.core.viewmodel.ComboViewModel;

import callbacks.ResponseCallback;
import listeners.ComboListCallback;

import java.util.List;

public class ComboFragment extends BaseFragment implements ComboListCallback {
    public ComboViewModel viewModel;
    public RecyclerView recyclerView;
    public MultiTypeAdapter2 comboAdapter;
    public LinearLayout emptyLayout;
    /**
     * Refers to this fragment. It is set in onCreateView before being passed to fetchCombos as the
     * ComboListCallback.
     */
    public ComboFragment self;
    public SwipeRefreshLayout swipeRefresh;

    public ComboFragment() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558873, container, false);
        self = this;
        recyclerView = view.findViewById(2131362238);
        emptyLayout = view.findViewById(2131363398);
        swipeRefresh = view.findViewById(2131362239);
        viewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        viewModel.fetchCombos(self);
        showCombos(viewModel.getCombo());

        // Pull-to-refresh goes to a ResponseCallback built with this fragment and the value 17.
        swipeRefresh.setOnRefreshListener(new ResponseCallback(this, 17));
        return view;
    }

    public final void showCombos(List comboModels) {
        // The list is made visible and the empty layout hidden without checking comboModels, so an
        // empty list still shows an empty RecyclerView. Any refresh spinner is stopped.
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        FragmentActivity activity = getActivity();
        MultiTypeAdapter2 multiTypeAdapter2 = new MultiTypeAdapter2(1);
        multiTypeAdapter2.items = comboModels;
        multiTypeAdapter2.activity = activity;
        comboAdapter = multiTypeAdapter2;
        // Orientation 1 is vertical, and false keeps the layout unreversed.
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(comboAdapter);
        comboAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onResume() {
        // flags the lifecycle callback as handled
        super.onResume();
        showCombos(viewModel.getCombo());
    }
}
