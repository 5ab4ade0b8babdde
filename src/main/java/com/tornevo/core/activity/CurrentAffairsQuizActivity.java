/*
 * Adds a CurrentAffairsFragment2 to R.id.container once, on a fresh start, and passes it the same
 * "title" extra used for the screen title.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.fragment.CurrentAffairsFragment2;

/**
 * Current affairs quiz tile: the current affairs fragment under the caller's title.
 */
public class CurrentAffairsQuizActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affairs_quiz);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        if (savedInstanceState == null) {
            // The extra is read again here and may be null when it is missing, because the check
            // above guards only setTitle.
            Fragment fragment = new CurrentAffairsFragment2(getIntent().getStringExtra("title"));
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
