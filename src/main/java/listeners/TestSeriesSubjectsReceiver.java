/*
 * Holds only the subject-list callback, which TestSeriesCategoriesCallback both extends and
 * redeclares, so one delivery path serves any screen that implements it.
 */
package listeners;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

import java.util.List;

import screencallbacks.BaseScreenCallback;

/**
 * The screen that asks TestSeriesViewModel.fetchTestSeriesSubject (or fetchTestSeriesSlider) for
 * the subjects of the selected test series; the answer arrives in setTestSeriesSubject.
 */
public interface TestSeriesSubjectsReceiver extends BaseScreenCallback {
    void setTestSeriesSubject(List<TestSeriesSubjectDataModel> list);
}
