/*
 * Click handler for record rows that picks an action by kind. Kinds 0 and 1 both update the parent
 * fragment's video view when one is set, mark the record as selected, fire the thumbnail's click,
 * then open VideoDownloadActivity or PlayerRecordYoutube2Activity respectively. Any other kind
 * fires the thumbnail click and starts streaming from the record's two download links.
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

public final class RecordItemClickListener3 implements View.OnClickListener {
    public final int kind;
    public final RecordListAdapter host;
    public final AllRecordModel record;
    public final ImageView thumbnail;

    public RecordItemClickListener3(RecordListAdapter host, AllRecordModel record, ImageView thumbnail, int kind) {
        this.kind = kind;
        this.host = host;
        this.record = record;
        this.thumbnail = thumbnail;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                RecordListAdapter adapter = host;
                HomeFragment4 parent = adapter.parentFragment;
                AllRecordModel item = record;
                // parentFragment may be null; then only the selection, thumbnail click and
                // activity launch run.
                if (parent != null) {
                    parent.updateVideoView(item.getId(), item.getYtFlag());
                }
                // The selection is set before the activity is started.
                adapter.fragment.setSelectedRecordVideo(item);
                // callOnClick runs the thumbnail's own click listener at once, before the new
                // activity is started.
                thumbnail.callOnClick();
                Activity activity = adapter.activity;
                activity.startActivity(new Intent(activity, VideoDownloadActivity.class));
                return;
            }
            case 1: {
                RecordListAdapter adapter = host;
                HomeFragment4 parent = adapter.parentFragment;
                AllRecordModel item = record;
                if (parent != null) {
                    parent.updateVideoView(item.getId(), item.getYtFlag());
                }
                // Same steps as kind 0; only the activity launched below differs.
                adapter.fragment.setSelectedRecordVideo(item);
                thumbnail.callOnClick();
                Activity activity = adapter.activity;
                activity.startActivity(new Intent(activity, PlayerRecordYoutube2Activity.class));
                return;
            }
            default: {
                AllRecordModel item = record;
                item.toString();
                logging.DebugLog.b();
                thumbnail.callOnClick();
                // The first and second links come from getDownloadLink and getDownloadLink2; the
                // trailing flag is true on this path.
                host.launchStreaming(item, item.getDownloadLink(), item.getDownloadLink2(), true);
                return;
            }
        }
    }

    // Kind 2: streams the record's download links.
    public RecordItemClickListener3(AllRecordModel record, ImageView thumbnail, RecordListAdapter host) {
        this.kind = 2;
        this.record = record;
        this.thumbnail = thumbnail;
        this.host = host;
    }
}
