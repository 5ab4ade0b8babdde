/*
 * Click guard that keeps the time of the last click it let through and drops any click arriving
 * less than a second after it.
 */
package screencallbacks;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs its action on a click, but ignores a click that comes within a second of the last one it
 * ran, so a double tap does not open a screen twice.
 */
public final class SafeClickListener implements View.OnClickListener {
    private static final long INTERVAL_MILLIS = 1000L;

    public final Function0<?> action;
    private long lastClickTime;

    public SafeClickListener(Function0<?> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // elapsedRealtime counts from boot and does not jump when the wall clock is changed, so
        // clock edits cannot skew the gap.
        long now = SystemClock.elapsedRealtime();
        // Example: a run at 5000 ms, a tap at 5600 is dropped (600 < 1000), a tap at 6000 runs
        // (1000 is not < 1000); dropped taps never move lastClickTime.
        if (now - lastClickTime < INTERVAL_MILLIS) {
            return;
        }
        lastClickTime = now;
        action.invoke();
    }
}
