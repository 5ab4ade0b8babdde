/*
 * Wraps System.currentTimeMillis so callers read wall-clock time through one static method.
 */
package timeutil;

/** The current time, in epoch milliseconds. */
public final class TimeProvider {

    private TimeProvider() {
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
