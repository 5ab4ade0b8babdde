/*
 * Runs the deferred selection of a video when invoked. If screenshots are enabled, it only shows a
 * toast; otherwise it records the selected video and requests its details through a video-record
 * view model. Code 0 reads the screenshot state, selection and fragment from the
 * LiveVideoAdapter's own fields and also applies a purchase check. Other codes reach the same
 * state through the holder's ContentListAdapter3 and LiveClassesFragment3.
 */
package com.tornevo.core.adapter;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.fragment.LiveClassesFragment;
import com.tornevo.core.fragment.LiveClassesFragment3;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.utils.AppUtils;

import screencallbacks.AdapterListener;
import screencallbacks.VideoDetailsListener;

/**
 * Deferred click action for a video item; code 0 works on a LiveVideoAdapter target, every other
 * code on an ItemViewHolder2 whose ContentListAdapter3 is used.
 */
public final class VideoSelectAction implements functions.LazyAction {
    // Selects which adapter this action works on.
    public final int action;
    public final Object target;
    public final LiveVideoModel video;

    public VideoSelectAction(Object object, LiveVideoModel liveVideoModel, int n) {
        this.action = n;
        this.target = object;
        this.video = liveVideoModel;
    }

    @Override
    public final Object invoke() {
        int n = this.action;
        if (n != 0) {
            // The casts need target to be an ItemViewHolder2 and the adapter's questions field to
            // be a LiveClassesFragment3; otherwise ClassCastException is thrown.
            ContentListAdapter3 adapter = ((ItemViewHolder2) this.target).listener;
            LiveClassesFragment3 listener = (LiveClassesFragment3) adapter.questions;
            if (listener.isScreenshotEnabled()) {
                // Duration 0 is Toast.LENGTH_SHORT, and both branches use the same string
                // resource.
                Toast.makeText(adapter.activity, AppUtils.getString(2132018311), 0).show();
            } else {
                final LiveVideoModel video = this.video;
                listener.setSelectedLiveVideoModel(video);
                // Any nonzero flag counts as folder-wise, so 1 or 2 give true and only 0 gives
                // false.
                boolean folderWise = video.getFolder_wise_course() != 0;
                LiveClassesFragment3 fragment = (LiveClassesFragment3) adapter.selected;
                fragment.videoRecordViewModel.getVideoDetailsById((VideoDetailsListener) adapter.host, video.getCourseId(), String.valueOf(video.getYtFlag()), video.getId(), folderWise);
            }
        } else {
            LiveVideoAdapter adapter = (LiveVideoAdapter) this.target;
            final LiveVideoModel video = this.video;
            if (((AdapterListener) adapter.listener).isScreenshotEnabled()) {
                Toast.makeText((FragmentActivity) adapter.context, AppUtils.getString(2132018311), 0).show();
            } else {
                // When highlightDisabled is false, the purchase check is skipped and the video is
                // always selected and fetched.
                boolean highlightDisabled = adapter.highlightDisabled;
                String purchaseMessage = "You have to purchase the course to view this video";
                if (!highlightDisabled) {
                    ((AdapterListener) adapter.listener).setSelectedLiveVideoModel(video);
                    ((LiveClassesFragment) adapter.playButton).videoRecordViewModel.getVideoDetailsById((LiveClassesFragment) adapter.callback, video.getCourseId(), String.valueOf(video.getYtFlag()), video.getId(), ((LiveClassesFragment) adapter.playButton).isFolderCourse);
                } else if (adapter.isFree(video)) {
                    // Only here, with highlightDisabled true and isFree returning true, is the
                    // purchase message shown and nothing fetched.
                    Toast.makeText((FragmentActivity) adapter.context, purchaseMessage, 0).show();
                } else {
                    ((AdapterListener) adapter.listener).setSelectedLiveVideoModel(video);
                    ((LiveClassesFragment) adapter.playButton).videoRecordViewModel.getVideoDetailsById((LiveClassesFragment) adapter.callback, video.getCourseId(), String.valueOf(video.getYtFlag()), video.getId(), ((LiveClassesFragment) adapter.playButton).isFolderCourse);
                }
            }
        }
        // Always returns null, so the action's effect lies only in the toast or the details
        // request.
        return null;
    }

}
