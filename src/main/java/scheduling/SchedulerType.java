/*
 * One void method takes a Runnable, so any result has to travel through the task itself.
 */
package scheduling;

/**
 * Where a background task runs: the scheduler hands each task to its own threads.
 */
public interface SchedulerType {
    void schedule(Runnable task);
}
