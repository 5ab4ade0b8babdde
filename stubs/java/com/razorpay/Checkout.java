// Stand-in for the Razorpay Checkout SDK (not the real library): written from this app's callers.
// No payment can be taken here: opening a checkout always answers unpaid, through the opening
// activity's PaymentResultListener.onPaymentError, on the main thread.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    /** The code passed to onPaymentError when the payment was not taken. */
    public static final int PAYMENT_NOT_TAKEN = 0;

    private int imageResource;

    /** Nothing to warm up: there is no payment page to load. */
    public static void preload(Context context) {
    }

    public void setImage(int drawableResource) {
        this.imageResource = drawableResource;
    }

    public void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultListener)) return;
        PaymentResultListener listener = (PaymentResultListener) activity;
        // Only amount is read; every other option is ignored.
        String amount = options.optString("amount", "");
        new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentError(PAYMENT_NOT_TAKEN,
                "Payment of " + amount + " was not taken: no payment gateway is available"));
    }
}
