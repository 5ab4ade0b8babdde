/*
 * Exposes methods to JavaScript in a web-based player so the page can report play and pause events
 * and the current playback time. The play and pause events drive a stopwatch kept on the activity.
 */
package com.tornevo.core.activity;

import android.webkit.JavascriptInterface;

import app.config.StopWatchHelper;
import logging.DebugLog;

public final class WebPlayerBridge {
    public final WebViewPlayerActivityNew activity;

    public WebPlayerBridge(WebViewPlayerActivityNew activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void pausePlay(String data) {
        if (data.equals("play")) {
            // The first play creates and starts a fresh stopwatch and raises the play count to 1.
            // Later plays resume that same instance rather than replacing it.
            if (activity.getPlaycount() == 0) {
                activity.stopWatchHelper = new StopWatchHelper();
                StopWatchHelper stopWatchHelper = activity.stopWatchHelper;
                stopWatchHelper.start();
                activity.setPlaycount(activity.getPlaycount() + 1);
            } else {
                StopWatchHelper stopWatchHelper = activity.stopWatchHelper;
                stopWatchHelper.resume();
            }
            String.valueOf(activity.stopWatchHelper);
            DebugLog.log();
        } else {
            // Any string other than "play" is treated as a pause.
            String.valueOf(activity.stopWatchHelper);
            DebugLog.log();
            StopWatchHelper stopWatchHelper = activity.stopWatchHelper;
            stopWatchHelper.pause();
        }
    }

    @JavascriptInterface
    public final void sendDataToAndroid(String data, String time) {
        // A null time is ignored; otherwise it must parse as a long, or Long.parseLong throws.
        if (time != null) {
            activity.setTime(Long.parseLong(time));
        }
    }

    @JavascriptInterface
    public final void sendDataToAndroid1(String data) {
    }
}
