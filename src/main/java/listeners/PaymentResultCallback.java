/*
 * Payment flow hooks: start from an order model, then report success or a billing status with a
 * message.
 */
package listeners;

import com.tornevo.core.model.CustomOrderModel;

/**
 * Callbacks implemented by FolderCourseFragment2.
 */
public interface PaymentResultCallback {
    void paymentSuccessful();
    void playBillingPaymentStatus(boolean success, String message);
    void startPayment(CustomOrderModel customOrderModel);
}
