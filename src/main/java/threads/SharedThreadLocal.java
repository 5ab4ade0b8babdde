/*
 * Gives code one call that removes the current thread's value from ThreadLocalHolder.threadLocal;
 * other threads' values stay as they are.
 */
package threads;

import compat.ThreadLocalHolder;

/**
 * The shared per-thread lookup value ({@link ThreadLocalHolder}): clear drops this thread's one,
 * so a lookup that failed half-way leaves nothing behind for the next.
 */
public final class SharedThreadLocal {

    private SharedThreadLocal() {
    }

    public static void clear() {
        ThreadLocalHolder.threadLocal.remove();
    }
}
