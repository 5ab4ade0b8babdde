package listeners;

import screencallbacks.BlockListListener;

/**
 * Callbacks that DashboardViewModel sends.
 */
public interface OtpResultListener extends BlockListListener {
    void otpSent(String message);
    void otpSentError(String message);
    void otpVerified();
    void otpVerifyError(String message);
}
