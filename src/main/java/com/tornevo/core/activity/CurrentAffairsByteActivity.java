/*
 * Uses the caller's optional "title" extra as the screen title. It puts a BytesTabFragment in
 * R.id.container only on a fresh start, leaving a restored fragment in place after recreation.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.BytesTabFragment;

/**
 * Hosts the current-affairs bytes pager, opened from a home tile.
 */
public class CurrentAffairsByteActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affairs_byte);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new BytesTabFragment()).commit();
        }
    }
}
