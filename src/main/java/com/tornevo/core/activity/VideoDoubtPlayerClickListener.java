/*
 * Handles VideoDoubtPlayerActivity's clicks: type 0 acts as back, and any other type toggles the
 * screen orientation.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class VideoDoubtPlayerClickListener implements View.OnClickListener {
    public final int type;
    public final VideoDoubtPlayerActivity activity;

    public VideoDoubtPlayerClickListener(VideoDoubtPlayerActivity videoDoubtPlayerActivity, int type) {
        this.type = type;
        this.activity = videoDoubtPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        VideoDoubtPlayerActivity videoDoubtPlayerActivity = this.activity;
        switch (n) {
            default: {
                // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so landscape switches to
                // portrait; portrait or an undefined orientation switches to landscape.
                if (videoDoubtPlayerActivity.getResources().getConfiguration().orientation == 2) videoDoubtPlayerActivity.setPortrait(); else videoDoubtPlayerActivity.setLandscape();
                return;
            }
            case 0: 
        }
        videoDoubtPlayerActivity.onBackPressed();
    }
}
