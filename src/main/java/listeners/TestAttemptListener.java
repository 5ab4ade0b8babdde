/*
 * The test title screen opens a test title, noting whether it came from a submission, and handles
 * posting and payment.
 */
package listeners;

import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.TestTitleModel;

/**
 * Callbacks implemented by TestTitleFragment3.
 */
public interface TestAttemptListener {
    void openTestTitle(TestTitleModel testTitleModel, boolean isFromSubmitted);
    void postedSuccessfully();
    void showPayment(OfflineTestFormModel offlineTestFormModel);
}
