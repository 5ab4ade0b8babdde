/*
 * Callback that receives the QuizTitleModel entry chosen by the user.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.QuizTitleModel;

public interface QuizTitleListener {

    void onQuizTitleSelected(final QuizTitleModel quizTitle);
}
