/*
 * Java-callable wrappers over kotlin.text.StringsKt: the three comparison methods all make the
 * same equals call with an ignoreCase flag, and split separates text on any of several delimiter
 * strings.
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;

/** String comparison and splitting, handed on to Kotlin's own string functions. */
public final class StringExtensions {

    private StringExtensions() {
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        // StringsKt.equals treats two nulls as equal and null against a non-null string as
        // unequal.
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean isEqual(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean matches(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /** Splits on any of the delimiters; the trailing mask marks which Kotlin defaults were used. */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int defaultsMask) {
        // The false is Kotlin's ignoreCase, so delimiters match case-sensitively; a limit of 0
        // returns every piece.
        return StringsKt.split(text, delimiters, false, limit);
    }
}
