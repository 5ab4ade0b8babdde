/*
 * Forwards a view click to one of fourteen handler methods on CoreYoutubePlayer2Activity, picked
 * by an integer fixed when the listener is built. One class thus serves every player button: each
 * button gets its own instance with its own actionId, and onClick passes the clicked view straight
 * through to the chosen activity method.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class CoreYoutubePlayer2ClickListener implements android.view.View.OnClickListener {

    // fields
    public final CoreYoutubePlayer2Activity activity; // outer instance reference
    /**
     * Ids 0 to 12 each map to one named handler; any other value, negative or above 12, falls to
     * the default branch and runs onDownloadTwoClick.
     */
    public final int actionId;       // selects which handler to run

    public CoreYoutubePlayer2ClickListener(CoreYoutubePlayer2Activity activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (actionId) {
            case 0:  activity.onFullscreenExoClick(view); break;
            case 1:  activity.onForwardClick(view); break;
            case 2:  activity.onSeekBackClick(view); break;
            case 3:  activity.onPlayClick(view); break;
            case 4:  activity.onPauseClick(view); break;
            case 5:  activity.onLandscapeClick(view); break;
            case 6:  activity.handlePortraitClick(view); break;
            case 7:  activity.onSendCommentClick(view); break;
            case 8:  activity.onOpenCommentsClick(view); break;
            case 9:  activity.onPortraitExoClick(view); break;
            case 10: activity.onBackToPortraitClick(view); break;
            case 11: activity.onQuizClick(view); break;
            case 12: activity.onDownloadOneClick(view); break;
            default: activity.onDownloadTwoClick(view); break;
        }
    }
}
