/*
 * Logs the user out of Facebook's login manager whenever a Graph request completes, ignoring the
 * response.
 */
package com.tornevo.core.activity;

public final class LogoutListener implements com.facebook.GraphRequest.Callback {
    @Override
    public final void onCompleted(com.facebook.GraphResponse response) {
        com.facebook.login.LoginManager.getInstance().logOut();
    }
}
