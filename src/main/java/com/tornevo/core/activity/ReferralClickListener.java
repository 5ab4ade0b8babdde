/*
 * Passes a click on a referral screen view to one of three static ReferralActivity handlers,
 * picked by the selector fixed at construction.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class ReferralClickListener implements View.OnClickListener {
    public final ReferralActivity activity;
    public final int selector;

    public ReferralClickListener(ReferralActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.selector) {
            case 0:
                ReferralActivity.onReferralPrimaryClick(this.activity, v);
                break;
            case 1:
                ReferralActivity.onReferralSecondaryClick(this.activity, v);
                break;
            // Any selector besides 0 and 1 lands here, so unexpected values are never silently
            // dropped.
            default:
                ReferralActivity.onReferralOtherClick(this.activity, v);
                break;
        }
    }
}
