/*
 * Works as a pass-through screen: onCreate starts the fetch behind a wait dialog. The
 * TestSeriesListener callbacks then either forward to the test titles with the notification flag
 * or close the screen when nothing is found.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import listener.TestSeriesListener;

/**
 * Opens one test series named by a slider, pop-up or notification ("id", with "type" and
 * "is_notification"): the series is fetched and selected, then its tests open in
 * NewTestTitleActivity with the paid status the fetch reports, and this screen closes.
 */
public class SliderTestSeriesActivity extends CustomAppCompatActivity implements TestSeriesListener {

    /**
     * Read once from the launch intent so it can be passed on to the test titles screen.
     */
    private boolean isNotification;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNotification = getIntent().getBooleanExtra("is_notification", false);
        String id = getIntent().getStringExtra("id");
        // Without an id there is nothing to fetch, so the screen closes at once.
        if (id == null) {
            finish();
            return;
        }
        showPleaseWaitDialog();
        // The id must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException for anything else.
        new ViewModelProvider(this).get(TestSeriesViewModel.class).fetchTestSeriesById(null, Integer.parseInt(id), this, true);
    }

    @Override
    public void moveToTestTitleFragment(String paidStatus) {
        // Built by testTitlesIntent with the paid status reported by the fetch; finishing
        // afterwards leaves only the titles screen on the stack.
        Intent intent = testTitlesIntent(paidStatus);
        intent.putExtra("is_notification", isNotification);
        startActivity(intent);
        finish();
    }

    /** Only test series are opened here; quiz series are not fetched by this screen. */
    @Override
    public void selectedQuizTestSeries(QuizTestSeriesDataModel quizTestSeries, int position) {
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        // The parent shows its no-result handling first, then this screen closes.
        super.setLayoutForNoResult(msg);
        finish();
    }
}
