/*
 * Handles two buttons of FolderCourseFragment2, picked by the action code fixed at construction.
 * Code 0 depends on the fragment's ytMembershipEnabled flag and its login token. With membership
 * enabled and no token, it builds a subscription-data URL carrying the user id encrypted by the
 * folder course view model and opens it in a browser. Without membership and no token, it starts
 * Google sign-in, and with a token in either mode it shows the fragment's confirmation dialog. Any
 * other code opens SearchActivity limited to folders.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public final class YoutubeSubscribeClickListener implements View.OnClickListener {

    public final int action;
    public final FolderCourseFragment2 fragment;

    public YoutubeSubscribeClickListener(FolderCourseFragment2 folderCourseFragment2, int action) {
        this.action = action;
        this.fragment = folderCourseFragment2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        FolderCourseFragment2 folderCourseFragment2 = this.fragment;
        switch (i) {
            case 0:
                FolderCourseFragment2 folderCourseFragment22 = folderCourseFragment2;
                if (folderCourseFragment22.ytMembershipEnabled) {
                    if (AppUtils.isNullOrEmpty(folderCourseFragment22.loginManager.getAuthToken())) {
                        FolderCourseViewModel folderCourseViewModel = folderCourseFragment22.folderCourseViewModel;
                        if (folderCourseViewModel != null) {
                            // The query token is the user id passed through the view model's
                            // encrypt method and appended to the fixed address.
                            String url = "https://subscription.service.example/get/youtube-data?version=2&token=" + folderCourseViewModel.encrypt(folderCourseFragment22.loginManager.getUserId());
                            if (url == null || url.length() == 0) {
                                Toast.makeText(folderCourseFragment22.context, "URL is empty or null.", 0).show();
                                return;
                            }
                            try {
                                Uri uri = Uri.parse(url);
                                String scheme = uri.getScheme();
                                // URLs without a scheme are opened as http
                                if (scheme == null || scheme.length() == 0) {
                                    uri = uri.buildUpon().scheme("http").build();
                                }
                                // After the default, only http and https pass; for example an ftp
                                // URI gets the invalid-scheme toast.
                                if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                                    // A BROWSABLE VIEW intent is tried first, then a plain VIEW
                                    // intent; resolveActivity checks that some app handles each
                                    // one before it is started, so startActivity is not reached
                                    // for an intent no app can handle.
                                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                                    intent.addCategory("android.intent.category.BROWSABLE");
                                    if (intent.resolveActivity(folderCourseFragment22.context.getPackageManager()) != null) {
                                        folderCourseFragment22.startActivity(intent);
                                        return;
                                    }
                                    Intent intent2 = new Intent("android.intent.action.VIEW", uri);
                                    if (intent2.resolveActivity(folderCourseFragment22.context.getPackageManager()) != null) {
                                        folderCourseFragment22.startActivity(intent2);
                                        return;
                                    }
                                    Toast.makeText(folderCourseFragment22.context, "No application available to open this URL.", 0).show();
                                    return;
                                }
                                Toast.makeText(folderCourseFragment22.context, "Invalid URL scheme. Only 'http' or 'https' are supported.", 0).show();
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(folderCourseFragment22.context, "Invalid URL format.", 0).show();
                                return;
                            }
                        } else {
                            // A null folderCourseViewModel means the fragment has not set it yet;
                            // the Kotlin intrinsic throws UninitializedPropertyAccessException
                            // naming it.
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                    } else {
                        // A non-empty auth token skips the URL and shows the fragment's
                        // confirmation dialog.
                        folderCourseFragment22.showConfirmationDialog();
                        return;
                    }
                } else if (AppUtils.isNullOrEmpty(folderCourseFragment22.loginManager.getAuthToken())) {
                    // Without membership and without a token, the Google sign-in intent is
                    // launched through the fragment's signInLauncher, so the result goes to
                    // whatever callback that launcher was registered with.
                    GoogleSignInClient googleSignInClient = folderCourseFragment22.googleSignInClient;
                    if (googleSignInClient != null) {
                        Intent signInIntent = googleSignInClient.getSignInIntent();
                        folderCourseFragment22.signInLauncher.launch(signInIntent);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
                    throw null;
                } else {
                    folderCourseFragment22.showConfirmationDialog();
                    return;
                }
            default:
                // Every action value other than 0 lands here, with showOnlyFolder true and
                // ScreenName "Dashboard" as extras.
                FolderCourseFragment2 folderCourseFragment23 = folderCourseFragment2;
                Intent intent3 = new Intent(folderCourseFragment23.requireContext(), SearchActivity.class);
                intent3.putExtra("showOnlyFolder", true);
                intent3.putExtra("ScreenName", "Dashboard");
                folderCourseFragment23.startActivity(intent3);
                return;
        }
    }
}
