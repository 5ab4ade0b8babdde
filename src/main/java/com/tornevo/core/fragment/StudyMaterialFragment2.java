/*
 * Loads study materials and lists them. onViewCreated sets up the list, the view model and shared
 * preferences, then calls loadMaterials; pull-to-refresh is wired to a ResponseCallback.
 * loadMaterials shows a no-internet state when offline. Otherwise it shows a spinner and an
 * empty-state message, then asks StudyMaterialViewModel for PDFs or for typed materials, depending
 * on RemoteConfig. Results arrive through setData and are optionally filtered before a new
 * StudyAdapter shows them. noData shows the empty state instead.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.adapter.StudyAdapter;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import app.config.RemoteConfig;
import com.tornevo.core.databinding.StudyMaterialBinding;
import callbacks.ResponseCallback;
import screencallbacks.StudyListCallback;

import java.util.ArrayList;
import java.util.List;

public class StudyMaterialFragment2 extends BaseFragment implements StudyListCallback {
    public StudyMaterialBinding binding;
    public StudyAdapter adapter;
    public StudyMaterialViewModel viewModel;
    public List studyMaterials;
    public SharedPreferences prefs;
    /**
     * Set only by the one-argument constructor and false otherwise. When true, onMaterialsReceived
     * drops items whose free status is set but that are neither free, purchased nor priced zero.
     */
    public boolean freeOnly;

    public StudyMaterialFragment2() {}

    public StudyMaterialFragment2(boolean freeOnly) {
        this.freeOnly = freeOnly;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StudyMaterialBinding.inflate(inflater);
        return (ConstraintLayout) binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(((RecyclerView) binding.recyclerView).getContext()));
        ((RelativeLayout) ((com.tornevo.core.databinding.EmptyStateBinding) binding.emptyState).container).setVisibility(View.GONE);
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        // prefs must be set before loadMaterials runs, because the by-type path writes to it.
        prefs = AppUtils.getPreferences(getActivity());

        loadMaterials();

        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new ResponseCallback(this, 21));
    }

    public final void loadMaterials() {
        // When offline, no request is made. The spinner stops, the no-internet container shows its
        // message, and both the empty state and the list are hidden.
        if (!AppUtils.isOnline(getContext())) {
            ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
            ((TextView) ((com.tornevo.core.databinding.ToolbarBinding) binding.noInternetState).messageText).setText(getContext().getResources().getString(2132018177));
            ((RelativeLayout) ((com.tornevo.core.databinding.EmptyStateBinding) binding.emptyState).container).setVisibility(View.GONE);
            ((LinearLayout) ((com.tornevo.core.databinding.ToolbarBinding) binding.noInternetState).container).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
            return;
        }

        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(true);
        ((TextView) ((com.tornevo.core.databinding.EmptyStateBinding) binding.emptyState).messageText).setText(getContext().getResources().getString(2132018345));
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        ((LinearLayout) ((com.tornevo.core.databinding.ToolbarBinding) binding.noInternetState).container).setVisibility(View.GONE);
        ((RelativeLayout) ((com.tornevo.core.databinding.EmptyStateBinding) binding.emptyState).container).setVisibility(View.VISIBLE);

        // The type passed is always "1". Only the by-type path also records it in preferences
        // under STUDY_MATERIAL_TYPE.
        if (RemoteConfig.isPdfInStudyMaterial()) {
            viewModel.getPDF(String.valueOf(1), this);
        } else {
            viewModel.getStudyMaterialsByType(String.valueOf(1), this);
            prefs.edit().putString("STUDY_MATERIAL_TYPE", String.valueOf(1)).apply();
        }
    }

    @Override
    public final void setData(List materials) {
        onMaterialsReceived(materials);
    }

    public final void onMaterialsReceived(List materials) {
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);

        if (freeOnly) {
            List filtered = new ArrayList<>();
            // The cast requires every element to be a StudyModel.
            for (StudyModel item : (List<StudyModel>) materials) {
                // An item with a null free status is kept with no further checks. Otherwise it is
                // kept if freeStatus or purchasedStatus parses to 1, or if price is non-empty and
                // parses to 0. For example, statuses "0" and "0" with price "0" are kept.
                // Integer.parseInt throws NumberFormatException on a non-numeric or null string,
                // and || stops at the first true test, so later fields are parsed only when
                // earlier tests fail.
                if (item.getFreeStatus() == null) {
                    filtered.add(item);
                } else if (Integer.parseInt(item.getFreeStatus()) == 1 ||
                        Integer.parseInt(item.getPurchasedStatus()) == 1 ||
                        (!AppUtils.isEmptyString(item.getPrice()) && Integer.parseInt(item.getPrice()) == 0)) {
                    filtered.add(item);
                }
            }
            materials = filtered;
        }

        // studyMaterials holds the possibly filtered list, and that list is what the adapter
        // displays.
        studyMaterials = materials;
        // A new adapter replaces the previous one on every result.
        adapter = new StudyAdapter(getActivity(), studyMaterials, false, this, this);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        adapter.notifyDataSetChanged();

        ((RelativeLayout) ((com.tornevo.core.databinding.EmptyStateBinding) binding.emptyState).container).setVisibility(View.GONE);
        ((LinearLayout) ((com.tornevo.core.databinding.ToolbarBinding) binding.noInternetState).container).setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);

        // The list is made visible first. An empty result also shows the empty-state container,
        // carrying the message loadMaterials set.
        if (studyMaterials.isEmpty()) {
            ((RelativeLayout) ((com.tornevo.core.databinding.EmptyStateBinding) binding.emptyState).container).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void noData() {
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        ((TextView) ((com.tornevo.core.databinding.EmptyStateBinding) binding.emptyState).messageText).setText(AppUtils.getResourceString(2132018168));
        ((RelativeLayout) ((com.tornevo.core.databinding.EmptyStateBinding) binding.emptyState).container).setVisibility(View.VISIBLE);
        ((LinearLayout) ((com.tornevo.core.databinding.ToolbarBinding) binding.noInternetState).container).setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
    }
}
