package com.tornevo.core.activity;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/**
 * Web view callbacks for WebViewPlayerActivityNew whose behaviour depends on mode. When a page
 * finishes loading, it posts a QuizItemWrapper task on the main thread one second later, using
 * variant 3 for mode 0 and 4 otherwise. In mode 1, a load error also shows a short toast with the
 * error code.
 */
public final class PlayerWebViewClient extends WebViewClient {
    public static final int DEFAULT_MODE = 0;
    public final WebViewPlayerActivityNew activity;

    public final int mode;

    public PlayerWebViewClient(WebViewPlayerActivityNew activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.mode) {
            case 1:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                int value = webResourceError.getErrorCode();
                // The text reads "Code1 : " followed by the WebView error code, for example "Code1
                // : -2".
                Toast.makeText(this.activity, "Code" + "1" + " : " + value, Toast.LENGTH_SHORT).show();
                return;
            // Modes other than 1 leave error handling to the base WebViewClient and show nothing.
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }

    public void onPageFinished(WebView webView, String str) {
        switch (this.mode) {
            case DEFAULT_MODE /*0*/:
                // postDelayed on the main looper runs the task on the UI thread 1000 ms after the
                // page finished loading.
                new Handler(Looper.getMainLooper()).postDelayed(new QuizItemWrapper(this.activity, 3), 1000);
                return;
            default:
                new Handler(Looper.getMainLooper()).postDelayed(new QuizItemWrapper(this.activity, 4), 1000);
                return;
        }
    }
}
