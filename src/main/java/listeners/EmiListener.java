/*
 * EMI screens are shown one of two dialogs, one for failure and one for success.
 */
package listeners;

import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that CourseViewModel sends to EmiActivity.
 */
public interface EmiListener extends BaseScreenCallback {
    void showEMIFailureDialog();
    void showEMISuccessDialog();
}
