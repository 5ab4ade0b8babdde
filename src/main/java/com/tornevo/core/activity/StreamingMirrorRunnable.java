/*
 * Mode 0 runs the casting check and reschedules on the casting handler. Any other mode runs the
 * plain mirroring check on the mirroring handler, so the two loops stay on separate handlers.
 */
package com.tornevo.core.activity;

// Repeats a mirroring check every 5 seconds by reposting itself on the activity's handler.
public final class StreamingMirrorRunnable implements Runnable {
    
    public final int mode;
    public final StreamingActivity activity;
    
    public StreamingMirrorRunnable(StreamingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                StreamingActivity activityInstance = this.activity;
                activityInstance.checkMirroringForCasting();
                // Reposting after the check makes the 5000 ms delay count from the end of each
                // check. The loop continues until this runnable is removed from that handler.
                StreamingActivity.getCastingHandler(activityInstance).postDelayed(this, 5000L);
                break;
            default:
                activityInstance = this.activity;
                activityInstance.checkMirroring();
                StreamingActivity.getMirroringHandler(activityInstance).postDelayed(this, 5000L);
                break;
        }
    }
}
