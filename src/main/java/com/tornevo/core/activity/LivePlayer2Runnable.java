/*
 * Runs one LivePlayer2Activity control step: type 0 enables the controls, and any other type hides
 * them.
 */
package com.tornevo.core.activity;

public final class LivePlayer2Runnable implements Runnable {
    public final int type;
    public final LivePlayer2Activity activity;

    public LivePlayer2Runnable(LivePlayer2Activity livePlayer2Activity, int n) {
        this.type = n;
        this.activity = livePlayer2Activity;
    }

    @Override
    public final void run() {
        int n = this.type;
        LivePlayer2Activity livePlayer2Activity = this.activity;
        switch (n) {
            default: {
                LivePlayer2Activity.hideControls((LivePlayer2Activity)livePlayer2Activity);
                return;
            }
            case 0: 
        }
        LivePlayer2Activity.enableControls((LivePlayer2Activity)livePlayer2Activity);
    }
}
