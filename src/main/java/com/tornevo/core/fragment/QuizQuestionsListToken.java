/*
 * Carries the List<QuizQuestionsModel> type past erasure so Gson can parse question lists.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.model.QuizQuestionsModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class QuizQuestionsListToken extends TypeToken<List<QuizQuestionsModel>> {
    public QuizQuestionsListToken() {}
}
