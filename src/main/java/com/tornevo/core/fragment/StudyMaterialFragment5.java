/*
 * Lists study materials of type "11" in a RecyclerView, inside a root SwipeRefreshLayout, with an
 * empty-state layout. onCreateView binds the required child views. onViewCreated creates the view
 * model, requests materials of that type with this fragment as the callback and stores the type
 * under STUDY_MATERIAL_TYPE in shared preferences. Results come back through setData, which
 * forwards to setStudyMaterials, or through noData. Both stop the refresh spinner and set the
 * empty-state root and the list to opposite visibility. Every read of the binding, the view model
 * or the preferences is checked for null and throws UninitializedPropertyAccessException when
 * unset.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.adapter.StudyAdapter;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.databinding.ToolbarBinding;

import java.util.List;

public final class StudyMaterialFragment5 extends BaseFragment implements screencallbacks.StudyListCallback {
    public ToolbarBinding binding;
    public StudyMaterialViewModel studyMaterialViewModel;
    /**
     * Assigned in onViewCreated, where it is read right away to record the material type.
     */
    public SharedPreferences preferences;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater throws before anything is inflated.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558998, null, false);
        // id names the view being checked, so the exception below reports the first one missing.
        int id = 2131363384;
        View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363384);
        if (noDataView != null) {
            EmptyStateBinding noDataBinding = EmptyStateBinding.bind(noDataView);
            id = 2131363398;
            View noConnectionView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363398);
            if (noConnectionView != null) {
                // The no-connection child must exist and is bound, but the result of the bind is
                // not kept.
                ToolbarBinding.bind(noConnectionView);
                id = 2131363785;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363785);
                if (recyclerView != null) {
                    // The root is itself the SwipeRefreshLayout, so it is passed both as the root
                    // and as the refresh layout. The final 16 is passed as written.
                    SwipeRefreshLayout layout = (SwipeRefreshLayout) view;
                    binding = new ToolbarBinding(layout, noDataBinding, recyclerView, layout, 16);
                    return layout;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        SharedPreferences sharedPreferences = AppUtils.getSharedPreferences(getActivity());
        this.preferences = sharedPreferences;
        ToolbarBinding currentBinding = this.binding;
        if (currentBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ((SwipeRefreshLayout) currentBinding.swipeRefreshLayout).setOnRefreshListener(new RefreshListener(this, 16));
            StudyMaterialViewModel viewModel = this.studyMaterialViewModel;
            if (viewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else {
                // The same literal type "11" is used for the request and for the value saved
                // below, so the two must change together.
                viewModel.getStudyMaterialsByType("11", this);
                SharedPreferences currentPreferences = this.preferences;
                if (currentPreferences == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedpreferences");
                    throw null;
                } else {
                    // apply() saves the preference asynchronously, after the request has already
                    // been sent.
                    currentPreferences.edit().putString("STUDY_MATERIAL_TYPE", "11").apply();
                }
            }
        }
    }

    @Override
    public void setData(List materials) {
        // Lists from the callback interface arrive here and are shown by setStudyMaterials.
        setStudyMaterials(materials);
    }

    public void setStudyMaterials(List list) {
        // A null list throws. An empty list gets no special handling: it produces an empty adapter
        // while the empty-state view stays hidden.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        ToolbarBinding currentBinding = this.binding;
        if (currentBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ((SwipeRefreshLayout) currentBinding.swipeRefreshLayout).setRefreshing(false);
            currentBinding = this.binding;
            if (currentBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                ((RelativeLayout) ((EmptyStateBinding) currentBinding.noDataBinding).rootLayout).setVisibility(View.GONE);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ((RecyclerView) currentBinding.recyclerView).setVisibility(View.VISIBLE);
                    // A new adapter and a new layout manager are created on every call, replacing
                    // the earlier ones. The list is passed to the adapter as given.
                    StudyAdapter adapter = new StudyAdapter(this.getActivity(), list, false, null, this);
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        RecyclerView listView = (RecyclerView) currentBinding.recyclerView;
                        LinearLayoutManager manager = new LinearLayoutManager(listView.getContext());
                        listView.setLayoutManager(manager);
                        currentBinding = this.binding;
                        if (currentBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            RecyclerView recyclerView = (RecyclerView) currentBinding.recyclerView;
                            recyclerView.setAdapter((RecyclerView.Adapter)adapter);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void noData() {
        // Does the reverse of setStudyMaterials: it stops refreshing, shows the empty-state root
        // and hides the list, leaving any earlier adapter attached.
        ToolbarBinding currentBinding = this.binding;
        if (currentBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ((SwipeRefreshLayout) currentBinding.swipeRefreshLayout).setRefreshing(false);
            currentBinding = this.binding;
            if (currentBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                ((RelativeLayout) ((EmptyStateBinding) currentBinding.noDataBinding).rootLayout).setVisibility(View.VISIBLE);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ((RecyclerView) currentBinding.recyclerView).setVisibility(View.GONE);
                }
            }
        }
    }

}
