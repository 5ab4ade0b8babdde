/*
 * Repeats one of ExoActivity's mirroring checks on a loop: each run checks once and posts itself
 * again to a handler taken from the activity, so the loop lasts until that handler's callbacks are
 * removed.
 */
package com.tornevo.core.activity;

public final class ExoMirroringRunnable implements Runnable {
    // 0: screen mirroring check, otherwise: casting check
    public final int type;
    public final ExoActivity activity;

    public ExoMirroringRunnable(ExoActivity exoActivity, int type) {
        this.type = type;
        this.activity = exoActivity;
    }

    @Override
    public final void run() {
        // Each check reschedules itself every 5 seconds
        switch (this.type) {
            case 0:
                {
                    ExoActivity activity = this.activity;
                    activity.checkMirroring();
                    // Mode 0 posts to the activity's main handler, while the casting mode posts to
                    // the separate Chromecast handler.
                    ExoActivity.getHandler(activity).postDelayed(this, 5000L);
                    return;
                }
            default:
                {
                    ExoActivity activity = this.activity;
                    activity.checkMirroringForCasting();
                    ExoActivity.getChromecastHandler(activity).postDelayed(this, 5000L);
                    return;
                }
        }
    }
}
