/*
 * Help screen that puts a HelpFragment in its container the first time it is created.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.HelpFragment;

/**
 * Help screen: hosts the help form fragment.
 */
public class HelpActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // After recreation the fragment manager restores the existing fragment with its state;
        // replacing it again would throw that state away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new HelpFragment()).commit();
        }
    }
}
