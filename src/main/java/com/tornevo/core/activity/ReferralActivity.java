/*
 * The click handlers are static methods that take the activity; ReferralClickListener instances
 * for the three views are wired in onCreate. Both share paths send the same text from inviteText.
 */
package com.tornevo.core.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;

/**
 * Refer and earn: shows the referral credits the profile reported ("AVAILABLE_REFERRAL_CREDITS")
 * and shares the app's invite on WhatsApp (primary) or through any app (secondary); the other
 * view closes the screen.
 */
public class ReferralActivity extends CustomAppCompatActivity {

    public static void onReferralPrimaryClick(ReferralActivity activity, View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Pins the intent to the WhatsApp package. If that app is missing, startActivity throws
        // ActivityNotFoundException and the catch falls back to the general share.
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, activity.inviteText());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppUtils.shareText(activity, activity.inviteText());
        }
    }

    public static void onReferralSecondaryClick(ReferralActivity activity, View view) {
        AppUtils.shareText(activity, activity.inviteText());
    }

    public static void onReferralOtherClick(ReferralActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        // Defaults to "0" when the key is absent; the check below also shows "0" for an empty
        // stored string.
        String credits = sharedpreferences.getString("AVAILABLE_REFERRAL_CREDITS", "0");
        ((TextView) findViewById(R.id.credits)).setText("Referral credits: " + (AppUtils.isNullOrEmpty(credits) ? "0" : credits));
        // The listener kind tells the three views apart: 0 on the WhatsApp button, 1 on share and
        // 2 on back.
        findViewById(R.id.whatsapp_share).setOnClickListener(new ReferralClickListener(this, 0));
        findViewById(R.id.share).setOnClickListener(new ReferralClickListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new ReferralClickListener(this, 2));
    }

    /**
     * Builds the store link from the runtime package name, so it points to the build that is
     * installed.
     */
    private String inviteText() {
        return "Download " + getResources().getString(R.string.app_name)
                + " from https://play.google.com/store/apps/details?id=" + getPackageName();
    }
}
