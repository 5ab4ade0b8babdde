/*
 * Exposed to WebView JavaScript through @JavascriptInterface. receiveMessage stores the given
 * token in app preferences under RECAPTCHA_TOKEN, and apply() writes it asynchronously.
 */
package com.tornevo.core.utils;

import android.webkit.JavascriptInterface;

import com.tornevo.core.Appx;

public final class RecaptchaBridge {
    @JavascriptInterface
    public void receiveMessage(String token) {
        AppUtils.getPrefs(Appx.context)
                .edit()
                .putString("RECAPTCHA_TOKEN", token)
                .apply();

        AppUtils.getPrefs(Appx.context)
                .getString("RECAPTCHA_TOKEN", "");

        logging.DebugLog.log();
    }
}
