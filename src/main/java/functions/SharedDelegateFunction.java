/*
 * A stateless Kotlin Function marker, shared as a single object.
 */
package functions;

import kotlin.Function;

/**
 * The single function delegate DelegateWrapper (any selector but 0) stands for. Wrappers are
 * compared by this delegate, so there is exactly one instance.
 */
public final class SharedDelegateFunction implements Function<Object> {
    public static final SharedDelegateFunction INSTANCE = new SharedDelegateFunction();

    /**
     * Private, so INSTANCE stays the only object and identity comparisons hold.
     */
    private SharedDelegateFunction() {
    }
}
