/*
 * Keeps navigation inside the fragment's WebView by giving the same answer for every request the
 * page makes.
 */
package com.tornevo.core.fragment;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView client of WebViewFragment (kind 0): links tapped in the page open inside the fragment's
 * WebView instead of a browser.
 */
public final class WebViewClientImpl extends WebViewClient {
    public final WebViewFragment fragment;
    public final int kind;

    public WebViewClientImpl(WebViewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Only the request-based overload is overridden, and it answers every link alike, whatever its
     * scheme or host.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // false lets the WebView itself load the link.
        return false;
    }
}
