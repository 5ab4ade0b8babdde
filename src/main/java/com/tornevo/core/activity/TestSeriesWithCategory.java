/*
 * Hosts TestSeriesCategoriesFragment and acts as the TestSeriesCategoriesCallback for requests
 * made with it, passing each result unchanged to the fragment held in a field. The field is set
 * when the fragment is added on a fresh start, and looked up from the container after a restore,
 * so callbacks keep reaching the live fragment. handleEditorAction turns a search key press into a
 * TestSeriesViewModel request whose results come back through the same callbacks.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.fragment.TestSeriesCategoriesFragment;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import listeners.TestSectionListener;
import listeners.TestSeriesCategoriesCallback;

/**
 * Test series by exam category: hosts the test series categories fragment, with a search field and
 * a help link. Results of requests made with this screen as the listener (a chosen exam, a search)
 * are passed on to the fragment, which lists them.
 */
public class TestSeriesWithCategory extends CustomAppCompatActivity implements TestSeriesCategoriesCallback {

    private TestSeriesCategoriesFragment fragment;

    /**
     * Returning false for other actions lets the field handle them normally. The exam id is passed
     * empty and the text trimmed, so typing "  ssc  " searches for "ssc".
     */
    public static boolean handleEditorAction(TestSectionListener listener, TestSeriesWithCategory activity, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        new ViewModelProvider(activity).get(TestSeriesViewModel.class)
                .getTestSeriesByExamIdWithCategory(activity, "", textView.getText().toString().trim());
        return true;
    }

    /**
     * Opens the help screen; the listener and view arguments are not read.
     */
    public static void onHelpClick(TestSeriesWithCategory activity, TestSectionListener listener, View view) {
        activity.startActivity(new Intent(activity, HelpActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series_with_category);
        TextView searchInput = findViewById(R.id.search_input);
        searchInput.setOnEditorActionListener(new TestSeriesEditorActionListener(0, null, this));
        findViewById(R.id.help).setOnClickListener(v -> onHelpClick(this, null, v));
        if (savedInstanceState == null) {
            fragment = new TestSeriesCategoriesFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        } else {
            // After a restore the fragment manager has re-added the fragment. The field must point
            // at that instance, or the forwarding methods below would call into null.
            fragment = (TestSeriesCategoriesFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    /** A test series chosen from the list opens its tests (MultiViewAdapter type 12). */
    @Override
    public void moveToTestTitleFragment(String isPaid) {
        // This and the methods below only forward; the fragment does the listing and navigation.
        fragment.moveToTestTitleFragment(isPaid);
    }

    @Override
    public void setTestSeriesByExamId(List testSeries) {
        fragment.setTestSeriesByExamId(testSeries);
    }

    @Override
    public void setTestSeriesCategories(List<TestSeriesCategoriesResponse.TestSeriesCategoriesData> dataList) {
        fragment.setTestSeriesCategories(dataList);
    }

    @Override
    public void setQuizTestSeries(List quizTestSeriesModels) {
        fragment.setQuizTestSeries(quizTestSeriesModels);
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeries) {
        fragment.setSelectedTestSeries(testSeries);
    }

    @Override
    public void setTestSeries(List<TestSeriesSubjectDataModel> subjectList) {
        fragment.setTestSeries(subjectList);
    }

    @Override
    public void setTestSeriesSubject(List<TestSeriesSubjectDataModel> subjectList) {
        fragment.setTestSeriesSubject(subjectList);
    }
}
