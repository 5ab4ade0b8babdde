/*
 * Shows the doubts list through AskDoubtFragment, which is built from the intent's "courseId" and
 * "isMyDoubt" extras, with "title" as the screen title. The notification flag is read once in
 * onCreate and kept, so that back knows whether to start the splash screen.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.AskDoubtFragment;

/**
 * Discussion (doubts) screen: the doubts fragment for all doubts or only the user's own
 * ("isMyDoubt"), optionally for one course ("courseId"). A notification launch returns to the
 * splash screen on back.
 */
public class DoubtActivity extends CustomAppCompatActivity {

    private boolean isNotification;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubt);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        isNotification = getIntent().getBooleanExtra("is_notification", false);
        if (savedInstanceState == null) {
            // The home tile sends no "courseId"; the fragment's own default "-1" stands for no course.
            String courseId = getIntent().getStringExtra("courseId");
            // isMyDoubt defaults to false, so a launch without that extra lists all doubts rather
            // than only the user's own.
            AskDoubtFragment fragment = AskDoubtFragment.newInstance(courseId != null ? courseId : "-1",
                    getIntent().getBooleanExtra("isMyDoubt", false), false);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back is handled by the superclass first; the splash screen is then started on top of
        // whatever back did.
        if (isNotification) {
            startActivity(new Intent(this, SplashActivity.class));
        }
    }
}
