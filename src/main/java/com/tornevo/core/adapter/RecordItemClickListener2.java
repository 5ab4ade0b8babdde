/*
 * Handles taps on a record row's controls for ItemAdapter. Kinds 0 and 1 update the course content
 * view when one is set and mark the record as selected. They then click the thumbnail and open
 * VideoDownloadActivity (0) or PlayerRecordYoutube2Activity (1). Kind 2 clicks the thumbnail and
 * starts a download with both of the record's download links. The three-argument constructor
 * always builds kind 2.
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
import logging.Logger;

public final class RecordItemClickListener2 implements View.OnClickListener {
    public final int kind;
    public final ItemAdapter host;
    public final AllRecordModel model;
    public final ImageView thumbnail;

    public RecordItemClickListener2(ItemAdapter host, AllRecordModel model, ImageView thumbnail, int kind) {
        this.kind = kind;
        this.host = host;
        this.model = model;
        this.thumbnail = thumbnail;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ItemAdapter host = this.host;
                // The course content view is optional and updated only when set, but
                // recordSelector is cast to RecordActionListener without a null check.
                Object contentView = host.courseContentView;
                AllRecordModel model = this.model;
                if (contentView != null) {
                    ((CourseContentView)contentView).updateVideoView(model.getId(), model.getYtFlag());
                }
                ((RecordActionListener)host.recordSelector).setSelectedRecordVideo(model);
                // callOnClick runs the thumbnail's own listener synchronously, before the next
                // activity starts; if the thumbnail has no listener, nothing runs.
                this.thumbnail.callOnClick();
                Activity activity = host.activity;
                activity.startActivity(new Intent(activity, VideoDownloadActivity.class));
                break;
            }
            case 1: {
                ItemAdapter host = this.host;
                Object contentView = host.courseContentView;
                AllRecordModel model = this.model;
                if (contentView != null) {
                    ((CourseContentView)contentView).updateVideoView(model.getId(), model.getYtFlag());
                }
                ((RecordActionListener)host.recordSelector).setSelectedRecordVideo(model);
                // This follows the same steps as kind 0; only the activity that is started
                // differs.
                this.thumbnail.callOnClick();
                Activity activity = host.activity;
                activity.startActivity(new Intent(activity, PlayerRecordYoutube2Activity.class));
                break;
            }
            default: {
                AllRecordModel model = this.model;
                model.toString();
                Logger.debug();
                this.thumbnail.callOnClick();
                String downloadLink = model.getDownloadLink();
                String downloadLink2 = model.getDownloadLink2();
                // Both download links go to the adapter together, and either one may be null or
                // empty here.
                this.host.downloadVideo(model, downloadLink, downloadLink2, true);
            }
        }
    }

    /**
     * This overload fixes the kind at 2, so its listener only triggers the download path.
     */
    public RecordItemClickListener2(AllRecordModel model, ImageView thumbnail, ItemAdapter host) {
        this.kind = 2;
        this.model = model;
        this.thumbnail = thumbnail;
        this.host = host;
    }
}
