/*
 * Static checks that each answer one question about the device on its own: root (build tags, then
 * the usual su paths), emulator hardware names, a VPN on the active network and an HTTP proxy in
 * the system properties. None of them keeps state, so they can be called in any order and
 * repeated.
 */
package security;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.io.File;

/**
 * Device checks the splash screen runs before the app starts: root, emulator build properties,
 * an active VPN and a system proxy.
 */
public final class EmulatorDetector {

    /**
     * Checked in this order, and the first path that exists ends the scan.
     */
    private static final String[] SU_PATHS = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
            "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};

    private EmulatorDetector() {}

    /** A build signed with test keys, or an su binary in one of the usual places, means rooted. */
    public static boolean isRooted(Context context) {
        // The cheap string test runs first, so file lookups happen only when the tags do not
        // already mark the build.
        if (getBuildTags().contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** The build tags in lower case, empty when the build has none. */
    public static String getBuildTags() {
        // Lower-casing makes the "test-keys" match in isRooted case-insensitive; a null TAGS
        // becomes "" so contains is simply false.
        return Build.TAGS == null ? "" : Build.TAGS.toLowerCase();
    }

    /** The emulator kernels (goldfish, ranchu) and the VirtualBox images (vbox86) name their hardware so. */
    public static boolean isEmulatorProperties() {
        // Matching is case-sensitive, so "Goldfish" would not count, and null hardware reads as no
        // match.
        String hardware = Build.HARDWARE == null ? "" : Build.HARDWARE;
        return hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox86");
    }

    /** True while the active network runs over a VPN. */
    public static boolean isVpnActive(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        // Only the active network is inspected; with none, or with no capabilities for it, the
        // answer is false.
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /** True when a system HTTP proxy host and port are set. */
    public static boolean isProxyActive(Context context) {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        // Both values must be non-empty and port "-1" counts as unset: host "proxy" with port
        // "8080" gives true, the same host with port "-1" gives false.
        return host != null && !host.isEmpty() && port != null && !port.isEmpty() && !"-1".equals(port);
    }
}
