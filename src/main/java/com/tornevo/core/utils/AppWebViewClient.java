/*
 * Customizes WebView page callbacks by a kind fixed at construction. Kind 0 schedules a
 * PageRunnable(1) one second after each page finishes. Kind 1 replaces load errors with a short
 * notice page and keeps links from loading. Any other kind schedules a PageRunnable(16) after the
 * page finishes and otherwise keeps the default WebViewClient behaviour.
 */
package com.tornevo.core.utils;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tornevo.core.activity.PageRunnable;

public final class AppWebViewClient extends WebViewClient {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_NONE = 0;
    public final int kind;

    public AppWebViewClient(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        switch (kind) {
            case MODE_DEFAULT:
                // Posting through a main-looper Handler runs the PageRunnable on the UI thread
                // 1000 ms after the page finishes.
                new Handler(Looper.getMainLooper()).postDelayed(new PageRunnable(1), 1000L);
                break;
            case 1:
                break;
            default:
                new Handler(Looper.getMainLooper()).postDelayed(new PageRunnable(16), 1000);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        switch (kind) {
            case 1:
                webView.getSettings();
                // Kind 1 swaps the failed page for an inline HTML notice and returns early, so the
                // default error handling is skipped.
                webView.loadData("Please try after some time.", "text/html", "UTF-8");
                return;
            default:
                super.onReceivedError(webView, errorCode, description, failingUrl);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (kind) {
            case 1:
                // Returning true tells the WebView not to load the URL itself, so kind 1 stays on
                // the current page.
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    private void onPageStarted(WebView webView, String url) {
    }
}
