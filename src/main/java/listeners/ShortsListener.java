package listeners;

import screencallbacks.BaseScreenCallback;

/**
 * Declares no methods of its own; ShortsFragment only uses it as a type.
 */
public interface ShortsListener extends BaseScreenCallback {
}
