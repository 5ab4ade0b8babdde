/*
 * Pairs a fragment with a kind so that a posted task can choose its work when the handler runs it;
 * run switches on the kind and reads nothing else from the fragment.
 */
package ui;

import androidx.fragment.app.Fragment;

/**
 * Deferred task that a fragment posts with a kind. Its only creator is MarketFragmentFinance
 * (kind 4, posted half a second after the view is set up); that fragment replays its cached market
 * data before posting and has no deferred step of its own to call, so kind 4 has no action here.
 */
public final class FragmentRunnable implements Runnable {
    public final Fragment owner;
    public final int kind;

    public FragmentRunnable(Fragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default:
                // No kind has a target yet (see the class comment).
                return;
        }
    }
}
