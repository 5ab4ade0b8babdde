/*
 * Runnable that calls one of two static CustomAppCompatActivity hooks on the stored activity,
 * chosen by kind: kind 0 calls invokeShowTransactionFailed and any other kind calls invokeLogout.
 */
package com.tornevo.core.activity;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final CustomAppCompatActivity activity;

    public ActivityRunnable(CustomAppCompatActivity customAppCompatActivity, int kind) {
        this.kind = kind;
        this.activity = customAppCompatActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind other than 0, including negative values, falls to the logout branch.
        switch (this.kind) {
            case 0:
                CustomAppCompatActivity.invokeShowTransactionFailed(this.activity);
                return;
            default:
                CustomAppCompatActivity.invokeLogout(this.activity);
                return;
        }
    }
}
