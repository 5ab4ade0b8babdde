/*
 * Lists study materials of type "5" from the StudyMaterialViewModel, and swipe-to-refresh repeats
 * the same request. The view model answers through the StudyListCallback methods: setData draws
 * the list through showStudyMaterials, and noData shows the no-batch message. The same type string
 * is saved in shared preferences each time the view is created.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.FolderCourseBinding;
import screencallbacks.StudyListCallback;

import com.tornevo.core.R;
import com.tornevo.core.adapter.StudyAdapter;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

public class StudyMaterialFragment6 extends BaseFragment implements StudyListCallback {
    public FolderCourseBinding binding;
    public StudyMaterialViewModel viewModel;
    public SharedPreferences preferences;

    public StudyMaterialFragment6() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FolderCourseBinding binding = FolderCourseBinding.inflate(inflater);
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.preferences = AppUtils.getPrefs(getActivity());

        this.viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        // The first fetch runs as soon as the view model exists, with the type passed as the
        // string "5". The refresh listener below repeats exactly this call.
        this.viewModel.getStudyMaterialsByType(String.valueOf(5), this);

        this.binding.swipeRefresh.setOnRefreshListener(() ->
                this.viewModel.getStudyMaterialsByType(String.valueOf(5), this));
        // Stores the type under STUDY_MATERIAL_TYPE asynchronously via apply.
        this.preferences.edit().putString("STUDY_MATERIAL_TYPE", String.valueOf(5)).apply();
    }

    @Override
    public void setData(List materials) {
        showStudyMaterials(materials);
    }

    /**
     * Builds a new StudyAdapter and layout manager on every call rather than updating the old
     * adapter. It stops the refresh spinner first, so a pull-to-refresh ends when data arrives.
     */
    public void showStudyMaterials(List studyModels) {
        this.binding.swipeRefresh.setRefreshing(false);
        RecyclerView.Adapter adapter = new StudyAdapter(getActivity(),
                studyModels, false, null, this);
        this.binding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        this.binding.titleText.setVisibility(View.GONE);
        this.binding.subtitleText.setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.VISIBLE);

        // An empty list shows the empty view over an empty list; a non-empty list hides the empty
        // view.
        if (studyModels.isEmpty()) {
            this.binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void noData() {
        this.binding.swipeRefresh.setRefreshing(false);
        this.binding.emptyLayout.setVisibility(View.VISIBLE);
        this.binding.messageText.setText(AppUtils.getString(R.string.no_batch_yet));

        this.binding.titleText.setVisibility(View.GONE);
        this.binding.subtitleText.setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.GONE);
    }
}
