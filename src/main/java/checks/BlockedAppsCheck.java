/*
 * Decides whether a screen must close by reading the stored blocked-app list as JSON and asking
 * the package manager about each entry. Every public check funnels into shouldFinish, which
 * funnels into findInstalledBlockedApps, so the answer is the same whichever name a screen uses.
 */
package checks;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.BlockedAppModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The check the player and PDF screens run before they show content: they close when an app on
 * the blocked list (BLOCKED_APP_LIST in the app preferences, as the server sent it) is installed
 * on the device. The screens ask under several names; all of them are this one check.
 */
public final class BlockedAppsCheck {
    private BlockedAppsCheck() {
    }

    /** The names of the listed apps that are installed, joined by ", "; empty when none is. */
    public static String findInstalledBlockedApps(Context context, List<BlockedAppModel> blockedApps) {
        PackageManager packageManager = context.getPackageManager();
        StringBuilder names = new StringBuilder();
        for (BlockedAppModel app : blockedApps) {
            try {
                // Only the throw matters here: getPackageInfo throws NameNotFoundException for a
                // package that is not installed, and that entry is skipped.
                packageManager.getPackageInfo(app.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException notInstalled) {
                continue;
            }
            // Separators go only between names: with A and C of A, B, C installed, the result is
            // "A, C".
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(app.getName());
        }
        return names.toString();
    }

    /**
     * The message is just the joined names, as findInstalledBlockedApps builds them.
     */
    public static String buildBlockedAppsMessage(Context context, List<BlockedAppModel> blockedApps) {
        return findInstalledBlockedApps(context, blockedApps);
    }

    /** True when an app of the stored blocked list is installed. */
    public static boolean shouldFinish(Activity activity) {
        // With no stored list the preference is null, Gson returns null for it, and the check
        // answers false rather than throwing.
        List<BlockedAppModel> blockedApps = new Gson().fromJson(AppUtils.getSharedPreferences(activity).getString("BLOCKED_APP_LIST", null),
                new TypeToken<ArrayList<BlockedAppModel>>() {}.getType());
        return blockedApps != null && !findInstalledBlockedApps(activity, blockedApps).isEmpty();
    }

    public static boolean isBlocked(Activity activity) {
        return shouldFinish(activity);
    }

    public static boolean isRestricted(Activity activity) {
        return shouldFinish(activity);
    }

    public static boolean isRestrictedDevice(Activity activity) {
        return shouldFinish(activity);
    }

    public static boolean isSecurityRestricted(Activity activity) {
        return shouldFinish(activity);
    }

    public static boolean isUnsafeDevice(Activity activity) {
        return shouldFinish(activity);
    }

    public static boolean hasBlockedAppInstalled(Activity activity) {
        return shouldFinish(activity);
    }
}
