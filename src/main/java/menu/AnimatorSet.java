/*
 * Runs a list of ViewPropertyAnimatorCompat animators as one group. start() applies the shared
 * duration, interpolator and proxy listener to each animator and starts them all. The
 * AnimationEndListener proxy clears running once every animator has ended. cancel() cancels every
 * animator and clears running. The running flag makes repeated start or cancel calls no-ops.
 */
package menu;

import androidx.core.view.ViewPropertyAnimatorCompat;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import android.view.View;
import android.view.animation.BaseInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatorSet {
    public ViewPropertyAnimatorListenerAdapter listener;
    public final AnimationEndListener proxyListener;
    public long duration;
    public BaseInterpolator interpolator;
    public boolean running;
    public final ArrayList<ViewPropertyAnimatorCompat> animators;

    public AnimatorSet() {
        // -1 means no shared duration, so each animator keeps its own.
        duration = -1L;
        // One proxy instance is shared by all animators so it can count their ends together.
        proxyListener = new AnimationEndListener(this);
        animators = new ArrayList<>();
    }

    public final void cancel() {
        // Cancelling a set that is not running does nothing, even when animators are present.
        if (!running) {
            return;
        }
        Iterator<ViewPropertyAnimatorCompat> iterator = animators.iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel();
        }
        running = false;
    }

    public final void start() {
        // A set already running ignores start until it ends or is cancelled.
        if (running) {
            return;
        }
        Iterator<ViewPropertyAnimatorCompat> iterator = animators.iterator();
        while (iterator.hasNext()) {
            ViewPropertyAnimatorCompat animator = iterator.next();
            long duration = this.duration;
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            BaseInterpolator interpolator = this.interpolator;
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
            // With no listener the proxy is never attached, so running stays true until cancel()
            // is called.
            if (listener != null) {
                animator.setListener(proxyListener);
            }
            animator.start();
        }
        running = true;
    }

}
