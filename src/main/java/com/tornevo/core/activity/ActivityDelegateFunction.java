/*
 * Carries no state or behaviour of its own; the private constructor keeps INSTANCE the only object
 * of this class.
 */
package com.tornevo.core.activity;

import kotlin.Function;

/**
 * The single function delegate DelegateWrapper (selector 0) stands for. Wrappers are compared by
 * this delegate, so there is exactly one instance.
 */
public final class ActivityDelegateFunction implements Function<Object> {
    public static final ActivityDelegateFunction INSTANCE = new ActivityDelegateFunction();

    private ActivityDelegateFunction() {
    }
}
