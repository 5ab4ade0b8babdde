/*
 * The profile edit screen hears that an OTP was sent, that it was wrong, or that it was verified
 * along with the sign-in response.
 */
package listeners;

import com.tornevo.core.model.OTPSignInResponse;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that DashboardViewModel sends to ProfileEditFragment.
 */
public interface OtpListener extends BaseScreenCallback {
    void OTPSentSuccessfully(String message);
    void inCorrectOTP();
    void verifiedSuccessfully(OTPSignInResponse response);
}
