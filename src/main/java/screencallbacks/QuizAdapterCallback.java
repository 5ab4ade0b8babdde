/*
 * Three hooks take one QuizTitleModel, and three take raw lists of quiz titles (latest, all titles
 * and quizzes) whose elements are unchecked. The shared screen callbacks come on top.
 */
package screencallbacks;

import com.tornevo.core.model.QuizTitleModel;
import java.util.List;

/**
 * Callbacks that QuizClickListener and QuizMainViewModel send to CourseQuizFragment, QuizFragment2 and QuizTabsFragment;
 * quiz exams go to QuizExamsCallback.
 */
public interface QuizAdapterCallback extends BaseScreenCallback {
    void onQuizTitleSelected(QuizTitleModel quizTitleModel);
    void setQuizTitleModel(QuizTitleModel quizTitleModel);
    void setSelectedQuizTitle(QuizTitleModel quizTitleModel);
    void showLatestQuiz(List quizTitles);
    void showQuizTitles(List quizTitles);
    void showQuizzes(List quizTitles);
}
