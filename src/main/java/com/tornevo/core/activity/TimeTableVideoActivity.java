/*
 * Hosts LiveClassesFragment3 in the container, with an optional screen title taken from the
 * "title" extra.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.fragment.LiveClassesFragment3;

/**
 * Time table tile: the live classes fragment that reloads the time table.
 */
public class TimeTableVideoActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table_video);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        // Adding the fragment only on a fresh start keeps the copy the fragment manager restores
        // after recreation, instead of stacking a second one.
        if (savedInstanceState == null) {
            Fragment fragment = new LiveClassesFragment3();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
