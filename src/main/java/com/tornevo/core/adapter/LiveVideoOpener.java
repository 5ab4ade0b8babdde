/*
 * Decides what happens when a recorded or live video row is tapped. Kind 0 acts for
 * VideoRecordAdapter and any other kind for RecordListAdapter, and both branches walk the same
 * decision tree. Without a playback request, live status "2" shows a not-live toast and "0" tries
 * to play. Any other status asks the adapter's HomeFragment4 for the video details. An .m3u8 link
 * that has stream variants either plays the saved quality at once or opens a quality picker
 * dialog. With a playback request, only folder-wise courses marked "1" react.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.QualityDialogBinding;

import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.fragment.HomeFragment4;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import functions.LazyAction;
import kotlin.Unit;
import logging.Logger;
import text.StringMatcher;

import java.util.List;

public final class LiveVideoOpener implements LazyAction {
    public final int kind;
    /**
     * When true, playback is skipped and only the folder-course action can run.
     */
    public final boolean isPlaybackRequest;
    public final RecyclerView.Adapter owner;
    public final AllRecordModel record;

    /**
     * The int argument is not stored; kind chooses which adapter type owner is cast to.
     */
    public LiveVideoOpener(boolean isPlaybackRequest, RecyclerView.Adapter adapter, int n, AllRecordModel allRecordModel, int kind) {
        this.kind = kind;
        this.isPlaybackRequest = isPlaybackRequest;
        this.owner = adapter;
        this.record = allRecordModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                VideoRecordAdapter adapter = (VideoRecordAdapter) this.owner;
                AllRecordModel record = this.record;
                if (!this.isPlaybackRequest) {
                    // The status is compared as a string, so getLiveStatus must not return null,
                    // or equals throws NullPointerException.
                    boolean notYetLive = record.getLiveStatus().equals("2");
                    Activity activity = adapter.activity;
                    if (notYetLive) {
                        Toast.makeText(activity, "Video is not yet live", 0).show();
                    } else if (record.getLiveStatus().equals("0")) {
                        // The flag is read from the adapter; when it is false, the row only shows
                        // a transcoding toast, whatever links it has.
                        if (adapter.isTranscoded) {
                            // The tapped record is stored on the adapter before any playback or
                            // dialog path runs, including the path that only shows the no-link
                            // toast.
                            adapter.selectedModel = record;
                            List<LiveStreamModel> liveStreamLinks = record.getLiveStreamLinks();
                            // The toast is shown only when the file link and the stream list are
                            // both missing.
                            if (AppUtils.isNullOrEmpty(record.getFileLink())
                                    && AppUtils.isListEmpty(liveStreamLinks)) {
                                Toast.makeText(activity, AppUtils.getString(2132018379), 0).show();
                            } else if (!AppUtils.isNullOrEmpty(record.getFileLink())) {
                                String fileLink = record.getFileLink();
                                // For example, a plain .mp4 link, or an .m3u8 link with an empty
                                // stream list, skips the quality logic and plays the file link
                                // directly.
                                if (StringMatcher.containsText(fileLink, ".m3u8", false) && !AppUtils.isListEmpty(liveStreamLinks)) {
                                    Logger.debug();
                                    // The quality list is saved before the code branches, so it is
                                    // stored both when the saved quality plays and when the picker
                                    // opens.
                                    AppUtils.saveStreamQualities(AppUtils.toQualityList(liveStreamLinks));
                                    if (adapter.useSavedQuality) {
                                        // plays straight away in the quality the user picked before
                                        LiveStreamModel model = AppUtils.getUserLiveStreamQualityModel(liveStreamLinks);
                                        // The chosen stream model is written as JSON under
                                        // CURRENT_QUALITY with apply, which commits
                                        // asynchronously, and then its path is played.
                                        AppUtils.getSharedPreferences(activity).edit()
                                                .putString("CURRENT_QUALITY", new Gson().toJson(model)).apply();
                                        adapter.playVideo(record, model.getPath(), "", false);
                                    } else if (!activity.isFinishing()) {
                                        // lets the user choose a stream quality first
                                        QualityDialogBinding binding = adapter.getQualityDialogBinding();
                                        Dialog dialog = adapter.qualityDialog;
                                        dialog.setContentView(binding.root);
                                        Window window = dialog.getWindow();
                                        // The default window frame is replaced by a transparent
                                        // background, so only the dialog layout's own background
                                        // shows.
                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                        // The quality list is backed by the stream links, and it
                                        // also gets the record and this adapter.
                                        MultiViewAdapter qualityAdapter = new MultiViewAdapter(liveStreamLinks, record, adapter, 8);
                                        QualityDialogBinding listBinding = adapter.getQualityDialogBinding();
                                        LinearLayoutManager manager = new LinearLayoutManager(listBinding.qualityList.getContext());
                                        listBinding.qualityList.setLayoutManager(manager);
                                        adapter.getQualityDialogBinding().qualityList.setAdapter(qualityAdapter);
                                        QualityDialogBinding buttonBinding = adapter.getQualityDialogBinding();
                                        // The close button gets a listener that holds this
                                        // adapter; this branch uses DialogButtonClickListener, and
                                        // the RecordListAdapter branch uses DialogButtonListener.
                                        DialogButtonClickListener closeListener = new DialogButtonClickListener(adapter, 4);
                                        buttonBinding.closeButton.setOnClickListener(closeListener);
                                        dialog.show();
                                    }
                                } else {
                                    Logger.debug();
                                    adapter.playVideo(record, record.getFileLink(), "", false);
                                }
                            } else {
                                Logger.debug();
                                adapter.playVideo(record, record.getFileLink(), "", false);
                            }
                        } else {
                            Toast.makeText(activity, "Transcoding in progress. Video will be live soon", 0).show();
                        }
                    } else {
                        // Any status other than "2" or "0" is handled here; if the adapter has no
                        // fragment, the tap does nothing.
                        HomeFragment4 fragment = adapter.videoFragment;
                        if (fragment != null) {
                            fragment.getVideoDetailsById(adapter, record.getCourseId(), String.valueOf(record.getYtFlag()), record.getId(),
                                    record.getFolderWiseCourse());
                        }
                    }
                } else if (record.getFolderWiseCourse().equals("1")) {
                    // For VideoRecordAdapter, the folder action is delegated to the adapter's
                    // callback.
                    adapter.onFolderCourseClick.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                // This branch repeats the kind-0 tree for RecordListAdapter, so a change to one
                // branch usually needs the same change in the other.
                RecordListAdapter adapter = (RecordListAdapter) this.owner;
                AllRecordModel record = this.record;
                if (!this.isPlaybackRequest) {
                    boolean notYetLive = record.getLiveStatus().equals("2");
                    Activity activity = adapter.activity;
                    if (notYetLive) {
                        Toast.makeText(activity, "Video is not yet live", 0).show();
                    } else if (record.getLiveStatus().equals("0")) {
                        // When transcoding is not finished, this row also shows only the
                        // transcoding toast.
                        if (adapter.isTranscoded) {
                            adapter.selectedModel = record;
                            List<LiveStreamModel> liveStreamLinks = record.getLiveStreamLinks();
                            if (AppUtils.isNullOrEmpty(record.getFileLink())
                                    && AppUtils.isListEmpty(liveStreamLinks)) {
                                Toast.makeText(activity, AppUtils.getString(2132018379), 0).show();
                            } else if (!AppUtils.isNullOrEmpty(record.getFileLink())) {
                                String fileLink = record.getFileLink();
                                // The stream-variant test is the same as in the kind-0 branch: an
                                // .m3u8 link plus a non-empty stream list.
                                if (StringMatcher.containsText(fileLink, ".m3u8", false) && !AppUtils.isListEmpty(liveStreamLinks)) {
                                    Logger.debug();
                                    AppUtils.saveStreamQualities(AppUtils.toQualityList(liveStreamLinks));
                                    if (adapter.useSavedQuality) {
                                        // plays straight away in the quality the user picked before
                                        LiveStreamModel model = AppUtils.getUserLiveStreamQualityModel(liveStreamLinks);
                                        AppUtils.getSharedPreferences(activity).edit()
                                                .putString("CURRENT_QUALITY", new Gson().toJson(model)).apply();
                                        adapter.playVideo(record, model.getPath(), "", false);
                                    } else if (!activity.isFinishing()) {
                                        // lets the user choose a stream quality first
                                        QualityDialogBinding binding = adapter.getQualityDialogBinding();
                                        Dialog dialog = adapter.qualityDialog;
                                        dialog.setContentView(binding.root);
                                        Window window = dialog.getWindow();
                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                        MultiViewAdapter qualityAdapter = new MultiViewAdapter(liveStreamLinks, record, adapter, 8);
                                        QualityDialogBinding listBinding = adapter.getQualityDialogBinding();
                                        LinearLayoutManager manager = new LinearLayoutManager(listBinding.qualityList.getContext());
                                        listBinding.qualityList.setLayoutManager(manager);
                                        adapter.getQualityDialogBinding().qualityList.setAdapter(qualityAdapter);
                                        QualityDialogBinding buttonBinding = adapter.getQualityDialogBinding();
                                        // Unlike kind 0, the close button here uses
                                        // DialogButtonListener.
                                        DialogButtonListener closeListener = new DialogButtonListener(adapter, 4);
                                        buttonBinding.closeButton.setOnClickListener(closeListener);
                                        dialog.show();
                                    }
                                } else {
                                    Logger.debug();
                                    adapter.playVideo(record, record.getFileLink(), "", false);
                                }
                            } else {
                                Logger.debug();
                                adapter.playVideo(record, record.getFileLink(), "", false);
                            }
                        } else {
                            Toast.makeText(activity, "Transcoding in progress. Video will be live soon", 0).show();
                        }
                    } else {
                        // Details are fetched through the adapter's fragment when it is set;
                        // otherwise nothing happens.
                        HomeFragment4 fragment = adapter.videoFragment;
                        if (fragment != null) {
                            fragment.getVideoDetailsById(adapter, record.getCourseId(), String.valueOf(record.getYtFlag()), record.getId(),
                                    record.getFolderWiseCourse());
                        }
                    }
                } else if (record.getFolderWiseCourse().equals("1")) {
                    Context context = adapter.context;
                    // For RecordListAdapter, the folder action opens FolderCoursesActivity
                    // directly, with the title "Memberships", from the adapter's context.
                    context.startActivity(new Intent(context, FolderCoursesActivity.class).putExtra("title", "Memberships"));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
