/*
 * Defers a TaskObservable's callable to a SchedulerType: subscribe gives the scheduler a Runnable
 * that calls it once and drops the result.
 */
package tasks;

import scheduling.SchedulerType;

/**
 * Runs a TaskObservable on a scheduler once subscribe is called. The result is not used; a task
 * that throws fails on the scheduler's thread.
 */
public final class TaskSubscriber {
    public final TaskObservable observable;
    public final SchedulerType scheduler;

    public TaskSubscriber(TaskObservable observable, SchedulerType scheduler) {
        this.observable = observable;
        this.scheduler = scheduler;
    }

    public void subscribe() {
        scheduler.schedule(() -> {
            try {
                observable.callable.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
