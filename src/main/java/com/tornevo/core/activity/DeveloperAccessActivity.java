/*
 * Shows the developer access fragment in the container of the activity's own layout.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.DeveloperAccessFragment;

/**
 * Hosts the developer access fragment, opened from the profile screen.
 */
public class DeveloperAccessActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer_access);
        // The fragment is added only on a fresh start; after recreation the restored fragment is
        // kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new DeveloperAccessFragment()).commit();
        }
    }
}
