package app.config;

import android.content.Context;

/**
 * The payment sheet as the activities open it; the sheet itself is PaymentDialogHelper's.
 */
public class PaymentHelper2 extends PaymentDialogHelper {

    public PaymentHelper2(Context context, PlayBillingHelper playBillingHelper) {
        super(context, playBillingHelper);
    }
}
