package screencallbacks;

import com.tornevo.core.model.TestPassSubscriptionDataModel;

/**
 * Callbacks that TestPassViewModel sends.
 */
public interface CardClickListener extends BlockListListener {
    void setTestPassSubscriptions(TestPassSubscriptionDataModel subscription);
}
