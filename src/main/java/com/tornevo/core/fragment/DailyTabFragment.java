/*
 * Loads a list of CaModel items from the API into a RecyclerView and opens a tapped item in a PDF
 * or web viewer. onViewCreated binds the views and starts loadCurrentAffairs, and each
 * swipe-to-refresh runs it again. The enqueued callback then chooses which view is visible: the
 * list, the status text (loading or no data) or the error text. The fragment is its adapter's
 * CaItemListener, so taps come back through onCaSelected.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import network.ApiClient;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.adapter.CaItemListener;
import com.tornevo.core.adapter.ContentListAdapter3;
import com.tornevo.core.model.CaListResponse;
import com.tornevo.core.model.CaModel;

import java.util.ArrayList;

public class DailyTabFragment extends BaseFragment implements CaItemListener {
    /**
     * Set in onViewCreated. loadCurrentAffairs reads it to get the connectivity service, so no
     * load may start before the view is created.
     */
    public FragmentActivity activity;
    public DailyTabFragment self;
    public ArrayList<CaModel> caList;
    public ContentListAdapter3 adapter;
    public TextView errorText;
    public TextView statusText;
    public Resources resources;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public DailyTabFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_content_list3, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = this.getActivity();
        this.self = this;
        this.resources = this.activity.getResources();
        this.recyclerView = view.findViewById(R.id.recyclerview);
        this.recyclerView.setHasFixedSize(true);
        this.errorText = view.findViewById(R.id.errorText);
        this.statusText = view.findViewById(R.id.statusText);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        this.swipeRefresh = view.findViewById(R.id.swipeRefresh);
        // The first load runs only after every view field is bound, because loadCurrentAffairs and
        // its callback use all of them. Each pull-to-refresh repeats the same method.
        loadCurrentAffairs();
        swipeRefresh.setOnRefreshListener(() -> loadCurrentAffairs());
    }

    public void loadCurrentAffairs() {
        ConnectivityManager cm = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Only the presence of active network info is checked, not whether it is actually
        // connected. With none, the else branch shows the no-connection error and sends no
        // request.
        boolean isConnected = activeNetwork != null;
        if (isConnected) {
            swipeRefresh.setRefreshing(true);
            statusText.setText(this.resources.getString(R.string.loading));
            recyclerView.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            this.caList = new ArrayList<>();

            // The request is asynchronous and passes "-1" as its argument. Both outcomes below
            // stop the refresh spinner before changing which view is visible.
            ApiClient.getInstance().getApi().getCurrentAffairs("-1").enqueue(new ApiCallback<CaListResponse>() {
                @Override
                public void onResponse(ApiCall<CaListResponse> call, ApiResponse<CaListResponse> response) {
                    swipeRefresh.setRefreshing(false);
                    CaListResponse items = response.body;
                    // A null body, a null data list and an empty data list all lead to the same
                    // no-data message instead of an empty list.
                    if (items == null || items.getData() == null || items.getData().isEmpty()) {
                        showNoDataMessage(DailyTabFragment.this);
                    } else {
                        ArrayList<CaModel> data = items.getData();
                        // Each successful load gets a new adapter over the response list, with
                        // this fragment as item listener. caList, emptied at the start of the
                        // load, receives its own copy of the items.
                        adapter = new ContentListAdapter3(DailyTabFragment.this, data, true);
                        caList.addAll(data);
                        recyclerView.setAdapter(adapter);
                        statusText.setVisibility(View.GONE);
                        errorText.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(ApiCall<CaListResponse> call, Throwable t) {
                    swipeRefresh.setRefreshing(false);
                    statusText.setVisibility(View.GONE);
                    errorText.setText(activity.getResources().getString(R.string.error_data));
                    errorText.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            });
        } else {
            swipeRefresh.setRefreshing(false);
            errorText.setText(this.resources.getString(R.string.no_connection));
            statusText.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Static helper that takes the fragment explicitly. It shows the no-batch text in the status
     * view and hides the error view and the list, using view fields that onViewCreated must
     * already have set.
     */
    public static void showNoDataMessage(DailyTabFragment fragment) {
        fragment.statusText.setText(fragment.resources.getString(R.string.no_batch_yet));
        fragment.statusText.setVisibility(View.VISIBLE);
        fragment.errorText.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onCaSelected(CaModel model) {
        Intent intent;
        // The choice rests on a case-sensitive suffix. A link ending in ".pdf" opens the PDF
        // viewer with a title and save flag, while one ending in ".PDF" or with no extension opens
        // the web view.
        if(model.getPdfLink().endsWith(".pdf")){
            intent = new Intent(DailyTabFragment.this.activity, PdfViewerActivity.class);
            intent.putExtra("url", model.getPdfLink());
            intent.putExtra("title", model.getTitle());
            intent.putExtra("save_flag", "1");
        } else {
            intent = new Intent(DailyTabFragment.this.activity, WebViewActivity.class);
            intent.putExtra("url", model.getPdfLink());
            intent.putExtra("goBack", true);
        }
        startActivity(intent);
    }
}
