/*
 * Shows a paged, refreshable list of live classes for one class name taken from the fragment
 * arguments. onCreateView wraps seven required child views in a FolderCourseBinding. onViewCreated
 * reads the name, maps one display name to a shorter key, and either shows the view model's cached
 * list for that key or starts a fetch. Fetch results come back through setClassList, loadingData
 * and setLayoutForNoConnection, and showDanceClasses builds a new adapter for each list. A
 * PagingScrollListener on the RecyclerView receives this fragment.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.adapter.NavigationLiveClassAdapter;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import java.util.List;

import config.AppConfig;
import listeners.NavigationLiveClassCallback;
import com.tornevo.core.databinding.FolderCourseBinding;

public class LiveDanceClassFragment extends BaseFragment implements NavigationLiveClassCallback {

    public FolderCourseBinding binding;
    public NavigationLiveClassViewModel viewModel;
    /**
     * After onViewCreated this holds the view model key, which can differ from the title text
     * shown.
     */
    public String className;
    public NavigationLiveClassAdapter adapter;
    /**
     * Holds the dialog from the latest loadingData(true); loadingData(false) dismisses only this
     * one.
     */
    public ProgressDialog progressDialog;
    /**
     * Alias of this, passed to fetches and the refresh lambda.
     */
    public LiveDanceClassFragment self;
    

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the fragment's own inflater rather than the argument, with no parent.
        View view = getLayoutInflater().inflate(2131558887, null, false);
        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before the missing-view check.
        LinearLayout root = (LinearLayout) view;
        // Look up each child view; the id of the first missing one is reported
        int id = 2131363067;
        LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363067);
        if (contentLayout != null) {
            id = 2131363140;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363140);
            if (titleText != null) {
                id = 2131363395;
                RelativeLayout emptyStateLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363395);
                if (emptyStateLayout != null) {
                    id = 2131363396;
                    ImageView emptyStateImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363396);
                    if (emptyStateImage != null) {
                        id = 2131363398;
                        LinearLayout noConnectionLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363398);
                        if (noConnectionLayout != null) {
                            id = 2131363785;
                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363785);
                            if (recyclerView != null) {
                                id = 2131364199;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        2131364199);
                                if (swipeRefreshLayout != null) {
                                    // Reached only when all seven lookups succeeded.
                                    binding = new FolderCourseBinding(root, contentLayout, titleText, emptyStateLayout,
                                            emptyStateImage, noConnectionLayout, recyclerView, swipeRefreshLayout);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        self = this;

        // The arguments bundle must exist and hold a className string; otherwise the calls below
        // throw NullPointerException.
        this.className = getArguments().getString("className");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        viewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);

        ((TextView) binding.titleText).setText(className.trim());

        // The title keeps the full trimmed text, while the key is shortened. For example, "learn
        // with unique method" in any letter case becomes "Unique Method".
        if (className.equalsIgnoreCase("Learn With Unique Method")) {
            className = "Unique Method";
        }

        // An empty cache for this key starts a fetch. Otherwise the cached list is shown without a
        // network call.
        if (viewModel.getDanceClassesList(className).isEmpty()) {
            viewModel.fetchDanceLiveClasses(self, 0, className);
        } else {
            showDanceClasses(viewModel.getDanceClassesList(className));
        }

        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(() -> viewModel.fetchDanceLiveClasses(self, 0, className));
        // Further loading is driven by scroll events through this listener.
        binding.recyclerView.addOnScrollListener(new PagingScrollListener(this, 4));
    }

    @Override
    public final void setClassList(List<com.tornevo.core.model.NavigationLiveClassDataModel> classes) {
        // Every fetch result goes through showDanceClasses.
        showDanceClasses(classes);
    }

    public final void showDanceClasses(List danceList) {
        // A result arriving while the fragment has no activity is dropped before any view is
        // touched.
        if (getActivity() == null) {
            return;
        }
        ((LinearLayout) binding.noConnectionLayout).setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);

        // Content versus empty state is decided by the view model's presence check for className,
        // not by danceList itself.
        if (viewModel.isDanceClassPresent(className)) {
            ((LinearLayout) binding.contentLayout).setVisibility(View.VISIBLE);
            ((RelativeLayout) binding.emptyStateLayout).setVisibility(View.GONE);

            FragmentActivity activity = getActivity();
            // A new adapter is built on each call, so the whole list is rebound rather than
            // appended.
            NavigationLiveClassAdapter classAdapter = new NavigationLiveClassAdapter(0);
            classAdapter.tabletMode = AppConfig.getLiveClassSetting();
            classAdapter.items = danceList;
            classAdapter.activity = activity;
            // The YouTube intent is set only when an activity exists, and it is built from the
            // application context.
            if (activity != null) {
                activity.getApplicationContext().getSharedPreferences("login-check", 0).edit();
                Context applicationContext = activity.getApplicationContext();
                classAdapter.youtubeIntent = new Intent(applicationContext, YoutubePlayer2Activity.class);
            }
            adapter = classAdapter;

            danceList.size();
            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            ((RelativeLayout) binding.emptyStateLayout).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.contentLayout).setVisibility(View.GONE);
        }
    }

    @Override
    public final void loadingData(boolean isLoading) {
        // true creates a non-cancellable progress dialog and stores it in progressDialog.
        if (isLoading) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getResources().getString(2132017936));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void setLayoutForNoConnection() {
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        ((LinearLayout) binding.contentLayout).setVisibility(View.GONE);
        ((LinearLayout) binding.noConnectionLayout).setVisibility(View.VISIBLE);
    }
}
