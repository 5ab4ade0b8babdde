/*
 * Shared proxy listener that merges the start and end events of every animator in an AnimatorSet
 * into one start and one end for the set's own listener. The first start is forwarded. Ends are
 * counted, and when the count reaches the number of animators, the end is forwarded and the
 * counters and the owner's running flag are reset so the set can run again. Both forwarded events
 * pass null for the view.
 */
package menu;

import androidx.core.view.ViewPropertyAnimatorListener;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import android.view.View;

public final class AnimationEndListener extends ViewPropertyAnimatorListenerAdapter {
    public final AnimatorSet owner;
    public boolean started;
    public int endedCount;

    public AnimationEndListener(AnimatorSet owner) {
        this.owner = owner;
        started = false;
        endedCount = 0;
    }

    @Override // animutil.ViewPropertyAnimatorListenerAdapter
    public final void onAnimationEnd(View animatedItem) {
        // Example: with 3 animators, the first two ends only raise the count to 1 and 2; the third
        // reaches 3 and fires the set-level end.
        int count = ++endedCount;
        AnimatorSet owner = this.owner;
        if (count == owner.animators.size()) {
            ViewPropertyAnimatorListener listener = owner.listener;
            if (listener != null) {
                listener.onAnimationEnd(null);
            }
            // The reset lets a restarted set count from zero and forward its next start.
            endedCount = 0;
            started = false;
            owner.running = false;
        }
    }

    @Override // animutil.ViewPropertyAnimatorListenerAdapter
    public final void onAnimationStart(View view) {
        // Later starts from the other animators in the same run are ignored.
        if (!started) {
            started = true;
            ViewPropertyAnimatorListener listener = owner.listener;
            if (listener != null) {
                listener.onAnimationStart(null);
            }
        }
    }
}
