/*
 * Titles the screen with "examName" when it is given and places YoutubeClassStudyFragment in the
 * container.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.fragment.YoutubeClassStudyFragment;

/**
 * Free classes of one exam: the class grid fragment, which reads the caller's "examid" extra as its argument.
 */
public class FreeCourseActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_course);
        String title = getIntent().getStringExtra("examName");
        if (title != null) {
            setTitle(title);
        }
        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // together with its arguments.
        if (savedInstanceState == null) {
            Fragment fragment = new YoutubeClassStudyFragment();
            // The fragment reads the caller's extras as its arguments.
            fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
