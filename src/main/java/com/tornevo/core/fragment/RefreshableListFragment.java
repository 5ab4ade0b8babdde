/*
 * Hosts a pull-to-refresh list that loads its items from the API when the device is online and
 * otherwise shows a message in the empty view. onViewCreated looks up the views, sets up the
 * RecyclerView and calls loadItems at once. The request's result goes to a ResponseCallback that
 * is given this fragment. The view fields are public, so code outside the class can reach them.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.adapter.StudyAdapter;
import com.tornevo.core.utils.AppUtils;

import callbacks.ResponseCallback;
import network.ApiClient;

import java.util.HashMap;
import java.util.List;

public class RefreshableListFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public TextView emptyView;
    public TextView messageView;
    public StudyAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout loadMoreLayout;

    public List items;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
        return inflater.inflate(2131558883, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recyclerView = view.findViewById(2131362512);
        this.recyclerView.setHasFixedSize(true);
        this.emptyView = view.findViewById(2131362518);
        this.messageView = view.findViewById(2131362517);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext()));
        this.swipeRefresh = view.findViewById(2131362519);
        this.loadMoreLayout = view.findViewById(2131363392);
        // The load-more footer starts hidden, and nothing in this class shows it again.
        this.loadMoreLayout.setVisibility(View.GONE);
        // loadItems uses swipeRefresh, emptyView and messageView, so it must run after they are
        // assigned above. The first load happens before the refresh listener is attached.
        loadItems();
        swipeRefresh.setOnRefreshListener(new MultiActionListener(this, 10));
    }

    public final void loadItems() {
        if(AppUtils.isOnline(getContext())) {
            swipeRefresh.setRefreshing(true);
            messageView.setText(getContext().getResources().getString(2132018345));
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            messageView.setVisibility(View.VISIBLE);
            // start -1 and type 10 are sent as strings in a raw map. While the request is pending,
            // only the message view is visible.
            HashMap paramsMap = new HashMap();
            paramsMap.put("start", "-1");
            paramsMap.put("type", "10");
            ApiClient.getInstance().getApi().getListByType(paramsMap)
                    .enqueue(new ResponseCallback(this, 18));
        } else {
            // Offline, the spinner is stopped and only the empty view is shown, holding a string
            // resource.
            swipeRefresh.setRefreshing(false);
            emptyView.setText(getContext().getResources().getString(2132018177));
            messageView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
