/*
 * Keeps one FacebookAuth per process, created on the first request by the nested Instance holder
 * around LoginManager.getInstance(). Its only operation, logout, forwards to that manager's
 * logOut.
 */
package login;

import com.facebook.login.LoginManager;

/**
 * The app's Facebook login session, kept by the Facebook SDK's LoginManager. Signing out of the app
 * also logs out of Facebook.
 */
public final class FacebookAuth {

    private final LoginManager loginManager;

    private FacebookAuth(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    /** Drops the Facebook access token and profile the SDK keeps. */
    public void logout() {
        loginManager.logOut();
    }

    /** Hands out the one FacebookAuth of the process. */
    public static final class Instance {
        private static FacebookAuth instance;

        private Instance() {}

        /**
         * Synchronized, so threads racing on the first call still share one instance. Later calls
         * return the stored object without building anything.
         */
        public static synchronized FacebookAuth getInstance() {
            if (instance == null) {
                instance = new FacebookAuth(LoginManager.getInstance());
            }
            return instance;
        }
    }
}
