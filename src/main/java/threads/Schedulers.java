/*
 * Holds the shared IO scheduler, a SchedulerType that passes each task to one process-wide cached
 * thread pool.
 */
package threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import scheduling.SchedulerType;

/**
 * The app's background schedulers.
 */
public final class Schedulers {
    /**
     * This one pool backs every IO task, so tasks scheduled from any caller share its threads.
     */
    private static final ExecutorService IO_POOL = Executors.newCachedThreadPool();

    /** For blocking work such as disk or network: a pool that grows as needed and reuses idle threads. */
    public static final SchedulerType IO = IO_POOL::execute;

    private Schedulers() {
    }
}
