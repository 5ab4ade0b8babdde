/*
 * Single callback carrying the loaded test pass subscription data to the screen.
 */
package screencallbacks;

import com.tornevo.core.model.TestPassSubscriptionDataModel;

/**
 * Callbacks that TestPassViewModel sends.
 */
public interface TestPassSubscriptionListener extends BaseScreenCallback {
    void setTestPassSubscriptions(TestPassSubscriptionDataModel subscription);
}
