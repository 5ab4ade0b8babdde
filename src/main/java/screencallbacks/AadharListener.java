/*
 * Adds three outcomes to the shared screen callbacks: no data, an error message or a success
 * message.
 */
package screencallbacks;

/**
 * Callbacks that UserProfileViewModel sends.
 */
public interface AadharListener extends BaseScreenCallback {
    void noData();
    void onError(String message);
    void onSuccess(String message);
}
