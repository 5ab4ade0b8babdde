/*
 * Loads the signed-in user's video doubts through CourseLiveDoubtsViewModel and shows them in a
 * RecyclerView, with an empty-state text when there are none. The view model answers by calling
 * setUserVideoDoubts on this activity.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.VideoDoubtAdapter;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;

import java.util.List;

import listeners.UserVideoDoubtsListener;

/**
 * The video doubts the signed-in user has sent (CourseLiveDoubtsViewModel.getUserVideoDoubt), listed
 * with the video doubt adapter.
 */
public class VideoDoubtsUserActivity extends CustomAppCompatActivity implements UserVideoDoubtsListener {

    private VideoDoubtAdapter adapter;
    private TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_doubts_user);
        emptyView = findViewById(R.id.empty_view);
        adapter = new VideoDoubtAdapter();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class).getUserVideoDoubt(this);
    }

    public void setUserVideoDoubts(List list) {
        // The list goes to the adapter's differ, which works out the changes against the previous
        // list. The empty text is set on every call but shown only for a null or empty list.
        adapter.differ.submitList(list);
        emptyView.setText(R.string.no_data_found);
        emptyView.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
