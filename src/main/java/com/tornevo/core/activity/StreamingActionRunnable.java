/*
 * Wraps one of two static StreamingActivity calls as a Runnable so it can run later: type 0 calls
 * callResetBackPress, and any other type calls callEnableButton.
 */
package com.tornevo.core.activity;

public final class StreamingActionRunnable extends Object implements Runnable {
    public final int type;
    public final StreamingActivity activity;

    public StreamingActionRunnable(StreamingActivity streamingActivity, int type) {
        this.type = type;
        this.activity = streamingActivity;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                StreamingActivity.callResetBackPress(this.activity);
                return;
            default:
                StreamingActivity.callEnableButton(this.activity);
                return;
        }
    }
}
