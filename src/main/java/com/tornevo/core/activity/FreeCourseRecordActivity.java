/*
 * Requests the topic's video records with the three id extras, both on open and on
 * pull-to-refresh, and leaves the reply to ActivityCallback type 4. The static getters and setters
 * expose the views, the list and the adapter to that callback. Through them it can reach the
 * swipe, message, loading and list views, and keep the list and adapter it builds.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.YoutubeClassAdapter;
import com.tornevo.core.model.AllRecordYoutubeClassModel;

import java.util.HashMap;
import java.util.List;

import network.ApiClient;

/**
 * Videos of one topic of the free YouTube classes ("examid", "subjectid", "topicid"), with
 * pull-to-refresh. The reply is handled by ActivityCallback type 4, which fills the record adapter.
 */
public class FreeCourseRecordActivity extends CustomAppCompatActivity {

    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView messageView;
    private ProgressBar loadingView;
    private RecyclerView recyclerView;
    /**
     * recordList and recordAdapter start as null and are only assigned through the static setters.
     */
    private List<AllRecordYoutubeClassModel> recordList;
    private YoutubeClassAdapter recordAdapter;

    /**
     * Returns the activity itself as a Context for code outside this class.
     */
    public static Context getActivityContext(FreeCourseRecordActivity activity) {
        return activity;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(FreeCourseRecordActivity activity) {
        return activity.swipeRefreshLayout;
    }

    public static TextView getMessageView(FreeCourseRecordActivity activity) {
        return activity.messageView;
    }

    public static ProgressBar getLoadingView(FreeCourseRecordActivity activity) {
        return activity.loadingView;
    }

    public static RecyclerView getRecyclerView(FreeCourseRecordActivity activity) {
        return activity.recyclerView;
    }

    public static List<AllRecordYoutubeClassModel> getRecordList(FreeCourseRecordActivity activity) {
        return activity.recordList;
    }

    public static void setRecordList(FreeCourseRecordActivity activity, List<AllRecordYoutubeClassModel> list) {
        activity.recordList = list;
    }

    public static YoutubeClassAdapter getRecordAdapter(FreeCourseRecordActivity activity) {
        return activity.recordAdapter;
    }

    public static void setRecordAdapter(FreeCourseRecordActivity activity, YoutubeClassAdapter adapter) {
        activity.recordAdapter = adapter;
    }

    // Pull-to-refresh (CustomAppCompatActivityCallbacks type 7) reloads the videos.
    public static void refreshData(FreeCourseRecordActivity activity) {
        // Sends the same request as onCreate, built again from the same intent extras.
        activity.fetchRecords();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_course_record);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        messageView = findViewById(R.id.empty_view);
        loadingView = findViewById(R.id.progress_bar);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Type 7 routes a pull-to-refresh to refreshData.
        swipeRefreshLayout.setOnRefreshListener(new CustomAppCompatActivityCallbacks(this, 7));
        // The first load is sent only after every view is found, so the reply handler can use
        // them.
        fetchRecords();
    }

    private void fetchRecords() {
        HashMap<String, String> params = new HashMap<>();
        // The map is rebuilt from the intent on each call; a missing extra puts null as its value.
        params.put("exam_id", getIntent().getStringExtra("examid"));
        params.put("subject_id", getIntent().getStringExtra("subjectid"));
        params.put("topic_id", getIntent().getStringExtra("topicid"));
        // The request is queued asynchronously and enqueue returns at once; the reply, success or
        // failure, goes to ActivityCallback type 4.
        ApiClient.getInstance().getApi().getYoutubeClassRecords(params).enqueue(new ActivityCallback(this, 4));
    }
}
