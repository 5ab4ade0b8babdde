/*
 * Runnable for the styled course screen. It runs the back-press task for kind 0 and the permission
 * request task for any other kind.
 */
package com.tornevo.core.activity;

public final class StyledCourseRunnable implements Runnable {
    public final int kind;
    public final ExampurStyleCourseActivity activity;
    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                ExampurStyleCourseActivity.runBackPressedTask(this.activity);
                break;
            }
            default: {
                ExampurStyleCourseActivity.runPermissionRequestTask(this.activity);
                break;
            }
        }
    }
    public StyledCourseRunnable(final ExampurStyleCourseActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
