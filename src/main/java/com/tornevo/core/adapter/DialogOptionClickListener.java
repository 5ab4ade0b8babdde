/*
 * One click handler serves both dialog options, told apart by the option value fixed at
 * construction. It reads the dialog and the host activity from the YoutubeClassAdapter, so that
 * adapter's dialog must be set before either option is tapped.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.utils.AppUtils;

/**
 * The two options of the open dialog for a YouTube class without a download link: option 0 plays
 * it in the app's YouTube player, option 1 opens it in the YouTube app. Either closes the dialog.
 */
public final class DialogOptionClickListener implements View.OnClickListener {

    public final YoutubeClassAdapter adapter;
    public final AllRecordYoutubeClassModel video;
    public final int option;

    public DialogOptionClickListener(YoutubeClassAdapter adapter, AllRecordYoutubeClassModel video, int option) {
        this.adapter = adapter;
        this.video = video;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        // Dismissed first, so the dialog does not stay open over the screen it launches.
        this.adapter.dialog.dismiss();
        if (this.option == 0) {
            Intent intent = new Intent(this.adapter.activity, YoutubePlayer2Activity.class);
            intent.putExtra("url", this.video.getFile_link());
            intent.putExtra("title", this.video.getTitle());
            intent.putExtra("is_notification", false);
            this.adapter.activity.startActivity(intent);
        } else {
            // Rebuilds a standard watch URL from the id that AppUtils extracts from the stored
            // link; ACTION_VIEW lets the system choose the YouTube app or a browser.
            String url = "https://www.youtube.com/watch?v=" + AppUtils.getYoutubeId(this.video.getFile_link());
            this.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
