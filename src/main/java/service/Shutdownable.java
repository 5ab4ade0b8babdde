/*
 * One method: release what the object holds once callers are done.
 */
package service;

/**
 * Something holding resources that can be shut down once it is no longer used.
 */
public interface Shutdownable {
    void shutdown();
}
