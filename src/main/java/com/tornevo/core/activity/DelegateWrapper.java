/*
 * Wraps one of two singleton function objects behind a Kotlin FunctionAdapter, choosing it by an
 * integer selector: 0 picks ActivityDelegateFunction and any other value picks
 * SharedDelegateFunction. equals and hashCode both defer to the chosen singleton, so two wrappers
 * compare equal exactly when their delegates do, and equal wrappers always share a hash.
 */
package com.tornevo.core.activity;

import functions.SharedDelegateFunction;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class DelegateWrapper implements FunctionAdapter {
    public final int selector;

    public DelegateWrapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        switch (selector) {
            case 0:
                return ActivityDelegateFunction.INSTANCE;
            default:
                return SharedDelegateFunction.INSTANCE;
        }
    }

    /**
     * Only another DelegateWrapper can be equal. A wrapper with selector 3 equals one with
     * selector 7, because both resolve to SharedDelegateFunction.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result = false;

        switch (selector) {
            case 0:
                if (other instanceof DelegateWrapper && other instanceof FunctionAdapter)
                    result = ActivityDelegateFunction.INSTANCE.equals(((FunctionAdapter) other).getFunctionDelegate());
                return result;
            default:
                if (other instanceof DelegateWrapper && other instanceof FunctionAdapter)
                    result = SharedDelegateFunction.INSTANCE.equals(((FunctionAdapter) other).getFunctionDelegate());
                return result;
        }
    }

    @Override
    public final int hashCode() {
        switch (selector) {
            case 0:
                return ActivityDelegateFunction.INSTANCE.hashCode();
            default:
                return SharedDelegateFunction.INSTANCE.hashCode();
        }
    }
}
