/*
 * Hosts DoubtsFragment and hands it every intent extra as its arguments, so the fragment reads the
 * selected doubt itself. The "is_notification" flag is stored at creation for the back handler.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.fragment.DoubtsFragment;

/**
 * Comments of one doubt. The doubt is handed over as JSON under SELECTED_DOUBT (by the doubts list
 * or a doubt notification); the doubts fragment shows its comments and takes new ones. Opened from
 * a notification ("is_notification"), back starts the app from the splash screen.
 */
public class DoubtCommentActivity extends CustomAppCompatActivity {

    private boolean isNotification;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubt_comment);
        isNotification = getIntent().getBooleanExtra("is_notification", false);
        if (savedInstanceState == null) {
            Fragment fragment = new DoubtsFragment();
            // The intent may carry no extras; an empty bundle keeps the fragment's arguments
            // non-null.
            fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isNotification) {
            startActivity(new Intent(this, SplashActivity.class));
            // finish makes sure this screen closes after the splash screen starts, even if back
            // only popped a fragment.
            finish();
        }
    }
}
