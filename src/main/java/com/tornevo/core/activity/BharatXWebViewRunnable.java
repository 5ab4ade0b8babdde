/*
 * Wraps two static tasks of BharatXWebViewActivity in one Runnable class, so either can be passed
 * wherever a Runnable is expected; the int given at construction fixes which one runs.
 */
package com.tornevo.core.activity;

public final class BharatXWebViewRunnable implements Runnable {
    // Selects which of the activity's tasks this runnable calls
    public final int type;
    public final BharatXWebViewActivity activity;

    public BharatXWebViewRunnable(BharatXWebViewActivity bharatXWebViewActivity, int type) {
        this.type = type;
        this.activity = bharatXWebViewActivity;
    }

    @Override
    public final void run() {
        // Type 0 runs the primary task; every other value, not only 1, goes to the secondary task.
        switch (this.type) {
            case 0:
                BharatXWebViewActivity.runPrimaryTask(this.activity);
                return;
            default:
                BharatXWebViewActivity.runSecondaryTask(this.activity);
                return;
        }
    }
}
