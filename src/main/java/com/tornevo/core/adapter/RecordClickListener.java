/*
 * Click handler for one record row of a MaterialAdapter, where the action code picks how the
 * record is opened. Codes 0 and 1 tell the adapter's videoListener about the record, store it as
 * the selected record video, click the thumbnail, and then start VideoDownloadActivity or
 * PlayerRecordYoutube2Activity respectively. Any other code clicks the thumbnail and passes the
 * record's two download links to openStreamingActivity with true.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;

import screencallbacks.CourseContentView;
import logging.DebugLog;

public final class RecordClickListener implements View.OnClickListener {

    public final int action;
    public final MaterialAdapter adapter;
    public final AllRecordModel record;
    public final ImageView thumbnail;

    public RecordClickListener(MaterialAdapter materialAdapter, AllRecordModel allRecordModel, ImageView imageView, int action) {
        this.action = action;
        this.adapter = materialAdapter;
        this.record = allRecordModel;
        this.thumbnail = imageView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MaterialAdapter materialAdapter = this.adapter;
                Object videoListener = materialAdapter.videoListener;
                AllRecordModel allRecordModel = this.record;
                // videoListener may be null, in which case the update is skipped; when it is set,
                // it must implement CourseContentView or the cast throws.
                if (videoListener != null) {
                    ((CourseContentView) videoListener).updateVideoView(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                // The selection is written to dataStore before startActivity, so it is already in
                // place when the new activity is launched.
                materialAdapter.dataStore.setSelectedRecordVideo(allRecordModel);
                // callOnClick runs the thumbnail's own click listener, if one is set, and every
                // path does this before navigating.
                this.thumbnail.callOnClick();
                Activity activity = materialAdapter.activity;
                activity.startActivity(new Intent(activity, VideoDownloadActivity.class));
                return;
            }
            case 1: {
                MaterialAdapter materialAdapter2 = this.adapter;
                Object videoListener2 = materialAdapter2.videoListener;
                AllRecordModel allRecordModel2 = this.record;
                if (videoListener2 != null) {
                    ((CourseContentView) videoListener2).updateVideoView(allRecordModel2.getId(), allRecordModel2.getYtFlag());
                }
                materialAdapter2.dataStore.setSelectedRecordVideo(allRecordModel2);
                this.thumbnail.callOnClick();
                Activity activity2 = materialAdapter2.activity;
                activity2.startActivity(new Intent(activity2, PlayerRecordYoutube2Activity.class));
                return;
            }
            default: {
                MaterialAdapter materialAdapter3 = this.adapter;
                AllRecordModel allRecordModel3 = this.record;
                allRecordModel3.toString();
                DebugLog.log();
                this.thumbnail.callOnClick();
                // Both link getters are passed on as returned, with no check for null or empty.
                materialAdapter3.openStreamingActivity(allRecordModel3, allRecordModel3.getDownloadLink(), allRecordModel3.getDownloadLink2(), true);
                return;
            }
        }
    }
}
