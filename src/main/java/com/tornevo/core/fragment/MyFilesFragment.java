/*
 * Shows quick links in a three-column grid, first from the view model's stored data and then from
 * a network fetch at offset 0, which runs again on each pull to refresh. The fragment is the
 * QuickLinkListener that the view model calls back through loading, setList and
 * setLayoutForNoResult, so all three touch views found in onCreateView. setList replaces the
 * adapter's rows in place rather than appending, so a refresh never duplicates links.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.viewmodel.QuickLinkViewModel;

import java.util.ArrayList;
import java.util.List;

import screencallbacks.QuickLinkListener;

/**
 * The user's files as quick-link tiles: the cached links at once, then the first page from the
 * server, with pull to refresh.
 */
public class MyFilesFragment extends BaseFragment implements QuickLinkListener {
    public QuickLinkViewModel viewModel;
    public AppListAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public TextView emptyView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_files, container, false);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.my_files_list);
        this.swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.my_files_refresh);
        this.emptyView = (TextView) view.findViewById(R.id.my_files_empty);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Mode 11 of AppListAdapter shows quick links held in its source list.
        this.adapter = new AppListAdapter(this);
        this.recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        this.recyclerView.setAdapter(this.adapter);
        this.viewModel = new ViewModelProvider(this).get(QuickLinkViewModel.class);
        // Runs before any fetch so stored links appear at once; a null or empty store only stops
        // the refresh spinner.
        setList(this.viewModel.getQuickLinkData());
        this.swipeRefresh.setOnRefreshListener(() -> this.viewModel.getQuickLinks(this, 0));
        this.viewModel.getQuickLinks(this, 0);
    }

    @Override
    public void loading(boolean flag) {
        this.swipeRefresh.setRefreshing(flag);
    }

    @Override
    public void setList(List<QuickLinkDataModel> quickLinks) {
        this.swipeRefresh.setRefreshing(false);
        // An empty result leaves the current rows and the empty view as they are; only
        // setLayoutForNoResult shows the empty message.
        if (quickLinks == null || quickLinks.isEmpty()) {
            return;
        }
        // The adapter's source is cast to ArrayList and edited in place, so it must be an
        // ArrayList or the cast throws; clear then addAll swaps in the whole page.
        ArrayList links = (ArrayList) this.adapter.source;
        links.clear();
        links.addAll(quickLinks);
        this.adapter.notifyDataSetChanged();
        this.emptyView.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        super.setLayoutForNoResult(msg);
        this.swipeRefresh.setRefreshing(false);
        // The message is shown only when the grid has no rows, so a failed refresh keeps links
        // already on screen.
        if (this.adapter.getItemCount() == 0) {
            this.emptyView.setText(msg);
            this.emptyView.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        }
    }
}
