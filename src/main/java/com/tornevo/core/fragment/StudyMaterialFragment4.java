/*
 * Shows a list of study materials with pull-to-refresh. onViewCreated looks up the views, creates
 * a StudyMaterialViewModel scoped to this fragment and runs loadData once. It then hands refreshes
 * to a MultiActionListener with code 27, which calls loadData again. loadData requests the
 * materials when online and otherwise shows a network error. The view model answers through
 * setData, which leads to onStudyMaterialLoaded, or through noData. Every view field must be
 * assigned before loadData runs, because each path through it uses them.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.StudyAdapter;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import screencallbacks.StudyListCallback;

import java.util.List;

public class StudyMaterialFragment4 extends BaseFragment implements StudyListCallback {
    public StudyAdapter adapter;
    public StudyMaterialViewModel viewModel;
    public List items;
    public RecyclerView recyclerView;
    public TextView messageText;
    public TextView errorText;
    public LinearLayout emptyLayout;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.notification_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are looked up by id. A missing id leaves the field null, and the failure only
        // shows later when the field is used.
        this.recyclerView = view.findViewById(R.id.notification_recyclerview);
        recyclerView.setHasFixedSize(true);
        this.errorText = view.findViewById(R.id.error_text);
        this.messageText = view.findViewById(R.id.message_text);
        this.viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        this.refreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        this.emptyLayout = view.findViewById(R.id.empty_layout);
        // The empty layout starts hidden; only onStudyMaterialLoaded shows it again.
        emptyLayout.setVisibility(View.GONE);

        // loadData runs only after refreshLayout, messageText, errorText, recyclerView and
        // viewModel have all been assigned above.
        loadData();

        refreshLayout.setOnRefreshListener(new MultiActionListener(this, 27));
    }

    public void loadData() {
        // Online, the spinner and loading text are shown and the list is hidden while "7" is sent
        // to getMockTestPdf. Offline, no request is made.
        if (AppUtils.isOnline(getContext())) {
            refreshLayout.setRefreshing(true);
            messageText.setText(getContext().getResources().getString(R.string.loading));
            recyclerView.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);
            viewModel.getMockTestPdf("7", this);
        } else {
            refreshLayout.setRefreshing(false);
            errorText.setText(getContext().getResources().getString(R.string.no_network_available));
            messageText.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public void setData(List materials) {
        onStudyMaterialLoaded(materials);
    }

    public void onStudyMaterialLoaded(List list) {
        refreshLayout.setRefreshing(false);
        if (list != null) {
            items = list;
            // Each load builds a new adapter over the returned list instead of updating the old
            // one.
            adapter = new StudyAdapter(getActivity(), items, false, null, this);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            messageText.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The empty layout is shown for an empty list and hidden otherwise, so a reload that
            // finds items clears it.
            emptyLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            // A null list shows the no_data text and leaves the empty layout in whatever state it
            // had.
            messageText.setText(getContext().getResources().getString(R.string.no_data));
            messageText.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void noData() {
        // Gives the same result as the null branch of onStudyMaterialLoaded: the spinner stops and
        // only the no_data message stays visible.
        refreshLayout.setRefreshing(false);
        messageText.setText(getContext().getResources().getString(R.string.no_data));
        messageText.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }
}
