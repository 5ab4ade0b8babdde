package screencallbacks;

/**
 * Callbacks that DashboardViewModel sends to ChangePasswordActivity.
 */
public interface ChangePasswordListener extends BlockListListener {
    void changedSuccessfully(String message);
    void error();
}
