package menu;

import anim.AnimationListener;

import animutil.AnimationListenerAdapter;

import android.view.View;

public final class AnimationEndListener extends AnimationListenerAdapter {
    public final AnimatorSet owner;
    public boolean started;
    public int endedCount;

    public AnimationEndListener(AnimatorSet owner) {
        this.owner = owner;
        started = false;
        endedCount = 0;
    }

    @Override // animutil.AnimationListenerAdapter
    public final void onAnimationEnd(View animatedItem) {
        int count = ++endedCount;
        AnimatorSet owner = this.owner;
        if (count == owner.animators.size()) {
            AnimationListener listener = owner.listener;
            if (listener != null) {
                listener.onAnimationEnd(null);
            }
            endedCount = 0;
            started = false;
            owner.running = false;
        }
    }

    @Override // animutil.AnimationListenerAdapter
    public final void onAnimationStart(View view) {
        if (!started) {
            started = true;
            AnimationListener listener = owner.listener;
            if (listener != null) {
                listener.onAnimationStart(null);
            }
        }
    }
}
