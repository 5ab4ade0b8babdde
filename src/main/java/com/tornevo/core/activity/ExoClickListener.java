/*
 * Routes a click to a static ExoActivity handler chosen by type: 0 opens speed from settings, 1
 * toggles full screen, 2 handles the popup full-screen click, and any other value shows settings.
 * The activity and the view are passed on.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class ExoClickListener implements View.OnClickListener {
    // Selects which activity handler receives the click.
    public final int type;
    public final ExoActivity activity;

    public ExoClickListener(ExoActivity exoActivity, int type) {
        this.type = type;
        this.activity = exoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ExoActivity.openSpeedFromSettings(this.activity, view);
                return;
            case 1:
                ExoActivity.toggleFullScreen(this.activity, view);
                return;
            case 2:
                ExoActivity.onPopupFullScreenClick(this.activity, view);
                return;
            default:
                ExoActivity.showSettingsOnClick(this.activity, view);
                return;
        }
    }
}
