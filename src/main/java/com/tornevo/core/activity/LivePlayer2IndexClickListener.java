/*
 * Passes an index fixed at construction to one of LivePlayer2Activity's selection handlers: type 0
 * selects a quality, type 1 a speed, and any other type a tab.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class LivePlayer2IndexClickListener implements View.OnClickListener {
    public final int type;
    public final LivePlayer2Activity activity;
    public final int index;

    /**
     * The index is the second argument and the type the third. Swapping them at a call site would
     * route the click to the wrong handler.
     */
    public LivePlayer2IndexClickListener(LivePlayer2Activity livePlayer2Activity, int n, int n2) {
        this.type = n2;
        this.activity = livePlayer2Activity;
        this.index = n;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        LivePlayer2Activity livePlayer2Activity = this.activity;
        int n2 = this.index;
        switch (n) {
            case 1: {
                LivePlayer2Activity.onSpeedSelected((LivePlayer2Activity)livePlayer2Activity, (int)n2, (View)view);
                return;
            }
            case 0: {
                LivePlayer2Activity.onQualitySelected((LivePlayer2Activity)livePlayer2Activity, (int)n2, (View)view);
                return;
            }
        }
        LivePlayer2Activity.onTabSelected((LivePlayer2Activity)livePlayer2Activity, (int)n2, (View)view);
    }
}
