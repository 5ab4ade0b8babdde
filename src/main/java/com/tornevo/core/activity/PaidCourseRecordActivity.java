/*
 * Lists the recorded videos of a paid course topic, or of one concept, and supplies the video
 * callbacks that MaterialAdapter needs. onCreate reads the ids from the intent and creates three
 * view models. It then calls load, which asks RecordedViewModel for the videos. The results come
 * back through setAllRecorded or setLayoutForNoResult. Pull-to-refresh goes through
 * CustomAppCompatActivityCallbacks and back into load. The video callbacks pass each request on to
 * VideoRecordViewModel or VideoQuizViewModel.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MaterialAdapter;
import com.tornevo.core.adapter.VideoRecordCallback;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.List;

import screencallbacks.CourseContentView;
import screencallbacks.HlsLinkCallback;
import screencallbacks.LoadingView;
import screencallbacks.RecordedContentListener;
import screencallbacks.VideoDetailsCallback;

/**
 * Recorded videos of a paid course topic ("courseid", "subjectid", "topicid", "isPurchased" and,
 * from a concept, "conceptid"), listed with the course material adapter, with pull-to-refresh.
 */
public class PaidCourseRecordActivity extends CustomAppCompatActivity
        implements RecordedContentListener, CourseContentView, LoadingView, VideoRecordCallback {

    private RecordedViewModel viewModel;
    private VideoRecordViewModel videoRecordViewModel;
    private VideoQuizViewModel videoQuizViewModel;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    private TextView emptyView;
    /**
     * These are kept as the strings read from the intent and may be null; isPurchased is passed on
     * to the adapter unchanged.
     */
    protected String courseID, subjectID, topicID, conceptID, isPurchased;
    protected boolean isFolderCourse;

    // Pull-to-refresh (CustomAppCompatActivityCallbacks type 11) reloads the videos.
    public static void refreshData(PaidCourseRecordActivity activity) {
        activity.load();
    }

    /**
     * It must run only after onCreate has assigned viewModel, or it dereferences null.
     */
    protected void load() {
        viewModel.getAllRecorded(courseID, subjectID, topicID, conceptID, this);
    }

    /**
     * This value is passed to the refresh callback in onCreate, so overriding it changes which
     * refresh branch a pull runs.
     */
    protected int refreshType() {
        return 11;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_course_record);
        Intent intent = getIntent();
        courseID = intent.getStringExtra("courseid");
        subjectID = intent.getStringExtra("subjectid");
        topicID = intent.getStringExtra("topicid");
        conceptID = intent.getStringExtra("conceptid");
        isPurchased = intent.getStringExtra("isPurchased");
        isFolderCourse = intent.getBooleanExtra("isFolderCourse", false);
        recyclerView = findViewById(R.id.recycler_view);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        emptyView = findViewById(R.id.empty_view);
        // The refresh listener is attached before the first load, so a pull during that load
        // already has a target.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefresh.setOnRefreshListener(new CustomAppCompatActivityCallbacks(this, refreshType()));
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        // load comes last because it needs viewModel and is called with this activity as the
        // listener for the results.
        load();
    }

    @Override
    public void loading(boolean isLoading) {
        swipeRefresh.setRefreshing(isLoading);
    }

    @Override
    public void setAllRecorded(List<AllRecordModel> list) {
        // The spinner is stopped here as well as through loading(false), so a result always clears
        // it.
        swipeRefresh.setRefreshing(false);
        // Both a null and an empty list show the "no data" message instead of an empty adapter.
        if (list == null || list.isEmpty()) {
            setLayoutForNoResult(getString(R.string.no_data_found));
            return;
        }
        // Each result builds a new adapter and a new Dialog. This activity fills four of the
        // adapter's parameters at once, as context and as each callback it needs.
        recyclerView.setAdapter(new MaterialAdapter(this, list, new Dialog(this), isPurchased, this, this, this, isFolderCourse));
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        // On an empty result the spinner is cleared and the list is swapped for the message, so
        // stale rows from an earlier load are hidden.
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
    public void setAllTopics(List<AllTopicModel> list) {
    }

    @Override
    public void setCourseSubjects(List<MyCourseStudyModel> list) {
    }

    @Override
    public void setFreeContent(List<AllRecordModel> list) {
    }

    // ---------------------------------------------------------------- playing a video (MaterialAdapter)

    @Override
    public void getVideoDetailsById(VideoDetailsCallback callback, String videoId, String ytFlag, String folderId, String isFolderWiseCourse) {
        // Only the exact string "1" counts as a folder-wise course; null or any other value gives
        // false.
        videoRecordViewModel.getVideoDetailsById(callback, videoId, ytFlag, folderId, "1".equals(isFolderWiseCourse));
    }

    /** A played video is not tracked here, as on the course's free videos list. */
    @Override
    public void updateVideoView(String videoId, int ytFlag) {
    }

    @Override
    public void getHlsLinks(String videoPath, HlsLinkCallback hlsLinkCallback) {
        // This activity is passed along with the callback.
        videoRecordViewModel.getHlsLinks(videoPath, hlsLinkCallback, this);
    }

    @Override
    public TestPaperModel getTestPaperPresent(String testId) {
        return videoQuizViewModel.getTestPaperPresent(testId);
    }

    @Override
    public boolean isTestPaperPresent(String testId) {
        return videoQuizViewModel.isTestPaperPresent(testId);
    }

    /** Tests and quizzes attached to a video are not opened from this list. */
    @Override
    public void getTestTitle(String testId, boolean isResume) {
    }

    @Override
    public void getVideoQuiz(String titleId) {
    }

    /** Screenshots are allowed unless the user turned them off or the window is secure. */
    @Override
    public boolean isScreenshotEnabled() {
        // Example: flags containing FLAG_SECURE make secure true and the result false, even when
        // the preference is unset.
        boolean secure = (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        // The preference ACTIVATE_SCREENSHOT defaults to false; when it is true the result is
        // false.
        return !sharedpreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && !secure;
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void setVideoPosition(int position) {
    }
}
