/*
 * Single hook the implementer runs once a subscription has been picked.
 */
package screencallbacks;

/**
 * Callbacks implemented by CourseFetchCallback.
 */
public interface SubscriptionSelectListener {
    void saveSubscriptionAndShowPayment();
}
