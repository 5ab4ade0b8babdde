/*
 * Static pass-throughs to ActivityCompat for asking permissions and for the rationale check, with
 * three names for the same check.
 */
package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Runtime permission requests and rationale checks, handed on to AndroidX ActivityCompat.
 */
public final class PermissionCompat {

    /**
     * Private, so the class is only used through its static methods.
     */
    private PermissionCompat() {
    }

    /**
     * The answer comes back to the activity's onRequestPermissionsResult under requestCode.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Same call as shouldShowRequestPermissionRationale; shouldShowRequestRationale below is a
     * third name for it.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static boolean shouldShowRequestRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
