/*
 * Runs as a Kotlin Function0 when a recorded or live item is tapped and decides how to open it
 * from the purchased flag and the record's live status. With purchased true it only shows a
 * purchase toast. Otherwise it reports the position to the adapter's option listener, then status
 * "2" shows a not-live toast, status "0" plays the file link directly or through quality selection
 * when the adapter is unlocked, and any other status asks the adapter's video view listener for
 * the video details.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveVideoPlayAction implements Function0<Object> {
    public final boolean purchased;
    public final ItemAdapter fragment;
    public final int position;
    public final AllRecordModel record;

    public LiveVideoPlayAction(int position, ItemAdapter fragment, AllRecordModel record, boolean purchased) {
        this.purchased = purchased;
        this.fragment = fragment;
        this.position = position;
        this.record = record;
    }

    @Override
    public final Object invoke() {
        ItemAdapter adapter = fragment;
        // When purchased is true, none of the branches below run; the method only shows the
        // purchase toast using the adapter's context.
        if (!purchased) {
            // The position is reported before any status check, and only when an option listener
            // is set.
            if (adapter.optionListener != null)
                ((screencallbacks.LoadingView) adapter.optionListener).setVideoPosition(position);

            AllRecordModel item = record;

            Activity activity = adapter.activity;
            // getLiveStatus() must not be null, since equals is called on it directly; any status
            // other than "0" and "2", e.g. "1", goes to getVideoDetailsById and does nothing when
            // no video view listener is set.
            boolean notLive = item.getLiveStatus().equals("2");

            if (notLive)
                Toast.makeText(activity, "Video is not yet live", 0).show();
            else if (item.getLiveStatus().equals("0")) {
                // When the adapter is not unlocked, status "0" only shows the transcoding toast.
                if (adapter.isAppUnlocked) {
                    // Stored before any playback branch, so the adapter keeps this record even
                    // when the no-link toast fires.
                    adapter.selectedRecord = item;
                    List<LiveStreamModel> streamLinks = item.getLiveStreamLinks();
                    boolean noFileLink = AppUtils.isNullOrEmpty(item.getFileLink());

                    // With both an empty file link and an empty stream list there is nothing to
                    // play, so a toast from a string resource is shown instead.
                    if (noFileLink && AppUtils.isEmptyList(streamLinks))
                        Toast.makeText(activity, AppUtils.getStringResource(2132018379), 0).show();
                    else if (!AppUtils.isNullOrEmpty(item.getFileLink())) {
                        String fileLink = item.getFileLink();
                        // HLS links with alternative streams go through quality selection.
                        if (kotlin.text.StringsKt.contains(fileLink, ".m3u8", false) && !AppUtils.isEmptyList(streamLinks)) {
                            logging.DebugLog.b();
                            AppUtils.saveStreamLinks(AppUtils.prepareStreamLinks(streamLinks));
                            // Auto-select picks the user's quality from the streams, saves it as
                            // Gson JSON under CURRENT_QUALITY, and plays that quality's path
                            // rather than the file link.
                            if (adapter.isQualityAutoSelect) {
                                LiveStreamModel quality = AppUtils.getUserLiveStreamQualityModel(streamLinks);
                                AppUtils.getSharedPreferences(activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(quality)).apply();
                                adapter.playStreaming(item, quality.getPath(), "", false);
                            } else if (!activity.isFinishing()) {
                                // Only reached while the activity is not finishing; otherwise this
                                // branch neither shows the dialog nor plays anything.
                                com.tornevo.core.databinding.QualityDialogBinding binding = adapter.getQualityBinding();
                                Dialog dialog = adapter.dialog;
                                dialog.setContentView(binding.root);
                                Window window = dialog.getWindow();
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                                MultiViewAdapter qualityAdapter;
                                // The dialog lists this record's stream links with the adapter
                                // passed in; this method starts no playback on this path.
                                qualityAdapter = new MultiViewAdapter(streamLinks, item, adapter, 8);
                                adapter.getQualityBinding().qualityList.setLayoutManager(new LinearLayoutManager(adapter.getQualityBinding().qualityList.getContext()));
                                adapter.getQualityBinding().qualityList.setAdapter(qualityAdapter);
                                adapter.getQualityBinding().closeButton.setOnClickListener(new DialogClickListener2(adapter, 5));
                                dialog.show();
                            }
                        } else {
                            logging.DebugLog.b();
                            // An m3u8 link without alternative streams, or any non-m3u8 link,
                            // plays the file link directly with an empty second link and a false
                            // flag.
                            adapter.playStreaming(item, item.getFileLink(), "", false);
                        }
                    } else {
                        // Reached when the file link is empty but stream links exist;
                        // playStreaming still receives getFileLink(), not a stream path.
                        logging.DebugLog.b();
                        adapter.playStreaming(item, item.getFileLink(), "", false);
                    }
                } else
                    Toast.makeText(activity, "Transcoding in progress. Video will be live soon", 0).show();
            } else if (adapter.videoViewListener != null)
                ((screencallbacks.CourseContentView) adapter.videoViewListener).getVideoDetailsById(adapter, item.getCourseId(), String.valueOf(item.getYtFlag()), item.getId(), item.getFolderWiseCourse());
        } else
            Toast.makeText(fragment.context, "Please purchase to access content", 0).show();

        // Function0 needs a return value; Unit.INSTANCE carries no result.
        return Unit.INSTANCE;
    }
}
