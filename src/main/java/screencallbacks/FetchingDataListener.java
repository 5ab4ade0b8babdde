/*
 * Video quiz results: a busy flag while data is fetched, a quiz title, and test titles to set or
 * select, each with fromDialog. showMaxTestAttemptDialog gets a test title and a flag, and the
 * shared screen callbacks come on top.
 */
package screencallbacks;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

/**
 * Callbacks that VideoQuizViewModel sends to CoreYoutubePlayer2Activity, FolderCourseFragment3, FolderCoursesContentsActivity and others.
 */
public interface FetchingDataListener extends screencallbacks.BaseScreenCallback {
    void fetchingData(boolean isFetching);
    void selectTestTitle(TestTitleModel testTitleModel, boolean fromDialog);
    void setQuizTitleModel(QuizTitleModel quizTitleModel);
    void setTestTitleModel(TestTitleModel testTitleModel, boolean fromDialog);
    void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean flag);
}
