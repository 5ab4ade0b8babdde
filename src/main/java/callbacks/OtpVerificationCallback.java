/*
 * Adds to OtpResultListener the send and verify outcomes, each with a success and an error
 * callback; the error callbacks carry a message.
 */
package callbacks;

/**
 * Callbacks implemented by ForgotPasswordActivity.
 */
public interface OtpVerificationCallback extends listeners.OtpResultListener {
    void otpSent(String message);
    void otpSentError(String message);
    void otpVerified();
    void otpVerifyError(String message);
}
