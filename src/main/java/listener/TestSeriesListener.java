/*
 * Screen callback for moving to a test title screen with a String value, or for reporting which
 * quiz test series was picked and where.
 */
package listener;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that QuizTestSeriesFragment3 and TestSeriesViewModel send to HomeFragment5, NewTestTitleActivity, PDFNotesDynamicActivity and others.
 */
public interface TestSeriesListener extends BaseScreenCallback {
    void moveToTestTitleFragment(String value);
    void selectedQuizTestSeries(QuizTestSeriesDataModel quizTestSeries, int position);
}
