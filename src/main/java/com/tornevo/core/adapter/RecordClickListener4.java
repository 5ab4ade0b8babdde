/*
 * Handles taps on a recorded class row. Type 0 decides how to play the video, and the other types
 * open the class PDF through one of two static helpers on the adapter. The playback branch checks
 * these in order: the YouTube redirect flag, a Vimeo link when a callback exists, and a missing
 * download link. If none applies, it plays the download link in the streaming screen. The
 * activity, dialog and optional callback are all reached through the view holder passed in.
 */
package com.tornevo.core.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.tornevo.core.R;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import listeners.ClickAction;
import listeners.YoutubeVideoLinksListener;
import logging.DebugLog;

public final class RecordClickListener4 implements View.OnClickListener {
    public final int type;
    /**
     * The view holder; its adapter field gives the YoutubeClassAdapter that owns the activity,
     * dialog and callback.
     */
    public final CourseViewHolder7 adapter;
    public final AllRecordYoutubeClassModel model;

    public RecordClickListener4(CourseViewHolder7 courseViewHolder7, AllRecordYoutubeClassModel allRecordYoutubeClassModel, int i) {
        this.type = i;
        this.adapter = courseViewHolder7;
        this.model = allRecordYoutubeClassModel;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        switch (i) {
            case 0:
                YoutubeClassAdapter courseAdapter22 = this.adapter.adapter;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel2 = this.model;
                // The redirect flag is checked before everything else, so even a Vimeo link goes
                // to YouTube when it is set. The id from AppUtils.getYoutubeId is appended to a
                // watch address and opened with ACTION_VIEW.
                if (courseAdapter22.isYoutubeRedirectEnabled) {
                    String str = "https://www.youtube.com/watch?v=" + AppUtils.getYoutubeId(allRecordYoutubeClassModel2.getFile_link());
                    DebugLog.log();
                    courseAdapter22.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                    return;
                } else if (courseAdapter22.callback != null && allRecordYoutubeClassModel2.getFile_link() != null && allRecordYoutubeClassModel2.getFile_link().contains("vimeo.com")) {
                    // Links that also contain "event" open in a rotatable WebViewActivity flagged
                    // as not from a notification. Other Vimeo links are resolved through the
                    // callback.
                    if (allRecordYoutubeClassModel2.getFile_link().contains("event")) {
                        Intent intent = new Intent(courseAdapter22.activity, WebViewActivity.class);
                        intent.putExtra("url", allRecordYoutubeClassModel2.getFile_link());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("rotate", true);
                        courseAdapter22.activity.startActivity(intent);
                        return;
                    }
                    courseAdapter22.callback.fetchVimeoUrls(allRecordYoutubeClassModel2);
                    return;
                } else if (allRecordYoutubeClassModel2.getDownload_link() == null || allRecordYoutubeClassModel2.getDownload_link().isEmpty()) {
                    Dialog dialog = courseAdapter22.dialog;
                    // Setting the content view on each click replaces the previous layout, so the
                    // buttons below are looked up and wired afresh every time.
                    dialog.setContentView(R.layout.dialog_open_options);
                    // A transparent window background leaves only the layout's own drawing
                    // visible.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    Button button = (Button) dialog.findViewById(R.id.option_one);
                    Button button2 = (Button) dialog.findViewById(R.id.option_two);
                    Button button3 = (Button) dialog.findViewById(R.id.option_three);
                    ImageView imageView = (ImageView) dialog.findViewById(R.id.dialog_cancel_icon);
                    // 8 is View.GONE, which hides the third option. The first two get
                    // DialogOptionClickListener codes 0 and 1 for the same record.
                    button3.setVisibility(8);
                    button.setOnClickListener(new DialogOptionClickListener(courseAdapter22, allRecordYoutubeClassModel2, 0));
                    button2.setOnClickListener(new DialogOptionClickListener(courseAdapter22, allRecordYoutubeClassModel2, 1));
                    imageView.setOnClickListener(new ClickAction(courseAdapter22, 7));
                    dialog.show();
                    return;
                } else {
                    // Without a callback the selected video is stored as the player reads it.
                    YoutubeVideoLinksListener youtubeVideoLinksListener = courseAdapter22.callback;
                    // The record is wrapped with its download link and thumbnail for the player.
                    AllRecordModel allRecordModel = new AllRecordModel(allRecordYoutubeClassModel2, allRecordYoutubeClassModel2.getDownload_link(), "", allRecordYoutubeClassModel2.getThumbnail());
                    if (youtubeVideoLinksListener != null) {
                        youtubeVideoLinksListener.setSelectedRecordVideo(allRecordModel);
                    } else {
                        AppUtils.setSelectedRecordVideo(courseAdapter22.activity, new Gson().toJson(allRecordModel));
                    }
                    // The streaming screen starts after the selection is stored, whichever path
                    // stored it.
                    courseAdapter22.activity.startActivity(new Intent(courseAdapter22.activity, StreamingActivity.class));
                    return;
                }
            // Types 1 and 3 call openPdfLink; type 2 and every other value call openPdfLink2.
            case 1:
                YoutubeClassAdapter.openPdfLink(this.adapter.adapter, this.model);
                return;
            case 2:
                YoutubeClassAdapter.openPdfLink2(this.adapter.adapter, this.model);
                return;
            case 3:
                YoutubeClassAdapter.openPdfLink(this.adapter.adapter, this.model);
                return;
            default:
                YoutubeClassAdapter.openPdfLink2(this.adapter.adapter, this.model);
                return;
        }
    }
}
