/*
 * Retries a scroll of the attempt list to one question from a posted Runnable. It hands the
 * fragment, position and question count to AttemptListFragment.scrollToQuestion.
 */
package com.tornevo.core.fragment;

/**
 * Tries again to scroll the attempt list to a question, once more questions have had time to
 * load (kind 0).
 */
public final class QuestionScrollRunnable implements Runnable {
    public final AttemptListFragment fragment;
    public final int position;
    public final int questionCount;
    /**
     * kind is stored but run does not branch on it; every instance performs the same scroll.
     */
    public final int kind;

    public QuestionScrollRunnable(AttemptListFragment fragment, int position, int questionCount, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.questionCount = questionCount;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The static helper receives the fragment explicitly because this runnable is not an inner
        // class.
        AttemptListFragment.scrollToQuestion(fragment, position, questionCount);
    }
}
