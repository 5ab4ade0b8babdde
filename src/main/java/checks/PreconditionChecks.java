/*
 * Static pass-throughs to Kotlin's Intrinsics. Several names share one check, so callers may use
 * any of them and get the same exception on a null.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality preconditions used by converted Kotlin code. Each check hands on to
 * Kotlin's own Intrinsics, so failures throw the same exceptions Kotlin code would.
 */
public final class PreconditionChecks {

    private PreconditionChecks() {
    }

    /**
     * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise
     * first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Throws with the given message when the value is null.
     */
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** Checks a value returned by a platform call, named by its expression. */
    public static void checkNotNullValue(Object value, String expression) {
        // The expression string only names the value in the failure message;
        // checkNotNullExpressionValue below does the same check.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Always throws, naming the lateinit property that was read before it was set.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A freshly inflated item view must exist before a view holder is built on it. */
    public static void prepareView(Object view) {
        Intrinsics.checkNotNull(view);
    }
}
