/*
 * Shows live classes in a refreshable list with an empty-state panel and wires four view models
 * back to this fragment as their callback. onCreateView binds the layout, obtains the view models
 * and asks the upcoming-live view model to check the block list. onResume requests the timetable
 * on every resume. The view models answer through the callback methods here. A set of links starts
 * ExoLiveActivity with the HLS URL and the item's metadata, a missing link is reported as error
 * 404, and an empty result swaps the list for the empty-state text. isScreenshotEnabled combines a
 * stored preference with the window's secure flag.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.RemoteConfig;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.TimeTableViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import java.util.List;

public class LiveClassesFragment3 extends BaseFragment implements screencallbacks.LiveClassesView, screencallbacks.AdapterListener, screencallbacks.VideoDetailsListener, screencallbacks.VimeoLinksCallback, screencallbacks.BaseScreenCallback {
    /**
     * Read once, when the fragment instance is created. A later config change does not reach an
     * instance that already exists.
     */
    public final boolean screenshotGuard = RemoteConfig.isEnableRecaptchaOnVideo();
    public com.tornevo.core.databinding.CardItemBinding binding;
    public FragmentActivity activity;
    public VideoRecordViewModel videoRecordViewModel;
    public TimeTableViewModel timeTableViewModel;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    public VimeoVideoViewModel vimeoVideoViewModel;
    /**
     * Set to this in onCreateView and passed as the callback by onResume. Both depend on
     * onCreateView having run first.
     */
    public LiveClassesFragment3 liveFragment;

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(2131559020, container, false);

        // i always holds the id being looked up at that moment, so the exception at the end names
        // the first required view that is missing.
        int i = 2131363395;
        RelativeLayout containerLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (containerLayout != null) {
            i = 2131363396;
            ImageView emptyImg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (emptyImg != null) {
                i = 2131363397;
                View emptyState = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (emptyState != null) {
                    // The view found here is wrapped as a ToolbarBinding. setLayoutForNoResult
                    // later shows its root and writes into its emptyText.
                    com.tornevo.core.databinding.ToolbarBinding emptyStateBinding = com.tornevo.core.databinding.ToolbarBinding.bind(emptyState);
                    i = 2131364459;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        i = 2131364460;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (swipeRefresh != null) {
                            this.binding = new com.tornevo.core.databinding.CardItemBinding((LinearLayout) view, containerLayout, emptyImg, emptyStateBinding, recyclerView, swipeRefresh);

                            // Each provider is scoped to this fragment. The four view models
                            // survive configuration changes and are cleared with the fragment.
                            videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
                            timeTableViewModel = new ViewModelProvider(this).get(TimeTableViewModel.class);
                            liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
                            vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);

                            // isScreenshotEnabled reads this field, so it must not be called
                            // before onCreateView has stored the activity.
                            this.activity = this.getActivity();
                            this.liveFragment = this;
                            binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 21));
                            // The fragment passes itself, so the block-list result comes back
                            // through the callbacks this class implements.
                            liveUpcomingViewModel.checkBlockList(liveFragment);
                            return (LinearLayout) binding.root;
                        }
                    }
                }
            }
        }

        // Reached only when one of the five lookups returns null. getResourceName turns the failed
        // id into its resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.screenshotGuard) {
            helpers.ViewRefresher.refresh(this.requireActivity());
        }

        // Runs on every resume, not only the first one, so returning to the screen always requests
        // the timetable again.
        this.timeTableViewModel.fetchTimeTable(this.liveFragment);
    }

    @Override
    public void setVideoLinks(AllRecordModel item, Request urls) {
        // A missing link in this chain is reported as 404 before the activity starts.
        if (urls.getFiles().getHls() == null || urls.getFiles().getHls().getCdns() == null
                || urls.getFiles().getHls().getCdns().getAkfireInterconnectQuic() == null) {
            vimeoVideoViewModel.handleError(this, 404);
            return;
        }
        Intent intent = new Intent(context, ExoLiveActivity.class);
        // The stream URL is taken only from the akfireInterconnectQuic CDN entry, which the check
        // above has already shown to be non-null.
        intent.putExtra("url", urls.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("isPremiere", item.getIsPremiere());
        intent.putExtra("chatID", item.getRecordingSchedule());
        intent.putExtra("image", item.getThumbnail());
        intent.putExtra("courseID", item.getCourseId());
        intent.putExtra("liveCourseID", item.getVideoId());
        intent.putExtra("ytFlag", item.getYtFlag());
        intent.putExtra("isVideoSeekable", item.getLiveRewindEnable());
        intent.putExtra("chat_status", item.getChatStatus());
        intent.putExtra("live_quiz_id", item.getLiveQuizId());
        context.startActivity(intent);
    }

    @Override
    public void setVideoLinks(AllRecordModel item, List urls) {
    }

    @Override
    public void fetchVimeoUrls(AllRecordModel video) {
        // The fragment passes itself, so the fetched links are delivered back to a setVideoLinks
        // method of this class.
        vimeoVideoViewModel.fetchVideoLinks(this, video, true);
    }

    @Override
    public void setSelectedLiveVideoModel(LiveVideoModel model) {
        liveUpcomingViewModel.setSelectedLiveVideoModel(model);
    }

    @Override
    public void setVideoDetails(AllRecordModel response) {
        // A null response shows a short "No data found" toast instead of the details.
        if (response != null) {
            new com.tornevo.core.databinding.EmptyStateBinding(this.requireContext(), this).showVideoDetails(response);
        } else {
            Toast.makeText(this.requireContext(), "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        // Stops the swipe spinner first, so a refresh that ends with no results does not leave the
        // indicator turning.
        this.binding.swipeRefresh.setRefreshing(false);
        ((LinearLayout) this.binding.toolbar.getRoot()).setVisibility(View.VISIBLE);
        this.binding.toolbar.emptyText.setText(msg);
        this.binding.recyclerView.setVisibility(View.GONE);
        this.binding.container.setVisibility(View.GONE);
    }

    @Override
    public boolean isScreenshotEnabled() {
        FragmentActivity fragmentActivity = this.activity;
        android.view.Window window = fragmentActivity.getWindow();
        int flags = window.getAttributes().flags;
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        return !userPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & 8192) == 0;
    }
}
