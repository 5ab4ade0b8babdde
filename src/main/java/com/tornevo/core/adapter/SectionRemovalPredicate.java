/*
 * Java Predicate that forwards each test to a stored callback and chooses how to call it by mode.
 * Modes 1 and 2 treat the callback as a Kotlin Function1, while mode 0 and any other value treat
 * it as an IdMatchPredicate. The result of invoke is cast to Boolean and unboxed into the test
 * answer.
 */
package com.tornevo.core.adapter;

import callbacks.ItemClickCallback;

import com.tornevo.core.activity.PlanSelectListener;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class SectionRemovalPredicate implements Predicate {
    public final int mode;
    public final ItemClickCallback callback;

    public SectionRemovalPredicate(ItemClickCallback itemClickCallback, int mode) {
        this.mode = mode;
        this.callback = itemClickCallback;
    }

    @Override
    public Predicate and(Predicate predicate) {
        // Every mode falls through to the default interface method, so and, negate and or build
        // ordinary composed predicates that still call this test.
        switch (this.mode) {
            default: {
                return Predicate.super.and(predicate);
            }
            case 2:
            case 1:
            case 0:
        }
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        switch (this.mode) {
            default: {
                return Predicate.super.negate();
            }
            case 2:
            case 1:
            case 0:
        }
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        switch (this.mode) {
            default: {
                return Predicate.super.or(predicate);
            }
            case 2:
            case 1:
            case 0:
        }
        return Predicate.super.or(predicate);
    }

    @Override
    public boolean test(Object object) {
        switch (this.mode) {
            default: {
                IdMatchPredicate idMatchPredicate = (IdMatchPredicate) this.callback;
                // The callback must really be the cast type and must return a non-null Boolean; a
                // wrong type throws ClassCastException, and a null result throws
                // NullPointerException on unboxing.
                return (Boolean) idMatchPredicate.invoke(object);
            }
            case 2: {
                Function1 planSelectListener = (Function1) this.callback;
                return (Boolean) planSelectListener.invoke(object);
            }
            case 1: {
                Function1 matchFunction = (Function1) this.callback;
                return (Boolean) matchFunction.invoke(object);
            }
            case 0: {
                IdMatchPredicate idMatchPredicate = (IdMatchPredicate) this.callback;
                return (Boolean) idMatchPredicate.invoke(object);
            }
        }
    }

}
