/*
 * Sets its layout and, on a first creation only, places a SubscriptionCoursesFragment in the
 * container. After a recreation the fragment manager restores the existing fragment, so none is
 * added twice.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.SubscriptionCoursesFragment;

/**
 * Hosts the subscription courses list, opened from the dashboard.
 */
public class SubscriptionCoursesActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_courses);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new SubscriptionCoursesFragment()).commit();
        }
    }
}
