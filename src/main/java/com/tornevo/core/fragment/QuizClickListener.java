/*
 * Maps quiz screen clicks to QuizFragment actions by a code fixed at construction: submit, next or
 * previous question, clear the current attempt, ask before clearing, show the options, or move the
 * question up and hide the header. Each branch reads and changes the fragment's public state
 * (questions, currentIndex, currentQuestion, binding, viewModel) directly.
 */
package com.tornevo.core.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.AlertDismissListener;
import com.tornevo.core.model.QuizQuestionsModel;

import io.github.kexanie.library.MathView;

public final class QuizClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 5 have their own branches; any other value runs the default branch, which hides
     * the header.
     */
    public final int action;
    public final QuizFragment fragment;

    public QuizClickListener(QuizFragment quizFragment, int action) {
        this.action = action;
        this.fragment = quizFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                QuizFragment fragment = this.fragment;
                fragment.submit();
                break;
            case 1:
                QuizFragment fragment2 = this.fragment;
                // No bounds check here: on the last question get(currentIndex + 1) throws
                // IndexOutOfBoundsException. Example: with currentIndex 2 the question at index 3
                // is shown with index 3.
                fragment2.showQuestion((QuizQuestionsModel) fragment2.questions.get(fragment2.currentIndex + 1), fragment2.currentIndex + 1);
                break;
            case 2:
                QuizFragment fragment3 = this.fragment;
                // On the first question this asks for index -1 and throws
                // IndexOutOfBoundsException.
                fragment3.showQuestion((QuizQuestionsModel) fragment3.questions.get(fragment3.currentIndex - 1), fragment3.currentIndex - 1);
                break;
            case 3:
                QuizFragment fragment4 = this.fragment;
                // The attempt is removed first so the rebuilt question list and the reset question
                // view both reflect its removal.
                fragment4.viewModel.removeAttempt(fragment4.currentQuestion);
                fragment4.bindQuestionList(fragment4.questions);
                ((MathView) fragment4.binding.answerMathView).setVisibility(View.GONE);
                fragment4.resetQuestionView(fragment4.currentQuestion);
                break;
            case 4:
                QuizFragment fragment5 = this.fragment;
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment5.getActivity());
                builder.setMessage(fragment5.getActivity().getResources().getString(R.string.clear_response_message));
                // Yes hands the fragment to AttemptRemovalListener; No uses AlertDismissListener
                // with code 11.
                builder.setPositiveButton("Yes", new AttemptRemovalListener(fragment5));
                builder.setNegativeButton("No", new AlertDismissListener(11));
                builder.create().show();
                break;
            case 5:
                QuizFragment fragment6 = this.fragment;
                ((LinearLayout) fragment6.binding.optionsLayout).setVisibility(View.VISIBLE);
                ((MathView) fragment6.binding.answerMathView).setVisibility(View.GONE);
                break;
            default:
                QuizFragment fragment7 = this.fragment;
                fragment7.getClass();
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the top margin is the
                // _15sdp dimension in pixels, and requestLayout applies the new parameters.
                ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                layoutParams.setMargins(0, fragment7.getResources().getDimensionPixelSize(R.dimen._15sdp), 0, 0);
                ((MathView) fragment7.binding.questionMathView).setLayoutParams(layoutParams);
                ((MathView) fragment7.binding.questionMathView).requestLayout();
                ((LinearLayout) fragment7.binding.headerLayout).setVisibility(View.GONE);
                break;
        }
    }
}
