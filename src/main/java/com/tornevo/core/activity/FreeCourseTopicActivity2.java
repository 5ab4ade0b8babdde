/*
 * Lists the topics of one free YouTube-class subject, with the same flow as
 * FreeCourseTopicActivity but using separate view fields and its own callback class. onCreate
 * caches the exam and subject ids, finds the views and starts fetchTopics. The request is queued
 * with a FreeCourseTopicCallback, and a swipe also reaches FreeCourseTopicCallback, which calls
 * back into onSwipeRefresh. The callback reads and replaces the list, adapter and views through
 * the static accessors.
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
import com.tornevo.core.adapter.TopicAdapter;
import com.tornevo.core.model.AllTopicYoutubeClassModel;

import java.util.HashMap;
import java.util.List;

import network.ApiClient;

/**
 * Topics of one subject of the free YouTube classes ("examid", "subjectid"), listed with
 * TopicAdapter, whose rows open FreeCourseRecordActivity. FreeCourseTopicCallback handles the
 * reply and the pull-to-refresh.
 */
public class FreeCourseTopicActivity2 extends CustomAppCompatActivity {

    /**
     * Public and set only in onCreate, so they are null before then or when the extras are
     * missing.
     */
    public String examid;
    public String subjectid;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView noDataTextView;
    private ProgressBar loadingView;
    private RecyclerView recyclerView;
    /**
     * Null until the reply handler stores a list through setTopicList.
     */
    private List<AllTopicYoutubeClassModel> topicList;
    private TopicAdapter topicAdapter;

    public static Context getActivityContext(FreeCourseTopicActivity2 activity) {
        return activity;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(FreeCourseTopicActivity2 activity) {
        return activity.swipeRefreshLayout;
    }

    public static TextView getNoDataTextView(FreeCourseTopicActivity2 activity) {
        return activity.noDataTextView;
    }

    public static ProgressBar getLoadingView(FreeCourseTopicActivity2 activity) {
        return activity.loadingView;
    }

    public static RecyclerView getRecyclerView(FreeCourseTopicActivity2 activity) {
        return activity.recyclerView;
    }

    public static List<AllTopicYoutubeClassModel> getTopicList(FreeCourseTopicActivity2 activity) {
        return activity.topicList;
    }

    public static void setTopicList(FreeCourseTopicActivity2 activity, List<AllTopicYoutubeClassModel> list) {
        activity.topicList = list;
    }

    public static TopicAdapter getTopicAdapter(FreeCourseTopicActivity2 activity) {
        return activity.topicAdapter;
    }

    public static void setTopicAdapter(FreeCourseTopicActivity2 activity, TopicAdapter adapter) {
        activity.topicAdapter = adapter;
    }

    /**
     * fetchTopics is private; a pull-to-refresh reaches it only through this method.
     */
    public static void onSwipeRefresh(FreeCourseTopicActivity2 activity) {
        activity.fetchTopics();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_course_topic2);
        // The ids are cached before the first fetch, because fetchTopics reads the fields and not
        // the intent.
        examid = getIntent().getStringExtra("examid");
        subjectid = getIntent().getStringExtra("subjectid");
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        noDataTextView = findViewById(R.id.empty_view);
        loadingView = findViewById(R.id.progress_bar);
        recyclerView = findViewById(R.id.recycler_view);
        // Required before the list can show any rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One callback object handles every swipe, while fetchTopics makes a new one for each
        // request.
        swipeRefreshLayout.setOnRefreshListener(new FreeCourseTopicCallback(this));
        fetchTopics();
    }

    private void fetchTopics() {
        HashMap<String, String> params = new HashMap<>();
        params.put("exam_id", examid);
        params.put("subject_id", subjectid);
        // Asynchronous; the list views are updated later by the callback.
        ApiClient.getInstance().getApi().getYoutubeClassTopics(params).enqueue(new FreeCourseTopicCallback(this));
    }
}
