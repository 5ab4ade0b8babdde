package listeners;

import com.tornevo.core.model.OTPSignInResponse;
import screencallbacks.BlockListListener;

/**
 * Callbacks that DashboardViewModel sends to ProfileEditFragment.
 */
public interface OtpListener extends BlockListListener {
    void OTPSentSuccessfully(String message);
    void inCorrectOTP();
    void verifiedSuccessfully(OTPSignInResponse response);
}
