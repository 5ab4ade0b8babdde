/*
 * One hook: show the dialog for a failed transaction.
 */
package screencallbacks;

/**
 * Callbacks implemented by GoogleDriveCourseActivity.
 */
public interface CourseDialogCallbacks {
    void showTransactionFailedDialog();
}
