/*
 * Label helpers: prefix-plus-value concatenation, pad-number-suffix formatting and Kotlin
 * trimming.
 */
package text;

import kotlin.text.StringsKt;

/** Small string builders for labels. */
public final class Strings {

    private Strings() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** The number with a pad in front and a unit after: concatNumber(5, "0", " Points") gives "05 Points". */
    public static String concatNumber(int number, String pad, String suffix) {
        // The pad is put in front as given, not padded to a width: concatNumber(12, "0", "
        // Points") gives "012 Points".
        return pad + number + suffix;
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
