/*
 * Wraps a Kotlin one-argument function as a LiveData Observer: each value passed to onChanged goes
 * to the wrapped function's invoke. Because it also implements FunctionAdapter, equals and
 * hashCode defer to the wrapped function, so two wrappers around the same function compare equal.
 * The kind field only chooses between using the delegate as given (0) and casting it to
 * ViewModelFunction first (any other value).
 */
package com.tornevo.core.fragment;

import androidx.lifecycle.Observer;

import function.ViewModelFunction;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * Any value other than 0 requires delegate to be a ViewModelFunction, because every method
     * then casts it and the cast would throw ClassCastException.
     */
    public final int kind;
    public final Function1 delegate;

    public FunctionObserver(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    // Compares against the other adapter's wrapped function, not against the other
                    // wrapper object itself.
                    return this.delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            default:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return ((ViewModelFunction) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return this.delegate;
            default:
                return (ViewModelFunction) this.delegate;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.delegate.hashCode();
            default:
                return ((ViewModelFunction) this.delegate).hashCode();
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                this.delegate.invoke(value);
                return;
            default:
                ((ViewModelFunction) this.delegate).invoke(value);
                return;
        }
    }
}
