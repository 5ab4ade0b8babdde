/*
 * Adds two Play Billing results to PlayBillingListener: a message, and a payment outcome with its
 * success flag.
 */
package screencallbacks;

/**
 * Callbacks implemented by BookOrderDetailActivity, CategorizedCourseActivity, CourseActivity and others.
 */
public interface CouponListener extends listeners.PlayBillingListener {
    void playBillingMessage(String message);
    void playBillingPaymentStatus(boolean isSuccess, String message);
}
