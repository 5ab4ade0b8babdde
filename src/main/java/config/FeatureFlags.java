/*
 * Both switches are constants returning false; nothing is read, so their answers never change
 * while the app runs.
 */
package config;

/**
 * Home screen section switches that HomeFragment3 reads when it is built. The configuration model
 * has no key that turns the visitor stats or the live class section off, so both stay on.
 */
public final class FeatureFlags {

    private FeatureFlags() {
    }

    public static boolean isVisitorStatsDisabled() {
        return false;
    }

    public static boolean isLiveClassDisabled() {
        return false;
    }
}
