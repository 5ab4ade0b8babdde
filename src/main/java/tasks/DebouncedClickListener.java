/*
 * Each tap runs three steps in a fixed order: disable the view, run the listener, schedule the
 * re-enable.
 */
package tasks;

import android.os.Handler;
import android.view.View;

/**
 * Passes a tap on to the listener and turns the view off until the handler runs the re-enable
 * task half a second later, so a double tap acts once.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    private static final long DELAY_MS = 500L;

    public final View view;
    public final Handler handler;
    public final Runnable enableTask;
    public final View.OnClickListener listener;

    public DebouncedClickListener(View view, Handler handler, Runnable enableTask, View.OnClickListener listener) {
        this.view = view;
        this.handler = handler;
        this.enableTask = enableTask;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Disabled before the listener runs, so a disabled view ignores further taps until
        // enableTask runs; view may differ from the tapped v.
        view.setEnabled(false);
        listener.onClick(v);
        // enableTask must turn view back on; the half second counts from when the listener
        // returns, not from the tap.
        handler.postDelayed(enableTask, DELAY_MS);
    }
}
