/*
 * Acts on the QuizFragment's current question through the fragment's view model, question list and
 * binding, all of which are shared fragment state.
 */
package com.tornevo.core.fragment;

import android.content.DialogInterface;
import android.view.View;


import io.github.kexanie.library.MathView;

/**
 * "Yes" on the clear-response question: the current question's attempt is removed, the question
 * list is rebuilt so its attempted markers match, the shown answer is hidden and the question is
 * reset.
 */
public final class AttemptRemovalListener implements DialogInterface.OnClickListener {
    public final QuizFragment fragment;

    public AttemptRemovalListener(QuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.viewModel.removeAttempt(fragment.currentQuestion);
        // Runs after removeAttempt, so the rebuild sees the attempt already gone.
        fragment.bindQuestionList(fragment.questions);
        fragment.binding.answerMathView.setVisibility(View.GONE);
        // The reset runs last, after the answer view is hidden.
        fragment.resetQuestionView(fragment.currentQuestion);
    }
}
