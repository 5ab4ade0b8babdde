/*
 * Reads AppUtils on every call and inverts its share switch, so the blog action follows that
 * switch at once.
 */
package config;

import com.tornevo.core.utils.AppUtils;

/**
 * Build switches the lists read. The blog list's action is its share button, shown unless this
 * build turns sharing off.
 */
public final class AppFlags {

    private AppFlags() {
    }

    public static boolean isBlogActionEnabled() {
        return !AppUtils.isShareDisabled();
    }
}
