package listeners;

import screencallbacks.BlockListListener;

/**
 * Callbacks that CourseViewModel sends to EmiActivity.
 */
public interface EmiListener extends BlockListListener {
    void showEMIFailureDialog();
    void showEMISuccessDialog();
}
