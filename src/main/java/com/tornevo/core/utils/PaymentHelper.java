/*
 * Receives the payment gateway's result and records it with the backend. Success sends an
 * update-purchase request, while gateway errors or unsuccessful updates send a failure request
 * carrying a reason. context, user, itemId, batchId and itemType must be set before a result
 * arrives, since both paths read them. PaymentCallback routes the server replies back here.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.razorpay.PaymentResultListener;

import network.ApiClient;
import screencallbacks.CouponMessageCallback;
import tasks.DelayedEnabler;

public class PaymentHelper implements PaymentResultListener, CouponMessageCallback {
    public String itemType;
    public Context context;
    public ActionDialog progressDialog;
    public SessionPrefs user;
    public int itemId;
    public int mode;
    public String couponCode;
    public int batchId;
    /** The price in the smallest currency unit, as text. */
    public String priceString;
    /** The amount in the smallest currency unit that the checkout is opened for. */
    public int amount;
    /** The checkout's description line. */
    public String description;

    /**
     * Builds a non-cancelable ActionDialog and posts a DelayedEnabler 200 ms later through a
     * Handler on the calling thread's looper. It then sends the user, item, batch and reason with
     * a mode 1 callback, which only toasts on network failure.
     */
    public final void reportFailure(String reason) {
        this.progressDialog = new ActionDialog(this.context,null);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        (new Handler()).postDelayed(new DelayedEnabler(this, 11), 200L);
        ApiClient.getInstance().getApi()
                .requestPayment(
                        this.user.getUserId(), this.itemId, this.batchId, reason
                )
                .enqueue(new PaymentCallback(this, 1));
    }

    @Override
    public void onPaymentError(int code, String response) {
        Toast.makeText(this.context, "Transaction Failed", Toast.LENGTH_LONG).show();
        this.reportFailure("Payment Gateway Error");
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // Integer.parseInt throws NumberFormatException if the stored user id is not numeric. The
        // reply goes to mode 0, which toasts on success or otherwise calls reportFailure.
        ApiClient.getInstance().getApi()
                .updatePurchase(
                        Integer.parseInt(this.user.getUserId()),
                        String.valueOf(this.itemId), paymentId, this.batchId, this.itemType, "0","0", "-1"
                )
                .enqueue(new PaymentCallback(this, 0));
    }
}
