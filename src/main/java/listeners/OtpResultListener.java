/*
 * Sending and verifying an OTP each have a success and an error callback, with messages passed as
 * text.
 */
package listeners;

import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that DashboardViewModel sends.
 */
public interface OtpResultListener extends BaseScreenCallback {
    void otpSent(String message);
    void otpSentError(String message);
    void otpVerified();
    void otpVerifyError(String message);
}
