/*
 * Lets eleven activity classes share one listener type for their dialog buttons. Each instance
 * keeps a dialog and a kind, and a click hands that dialog and the view to the static handler the
 * kind selects. No activity reference is stored, so the dialog is the only state passed on.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 14 each map to one handler. For example, kind 4 calls
        // FolderCoursesContentsActivity.onDialogCancelClick. A class with several dialog buttons
        // uses consecutive kinds, such as 3, 4 and 5 for FolderCoursesContentsActivity.
        switch (this.kind) {
            case 0:
                AddDoubtActivity.onDialogDismissClick(this.dialog, view);
                return;
            case 1:
                CustomAppCompatActivity.onDialogDismissClick(this.dialog, view);
                return;
            case 2:
                ExoActivity.onDialogDismissClick(this.dialog, view);
                return;
            case 3:
                FolderCoursesContentsActivity.onDialogDismissClick(this.dialog, view);
                return;
            case 4:
                FolderCoursesContentsActivity.onDialogCancelClick(this.dialog, view);
                return;
            case 5:
                FolderCoursesContentsActivity.onDialogCloseClick(this.dialog, view);
                return;
            case 6:
                MainActivity.onDialogDismissClick(this.dialog, view);
                return;
            case 7:
                NewStreamingActivity.onDialogDismissClick(this.dialog, view);
                return;
            case 8:
                SettingActivity.onDialogDismissClick(this.dialog, view);
                return;
            case 9:
                StreamingActivity.onDialogDismissClick(this.dialog, view);
                return;
            case 10:
                StreamingActivity.onDialogCancelClick(this.dialog, view);
                return;
            case 11:
                VideoDownloadActivity.onDialogDismissClick(this.dialog, view);
                return;
            case 12:
                WebViewPlayerActivity.onDialogDismissClick(this.dialog, view);
                return;
            case 13:
                WebViewPlayerActivityNew.onDialogDismissClick(this.dialog, view);
                return;
            case 14:
                WebViewPlayerActivityNew.onDialogCancelClick(this.dialog, view);
                return;
            // Kind 15 and every value outside 0 to 14, negatives included, fall through to
            // WebViewPlayerActivityNew.onDialogCloseClick. A new kind therefore needs its own case
            // above this branch.
            default:
                WebViewPlayerActivityNew.onDialogCloseClick(this.dialog, view);
                return;
        }
    }
}
