/*
 * Adds to the base screen callbacks one method that delivers the FAQ list.
 */
package callback;

import com.tornevo.core.model.FAQDataModel;
import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that FAQViewModel sends.
 */
public interface FaqCallback extends BaseScreenCallback {
    void setFAQs(List<FAQDataModel> faqs);
}
