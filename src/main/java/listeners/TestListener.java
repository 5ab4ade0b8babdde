/*
 * The test screen is driven through these callbacks: question view, section moves, submit button
 * visibility, timer restart and the end dialog.
 */
package listeners;

import com.tornevo.core.model.TestQuestionModel;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that TestViewModel sends to TestActivity.
 */
public interface TestListener extends BaseScreenCallback {
    void clearResponseView(TestQuestionModel testQuestionModel);
    /**
     * The only method here that returns a value, so the caller reads the remaining time from the
     * screen.
     */
    int getRemainingTime();
    void moveToNextSection();
    void moveToPreviousSection();
    void restartQuestionTimer();
    void setCenterSectionSubmitVisibility(boolean visibility);
    void setCenterTestSubmitVisibility(boolean visibility);
    void setView(TestQuestionModel testQuestionModel);
    void showEndDialog();
}
