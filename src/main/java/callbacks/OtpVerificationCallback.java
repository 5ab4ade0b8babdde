package callbacks;

/**
 * Callbacks implemented by ForgotPasswordActivity.
 */
public interface OtpVerificationCallback {
    void otpSent(String message);
    void otpSentError(String message);
    void otpVerified();
    void otpVerifyError(String message);
}
