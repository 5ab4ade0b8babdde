/*
 * Adds to CourseQuizListener callbacks for one quiz (mark attempted, save) and for the quiz list
 * as a whole (changed, updated).
 */
package callbacks;

import com.tornevo.core.model.QuizTitleModel;
import java.util.List;

/**
 * Callbacks implemented by CourseQuizFragment.
 */
public interface QuizListCallback extends listeners.CourseQuizListener {
    void markAttempted(QuizTitleModel quizTitleModel);
    void onQuizListChanged(List list);
    void onQuizListUpdated(List list);
    void saveQuizModel(QuizTitleModel quizTitleModel);
}
