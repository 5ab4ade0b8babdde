/*
 * Click handler that opens a recorded class video. It builds an intent for YoutubePlayer2Activity
 * from the clicked item's file link, title and chat status, starts it from the adapter's activity,
 * then dismisses the adapter's dialog.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordYoutubeClassModel;

public final class YoutubeClickListener
implements View.OnClickListener {
    public final int mode;
    public final YoutubeClassAdapter adapter;
    public final AllRecordYoutubeClassModel model;

    public YoutubeClickListener(YoutubeClassAdapter youtubeClassAdapter, AllRecordYoutubeClassModel allRecordYoutubeClassModel, int mode) {
        this.mode = mode;
        this.adapter = youtubeClassAdapter;
        this.model = allRecordYoutubeClassModel;
    }

    @Override
    public final void onClick(View view) {
        // Both branches run the same steps, so the mode value does not change the result.
        switch (this.mode) {
            case 0: {
                YoutubeClassAdapter adapter = this.adapter;
                Activity activity = adapter.activity;
                Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
                AllRecordYoutubeClassModel model = this.model;
                // The player receives the file link under the "videoId" key.
                intent.putExtra("videoId", model.getFile_link());
                intent.putExtra("title", model.getTitle());
                // is_notification is always false for launches from this list.
                intent.putExtra("is_notification", false);
                intent.putExtra("chat_status", model.getChatStatus());
                activity.startActivity(intent);
                // The dialog is dismissed after startActivity, so it closes once the launch has
                // been requested.
                adapter.dialog.dismiss();
                return;
            }
            default: {
                YoutubeClassAdapter adapter = this.adapter;
                Activity activity = adapter.activity;
                Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
                AllRecordYoutubeClassModel model = this.model;
                intent.putExtra("videoId", model.getFile_link());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("is_notification", false);
                intent.putExtra("chat_status", model.getChatStatus());
                activity.startActivity(intent);
                adapter.dialog.dismiss();
                return;
            }
        }
    }
}
