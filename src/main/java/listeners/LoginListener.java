/*
 * Login screens show and hide a progress bar and load the user's app categories.
 */
package listeners;

/**
 * Callbacks that AuthenticationViewModel sends.
 */
public interface LoginListener {
    void callUserAppCategory();
    void dismissProgressBar();
    void showProgressBar();
}
