/*
 * Handles taps on a record row's controls according to an action code. Codes 0 and 1 point the
 * adapter's video fragment, when there is one, at the record, store the record as the listener's
 * selected video, fire the anchor view's own click, and then open VideoDownloadActivity for 0 or
 * PlayerRecordYoutube2Activity for 1. Any other code fires the anchor click and passes both
 * download links of the record to the adapter's playVideo.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.fragment.HomeFragment6;
import com.tornevo.core.model.AllRecordModel;

import logging.DebugLog;

public final class RecordActionClickListener implements View.OnClickListener {
    public final RecordListAdapter2 holder;
    public final AllRecordModel record;
    public final ImageView anchorView;
    public final int action;

    public RecordActionClickListener(RecordListAdapter2 adapter, AllRecordModel recordModel, ImageView anchorView, int action) {
        this.action = action;
        this.holder = adapter;
        this.record = recordModel;
        this.anchorView = anchorView;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                RecordListAdapter2 adapter = this.holder;
                HomeFragment6 fragment = adapter.videoFragment;
                AllRecordModel record = this.record;

                // The fragment can be null; in that case only the listener is updated before the
                // screen opens.
                if (fragment != null) {
                    fragment.updateVideoView(record.getId(), record.getYtFlag());
                }

                adapter.listener.setSelectedRecordVideo(record);
                // callOnClick runs the anchor's own click handler at once, so its work is done
                // before the new activity is started.
                anchorView.callOnClick();

                Intent intent = new Intent(adapter.activity, VideoDownloadActivity.class);
                adapter.activity.startActivity(intent);
                return;
            }

            case 1: {
                RecordListAdapter2 adapter = this.holder;
                HomeFragment6 fragment = adapter.videoFragment;
                AllRecordModel record = this.record;

                if (fragment != null) {
                    fragment.updateVideoView(record.getId(), record.getYtFlag());
                }

                adapter.listener.setSelectedRecordVideo(record);
                anchorView.callOnClick();

                Intent intent = new Intent(adapter.activity, PlayerRecordYoutube2Activity.class);
                adapter.activity.startActivity(intent);
                return;
            }

            default: {
                AllRecordModel record = this.record;
                record.toString();
                DebugLog.log();

                anchorView.callOnClick();

                String link1 = record.getDownloadLink();
                String link2 = record.getDownloadLink2();

                this.holder.playVideo(record, link1, link2, true);
            }
        }
    }

    /**
     * Shorter constructor that fixes the action at 2, which always lands in the default branch of
     * onClick.
     */
    public RecordActionClickListener(AllRecordModel record, ImageView anchorView, RecordListAdapter2 holder) {
        this.action = 2;
        this.record = record;
        this.anchorView = anchorView;
        this.holder = holder;
    }
}
