package com.tornevo.core.activity;

import android.view.View;

/**
 * Type 0 handles back, and any other type toggles fullscreen.
 */
public final class VideoDoubtPlayerClickListener implements View.OnClickListener {
    public final int type;
    public final VideoDoubtPlayerActivity activity;

    public VideoDoubtPlayerClickListener(VideoDoubtPlayerActivity videoDoubtPlayerActivity, int n) {
        this.type = n;
        this.activity = videoDoubtPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        VideoDoubtPlayerActivity videoDoubtPlayerActivity = this.activity;
        switch (n) {
            default: {
                VideoDoubtPlayerActivity.onFullscreenClick((VideoDoubtPlayerActivity)videoDoubtPlayerActivity, (View)view);
                return;
            }
            case 0: 
        }
        VideoDoubtPlayerActivity.onBackClick((VideoDoubtPlayerActivity)videoDoubtPlayerActivity, (View)view);
    }
}
