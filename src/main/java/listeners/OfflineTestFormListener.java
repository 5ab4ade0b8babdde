/*
 * Adds a payment prompt that carries the form to the parent's success callback, which is restated
 * here.
 */
package listeners;

import com.tornevo.core.model.OfflineTestFormModel;

/**
 * Callbacks implemented by OfflineTestFormFragment.
 */
public interface OfflineTestFormListener extends OfflineTestListener {
    void postedSuccessfully();
    void showPayment(OfflineTestFormModel formModel);
}
