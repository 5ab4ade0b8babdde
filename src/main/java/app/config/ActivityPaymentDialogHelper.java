/*
 * Adds nothing to PaymentDialogHelper; the context and billing helper go straight to the
 * superclass constructor.
 */
package app.config;

import android.content.Context;

/**
 * The payment sheet as the activities open it; the sheet itself is PaymentDialogHelper's.
 */
public class ActivityPaymentDialogHelper extends PaymentDialogHelper {

    public ActivityPaymentDialogHelper(Context context, PlayBillingHelper playBillingHelper) {
        super(context, playBillingHelper);
    }
}
