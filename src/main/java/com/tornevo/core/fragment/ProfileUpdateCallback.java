/*
 * Handles the server's answer to a YouTube link or unlink request sent from FolderCourseFragment2.
 * On every outcome it first closes the progress dialog. On success it stores the tag through
 * loginManager and flips the screen's title and border between the connect and disconnect states.
 * A 401 logs the user out, and any other status or a network failure shows a toast.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;

import network.ApiCall;
import network.ApiResponse;

/**
 * Answer to the folder course screen's profile update that links or unlinks a YouTube account.
 * The tag is the value saved as info1 once the server confirms the update: an empty tag means the
 * account was disconnected, a non-empty one that it is connected.
 */
public final class ProfileUpdateCallback implements network.ApiCallback {
    /**
     * This is the dialog shown while the request runs. Both callbacks close it before doing
     * anything else.
     */
    public final ProgressDialog progressDialog;
    public final FolderCourseFragment2 fragment;
    public final String tag;

    public ProfileUpdateCallback(ProgressDialog progressDialog, FolderCourseFragment2 fragment, String tag) {
        this.progressDialog = progressDialog;
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        progressDialog.dismiss();
        // The response must count as successful and have exactly status 200. Any other 2xx code
        // falls through to the error toast.
        if (response.raw.isSuccessful() && response.raw.code == 200) {
            // The tag is saved before the UI changes, so the stored value and the button label
            // stay in step.
            fragment.loginManager.setInfo1(tag);
            // Whether the tag is empty decides the new state. An empty tag shows "Connect" because
            // the account is now unlinked.
            if (AppUtils.isNullOrEmpty(tag)) {
                ((TextView) fragment.binding.titleTv).setText("Connect Your YouTube Account");
                ((LinearLayout) fragment.binding.youtubeConnectLayout).setBackgroundResource(R.drawable.border_chrome_login);
                Toast.makeText(fragment.context, "Your YouTube account has been disconnected.", Toast.LENGTH_LONG).show();
            } else {
                ((TextView) fragment.binding.titleTv).setText("Disconnect Your YouTube Account");
                ((LinearLayout) fragment.binding.youtubeConnectLayout).setBackgroundResource(R.drawable.border_chrome_logout);
                Toast.makeText(fragment.context, "Account connected, Sync will be completed in 24 hours.", Toast.LENGTH_LONG).show();
            }
        } else if (response.raw.code == 401) {
            fragment.logout();
        } else {
            // When there is no error body, the null is concatenated, so the toast reads "Error:
            // null".
            Toast.makeText(fragment.context, "Error: " + (response.errorBody != null ? response.errorBody.asString() : null), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(ApiCall call, Throwable throwable) {
        progressDialog.dismiss();
        // A transport failure shows the exception's message. The stored tag stays unchanged
        // because the server never confirmed anything.
        Toast.makeText(fragment.context, "Update profile failed: " + throwable.getMessage(), Toast.LENGTH_LONG).show();
    }
}
