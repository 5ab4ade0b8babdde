/*
 * Keeps a watermark layout of NewStreamingActivity fading in and out. When run with any action
 * other than 0, the task posts a new copy of itself with action 0 to the watermark view, so the
 * animation work runs on the UI thread through View.post. The action-0 copy replaces the view's
 * animation with a new alpha fade and then calls setWatermarkLayout on the activity.
 */
package com.tornevo.core.activity;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.tornevo.core.databinding.NewStreamingBinding;

import java.util.TimerTask;

public final class NewStreamingWatermarkTask extends TimerTask {
    public final NewStreamingActivity activity;

    public NewStreamingWatermarkTask(NewStreamingActivity newStreamingActivity, int action) {
        super();
        this.action = action;
        this.activity = newStreamingActivity;
    }

    @Override
    public final void run() {
        switch (action) {

            case 0: {
                // Restart the watermark fade animation
                Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                // The fade goes from transparent to opaque over 5000 ms. Repeat mode 2 is
                // Animation.REVERSE and count -1 is INFINITE, so the view keeps pulsing between
                // alpha 0 and 1 until cleared.
                alphaAnimation.setDuration(5000);
                alphaAnimation.setRepeatMode(2);
                alphaAnimation.setRepeatCount(-1);
                // binding is read and checked each time it is used. If the activity has not set
                // it, Kotlin's uninitialized-property exception is thrown instead of a
                // NullPointerException.
                NewStreamingBinding binding = this.activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clearing first drops the endless animation from the previous run before a new
                // one starts.
                binding.watermarkLayout.rootView.clearAnimation();
                NewStreamingBinding refreshedBinding = this.activity.binding;
                if (refreshedBinding != null) {
                    refreshedBinding.watermarkLayout.rootView.startAnimation(alphaAnimation);
                    this.activity.setWatermarkLayout();
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                // Runs the animation step on the view's thread
                NewStreamingBinding binding = this.activity.binding;
                if (binding != null) {
                    // The posted task carries action 0, so it performs the animation step and does
                    // not post again.
                    binding.watermarkLayout.rootView.post(new NewStreamingWatermarkTask(this.activity, 0));
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

        }
    }

    // Selects which step this task performs
    public final int action;
}
