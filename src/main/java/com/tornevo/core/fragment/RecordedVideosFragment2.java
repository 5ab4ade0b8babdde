/*
 * Shows a course's free recorded videos in a list and marks each one as played or unplayed from a
 * JSON map kept in shared preferences. onCreateView reads the course arguments and binds the
 * views. onViewCreated creates the view models and asks RecordedViewModel for the content, passing
 * this fragment as the listener. setFreeContent then builds the adapter, optionally keeping only
 * videos whose scheduled time has passed. The adapter's callbacks (Vimeo and HLS links, video
 * details, test titles) are routed to the matching view models. onResume reapplies played flags to
 * the stored list and redraws the last selected row.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.adapter.MaterialAdapter;
import com.tornevo.core.adapter.VideoRecordCallback;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import androidx.viewbinding.ViewBindings;
import com.google.gson.Gson;

import com.tornevo.core.databinding.CardItemBinding;
import config.AppConfig;
import helpers.ProgressStepLog;
import helpers.ViewRefresher;
import screencallbacks.RecordedContentListener;
import screencallbacks.FetchingDataListener;
import screencallbacks.CourseContentView;
import screencallbacks.VimeoLinksCallback;
import screencallbacks.LoadingView;
import screencallbacks.HlsLinkCallback;
import screencallbacks.VideoDetailsCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.FragmentClickListener;

public class RecordedVideosFragment2 extends BaseFragment implements RecordedContentListener, VideoRecordCallback, FetchingDataListener, CourseContentView, VimeoLinksCallback, LoadingView {

    /**
     * Set in onAttach and cleared in onDetach; the Dialog built in onViewCreated and the
     * StreamingActivity intent both need it to be non-null.
     */
    public FragmentActivity attachedActivity;

    public RecordedViewModel recordedViewModel;

    public String isPurchased;

    public String courseId;

    public RecordedVideosFragment2 self;

    public CardItemBinding binding;

    public VimeoVideoViewModel vimeoViewModel;

    public VideoRecordViewModel videoRecordViewModel;

    public VideoQuizViewModel videoQuizViewModel;

    public TestSeriesViewModel testSeriesViewModel;

    public Dialog dialog;

    /**
     * True only when app config is available and its HIDE_SCHEDULED_VIDEOS value is exactly "1";
     * it is fixed when the fragment is created.
     */
    public final boolean hideScheduledVideos = AppConfig.isConfigAvailable() ? "1".equals(AppConfig.getConfig().getCourse().getHIDE_SCHEDULED_VIDEOS()) : false;

    public final String buttonText = AppConfig.getStudyPassButtonText();

    public FragmentActivity hostActivity;

    /**
     * Updated by the adapter through setVideoPosition; onResume refreshes only this row.
     */
    public int videoPosition = 0;

    public MaterialAdapter adapter;

    /**
     * Holds the unfiltered list, with the same model objects the adapter shows. Marking it in
     * onResume therefore updates the adapter's rows as well.
     */
    public ArrayList freeContentList;

    /**
     * Boxed and unboxed in onResume and setFreeContent, so it must have been read from the
     * arguments first.
     */
    public Boolean isFolderCourse;

    public final boolean secureScreen = AppConfig.isSecureScreenEnabled();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedActivity = (FragmentActivity) context;
    }

    @Override
    public void onDetach() {
        attachedActivity = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (secureScreen) {
            ViewRefresher.refresh(requireActivity());
        }

        // The adapter stays null until the first non-empty content arrives, so there is nothing to
        // re-mark yet.
        if (adapter == null) {
            return;
        }

        // Folder courses and plain courses keep played videos under different preference keys with
        // different key formats.
        if (isFolderCourse) {
            markFolderPlayedVideos(freeContentList);
        } else {
            markPlayedVideos(freeContentList);
        }

        adapter.notifyItemChanged(videoPosition);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires arguments; a missing isFolderCourse reads as false.
        courseId = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        isFolderCourse = getArguments().getBoolean("isFolderCourse");
        View view = getLayoutInflater().inflate(com.tornevo.core.R.layout.fragment_recorded_videos, container, false);
        // id always holds the last view looked up, so the exception names the first required view
        // that is missing. For example, if recycler_view is absent, id is recycler_view when the
        // throw runs.
        int id = com.tornevo.core.R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(view, com.tornevo.core.R.id.button);
        if (button != null) {
            id = com.tornevo.core.R.id.error_text_view;
            TextView errorTextView = (TextView) ViewBindings.findChildViewById(view, com.tornevo.core.R.id.error_text_view);
            if (errorTextView != null) {
                id = com.tornevo.core.R.id.folder_name;
                TextView folderName = (TextView) ViewBindings.findChildViewById(view, com.tornevo.core.R.id.folder_name);
                if (folderName != null) {
                    id = com.tornevo.core.R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, com.tornevo.core.R.id.recycler_view);
                    if (recyclerView != null) {
                        id = com.tornevo.core.R.id.swipe_refresh_layout;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, com.tornevo.core.R.id.swipe_refresh_layout);
                        if (swipeRefreshLayout != null) {
                            id = com.tornevo.core.R.id.text_view;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, com.tornevo.core.R.id.text_view);
                            if (textView != null) {
                                // The binding is created only when all six child views are found.
                                binding = new CardItemBinding((RelativeLayout) view, button, errorTextView, folderName, recyclerView, swipeRefreshLayout, textView);
                                return view;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity = getActivity();
        self = this;
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);

        // Scoped to this fragment, so all five view models live as long as the fragment does.
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

          ((RecyclerView) binding.recyclerView).setLayoutManager(new GridLayoutManager(getContext(), 3));
          // Needs onAttach to have run first; the same dialog is passed to every adapter built
          // later.
          dialog = new Dialog(attachedActivity);

          ((TextView) binding.errorTextView).setText(getActivity().getResources().getString(com.tornevo.core.R.string.no_video_folder));
          ((TextView) binding.textView).setVisibility(View.GONE);
          ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
          ((TextView) binding.folderName).setVisibility(View.GONE);
          ((TextView) binding.errorTextView).setVisibility(View.VISIBLE);

          // The same request runs again on each swipe refresh.
          recordedViewModel.getFreeContent(courseId, this, isFolderCourse);

          ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(() -> recordedViewModel.getFreeContent(courseId, this, isFolderCourse));

          // The join button shows only when AppUtils has no study pass data.
          StudyPassDataModel pass = AppUtils.getStudyPassData();
          ((Button) binding.button).setVisibility(pass == null ? View.VISIBLE : View.GONE);

          ((Button) binding.button).setText(buttonText.contains("interested") ? "Join" : buttonText);
          ((Button) binding.button).setOnClickListener(new FragmentClickListener(this, 2));

      }

    /**
     * Returns true only when the ACTIVATE_SCREENSHOT preference is false (or missing) and the host
     * window lacks FLAG_SECURE. Either condition alone disables it.
     */
    @Override
    public boolean isScreenshotEnabled() {
        WindowManager.LayoutParams params = hostActivity.getWindow().getAttributes();
        boolean securePreference = userPreferences.getBoolean("ACTIVATE_SCREENSHOT", false);
        boolean isSecure = (params.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;

        return !securePreference && !isSecure;
    }

    /**
     * Shows or dismisses the shared please-wait dialog.
     */
    @Override
    public void fetchingData(boolean isFetching) {
        if (!isFetching) {
            dismissPleaseWaitDialog();
        } else {
            showPleaseWaitDialog();
        }
    }

    @Override
    public void setAllConcept(List list) {

    }

    /**
     * Non-empty lists rebuild the adapter. Otherwise the no_video_2 message replaces the list.
     */
    @Override
    public void setFreeContent(List<AllRecordModel> list) {

        if (!AppUtils.isEmpty(list)) {
            // A new copy on each delivery, so onResume always works on the latest fetch.
            freeContentList = new ArrayList();
            freeContentList.addAll(list);
            // Marking runs before filtering, so hidden scheduled videos also get an is_played
            // value.
            if (isFolderCourse) {
                markFolderPlayedVideos(list);
            } else {
                markPlayedVideos(list);
            }

            List<AllRecordModel> filteredList;
            if (hideScheduledVideos) {
                // Only videos whose scheduled time has already passed are listed
                filteredList = new ArrayList<>();
                for (AllRecordModel videoModel : list) {
                    videoModel.toString();
                    ProgressStepLog.log();
                    // The time is parsed with a day-first, 12-hour pattern that ends in an AM/PM
                    // marker; only videos AppUtils reports as past are kept.
                    if (AppUtils.isDatePassed(videoModel.getDateAndTime(), "dd-MM-yyyy hh:mm aa")) {
                        filteredList.add(videoModel);
                    }
                }
            } else {
                filteredList = list;
            }
            // A new adapter is built on every delivery; it gets the filtered list, while
            // freeContentList keeps the full one.
            adapter = new MaterialAdapter(hostActivity, filteredList, dialog, "0", this, this, this, isFolderCourse);
            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
            ((RecyclerView) binding.recyclerView).addItemDecoration(new BottomSpaceDecoration());

            // When the host is finishing, the adapter is attached but the visibility changes are
            // skipped.
            if (!hostActivity.isFinishing()) {
                ((RecyclerView) binding.recyclerView).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(((RecyclerView) binding.recyclerView).getContext()));
                adapter.notifyDataSetChanged();

                ((TextView) binding.errorTextView).setVisibility(View.GONE);
                ((TextView) binding.folderName).setVisibility(View.GONE);
                ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            }

        } else {
            ((TextView) binding.errorTextView).setText(getResources().getString(com.tornevo.core.R.string.no_video_2));
            ((TextView) binding.errorTextView).setVisibility(View.VISIBLE);
            ((TextView) binding.folderName).setVisibility(View.GONE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        }

    }


    /**
     * Builds each lookup key from the video id, adding "_" and the flag when ytFlag is non-zero:
     * id "42" with ytFlag 2 gives "42_2", and with ytFlag 0 gives "42". Only the key's presence
     * matters; the stored values are never read. An empty preference, or JSON that parses to null,
     * marks every video "0".
     */
    public void markPlayedVideos(List<AllRecordModel> filteredList) {
        Gson gson = new Gson();
        String playedVideoJson = AppUtils.getSharedPreferences(hostActivity).getString("PLAYED_VIDEO", "");
        Type type = new HashMapTypeToken2().getType();

        HashMap<String, String> playedVideosMap;
        if (playedVideoJson != null && !playedVideoJson.isEmpty()) {
            playedVideosMap = gson.fromJson(playedVideoJson, type);
        } else {
            playedVideosMap = new HashMap<>();
        }

        for (AllRecordModel videoModel : filteredList) {
            int ytFlag = videoModel.getYtFlag();
            String videoId = videoModel.getId();
            String videoKey = ytFlag != 0 ? videoId + "_" + ytFlag : videoId;

            // Every model is set to "0" or "1", so stale flags from an earlier pass are
            // overwritten.
            if (playedVideosMap == null || !playedVideosMap.containsKey(videoKey)) {
                videoModel.setIs_played("0");
            } else {
                videoModel.setIs_played("1");
            }

        }

    }

    /**
     * Same marking as markPlayedVideos, but it reads FOLDER_PLAYED_VIDEO and uses the plain video
     * id as the key, ignoring ytFlag.
     */
    public void markFolderPlayedVideos(List<AllRecordModel> filteredList) {
        Gson gson = new Gson();
        String playedVideoJson = AppUtils.getSharedPreferences(hostActivity).getString("FOLDER_PLAYED_VIDEO", "");
        Type type = new com.tornevo.core.activity.PlayedVideosTypeToken().getType();

        HashMap<String, String> playedVideosMap;
        if (playedVideoJson != null && !playedVideoJson.isEmpty()) {
            playedVideosMap = gson.fromJson(playedVideoJson, type);
        } else {
            playedVideosMap = new HashMap<>();
        }

        for (AllRecordModel videoModel : filteredList) {
            String videoId = videoModel.getId();

            if (playedVideosMap == null || !playedVideosMap.containsKey(videoId)) {
                videoModel.setIs_played("0");
            } else {
                videoModel.setIs_played("1");
            }

        }

    }

    @Override
    public void setVideoPosition(int videoPosition) {
        this.videoPosition = videoPosition;
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel videoModel) {
        videoRecordViewModel.setSelectedRecordVideo(videoModel);
    }

    /**
     * Takes the URL of the first progressive entry, so the list must hold at least one. The video
     * is stored in the view model before StreamingActivity starts, so it is in place when the
     * activity opens.
     */
    @Override
    public void setVideoLinks(AllRecordModel videoModel, List<Progressive> progressiveList) {

        progressiveList.toString();
        ProgressStepLog.log();
        videoModel.setCurrentUrl(progressiveList.get(0).getUrl());
        setSelectedRecordVideo(videoModel);
        startActivity(new Intent(attachedActivity, StreamingActivity.class));

    }

    /**
     * Drives only the swipe-refresh spinner; the please-wait dialog is handled separately in
     * fetchingData.
     */
    @Override
    public void loading(boolean isLoading) {
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(isLoading);
    }

    @Override
    public void showMaxTestAttemptDialog(TestTitleModel data, boolean isForPdf) {

    }

    @Override
    public void setCourseSubjects(List list) {

    }

    @Override
    public void setAllRecorded(List<AllRecordModel> list) {

    }

    @Override
    public void setAllTopics(List list) {

    }

    /**
     * Shows the message in the folder-name view and hides the list, the error text and the extra
     * text view. It also stops any refresh spinner.
     */
    @Override
    public void setLayoutForNoResult(String message) {
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        ((TextView) binding.folderName).setText(message);
        ((TextView) binding.errorTextView).setVisibility(View.GONE);
        ((TextView) binding.folderName).setVisibility(View.VISIBLE);
        ((TextView) binding.textView).setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
    }

    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {

    }

    /**
     * Passes the stored isPurchased argument along with the title, using the fragment as the
     * callback.
     */
    @Override
    public void setTestTitleModel(TestTitleModel testTitleModel, boolean isForPdf) {
        videoQuizViewModel.setTestTitleClick(self, testTitleModel, isPurchased, isForPdf);
    }

    @Override
    public TestPaperModel getTestPaperPresent(String id) {
        return null;
    }

    @Override
    public void getVideoQuiz(String video_id) {

    }

    @Override
    public void getTestTitle(String test_title_id, boolean mPdfAnswer) {
        videoQuizViewModel.fetchTestByTitleId(this, test_title_id, mPdfAnswer);
    }

    @Override
    public boolean isTestPaperPresent(String test_title_id) {
        return false;
    }

    @Override
    public void updateVideoView(String id, int resId) {

    }

    @Override
    public void fetchVimeoUrls(AllRecordModel videoModel) {
        vimeoViewModel.fetchVideoLinks(this, videoModel, false);
    }

    @Override
    public void getHlsLinks(String key_id, HlsLinkCallback callback) {
        videoRecordViewModel.getHlsLinks(key_id, callback, this);
    }

    @Override
    public void getVideoDetailsById(VideoDetailsCallback callback, String youtubeKey, String isVimeo, String videoId, String ytFlag) {
        // Forwards isFolderCourse as the last argument; the ytFlag parameter is not passed on.
        videoRecordViewModel.getVideoDetailsById(callback, youtubeKey, isVimeo, videoId, isFolderCourse);
    }

    @Override
    public void setVideoLinks(AllRecordModel videoModel, Request pathConfig) {

    }

    /**
     * Stores the title in TestSeriesViewModel before any activity starts, then chooses the screen.
     * A blank uiType skips the check and goes straight to the native screens.
     */
    @Override
    public void selectTestTitle(TestTitleModel data, boolean mPdfAnswer) {
        testSeriesViewModel.setSelectedTestTitle(data);

        dismissPleaseWaitDialog();

        Intent intent;

        String uiType = data.getUiType();
        if (!AppUtils.isBlank(uiType)) {
            boolean isKnownUiType = false;
            for (TestUiTypes testUiType : TestUiTypes.values()) {
                // The comparison ignores case, so "mcq" matches a "MCQ" value.
                if (kotlin.text.StringsKt.equals(testUiType.getValue(), uiType, true)) {
                    isKnownUiType = true;
                    break;
                }
            }
            // UI types without a native screen are opened in the web test player
            if (!isKnownUiType) {
                intent = new Intent(hostActivity, WebViewActivity.class);
                // The query carries the test series id, test id, UI type, the session user id and
                // the token.
                intent.putExtra("url", AppUtils.getWebAppUrl() + "test-attempt?testSeriesId=" + data.getTestSeriesId() + "&testId=" + data.getId() + "&uiType=" + data.getUiType() + "&userId=" + SessionPrefs.getInstance().getUserId() + "&token=" + SessionPrefs.getInstance().getToken() + "&baseUrl=https://api.example/");
                intent.putExtra("is_notification", false);
                intent.putExtra("rotate", false);
                intent.putExtra("hideToolbar", true);
                intent.putExtra("goBack", true);
                startActivity(intent);
                // Returns early so the native test screen below is not also launched.
                return;
            }
        }

        // TestSectionActivity opens only when showSectionSelector is "1" and the test mode is 1;
        // any other combination opens TestActivity.
        intent = "1".equals(data.getShowSectionSelector()) && testSeriesViewModel.getTestMode() == 1 ? new Intent(hostActivity, TestSectionActivity.class) : new Intent(hostActivity, TestActivity.class);
        startActivity(intent);

    }


}
