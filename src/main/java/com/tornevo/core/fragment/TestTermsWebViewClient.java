/*
 * WebViewClient that logs load, HTTP and SSL errors after the default handling and sends every
 * navigation to the terms URL held in termsHolder's response body. Both mode branches in each
 * method behave the same.
 */
package com.tornevo.core.fragment;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import network.ApiResponse;
import helpers.ProgressStepLog;
import com.tornevo.core.model.TestTermsResponse;

import java.util.Objects;

public final class TestTermsWebViewClient extends WebViewClient {
    public final int mode;
    /**
     * Its body must be a TestTermsResponse with non-null data, or shouldOverrideUrlLoading throws.
     */
    public final ApiResponse termsHolder;

    public TestTermsWebViewClient(ApiResponse termsHolder, int mode) {
        this.mode = mode;
        this.termsHolder = termsHolder;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        switch (this.mode) {
            case 0:
                // Default handling runs first; the error is then only logged.
                super.onReceivedError(webView, request, error);
                Objects.toString(error);
                ProgressStepLog.log();
                break;
            default:
                super.onReceivedError(webView, request, error);
                Objects.toString(error);
                ProgressStepLog.log();
                break;
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
        // HTTP error responses are handled the same way as load errors.
        switch (this.mode) {
            case 0:
                super.onReceivedHttpError(webView, request, errorResponse);
                Objects.toString(errorResponse);
                ProgressStepLog.log();
                break;
            default:
                super.onReceivedHttpError(webView, request, errorResponse);
                Objects.toString(errorResponse);
                ProgressStepLog.log();
                break;
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        switch (this.mode) {
            case 0:
                // The default implementation cancels the load, so pages with certificate errors
                // are not shown.
                super.onReceivedSslError(webView, handler, error);
                Objects.toString(error);
                ProgressStepLog.log();
                break;
            default:
                super.onReceivedSslError(webView, handler, error);
                Objects.toString(error);
                ProgressStepLog.log();
                break;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String request) {
        String str;
        switch (this.mode) {
            case 0:
                // The requested URL is ignored: every navigation, including links on the terms
                // page, reloads the terms URL.
                str = ((TestTermsResponse) this.termsHolder.body).getData().getTermsUrl();
                break;
            default:
                str = ((TestTermsResponse) this.termsHolder.body).getData().getTermsUrl();
                break;
        }
        webView.loadUrl(str);
        // Returning true stops the WebView from loading the original request itself.
        return true;
    }
}
