/*
 * Routes a click to one of LivePlayer2Activity's static handlers, chosen by a type fixed at
 * construction. Types 0 to 8 cover back, fullscreen, settings, quality, speed, chat, lock, rotate
 * and share, and any other value retries.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class LivePlayer2ClickListener implements View.OnClickListener {
    /**
     * Read on every click; the listener keeps no other state, so one instance always triggers the
     * same handler.
     */
    public final int type;
    public final LivePlayer2Activity activity;

    public LivePlayer2ClickListener(LivePlayer2Activity livePlayer2Activity, int n) {
        this.type = n;
        this.activity = livePlayer2Activity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        LivePlayer2Activity livePlayer2Activity = this.activity;
        switch (n) {
            // Each case returns at once, so exactly one handler runs per click.
            case 0: {
                LivePlayer2Activity.onBackClick((LivePlayer2Activity)livePlayer2Activity, (View)view);
                return;
            }
            case 1: {
                LivePlayer2Activity.onFullscreenClick((LivePlayer2Activity)livePlayer2Activity, (View)view);
                return;
            }
            case 2: {
                LivePlayer2Activity.onSettingsClick((LivePlayer2Activity)livePlayer2Activity, (View)view);
                return;
            }
            case 3: {
                LivePlayer2Activity.onQualityClick((LivePlayer2Activity)livePlayer2Activity, (View)view);
                return;
            }
            case 4: {
                LivePlayer2Activity.onSpeedClick((LivePlayer2Activity)livePlayer2Activity, (View)view);
                return;
            }
            case 5: {
                LivePlayer2Activity.onChatClick((LivePlayer2Activity)livePlayer2Activity, (View)view);
                return;
            }
            case 6: {
                LivePlayer2Activity.onLockClick((LivePlayer2Activity)livePlayer2Activity, (View)view);
                return;
            }
            case 7: {
                LivePlayer2Activity.onRotateClick((LivePlayer2Activity)livePlayer2Activity, (View)view);
                return;
            }
            case 8: {
                LivePlayer2Activity.onShareClick((LivePlayer2Activity)livePlayer2Activity, (View)view);
                return;
            }
        }
        // Reached by any type outside 0 to 8, for example 9 or -1.
        LivePlayer2Activity.onRetryClick((LivePlayer2Activity)livePlayer2Activity, (View)view);
    }
}
