/*
 * Starts a quiz for a video. The QuizTitleModel from the intent titles the screen and is handed to
 * QuizFragment, which runs in the container.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.QuizFragment;
import com.tornevo.core.model.QuizTitleModel;

/**
 * The quiz attached to a video (the "quizTitleModel" extra), played by the quiz fragment in this
 * screen's container.
 */
public class VideoQuizAttemptActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_quiz_attempt);
        QuizTitleModel quizTitleModel = (QuizTitleModel) getIntent().getSerializableExtra("quizTitleModel");
        // Without the model there is nothing to play, so the screen closes before a title is set
        // or a fragment is added.
        if (quizTitleModel == null) {
            finish();
            return;
        }
        setTitle(quizTitleModel.getTitle());
        // On recreation the fragment manager restores the existing QuizFragment, so a new one is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new QuizFragment(quizTitleModel, R.id.container, false)).commit();
        }
    }
}
