/*
 * Handles taps on a live-video row, with the action code fixed at construction choosing what a tap
 * opens. Action 0 routes by the video's data: it opens a quality-link dialog or StreamingActivity
 * when the live status is "3", a stream-link dialog when stream links exist, ExoLiveActivity when
 * there is no meeting id, and otherwise the meeting id as a URI. Every other code opens
 * PdfViewerActivity. The owning holder's adapter supplies the context, the reusable dialog and the
 * play-button field that each branch uses.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.utils.AppUtils;

import java.io.Serializable;
import java.util.List;

import logging.DebugLog;

public final class LiveVideoClickListener implements View.OnClickListener {
    /**
     * 0 handles the video itself; 1 and any code other than 0, 2 or 3 open getPdfLink2; 2 and 3
     * open getPdfLink.
     */
    public final int action;
    /**
     * Each branch reaches the shared adapter through this holder's host field.
     */
    public final CardViewHolder3 owner;
    public final LiveVideoModel video;

    public LiveVideoClickListener(CardViewHolder3 cardViewHolder3, LiveVideoModel liveVideoModel, int action) {
        this.action = action;
        this.owner = cardViewHolder3;
        this.video = liveVideoModel;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0: {
                CardViewHolder3 holder = this.owner;
                LiveVideoModel model = this.video;
                // The string literal is the receiver, so a null live status simply fails the test
                // instead of throwing.
                if ("3".equals(model.getLiveStatus())) {
                    List<QualityModel> downloadLinks = model.getDownloadLinks();
                    // Without a list of quality links, the single download link is played
                    // directly.
                    if (downloadLinks == null || downloadLinks.isEmpty()) {
                        model.toString();
                        DebugLog.b();
                        Intent intent = new Intent(holder.host.context, StreamingActivity.class);
                        // "url" and "video" both carry getDownloadLink, while "url2" carries the
                        // second link.
                        intent.putExtra("url", model.getDownloadLink());
                        intent.putExtra("id", model.getId());
                        intent.putExtra("url2", model.getDownloadLink2());
                        intent.putExtra("quizTitleId", model.getQuizTitleId());
                        intent.putExtra("video", model.getDownloadLink());
                        intent.putExtra("title", model.getTitle());
                        intent.putExtra("youtube", model.getThumbnail());
                        intent.putExtra("chat_status", model.getChatStatus());
                        intent.putExtra("specialClass", true);
                        intent.putExtra("specialCourseModel", model.getSpecialCourse());
                        holder.host.context.startActivity(intent);
                    } else {
                        // The adapter's listener field must hold a Dialog for this cast to
                        // succeed. The same dialog is reused for every tap, and setContentView
                        // replaces whatever layout it showed before.
                        Dialog dialog = (Dialog) holder.host.listener;
                        dialog.setContentView(2131559305);
                        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(2131363687);
                        LiveVideoAdapter liveVideoAdapter = holder.host;
                        // The play button is kept on the shared adapter, so each dialog setup
                        // overwrites the button stored by the previous one.
                        liveVideoAdapter.playButton = (ImageView) dialog.findViewById(2131362205);
                        // A transparent window background leaves only the inflated layout visible.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        // The list adapter receives the quality links, the model and the host
                        // adapter.
                        ContentListAdapter2 contentListAdapter = new ContentListAdapter2(downloadLinks, model, holder.host);
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                        recyclerView.setAdapter(contentListAdapter);
                        ((ImageView) holder.host.playButton).setOnClickListener(new DialogDismissListener(holder.host, 1));
                        dialog.show();
                    }
                } else if (!AppUtils.isListEmpty(model.getLiveStreamLinks()) && model.getLiveStreamLinks().size() > 0) {
                    Dialog dialog2 = (Dialog) holder.host.listener;
                    dialog2.setContentView(2131559305);
                    RecyclerView recyclerView2 = (RecyclerView) dialog2.findViewById(2131363687);
                    LiveVideoAdapter liveVideoAdapter2 = holder.host;
                    liveVideoAdapter2.playButton = (ImageView) dialog2.findViewById(2131362205);
                    dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // The stream links go in as the first argument and the host adapter as the
                    // third.
                    MultiViewAdapter multiViewAdapter = new MultiViewAdapter((Object) model.getLiveStreamLinks(), (Serializable) null, (Object) holder.host, 8);
                    recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
                    recyclerView2.setAdapter(multiViewAdapter);
                    ((ImageView) holder.host.playButton).setOnClickListener(new DialogDismissListener(holder.host, 0));
                    dialog2.show();
                } else if (AppUtils.isStringEmpty(model.getMeetingId())) {
                    String fileLink = model.getFileLink();
                    model.toString();
                    DebugLog.b();
                    Intent intent2 = new Intent(holder.host.context, ExoLiveActivity.class);
                    intent2.putExtra("url", fileLink);
                    intent2.putExtra("chatID", model.getRecordingSchedule());
                    intent2.putExtra("isPremiere", model.getIsPremiere());
                    intent2.putExtra("title", model.getTitle());
                    intent2.putExtra("image", model.getThumbnail());
                    intent2.putExtra("courseID", model.getCourseId());
                    intent2.putExtra("liveCourseID", model.getVideoId());
                    intent2.putExtra("ytFlag", model.getYtFlag());
                    intent2.putExtra("specialClass", true);
                    intent2.putExtra("qualitySelectionEnabled", true);
                    intent2.putExtra("specialCourseModel", model.getSpecialCourse());
                    intent2.putExtra("chat_status", model.getChatStatus());
                    intent2.putExtra("live_quiz_id", model.getLiveQuizId());
                    // putExtra accepts the whole model here, so LiveVideoModel must be a type
                    // Intent can carry, such as Serializable or Parcelable.
                    intent2.putExtra("mainModel", model);
                    // Quality selection is switched on while the starting quality is left as an
                    // empty string.
                    intent2.putExtra("quality", "");
                    holder.host.context.startActivity(intent2);
                } else {
                    ((Activity) holder.host.courseType).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(model.getMeetingId())));
                }
                return;
            }
            // Action 1 opens the second PDF link.
            case 1: {
                CardViewHolder3 holder = this.owner;
                LiveVideoModel model = this.video;
                Intent intent = new Intent(holder.host.context, PdfViewerActivity.class);
                intent.putExtra("url", model.getPdfLink2());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("save_flag", model.getSaveFlag());
                holder.host.context.startActivity(intent);
                return;
            }
            // Actions 2 and 3 both open the primary PDF link.
            case 2: {
                CardViewHolder3 holder = this.owner;
                LiveVideoModel model = this.video;
                Intent intent = new Intent(holder.host.context, PdfViewerActivity.class);
                intent.putExtra("url", model.getPdfLink());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("save_flag", model.getSaveFlag());
                holder.host.context.startActivity(intent);
                return;
            }
            case 3: {
                CardViewHolder3 holder = this.owner;
                LiveVideoModel model = this.video;
                Intent intent = new Intent(holder.host.context, PdfViewerActivity.class);
                intent.putExtra("url", model.getPdfLink());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("save_flag", model.getSaveFlag());
                holder.host.context.startActivity(intent);
                return;
            }
            // Any unlisted action code falls back to the second PDF link.
            default: {
                CardViewHolder3 holder = this.owner;
                LiveVideoModel model = this.video;
                Intent intent = new Intent(holder.host.context, PdfViewerActivity.class);
                intent.putExtra("url", model.getPdfLink2());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("save_flag", model.getSaveFlag());
                holder.host.context.startActivity(intent);
                return;
            }
        }
    }
}
