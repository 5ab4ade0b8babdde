/*
 * Holds two unrelated static helpers: init forwards to the startup initializer, and formatFileSize
 * builds a short size label.
 */
package common;

/**
 * Start-up work the opening screen runs while no messaging token is stored: the same token request
 * the splash screen makes (startup.AppInitializer).
 */
public final class AppInitializer {

    private AppInitializer() {}

    public static void init() {
        startup.AppInitializer.initialize();
    }

    /**
     * A download size for a button label: whole kilobytes below a megabyte ("0K" for zero bytes),
     * else megabytes or gigabytes with one decimal. A negative size (none sent) gives "".
     */
    public static String formatFileSize(long size) {
        if (size < 0) {
            return "";
        }
        if (size < 1024L * 1024L) {
            // Integer division truncates: 1536 bytes give 1K and 1023 bytes give 0K.
            return (size / 1024L) + "K";
        }
        if (size < 1024L * 1024L * 1024L) {
            // Locale.US keeps the dot as the decimal separator; 1572864 bytes give 1.5M.
            return String.format(java.util.Locale.US, "%.1fM", size / (1024.0 * 1024.0));
        }
        return String.format(java.util.Locale.US, "%.1fG", size / (1024.0 * 1024.0 * 1024.0));
    }
}
