/*
 * Routes a Play services task failure to one of three activities. The activity is stored as a
 * CustomAppCompatActivity and downcast according to the action code, so the code must match the
 * activity passed in.
 */
package com.tornevo.core.activity;

import com.google.android.gms.tasks.OnFailureListener;

public final class CustomFailureListener implements OnFailureListener {
    public final CustomAppCompatActivity activity;

    public CustomFailureListener(CustomAppCompatActivity customAppCompatActivity, int action) {
        this.action = action;
        this.activity = customAppCompatActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.action) {
            case 0:
                DynamicLinksActivity.onDynamicLinkFailure((DynamicLinksActivity) this.activity, exc);
                return;
            case 1:
                SettingActivity.onTaskFailure((SettingActivity) this.activity, exc);
                return;
            // Any action besides 0 and 1 casts to SplashActivity and calls its instance method
            // rather than a static handler.
            default:
                ((SplashActivity) this.activity).onScreenshotFetchFailed(exc);
                return;
        }
    }

    // Selects which activity handler receives the failure
    public final int action;
}
