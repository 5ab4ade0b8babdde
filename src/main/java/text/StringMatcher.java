/*
 * Static calls into kotlin.text.StringsKt for substring, prefix and suffix tests, suffix removal,
 * trimming and splitting. contains, containsText and matches all make the same StringsKt.contains
 * call, so they behave the same. The three limit methods all end in requireNonNegativeLimit, which
 * rejects a negative limit with an IllegalArgumentException that names the value.
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Text matching and splitting, handed on to Kotlin's own string functions.
 */
public final class StringMatcher {

    private StringMatcher() {
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    /** True when the text contains the given part, such as an extension like ".gif". */
    public static boolean matches(CharSequence text, CharSequence part, boolean ignoreCase) {
        // This is only a substring test: "photo.gif.png" also matches ".gif", because the part may
        // appear anywhere.
        return StringsKt.contains(text, part, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        // Text that does not end with the suffix comes back unchanged: removeSuffix("a.mp4",
        // ".mp4") gives "a", and removeSuffix("a.mkv", ".mp4") gives "a.mkv".
        return StringsKt.removeSuffix(text, suffix);
    }

    public static CharSequence trim(CharSequence text) {
        // Kotlin's trim removes leading and trailing characters for which Char.isWhitespace is
        // true.
        return StringsKt.trim(text);
    }

    /** Splits on any of the delimiters; the trailing mask marks which Kotlin defaults were used. */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int defaultsMask) {
        // Delimiters match case-sensitively; where several could match at one position, Kotlin
        // takes the first one in array order.
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** A split limit must not be negative; 0 means no limit. */
    public static void checkSplitLimit(int limit) {
        requireNonNegativeLimit(limit);
    }

    public static void checkLimit(int limit) {
        requireNonNegativeLimit(limit);
    }

    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            // A limit of -1 throws with a message ending "but was -1"; 0 passes.
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
