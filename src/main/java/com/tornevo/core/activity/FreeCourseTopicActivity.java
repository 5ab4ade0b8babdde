/*
 * Lists the topics of one free YouTube-class subject and opens a topic's videos or plays a video.
 * onCreate reads the exam and subject ids into fields, groups the four list views into a Views
 * holder and starts fetchTopics. The reply goes to ActivityCallback type 5, and a swipe goes to
 * CustomAppCompatActivityCallbacks type 8, which calls back into refreshData. Both reach the
 * activity's state only through the static accessors. openTopic and playVideo build the intents
 * for the next screens.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TopicAdapter;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AllTopicYoutubeClassModel;

import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import network.ApiClient;

/**
 * Topics of one subject of the free YouTube classes ("examid", "subjectid"), with pull-to-refresh.
 * The reply is handled by ActivityCallback (its default type); a tapped topic opens its videos in
 * FreeCourseRecordActivity, a tapped video plays in the YouTube player.
 */
public class FreeCourseTopicActivity extends CustomAppCompatActivity {

    /** The list views ActivityCallback switches between. */
    public static final class Views {
        /**
         * Holder filled once in onCreate; its fields are final, so the four views cannot be
         * swapped afterwards.
         */
        public final SwipeRefreshLayout swipeRefreshLayout;
        public final TextView messageView;
        public final ProgressBar loadingView;
        public final RecyclerView recyclerView;

        Views(SwipeRefreshLayout swipeRefreshLayout, TextView messageView, ProgressBar loadingView, RecyclerView recyclerView) {
            this.swipeRefreshLayout = swipeRefreshLayout;
            this.messageView = messageView;
            this.loadingView = loadingView;
            this.recyclerView = recyclerView;
        }
    }

    /**
     * Null until onCreate runs, so getBinding returns null before then.
     */
    private Views views;
    /**
     * Set from outside through setTopicList; this class only stores it.
     */
    private List<AllTopicYoutubeClassModel> topicList;
    private TopicAdapter topicAdapter;
    /**
     * Read once from the intent in onCreate and reused by every fetch and every topic tap; null
     * when the extra is missing.
     */
    private String examid;
    private String subjectid;
    private final Consumer<AllTopicYoutubeClassModel> topicListener = this::openTopic;
    private final Consumer<AllRecordYoutubeClassModel> videoListener = this::playVideo;

    public static Views getBinding(FreeCourseTopicActivity activity) {
        return activity.views;
    }

    public static Context getActivityContext(FreeCourseTopicActivity activity) {
        return activity;
    }

    public static List<AllTopicYoutubeClassModel> getTopicList(FreeCourseTopicActivity activity) {
        return activity.topicList;
    }

    public static void setTopicList(FreeCourseTopicActivity activity, List<AllTopicYoutubeClassModel> list) {
        activity.topicList = list;
    }

    public static TopicAdapter getTopicAdapter(FreeCourseTopicActivity activity) {
        return activity.topicAdapter;
    }

    public static void setTopicAdapter(FreeCourseTopicActivity activity, TopicAdapter adapter) {
        activity.topicAdapter = adapter;
    }

    // TopicAdapter takes the exam and subject ids as its label and tag; its topic click opens
    // FreeCourseRecordActivity with them.
    public static String getTopicListener(FreeCourseTopicActivity activity) {
        // Returns the exam id despite the method name; the value is null before onCreate.
        return activity.examid;
    }

    public static String getVideoListener(FreeCourseTopicActivity activity) {
        // Returns the subject id, not a listener.
        return activity.subjectid;
    }

    // Pull-to-refresh (CustomAppCompatActivityCallbacks type 8) reloads the topics.
    public static void refreshData(FreeCourseTopicActivity activity) {
        activity.fetchTopics();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_course_topic);
        // Caching the ids here keeps refreshes and tapped topics on the same exam and subject,
        // even if the intent changes later.
        examid = getIntent().getStringExtra("examid");
        subjectid = getIntent().getStringExtra("subjectid");
        // The arguments follow the Views constructor order: swipe layout, then the empty_view
        // message, then the progress bar, then the list.
        views = new Views(findViewById(R.id.swipe_refresh), findViewById(R.id.empty_view), findViewById(R.id.progress_bar),
                findViewById(R.id.recycler_view));
        views.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Type 8 selects the refresh case in the shared callback class; a different number would
        // run some other screen's action.
        views.swipeRefreshLayout.setOnRefreshListener(new CustomAppCompatActivityCallbacks(this, 8));
        fetchTopics();
    }

    private void fetchTopics() {
        HashMap<String, String> params = new HashMap<>();
        params.put("exam_id", examid);
        params.put("subject_id", subjectid);
        // Type 5 tells ActivityCallback which screen's reply it is handling; a new callback is
        // made for each request.
        ApiClient.getInstance().getApi().getYoutubeClassTopics(params).enqueue(new ActivityCallback(this, 5));
    }

    /**
     * Passes on the cached exam and subject ids together with the tapped topic's id, under the
     * keys "examid", "subjectid" and "topicid".
     */
    private void openTopic(AllTopicYoutubeClassModel topic) {
        Intent intent = new Intent(this, FreeCourseRecordActivity.class);
        intent.putExtra("examid", examid);
        intent.putExtra("subjectid", subjectid);
        intent.putExtra("topicid", topic.getTopicid());
        startActivity(intent);
    }

    /**
     * The video's file link is passed as "url". Setting "is_notification" to false marks the
     * player as opened from this list rather than from a notification.
     */
    private void playVideo(AllRecordYoutubeClassModel video) {
        Intent intent = new Intent(this, YoutubePlayer2Activity.class);
        intent.putExtra("title", video.getTitle());
        intent.putExtra("url", video.getFile_link());
        intent.putExtra("is_notification", false);
        startActivity(intent);
    }
}
