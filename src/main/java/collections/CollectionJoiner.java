/*
 * Java entry points to Kotlin's collection functions, plus three names for the same ArrayList
 * copy. Results come straight from CollectionsKt, so their failure cases are Kotlin's.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Copying, slicing and joining of collections, handed on to Kotlin's own collection functions.
 */
public final class CollectionJoiner {

    private CollectionJoiner() {
    }

    /**
     * Returns the first count items, or all of them if there are fewer; a negative count throws
     * IllegalArgumentException.
     */
    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    /**
     * A new ArrayList with the items in iteration order; changing it leaves the source alone.
     */
    public static <T> ArrayList<T> copyList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> copyOf(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> copyToList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /**
     * Duplicates are dropped and the first-seen order is kept.
     */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /**
     * An empty collection throws NoSuchElementException.
     */
    public static <T> T first(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    /**
     * Joins the items with the separator; a null prefix or postfix means none. The transform slot
     * and the mask of defaulted arguments are taken as Kotlin's joinToString takes them: with
     * the transform left null each item is written as its string value.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, kotlin.jvm.functions.Function1<Object, ? extends CharSequence> transform,
                                      int defaultsMask) {
        // The limit of -1 means no truncation, so "..." is never written. Example: items 1, 2, 3
        // with separator ", ", a null prefix and postfix "]" give "1, 2, 3]".
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
