/*
 * Lists Zoom class recordings. onCreate sets up the RecyclerView and asks ZoomRecordViewModel to
 * fetch, passing this activity as the ZoomRecordListener. The fetch then calls back either setView
 * with the records or setLayoutForNoResult with a message. Each callback shows either the list or
 * the empty view and hides the other.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ZoomRecordAdapter;
import com.tornevo.core.viewmodel.ZoomRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import screencallbacks.ZoomRecordListener;

/**
 * Lists the Zoom class recordings fetched by ZoomRecordViewModel.
 */
public class ZoomRecordActivity extends CustomAppCompatActivity implements ZoomRecordListener {

    private RecyclerView recyclerView;
    private TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_record);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The layout manager is set before the fetch, so whichever callback later sets an adapter
        // gets a list that can lay out its rows.
        new ViewModelProvider(this).get(ZoomRecordViewModel.class).fetchZoomRecord(this);
    }

    @Override
    public void setView(List zoomRecords) {
        // The records are copied into a new list, so the adapter keeps its own list apart from the
        // one the callback passed in.
        recyclerView.setAdapter(new ZoomRecordAdapter(this, new ArrayList(zoomRecords)));
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        emptyView.setText(msg);
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }
}
