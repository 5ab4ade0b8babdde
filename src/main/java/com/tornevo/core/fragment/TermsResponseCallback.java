/*
 * Handles the result of a request for test terms by updating a TestDetailFragment's views. On a
 * successful response with data, it configures the fragment's WebView and loads the terms URL from
 * the body. On empty data, an HTTP 401, any other error or a failed call, it shows an error
 * instead. Both modes run the same steps and differ only in the mode number passed on to
 * TestTermsWebViewClient. The swipe-refresh spinner is stopped on every path of both callbacks.
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.utils.AppUtils;
import network.ApiResponse;
import network.ApiCall;
import network.ApiCallback;

public final class TermsResponseCallback implements ApiCallback {
    /**
     * 0 or any other value; it changes only the argument given to TestTermsWebViewClient.
     */
    public final int mode;
    public final TestDetailFragment fragment;

    /**
     * Holds the fragment whose binding is updated; the callback keeps no other state.
     */
    public TermsResponseCallback(TestDetailFragment testDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = testDetailFragment;
    }

    /**
     * The throwable is neither shown nor logged; the user sees only the generic error string.
     */
    @Override
    public final void onFailure(ApiCall call, Throwable throwable) {
        int mode = this.mode;
        TestDetailFragment testDetailFragment = this.fragment;
        switch (mode) {
            // A failed call hides the content and hint and shows the error text, and both modes do
            // this the same way.
            case 0:
                ((SwipeRefreshLayout) testDetailFragment.binding.swipeRefresh).setRefreshing(false);
                ((TextView) testDetailFragment.binding.errorText).setText(AppUtils.getStringResource(2132018548));
                ((TextView) testDetailFragment.binding.errorText).setVisibility(View.VISIBLE);
                ((TextView) testDetailFragment.binding.hintText).setVisibility(View.GONE);
                ((ConstraintLayout) testDetailFragment.binding.contentLayout).setVisibility(View.GONE);
                return;
            default:
                ((SwipeRefreshLayout) testDetailFragment.binding.swipeRefresh).setRefreshing(false);
                ((TextView) testDetailFragment.binding.errorText).setText(AppUtils.getStringResource(2132018548));
                ((TextView) testDetailFragment.binding.errorText).setVisibility(View.VISIBLE);
                ((TextView) testDetailFragment.binding.hintText).setVisibility(View.GONE);
                ((ConstraintLayout) testDetailFragment.binding.contentLayout).setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onResponse(ApiCall call, ApiResponse response) {
        int mode = this.mode;
        // Every branch except 401 hides the hint and shows exactly one of the error text or the
        // content layout.
        TestDetailFragment testDetailFragment = this.fragment;
        switch (mode) {
            case 0:
                logging.DebugLog.b();
                // Three outcomes: success with data loads the page, success without data or a
                // non-401 error shows an error text, and 401 logs the user out; the refresh
                // spinner is stopped after each of them.
                if (response.raw.isSuccessful()) {
                    // The body is cast to TestTermsResponse without a check, so a body of any
                    // other type throws ClassCastException here.
                    TestTermsResponse testTermsResponse = (TestTermsResponse) response.body;
                    // A successful response whose data is null is shown as an error with its own
                    // message rather than as an empty page.
                    if (testTermsResponse.getData() != null) {
                        testTermsResponse.toString();
                        // The WebView is set up before loadUrl so the page loads with JavaScript
                        // and DOM storage on, wide viewport and overview mode, and cache mode 1
                        // (LOAD_CACHE_ELSE_NETWORK), which uses cached content when present even
                        // if it is stale.
                        logging.DebugLog.b();
                        ((WebView) testDetailFragment.binding.webView).getSettings().setJavaScriptEnabled(true);
                        ((WebView) testDetailFragment.binding.webView).setWebChromeClient(new WebChromeClient());
                        ((WebView) testDetailFragment.binding.webView).getSettings().setDomStorageEnabled(true);
                        ((WebView) testDetailFragment.binding.webView).getSettings().setLoadWithOverviewMode(true);
                        ((WebView) testDetailFragment.binding.webView).getSettings().setUseWideViewPort(true);
                        ((WebView) testDetailFragment.binding.webView).getSettings().setCacheMode(1);
                        ((WebView) testDetailFragment.binding.webView).setWebViewClient(new TestTermsWebViewClient(response, 0));
                        ((WebView) testDetailFragment.binding.webView).loadUrl(testTermsResponse.getData().getTermsUrl());
                        ((TextView) testDetailFragment.binding.errorText).setVisibility(View.GONE);
                        ((TextView) testDetailFragment.binding.hintText).setVisibility(View.GONE);
                        ((ConstraintLayout) testDetailFragment.binding.contentLayout).setVisibility(View.VISIBLE);
                    } else {
                        ((TextView) testDetailFragment.binding.errorText).setText(AppUtils.getStringResource(2132018168));
                        ((TextView) testDetailFragment.binding.errorText).setVisibility(View.VISIBLE);
                        ((TextView) testDetailFragment.binding.hintText).setVisibility(View.GONE);
                        ((ConstraintLayout) testDetailFragment.binding.contentLayout).setVisibility(View.GONE);
                    }
                } else if (401 == response.raw.code) {
                    // HTTP 401: a toast is shown and then the fragment logs out; the error text
                    // and content visibility are left as they were.
                    Toast.makeText(testDetailFragment.activity, AppUtils.getStringResource(2132018550), 0).show();
                    testDetailFragment.logout();
                } else {
                    ((TextView) testDetailFragment.binding.errorText).setText(AppUtils.getStringResource(2132018196));
                    ((TextView) testDetailFragment.binding.errorText).setVisibility(View.VISIBLE);
                    ((TextView) testDetailFragment.binding.hintText).setVisibility(View.GONE);
                    ((ConstraintLayout) testDetailFragment.binding.contentLayout).setVisibility(View.GONE);
                }
                ((SwipeRefreshLayout) testDetailFragment.binding.swipeRefresh).setRefreshing(false);
                return;
            // Same as mode 0, except that TestTermsWebViewClient receives 1.
            default:
                logging.DebugLog.b();
                if (response.raw.isSuccessful()) {
                    TestTermsResponse testTermsResponse2 = (TestTermsResponse) response.body;
                    if (testTermsResponse2.getData() != null) {
                        testTermsResponse2.toString();
                        logging.DebugLog.b();
                        ((WebView) testDetailFragment.binding.webView).getSettings().setJavaScriptEnabled(true);
                        ((WebView) testDetailFragment.binding.webView).setWebChromeClient(new WebChromeClient());
                        ((WebView) testDetailFragment.binding.webView).getSettings().setDomStorageEnabled(true);
                        ((WebView) testDetailFragment.binding.webView).getSettings().setLoadWithOverviewMode(true);
                        ((WebView) testDetailFragment.binding.webView).getSettings().setUseWideViewPort(true);
                        ((WebView) testDetailFragment.binding.webView).getSettings().setCacheMode(1);
                        ((WebView) testDetailFragment.binding.webView).setWebViewClient(new TestTermsWebViewClient(response, 1));
                        ((WebView) testDetailFragment.binding.webView).loadUrl(testTermsResponse2.getData().getTermsUrl());
                        ((TextView) testDetailFragment.binding.errorText).setVisibility(View.GONE);
                        ((TextView) testDetailFragment.binding.hintText).setVisibility(View.GONE);
                        ((ConstraintLayout) testDetailFragment.binding.contentLayout).setVisibility(View.VISIBLE);
                    } else {
                        ((TextView) testDetailFragment.binding.errorText).setText(AppUtils.getStringResource(2132018168));
                        ((TextView) testDetailFragment.binding.errorText).setVisibility(View.VISIBLE);
                        ((TextView) testDetailFragment.binding.hintText).setVisibility(View.GONE);
                        ((ConstraintLayout) testDetailFragment.binding.contentLayout).setVisibility(View.GONE);
                    }
                } else if (401 == response.raw.code) {
                    // Same 401 handling as mode 0: a toast, then logout.
                    Toast.makeText(testDetailFragment.activity, AppUtils.getStringResource(2132018550), 0).show();
                    testDetailFragment.logout();
                } else {
                    ((TextView) testDetailFragment.binding.errorText).setText(AppUtils.getStringResource(2132018196));
                    ((TextView) testDetailFragment.binding.errorText).setVisibility(View.VISIBLE);
                    ((TextView) testDetailFragment.binding.hintText).setVisibility(View.GONE);
                    ((ConstraintLayout) testDetailFragment.binding.contentLayout).setVisibility(View.GONE);
                }
                ((SwipeRefreshLayout) testDetailFragment.binding.swipeRefresh).setRefreshing(false);
                return;
        }
    }
}
