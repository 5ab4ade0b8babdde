/*
 * Shows the title from the intent when one is given, asks OfflineCenterViewModel for the centers,
 * and fills the list when the view model calls back through setCenters. Exactly one of the list
 * and the empty message is visible at a time.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.OfflineCenterAdapter;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.viewmodel.OfflineCenterViewModel;

import java.util.List;

/**
 * Lists the offline centers. Tapping a center opens OfflineCenterCoursesActivity with its name
 * (see ItemClickListener case 19).
 */
public class OfflineCenterActivity extends CustomAppCompatActivity {

    private RecyclerView recyclerView;
    private TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_center);
        String title = getIntent().getStringExtra("title");
        // Without a "title" extra the screen keeps its default title.
        if (title != null) {
            setTitle(title);
        }
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nothing is shown until setCenters or setLayoutForNoResult is called back.
        new ViewModelProvider(this).get(OfflineCenterViewModel.class).getOfflineCenters(this);
    }

    /** Called by OfflineCenterViewModel.getOfflineCenters with the fetched centers. */
    public void setCenters(List<OfflineCenterModel> centers) {
        // A null list is treated like an empty one: the no-data message replaces the list.
        if (centers == null || centers.isEmpty()) {
            setLayoutForNoResult(getString(R.string.no_data_found));
            return;
        }
        OfflineCenterAdapter adapter = new OfflineCenterAdapter();
        // The adapter's fields are filled before it is attached, so the list never binds without
        // items.
        adapter.activity = this;
        adapter.items = centers;
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    public void setLayoutForNoResult(String msg) {
        emptyView.setText(msg);
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }
}
