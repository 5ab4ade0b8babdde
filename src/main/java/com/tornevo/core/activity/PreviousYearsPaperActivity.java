/*
 * Hosts the free test series fragment in its container. When the fragment reports a pick, this
 * screen sends it on to the test titles screen through the parent's testTitlesIntent.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.FreeTestSeriesFragment;

import listeners.TestSeriesActivityListener;

/**
 * Previous years' papers tile: the free test series list (kept as the "previous year" test list by
 * the test series view model), under the "title" extra when the home screen passes one.
 */
public class PreviousYearsPaperActivity extends CustomAppCompatActivity implements TestSeriesActivityListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_years_paper);
        String title = getIntent().getStringExtra("title");
        // Without the extra, the screen keeps its default title.
        if (title != null) {
            setTitle(title);
        }
        // Runs only on a first start. After a restore, the fragment manager brings back the
        // existing fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new FreeTestSeriesFragment()).commit();
        }
    }

    /** A series picked in the list opens its tests with the paid status the list reports. */
    @Override
    public void moveToTestTitleFragment(String paidStatus) {
        startActivity(testTitlesIntent(paidStatus));
    }
}
