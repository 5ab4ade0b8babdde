/*
 * Shows the short videos fragment in its container and uses the caller's "title" extra as the
 * screen title when one is given.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.ShortsFragment;

/**
 * Hosts the short videos pager, opened from a home tile.
 */
public class ShortsActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shorts);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new ShortsFragment()).commit();
        }
    }
}
