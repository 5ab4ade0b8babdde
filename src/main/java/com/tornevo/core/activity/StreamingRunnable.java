/*
 * Runnable that calls a static NewStreamingActivity hook on the stored activity, chosen by kind:
 * onBackPressedConfirm for kind 0 and onCommentDelayPassed for any other kind.
 */
package com.tornevo.core.activity;

public final class StreamingRunnable implements Runnable {
    public final int kind;
    public final NewStreamingActivity activity;

    public StreamingRunnable(NewStreamingActivity newStreamingActivity, int kind) {
        this.kind = kind;
        this.activity = newStreamingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                NewStreamingActivity.onBackPressedConfirm(this.activity);
                return;
            default:
                NewStreamingActivity.onCommentDelayPassed(this.activity);
                return;
        }
    }
}
