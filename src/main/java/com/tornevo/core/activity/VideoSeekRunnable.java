/*
 * Holds a time and a player activity so that a seek can be queued and run later, once the page is
 * ready to take it.
 */
package com.tornevo.core.activity;

/**
 * Seeks the web player of WebViewPlayerActivityNew to a time through the page's seek_to(); the
 * result of the script is not used. PlayerValueCallback posts it (kind 1) to resume a video where
 * it was left.
 */
public final class VideoSeekRunnable implements Runnable {
    public final long time;
    public final WebViewPlayerActivityNew activity;
    public final int kind;

    public VideoSeekRunnable(long time, WebViewPlayerActivityNew activity, int kind) {
        this.time = time;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The long time is joined into the call text exactly as given; no unit conversion happens
        // here.
        activity.binding.webView.evaluateJavascript("seek_to(" + time + ");", null);
    }
}
