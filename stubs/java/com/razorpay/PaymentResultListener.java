// Stand-in for the Razorpay Checkout SDK (not the real library): written from this app's callers.
// How a checkout's outcome reaches the screen that opened it.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String response);
}
