/*
 * Click listener for YoutubePlayer2Activity, chosen by mode. Mode 0 forwards the click to the
 * activity's share handler. Any other mode toggles the activity's isFullscreen flag and sets the
 * window state to match.
 */
package com.tornevo.core.activity;

import android.view.View;

import androidx.appcompat.app.ActionBar;

import kotlin.jvm.internal.Intrinsics;

public final class YoutubePlayerClickListener implements View.OnClickListener {
    public final int mode;
    public final YoutubePlayer2Activity activity;

    public YoutubePlayerClickListener(YoutubePlayer2Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode)
        {
            case 0:
            {
                YoutubePlayer2Activity.onShareClick(this.activity, view);
                break;
            }
            default:
            {
                final YoutubePlayer2Activity b = this.activity;
                // Leaving fullscreen resets the system UI visibility to 0 and shows the action bar
                // again; entering fullscreen applies its own flag value, hides the bar and
                // requests a different orientation.
                if (b.isFullscreen) {
                    b.isFullscreen = false;
                    b.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (b.getSupportActionBar() != null) {
                        final ActionBar supportActionBar = b.getSupportActionBar();
                        // The bar is fetched a second time after the null test, and checkNotNull
                        // throws if that second call returns null.
                        Intrinsics.checkNotNull(supportActionBar);
                        supportActionBar.show();
                    }
                    b.setRequestedOrientation(1);
                }
                else {
                    // The flag is flipped first, so isFullscreen already holds the new state while
                    // the window changes are applied.
                    b.isFullscreen = true;
                    b.getWindow().getDecorView().setSystemUiVisibility(4102);
                    if (b.getSupportActionBar() != null) {
                        final ActionBar supportActionBar2 = b.getSupportActionBar();
                        Intrinsics.checkNotNull(supportActionBar2);
                        supportActionBar2.hide();
                    }
                    b.setRequestedOrientation(6);
                }
                break;
            }
        }
    }
}
