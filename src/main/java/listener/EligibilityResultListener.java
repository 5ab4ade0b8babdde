/*
 * Receives either the courses and test series an eligibility check matched, or an error text for
 * the no-result layout.
 */
package listener;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TestSeriesModel;
import java.util.List;

/**
 * Callbacks implemented by EligibilityCalculatorResultActivity.
 */
public interface EligibilityResultListener extends screencallbacks.BaseScreenCallback {
    void setEligibilityListView(List<CourseModel> models, List<TestSeriesModel> testSeriesModels);
    void setNoResultLayout(String error);
}
