/*
 * Reads and stores the app language under the LANGUAGE preference key, returning en when nothing
 * has been saved.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

public class SettingViewModel extends CustomViewModel {

    private static final String TAG = "SettingViewModel";

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    public String getLanguage() {
        return getSharedPreferences().getString("LANGUAGE", "en");
    }

    public void setLanguage(String language) {
        getEditor().putString("LANGUAGE", language);
        // commit() writes synchronously.
        getEditor().commit();
    }

}
