package listener;

import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.TestTitleModel;

/**
 * Callbacks implemented by TestTitleFragment2.
 */
public interface TestAttemptCallback {
    void onTestTitleAction(TestTitleModel testTitleModel, boolean actionA);
    void postedSuccessfully();
    void showPayment(OfflineTestFormModel formModel);
}
