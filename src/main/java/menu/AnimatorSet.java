package menu;

import anim.ViewAnimator;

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
    public final ArrayList<ViewAnimator> animators;

    public AnimatorSet() {
        duration = -1L;
        proxyListener = new AnimationEndListener(this);
        animators = new ArrayList<>();
    }

    public final void cancel() {
        if (!running) {
            return;
        }
        Iterator<ViewAnimator> iterator = animators.iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel();
        }
        running = false;
    }

    public final void start() {
        if (running) {
            return;
        }
        Iterator<ViewAnimator> iterator = animators.iterator();
        while (iterator.hasNext()) {
            ViewAnimator animator = iterator.next();
            long duration = this.duration;
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            BaseInterpolator interpolator = this.interpolator;
            if (interpolator != null) {
                View view = (View) animator.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if (listener != null) {
                animator.setListener(proxyListener);
            }
            View view2 = (View) animator.viewRef.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        running = true;
    }

}
