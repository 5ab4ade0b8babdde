/*
 * Click listener that, when its view is clicked, dismisses the Dialog stored in the listener field
 * of the LiveVideoAdapter it was built with.
 */
package com.tornevo.core.adapter;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final int mode;
    public final LiveVideoAdapter dialogHost;

    public DialogDismissListener(LiveVideoAdapter dialogHost, int mode) {
        this.mode = mode;
        this.dialogHost = dialogHost;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 and every other mode take the same path, so mode does not change the result; the
        // host's listener field must hold a Dialog at click time or the cast throws
        // ClassCastException.
        switch (mode) {
            case 0:
                LiveVideoAdapter _this = dialogHost;
                ((Dialog) _this.listener).dismiss();
                break;
            default:
                LiveVideoAdapter _this1 = dialogHost;
                ((Dialog) _this1.listener).dismiss();
                break;
        }
    }
}
