/*
 * Mode 0 calls openFirstPdf and every other mode calls openSecondPdf. Each receives the image view
 * and record captured at construction along with the view that was actually clicked.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.model.AllRecordModel;

// Click listener that forwards to one of two WebViewPlayerActivity handlers, chosen by mode.
public final class WebViewPlayerClickListener implements View.OnClickListener {
    
    public final int mode;
    public final ImageView view;
    public final WebViewPlayerActivity activity;
    public final AllRecordModel model;
    
    public WebViewPlayerClickListener(ImageView view, WebViewPlayerActivity activity, AllRecordModel model, int mode) {
        this.mode = mode;
        this.view = view;
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // this.view is the captured ImageView, separate from the clicked view parameter;
                // both are passed on.
                WebViewPlayerActivity.openFirstPdf(this.view, activity, model, view);
                break;
            default:
                WebViewPlayerActivity.openSecondPdf(this.view, activity, model, view);
                break;
        }
    }
}
