package screencallbacks;

/**
 * Declares no methods of its own; HomeFragment6 and TestTitleFragment2 only use it as a type.
 */
public interface PaymentCallback {
}
