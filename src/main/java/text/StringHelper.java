/*
 * Static helpers: concat joins a prefix with any value's string form, and endsWith calls Kotlin's
 * suffix test, which can ignore case.
 */
package text;

import kotlin.text.StringsKt;

/** Label building and suffix checks. */
public final class StringHelper {

    private StringHelper() {
    }

    public static String concat(String prefix, Object value) {
        // String concatenation turns a null value into "null": concat("Id: ", null) gives "Id:
        // null".
        return prefix + value;
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
