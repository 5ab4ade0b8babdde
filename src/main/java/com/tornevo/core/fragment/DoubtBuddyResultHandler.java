/*
 * Receives the two activity results DoubtBuddyFragment waits on and hands them back to the web
 * page. Picked files become a Uri array for the page's pending file chooser callback. The camera
 * permission answer grants or denies the page's stored camera request. In each case the fragment's
 * stored callback or request is cleared afterwards, so the next request starts fresh.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class DoubtBuddyResultHandler implements ActivityResultCallback {
    public final int kind;
    public final DoubtBuddyFragment fragment;

    public DoubtBuddyResultHandler(DoubtBuddyFragment doubtBuddyFragment, int kind) {
        this.kind = kind;
        this.fragment = doubtBuddyFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // kind 0 delivers the picked files, otherwise the camera permission result
        switch (this.kind) {
            case 0: {
                Uri[] uriArr;
                ActivityResult activityResult = (ActivityResult) result;
                DoubtBuddyFragment doubtBuddyFragment = this.fragment;
                // With no pending page callback the result is dropped.
                if (doubtBuddyFragment.filePathCallback != null) {
                    Intent intent = activityResult.getData();
                    // A cancelled pick, or one that returns no intent, answers the page with null.
                    if (intent == null || activityResult.getResultCode() != Activity.RESULT_OK) {
                        uriArr = null;
                    } else if (intent.getClipData() != null) {
                        ClipData clipData = intent.getClipData();
                        uriArr = new Uri[clipData.getItemCount()];
                        int length = uriArr.length;
                        for (int i = 0; i < length; i++) {
                            ClipData clipData2 = intent.getClipData();
                            Uri uri = clipData2.getItemAt(i).getUri();
                            uriArr[i] = uri;
                        }
                    } else if (intent.getData() != null) {
                        uriArr = new Uri[1];
                        Uri data = intent.getData();
                        uriArr[0] = data;
                    } else {
                        uriArr = null;
                    }
                    ValueCallback<Uri[]> valueCallback = doubtBuddyFragment.filePathCallback;
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(uriArr);
                    }
                    // Cleared so that a later result without a new chooser does nothing.
                    doubtBuddyFragment.filePathCallback = null;
                    return;
                }
                return;
            }
            default: {
                // The RequestPermission contract delivers a Boolean, true when the camera
                // permission was granted.
                boolean booleanValue = ((Boolean) result).booleanValue();
                DoubtBuddyFragment doubtBuddyFragment2 = this.fragment;
                if (booleanValue) {
                    PermissionRequest permissionRequest = doubtBuddyFragment2.pendingPermissionRequest;
                    if (permissionRequest != null) {
                        // Only VIDEO_CAPTURE is granted here, even if the page asked for more
                        // resources.
                        permissionRequest.grant(new String[]{"android.webkit.resource.VIDEO_CAPTURE"});
                    }
                } else {
                    PermissionRequest permissionRequest2 = doubtBuddyFragment2.pendingPermissionRequest;
                    if (permissionRequest2 != null) {
                        permissionRequest2.deny();
                    }
                }
                doubtBuddyFragment2.pendingPermissionRequest = null;
                return;
            }
        }
    }
}
