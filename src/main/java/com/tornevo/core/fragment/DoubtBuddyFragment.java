/*
 * Hosts a web page in a WebView whose address comes from remote configuration, and bridges the
 * page's requests to Android. A camera request from the page is granted at once if the app already
 * holds the camera permission. Otherwise it waits in pendingPermissionRequest while
 * permissionLauncher asks the user. A file input opens a system picker through
 * fileChooserLauncher, with the page's callback kept in filePathCallback. DoubtBuddyResultHandler
 * completes both flows and clears the stored state.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.ViewFinder;

import app.config.RemoteConfig;
import androidx.activity.result.contract.ActivityResultContracts;
import com.tornevo.core.databinding.PricingPlansBinding;

public final class DoubtBuddyFragment extends BaseFragment {
    public PricingPlansBinding binding;
    /**
     * The page's pending file chooser callback; null when no chooser is open.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Camera request waiting on the runtime permission dialog; it holds one request, and a later
     * one replaces it.
     */
    public PermissionRequest pendingPermissionRequest;

    /**
     * Both launchers are registered as field initializers because registerForActivityResult must
     * be called before the fragment is created.
     */
    public final androidx.activity.result.ActivityResultLauncher fileChooserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DoubtBuddyResultHandler(this, 0));
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new DoubtBuddyResultHandler(this, 1));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_doubt_buddy, container, false);
        WebView webView = (WebView) ViewFinder.findChildViewById(R.id.webView, rootView);
        if (webView == null) {
            // The layout must contain the WebView; without it inflation fails at once, with the
            // resource name in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.webView)));
        }
        this.binding = new PricingPlansBinding(27, (ConstraintLayout) rootView, webView, false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Local file access is allowed; mixed content mode 2 is MIXED_CONTENT_COMPATIBILITY_MODE, so
        // an https page may still load http images and media but not http scripts.
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setCacheMode(2);
        webView.getSettings().setMixedContentMode(2);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new DoubtBuddyChromeClient(this));
        // Without an updated configuration, or with an empty address, the WebView is given an
        // empty URL instead.
        webView.loadUrl(RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getBasic().getDOUBT_BUDDY_URL()) ? RemoteConfig.getConfiguration().getBasic().getDOUBT_BUDDY_URL() : "");
        return (ConstraintLayout) this.binding.rootView;
    }

    @Override
    public void onDestroyView() {
        // Destroyed before super.onDestroyView, while the binding still refers to it.
        this.binding.mainView.destroy();
        super.onDestroyView();
    }

    /**
     * Passes the page's camera permission requests and file chooser to the fragment's launchers.
     */
    static final class DoubtBuddyChromeClient extends WebChromeClient {
        final DoubtBuddyFragment fragment;

        DoubtBuddyChromeClient(DoubtBuddyFragment doubtBuddyFragment) {
            this.fragment = doubtBuddyFragment;
        }

        @Override
        public void onPermissionRequest(final PermissionRequest permissionRequest) {
            final DoubtBuddyFragment doubtBuddyFragment = this.fragment;
            // The decision runs on the UI thread, where the launcher is started and the fragment's
            // fields are written.
            doubtBuddyFragment.requireActivity().runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // Only a request that includes VIDEO_CAPTURE needs the camera permission; any
                    // other request is granted every resource it asks for.
                    if (kotlin.collections.ArraysKt.contains(permissionRequest.getResources(), "android.webkit.resource.VIDEO_CAPTURE")) {
                        if (androidx.core.content.ContextCompat.checkSelfPermission(doubtBuddyFragment.requireContext(), "android.permission.CAMERA") == 0) {
                            permissionRequest.grant(permissionRequest.getResources());
                        } else {
                            doubtBuddyFragment.pendingPermissionRequest = permissionRequest;
                            // The user's answer arrives in DoubtBuddyResultHandler kind 1, which
                            // grants or denies the stored request.
                            doubtBuddyFragment.permissionLauncher.launch("android.permission.CAMERA");
                        }
                    } else {
                        permissionRequest.grant(permissionRequest.getResources());
                    }
                }
            });
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            if (this.fragment.filePathCallback != null) {
                // A chooser that is still open is answered with null first, so the page's old
                // request ends before the new callback replaces it.
                this.fragment.filePathCallback.onReceiveValue(null);
            }
            this.fragment.filePathCallback = valueCallback;

            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("*/*");
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);

            this.fragment.fileChooserLauncher.launch(intent);
            // Returning true tells the WebView the app will answer the callback later.
            return true;
        }
    }
}
