/*
 * Shows a swipe-refreshable list of CaModel items loaded from the API, and opens a tapped item in
 * a PDF viewer or a web view. onViewCreated caches the activity, resources and views into fields
 * and then starts the first load. loadCaList, showEmptyState and onCaSelected all read those
 * fields, so they work only after onViewCreated has run. The screen shows one of three views at a
 * time: the status text, the error text or the list, and each of these paths sets all three
 * visibilities.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.adapter.CaItemListener;
import com.tornevo.core.adapter.ContentListAdapter3;
import com.tornevo.core.model.CaModel;

import network.ApiClient;
import callbacks.ResponseCallback;

import java.util.ArrayList;

public class MonthlyTabFragment extends BaseFragment implements CaItemListener {

    public FragmentActivity activity;
    public RecyclerView recyclerView;
    public ArrayList items;
    public TextView statusText;
    public TextView errorText;
    public MonthlyTabFragment self;
    public ContentListAdapter3 adapter;
    public SwipeRefreshLayout swipeRefresh;
    public Resources resources;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ca_items_list, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        self = this;
        resources = activity.getResources();
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        errorText = (TextView) view.findViewById(R.id.error_text);
        statusText = (TextView) view.findViewById(R.id.status_text);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);

        // Starts the first load as soon as every field it reads has been set.
        loadCaList();

        swipeRefresh.setOnRefreshListener(new MultiActionListener(this, 28));
    }

    /**
     * Static and given the fragment explicitly, so callers holding an instance can use it. It puts
     * the empty_list message in the status text and hides the error and the list.
     */
    public static void showEmptyState(MonthlyTabFragment instance) {
        instance.statusText.setText(instance.resources.getString(R.string.empty_list));
        instance.statusText.setVisibility(View.VISIBLE);
        instance.errorText.setVisibility(View.GONE);
        instance.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void onCaSelected(CaModel item) {
        Intent intent;
        // The match is case-sensitive and looks only at the end of the link: notes.pdf opens the
        // PDF viewer, while notes.PDF or notes.pdf?v=2 falls through to the web view. The link
        // must be non-null, since endsWith is called on it.
        if (item.getPdfLink().endsWith(".pdf")) {
            intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("url", item.getPdfLink());
            intent.putExtra("title", item.getTitle());
            intent.putExtra("save_flag", "1");
        } else {
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", item.getPdfLink());
            intent.putExtra("goBack", true);
        }
        startActivity(intent);
    }

    public final void loadCaList() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A non-null active network counts as connected; whether that network actually reaches the
        // server is not checked.
        boolean isConnected = connectivityManager.getActiveNetworkInfo() != null;

        if (isConnected) {
            swipeRefresh.setRefreshing(true);

            statusText.setText(resources.getString(R.string.fetching_live_classes));

            recyclerView.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            // The item list is replaced by a fresh empty one before each request is sent.
            items = new ArrayList<>();

            ApiClient.getInstance().getApi().getCaList("-1")
                    .enqueue(new ResponseCallback(this, 27));
        } else {
            // Offline: the spinner, which a pull gesture may have started, is stopped, and only
            // the connection error stays visible.
            swipeRefresh.setRefreshing(false);
            errorText.setText(resources.getString(R.string.check_connection));

            statusText.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
