/*
 * Puts the blogs list fragment in the container and passes the caller's "title" extra both to the
 * screen and to the fragment's title field.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.BlogsFragment;

/**
 * The blog tile: the blogs list fragment, under the caller's "title" when one is given.
 */
public class BlogActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        // The fragment is added only on first creation; after re-creation the fragment manager
        // brings back the earlier one, and replacing it would drop that fragment's state.
        if (savedInstanceState == null) {
            BlogsFragment fragment = new BlogsFragment();
            fragment.title = title;
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
