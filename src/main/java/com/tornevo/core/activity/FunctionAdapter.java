/*
 * Wraps a Kotlin Function1 so it can be used where a java.util.function.Function is needed. apply
 * routes through AddDoubtActivity helpers, which receive the mapper and the input.
 */
package com.tornevo.core.activity;

import kotlin.jvm.functions.Function1;

import java.util.function.Function;

/**
 * Adapts a mapper to the Function interface. Kind 0 binds exam items, and any other kind binds
 * teacher items.
 */
public final class FunctionAdapter implements Function {

    public final int kind;
    /**
     * Must be a ModelMapperFunction, because apply casts it. Any other Function1 fails with
     * ClassCastException on first use.
     */
    public final Function1 mapper;

    public FunctionAdapter(Function1 function1, int kind) {
        this.kind = kind;
        this.mapper = function1;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        // andThen and compose have only a default branch, so every kind keeps the interface's
        // standard chaining.
        switch (this.kind) {
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return AddDoubtActivity.bindExamItems((ModelMapperFunction) this.mapper, obj);
            default:
                return AddDoubtActivity.bindTeacherItems((ModelMapperFunction) this.mapper, obj);
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        switch (this.kind) {
            default:
                return Function.super.compose(function);
        }
    }
}
