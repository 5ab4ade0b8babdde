/*
 * Hosts FeedFragment in the container and uses the optional "title" extra as the screen title;
 * when that extra is absent the default title stays.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.fragment.FeedFragment;

/**
 * Feed screen (home tile or feed notification): the feed fragment.
 */
public class FeedActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation; adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = new FeedFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
