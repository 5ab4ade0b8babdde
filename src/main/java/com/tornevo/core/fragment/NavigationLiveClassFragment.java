/*
 * Shows a list of live classes with an optional title. onViewCreated binds the views, shows the
 * title only when it is non-empty, and asks NavigationLiveClassViewModel for classes, passing this
 * fragment as the NavigationLiveClassCallback. The view model reports back through loadingData,
 * setClassList and setLayoutForNoConnection. Swipe-to-refresh repeats the same request, and a
 * PagingScrollListener is attached to the list. Whether the list or the empty layout appears is
 * decided by the view model's isLiveClassPresent, not by the list that was delivered.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.NavigationLiveClassAdapter;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import helpers.ProgressStepLog;
import listeners.NavigationLiveClassCallback;

import java.util.List;

public class NavigationLiveClassFragment extends BaseFragment implements NavigationLiveClassCallback {

  public NavigationLiveClassFragment self;
  public RecyclerView recyclerView;
  public NavigationLiveClassViewModel viewModel;
  public NavigationLiveClassAdapter  adapter;
  public ProgressDialog progressDialog;

  public LinearLayout listLayout, noConnectionLayout;
  public TextView titleView;
  public RelativeLayout emptyLayout;
  public SwipeRefreshLayout swipeRefresh;
  /**
   * Empty when the fragment is built by the no-argument constructor, as it is when recreated; the
   * title row is then hidden.
   */
  public final String title;
  /**
   * Cleared each time a list is delivered, even when the fragment is detached.
   */
  public boolean isLoading = false;

  public NavigationLiveClassFragment() {
    this.title = "";
  }

  public NavigationLiveClassFragment(String title) {
    this.title = title;
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_navigation_live_class, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    self = this;
    LinearLayout rootLayout = view.findViewById(R.id.root);
    recyclerView = view.findViewById(R.id.list_vertical);
    listLayout = view.findViewById(R.id.list_layout);
    noConnectionLayout = view.findViewById(R.id.no_connection_layout);
    titleView = view.findViewById(R.id.title);
    emptyLayout = view.findViewById(R.id.empty_layout);
    swipeRefresh = view.findViewById(R.id.swipe_refresh);

    // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
    viewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);

    if(!AppUtils.isNullOrEmpty(title)) {
      titleView.setVisibility(View.VISIBLE);
      titleView.setText(title);
    } else {
      titleView.setVisibility(View.GONE);
    }
    // The refresh listener below repeats this request with the same arguments.
    viewModel.fetchNavigationLiveClasses(this, 0);

    swipeRefresh.setOnRefreshListener(() -> {
      viewModel.fetchNavigationLiveClasses(self, 0);
      // The indicator stops as soon as the request is made, not when data arrives; showLiveClasses
      // and setLayoutForNoConnection stop it again.
      swipeRefresh.setRefreshing(false);
    });

    recyclerView.addOnScrollListener(new PagingScrollListener(this, 11));
  }

  @Override
  public final void setClassList(List<com.tornevo.core.model.NavigationLiveClassDataModel> classes) {
    showLiveClasses(classes);
  }

  /**
   * Returns early, after clearing isLoading, when the fragment has no activity. Each call builds a
   * new adapter from currentBatches, so the list shows only the latest delivery and does not
   * append to the earlier one.
   */
  public final void showLiveClasses(List currentBatches) {
    isLoading = false;
    if(getActivity() == null) return;
    noConnectionLayout.setVisibility(View.GONE);
    swipeRefresh.setRefreshing(false);
    if(viewModel.isLiveClassPresent()) {
      listLayout.setVisibility(View.VISIBLE);
      emptyLayout.setVisibility(View.GONE);
      adapter = new NavigationLiveClassAdapter(getActivity(), currentBatches);
      currentBatches.size();
      recyclerView.setAdapter(adapter);
      adapter.notifyDataSetChanged();
    } else {
      emptyLayout.setVisibility(View.VISIBLE);
      listLayout.setVisibility(View.GONE);
    }
  }

  /**
   * true creates and shows a new non-cancelable dialog each time. false dismisses only the most
   * recently created dialog, and does nothing if none was ever created.
   */
  @Override
  public final void loadingData(boolean isLoading) {
    ProgressStepLog.prepare();
    if(isLoading) {
      progressDialog = new ProgressDialog(getActivity());
      progressDialog.setMessage(this.getActivity().getResources().getString(R.string.loading_data));
      progressDialog.setCancelable(false);
      progressDialog.show();
    } else {
      if(progressDialog != null)
        progressDialog.dismiss();
    }
  }

  /**
   * emptyLayout keeps whatever visibility it had before.
   */
  @Override
  public final void setLayoutForNoConnection() {
    swipeRefresh.setRefreshing(false);
    listLayout.setVisibility(View.GONE);
    noConnectionLayout.setVisibility(View.VISIBLE);
  }

}
