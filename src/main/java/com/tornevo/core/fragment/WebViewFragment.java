/*
 * Shows a web page in a WebView. newInstance stores the URL, and onCreateView wraps the WebView in
 * a binding. onViewCreated enables JavaScript and DOM storage, clears the cache, loads the URL and
 * turns off long presses.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class WebViewFragment extends BaseFragment {
    public String url;
    public MultiPurposeFragmentHelper binding;

    /**
     * The URL is stored both in the arguments bundle and in the field; onViewCreated loads it from
     * the field, or from the bundle when a recreated fragment has no field value.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        webViewFragment.setArguments(bundle);
        webViewFragment.url = url;
        return webViewFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent, so no layout parameters from the container are applied to the
        // root, which must be a LinearLayout.
        View view = layoutInflater.inflate(2131559026, (ViewGroup) null, false);
        WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364772);
        if (webView != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            // onViewCreated reaches the WebView through the binding's target field.
            MultiPurposeFragmentHelper webViewBinding = new MultiPurposeFragmentHelper(linearLayout, webView, 11);
            this.binding = webViewBinding;
            return linearLayout;
        }
        // Thrown when the layout lacks the WebView; the message names its resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364772)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        helpers.ProgressStepLog.trace();
        ((WebView) this.binding.target).getSettings().setJavaScriptEnabled(true);
        ((WebView) this.binding.target).setWebChromeClient(new WebChromeClient());
        ((WebView) this.binding.target).getSettings().setDomStorageEnabled(true);
        ((WebView) this.binding.target).clearCache(true);
        // A recreated fragment has an empty field, so the URL that newInstance saved in the
        // arguments is used instead. If neither holds a value, the URL stays null.
        if (this.url == null && getArguments() != null) {
            this.url = getArguments().getString("url");
        }
        ((WebView) this.binding.target).loadUrl(this.url);
        ((WebView) this.binding.target).setOnLongClickListener(new com.tornevo.core.activity.LongClickListener(5));
        ((WebView) this.binding.target).setLongClickable(false);
        ((WebView) this.binding.target).setWebViewClient(new WebViewClientImpl(this, 0));
    }
}
