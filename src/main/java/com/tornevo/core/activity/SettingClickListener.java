/*
 * Click listener that sends a click on the stored SettingActivity to one of two static handlers:
 * onFirstClick for kind 0 and onSecondClick for any other kind.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int kind) {
        this.kind = kind;
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any nonzero kind, including negative values, goes to onSecondClick.
        switch (this.kind) {
            case 0:
                SettingActivity.onFirstClick(this.activity, view);
                return;
            default:
                SettingActivity.onSecondClick(this.activity, view);
                return;
        }
    }
}
