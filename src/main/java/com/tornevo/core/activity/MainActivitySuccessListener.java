/*
 * Receives the success result of Play in-app update tasks and routes it to one of three static
 * MainActivity handlers by the type set at construction. Type 0 expects an Integer result, while
 * type 1 and any other type expect an AppUpdateInfo.
 */
package com.tornevo.core.activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class MainActivitySuccessListener extends Object implements OnSuccessListener {
    public final int type;
    public final MainActivity activity;

    public MainActivitySuccessListener(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                MainActivity.onInAppUpdateResult(this.activity, (Integer) obj);
                return;
            case 1:
                MainActivity.onAppUpdateInfoChecked(this.activity, (AppUpdateInfo) obj);
                return;
            default:
                MainActivity.onResumeUpdateInfo(this.activity, (AppUpdateInfo) obj);
                return;
        }
    }
}
