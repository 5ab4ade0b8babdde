/*
 * Holds an activity and a kind fixed at construction; each dismissal of the dialog it is set on
 * tests the kind, and only kind 0 acts.
 */
package com.tornevo.core.activity;

import android.content.DialogInterface;
import android.view.View;

/**
 * Kind 0: the test's language dialog was closed, so the timer it hid shows again.
 */
public final class TestDismissListener implements DialogInterface.OnDismissListener {
    public final TestActivity activity;
    public final int kind;

    public TestDismissListener(TestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any other kind leaves the timer as it is.
        if (kind == 0) {
            TestActivity.getTimer(activity).setVisibility(View.VISIBLE);
        }
    }
}
