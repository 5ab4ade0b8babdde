package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.fragment.TestSeriesFragment2;

import listeners.TestSeriesActivityListener;

/**
 * Live test tile: the live test series fragment.
 */
public class LiveTestTileActivity extends CustomAppCompatActivity implements TestSeriesActivityListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_test_tile);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        if (savedInstanceState == null) {
            Fragment fragment = new TestSeriesFragment2();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    /** A series picked in the list opens its tests with the paid status the list reports. */
    @Override
    public void moveToTestTitleFragment(String paidStatus) {
        startActivity(testTitlesIntent(paidStatus));
    }
}
