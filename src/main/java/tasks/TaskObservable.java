/*
 * Holds a Callable that TaskSubscriber can later run on a chosen scheduler; nothing runs when the
 * object is built.
 */
package tasks;

import java.util.concurrent.Callable;

/**
 * A piece of work whose result is produced by calling it; TaskSubscriber runs it on a scheduler.
 */
public final class TaskObservable {
    public final Callable<?> callable;

    public TaskObservable(Callable<?> callable) {
        this.callable = callable;
    }
}
