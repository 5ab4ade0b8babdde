/*
 * Shows the app name and an introduction formatted with it, then sends the user to the opening
 * screen or to sign-in. Both buttons finish this screen, so back does not return to it.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.R;

/**
 * Welcome screen for a first launch: the app's name and introduction, then either the opening
 * screen (primary button, OnBoardingClickListener type 0) or sign-in (secondary button).
 */
public class OnBoardingActivity extends CustomAppCompatActivity {

    public static void onPrimaryButtonClick(OnBoardingActivity activity, View view) {
        activity.startActivity(new Intent(activity, OpeningActivity.class));
        activity.finish();
    }

    public static void onSecondaryButtonClick(OnBoardingActivity activity, View view) {
        activity.startActivity(new Intent(activity, SignInActivity.class));
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        ((TextView) findViewById(R.id.title)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.description)).setText(getResources().getString(R.string.info_text, getResources().getString(R.string.app_name)));
        // The listener receives only the type, 0 or 1, so the type alone decides which of the two
        // handlers above runs.
        findViewById(R.id.primary_button).setOnClickListener(new OnBoardingClickListener(this, 0));
        findViewById(R.id.secondary_button).setOnClickListener(new OnBoardingClickListener(this, 1));
    }
}
