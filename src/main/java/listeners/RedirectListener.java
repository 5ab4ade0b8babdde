/*
 * One callback whose flag tells the screen whether the user already exists.
 */
package listeners;

import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that AuthenticationViewModel sends.
 */
public interface RedirectListener extends BaseScreenCallback {
    void redirect(boolean userExists);
}
