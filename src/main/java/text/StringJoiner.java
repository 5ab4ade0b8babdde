/*
 * Returns new StringBuilders that already hold a first value, with or without a trailing
 * separator, for callers to keep appending to.
 */
package text;

/** Starts a text to which more parts are appended. */
public final class StringJoiner {

    private StringJoiner() {
    }

    /** The value followed by the separator, ready for the next part. */
    public static StringBuilder join(Object value, String separator) {
        // join(3, ", ") starts the builder as "3, ", so the caller appends the next part without
        // adding a separator.
        return new StringBuilder().append(value).append(separator);
    }

    public static StringBuilder of(Object value) {
        return new StringBuilder().append(value);
    }
}
