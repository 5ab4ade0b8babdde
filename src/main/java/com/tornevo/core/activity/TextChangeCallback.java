/*
 * Adapts a Kotlin one-argument function to a text-change hook: invoke receives the new text and,
 * for kind 4, forwards it as a string to the owning categories fragment.
 */
package com.tornevo.core.activity;

import com.tornevo.core.fragment.TestSeriesCategoriesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 4: the text typed in the test series categories' filter box is searched for (the
 * fragment searches from three characters on).
 */
public final class TextChangeCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object owner;
    public final Object binding;

    public TextChangeCallback(int kind, Object owner, Object binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public Unit invoke(Object text) {
        // Other kinds do nothing, and every call returns Unit.INSTANCE. String.valueOf turns a
        // null text into the string "null".
        if (kind == 4) {
            ((TestSeriesCategoriesFragment) owner).searchTestSeries(String.valueOf(text));
        }
        return Unit.INSTANCE;
    }
}
