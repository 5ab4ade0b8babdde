/*
 * startPayment receives the order to pay; playBillingPaymentStatus reports a success flag and a
 * message.
 */
package screencallbacks;

import com.tornevo.core.model.CustomOrderModel;

/**
 * Callbacks implemented by CourseDetailFragment2 and FolderNewCourseDetailActivity.
 */
public interface PaymentFlowListener {
    void playBillingPaymentStatus(boolean success, String message);
    void startPayment(CustomOrderModel storeOrderModel);
}
