/*
 * Exposes the language code stored under LANGUAGE in the app's shared preferences, which are
 * fetched once in the constructor.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.tornevo.core.utils.AppUtils;

public class CrashViewModel extends CustomViewModel {
    private SharedPreferences sharedpreferences;
    public CrashViewModel(@NonNull Application application) {
        super(application);

        sharedpreferences = AppUtils.getSharedPreferences(getApplication());
    }

    public String getLanguage() {
        // Returns "en" when no language has been stored.
        return sharedpreferences.getString("LANGUAGE", "en");
    }
}
