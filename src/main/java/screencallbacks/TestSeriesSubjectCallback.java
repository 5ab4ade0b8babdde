/*
 * Adds setTestSeriesSubject, carrying the subject list, to what TestSeriesSubjectsReceiver already
 * declares.
 */
package screencallbacks;

import com.tornevo.core.model.TestSeriesSubjectDataModel;
import java.util.List;

/**
 * Callbacks implemented by TestSeriesFragment5 and TestSeriesSubjectActivity.
 */
public interface TestSeriesSubjectCallback extends listeners.TestSeriesSubjectsReceiver {
    void setTestSeriesSubject(List<TestSeriesSubjectDataModel> list);
}
