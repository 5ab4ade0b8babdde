/*
 * Runs its steps as TestSeriesRunnable posts on a main-looper handler instead of calling them
 * directly, so each one runs after the current message finishes. A pull posts step 0 and a fresh
 * start posts step 1. refreshTestSeries replaces the fragment and then posts step 2, so the
 * spinner stops in a later message.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.fragment.TestSeriesHomeFragment;

/**
 * Test series tile: the test series home fragment under a pull-to-refresh. The steps run through
 * TestSeriesRunnable: 0 reloads the fragment, 1 shows it, 2 and up stop the refresh spinner.
 */
public class TestSeriesActivity extends CustomAppCompatActivity {

    private SwipeRefreshLayout swipeRefreshLayout;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void refreshTestSeries(TestSeriesActivity activity) {
        showTestSeries(activity);
        // Posting rather than calling directly keeps the spinner running until after the replace
        // transaction has been queued.
        activity.handler.post(new TestSeriesRunnable(activity, 2));
    }

    public static void showTestSeries(TestSeriesActivity activity) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new TestSeriesHomeFragment()).commit();
    }

    public static void hideRefreshing(TestSeriesActivity activity) {
        activity.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(() -> handler.post(new TestSeriesRunnable(this, 0)));
        // Only on a fresh start; after a restore the container's fragment comes back without a new
        // transaction.
        if (savedInstanceState == null) {
            handler.post(new TestSeriesRunnable(this, 1));
        }
    }
}
