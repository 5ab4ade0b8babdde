package listeners;

import quizPosition.BlockListListener;

/**
 * Callbacks that CourseViewModel sends to EmiActivity.
 */
public interface EmiListener extends BlockListListener {
    void showEMIFailureDialog();
    void showEMISuccessDialog();
}
