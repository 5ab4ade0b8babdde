/*
 * Shows the audio list in a RecyclerView and reloads it on pull-to-refresh. AudioViewModel fetches
 * the list and calls back either setView with the items or setLayoutForNoResult with a message.
 * Both stop the refresh indicator and switch between the list and the empty text. MultiViewAdapter
 * draws the rows in its audio mode, and a tapped row reaches setSelectedRecordVideo, which passes
 * the record to the view model.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.AudioViewModel;

import java.io.Serializable;
import java.util.ArrayList;

import listener.AudioListener;

/**
 * The audio tile: the audio list with pull-to-refresh. A tapped audio (ClickActionListener2 type 1)
 * is saved as the selected record and played by StreamingActivity.
 */
public class AudioActivity extends CustomAppCompatActivity implements AudioListener {

    private AudioViewModel audioViewModel;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    private TextView emptyView;

    // Pull-to-refresh (CustomAppCompatActivityCallbacks type 0) reloads the list.
    public static void refreshData(AudioActivity activity) {
        // Same request as in onCreate; the result again arrives in setView, which ends the
        // refresh.
        activity.audioViewModel.fetchAudioList(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            // Without a title extra the activity keeps its default title.
            setTitle(title);
        }
        recyclerView = findViewById(R.id.recycler_view);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        emptyView = findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefresh.setOnRefreshListener(new CustomAppCompatActivityCallbacks(this, 0));
        audioViewModel = new ViewModelProvider(this).get(AudioViewModel.class);
        audioViewModel.fetchAudioList(this);
    }

    @Override
    public void setView(ArrayList<AudioModel> audioList) {
        // The refresh indicator is stopped first on every outcome, including an empty list.
        swipeRefresh.setRefreshing(false);
        // A null or empty list is handled as no result, with a fixed message.
        if (AppUtils.isNullOrEmpty(audioList)) {
            setLayoutForNoResult("No data found");
            return;
        }
        // Audio rows (type 1) read the list from host, and inflate and report taps through the
        // activity held in items and extra.
        MultiViewAdapter adapter = new MultiViewAdapter((Object) audioList, (Serializable) null, this, 1);
        // A new adapter is built on every load, so a refresh replaces the whole list rather than
        // updating it.
        adapter.extra = this;
        recyclerView.setAdapter(adapter);
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        swipeRefresh.setRefreshing(false);
        emptyView.setText(msg);
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /** Keeps the tapped audio as the selected record, which the player reads. */
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        audioViewModel.setSelectedRecordVideo(allRecordModel);
    }
}
