/*
 * Gets the test pass subscriptions, a payment success signal, and a request to show the failed
 * transaction dialog.
 */
package screencallbacks;

import com.tornevo.core.model.TestPassSubscriptionDataModel;

/**
 * Callbacks implemented by TestSeriesSubjectActivity.
 */
public interface DialogCallback {
    void paymentSuccessful();
    void setTestPassSubscriptions(TestPassSubscriptionDataModel model);
    void showTransactionFailedDialog();
}
