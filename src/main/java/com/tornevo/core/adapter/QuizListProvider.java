/*
 * Callback contract for a paged quiz list; the two list methods take raw lists, so element types
 * are not checked at compile time.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

/**
 * A screen listing quizzes page by page: it is given each page, told when none came, and told
 * which quiz is opened or attempted.
 */
public interface QuizListProvider {
    void showLatestQuizzes(List quizTitles);

    void onQuizzesEmpty(List quizTitles);

    void openQuizAttempt(QuizTitleModel quizTitleModel);

    void saveCurrentQuiz(QuizTitleModel quizModel);
}
