/*
 * Keeps two strings per key in the app's shared preferences: the announced version under the key
 * itself, and the fetched version under the key plus "_FETCHED". Every query alias delegates to
 * isUpdateRequired and every marking alias to markVersionUpdated. Callers store the announced
 * version first, fetch while an update is required, and mark the key updated after a successful
 * fetch.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.utils.AppUtils;

/**
 * Tracks, per cached API (SLIDER_API_VERSION, POPUP_API_VERSION ...), the version the server
 * last announced in the configuration and the version whose data was last fetched. A list is
 * refetched while the two differ; a successful fetch records the announced version as fetched.
 */
public final class ApiVersionHelper {

    private static final String FETCHED_SUFFIX = "_FETCHED";

    private final SharedPreferences preferences;

    public ApiVersionHelper(Context context) {
        this.preferences = AppUtils.getSharedPreferences(context);
    }

    /** Stores the version the configuration announces for the key. */
    public void saveVersion(String key, String version) {
        // A null version is stored as an empty string, so it reads the same as a key that was
        // never announced.
        this.preferences.edit().putString(key, version == null ? "" : version).apply();
    }

    /** After a successful fetch: records the announced version as fetched. */
    public void saveVersion(String key) {
        markVersionUpdated(key);
    }

    /** True while the announced version was not fetched yet, or nothing was ever fetched. */
    public boolean isUpdateRequired(String key) {
        String fetched = this.preferences.getString(key + FETCHED_SUFFIX, null);
        // Example: announced "5" and fetched "4" give true; after markVersionUpdated both read "5"
        // and the result is false. A key that was never fetched always gives true, even when
        // nothing was announced.
        return fetched == null || !fetched.equals(this.preferences.getString(key, ""));
    }

    public boolean isVersionChanged(String key) {
        return isUpdateRequired(key);
    }

    public boolean needsUpdate(String key) {
        return isUpdateRequired(key);
    }

    public boolean shouldFetch(String key) {
        return isUpdateRequired(key);
    }

    /** True when a version newer than the fetched one is recorded for the key. */
    public boolean hasVersion(String key) {
        return isUpdateRequired(key);
    }

    /** Records the announced version as fetched, after a successful fetch. */
    public void markVersionUpdated(String key) {
        // Copies the version announced at the moment of the call, not the one the fetch started
        // with; an unannounced key is recorded as fetched with an empty string, which then matches
        // the empty default.
        this.preferences.edit().putString(key + FETCHED_SUFFIX, this.preferences.getString(key, "")).apply();
    }

    public void markUpdated(String key) {
        markVersionUpdated(key);
    }

    public void updateVersion(String key) {
        markVersionUpdated(key);
    }

    public void setVersion(String key) {
        markVersionUpdated(key);
    }

    public void saveApiVersion(String key) {
        markVersionUpdated(key);
    }

    /** Forgets the fetched version, so the list is fetched again on its next request. */
    public void resetApiVersion(String key) {
        this.preferences.edit().remove(key + FETCHED_SUFFIX).apply();
    }
}
