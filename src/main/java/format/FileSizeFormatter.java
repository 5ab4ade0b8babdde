/*
 * Turns a byte count into a label in a single unit, K, M or G, stepping by 1024.
 */
package format;

import java.util.Locale;

/**
 * Short size labels for download buttons, such as "850K", "12.4M" or "1.2G". A length of zero or
 * less (a server that sends no Content-Length reports -1) gives "0K", which callers treat as unknown.
 */
public final class FileSizeFormatter {

    private FileSizeFormatter() {
    }

    public static String format(long bytes) {
        if (bytes <= 0) {
            return "0K";
        }
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            // Rounds to whole kilobytes with a floor of 1, so 100 bytes shows as 1K and 870400
            // bytes as 850K.
            return String.format(Locale.US, "%dK", Math.max(1, Math.round(kb)));
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            // Locale.US keeps the decimal point a dot; 13002342 bytes shows as 12.4M.
            return String.format(Locale.US, "%.1fM", mb);
        }
        return String.format(Locale.US, "%.1fG", mb / 1024.0);
    }
}
