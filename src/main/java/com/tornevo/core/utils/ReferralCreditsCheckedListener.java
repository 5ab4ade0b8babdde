/*
 * Applies or removes referral credits on the payment screen when the toggle changes. Checking it
 * saves the credit amount in preferences under CURRENT_REFERRAL_CREDITS, shows the discount row
 * and displays the total minus the credits. Unchecking it removes that key and restores the full
 * total. It also hides the discount row unless the payment details carry a kicker that passes the
 * checks below.
 */
package com.tornevo.core.utils;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import com.tornevo.core.model.PaymentDetailsModel;

import com.tornevo.core.databinding.PaymentsBinding;
import logging.DebugLog;

public final class ReferralCreditsCheckedListener implements CompoundButton.OnCheckedChangeListener {

   public final PaymentsBinding target;
   public final double credits;
   public final double totalAmount;
   public final String currency;
   public final String couponCode;
   public final String label;
   public final PaymentDetailsModel paymentDetails;


    public ReferralCreditsCheckedListener(PaymentsBinding target, double credits, double totalAmount, String currency, String couponCode, String label, PaymentDetailsModel paymentDetails) {
        this.target = target;
        this.credits = credits;
        this.totalAmount = totalAmount;
        this.currency = currency;
        this.couponCode = couponCode;
        this.label = label;
        this.paymentDetails = paymentDetails;
    }

   @Override
   public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            DebugLog.log();
            SharedPreferences sharedPreferences = AppUtils.getPreferences(this.target.root.getContext());
            // Stored as the double's string form, so 120.0 is saved as "120.0".
            sharedPreferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(this.credits)).apply();
            this.target.discountLayout.setVisibility(View.VISIBLE);
            // Example: a total of 500 and credits of 120 pass 380.0 to the formatter. The
            // difference is passed as is, so credits above the total give a negative amount.
            String totalAmountText = AppUtils.formatAmount(this.totalAmount - this.credits, this.currency, this.couponCode, this.label, this.target.paymentLayout.getContext());
            this.target.amountText.setText(totalAmountText);
        } else {


            SharedPreferences sharedPreferences = AppUtils.getPreferences(target.root.getContext());
            sharedPreferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();


            String totalAmountText1 = AppUtils.formatAmount(totalAmount, currency, couponCode, label, target.paymentLayout.getContext());
            target.amountText.setText(totalAmountText1);
            // The discount row stays visible only for a kicker that is non-empty, not "0" and
            // without "-", such as "50". A kicker that is empty, "0" or "-20" falls through and
            // the row is hidden.
            if (!AppUtils.isNullOrEmpty(paymentDetails.getKicker())) {
                if (!paymentDetails.getKicker().equals("0")) {
                    if (!paymentDetails.getKicker().contains("-")) {
                        return;
                    }
                }
            }
            target.discountLayout.setVisibility(View.GONE);

        }
    }
}
