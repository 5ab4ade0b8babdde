package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class DoubtBuddyFragment$setupWebView$1$1 extends WebChromeClient {
    final DoubtBuddyFragment fragment;

    public DoubtBuddyFragment$setupWebView$1$1(DoubtBuddyFragment doubtBuddyFragment) {
        this.fragment = doubtBuddyFragment;
    }

    @Override
    public void onPermissionRequest(final PermissionRequest permissionRequest) {
        Activity requireActivity = this.fragment.requireActivity();
        final DoubtBuddyFragment doubtBuddyFragment = this.fragment;
        requireActivity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                String[] resources = permissionRequest.getResources();
                if (kotlin.collections.ArraysKt.contains(resources, "android.webkit.resource.VIDEO_CAPTURE")) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(doubtBuddyFragment.requireContext(), "android.permission.CAMERA") == 0) {
                        permissionRequest.grant(permissionRequest.getResources());
                    } else {
                        doubtBuddyFragment.pendingPermissionRequest = permissionRequest;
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
            ValueCallback<Uri[]> valueCallback2 = this.fragment.filePathCallback;
            valueCallback2.onReceiveValue(null);
        }
        this.fragment.filePathCallback = valueCallback;

        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);

        this.fragment.fileChooserLauncher.launch(intent);
        return true;
    }
}
