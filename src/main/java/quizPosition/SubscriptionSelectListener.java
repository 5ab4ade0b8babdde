package quizPosition;

/**
 * Callbacks implemented by CourseFetchCallback.
 */
public interface SubscriptionSelectListener {
    void saveSubscriptionAndShowPayment();
}
