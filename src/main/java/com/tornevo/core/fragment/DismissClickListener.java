/*
 * Adapts a Kotlin Function1 to an androidx Observer, so a lambda can observe LiveData.
 */
package com.tornevo.core.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observes a LiveData for a Kotlin function: each new value is handed to the function.
 */
public final class DismissClickListener implements Observer {
    public final Function1 function;
    public final int kind;

    public DismissClickListener(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // Every value, null included, goes to the function unchanged, and its return value is
        // dropped.
        function.invoke(value);
    }
}
