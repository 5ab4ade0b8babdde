/*
 * Maps TestAttemptListener's openTestTitle onto onTestTitleAction, so an implementer provides that
 * method plus callbacks for a successful post and for showing an offline test payment form.
 */
package listener;

import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.TestTitleModel;

/**
 * Callbacks implemented by TestTitleFragment2.
 */
public interface TestAttemptCallback extends listeners.TestAttemptListener {
    void onTestTitleAction(TestTitleModel testTitleModel, boolean actionA);

    /** The view model's answer about the stored attempt: completed (true) opens the result. */
    @Override
    default void openTestTitle(TestTitleModel testTitleModel, boolean isFromSubmitted) {
        onTestTitleAction(testTitleModel, isFromSubmitted);
    }
    void postedSuccessfully();
    void showPayment(OfflineTestFormModel formModel);
}
