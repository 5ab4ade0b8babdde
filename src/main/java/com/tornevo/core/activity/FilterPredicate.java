/*
 * Predicate whose test is chosen by kind. Kind 0 matches a pricing plan against a plan id, and
 * kind 1 tests string equality. Any other kind defers to an ActionInvoker check on the cart
 * screen.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.CoursePricingPlansModel;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Object value;
    @Override
    public final Predicate and(final Predicate predicate) {
        switch (this.kind) {
            default: {
                return Predicate.super.and(predicate);
            }
        }
    }
    @Override
    public final Predicate negate() {
        switch (this.kind) {
            default: {
                return Predicate.super.negate();
            }
        }
    }
    @Override
    public final Predicate or(final Predicate predicate) {
        switch (this.kind) {
            default: {
                return Predicate.super.or(predicate);
            }
        }
    }
    @Override
    public final boolean test(final Object o) {
        switch (this.kind) {
            default: {
                return NewCartActivity.acceptsInvoker((ActionInvoker)this.value, o);
            }
            case 1: {
                // The stored value is the receiver, so a null input gives false while a null
                // stored value throws.
                return ((String)this.value).equals((String)o);
            }
            case 0: {
                return SliderCourseActivity.matchesPlanId((String)this.value, (CoursePricingPlansModel)o);
            }
        }
    }
    public FilterPredicate(final Object value, final int kind) {
        this.kind = kind;
        this.value = value;
    }
}
