/*
 * Moves the player's fullscreen view into the activity's content root on enter and takes it out
 * again on exit, keeping the inline player view hidden in between. Both callbacks check
 * activity.isFullscreen before running YoutubePlayerClickListener kind 1. The toggle therefore
 * runs only when the window state does not already match, whichever side started the change.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fullscreen of YoutubePlayer2Activity's player: the player hands over its fullscreen view, which
 * is laid over the whole window while the inline player is hidden; the window, action bar and
 * orientation follow through YoutubePlayerClickListener's fullscreen toggle.
 */
public final class PlayerFullscreenListener implements FullscreenListener {
    public final YoutubePlayer2Activity activity;
    /**
     * The view added in onEnterFullscreen, kept so that onExitFullscreen can detach it; it is null
     * whenever fullscreen is not active.
     */
    private View fullscreenView;

    public PlayerFullscreenListener(YoutubePlayer2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnterFullscreen(View view, Function0<Unit> exitFullscreen) {
        fullscreenView = view;
        activity.binding.youtubePlayerView.setVisibility(View.GONE);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // MATCH_PARENT in both directions makes the fullscreen view fill the whole content area
        // while the inline player is gone.
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Toggles only when the activity is not yet marked fullscreen, so an activity already in
        // fullscreen is not flipped back out.
        if (!activity.isFullscreen) {
            new YoutubePlayerClickListener(activity, 1).onClick(view);
        }
    }

    @Override
    public void onExitFullscreen() {
        // Detaches the view from whatever parent holds it; a repeated exit finds fullscreenView
        // null and skips this step.
        if (fullscreenView != null && fullscreenView.getParent() instanceof ViewGroup) {
            ((ViewGroup) fullscreenView.getParent()).removeView(fullscreenView);
        }
        fullscreenView = null;
        activity.binding.youtubePlayerView.setVisibility(View.VISIBLE);
        if (activity.isFullscreen) {
            // Runs the same toggle with a null view, the reverse of the call in onEnterFullscreen.
            new YoutubePlayerClickListener(activity, 1).onClick(null);
        }
    }
}
