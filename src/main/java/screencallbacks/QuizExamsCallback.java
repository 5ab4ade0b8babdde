/*
 * Implementers also write all QuizAdapterCallback and shared methods; the exams arrive as a raw
 * list.
 */
package screencallbacks;

import java.util.List;

/**
 * A quiz screen that also lists quiz exams: QuizMainViewModel.getQuizExams reports them here.
 */
public interface QuizExamsCallback extends QuizAdapterCallback {
    void showQuizExams(List quizExams);
}
