/*
 * Runs one handler step chosen by kind, with target holding the object to act on. Kind 1 shows the
 * failed dialog held by GoogleDriveCourseActivity. Kind 8 restarts the fading animation on the
 * live web player's watermark, then refreshes its layout. Any other kind does nothing.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * Short tasks posted to a handler; kind says which: 1 shows the "transaction failed" dialog of
 * the Google Drive course screen once it is built, 8 fades the live web player's watermark in and
 * out and moves it (posted by ActivityScreenshotTask kind 6).
 */
public final class PlaybackTickTask implements Runnable {
    public final Object target;
    public final int kind;

    public PlaybackTickTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // For kind 1, target must be a GoogleDriveCourseActivity, or the cast throws.
                GoogleDriveCourseActivity.getFailedDialog((GoogleDriveCourseActivity) target).show();
                return;
            case 8: {
                // Fades from 0 to 1 over 5000 ms, reversing each cycle, forever.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(5000L);
                alphaAnimation.setRepeatMode(2);
                alphaAnimation.setRepeatCount(-1);
                // For kind 8, target is the ActivityScreenshotTask that posted this task, and the
                // player is that task's own target.
                WebViewPlayerActivityLiveNew activity = (WebViewPlayerActivityLiveNew) ((ActivityScreenshotTask) target).target;
                View watermark = WebViewPlayerActivityLiveNew.getBinding(activity).watermarkLayout.watermark;
                // Any running animation is cleared first, so each tick restarts the fade from
                // alpha 0.
                watermark.clearAnimation();
                watermark.startAnimation(alphaAnimation);
                // After the animation restarts, the watermark layout is refreshed; the effect of
                // that refresh is not shown here.
                WebViewPlayerActivityLiveNew.refreshWatermarkLayout(activity);
                return;
            }
        }
    }
}
