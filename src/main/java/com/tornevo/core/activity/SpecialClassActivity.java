/*
 * Hosts SpecialClassVideosFragment in R.id.container.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.fragment.SpecialClassVideosFragment;

/**
 * Special classes tile: the special-class videos fragment.
 */
public class SpecialClassActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_class);
        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would only rebuild it.
        if (savedInstanceState == null) {
            Fragment fragment = new SpecialClassVideosFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
