/*
 * Lists study materials of type "2" in a RecyclerView with pull-to-refresh, an empty-state panel,
 * and an offline message in the toolbar area. onViewCreated sets up the list and view model, calls
 * loadMaterials, and registers a RefreshListener on the swipe layout. loadMaterials asks
 * StudyMaterialViewModel for PDFs or for materials by type, depending on a remote flag, with this
 * fragment as callback. The StudyListCallback methods setData (which forwards to
 * onMaterialsLoaded) and noData each decide which of the list, the empty panel and the toolbar is
 * visible.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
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

import app.config.RemoteConfig;
import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.databinding.TestSeriesListBinding;
import screencallbacks.StudyListCallback;
import com.tornevo.core.databinding.ToolbarBinding;

import com.tornevo.core.adapter.StudyAdapter;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public class StudyMaterialFragment extends BaseFragment implements StudyListCallback {

    public StudyMaterialViewModel viewModel;
    public TestSeriesListBinding binding;
    public SharedPreferences preferences;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept for the online check and cleared in onDetach, so it must not be used after
        // detach.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558872, null, false);

        // missingViewId tracks the view being looked up, so the exception names the first of the
        // four views that is absent.
        int missingViewId = 2131363384;
        View emptyState = ViewBindings.findChildViewById(view, 2131363384);
        if (emptyState != null) {
            // The empty-state and toolbar views are bound as nested bindings, and the fields read
            // later come from them.
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyState);

            missingViewId = 2131363398;
            View toolbar = ViewBindings.findChildViewById(view, 2131363398);
            if (toolbar != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

                missingViewId = 2131363414;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363414);
                if (recyclerView != null) {

                    missingViewId = 2131363412;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131363412);
                    if (swipeRefresh != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        TestSeriesListBinding binding = new TestSeriesListBinding(
                            constraintLayout,
                            emptyStateBinding,
                            toolbarBinding,
                            recyclerView,
                            swipeRefresh
                        );
                        this.binding = binding;
                        return constraintLayout;
                    }
                }
            }
        }
        Resources resources = view.getResources();
        String resourceId = resources.getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    @Override
    public final void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SharedPreferences preferences = AppUtils.getSharedPreferences(this.getActivity());
        this.preferences = preferences;

        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView2 = this.binding.recyclerView;
        recyclerView2.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView2.getContext()));

        RelativeLayout emptyLayout = (RelativeLayout) this.binding.emptyState.emptyLayout;
        // 8 is View.GONE. The empty panel starts hidden until loadMaterials decides what to show.
        emptyLayout.setVisibility(8);

        StudyMaterialViewModel model = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        this.viewModel = model;

        // Must run after viewModel and preferences are assigned above, since loadMaterials uses
        // both.
        this.loadMaterials();

        SwipeRefreshLayout swipeRefresh = this.binding.swipeRefresh;
        swipeRefresh.setOnRefreshListener(new RefreshListener(this, 5));
    }

    public final void loadMaterials() {
        Context context = this.context;
        boolean connected = AppUtils.isOnline(context);
        // While a request is running, the spinner is on, the list and toolbar are hidden, and the
        // empty panel shows a loading text.
        if (connected) {
            SwipeRefreshLayout swipeRefresh = this.binding.swipeRefresh;
            swipeRefresh.setRefreshing(true);

            TextView emptyText = (TextView) this.binding.emptyState.emptyText;
            String message = AppUtils.getString(2132018345);
            emptyText.setText(message);

            RecyclerView recyclerView = this.binding.recyclerView;
            recyclerView.setVisibility(8);

            LinearLayout toolbarLayout = (LinearLayout) this.binding.toolbar.layout;
            toolbarLayout.setVisibility(8);

            RelativeLayout emptyLayout = (RelativeLayout) this.binding.emptyState.emptyLayout;
            emptyLayout.setVisibility(0);

            // The remote flag picks which view-model call is made; both get type "2" and this
            // fragment as callback.
            boolean pdfInStudy = RemoteConfig.isPdfInStudyMaterial();
            if (pdfInStudy) {
                StudyMaterialViewModel model = this.viewModel;
                String typeStr = String.valueOf(2);
                model.getPDF(typeStr, this);
            } else {
                StudyMaterialViewModel model = this.viewModel;
                String typeStr = String.valueOf(2);
                model.getStudyMaterialsByType(typeStr, this);
            }
            // The type is saved under STUDY_MATERIAL_TYPE right after the request is sent, before
            // any result has arrived.
            SharedPreferences prefs = this.preferences;
            String typeStr = String.valueOf(2);
            String typeKey = "STUDY_MATERIAL_TYPE";
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(typeKey, typeStr);
            editor.apply();
        } else {
            // Offline, no request is made: the spinner stops and only the toolbar message is
            // shown.
            SwipeRefreshLayout swipeRefresh = this.binding.swipeRefresh;
            swipeRefresh.setRefreshing(false);

            TextView toolbarMessage = (TextView) this.binding.toolbar.messageText;
            String message = AppUtils.getString(2132018177);
            toolbarMessage.setText(message);

            RelativeLayout emptyLayout = (RelativeLayout) this.binding.emptyState.emptyLayout;
            emptyLayout.setVisibility(8);

            LinearLayout toolbarLayout = (LinearLayout) this.binding.toolbar.layout;
            toolbarLayout.setVisibility(0);

            RecyclerView recyclerView = this.binding.recyclerView;
            recyclerView.setVisibility(8);
        }
    }

    @Override
    public final void setData(List materials) {
        onMaterialsLoaded(materials);
    }

    public final void onMaterialsLoaded(List list) {
        SwipeRefreshLayout swipeRefresh = this.binding.swipeRefresh;
        swipeRefresh.setRefreshing(false);

        StudyAdapter adapter = new StudyAdapter(this.getActivity(), list, false, null, this);

        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        RelativeLayout emptyLayout = (RelativeLayout) this.binding.emptyState.emptyLayout;
        emptyLayout.setVisibility(8);

        LinearLayout toolbarLayout = (LinearLayout) this.binding.toolbar.layout;
        toolbarLayout.setVisibility(8);

        RecyclerView recyclerView2 = this.binding.recyclerView;
        recyclerView2.setVisibility(0);

        // An empty result shows the empty panel over the empty list, still with the text
        // loadMaterials set, since only noData puts a different message there.
        boolean isEmpty = list.isEmpty();
        if (isEmpty) {
            RelativeLayout emptyLayout2 = (RelativeLayout) this.binding.emptyState.emptyLayout;
            emptyLayout2.setVisibility(0);
        }
    }

    @Override
    public final void noData() {
        // Leaves only the empty panel visible, with its own message in place of the loading text.
        SwipeRefreshLayout swipeRefresh = this.binding.swipeRefresh;
        swipeRefresh.setRefreshing(false);

        TextView emptyText = (TextView) this.binding.emptyState.emptyText;
        String message = AppUtils.getString(2132018168);
        emptyText.setText(message);

        RelativeLayout emptyLayout = (RelativeLayout) this.binding.emptyState.emptyLayout;
        emptyLayout.setVisibility(0);

        LinearLayout toolbarLayout = (LinearLayout) this.binding.toolbar.layout;
        toolbarLayout.setVisibility(8);

        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setVisibility(8);
    }
}
