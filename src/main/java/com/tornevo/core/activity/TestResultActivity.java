/*
 * Shows a test result in a fragment built from a paper and two solution lists. On a fresh start in
 * test mode 3, it shows a wait dialog and asks TestResultViewModel to fetch the attempt. The view
 * model answers through the TestResultCallback methods, which save the paper and solutions to
 * shared preferences and then install the fragment. In other modes the fragment is built from what
 * preferences already hold. savedSolutions is shared with the see-more screen so that both read
 * the same keys in the same way.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.R;
import com.tornevo.core.fragment.TestAnalysisFragment2;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.viewmodel.TestResultViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.List;

import screencallbacks.TestResultCallback;

/**
 * Result of the selected test (TestViewModel selected title): the result fragment, which builds the
 * summary or analysis and the attempt tabs. "isdeeplink" marks a launch from a shared link, which
 * goes back through the main screen. Opened for a finished test (test mode 3, as the test lists
 * open it), it fetches that attempt and its solutions the way TestActivity.observeResult does.
 */
public class TestResultActivity extends CustomAppCompatActivity implements TestResultCallback {

    private Toolbar toolbar;
    private boolean isDeepLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_result);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        isDeepLink = getIntent().getBooleanExtra("isdeeplink", false);
        // Both view models come from a provider scoped to this activity. On a restore both
        // branches are skipped, because the fragment manager restores the fragment itself.
        if (savedInstanceState == null && new ViewModelProvider(this).get(TestViewModel.class).getTestMode() == 3) {
            showPleaseWaitDialog();
            new ViewModelProvider(this).get(TestResultViewModel.class).fetchTestAttemptWithUrl(this, false);
        } else if (savedInstanceState == null) {
            // The paper and its solutions that TestActivity.moveToResultFragment saves before it
            // opens this screen.
            String paper = sharedpreferences.getString("testPaperModel", null);
            // With no saved paper the fragment is made with its no-argument constructor. Otherwise
            // both solution lists default to empty through savedSolutions.
            TestAnalysisFragment2 fragment = paper == null ? new TestAnalysisFragment2()
                    : new TestAnalysisFragment2(new Gson().fromJson(paper, TestPaperModel.class), savedSolutions(sharedpreferences, "solutions"), savedSolutions(sharedpreferences, "secondarySolutions"));
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    /**
     * A missing key reads as "[]", which parses to an empty list. A stored "null" parses to null
     * and is also turned into an empty list, so callers never receive null.
     */
    static List<TestQuestionSolutionModel> savedSolutions(SharedPreferences sharedpreferences, String key) {
        List<TestQuestionSolutionModel> solutions = new Gson().fromJson(sharedpreferences.getString(key, "[]"),
                new TypeToken<List<TestQuestionSolutionModel>>() { }.getType());
        return solutions == null ? new ArrayList<>() : solutions;
    }

    /** The fetched attempt of a finished test, with its solutions. */
    @Override
    public void moveToResultFragment(TestPaperModel testPaperModel, List<TestQuestionSolutionModel> solutions,
            List<TestQuestionSolutionModel> secondarySolutions) {
        // Three separate apply() calls write to the same preferences, under the keys that onCreate
        // and TestResultActivitySeeMore read back.
        dismissPleaseWaitDialog();
        // Saved as TestActivity saves them, for "View all questions" (TestResultActivitySeeMore).
        sharedpreferences.edit().putString("testPaperModel", new Gson().toJson(testPaperModel)).apply();
        sharedpreferences.edit().putString("solutions", new Gson().toJson(solutions)).apply();
        sharedpreferences.edit().putString("secondarySolutions", new Gson().toJson(secondarySolutions)).apply();
        // The callback arrives whenever the fetch finishes, possibly after the state is saved,
        // where a plain commit would throw. A null secondary list becomes empty, matching
        // savedSolutions.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new TestAnalysisFragment2(testPaperModel,
                solutions, secondarySolutions == null ? new ArrayList<>() : secondarySolutions)).commitAllowingStateLoss();
    }

    @Override
    public void errorGeneratingReport() {
        // Only the wait dialog goes away; the container keeps whatever it showed, which is nothing
        // on a first fetch.
        dismissPleaseWaitDialog();
    }

    @Override
    public void close() {
        finish();
    }

    /** The result fragment names the test once it is loaded. */
    public void changeToolbarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    /** Retake the test (result and analysis "retake" buttons): the test screen opens again. */
    public void refresh() {
        // finish removes this result screen, so going back from the retaken test does not return
        // to the old result.
        startActivity(new Intent(this, TestActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // For a deep-linked launch MainActivity is started before the normal back handling
        // finishes this screen, so leaving the result lands on the main screen.
        if (isDeepLink) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onBackPressed();
    }
}
