/*
 * Handles the result of a network call in one of two modes, fixed by which constructor built it.
 * In kind 0 it closes a progress dialog and applies a YouTube membership update to a
 * YoutubeMembershipActivity, branching on the HTTP status. In kind 1 it passes a successful JSON
 * response, with a download path and playlist text, to a StreamingDownloadRunnable on the
 * VideoJsPlayer's UI thread. The three Object and String fields change meaning with kind, so each
 * branch casts them to the types its constructor stored.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.JsonObject;

import com.tornevo.core.databinding.ActivityYoutubeMembershipBinding;
import logging.AppLogger;
import network.ApiCall;
import network.ApiResponse;
import strings.StringConcat;

public final class ApiCallback implements network.ApiCallback {
    /**
     * Set only by the constructors: 0 for the membership update, 1 for the player download, and
     * every switch below reads it.
     */
    public final int kind;
    public final Object dialogOrActivity;
    public final Object activityOrPlaylist;
    public final String tag;

    /**
     * In this form, activityOrPlaylist holds the playlist text rather than an activity. That text
     * is passed through to StreamingDownloadRunnable when a response succeeds.
     */
    public ApiCallback(VideoJsPlayer videoJsPlayer, String downloadPath, String playlist) {
        this.kind = 1;
        this.dialogOrActivity = videoJsPlayer;
        this.tag = downloadPath;
        this.activityOrPlaylist = playlist;
    }

    @Override // network.ResponseCallback
    public final void onFailure(ApiCall call, Throwable throwable) {
        switch (this.kind) {
            // The dialog is dismissed before the toast so the error is not hidden behind the
            // spinner.
            case 0:
                ((ProgressDialog) this.dialogOrActivity).dismiss();
                Toast.makeText((YoutubeMembershipActivity) this.activityOrPlaylist, StringConcat.concat("Update profile failed: ", throwable.getMessage()), Toast.LENGTH_LONG).show();
                return;
            default:
                // In kind 1 a failure is only logged; the player is not told.
                AppLogger.log();
                return;
        }
    }

    @Override // network.ResponseCallback
    public final void onResponse(ApiCall call, ApiResponse response) {
        switch (this.kind) {
            case 0:
                ((ProgressDialog) this.dialogOrActivity).dismiss();
                // Both checks must pass, so other 2xx codes go on to the branches below: 203 shows
                // the server message, and 201 reaches the generic error toast.
                if (response.raw.isSuccessful() && response.raw.code == 200) {
                    StatusResponseModel statusResponseModel = (StatusResponseModel) response.body;
                    if (statusResponseModel != null) {
                        YoutubeMembershipActivity youtubeMembershipActivity = (YoutubeMembershipActivity) this.activityOrPlaylist;
                        String info1 = this.tag;
                        // The new value is saved before the UI changes; an empty or null value
                        // means disconnected, anything else means connected.
                        youtubeMembershipActivity.loginManager.setInfo1(info1);
                        if (AppUtils.isNullOrEmpty(info1)) {
                            ActivityYoutubeMembershipBinding activityYoutubeMembershipBinding = youtubeMembershipActivity.binding;
                            activityYoutubeMembershipBinding.connectButton.setText("Connect Your YouTube Membership");
                            ActivityYoutubeMembershipBinding activityYoutubeMembershipBinding2 = youtubeMembershipActivity.binding;
                            activityYoutubeMembershipBinding2.connectLayout.setBackgroundResource(R.drawable.disconnect_btn);
                            Toast.makeText(youtubeMembershipActivity, "Your YouTube membership has been disconnected.", Toast.LENGTH_LONG).show();
                        } else {
                            ActivityYoutubeMembershipBinding activityYoutubeMembershipBinding3 = youtubeMembershipActivity.binding;
                            activityYoutubeMembershipBinding3.connectButton.setText("Disconnect Your YouTube Membership");
                            ActivityYoutubeMembershipBinding activityYoutubeMembershipBinding4 = youtubeMembershipActivity.binding;
                            activityYoutubeMembershipBinding4.connectLayout.setBackgroundResource(R.drawable.style_ui2_button_green);
                            Toast.makeText(youtubeMembershipActivity, "Account connected, Sync will be completed in 24 hours.", Toast.LENGTH_LONG).show();
                        }
                    }
                } else if (response.raw.code == 203) {
                    // A 203 body's message is shown as is; a missing body makes the toast text
                    // null.
                    StatusResponseModel statusResponseModel2 = (StatusResponseModel) response.body;
                    Toast.makeText((YoutubeMembershipActivity) this.activityOrPlaylist, statusResponseModel2 != null ? statusResponseModel2.getMessage() : null, Toast.LENGTH_SHORT).show();
                } else if (response.raw.code == 401) {
                    ((YoutubeMembershipActivity) this.activityOrPlaylist).logout();
                } else {
                    // Any status not handled above, such as 500, shows the error body text, or
                    // "Error: null" when there is no error body.
                    Toast.makeText((YoutubeMembershipActivity) this.activityOrPlaylist, "Error: " + (response.errorBody != null ? response.errorBody.asString() : null), Toast.LENGTH_LONG).show();
                }
                return;
            default:
                // On success the work runs on the player's UI thread, passing the download path,
                // the player, the JSON body and the playlist text; on failure only an error is
                // logged.
                if (response.raw.isSuccessful()) {
                    ((VideoJsPlayer) this.dialogOrActivity).runOnUiThread(new StreamingDownloadRunnable(this.tag, (VideoJsPlayer) this.dialogOrActivity, (JsonObject) response.body, (String) this.activityOrPlaylist));
                    return;
                } else {
                    AppLogger.e();
                    return;
                }
        }
    }

    /**
     * Membership mode: info1 is the value to store, and whether it is empty decides the connected
     * or disconnected UI after a 200 reply.
     */
    public ApiCallback(ProgressDialog progressDialog, YoutubeMembershipActivity youtubeMembershipActivity, String info1) {
        this.kind = 0;
        this.dialogOrActivity = progressDialog;
        this.activityOrPlaylist = youtubeMembershipActivity;
        this.tag = info1;
    }
}
