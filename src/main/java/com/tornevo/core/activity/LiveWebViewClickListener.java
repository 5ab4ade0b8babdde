/*
 * Forwards a click on a live player option to one of three static handlers of
 * WebViewPlayerActivityLiveNew, picked by mode, and always passes the option index and the clicked
 * view.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class LiveWebViewClickListener implements View.OnClickListener {
    public final int index;
    public final WebViewPlayerActivityLiveNew activity;
    public final int mode;

    public LiveWebViewClickListener(WebViewPlayerActivityLiveNew activity, int index, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 goes to the button handler and mode 1 to the image handler; any other mode,
        // negative ones included, goes to the text handler.
        switch (mode) {
            case 0: {
                WebViewPlayerActivityLiveNew.onOptionButtonClick(this.activity, this.index, view);
                return;
            }
            case 1: {
                WebViewPlayerActivityLiveNew.onOptionImageClick(this.activity, this.index, view);
                return;
            }
            default: {
                WebViewPlayerActivityLiveNew.onOptionTextClick(this.activity, this.index, view);
            }
        }
    }
}
