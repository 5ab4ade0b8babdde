package listener;

import com.tornevo.core.model.FAQModel;
import java.util.List;

/**
 * Callbacks implemented by VideoCourseDetailFragment.
 */
public interface FaqListener {
    void addedFreePurchase();
    void setFAQs(List<FAQModel> faqModels);
}
