/*
 * Listens to the button of an alert and acts only for kind 0: it closes the alert first, then
 * submits the test through TestActivity's static submit call.
 */
package com.tornevo.core.activity;

import android.content.DialogInterface;

/**
 * Kind 0: "Yes" in the test's "submit the test?" alert submits it.
 */
public final class SubmitConfirmListener implements DialogInterface.OnClickListener {
    public final TestActivity activity;
    public final int kind;

    public SubmitConfirmListener(TestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            dialog.dismiss();
            TestActivity.callSubmitTest(activity);
        }
    }
}
