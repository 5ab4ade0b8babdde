/*
 * Sets the screen title from the "title" extra, if there is one. On a fresh start it places
 * NavigationLiveClassFragment in the container, built with that same title.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.NavigationLiveClassFragment;

/**
 * Hosts the live classes list; the title extra is handed to the fragment, which shows featured videos for "Featured Videos".
 */
public class NavigationLiveClassActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_live_class);
        String title = getIntent().getStringExtra("title");
        // With no title extra, the default title stays, and the fragment still receives null.
        if (title != null) {
            setTitle(title);
        }
        // The fragment is added only on a fresh start, because after recreation it is restored.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new NavigationLiveClassFragment(title)).commit();
        }
    }
}
