/*
 * A ticker step that schedules itself again: each run advances a shared position counter, scrolls
 * the fragment's ticker list to that position and posts itself on the same Handler one second
 * later. The chain stops once the binding or the view is gone.
 */
package ui;

import android.os.Handler;

import com.tornevo.core.fragment.MarketFragmentFinance;

import kotlin.jvm.internal.Ref;

/**
 * Moves the market ticker on by one row each second, for as long as the screen's view exists.
 */
public final class TickerAutoScrollRunnable implements Runnable {
    private static final long STEP_MILLIS = 1000L;

    public final MarketFragmentFinance fragment;
    public final Ref.IntRef position;
    public final Handler handler;

    public TickerAutoScrollRunnable(MarketFragmentFinance fragment, Ref.IntRef position, Handler handler) {
        this.fragment = fragment;
        this.position = position;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Returning without posting again ends the loop, so a destroyed view stops the chain.
        if (fragment.binding == null || fragment.getView() == null) {
            return;
        }
        // position is a Ref.IntRef shared with the creator, which therefore sees the advanced
        // index; starting from 0, the runs scroll to 1, 2, 3 and so on.
        position.element++;
        fragment.binding.tickerRecyclerView.smoothScrollToPosition(position.element);
        handler.postDelayed(this, STEP_MILLIS);
    }
}
