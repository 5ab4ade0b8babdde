/*
 * Handles clicks on recorded video rows. Kind 0 opens the download screen, kind 1 opens the
 * player, and any other kind streams the video through the adapter. Kinds 0 and 1 first update the
 * optional video fragment, store the record as selected on the adapter's fragment, and click the
 * given image view. Only then do they start the new activity.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.fragment.HomeFragment4;
import com.tornevo.core.model.AllRecordModel;

public final class VideoRecordClickListener implements View.OnClickListener {
    public final int kind;

    public final VideoRecordAdapter host;
    public final AllRecordModel model;
    public final ImageView imageView;

    public VideoRecordClickListener(VideoRecordAdapter host, AllRecordModel model, ImageView imageView, int kind) {
        this.kind = kind;
        this.host = host;
        this.model = model;
        this.imageView = imageView;
    }

    /**
     * This form sets kind to 2, which onClick handles in the default streaming branch.
     */
    public VideoRecordClickListener(AllRecordModel model, ImageView imageView, VideoRecordAdapter host) {
        this.kind = 2;
        this.model = model;
        this.imageView = imageView;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        VideoRecordAdapter adapter;
        AllRecordModel item;
        switch (this.kind) {
            case 0: {
                adapter = this.host;
                item = this.model;
                HomeFragment4 folder = adapter.videoFragment;
                // videoFragment may be null. In that case only the selection, click and launch
                // steps run.
                if (folder != null) {
                    folder.updateVideoView(item.getId(), item.getYtFlag());
                }
                adapter.fragment.setSelectedRecordVideo(item);
                // Clicks the given image view in code so its own listener runs before the new
                // screen opens.
                this.imageView.callOnClick();
                Activity activity = adapter.activity;
                activity.startActivity(new Intent(activity, VideoDownloadActivity.class));
                break;
            }
            case 1: {
                adapter = this.host;
                item = this.model;
                HomeFragment4 folder = adapter.videoFragment;
                if (folder != null) {
                    folder.updateVideoView(item.getId(), item.getYtFlag());
                }
                adapter.fragment.setSelectedRecordVideo(item);
                this.imageView.callOnClick();
                Activity activity = adapter.activity;
                activity.startActivity(new Intent(activity, PlayerRecordYoutube2Activity.class));
                break;
            }
            default: {
                item = this.model;
                // The toString result is discarded.
                item.toString();
                logging.DebugLog.log();
                this.imageView.callOnClick();
                adapter = this.host;
                String downloadLink = item.getDownloadLink();
                String downloadLink2 = item.getDownloadLink2();
                // Passes both download links and true to the adapter's streaming method. This
                // branch neither updates the video view nor stores the selected record.
                adapter.startStreaming(item, downloadLink, downloadLink2, true);
            }
        }
    }
}
