/*
 * Shows a course's recorded classes and upcoming classes in two lists, with swipe-to-refresh, an
 * offline message and a blank state. onCreateView reads the course id and the purchase and folder
 * flags from the arguments. onViewCreated wires the views and view models and starts the load; the
 * recorded/upcoming view model then calls back into setRecordedList or loadingData. Recorded items
 * are marked as played from a JSON map in shared preferences, and onResume repeats that marking
 * and redraws the row whose index the adapter reported through setVideoPosition. Requests from the
 * adapter for video links, details, view counts and quizzes are forwarded to the video-record and
 * quiz view models.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.MaterialAdapter;
import com.tornevo.core.adapter.VideoRecordCallback;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedUpcomingDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.RecordedUpcomingViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.gson.Gson;


import helpers.ViewRefresher;
import app.config.RemoteConfig;
import logging.DebugLog;

import screencallbacks.CourseContentView;
import screencallbacks.FetchingDataListener;
import screencallbacks.HlsLinkCallback;
import screencallbacks.LoadingView;
import screencallbacks.RecordedUpcomingView;
import screencallbacks.VideoDetailsCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class RecordedUpcomingFragment extends BaseFragment implements RecordedUpcomingView, CourseContentView, FetchingDataListener, VideoRecordCallback, LoadingView {
    /**
     * Refers to this fragment, but is assigned only in onViewCreated, so calls that pass it before
     * then pass null.
     */
    public RecordedUpcomingFragment self;
    /**
     * Created in onViewCreated and handed to the recorded adapter, which shares it.
     */
    public Dialog loadingDialog;
    /**
     * Set in onAttach and cleared in onDestroy; onViewCreated takes its resources from it, so it
     * must still be attached at that point.
     */
    public FragmentActivity activity;
    public FragmentActivity hostActivity;
    public TextView errorTextView;
    public TextView emptyTextView;
    /**
     * Kept as the raw string from the arguments and passed unchanged to the recorded adapter.
     */
    public String isPurchased;
    /**
     * Boxed from getBoolean, which yields false when the key is absent.
     */
    public Boolean isFolderCourse;
    public RecordedUpcomingViewModel recordedUpcomingViewModel;
    public TextView upcomingLabel;
    public RecyclerView recordedRecyclerView;

    public RecyclerView upcomingRecyclerView;
    public MaterialAdapter recordedAdapter;
    /**
     * Points at the same list object the recorded adapter shows, in reversed order; it stays null
     * until a non-empty recorded list arrives.
     */
    public List recordedList;
    /**
     * Read once when the fragment is constructed, so a later change to the remote value only
     * affects new fragments.
     */
    public final boolean secureScreen = RemoteConfig.isEnableRecaptchaOnVideo();
    /**
     * Index of the recorded row to redraw on resume; it defaults to the first row.
     */
    public int videoPosition = 0;
    public Resources resources;
    public VideoRecordViewModel videoRecordViewModel;
    public SwipeRefreshLayout swipeRefreshLayout;
    public VideoQuizViewModel videoQuizViewModel;
    public String courseId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, otherwise this cast throws.
        this.activity = (FragmentActivity)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are required; with none set, the getString calls below fail.
        Bundle bundle = this.getArguments();
        this.courseId = bundle.getString("courseid");
        this.isPurchased = bundle.getString("isPurchased");
        this.isFolderCourse = bundle.getBoolean("isFolderCourse");
        // Scoped to this fragment, so it is kept across configuration changes for as long as the
        // fragment lives.
        this.videoRecordViewModel = (new ViewModelProvider( this)).get(VideoRecordViewModel.class);
        return inflater.inflate(2131559284, container, false);
    }

    @Override
    public void onDestroy() {
        this.activity = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the remote flag is on, the activity is passed to ViewRefresher on every resume, not
        // only the first.
        if (this.secureScreen) {
            ViewRefresher.refresh(this.requireActivity());
        }

        // The adapter exists only after a non-empty recorded list arrived, so this check also
        // keeps markPlayedVideos from getting a null list. Played flags are recomputed for every
        // item, but only the row at videoPosition is redrawn.
        if (this.recordedAdapter != null) {
            this.markPlayedVideos(this.recordedList);
            this.recordedAdapter.notifyItemChanged(this.videoPosition);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Depends on onAttach having set activity; noData and loadRecordedUpcoming read these
        // resources later.
        this.resources = this.activity.getResources();
        this.hostActivity = this.getActivity();

        this.self = this;

        this.recordedRecyclerView = (RecyclerView)view.findViewById(2131363767);
        this.upcomingRecyclerView = (RecyclerView)view.findViewById(2131364631);

        this.errorTextView = (TextView)view.findViewById(2131362518);
        this.emptyTextView = (TextView)view.findViewById(2131362517);

        this.upcomingLabel = (TextView)view.findViewById(2131364461);

        this.swipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(2131362519);
        this.recordedRecyclerView.setHasFixedSize(true);
        this.upcomingRecyclerView.setHasFixedSize(true);

        this.loadingDialog = new Dialog(this.getContext());
        this.recordedUpcomingViewModel = (new ViewModelProvider( this)).get(RecordedUpcomingViewModel.class);
        this.videoQuizViewModel = (new ViewModelProvider( this)).get(VideoQuizViewModel.class);
        // Each list gets its own vertical LinearLayoutManager built from its own context.
        this.recordedRecyclerView.setLayoutManager(new LinearLayoutManager(this.recordedRecyclerView.getContext()));

        this.upcomingRecyclerView.setLayoutManager(new LinearLayoutManager(this.upcomingRecyclerView.getContext()));
        // The first load starts only after every view and view model above is ready, because its
        // callbacks touch all of them.
        this.loadRecordedUpcoming();

        this.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, 14));
    }

    @Override
    public void fetchingData(boolean fetching) {
        // The please-wait dialog is shown while fetching is true and dismissed when it turns
        // false.
        if (fetching) {
            this.showPleaseWaitDialog();
        } else {
            this.dismissPleaseWaitDialog();
        }
    }

    @Override
    public void getHlsLinks(String id, HlsLinkCallback callback) {
        this.videoRecordViewModel.getHlsLinks(id, callback, this);
    }

    @Override
    public void getVideoDetailsById(VideoDetailsCallback callback, String contentId, String subjectId, String chapterId, String itemType) {
        // itemType is not forwarded; the fragment's isFolderCourse flag takes its place in the
        // call.
        this.videoRecordViewModel.getVideoDetailsById(callback, contentId, subjectId, chapterId, this.isFolderCourse);
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel data) {
        this.videoRecordViewModel.setSelectedRecordVideo(data);
    }

    @Override
    public void updateVideoView(String videoId, int flag) {
        // Passes self rather than this, so it depends on onViewCreated having run.
        this.videoRecordViewModel.updateVideoViews(this.self, videoId, flag);
    }

    @Override
    public void showMaxTestAttemptDialog(TestTitleModel title, boolean flag) {
    }

    @Override
    public void getVideoQuiz(String videoId) {
        this.videoQuizViewModel.fetchQuizByTitleId(this.self, videoId);
    }

    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        // Opens the quiz attempt screen with the model passed as the quizTitleModel extra.
        Intent intent = new Intent(this.hostActivity, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        this.startActivity(intent);
    }

    @Override
    public void getTestTitle(String courseId, boolean isTestPapers) {
    }

    @Override
    public void setTestTitleModel(TestTitleModel titleModel, boolean hasQuestion) {
    }

    @Override
    public TestPaperModel getTestPaperPresent(String videoId) {
        return null;
    }

    @Override
    public boolean isTestPaperPresent(String videoId) {
        return false;
    }

    @Override
    public boolean isScreenshotEnabled() {
        // Returns true only when the ACTIVATE_SCREENSHOT preference is false and the window lacks
        // FLAG_SECURE. For example, with the preference off and flags 0 the result is true; if
        // either one is set, it is false.
        int flags = this.hostActivity.getWindow().getAttributes().flags;
        boolean flagScreenshotEnabled = userPreferences.getBoolean("ACTIVATE_SCREENSHOT", false);
        boolean markedSecure = (flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        return !flagScreenshotEnabled && !markedSecure;
    }

    @Override
    public void selectTestTitle(TestTitleModel model, boolean hasQuestion) {
    }

    @Override
    public void setVideoPosition(int position) {
        this.videoPosition = position;
    }

    /**
     * True turns the empty-text view into a loading message and hides everything else. False shows
     * both lists but leaves upcomingLabel alone, because setRecordedList decides whether it
     * appears.
     */
    public void loadingData(boolean isLoading) {
        this.swipeRefreshLayout.setRefreshing(isLoading);
        if (isLoading) {
            this.emptyTextView.setText(this.getActivity().getResources().getString(2132018345));
            this.upcomingLabel.setVisibility(View.GONE);
            this.recordedRecyclerView.setVisibility(View.GONE);
            this.upcomingRecyclerView.setVisibility(View.GONE);
            this.errorTextView.setVisibility(View.GONE);
            this.emptyTextView.setVisibility(View.VISIBLE);
        } else {
            this.emptyTextView.setVisibility(View.GONE);
            this.errorTextView.setVisibility(View.GONE);
            this.recordedRecyclerView.setVisibility(View.VISIBLE);
            this.upcomingRecyclerView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reduces the screen to a blank state: both lists, the upcoming label and both message views
     * end up hidden.
     */
    public void noData(boolean noDataVisible) {
        this.emptyTextView.setText(this.resources.getString(2132018168));
        this.emptyTextView.setVisibility(View.GONE);
        this.errorTextView.setVisibility(View.GONE);
        this.upcomingLabel.setVisibility(View.GONE);
        this.recordedRecyclerView.setVisibility(View.GONE);
        this.upcomingRecyclerView.setVisibility(View.GONE);
    }

    public void loadRecordedUpcoming() {
        // Online, the view model is asked for the classes and reports back to this fragment.
        // Offline, the refresh spinner is stopped and only the error view is shown.
        if (AppUtils.isOnline(this.getContext())) {
            this.recordedUpcomingViewModel.getRecordedUpcomingClasses(this, this.courseId);
        } else {
            this.swipeRefreshLayout.setRefreshing(false);
            this.errorTextView.setText(this.resources.getString(2132018177));
            this.emptyTextView.setVisibility(View.GONE);
            this.errorTextView.setVisibility(View.VISIBLE);
            this.upcomingLabel.setVisibility(View.GONE);
            this.recordedRecyclerView.setVisibility(View.GONE);
            this.upcomingRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * PLAYED_VIDEO holds a JSON map whose keys identify played videos. When the preference is
     * missing or empty, map stays null and every item is set to "0". Each element must be an
     * AllRecordModel, otherwise the cast throws. For example, id "42" with ytFlag 1 is looked up
     * as "42_1", and with ytFlag 0 as "42".
     */
    public void markPlayedVideos(List list) {
        Gson gson = new Gson();
        SharedPreferences pref = AppUtils.getPreferences(this.hostActivity);
        HashMap map = null;
        String videoJson = pref.getString("PLAYED_VIDEO", "");
        if (videoJson != null && !videoJson.isEmpty()) {
            // The type token gives Gson the target map type to build from the stored JSON.
            map = (HashMap)gson.fromJson(videoJson, new StringMapTypeToken2().getType());
        }

        Iterator it = list.iterator();
        while(it.hasNext()) {
            AllRecordModel item = (AllRecordModel)it.next();
            // Played-video keys carry the YouTube flag as a suffix when it is set
            String key = item.getYtFlag() != 0 ? item.getId() + "_" + item.getYtFlag() : item.getId();
            if (map != null && map.containsKey(key)) {
                item.setIs_played("1");
            } else {
                item.setIs_played("0");
            }
        }

    }

    public void setRecordedList(RecordedUpcomingDataModel model) {
        model.getRecorded().size();
        model.getUpcoming().size();
        DebugLog.log();

        // When both lists are empty, the screen is blanked; the checks below still run but find
        // nothing to show.
        if (model.getUpcoming().isEmpty()) {
            if (model.getRecorded().isEmpty()) {
                this.noData(true);
            }
        }

        if (model.getRecorded().isEmpty()) {
            this.recordedRecyclerView.setVisibility(View.GONE);
        }

        if (model.getUpcoming().isEmpty()) {
            this.upcomingRecyclerView.setVisibility(View.GONE);
        }

        if (!model.getRecorded().isEmpty()) {
            this.recordedList = new ArrayList<>();
            // Reverses the model's own list in place, so [a, b, c] becomes [c, b, a]. Because
            // recordedList and the adapter share this list, handing the same model in again would
            // reverse it back.
            Collections.reverse(model.getRecorded());
            this.recordedList = model.getRecorded();
            this.markPlayedVideos(model.getRecorded());
            // The fragment is passed twice, as this and as self, along with the shared dialog and
            // both course flags.
            this.recordedAdapter = new MaterialAdapter(this.hostActivity, model.getRecorded(), this.loadingDialog, this.isPurchased, this, null, this.self, this.isFolderCourse);
            this.recordedRecyclerView.setAdapter(this.recordedAdapter);
        }

        if (!model.getUpcoming().isEmpty()) {
            // The upcoming label is shown only here, when there is at least one upcoming class.
            this.upcomingLabel.setVisibility(View.VISIBLE);
            AppListAdapter upcomingAdapter = new AppListAdapter(this.getContext(), model.getUpcoming());
            this.upcomingRecyclerView.setAdapter(upcomingAdapter);
        }

    }
}
