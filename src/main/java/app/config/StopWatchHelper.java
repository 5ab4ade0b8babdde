/*
 * Sums the lengths of running stretches measured on SystemClock.elapsedRealtime, a monotonic clock
 * that keeps counting during deep sleep, so wall-clock changes do not affect the total.
 */
package app.config;

import android.os.SystemClock;

/**
 * Measures how long a video has been watched: start, pause and resume around the playback, and
 * read the running total in milliseconds. Paused time does not count.
 */
public final class StopWatchHelper {
    /**
     * Total of all finished running stretches; the current stretch is added only by pause, or on
     * the fly when read.
     */
    private long elapsedBeforeRun;
    private long runStartedAt;
    private boolean running;

    public void start() {
        elapsedBeforeRun = 0L;
        runStartedAt = SystemClock.elapsedRealtime();
        running = true;
    }

    public void pause() {
        if (running) {
            elapsedBeforeRun += SystemClock.elapsedRealtime() - runStartedAt;
            running = false;
        }
    }

    public void resume() {
        if (!running) {
            runStartedAt = SystemClock.elapsedRealtime();
            running = true;
        }
    }

    public void stop() {
        pause();
    }

    public void reset() {
        elapsedBeforeRun = 0L;
        running = false;
    }

    /** The watched time so far, in milliseconds. */
    public long getElapsedTime() {
        // Example: start at 1000 and pause at 4000 gives 3000; resume at 10000 and a read at 12000
        // gives 3000 + 2000 = 5000.
        return running ? elapsedBeforeRun + SystemClock.elapsedRealtime() - runStartedAt : elapsedBeforeRun;
    }

    public long getElapsedMillis() {
        return getElapsedTime();
    }

    @Override
    public String toString() {
        return "StopWatchHelper{elapsed=" + getElapsedTime() + "ms, running=" + running + "}";
    }
}
