/*
 * Fragment listing study materials of type 4. A view model fetches them and reports back through
 * the StudyListCallback methods setData and noData. onViewCreated chooses a linear or two-column
 * grid layout from remote configuration, creates the view model, starts the first fetch and
 * attaches a swipe-to-refresh listener. fetchStudyMaterials shows the refresh spinner when online,
 * or a no-network message when offline. The callbacks then install a new adapter or show a no-data
 * message. Switching between the list, the no-data layout and the no-network layout is done only
 * through view visibility.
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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.adapter.MultiTypeAdapter2;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.ToolbarBinding;
import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.databinding.StudyMaterialBinding;
import helpers.ProgressStepLog;
import screencallbacks.StudyListCallback;

import java.util.List;

public class StudyMaterialFragment3 extends BaseFragment implements StudyListCallback {

    public StudyMaterialViewModel viewModel;
    public StudyMaterialBinding binding;
    public SharedPreferences sharedPreferences;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StudyMaterialBinding.inflate(inflater);
        // The root of the inflated binding becomes the fragment's view, so every later view access
        // goes through this binding.
        return (ConstraintLayout) binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        // Preferences must be loaded before fetchStudyMaterials is called below, because that
        // method writes the material type into them.
        sharedPreferences = AppUtils.getPreferences(getActivity());
        // Grid only when the remote configuration enables it for external books
        if (!RemoteConfig.isConfigurationUpdated() || AppUtils.isEmpty(RemoteConfig.getConfiguration().getStudyMaterial().getGRID_LAYOUT_IN_EXTERNAL_BOOKS())) {
            ((RecyclerView) binding.recyclerView).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(((RecyclerView) binding.recyclerView).getContext()));
        } else if (RemoteConfig.getConfiguration().getStudyMaterial().getGRID_LAYOUT_IN_EXTERNAL_BOOKS().equals("1")) {
            ((RecyclerView) binding.recyclerView).setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else {
            ((RecyclerView) binding.recyclerView).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(((RecyclerView) binding.recyclerView).getContext()));
        }
        ((RelativeLayout) ((ToolbarBinding) binding.noDataLayout).layout).setVisibility(View.GONE);
        // The view model must exist before the next line, because fetchStudyMaterials calls it
        // directly.
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        fetchStudyMaterials();
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new MultiActionListener(this, 16));
    }

    /**
     * Success callback from the view model. It only forwards the list to showStudyMaterials.
     */
    @Override
    public final void setData(List materials) {
        showStudyMaterials(materials);
    }

    /**
     * Each call builds a new adapter and replaces the old one, so a refresh swaps the whole list
     * rather than merging items into it. The spinner, the progress dialog and the no-network
     * layout are cleared first.
     */
    public final void showStudyMaterials(List studyMaterialList) {
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        studyMaterialList.toString();
        // Dismisses the progress dialog held by ProgressStepLog, in case one was opened elsewhere
        // while loading.
        ProgressStepLog.dismiss();
        FragmentActivity activity = getActivity();
        MultiTypeAdapter2 adapter = new MultiTypeAdapter2(0);
        adapter.activity = activity;
        adapter.items = studyMaterialList;
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        adapter.notifyDataSetChanged();
        ((RelativeLayout) ((ToolbarBinding) binding.noDataLayout).layout).setVisibility(View.GONE);
        ((LinearLayout) ((EmptyStateBinding) binding.noNetworkLayout).layout).setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
        // For an empty list the RecyclerView stays visible but holds nothing, and the no-data
        // layout is shown over it.
        if(studyMaterialList.isEmpty()) {
            ((RelativeLayout) ((ToolbarBinding) binding.noDataLayout).layout).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callback used when the view model has nothing to show. It stops the spinner, sets the
     * no-data message from a string resource, and hides both the list and the no-network layout.
     */
    @Override
    public final void noData() {
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        ((TextView) ((ToolbarBinding) binding.noDataLayout).message).setText(AppUtils.getString(2132018168));
        ((RelativeLayout) ((ToolbarBinding) binding.noDataLayout).layout).setVisibility(View.VISIBLE);
        ((LinearLayout) ((EmptyStateBinding) binding.noNetworkLayout).layout).setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
    }

    /**
     * Needs binding, viewModel and sharedPreferences to be set, so it can only be called after
     * onViewCreated has assigned them.
     */
    public final void fetchStudyMaterials() {
        // Online: the list is hidden and the no-data layout is shown while loading, until
        // showStudyMaterials hides it on success. Offline: no request is made, and only the
        // no-network message stays visible.
        if (AppUtils.isOnline(getActivity())) {
            ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(true);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
            ((LinearLayout) ((EmptyStateBinding) binding.noNetworkLayout).layout).setVisibility(View.GONE);
            ((RelativeLayout) ((ToolbarBinding) binding.noDataLayout).layout).setVisibility(View.VISIBLE);
            // The type is sent as the string "4", and this fragment is passed as the callback that
            // receives setData or noData.
            viewModel.getStudyMaterialsByType(String.valueOf(4), this);
            // The same type string is saved under STUDY_MATERIAL_TYPE once the request has been
            // issued.
            sharedPreferences.edit().putString("STUDY_MATERIAL_TYPE", String.valueOf(4)).apply();
        } else {
            ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
            ((TextView) ((EmptyStateBinding) binding.noNetworkLayout).message).setText(AppUtils.getString(2132018177));
            ((RelativeLayout) ((ToolbarBinding) binding.noDataLayout).layout).setVisibility(View.GONE);
            ((LinearLayout) ((EmptyStateBinding) binding.noNetworkLayout).layout).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        }
    }
}
