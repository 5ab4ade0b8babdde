/*
 * A touch listener with two behaviours: kind 0 defers to an OTP field helper, and any other kind
 * gives the touched view focus.
 */
package com.tornevo.core.activity;

import android.view.MotionEvent;
import android.view.View;

public final class TouchFocusListener implements View.OnTouchListener {

    public final int kind;

    public TouchFocusListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return OTPAuthenticationActivity.onOtpFieldTouch(view, motionEvent);
            default:
                // Returns false whether or not focus was requested, so the view still processes
                // the touch itself.
                if (!view.hasFocus()) {
                    view.requestFocus();
                    return false;
                }
                return false;
        }
    }
}
