/*
 * Lists the videos of one free YouTube-class topic. onCreate finds the views and starts
 * fetchRecords, which sends the exam, subject and topic ids from the intent and queues the request
 * with a FreeCourseRecordCallback. The static accessors take the activity as an argument, so code
 * outside the class, such as that callback, can read the views and replace the list and adapter.
 * refreshRecords is the only way outside code can start another fetch.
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
 * Videos of one topic of the free YouTube classes ("examid", "subjectid", "topicid"), listed with
 * YoutubeClassAdapter. FreeCourseRecordCallback handles the reply and the pull-to-refresh.
 */
public class FreeCourseRecordActivity2 extends CustomAppCompatActivity {

    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView noDataView;
    private ProgressBar progressView;
    private RecyclerView recyclerView;
    /**
     * Null until a reply is stored through setRecordList; this class never fills it itself.
     */
    private List<AllRecordYoutubeClassModel> recordList;
    private YoutubeClassAdapter recordAdapter;

    /**
     * Returns the activity itself, for code that holds the activity and needs a Context.
     */
    public static Context getContextOf(FreeCourseRecordActivity2 activity) {
        return activity;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(FreeCourseRecordActivity2 activity) {
        return activity.swipeRefreshLayout;
    }

    public static TextView getNoDataView(FreeCourseRecordActivity2 activity) {
        return activity.noDataView;
    }

    public static ProgressBar getProgressView(FreeCourseRecordActivity2 activity) {
        return activity.progressView;
    }

    public static RecyclerView getRecyclerView(FreeCourseRecordActivity2 activity) {
        return activity.recyclerView;
    }

    public static List<AllRecordYoutubeClassModel> getRecordList(FreeCourseRecordActivity2 activity) {
        return activity.recordList;
    }

    public static void setRecordList(FreeCourseRecordActivity2 activity, List<AllRecordYoutubeClassModel> list) {
        activity.recordList = list;
    }

    public static YoutubeClassAdapter getRecordAdapter(FreeCourseRecordActivity2 activity) {
        return activity.recordAdapter;
    }

    public static void setRecordAdapter(FreeCourseRecordActivity2 activity, YoutubeClassAdapter adapter) {
        activity.recordAdapter = adapter;
    }

    /**
     * fetchRecords is private, so a pull-to-refresh reload from outside the class goes through
     * here.
     */
    public static void refreshRecords(FreeCourseRecordActivity2 activity) {
        activity.fetchRecords();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_course_record2);
        // The views are found before the refresh listener is set and before the first fetch, so a
        // reply handler that reads them through the accessors never sees them null.
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        noDataView = findViewById(R.id.empty_view);
        progressView = findViewById(R.id.progress_bar);
        recyclerView = findViewById(R.id.recycler_view);
        // A RecyclerView lays out no rows without a layout manager, so this must be set before any
        // adapter arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One callback instance serves every swipe, while each fetch queues a new one.
        swipeRefreshLayout.setOnRefreshListener(new FreeCourseRecordCallback(this));
        fetchRecords();
    }

    /**
     * The extras are read again on every call, so a refresh always sends the same ids. A missing
     * extra comes back null and is put into the map as a null value.
     */
    private void fetchRecords() {
        HashMap<String, String> params = new HashMap<>();
        params.put("exam_id", getIntent().getStringExtra("examid"));
        params.put("subject_id", getIntent().getStringExtra("subjectid"));
        params.put("topic_id", getIntent().getStringExtra("topicid"));
        // enqueue returns at once; the reply is handled later by the callback, not here.
        ApiClient.getInstance().getApi().getYoutubeClassRecords(params).enqueue(new FreeCourseRecordCallback(this));
    }
}
