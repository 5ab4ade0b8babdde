/*
 * Java-callable list builders, most of them returning fresh growable ArrayLists, alongside a
 * single-element read-only list, a cast to a mutable list, and a close helper for failure paths.
 */
package collections;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Small list helpers (the Kotlin standard library's listOf, arrayListOf, toList ...) in the form
 * the Java screens call them, and the base URL of the retired DoubtNut API.
 */
public final class CollectionUtils {
    /** The DoubtNut API is no longer supported; its client still needs a base URL. */
    public static final String DOUBT_NUT_BASE_URL = "https://api.doubtnut.example/";

    private CollectionUtils() {
    }

    /** A list of the array's items that callers may add to (Kotlin's mutableListOf). */
    public static <T> List<T> asList(T[] array) {
        // Arrays.asList alone is fixed-size; the ArrayList built from it accepts add and remove,
        // so an array of two gives a list of two that can grow.
        return new ArrayList<>(Arrays.asList(array));
    }

    public static <T> ArrayList<T> arrayListOf(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    /** An unmodifiable list of the one element. */
    public static <T> List<T> listOf(T element) {
        // Adding to or removing from it throws UnsupportedOperationException.
        return Collections.singletonList(element);
    }

    /** A new list with the array's elements. */
    public static <T> List<T> toList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    /** The list itself when it is mutable; throws ClassCastException for a read-only Kotlin list. */
    public static List asMutableList(Object list) {
        return TypeIntrinsics.asMutableList(list);
    }

    /**
     * Closes the resource after a failure: an error while closing is added to the failure as
     * suppressed, so the failure that is rethrown keeps it.
     */
    public static void addSuppressed(Closeable resource, Throwable failure) {
        // A null resource has nothing to close, and the failure is left as it is.
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (IOException closeError) {
            failure.addSuppressed(closeError);
        }
    }
}
