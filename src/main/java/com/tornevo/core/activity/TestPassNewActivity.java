/*
 * Installs the test series home fragment under the test pass layout on a fresh start, and reuses
 * the inherited test pass screen with its own layout and click type. A tap on the buy button calls
 * the inherited buy() directly.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.R;
import com.tornevo.core.fragment.TestSeriesHomeFragment;

/**
 * Test pass tile of the newer home screen (which also turns the test pass flow on): the test pass
 * subscription and its buy button (CustomActivityClickListener type 25) above the test series the
 * pass opens.
 */
public class TestPassNewActivity extends TestPassActivity {

    public static void onViewClicked(TestPassNewActivity activity, View view) {
        activity.buy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a restore the fragment manager re-adds the fragment already in the container, so
        // replacing it again would throw away its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new TestSeriesHomeFragment()).commit();
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_test_pass_new;
    }

    @Override
    protected int clickType() {
        return 25;
    }
}
