/*
 * Routes a Play services task success to one of two activities. Action 0 sends
 * DynamicLinksActivity the pending dynamic link data; any other action sends
 * OTPAuthenticationActivity a Void result. Both the activity and the result are cast according to
 * the action.
 */
package com.tornevo.core.activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public final class DynamicLinkSuccessListener implements OnSuccessListener {
    public final CustomAppCompatActivity activity;

    public DynamicLinkSuccessListener(CustomAppCompatActivity customAppCompatActivity, int action) {
        this.action = action;
        this.activity = customAppCompatActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.action) {
            case 0:
                DynamicLinksActivity.onDynamicLinkSuccess((DynamicLinksActivity) this.activity, (PendingDynamicLinkData) obj);
                return;
            // Every action except 0 lands here, so the activity passed in must then be an
            // OTPAuthenticationActivity.
            default:
                OTPAuthenticationActivity.onSmsRetrieverStarted((OTPAuthenticationActivity) this.activity, (Void) obj);
                return;
        }
    }

    // Selects which activity handler receives the result
    public final int action;
}
