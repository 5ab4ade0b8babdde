/*
 * Handles back presses for YoutubePlayer2Activity and is created enabled through super(true). In
 * fullscreen, back only toggles the player out of fullscreen. Otherwise it starts SplashActivity
 * or MainActivity depending on the activity's flags, or finishes the activity.
 */
package com.tornevo.core.activity;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

public final class YoutubeBackPressCallback extends OnBackPressedCallback {
    public final YoutubePlayer2Activity activity;

    public YoutubeBackPressCallback(YoutubePlayer2Activity youtubePlayer2Activity) {
        super(true);
        this.activity = youtubePlayer2Activity;
    }

    @Override
    public final void handleOnBackPressed() {
        boolean isFullscreen = this.activity.isFullscreen;
        if (isFullscreen) {
            // In fullscreen, back only leaves fullscreen
            com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youtubePlayer = this.activity.youtubePlayer;
            // A missing player here fails fast through Intrinsics.throwUninitializedPropertyAccessException rather than leaving fullscreen
            // silently.
            if (youtubePlayer == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                throw null;
            }
            youtubePlayer.toggleFullscreen();
        } else {
            // isNotification is checked before isSlider, so SplashActivity wins when both are set.
            // In these two cases the player activity is not finished here.
            if (this.activity.isNotification) {
                this.activity.startActivity(new Intent(this.activity, SplashActivity.class));
            } else if (this.activity.isSlider) {
                this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            } else {
                this.activity.finish();
            }
        }
    }
}
