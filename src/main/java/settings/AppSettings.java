/*
 * Thin pass-through to RemoteConfig, read again on every call, so the answers follow whatever
 * RemoteConfig holds at that moment.
 */
package settings;

import app.config.RemoteConfig;

/**
 * Tab styling settings read by the exam tabs screen: whether the custom tab layout is on, and the
 * tab indicator type it applies.
 */
public final class AppSettings {

    private AppSettings() {
    }

    public static boolean shouldApply() {
        return RemoteConfig.isEnableCustomTabLayout();
    }

    public static String getTabLayoutType() {
        return RemoteConfig.getCustomTabLayoutType();
    }
}
