/*
 * Runs a deferred UI step for UpTeacherDetailsActivity: type 0 dismisses the wait dialog, and any
 * other type shows the dialog from getFailedDialog. Both steps touch views, so it must run on the
 * main thread.
 */
package com.tornevo.core.activity;

public final class TeacherDetailsRunnable implements Runnable {
    // Selects which action the runnable performs.
    public final int type;
    public final UpTeacherDetailsActivity activity;

    public TeacherDetailsRunnable(UpTeacherDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                this.activity.dismissPleaseWaitDialog();
                return;
            default:
                UpTeacherDetailsActivity.getFailedDialog(this.activity).show();
                return;
        }
    }
}
