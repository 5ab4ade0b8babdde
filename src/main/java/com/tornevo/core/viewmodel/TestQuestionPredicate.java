package com.tornevo.core.viewmodel;

import com.tornevo.core.model.TestQuestionModel;

import java.util.function.Predicate;

/**
 * Predicate over TestQuestionModel that compares a question against a stored int. mode selects one
 * of four static TestViewModel matchers: 0, 1 and 2 map to their own matchers, and any other value
 * uses matchesOptionStateQuestionNumber. The constructor takes the number first and the mode
 * second. The and, negate and or overrides always use the default Predicate behaviour, whatever
 * the mode.
 */
public final class TestQuestionPredicate implements Predicate {
    public final int mode;
    public final int value;

    public TestQuestionPredicate(int number, int mode) {
        this.mode = mode;
        this.value = number;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (mode) {
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (mode) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (mode) {
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object question) {
        switch (mode) {
            case 0:
                return TestViewModel.matchesQuestion(value, (TestQuestionModel) question);
            case 1:
                return TestViewModel.matchesNextQuestionNumber(value, (TestQuestionModel) question);
            case 2:
                return TestViewModel.matchesOptionQuestionNumber(value, (TestQuestionModel) question);
            default:
                return TestViewModel.matchesOptionStateQuestionNumber(value, (TestQuestionModel) question);
        }
    }
}
