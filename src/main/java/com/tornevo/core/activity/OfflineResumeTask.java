/*
 * When built with kind 5, the Runnable removes whatever fragment sits in the test screen's frame;
 * any other kind does nothing.
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.R;

/**
 * Kind 5: once a new test attempt has loaded, the terms page shown in the test screen's frame
 * (TestActivity.showTestTerms) is removed.
 */
public final class OfflineResumeTask implements Runnable {
    public final TestActivity activity;
    public final int kind;

    public OfflineResumeTask(TestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every other kind returns at once, leaving the frame untouched.
        if (kind != 5) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment termsPage = fragmentManager.findFragmentById(R.id.frameLayout);
        if (termsPage != null) {
            // commitAllowingStateLoss lets the removal run even after the activity's state has
            // been saved, where commit would throw.
            fragmentManager.beginTransaction().remove(termsPage).commitAllowingStateLoss();
        }
    }
}
