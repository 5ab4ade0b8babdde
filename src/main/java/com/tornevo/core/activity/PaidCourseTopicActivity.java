/*
 * Lists the topics of one subject of a paid course and opens a chosen topic's concepts. onCreate
 * reads the course, subject and purchase extras and asks RecordedViewModel for the topics. Those
 * arrive in setAllTopics, which builds a PaidCourseTopicAdapter around this activity. A tap comes
 * back through onClick, which starts PaidCourseConceptActivity with the same ids and the chosen
 * topic. Pull-to-refresh repeats the onCreate request through refreshData.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.PaidCourseTopicAdapter;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.List;

import screencallbacks.RecordedContentListener;

/**
 * Topics of one subject of a paid course ("courseid", "subjectid", "isPurchased" extras), with
 * pull-to-refresh. A chosen topic opens its concepts in PaidCourseConceptActivity.
 */
public class PaidCourseTopicActivity extends CustomAppCompatActivity implements RecordedContentListener {

    private RecordedViewModel viewModel;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    private TextView emptyView;
    private String courseID;
    private String subjectID;
    private String isPurchased;

    // Pull-to-refresh (CustomAppCompatActivityCallbacks type 12) reloads the topics.
    public static void refreshData(PaidCourseTopicActivity activity) {
        // This is the same request onCreate makes, so a refresh replaces the whole list with a new
        // adapter.
        activity.viewModel.getAllTopics(activity.courseID, activity.subjectID, activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_course_topic);
        Intent intent = getIntent();
        courseID = intent.getStringExtra("courseid");
        subjectID = intent.getStringExtra("subjectid");
        isPurchased = intent.getStringExtra("isPurchased");
        recyclerView = findViewById(R.id.recycler_view);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        emptyView = findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Type 12 is the branch of CustomAppCompatActivityCallbacks that calls refreshData.
        swipeRefresh.setOnRefreshListener(new CustomAppCompatActivityCallbacks(this, 12));
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        viewModel.getAllTopics(courseID, subjectID, this);
    }

    /** Opens the concepts of the tapped topic (ItemClickListener case 24). */
    public void onClick(String topicId) {
        // courseID, subjectID and isPurchased are passed on as they were received, so the concept
        // screen sees the same course and purchase state.
        Intent intent = new Intent(this, PaidCourseConceptActivity.class);
        intent.putExtra("courseid", courseID);
        intent.putExtra("subjectid", subjectID);
        intent.putExtra("topicid", topicId);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }

    @Override
    public void loading(boolean isLoading) {
        swipeRefresh.setRefreshing(isLoading);
    }

    @Override
    public void setAllTopics(List<AllTopicModel> list) {
        // A failed or empty fetch reports null.
        if (list == null) {
            // setLayoutForNoResult also stops the spinner, so a failed fetch does not leave it
            // running.
            setLayoutForNoResult(getString(R.string.no_data_found));
            return;
        }
        swipeRefresh.setRefreshing(false);
        // The adapter's fields are set directly and must all be filled before setAdapter, since
        // binding reads them.
        PaidCourseTopicAdapter adapter = new PaidCourseTopicAdapter();
        adapter.activity = this;
        adapter.topicActivity = this;
        adapter.topics = list;
        recyclerView.setAdapter(adapter);
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        // The list is hidden rather than cleared; a later successful result shows it again with a
        // new adapter.
        swipeRefresh.setRefreshing(false);
        emptyView.setText(msg);
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    // The other content kinds are not requested by this screen.
    @Override
    public void setAllConcept(List<AllConceptModel> list) {
    }

    @Override
    public void setAllRecorded(List<AllRecordModel> list) {
    }

    @Override
    public void setCourseSubjects(List<MyCourseStudyModel> list) {
    }

    @Override
    public void setFreeContent(List<AllRecordModel> list) {
    }
}
