/*
 * Filters items by a mode that is fixed when the predicate is built, for use anywhere a
 * java.util.function.Predicate is accepted. Every call to test reads the mode and casts the
 * element to match it. The and, negate and or overrides only hand off to the interface defaults.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

public final class AttemptTypePredicate implements Predicate<Object> {
    // selects the test: 0-5 match an attempt type, any other value checks for a non-empty string
    public final int mode;

    public AttemptTypePredicate(int mode) {
        this.mode = mode;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    /**
     * Modes 0 and 3 both keep correct answers, 1 and 4 keep unattempted ones, and 2 and 5 keep
     * wrong ones. Each of these modes casts to NewTestQuestionCombinedModel, so any other element
     * type throws ClassCastException. Every other mode casts to String, so mode 7 gives false for
     * "" and true for "a".
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object element) {
        switch (mode) {
            case 0:
                return ((NewTestQuestionCombinedModel) element).getType() == AttemptType.correct;
            case 1:
                return ((NewTestQuestionCombinedModel) element).getType() == AttemptType.unattempted;
            case 2:
                return ((NewTestQuestionCombinedModel) element).getType() == AttemptType.wrong;
            case 3:
                return ((NewTestQuestionCombinedModel) element).getType() == AttemptType.correct;
            case 4:
                return ((NewTestQuestionCombinedModel) element).getType() == AttemptType.unattempted;
            case 5:
                return ((NewTestQuestionCombinedModel) element).getType() == AttemptType.wrong;
            default:
                return ((String) element).length() > 0;
        }
    }
}
