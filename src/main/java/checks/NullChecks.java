/*
 * Static pass-throughs to Kotlin's Intrinsics, so Java code raises the same null and
 * uninitialized-property failures that compiled Kotlin would. Each check throws when its value is
 * null and returns otherwise.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks used by converted Kotlin code; each hands on to Kotlin's own Intrinsics.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParameterNotNull(Object value, String paramName) {
        // The same check as checkParameter under a second name.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
