/*
 * Sends a dialog's dismiss event back to the activity that showed it. The constructor fixes a mode
 * and an activity, and onDismiss calls that activity's static handler with the dialog. Modes 0 to
 * 5 each name one activity, and every other value goes to the default branch. The stored activity
 * is cast to the type its mode expects, so a mismatched pair throws ClassCastException only when
 * the dialog is dismissed.
 */
package com.tornevo.core.activity;

import android.content.DialogInterface;

final public class ActivityDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Chooses the branch in onDismiss and never changes after construction.
     */
    final public int mode;

    final public CustomAppCompatActivity activity;

    public ActivityDismissListener(CustomAppCompatActivity instance, int index) {
        this.mode = index;
        this.activity = instance;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Any value outside 0–5, negatives included, reaches the live web-view player handler in
        // the default branch.
        switch (mode) {
            case 0: {
                ExoLiveActivity.onCommentDialogDismissed(((ExoLiveActivity) activity), dialog);
                break;
            }
            case 1: {
                FolderCourseDetailActivity.onDialogDismissed(((FolderCourseDetailActivity) activity), dialog);
                break;
            }
            case 2: {
                FolderCourseExploreActivity.onDialogDismissed(((FolderCourseExploreActivity) activity), dialog);
                break;
            }
            case 3: {
                LivePlayer1Activity.onCommentDialogDismissed(((LivePlayer1Activity) activity), dialog);
                break;
            }
            case 4: {
                NewCartActivity.onDialogDismissed(((NewCartActivity) activity), dialog);
                break;
            }
            case 5: {
                PaymentFormActivity.onDialogDismissed(((PaymentFormActivity) activity), dialog);
                break;
            }
            default: {
                WebViewPlayerActivityLiveNew.onCommentDialogDismissed(((WebViewPlayerActivityLiveNew) activity), dialog);
            }
        }
    }
}
