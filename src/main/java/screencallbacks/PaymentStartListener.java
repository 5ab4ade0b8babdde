/*
 * Not a BaseScreenCallback, so this single method is all an implementer must write.
 */
package screencallbacks;

import com.tornevo.core.model.OrderModel;

/**
 * The screen MainPaymentViewModel creates a Razorpay order for: once the order id is stored
 * (RAZORPAY_ORDER_ID), it starts the payment for the order.
 */
public interface PaymentStartListener {
    void startPayment(OrderModel orderModel);
}
