/*
 * Shows the solution for one quiz question: the question text, the correct option, the user's own
 * choice when it differs, a solution text rendered from HTML, and an image loaded with Glide.
 * quizQuestion is a public field that must be assigned before onViewCreated runs, because that
 * method dereferences it straight away.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.model.QuizQuestionsModel;
import com.bumptech.glide.Glide;

public final class QuizSolutionFragment extends BaseFragment {
    public TextView answerView;
    public TextView questionView;
    public QuizQuestionsModel quizQuestion;
    public TextView selectedOptionView;
    public ImageView solutionImage;
    public TextView solutionView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return inflater.inflate(R.layout.quiz_solutions_fragment, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.questionView = (TextView) view.findViewById(R.id.question);
        this.solutionView = (TextView) view.findViewById(R.id.solutiontv);
        this.answerView = (TextView) view.findViewById(R.id.answer);
        this.selectedOptionView = (TextView) view.findViewById(R.id.youranswer);
        RelativeLayout answerContainer = (RelativeLayout) view.findViewById(R.id.answercontainer);
        this.solutionImage = (ImageView) view.findViewById(R.id.solutionimage);
        this.questionView.setText(this.quizQuestion.getQuestion());
        // The user's choice is shown only when it differs from the answer as strings. For example,
        // answer "2" with selection "3" shows option 3's text as the user's choice and option 2's
        // text as the answer.
        boolean equals = this.quizQuestion.getAnswer().equals(this.quizQuestion.getSelectedOption());
        if (equals) {
            this.selectedOptionView.setVisibility(View.GONE);
        } else {
            this.selectedOptionView.setVisibility(View.VISIBLE);
            // A selected option that is empty or not numeric, for example for an unanswered
            // question stored as "", is shown as not attempted.
            int selected;
            try {
                selected = Integer.parseInt(this.quizQuestion.getSelectedOption());
            } catch (NumberFormatException e) {
                selected = 0;
            }
            // Option text goes through Html.fromHtml, so markup stored in the options is rendered
            // rather than shown literally.
            this.selectedOptionView.setText(Html.fromHtml(getOptionText(selected)));
        }
        // The answer is parsed directly, without a fallback, so it must be numeric. A number
        // outside 1 to 4 still shows "Un-attempted".
        this.answerView.setText(Html.fromHtml(getOptionText(Integer.parseInt(this.quizQuestion.getAnswer()))));
        this.solutionView.setText(Html.fromHtml(this.quizQuestion.getSolutionText()));
        // Glide loads whatever getSolutionVideo returns into solutionImage, using the fragment's
        // context.
        Glide.with(getContext()).load(this.quizQuestion.getSolutionVideo()).into(this.solutionImage);
    }

    // Maps an option number (1-4) to its text; anything else counts as not attempted.
    public final String getOptionText(int option) {
        QuizQuestionsModel question = this.quizQuestion;
        switch (option) {
            case 1:
                return question.getOption1();
            case 2:
                return question.getOption2();
            case 3:
                return question.getOption3();
            case 4:
                return question.getOption4();
            default:
                return "Un-attempted";
        }
    }
}
