package com.tornevo.core.utils;

/**
 * The signed-in user's details as the doubts database code reads them; each comes from the
 * app's SessionPrefs.
 */
public final class LoginManager {
    private static final LoginManager instance = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    public String getEmailid() {
        return SessionPrefs.getInstance().getEmailId();
    }

    public String getuserid() {
        return SessionPrefs.getInstance().getUserId();
    }

    public String getnumber() {
        return SessionPrefs.getInstance().getNumber();
    }

    public String getusername() {
        return SessionPrefs.getInstance().getUsername();
    }

    public String getname() {
        return SessionPrefs.getInstance().getName();
    }
}
