/*
 * Receives the FAQ entries to show and the news that a free purchase was added.
 */
package listener;

import com.tornevo.core.model.FAQDataModel;
import java.util.List;

/**
 * Callbacks implemented by VideoCourseDetailFragment.
 */
public interface FaqListener extends callback.FaqCallback {
    void addedFreePurchase();
    void setFAQs(List<FAQDataModel> faqModels);
}
