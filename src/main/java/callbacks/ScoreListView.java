/*
 * Adds the analysis, empty-list and list results a section report screen receives to the
 * top-scorers callbacks.
 */
package callbacks;

import com.tornevo.core.model.TestAnalysisModel;
import java.util.List;

/**
 * Callbacks implemented by SectionReportFragment.
 */
public interface ScoreListView extends listeners.TopScorersListener {
    void onTestAnalysis(TestAnalysisModel model);
    void setEmptyList();
    void setList(List scores);
}
