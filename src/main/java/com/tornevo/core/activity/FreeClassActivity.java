/*
 * Shows free classes in a fragment under a toolbar with a back arrow. It uses the shared
 * fragment_container layout and passes the intent's title to the fragment as its exam title.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import flags.BuildFlags;
import com.tornevo.core.R;
import com.tornevo.core.fragment.FreeCoursesFragment4;

public class FreeClassActivity extends CustomAppCompatActivity {

    public static final String TAG = "YoutubeClassActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BuildFlags.screenshotsBlocked) {
            // When the build flag is on, FLAG_SECURE blocks screenshots of this screen.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.fragment_container);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_btn);
        }

        // getStringExtra returns null when no title was sent, and that null is passed to the
        // fragment unchanged.
        String title = getIntent().getStringExtra("title");
        FreeCoursesFragment4 fragment = new FreeCoursesFragment4(0);
        fragment.examTitle = title;
        // The fragment is added under the tag TimeTableVideoFragment, which is the name a tag
        // lookup must use.
        com.tornevo.core.utils.FragmentHelper.addFragment(this, R.id.containerID, fragment, "TimeTableVideoFragment");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
