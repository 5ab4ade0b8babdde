/*
 * Deferred action for a recorded video row that either opens the video or shows a short toast. It
 * reads the flags, folder id, callback and activity of the row's MaterialAdapter and reports the
 * row position to the callback. When access is granted it calls MaterialAdapter.fetchVideoDetails
 * with the record. Kind 0 weighs free-content and live flags, folder id, live status and free
 * flag. Any other kind first asks isFreeRecord and only then looks at the live settings.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

import functions.LazyAction;
import logging.DebugLog;
import screencallbacks.LoadingView;

public final class VideoAccessAction implements LazyAction {

    public final int kind;

    public final ContentViewHolder2 holder;

    public final AllRecordModel record;

    public VideoAccessAction(ContentViewHolder2 videoViewHolder, AllRecordModel allRecordModel, int kind) {
        this.kind = kind;
        this.holder = videoViewHolder;
        this.record = allRecordModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ContentViewHolder2 videoViewHolder = this.holder;
                MaterialAdapter materialAdapter = videoViewHolder.adapter;
                Object callback = materialAdapter.callback;
                // In kind 0 the position is reported before any access check, so the callback
                // learns it even when a toast ends the action.
                if (callback != null) {
                    ((LoadingView) callback).setVideoPosition(videoViewHolder.getPosition());
                }
                AllRecordModel allRecordModel = this.record;
                allRecordModel.toString();
                DebugLog.log();
                boolean liveEnabled = materialAdapter.liveEnabled;
                boolean freeContentEnabled = materialAdapter.freeContentEnabled;
                Context context = materialAdapter.activity;
                // With free content off, live enabled always fetches. Otherwise a live status of
                // "0" shows the resource message as a toast with duration 0 (LENGTH_SHORT), and
                // any other status fetches.
                if (!freeContentEnabled) {
                    if (!liveEnabled) {
                        if ("0".equals(allRecordModel.getLiveStatus())) {
                            Toast.makeText(context, context.getResources().getString(2132018379), 0).show();
                        } else {
                            MaterialAdapter.fetchVideoDetails(materialAdapter, allRecordModel);
                        }
                    } else {
                        MaterialAdapter.fetchVideoDetails(materialAdapter, allRecordModel);
                    }
                } else {
                    // With free content on, a folder id other than null or "0" fetches regardless
                    // of the free flag. At null or "0" a free flag of "0" shows the purchase
                    // toast; e.g. folder "12" with free flag "0" fetches, folder "0" with free
                    // flag "0" does not.
                    String str = materialAdapter.folderId;
                    if (liveEnabled) {
                        if (str != null && !str.equals("0")) {
                            MaterialAdapter.fetchVideoDetails(materialAdapter, allRecordModel);
                        } else if (allRecordModel.getFreeFlag().equals("0")) {
                            Toast.makeText(context, "You have to purchase the course to view this video", 0).show();
                        } else {
                            MaterialAdapter.fetchVideoDetails(materialAdapter, allRecordModel);
                        }
                    } else {
                        // With live disabled, one check comes first: a live status of "0" shows
                        // the resource message before the folder and free-flag rules apply.
                        if ("0".equals(allRecordModel.getLiveStatus())) {
                            Toast.makeText(context, context.getResources().getString(2132018379), 0).show();
                        } else if (str != null && !str.equals("0")) {
                            MaterialAdapter.fetchVideoDetails(materialAdapter, allRecordModel);
                        } else if (allRecordModel.getFreeFlag().equals("0")) {
                            Toast.makeText(context, "You have to purchase the course to view this video", 0).show();
                        } else {
                            MaterialAdapter.fetchVideoDetails(materialAdapter, allRecordModel);
                        }
                    }
                }
                // The LazyAction result is always null for this kind.
                return null;
            default:
                ContentViewHolder2 videoViewHolder2 = this.holder;
                MaterialAdapter materialAdapter2 = videoViewHolder2.adapter;
                AllRecordModel allRecordModel2 = this.record;
                // A true result from isFreeRecord ends with the purchase toast. The callback is
                // told the position only when that check lets access go ahead.
                boolean needsPurchase = materialAdapter2.isFreeRecord(allRecordModel2);
                Context context2 = materialAdapter2.activity;
                if (needsPurchase) {
                    Toast.makeText(context2, "You have to purchase the course to view this video", 0).show();
                } else {
                    Object callback2 = materialAdapter2.callback;
                    if (callback2 != null) {
                        ((LoadingView) callback2).setVideoPosition(videoViewHolder2.getPosition());
                    }
                    // With live enabled the video is fetched directly. Otherwise a live status of
                    // "0" shows the resource message, and any other status fetches.
                    if (materialAdapter2.liveEnabled) {
                        MaterialAdapter.fetchVideoDetails(materialAdapter2, allRecordModel2);
                    } else if ("0".equals(allRecordModel2.getLiveStatus())) {
                        Toast.makeText(context2, context2.getResources().getString(2132018379), 0).show();
                    } else {
                        MaterialAdapter.fetchVideoDetails(materialAdapter2, allRecordModel2);
                    }
                }
                return null;
        }
    }
}
