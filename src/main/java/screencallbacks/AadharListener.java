package screencallbacks;

/**
 * Callbacks that UserProfileViewModel sends.
 */
public interface AadharListener extends BlockListListener {
    void noData();
    void onError(String message);
    void onSuccess(String message);
}
