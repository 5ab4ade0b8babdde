/*
 * Screen that lists a channel's videos in a RecyclerView. onCreate fills the list from the view
 * model's shared-preferences copy when one exists, and otherwise shows the empty-state layout.
 * Later, setData appends more videos to the same list the adapter holds and refreshes the view.
 * checkLastItem exposes isLastItem as a static call that reports whether the final row is fully
 * visible.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.YoutubeChannelVideoAdapter;
import com.tornevo.core.model.YoutubeChannelVideoItemModel;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.viewmodel.YoutubeChannelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class YoutubeChannelActivity extends CustomAppCompatActivity implements screencallbacks.DataListener {

    YoutubeChannelVideoAdapter channelAdapter;
    /**
     * The adapter holds this list by reference once the cached data is loaded, so rows added in
     * setData appear after notifyDataSetChanged.
     */
    List<YoutubeChannelVideoItemModel> itemModels;

    RecyclerView recyclerView;
    LinearLayout noDataLayout;
    ProgressBar loadData;

    YoutubeChannelViewModel youtubeChannelViewModel;

    public static boolean checkLastItem(YoutubeChannelActivity activity, RecyclerView view) {
        return activity.isLastItem(view);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_channel);
        // setFlags receives the same value as both flags and mask, so that flag is set rather than
        // cleared.
        if (flags.BuildFlags.screenshotsBlocked) {
            getWindow().setFlags(8192, 8192);
        }
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        recyclerView = (RecyclerView) findViewById(2131364842);
        noDataLayout = (LinearLayout) findViewById(R.id.no_data_layout);
        loadData = (ProgressBar) findViewById(R.id.load_data);
        // Placeholder list, which the cache branch below replaces with the cached list.
        itemModels = new ArrayList();
        youtubeChannelViewModel = new ViewModelProvider(this).get(YoutubeChannelViewModel.class);

        // getFromSharedPreferences() is called twice: once for the null test and once more to read
        // the videos.
        if (youtubeChannelViewModel.getFromSharedPreferences() != null) {
            recyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            itemModels = this.youtubeChannelViewModel.getFromSharedPreferences().getYoutubeChannelVideoItemModels();
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            YoutubeChannelVideoAdapter adapter = new YoutubeChannelVideoAdapter();
            adapter.context = getApplicationContext();
            // The adapter gets the list itself, not a copy, so later addAll calls on itemModels
            // change what it shows.
            adapter.items = itemModels;
            channelAdapter = adapter;
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }

        // The scroll listener is registered with mode 0 in both branches, whether or not cached
        // data was found.
        recyclerView.addOnScrollListener(new ListScrollListener(this, 0));
    }

    @Override
    public void setData(YoutubeDataApiModel youtubeDataApiModel) {
        // A null model is ignored; otherwise its videos are appended after the ones already shown,
        // so 20 cached videos plus 10 new ones give 30 rows.
        if (youtubeDataApiModel != null) {
            loadData.setVisibility(View.VISIBLE);
            itemModels.addAll(youtubeDataApiModel.getYoutubeChannelVideoItemModels());
            channelAdapter.notifyDataSetChanged();
            loadData.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Returns true only when the adapter's final position is completely visible; with 10 items,
     * for example, it is true only when findLastCompletelyVisibleItemPosition returns 9.
     */
    boolean isLastItem(RecyclerView recyclerView) {
        // An empty adapter never counts as being at its last item.
        if (recyclerView.getAdapter().getItemCount() == 0) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The manager must be a LinearLayoutManager for the cast below; a null manager throws here
        // before the cast is reached.
        Objects.requireNonNull(layoutManager);
        int lastPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
        // A value of -1 means no row is fully visible, for example when a single row is taller
        // than the list.
        if (lastPosition == -1 || lastPosition != recyclerView.getAdapter().getItemCount() - 1) {
            return false;
        }
        return true;
    }
}
