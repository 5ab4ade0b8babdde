/*
 * A single static hook that logs a screen view through AppLogger.
 */
package helper;

import logging.AppLogger;

/**
 * Hook a fragment calls once its views are set up; it logs the screen like other screens do.
 */
public final class FragmentHooks {

    private FragmentHooks() {
    }

    public static void onViewSetup() {
        AppLogger.logScreen();
    }
}
