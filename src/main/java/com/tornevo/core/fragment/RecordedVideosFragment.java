/*
 * Shows recorded classes as a paged list with pull-to-refresh and an empty-state panel, and starts
 * video or quiz screens for the rows. onCreateView finds the required child views and wraps them
 * in a BindingHolder. onViewCreated then creates the four view models and the adapter, asks for
 * the first page, and hooks up the refresh and paging listeners. Each page comes back through
 * setRecentClasses to showRecords, which flags played videos from a JSON map in SharedPreferences
 * and appends the rows; onResume flags them again. The remaining callbacks pass adapter requests
 * (Vimeo or HLS links, video details, quizzes, view counts, the selected video) on to the view
 * models.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.adapter.MaterialAdapter;
import com.tornevo.core.adapter.VideoRecordCallback;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import holders.BindingHolder;
import com.tornevo.core.databinding.ToolbarBinding;
import app.config.RemoteConfig;
import helpers.ViewRefresher;
import kotlin.jvm.internal.Intrinsics;
import screencallbacks.CourseContentView;
import screencallbacks.FetchingDataListener;
import screencallbacks.HlsLinkCallback;
import screencallbacks.LoadingView;
import screencallbacks.VimeoLinksCallback;
import screencallbacks.RecentClassesListener;
import screencallbacks.VideoDetailsCallback;

public final class RecordedVideosFragment extends BaseFragment implements RecentClassesListener, VideoRecordCallback, FetchingDataListener, CourseContentView, VimeoLinksCallback, LoadingView {
    public FragmentActivity activity;
    public MaterialAdapter adapter;
    public BindingHolder binding;
    public Dialog dialog;

    /**
     * Read once when the fragment is constructed; when true, every onResume asks ViewRefresher to
     * refresh the hosting activity.
     */
    public final boolean isRestricted = RemoteConfig.isEnableRecaptchaOnVideo();
    /**
     * Cleared whenever showRecords drops a trailing loading row.
     */
    public boolean hasPendingReset = false;

    /**
     * The last page given to showRecords. It stays null until the first page arrives, so onResume
     * leaves the list alone before then.
     */
    public List records;
    public RecordedViewModel recordedViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VimeoVideoViewModel vimeoVideoViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false; the fragment framework attaches the
        // returned root itself.
        View view = inflater.inflate(R.layout.material_fragment, (ViewGroup) null, false);
        int viewId = R.id.empty_layout;
        // The children are looked up one at a time, and viewId always holds the id being looked
        // up, so the exception at the end names the first child that is missing.
        RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
        if (relativeLayout != null) {
            viewId = R.id.image;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (imageView != null) {
                viewId = R.id.toolbar;
                View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                if (toolbarView != null) {
                    // The toolbar binding is built only to check that its children exist; the
                    // result is not kept.
                    ToolbarBinding.bind(toolbarView);
                    viewId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                    if (recyclerView != null) {
                        viewId = R.id.swipeRefresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                        if (swipeRefreshLayout != null) {
                            // The cast requires the layout's root to be a LinearLayout, otherwise
                            // a ClassCastException is thrown here.
                            LinearLayout root = (LinearLayout) view;
                            this.binding = new BindingHolder(root, relativeLayout, imageView, recyclerView, swipeRefreshLayout, 20);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.isRestricted) {
            ViewRefresher.refresh(requireActivity());
        }
        // On resume the listed rows are marked again, so played marks saved while another screen
        // was open become visible; the rows themselves are already listed and stay as they are.
        List list = this.records;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, here and below.
        if (list != null) {
            ((SwipeRefreshLayout) this.binding.swipeRefresh).setRefreshing(false);
            // The empty panel appears only when both the last page and the adapter list are empty;
            // for example, an empty last page with 10 rows already listed keeps those rows shown.
            if (AppUtils.isEmptyList(list) && this.adapter.items.size() == 0) {
                noData();
                return;
            }
            ((RecyclerView) this.binding.recyclerView).setVisibility(0);
            ((RelativeLayout) this.binding.emptyLayout).setVisibility(8);
            // Marks every row the adapter holds, not only the last page, because rows from earlier
            // pages may have been played since.
            markPlayedVideos(this.adapter.items);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Must be set before any page arrives, because markPlayedVideos reads the preferences
        // through this activity.
        this.activity = requireActivity();
        this.recordedViewModel = (RecordedViewModel) new ViewModelProvider(this).get(RecordedViewModel.class);
        this.videoQuizViewModel = (VideoQuizViewModel) new ViewModelProvider(this).get(VideoQuizViewModel.class);
        this.videoRecordViewModel = (VideoRecordViewModel) new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.vimeoVideoViewModel = (VimeoVideoViewModel) new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        // The same dialog is handed to the adapter below.
        this.dialog = new Dialog(this.context);
        BindingHolder bindingHolder = this.binding;
        if (bindingHolder != null) {
            RecyclerView recyclerView = (RecyclerView) bindingHolder.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity != null) {
                ArrayList arrayList = new ArrayList();
                Dialog currentDialog = this.dialog;
                if (currentDialog != null) {
                    // The fragment is passed three times because it implements the callback
                    // interfaces the adapter uses; the list starts empty and is filled by
                    // showRecords.
                    this.adapter = new MaterialAdapter(fragmentActivity, arrayList, currentDialog, "1", this, this, this, Boolean.FALSE);
                    recyclerView.setAdapter(this.adapter);
                    RecordedViewModel currentRecordedViewModel = this.recordedViewModel;
                    if (currentRecordedViewModel != null) {
                        // Requests the first page (0); the rows come back through
                        // setRecentClasses.
                        currentRecordedViewModel.getRecentClasses(this, 0);
                        ((SwipeRefreshLayout) bindingHolder.swipeRefresh).setOnRefreshListener(new RefreshListener(this, 13));
                        recyclerView.addOnScrollListener(new PagingScrollListener(this, 16));
                        return;
                    }
                    // The throws from here on are guards only; each field they name was assigned
                    // just above.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void setRecentClasses(List recentClasses) {
        // Every page the view model delivers goes through showRecords.
        showRecords(recentClasses);
    }

    public final void showRecords(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Kept so that onResume can apply it again on resume.
        this.records = list;
        ((SwipeRefreshLayout) this.binding.swipeRefresh).setRefreshing(false);
        // Same empty-state rule as in onResume: an empty page only shows the panel when nothing is
        // listed yet.
        if (AppUtils.isEmptyList(list) && this.adapter.items.size() == 0) {
            noData();
            return;
        }
        ((RecyclerView) this.binding.recyclerView).setVisibility(0);
        ((RelativeLayout) this.binding.emptyLayout).setVisibility(8);
        // Only a loading row (null) at the end is removed; the scroll listener asks for the next
        // page without adding one, so the last row then is a real record and stays.
        if (this.adapter.items.size() != 0 && this.adapter.items.get(this.adapter.items.size() - 1) == null) {
            // Removes the placeholder so the new page follows the last real record.
            this.adapter.removeLastItem();
            this.hasPendingReset = false;
        }
        // Marking before addAll means the new rows enter the adapter already flagged, so one
        // notifyDataSetChanged is enough.
        markPlayedVideos(list);
        this.adapter.items.addAll(list);
        this.adapter.notifyDataSetChanged();
    }

    // Flags each record as played when its key (id, plus "_" and the YouTube flag if set) is in the saved map.
    public final void markPlayedVideos(List list) {
        Gson gson = new Gson();
        Context activityContext = this.activity;
        HashMap playedMap = null;
        if (activityContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Reads the PLAYED_VIDEO entry from the private prefs file "job_prep_academy". When there
        // is no entry the default "" leaves playedMap null, and every record is then marked "0".
        String playedJson = activityContext.getSharedPreferences("job_prep_academy", 0).getString("PLAYED_VIDEO", "");
        // Gson needs this runtime Type to build a map instead of a plain object.
        Type type = new StringMapTypeToken().getType();
        if (playedJson != null && playedJson.length() > 0) {
            playedMap = (HashMap) gson.fromJson(playedJson, type);
        }
        for (AllRecordModel record : (List<AllRecordModel>) list) {
            // For example, id "45" with flag 2 gives the key "45_2", while id "45" with flag 0
            // gives "45".
            String key = record.getYtFlag() != 0 ? record.getId() + "_" + record.getYtFlag() : record.getId();
            // Only the presence of the key matters; the stored value is never read.
            record.setIs_played(playedMap != null && playedMap.containsKey(key) ? "1" : "0");
        }
    }

    @Override
    public final void noData() {
        ((RecyclerView) this.binding.recyclerView).setVisibility(8);
        ((RelativeLayout) this.binding.emptyLayout).setVisibility(0);
    }

    @Override
    public final void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        // The quiz is passed to VideoQuizAttemptActivity as the "quizTitleModel" extra.
        Intent intent = new Intent(this.context, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    /**
     * The test-paper callbacks from here on do nothing in this screen, and the two lookups always
     * report that no paper is present.
     */
    @Override
    public final void selectTestTitle(TestTitleModel testTitleModel, boolean flag) {
    }

    @Override
    public final void setTestTitleModel(TestTitleModel testTitleModel, boolean flag) {
    }

    @Override
    public final void setVideoPosition(int position) {
    }

    @Override
    public final TestPaperModel getTestPaperPresent(String testId) {
        return null;
    }

    @Override
    public final boolean isTestPaperPresent(String testId) {
        return false;
    }

    @Override
    public final void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean flag) {
    }

    @Override
    public final void getTestTitle(String testId, boolean flag) {
    }

    @Override
    public final boolean isScreenshotEnabled() {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            // Screenshots are allowed only when the ACTIVATE_SCREENSHOT preference is false and
            // the window lacks FLAG_SECURE. For example, with the preference false and flags 0
            // this returns true, while a flags value that includes 8192 returns false.
            int flags = fragmentActivity.getWindow().getAttributes().flags;
            // 8192 is WindowManager.LayoutParams.FLAG_SECURE
            return !this.userPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & 8192) == 0;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    @Override
    public final void setVideoLinks(AllRecordModel allRecordModel, List list) {
        // The list must hold at least one entry, because only the URL of the first Progressive is
        // used.
        Intrinsics.checkNotNull(allRecordModel);
        Intrinsics.checkNotNull(list);
        allRecordModel.setCurrentUrl(((Progressive) list.get(0)).getUrl());
        // Uses the record's thumbnail when it has one; otherwise it runs the file link through
        // transformLink twice.
        allRecordModel.setImageUrl(!AppUtils.isEmpty(allRecordModel.getThumbnail()) ? allRecordModel.getThumbnail()
                : AppUtils.transformLink(AppUtils.transformLink(allRecordModel.getFileLink())));
        // StreamingActivity is started with no extras; the chosen record is stored in the
        // VideoRecordViewModel just before.
        setSelectedRecordVideo(allRecordModel);
        startActivity(new Intent(this.context, StreamingActivity.class));
    }

    @Override
    public final void fetchVimeoUrls(AllRecordModel allRecordModel) {
        VimeoVideoViewModel currentVimeoVideoViewModel = this.vimeoVideoViewModel;
        if (currentVimeoVideoViewModel != null) {
            // This fragment is passed as the VimeoLinksCallback, which is how
            // setVideoLinks(AllRecordModel, List) is reached.
            currentVimeoVideoViewModel.fetchVideoLinks(this, allRecordModel, false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vimeoVideoViewModel");
            throw null;
        }
    }

    @Override
    public final void fetchingData(boolean fetching) {
        // Shows or dismisses the shared please-wait dialog from the base fragment, depending on
        // the flag.
        if (fetching) {
            showPleaseWaitDialog();
        } else {
            dismissPleaseWaitDialog();
        }
    }

    @Override
    public final void getHlsLinks(String url, HlsLinkCallback hlsLinkCallback) {
        VideoRecordViewModel currentVideoRecordViewModel = this.videoRecordViewModel;
        if (currentVideoRecordViewModel != null) {
            // This fragment also goes along as the LoadingView, so the request can report its
            // progress back here.
            currentVideoRecordViewModel.getHlsLinks(url, hlsLinkCallback, this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    @Override
    public final void getVideoDetailsById(VideoDetailsCallback videoDetailsCallback, String videoId, String courseId, String folderId, String flag) {
        boolean enabled = false;
        // The flag is parsed as an integer. "1" turns the option on, while null or any other
        // number turns it off, and text that is not a number throws NumberFormatException.
        if (flag != null && Integer.parseInt(flag) == 1) {
            enabled = true;
        }
        VideoRecordViewModel currentVideoRecordViewModel = this.videoRecordViewModel;
        if (currentVideoRecordViewModel != null) {
            currentVideoRecordViewModel.getVideoDetailsById(videoDetailsCallback, videoId, courseId, folderId, enabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    @Override
    public final void getVideoQuiz(String titleId) {
        VideoQuizViewModel currentVideoQuizViewModel = this.videoQuizViewModel;
        if (currentVideoQuizViewModel != null) {
            currentVideoQuizViewModel.fetchQuizByTitleId(this, titleId);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
            throw null;
        }
    }

    @Override
    public final void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        VideoRecordViewModel currentVideoRecordViewModel = this.videoRecordViewModel;
        if (currentVideoRecordViewModel != null) {
            // Stored in the view model so that the screen started afterwards works on this record.
            currentVideoRecordViewModel.setSelectedRecordVideo(allRecordModel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    /**
     * The overload that takes a Request does nothing in this screen; only the list-based overload
     * starts playback.
     */
    @Override
    public final void setVideoLinks(AllRecordModel allRecordModel, Request request) {
    }

    @Override
    public final void updateVideoView(String videoId, int value) {
        VideoRecordViewModel currentVideoRecordViewModel = this.videoRecordViewModel;
        if (currentVideoRecordViewModel != null) {
            // Passes the video id and its count value on, with this fragment as the view model's
            // callback.
            currentVideoRecordViewModel.updateVideoViews(this, videoId, value);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }
}
