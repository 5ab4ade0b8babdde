package callback;

import com.tornevo.core.model.FAQDataModel;
import java.util.List;
import screencallbacks.BlockListListener;

/**
 * Callbacks that FAQViewModel sends.
 */
public interface FaqCallback extends BlockListListener {
    void setFAQs(List<FAQDataModel> faqs);
}
