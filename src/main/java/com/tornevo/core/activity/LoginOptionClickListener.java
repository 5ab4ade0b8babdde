/*
 * Sends a click on the login-option screen to the login handler when the mode is 0, and to the
 * sign-up handler for any other mode, passing the clicked view along.
 */
package com.tornevo.core.activity;

import android.view.View;

final public class LoginOptionClickListener implements View.OnClickListener {
    final public int mode;
    final public LoginOptionActivity activity;

    public LoginOptionClickListener(LoginOptionActivity instance, int index) {
        this.mode = index;
        this.activity = instance;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {
            case 0: {
                LoginOptionActivity.onLoginOptionClick(activity, v);
                break;
            }
            default: LoginOptionActivity.onSignUpOptionClick(activity, v);
        }
    }
}
