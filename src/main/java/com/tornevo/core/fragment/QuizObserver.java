/*
 * Observer for QuizFragment with two jobs chosen by kind. Kind 0 takes the loaded questions,
 * stores them on the fragment, hides the loading layout and shows them. Any other kind waits for a
 * true Boolean, then sets the progress bar to the number of responses and sends the responses
 * through the quiz view model.
 */
package com.tornevo.core.fragment;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.tornevo.core.model.QuizQuestionsModel;

public final class QuizObserver implements Observer {
    public final int kind;
    public final QuizFragment fragment;

    public QuizObserver(QuizFragment quizFragment, int kind) {
        this.kind = kind;
        this.fragment = quizFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                QuizQuestionsModel quizQuestionsModel = (QuizQuestionsModel) value;
                QuizFragment quizFragment = this.fragment;
                // Stored before showQuestions runs, so the fragment already holds the model it is
                // drawing.
                quizFragment.quizQuestionsModel = quizQuestionsModel;
                ((LinearLayout) quizFragment.binding.loadingLayout).setVisibility(8);
                quizFragment.showQuestions(quizQuestionsModel);
                return;
            }
            default: {
                Boolean bool = (Boolean) value;
                QuizFragment quizFragment2 = this.fragment;
                // A false value does nothing; a null value would throw when unboxed.
                if (bool.booleanValue()) {
                    ((ProgressBar) quizFragment2.binding.progressBar).setProgress(quizFragment2.responseList.size());
                    ((ProgressBar) quizFragment2.binding.submitProgressBar).setEnabled(true);
                    ((ProgressBar) quizFragment2.binding.submitProgressBar).setEnabled(true);
                    // The fragment is passed as the callback for the save result.
                    quizFragment2.quizMainViewModel.saveResponseByApi(quizFragment2.requireContext(), quizFragment2.quizId, quizFragment2.quizResponse.getResponseJson(), quizFragment2);
                    return;
                }
                return;
            }
        }
    }
}
