/*
 * Click handler for a quiz's answer options. Each listener carries the option views, the free-text
 * answer input and a one-element flag array shared with its creator. The kind picks which option a
 * tap selects: kind 0 the first view, kind 1 the second, any other kind the fourth. A tap gives
 * the chosen view the selected background and resets the rest to white. It then stores the chosen
 * text as the fragment's selectedAnswer, shows the answer input and sets the shared flag to true.
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class QuizOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final QuizFragment fragment;
    /**
     * A one-element array, so a write here is seen by anyone holding the same array.
     */
    public final Boolean[] answerFlags;
    public final EditText answerInput;
    public final TextView option1View;
    public final TextView option2View;
    public final TextView option3View;
    public final TextView option4View;

    /**
     * This form always builds kind 0; its argument order differs from the other constructor, with
     * the input before the fourth view.
     */
    public QuizOptionClickListener(QuizFragment quizFragment, TextView textView, TextView textView2, TextView textView3, EditText editText, TextView textView4, Boolean[] boolArr) {
        this.kind = 0;
        this.fragment = quizFragment;
        this.option1View = textView;
        this.option2View = textView2;
        this.option3View = textView3;
        this.answerInput = editText;
        this.option4View = textView4;
        this.answerFlags = boolArr;
    }

    public QuizOptionClickListener(QuizFragment quizFragment, TextView textView, TextView textView2, TextView textView3, TextView textView4, EditText editText, Boolean[] boolArr, int kind) {
        this.kind = kind;
        this.fragment = quizFragment;
        this.option1View = textView;
        this.option2View = textView2;
        this.option3View = textView3;
        this.option4View = textView4;
        this.answerInput = editText;
        this.answerFlags = boolArr;
    }

    @Override
    public final void onClick(View view) {
        // highlight the tapped option, clear the others and keep its text as the answer
        switch (this.kind) {
            case 0: {
                QuizFragment quizFragment = this.fragment;
                TextView selectedOption = this.option1View;
                selectedOption.setBackgroundResource(2131232149);
                this.option2View.setBackgroundColor(-1);
                this.option3View.setBackgroundColor(-1);
                this.answerInput.setVisibility(0);
                this.option4View.setBackgroundColor(-1);
                // The option's visible text, not its position, becomes the answer.
                quizFragment.selectedAnswer = selectedOption.getText().toString();
                // Only index 0 is written; it marks that an answer was picked.
                this.answerFlags[0] = Boolean.TRUE;
                return;
            }
            case 1: {
                QuizFragment quizFragment2 = this.fragment;
                this.option1View.setBackgroundColor(-1);
                TextView selectedOption = this.option2View;
                selectedOption.setBackgroundResource(2131232149);
                this.option3View.setBackgroundColor(-1);
                this.option4View.setBackgroundColor(-1);
                quizFragment2.selectedAnswer = selectedOption.getText().toString();
                this.answerInput.setVisibility(0);
                this.answerFlags[0] = Boolean.TRUE;
                return;
            }
            default: {
                QuizFragment quizFragment3 = this.fragment;
                this.option1View.setBackgroundColor(-1);
                this.option2View.setBackgroundColor(-1);
                this.option3View.setBackgroundColor(-1);
                // Every kind other than 0 and 1, not only 2, selects the fourth view.
                TextView selectedOption = this.option4View;
                selectedOption.setBackgroundResource(2131232149);
                quizFragment3.selectedAnswer = selectedOption.getText().toString();
                this.answerInput.setVisibility(0);
                this.answerFlags[0] = Boolean.TRUE;
                return;
            }
        }
    }
}
