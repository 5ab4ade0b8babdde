/*
 * No initial value is set, so get returns null on each thread until that thread sets one.
 */
package compat;

import android.util.TypedValue;

/**
 * One TypedValue per thread for resource lookups, so a lookup does not allocate a new one.
 */
public final class ThreadLocalHolder {
    public static final ThreadLocal<TypedValue> threadLocal = new ThreadLocal<>();

    private ThreadLocalHolder() {
    }
}
