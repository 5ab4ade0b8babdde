/*
 * Shows the blog list by placing BlogsFragment in the container, and uses the "title" extra as the
 * screen title when one is given.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.BlogsFragment;

/**
 * Hosts the new blogs list, opened from a home tile.
 */
public class NewBlogActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_blog);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        // The fragment is added only when there is no saved state, so it is not added twice after
        // recreation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new BlogsFragment()).commit();
        }
    }
}
