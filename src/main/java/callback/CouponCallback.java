package callback;

/**
 * Declares no methods of its own; CoursePaymentFragment only uses it as a type.
 */
public interface CouponCallback {
}
