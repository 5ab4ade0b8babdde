/*
 * The list fragment reports a pick in two calls. selectedQuizTestSeries stores the series in this
 * activity's test series view model. moveToTestTitleFragment then opens the subject screen with
 * the type set to quiz.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.fragment.TestSeriesListFragment;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import listener.TestSeriesListener;

/**
 * Quiz series tile: the quiz test series list fragment.
 */
public class QuizTestSeriesActivity extends CustomAppCompatActivity implements TestSeriesListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_test_series);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        // Runs only on a first start, so a restore does not stack a second list fragment.
        if (savedInstanceState == null) {
            Fragment fragment = new TestSeriesListFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    /** The quiz series picked in the list (selected by the list) opens its subjects. */
    @Override
    public void moveToTestTitleFragment(String paidStatus) {
        // Closes any wait dialog left open before leaving; the subject screen gets only the type
        // extra.
        dismissPleaseWaitDialog();
        Intent intent = new Intent(this, TestSeriesSubjectActivity.class);
        intent.putExtra("type", "quiz");
        startActivity(intent);
    }

    @Override
    public void selectedQuizTestSeries(QuizTestSeriesDataModel quizTestSeries, int position) {
        // ViewModelProvider returns the same view model for this activity on every call, so the
        // stored selection persists.
        new ViewModelProvider(this).get(TestSeriesViewModel.class).setSelectedQuizTestSeries(quizTestSeries);
    }
}
