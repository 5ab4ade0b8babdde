/*
 * Hosts the quiz tabs fragment in the container and uses the optional "title" extra as the screen
 * title.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.fragment.QuizTabsFragment;

/**
 * Daily quiz tile: the quiz exam tabs fragment.
 */
public class DailyQuizActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_quiz);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        // Only on a fresh start: after recreation the fragment manager restores the fragment, and
        // replacing it again would throw away the restored one's state.
        if (savedInstanceState == null) {
            Fragment fragment = new QuizTabsFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
