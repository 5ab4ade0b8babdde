/*
 * Handles system broadcasts for ExoActivity in one of two modes fixed by the constructor's type.
 * In battery mode, USB power pauses any player, calls the activity's onPause and then its USB
 * handler. Otherwise playback is started once, either through a permission request to the view
 * model or through setup, load and start called directly. In the other mode an offline device
 * starts a NetworkCheckTimer, using a timeout read from the activity.
 */
package com.tornevo.core.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tornevo.core.utils.AppUtils;

public final class ExoBatteryReceiver extends BroadcastReceiver {
    // 0: battery state changes, otherwise: connectivity changes
    public final int type;
    public final ExoActivity activity;

    public ExoBatteryReceiver(ExoActivity exoActivity, int type) {
        this.type = type;
        this.activity = exoActivity;
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        switch (this.type) {
            case 0:
                // Extras are required because the plugged state is read from them; any other
                // action reaching mode 0 is ignored.
                if (intent.getExtras() != null && "android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    // A missing extra yields -1, which falls into the not-USB branch.
                    int plugged = intent.getIntExtra("plugged", -1);
                    ExoActivity activity = this.activity;
                    // 2 is BatteryManager.BATTERY_PLUGGED_USB
                    if (plugged == 2) {
                        // The player is paused and onPause called only when a player exists; the
                        // USB handler runs in both branches.
                        if (ExoActivity.getPlayer(activity) != null) {
                            ExoActivity.getPlayer(activity).setPlayWhenReady(false);
                            activity.onPause();
                            ExoActivity.handleUsbPlugged(activity);
                        } else {
                            ExoActivity.handleUsbPlugged(activity);
                        }
                    } else if ((ExoActivity.getPlayer(activity) == null || !ExoActivity.getPlayer(activity).isPlaying()) && !activity.is_video_played) {
                        activity.is_video_played = true;
                        // The permission request needs the configuration to allow it, a non-empty
                        // flag on the record and a network connection; the flag is parsed as an
                        // int, so a non-numeric flag throws NumberFormatException.
                        if (AppUtils.isVideoPermissionEnabled(activity.dashboardViewModel.getConfigurationModel())
                                && !AppUtils.isNullOrEmpty(ExoActivity.getRecordModel(activity).getYtFlag())
                                && AppUtils.isOnline(activity.getApplication())) {
                            activity.videoRecordViewModel.getVideoPermission(ExoActivity.getRecordModel(activity).getCourseId(),
                                    ExoActivity.getRecordModel(activity).getId(), Integer.parseInt(ExoActivity.getRecordModel(activity).getYtFlag()), activity, "2");
                        } else {
                            // Setup, load and start run in this order, so the player exists before
                            // a video is loaded into it.
                            ExoActivity.setupPlayer(activity);
                            ExoActivity.loadVideo(activity);
                            ExoActivity.startPlayback(activity);
                        }
                    }
                }
                return;
            default:
                // Only the offline case starts a timer. The timeout string is in seconds, so "30"
                // gives 30000 ms, and a non-numeric value throws NumberFormatException.
                if (!AppUtils.isOnline(ctx)) {
                    new NetworkCheckTimer(this, Long.parseLong(ExoActivity.getTimeoutSeconds(this.activity)) * 1000L, ctx).start();
                }
                return;
        }
    }
}
