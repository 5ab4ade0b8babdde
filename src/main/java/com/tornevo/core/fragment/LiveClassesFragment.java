/*
 * Shows a course's live, upcoming and previously recorded live classes in three lists, with an
 * empty-state view when they are empty. onViewCreated reads the course ID, purchase status and
 * folder-course flag from the arguments and sets up the lists. It then asks LiveUpcomingViewModel
 * for live and upcoming classes and, unless configuration hides them, for previous live videos;
 * the results arrive through setLiveModel and setPreviousLive. Previous videos are marked played
 * or unplayed from a JSON map in shared preferences whose key depends on the folder-course flag,
 * and onResume marks them again and redraws the selected row. The other callbacks forward video,
 * quiz and test requests to the other view models or start the player and quiz screens.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.LiveVideoAdapter;
import com.tornevo.core.adapter.MaterialAdapter;
import com.tornevo.core.adapter.VideoRecordCallback;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.google.gson.Gson;

import com.tornevo.core.databinding.BannerBinding;
import config.AppConfig;
import helpers.ViewRefresher;
import com.tornevo.core.databinding.EmptyStateBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as listener for several view-model and adapter callbacks at once, and passes itself
 * wherever a view model or adapter needs a callback.
 */
public class LiveClassesFragment extends BaseFragment
        implements listeners.LiveUpcomingListener, screencallbacks.AdapterListener, screencallbacks.CourseContentView, screencallbacks.VideoDetailsCallback, screencallbacks.VimeoLinksCallback, VideoRecordCallback, screencallbacks.FetchingDataListener, screencallbacks.LoadingView {
    /**
     * Copied from the courseid argument and sent with each fetch; purchaseStatus comes from
     * isPurchased and is passed unchanged to the adapters and to test-title handling.
     */
    public String courseId;
    public String purchaseStatus;
    public VideoQuizViewModel videoQuizViewModel;
    /**
     * Chooses the folder-course variants of the live fetch, the previous-live fetch, the
     * played-map lookup and the video details request.
     */
    public boolean isFolderCourse = false;
    /**
     * Null until setPreviousLive receives a non-empty list; onResume uses this to skip marking
     * before any previous videos exist.
     */
    public MaterialAdapter previousLiveAdapter;
    /**
     * The row last reported through setVideoPosition. onResume redraws only this row, and it stays
     * 0 if no row was ever reported.
     */
    public int selectedVideoPosition = 0;

    public FragmentActivity activity;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    public BannerBinding binding;
    public LiveClassesFragment hostFragment;
    public VimeoVideoViewModel vimeoVideoViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    /**
     * Holds the same item objects that were handed to the previous-live adapter. It is assigned
     * just before previousLiveAdapter, so a non-null adapter means this list exists.
     */
    public ArrayList previousLiveVideos;
    /**
     * Read from configuration once per instance; when true, onResume calls ViewRefresher.refresh
     * on the activity each time.
     */
    public final boolean isRefreshEnabled = AppConfig.isEnableRecaptchaOnVideo();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's XML layout parameters are not applied here; the
        // root is the SwipeRefreshLayout that is returned as the fragment's view.
        View root = inflater.inflate(2131558930, null, false);
        // id always holds the ID being looked up next, so a failed lookup's exception names
        // exactly that view.
        int id = 2131363076;
        TextView liveRecordedVideosTxt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363076);
        if(liveRecordedVideosTxt != null) {
            id = 2131363063;
            RecyclerView liveRecordedVideosView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363063);
            if(liveRecordedVideosView != null) {
                id = 2131363380;
                ImageView noDataImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363380);
                if(noDataImage != null) {
                    id = 2131363391;
                    // This TextView must exist but is not kept; it is checked only so that a
                    // layout lacking it fails at once.
                    if((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363391) != null) {
                        id = 2131363392;
                        LinearLayout noDataView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363392);
                        if(noDataView != null) {
                            id = 2131363640;
                            TextView previousLiveTxt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363640);
                            if(previousLiveTxt != null) {
                                id = 2131363641;
                                RecyclerView previousLiveView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363641);
                                if(previousLiveView != null) {
                                    // The root is both the binding's root and its swipeContainer,
                                    // which is why the same object is passed twice.
                                    SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) root;
                                    id = 2131364633;
                                    TextView upcomingClassesTxt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364633);
                                    if(upcomingClassesTxt != null) {
                                        id = 2131364631;
                                        RecyclerView upcomingClassesView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364631);
                                        if(upcomingClassesView != null) {
                                            id = 2131364731;
                                            TextView viewAllPreviousLive = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364731);
                                            if(viewAllPreviousLive != null) {
                                                this.binding = new BannerBinding(swipeContainer, liveRecordedVideosTxt, liveRecordedVideosView, noDataImage, noDataView, previousLiveTxt, previousLiveView, swipeContainer, upcomingClassesTxt, upcomingClassesView, viewAllPreviousLive);
                                                return swipeContainer;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup failed; getResourceName turns the numeric ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(this.isRefreshEnabled)
            ViewRefresher.refresh(requireActivity());
        // The played map is read again from preferences on each resume, using the same folder or
        // non-folder rule as setPreviousLive.
        if(this.previousLiveAdapter != null) {
            if(this.isFolderCourse)
                markFolderVideosPlayed(this.previousLiveVideos);
            else
                markPlayedVideos(this.previousLiveVideos);
            // Only the row at selectedVideoPosition is notified; other rows whose played flag
            // changed are not notified here.
            this.previousLiveAdapter.notifyItemChanged(this.selectedVideoPosition);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        this.hostFragment = this;
        // getArguments must be non-null, so the fragment has to be created with an argument
        // bundle. A missing isFolderCourse reads as false, and missing strings read as null.
        this.courseId = this.getArguments().getString("courseid");
        this.purchaseStatus = this.getArguments().getString("isPurchased");
        this.isFolderCourse = this.getArguments().getBoolean("isFolderCourse");
        // All four view models are scoped to this fragment and are created before any fetch below
        // uses them.
        this.liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        this.vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        // Each of the three lists gets its own vertical LinearLayoutManager and is marked
        // fixed-size.
        this.binding.liveRecordedVideosView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.binding.liveRecordedVideosView.getContext()));
        this.binding.liveRecordedVideosView.setHasFixedSize(true);
        this.binding.upcomingClassesView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.binding.upcomingClassesView.getContext()));
        this.binding.upcomingClassesView.setHasFixedSize(true);
        this.binding.previousLiveView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.binding.previousLiveView.getContext()));
        this.binding.previousLiveView.setHasFixedSize(true);
        // Folder courses fetch through getNewCourseLive and other courses through
        // getLiveUpcomingClass; both pass this fragment as the listener.
        if(this.isFolderCourse)
            this.liveUpcomingViewModel.getNewCourseLive(this.courseId, this);
        else
            this.liveUpcomingViewModel.getLiveUpcomingClass(this.courseId, this);
        // Previous live videos are requested only when configuration does not hide them.
        if(!AppConfig.isHidePreviousLive())
            this.liveUpcomingViewModel.getPreviousLiveVideos(this.courseId, this.isFolderCourse, this, "0");
        this.liveUpcomingViewModel.checkBlockList(this.hostFragment);
        this.binding.swipeContainer.setOnRefreshListener(new MultiActionListener(this, 26));
        this.binding.viewAllPreviousLive.setOnClickListener(new SwitchClickListener(this, 7));
    }

    @Override
    public final void fetchVimeoUrls(AllRecordModel recordModel) {
        this.vimeoVideoViewModel.fetchVideoLinks(this, recordModel, true);
    }

    @Override
    public final void getHlsLinks(final String ytId, screencallbacks.HlsLinkCallback callback) {
        this.videoRecordViewModel.getHlsLinks(ytId, callback, this);
    }

    @Override
    public final void getTestTitle(String courseId, boolean isFolderCourse) {
        this.videoQuizViewModel.fetchTestByTitleId(this, courseId, isFolderCourse);
    }

    /**
     * Uses the fragment's own isFolderCourse flag; the result is delivered to the callback that
     * was passed in.
     */
    @Override
    public final void getVideoDetailsById(screencallbacks.VideoDetailsCallback callback, String courseId, String videoId, String is_played, String videoName) {
        this.videoRecordViewModel.getVideoDetailsById(callback, courseId, videoId, is_played, this.isFolderCourse);
    }

    @Override
    public final void getVideoQuiz(String courseId) {
        this.videoQuizViewModel.fetchQuizByTitleId(this, courseId);
    }

    /**
     * Returns true only when ACTIVATE_SCREENSHOT is false or absent and the window lacks the
     * secure flag. For example, flags 0 with no preference gives true, while flags containing 8192
     * give false whatever the preference holds.
     */
    @Override
    public final boolean isScreenshotEnabled() {
        int flags = this.activity.getWindow().getAttributes().flags;
        // 8192 is the window's secure flag
        return !this.userPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & 8192) == 0;
    }

    @Override
    public final TestPaperModel getTestPaperPresent(String str) {
        return null;
    }

    @Override
    public final boolean isTestPaperPresent(String str) {
        return false;
    }

    /**
     * true hides all three sections and shows only the empty view. false shows the live and
     * upcoming sections, and the previous section unless configuration hides it, then hides the
     * empty view even if their adapters are empty.
     */
    @Override
    public final void noData(boolean isEmpty) {
        if(isEmpty) {
            this.binding.noDataView.setVisibility(View.VISIBLE);
            this.binding.liveRecordedVideosTxt.setVisibility(View.GONE);
            this.binding.liveRecordedVideosView.setVisibility(View.GONE);
            this.binding.upcomingClassesTxt.setVisibility(View.GONE);
            this.binding.upcomingClassesView.setVisibility(View.GONE);
            this.binding.previousLiveTxt.setVisibility(View.GONE);
            this.binding.previousLiveView.setVisibility(View.GONE);
            return;
        }
        this.binding.liveRecordedVideosTxt.setVisibility(View.VISIBLE);
        this.binding.liveRecordedVideosView.setVisibility(View.VISIBLE);
        this.binding.upcomingClassesTxt.setVisibility(View.VISIBLE);
        this.binding.upcomingClassesView.setVisibility(View.VISIBLE);
        if(!AppConfig.isHidePreviousLive()) {
            this.binding.previousLiveTxt.setVisibility(View.VISIBLE);
            this.binding.previousLiveView.setVisibility(View.VISIBLE);
        }
        this.binding.noDataView.setVisibility(View.GONE);
    }

    /**
     * Rewrites every item's is_played to 1 or 0, so an item missing from the map is reset to
     * unplayed. An empty or absent PLAYED_VIDEO value leaves the map null and marks all items 0.
     * The list must be non-null and hold AllRecordModel items, or the loop throws.
     */
    public final void markPlayedVideos(List list) {
        Gson gson = new Gson();
        String str = AppUtils.getPrefs(this.activity).getString("PLAYED_VIDEO", "");
        Type type = new StringMapTypeToken4().getType();
        HashMap hashMap = null;
        if(str != null && !str.isEmpty())
            hashMap = (HashMap) gson.fromJson(str, type);
        for(AllRecordModel item : (List<AllRecordModel>) list) {
            // Played videos are stored under "<id>_<ytFlag>"
            String key = item.getId() + "_" + item.getYtFlag();
            // For example, an item with ID 42 and ytFlag 1 is looked up as 42_1. Only the map's
            // keys are checked; its values are never read.
            if(hashMap != null && hashMap.containsKey(key))
                item.setIs_played("1");
            else
                item.setIs_played("0");
        }
    }

    /**
     * Performs the same rewrite as markPlayedVideos, but reads FOLDER_PLAYED_VIDEO and uses the
     * item ID alone as the key, with no ytFlag suffix.
     */
    public final void markFolderVideosPlayed(List list) {
        Gson gson = new Gson();
        String str = AppUtils.getPrefs(this.activity).getString("FOLDER_PLAYED_VIDEO", "");
        Type type = new HashMapTypeToken().getType();
        HashMap hashMap = null;
        if(str != null && !str.isEmpty())
            hashMap = (HashMap) gson.fromJson(str, type);
        for(AllRecordModel item : (List<AllRecordModel>) list) {
            String id = item.getId();
            if(hashMap != null && hashMap.containsKey(id))
                item.setIs_played("1");
            else
                item.setIs_played("0");
        }
    }

    /**
     * Stops the refresh spinner first, then picks one of four cases from the live and upcoming
     * sizes; both lists must be non-null. Only the case where both lists are empty affects the
     * previous section, and only through noData(true).
     */
    @Override
    public final void setLiveModel(UpcomingLiveModel upcomingLiveModel) {
        this.binding.swipeContainer.setRefreshing(false);
        if(upcomingLiveModel.getLive().size() == 0 && upcomingLiveModel.getUpcoming().size() == 0) {
            // If previous videos already arrived, only the live and upcoming sections are hidden
            // and the previous list stays. Otherwise the whole screen shows the empty state, which
            // a later non-empty setPreviousLive undoes by showing its own section and hiding the
            // empty view.
            if(AppUtils.isNullOrEmpty(this.previousLiveVideos)) {
                noData(true);
            } else {
                this.binding.liveRecordedVideosTxt.setVisibility(View.GONE);
                this.binding.liveRecordedVideosView.setVisibility(View.GONE);
                this.binding.upcomingClassesTxt.setVisibility(View.GONE);
                this.binding.upcomingClassesView.setVisibility(View.GONE);
                this.binding.noDataView.setVisibility(View.GONE);
            }
        } else if(upcomingLiveModel.getUpcoming().size() > 0 && upcomingLiveModel.getLive().size() == 0) {
            // In the upcoming-only case, the live section is hidden and its earlier adapter, if
            // any, stays attached but unseen.
            AppListAdapter upcomingClassesAdapter = new AppListAdapter(this.activity, upcomingLiveModel.getUpcoming());
            this.binding.upcomingClassesTxt.setVisibility(View.VISIBLE);
            this.binding.upcomingClassesView.setVisibility(View.VISIBLE);
            this.binding.upcomingClassesView.setAdapter(upcomingClassesAdapter);
            this.binding.liveRecordedVideosView.setVisibility(View.GONE);
            this.binding.liveRecordedVideosTxt.setVisibility(View.GONE);
            this.binding.noDataView.setVisibility(View.GONE);
        } else if(upcomingLiveModel.getUpcoming().size() == 0 && upcomingLiveModel.getLive().size() > 0) {
            // hostFragment is this fragment, so the adapter receives the same object in three
            // roles.
            LiveVideoAdapter liveVideoAdapter = new LiveVideoAdapter(this.activity, this.hostFragment, upcomingLiveModel.getLive(), this.purchaseStatus, this, this);
            this.binding.liveRecordedVideosTxt.setVisibility(View.VISIBLE);
            this.binding.liveRecordedVideosView.setVisibility(View.VISIBLE);
            this.binding.liveRecordedVideosView.setAdapter(liveVideoAdapter);
            this.binding.upcomingClassesView.setVisibility(View.GONE);
            this.binding.upcomingClassesTxt.setVisibility(View.GONE);
            this.binding.noDataView.setVisibility(View.GONE);
        } else if(upcomingLiveModel.getUpcoming().size() > 0 && upcomingLiveModel.getLive().size() > 0) {
            // When both lists are present, each gets a fresh adapter and both sections are shown.
            LiveVideoAdapter liveVideoAdapter2 = new LiveVideoAdapter(this.activity, this.hostFragment, upcomingLiveModel.getLive(), this.purchaseStatus, this, this);
            this.binding.liveRecordedVideosView.setAdapter(liveVideoAdapter2);
            AppListAdapter upcomingClassesAdapter2 = new AppListAdapter(this.activity, upcomingLiveModel.getUpcoming());
            this.binding.upcomingClassesView.setAdapter(upcomingClassesAdapter2);
            this.binding.liveRecordedVideosView.setVisibility(View.VISIBLE);
            this.binding.upcomingClassesView.setVisibility(View.VISIBLE);
            this.binding.liveRecordedVideosTxt.setVisibility(View.VISIBLE);
            this.binding.upcomingClassesTxt.setVisibility(View.VISIBLE);
            this.binding.noDataView.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty list, or a null activity, hides the previous section and returns, leaving
     * previousLiveVideos and the adapter from any earlier call unchanged.
     */
    @Override
    public final void setPreviousLive(List recordModelList) {
        if(AppUtils.isNullOrEmpty(recordModelList) || this.activity == null) {
            this.binding.previousLiveTxt.setVisibility(View.GONE);
            this.binding.previousLiveView.setVisibility(View.GONE);
            return;
        }
        // A fresh list is built on each call, so onResume marks exactly the items of the latest
        // response.
        this.previousLiveVideos = new ArrayList<>();
        this.previousLiveVideos.addAll(recordModelList);
        // Played flags are set before the adapter is created, so the first bind already shows
        // them.
        if(this.isFolderCourse)
            markFolderVideosPlayed(recordModelList);
        else
            markPlayedVideos(recordModelList);
        this.binding.noDataView.setVisibility(View.GONE);
        this.binding.previousLiveTxt.setVisibility(View.VISIBLE);
        this.binding.previousLiveView.setVisibility(View.VISIBLE);
        this.previousLiveAdapter = new MaterialAdapter(this.activity, recordModelList, new Dialog(this.activity), this.purchaseStatus, this, this, this, this.isFolderCourse);
        this.binding.previousLiveView.setAdapter(this.previousLiveAdapter);
        // The view-all link appears only at ten or more items: 9 items keep it hidden and 10 show
        // it, and the configuration check matches the one that guards the fetch.
        if(!AppConfig.isHidePreviousLive() && recordModelList.size() >= 10)
            this.binding.viewAllPreviousLive.setVisibility(View.VISIBLE);
        else
            this.binding.viewAllPreviousLive.setVisibility(View.GONE);
    }

    /**
     * Starts the quiz attempt screen with the model as an extra; putExtra accepts it only as a
     * Parcelable or Serializable.
     */
    @Override
    public final void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(getActivity(), VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public final void setSelectedLiveVideoModel(LiveVideoModel liveVideoModel) {
        this.liveUpcomingViewModel.setSelectedLiveVideoModel(liveVideoModel);
    }

    @Override
    public final void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        this.liveUpcomingViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public final void setTestTitleModel(TestTitleModel testTitleModel, boolean fromDialog) {
        this.videoQuizViewModel.setTestTitleClick(this, testTitleModel, this.purchaseStatus, fromDialog);
    }

    /**
     * A null record only shows a short No data found toast; otherwise EmptyStateBinding, given the
     * activity and this fragment, opens the record.
     */
    @Override
    public final void setVideoDetails(AllRecordModel recordModel) {
        if(recordModel != null) {
            new EmptyStateBinding(this.activity, this).open(recordModel);
        } else {
            Toast.makeText(this.requireContext(), "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void setVideoLinks(AllRecordModel allRecordModel, List list) {
    }

    /**
     * Saved for onResume, which notifies just this row after marking the played flags again.
     */
    @Override
    public final void setVideoPosition(int i) {
        this.selectedVideoPosition = i;
    }

    @Override
    public final void updateVideoView(String str, int i) {
        this.videoRecordViewModel.updateVideoViews(this, str, i);
    }

    /**
     * Plays the record through one specific CDN entry of the HLS files. If any link in this chain
     * is null, 404 is reported instead.
     */
    @Override
    public final void setVideoLinks(AllRecordModel recordModel, Request request) {
        if (request.getFiles().getHls() == null || request.getFiles().getHls().getCdns() == null
                || request.getFiles().getHls().getCdns().getAkfireInterconnectQuic() == null) {
            this.vimeoVideoViewModel.handleError(this, 404);
            return;
        }
        // this.context is declared outside this class and starts the player. The URL comes from
        // the checked CDN entry, and every other extra is copied from the record: chatID from its
        // recording schedule and liveCourseID from its video ID.
        Intent intent = new Intent(this.context, ExoLiveActivity.class);
        intent.putExtra("url", request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
        intent.putExtra("title", recordModel.getTitle());
        intent.putExtra("isPremiere", recordModel.getIsPremiere());
        intent.putExtra("chatID", recordModel.getRecordingSchedule());
        intent.putExtra("image", recordModel.getThumbnail());
        intent.putExtra("courseID", recordModel.getCourseId());
        intent.putExtra("liveCourseID", recordModel.getVideoId());
        intent.putExtra("ytFlag", recordModel.getYtFlag());
        intent.putExtra("isVideoSeekable", recordModel.getLiveRewindEnable());
        intent.putExtra("chat_status", recordModel.getChatStatus());
        intent.putExtra("live_quiz_id", recordModel.getLiveQuizId());
        this.context.startActivity(intent);
    }

    @Override
    public final void fetchingData(boolean isFetching) {

    }

    @Override
    public final void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean z) {

    }

    @Override
    public final void selectTestTitle(TestTitleModel testTitleModel, boolean fromDialog) {

    }
}
