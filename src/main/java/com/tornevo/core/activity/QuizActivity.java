/*
 * Reads the quiz from shared preferences in onCreate rather than from the intent, so the JSON must
 * be stored before this screen starts. The quiz fragment then runs the quiz in the container.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.fragment.QuizFragment;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.AppUtils;

/**
 * Plays one quiz. The caller stores the chosen quiz as JSON under "CURRENT_QUIZ_MODEL" before
 * starting this screen; the quiz fragment runs it in this screen's container.
 */
public class QuizActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        QuizTitleModel quizTitleModel = new Gson().fromJson(
                AppUtils.getSharedPreferences(this).getString("CURRENT_QUIZ_MODEL", null), QuizTitleModel.class);
        // A missing key gives a null string, which Gson turns into a null model, so the screen
        // closes at once.
        if (quizTitleModel == null) {
            finish();
            return;
        }
        setTitle(quizTitleModel.getTitle());
        // Runs only on a first start; a restored fragment is kept rather than a second one being
        // added.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new QuizFragment(quizTitleModel, R.id.container, false)).commit();
        }
    }
}
