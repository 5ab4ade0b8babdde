/*
 * Stores and reads the signed-in user's session in two SharedPreferences stores. A private
 * "login-check" file holds the sign-in flag and the app category; the default preferences hold the
 * profile, token, user id and related values. saveSignIn writes a SignInModel into both stores,
 * and clearPreferences wipes both except "last_userid". saveUserId compares a new id with
 * "last_userid" to set a clear-downloads flag in the app preferences. Many getters are aliases
 * that return one of a few stored values under other names, and a shared instance is created
 * lazily from the application context.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tornevo.core.Appx;
import com.tornevo.core.adapter.AdapterHelper;
import com.tornevo.core.model.SignInModel;

import app.config.RemoteConfig;
import logging.DebugLog;

public final class SessionPrefs {
    /**
     * Built from Appx.context on the first getInstance call and reused after that.
     */
    public static SessionPrefs instance;
    public final Context context;
    /** The context whose default preferences hold the session values (same as {@link #context}). */
    public final Context preferences;
    /**
     * A single editor is shared by setLoggedOut and saveSignIn; values put on it reach the file
     * only when commit runs.
     */
    public final SharedPreferences.Editor editor;
    public final SharedPreferences prefs;

    public SessionPrefs(Context context) {
        this.context = context;
        this.preferences = context;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("login-check", 0);
        this.prefs = sharedPreferences;
        this.editor = sharedPreferences.edit();
    }

    public static SessionPrefs getInstance() {
        if (instance == null) {
            instance = new SessionPrefs(Appx.context);
        }
        return instance;
    }

    /** The preference key of the subscribed topic slug list, a JSON array of topic names. */
    public static String getFirebaseSlugsKey() {
        return "FIREBASE_SLUGS";
    }

    public void clearPreferences() {
        // Every default-preference key except "last_userid" is removed, each through its own edit
        // and apply. Keeping "last_userid" lets saveUserId tell at the next sign-in whether the
        // same user returned.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        for (String str : defaultSharedPreferences.getAll().keySet()) {
            if (!str.equals("last_userid")) {
                defaultSharedPreferences.edit().remove(str).apply();
            }
        }
        // Clearing "login-check" also removes "islogin1", so both isLoggedIn and isLoggedOut read
        // their default true again.
        this.prefs.edit().clear().apply();
    }

    public String getAppCategory() {
        String string = this.prefs.getString("app_category", "-1");
        // A valid stored category is returned unchanged. A missing value or one that AppUtils
        // judges invalid both come back as "-1".
        return AppUtils.isInvalidCategory(AppUtils.parseCategory(string)) ? "-1" : string;
    }

    public String getCd() {
        String string = PreferenceManager.getDefaultSharedPreferences(this.context).getString("cd", "");
        // setCd stores the value as given, and reading runs it through LinkDecoder.decode. An
        // empty or missing value returns "" without decoding.
        return AppUtils.isEmpty(string) ? "" : LinkDecoder.decode(string);
    }

    public String getEmailId() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getString("emailid", "");
    }

    public String getFbToken() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getString("fbtoken", "");
    }

    public String getInfo1() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getString("info_1", "");
    }

    public boolean isTester() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("is_tester", false);
    }

    public String getName() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getString("name", "");
    }

    public String getPhone() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getString("phone", "");
    }

    public String getPhoto() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getString("photo", "");
    }

    public String getToken() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getString("token", "");
    }

    public String getUserId() {
        // Returns "-2" when no user id has been saved.
        return PreferenceManager.getDefaultSharedPreferences(this.context).getString("userid", "-2");
    }

    public String getUsername() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getString("username", "");
    }

    public boolean isLoggedIn() {
        // "islogin1" defaults to true, and setLoggedOut writes false, so this returns false after
        // saveSignIn and true after clearPreferences.
        return this.prefs.getBoolean("islogin1", true);
    }

    public void setCd(String str) {
        AdapterHelper.saveStringPreference(this.context, "cd", str);
    }

    public void setDistrict(String str) {
        AdapterHelper.saveStringPreference(this.context, "district", str);
    }

    public void setEmailId(String str) {
        AdapterHelper.saveStringPreference(this.context, "emailid", str);
    }

    public void setFbToken(String str) {
        AdapterHelper.saveStringPreference(this.context, "fbtoken", str);
    }

    public void setInfo1(String str) {
        AdapterHelper.saveStringPreference(this.context, "info_1", str);
    }

    public void setLoggedOut() {
        this.editor.putBoolean("islogin1", false);
        // commit writes synchronously on the calling thread, unlike the apply calls used for the
        // default preferences.
        this.editor.commit();
    }

    public void setName(String str) {
        AdapterHelper.saveStringPreference(this.context, "name", str);
    }

    public void setPhone(String str) {
        AdapterHelper.saveStringPreference(this.context, "phone", str);
    }

    public void setReportUrl(String str) {
        AdapterHelper.saveStringPreference(this.context, "report_url", str);
    }

    public void setState(String str) {
        AdapterHelper.saveStringPreference(this.context, "state", str);
    }

    public void setToken(String str) {
        AdapterHelper.saveStringPreference(this.context, "token", str);
    }

    public void saveUserId(String str) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        // "last_userid" is read before it is overwritten below, so the comparison is against the
        // previous sign-in.
        String string = defaultSharedPreferences.getString("last_userid", "");
        boolean zEquals = string.equals(str);
        // Downloads are cleared for a different user; for the same user the remote setting decides when present.
        boolean clearDownloads = true;
        // Worked cases: the same id "42" signing in again with REMOVE_DOWNLOAD_ON_LOGOUT "0" gives
        // false, and with "1" gives true. A different id, a configuration not yet updated, or an
        // empty setting leaves the flag true.
        if (zEquals && RemoteConfig.isConfigurationUpdated() && !AppUtils.isEmpty(RemoteConfig.getConfiguration().getBasic().getREMOVE_DOWNLOAD_ON_LOGOUT())) {
            clearDownloads = "1".equals(RemoteConfig.getConfiguration().getBasic().getREMOVE_DOWNLOAD_ON_LOGOUT());
        }
        // The flag goes to the store returned by AppUtils.getAppPrefs for the application context.
        AppUtils.getAppPrefs(Appx.context).edit().putBoolean("CLEAR_DOWNLOADS", clearDownloads).apply();
        defaultSharedPreferences.edit().putString("last_userid", str).apply();
        // Both keys get the same id; "userid" is the one getUserId and its aliases read.
        defaultSharedPreferences.edit().putString("userid", str).apply();
    }

    public void setUsername(String str) {
        AdapterHelper.saveStringPreference(this.context, "username", str);
    }

    public void saveSignIn(SignInModel model) {
        model.toString();
        DebugLog.log();
        // setLoggedOut commits "islogin1" false first. The category is then put on the same shared
        // editor and written by the next commit.
        setLoggedOut();
        String appCategory = model.getAppCategory();
        SharedPreferences.Editor editor = this.editor;
        editor.putString("app_category", appCategory);
        editor.commit();
        setToken(model.getToken());
        // saveUserId runs during this sequence, so the clear-downloads flag reflects whether this
        // sign-in's id matches the previous one.
        saveUserId(model.getId());
        setReportUrl(model.getReportUrl());
        setEmailId(model.getEmail());
        setName(model.getName());
        setPhone(model.getPhone());
        setUsername(model.getUsername());
        setCd(model.getCd());
        boolean isTester = model.getIsTester();
        // is_tester and photo are written straight to the default preferences rather than through
        // AdapterHelper.
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putBoolean("is_tester", isTester).apply();
        String photo = model.getPhoto();
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("photo", photo).apply();
        setState(model.getState());
        setDistrict(model.getDistrict());
        setInfo1(model.getInfo_1());
    }

    /**
     * Shorthand for the default preferences of the stored context, used by getState and
     * getOrganizationId.
     */
    private SharedPreferences defaults() {
        return PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    public String getEmail() {
        return getEmailId();
    }

    public String getUserEmail() {
        return getEmailId();
    }

    public void setEmail(String str) {
        setEmailId(str);
    }

    /** The name shown in chats and comments. */
    public String getUserName() {
        return getName();
    }

    public String getUserPhone() {
        return getPhone();
    }

    public String getNumber() {
        return getPhone();
    }

    public String getContact() {
        return getPhone();
    }

    public String getPhoneNumber() {
        return getPhone();
    }

    public String getAvatar() {
        return getPhoto();
    }

    public String getState() {
        return defaults().getString("state", "");
    }

    public String getCategory() {
        return getAppCategory();
    }

    /** The key downloads and player links are tied to: the user id. */
    public String getUserKey() {
        return getUserId();
    }

    public String m() {
        return getUserId();
    }

    public void setUserId(String str) {
        AdapterHelper.saveStringPreference(this.context, "userid", str);
    }

    /** The messaging token of this device, saved as "fbtoken". */
    public String getDeviceToken() {
        return getFbToken();
    }

    /** The language the device is set to, e.g. "en". */
    public String getLanguage() {
        // Read from the JVM default locale on each call, not from any stored preference.
        return java.util.Locale.getDefault().getLanguage();
    }

    /** The linked YouTube membership, kept in "info_1"; empty when none is linked. */
    public String getMembershipInfo() {
        return getInfo1();
    }

    public String getYoutubeData() {
        return getInfo1();
    }

    /** The token of the linked YouTube membership (also "info_1"); empty when none is linked. */
    public String getAuthToken() {
        return getInfo1();
    }

    /** The organization the admin chat topics belong to ("organization_id"). */
    public String getOrganizationId() {
        return defaults().getString("organization_id", "");
    }

    /** Video watermark: the user's name and phone number. */
    public String getWatermarkText() {
        // trim drops the joining space when one part is empty: name "guest" with phone "" gives
        // "guest", and both empty gives "".
        return (getName() + " " + getPhone()).trim();
    }

    /** True until a sign-in stores the session ("islogin1" is cleared by saveSignIn). */
    public boolean isLoggedOut() {
        return this.prefs.getBoolean("islogin1", true);
    }

    public boolean isSignedOut() {
        return isLoggedOut();
    }

    /** Downloads of testers are kept unencrypted. */
    public boolean isEncryptionDisabled() {
        return isTester();
    }

    public boolean isEncryptionBypassed() {
        return isTester();
    }

    /** Removes every stored session value, so nothing of an earlier account remains. */
    public void clear() {
        clearPreferences();
    }

    public void clearUserData() {
        clearPreferences();
    }
}
