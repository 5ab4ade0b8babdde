/*
 * Runs setWatermarkLayout on the screen's UI thread each time the timer fires, because
 * java.util.Timer calls run() on its own background thread, where views must not be changed.
 */
package com.tornevo.core.activity;

import java.util.TimerTask;

/**
 * Scheduled every 10 seconds by the streaming screen (kind 1): moves the watermark to another of
 * its positions, on the UI thread.
 */
public final class StreamingTimerTask extends TimerTask {
    public final NewStreamingActivity activity;
    public final int kind;

    public StreamingTimerTask(NewStreamingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The method reference is handed to runOnUiThread, so the watermark moves on the UI thread
        // and this task returns at once.
        activity.runOnUiThread(activity::setWatermarkLayout);
    }
}
