/*
 * Updates a payment total when a referral-credit switch is toggled. For the fragment case, turning
 * it on stores the credit amount in preferences and subtracts it from the shown total, and turning
 * it off removes that preference and adds the credits back. The total is read back from the text
 * view each time, so the shown text acts as the running state between toggles.
 */
package com.tornevo.core.activity;

import android.widget.CompoundButton;


import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.utils.AppUtils;

import com.tornevo.core.databinding.PaymentsBinding;
import logging.AppLogger;

/**
 * One listener class serves several referral-credit toggles. Kind 0 forwards to
 * CustomAppCompatActivity. Any other kind treats the stored object as a BaseFragment.
 */
public final class ReferralCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;
    /**
     * The amount taken off or added back; it stays fixed for this listener's lifetime.
     */
    public final double credits;
    public final PaymentsBinding binding;
    public final String currency;

    public ReferralCheckListener(Object owner, double credits, PaymentsBinding paymentsBinding, String currency, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.credits = credits;
        this.binding = paymentsBinding;
        this.currency = currency;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                CustomAppCompatActivity.onReferralCreditsToggled((CustomAppCompatActivity) this.owner, this.credits, this.binding, this.currency, compoundButton, isChecked);
                return;
            default:
                BaseFragment referralFragment = (BaseFragment) this.owner;
                if (isChecked) {
                    AppLogger.log();
                    // The credits are saved as a string under CURRENT_REFERRAL_CREDITS, while the
                    // unchecked path deletes that key.
                    referralFragment.userPreferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(this.credits)).apply();
                    // With currency "$", text "$500.00" and 50 credits, the text becomes "500.00",
                    // parses to 500.0, and formatAmount gets 450.0; text that still won't parse
                    // throws NumberFormatException.
                    String amount = AppUtils.formatAmount(Double.parseDouble(this.binding.totalAmount.getText().toString().replace(this.currency, "")
                            .trim()) - this.credits);
                    this.binding.totalAmount.setText(amount);
                } else {
                    AppLogger.log();
                    referralFragment.userPreferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                    // The reverse step: with the same 50 credits, a shown "$450.00" is set back to
                    // formatAmount(500.0).
                    String amount = AppUtils.formatAmount(Double.parseDouble(this.binding.totalAmount.getText().toString().replace(this.currency, "")
                            .trim()) + this.credits);
                    this.binding.totalAmount.setText(amount);
                }
                return;
        }
    }
}
