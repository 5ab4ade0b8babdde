/*
 * Adjusts the phone input's bottom margin when the observed view is laid out while its visibility
 * is 8 (View.GONE).
 */
package com.tornevo.core.activity;

import android.view.View;
import android.view.ViewGroup;

public final class OTPSignInLayoutChangeListener implements View.OnLayoutChangeListener {
    public final OTPSignInActivity activity;
    public final ViewGroup.MarginLayoutParams params;
    @Override
    public void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        if (view.getVisibility() == 8) {
            // The stored params object is changed in place and set back on the phone input. Each
            // call while the view is gone lowers bottomMargin by another 12, for example 40, then
            // 28, then 16.
            final ViewGroup.MarginLayoutParams params = this.params;
            params.bottomMargin -= 12;
            OTPSignInActivity.getBinding(this.activity).phoneInput.setLayoutParams(params);
            OTPSignInActivity.getBinding(this.activity).phoneInput.requestLayout();
        }
    }
    public OTPSignInLayoutChangeListener(final OTPSignInActivity activity, final ViewGroup.MarginLayoutParams params) {
        this.activity = activity;
        this.params = params;
    }
}
