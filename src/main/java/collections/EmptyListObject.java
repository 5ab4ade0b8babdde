/*
 * One empty immutable list held under three names; all three are the same object, so identity
 * comparisons agree.
 */
package collections;

import java.util.Collections;
import java.util.List;

/** The shared empty, unmodifiable list. */
@SuppressWarnings("rawtypes")
public final class EmptyListObject {

    public static final List INSTANCE = Collections.emptyList();

    public static final List EMPTY = INSTANCE;

    public static final List emptyList = INSTANCE;

    private EmptyListObject() {
    }
}
