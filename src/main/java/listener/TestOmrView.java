/*
 * Callbacks for an OMR test result screen: closing, a report that failed to generate, moving to
 * the result or the test, UI setup and the user's rank.
 */
package listener;

import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.UserRankItem;

/**
 * Callbacks implemented by TestOmrResultActivity, TestOmrResultFragment and TestSeriesDetailFragment.
 */
public interface TestOmrView {
    void close();
    void errorGeneratingReport();
    void moveToResult(TestOmrModel testOmrModel);
    void moveToTest(boolean value);
    void setUi();
    void setUserRankDetails(UserRankItem userRankItem);
}
