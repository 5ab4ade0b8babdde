/*
 * Billing results arrive either as a message alone or as a status flag plus a message.
 */
package listeners;

/**
 * Callbacks implemented by CourseDetailFragment and HomeFragment5.
 */
public interface PlayBillingListener {
    void playBillingMessage(String message);
    void playBillingPaymentStatus(boolean status, String message);
}
