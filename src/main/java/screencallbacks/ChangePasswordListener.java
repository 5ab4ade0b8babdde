/*
 * Success carries a message string; error carries nothing.
 */
package screencallbacks;

/**
 * Callbacks that DashboardViewModel sends to ChangePasswordActivity.
 */
public interface ChangePasswordListener extends BaseScreenCallback {
    void changedSuccessfully(String message);
    void error();
}
