/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate so it can drive Java filtering. Every
 * mode behaves the same: test casts the function to ModelMapperFunction and unboxes its result as
 * a Boolean, while and, negate and or use the interface defaults.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.activity.ModelMapperFunction;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Predicate {
    public final Function1 function;
    public final int mode;

    public FilterPredicate(Function1 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public boolean test(Object element) {
        // A function of another type throws ClassCastException, and a null result throws
        // NullPointerException on unboxing.
        switch (mode) {
            case 0:
                return (Boolean) ((ModelMapperFunction) this.function).invoke(element);
            case 1:
                return (Boolean) ((ModelMapperFunction) this.function).invoke(element);
            default:
                return (Boolean) ((ModelMapperFunction) this.function).invoke(element);
        }
    }

    @Override
    public Predicate negate() {
        switch (this.mode) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }
}
