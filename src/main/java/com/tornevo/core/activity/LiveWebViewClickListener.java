package com.tornevo.core.activity;

import android.view.View;

/**
 * mode picks which option handler gets the stored index; any mode other than 0 or 1 goes to the
 * text handler.
 */
public final class LiveWebViewClickListener implements View.OnClickListener {
    public final int index;
    public final WebViewPlayerActivityLiveNew activity;
    public final int mode;

    public LiveWebViewClickListener(WebViewPlayerActivityLiveNew activity, int i, int i2) {
        this.mode = i2;
        this.activity = activity;
        this.index = i;
    }

    @Override
    public void onClick(View view) {
        // All three handlers take the same activity, index and view, and differ only by the part
        // of the option that was tapped.
        switch (mode) {
            case 0: {
                int i = this.index;
                WebViewPlayerActivityLiveNew.onOptionButtonClick(this.activity, i, view);
                return;
            }
            case 1: {
                int i2 = this.index;
                WebViewPlayerActivityLiveNew.onOptionImageClick(this.activity, i2, view);
                return;
            }
            default: {
                int i3 = this.index;
                WebViewPlayerActivityLiveNew.onOptionTextClick(this.activity, i3, view);
            }
        }
    }
}
