/*
 * Fetches a Google OAuth access token for the YouTube read-only scope off the main thread and
 * hands it to one of three owners: an OttCourseDetailPage for type 0, a YoutubeMembershipActivity
 * for type 1, or a FolderCourseFragment2 for any other type. doInBackground casts the owner to the
 * class its type expects, uses it, or the fragment's activity, as the Context for
 * GoogleAuthUtil.getToken, and returns the token, or null when the request throws. onPostExecute
 * then runs on the main thread with that result and only acts on a non-null token, passing it to
 * the owner's YouTube call or to the fragment's view model.
 */
package com.tornevo.core.activity;

import android.accounts.Account;
import android.os.AsyncTask;

import com.tornevo.core.fragment.FolderCourseFragment2;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class GoogleTokenTask extends AsyncTask {
    // The YouTube read scope the three screens ask the Google account for.
    static final String YOUTUBE_SCOPE = "oauth2:https://www.googleapis.com/auth/youtube.readonly";

    /**
     * Selects both the owner's class and the follow-up call, so it must match the owner's real
     * class or the casts throw.
     */
    public final int type;

    /**
     * Held as Object and cast in each branch, because the three owners share no common type here.
     */
    public final Object owner;

    public final GoogleSignInAccount signInAccount;

    public GoogleTokenTask(Object owner, GoogleSignInAccount googleSignInAccount, int type) {
        this.type = type;
        this.owner = owner;
        this.signInAccount = googleSignInAccount;
    }

    @Override
    public Object doInBackground(Object[] objArr) {
        String courseToken;
        String token = null;
        switch (this.type) {
            case 0:
                // The params array must be non-null and castable to Void[]; this check sits
                // outside the try, so a failure escapes the background work instead of giving a
                // null result.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Void[]) objArr, "p0");
                try {
                    OttCourseDetailPage ottCourseDetailPage = (OttCourseDetailPage) this.owner;
                    // A sign-in with no Account makes checkNotNull throw inside the try, so the
                    // task returns null instead of a token.
                    Account account = this.signInAccount.getAccount();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(account);
                    courseToken = GoogleAuthUtil.getToken(ottCourseDetailPage, account, YOUTUBE_SCOPE);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(courseToken, "getToken(...)");
                } catch (Exception e) {
                    e.printStackTrace();
                    courseToken = null;
                }
                return courseToken;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Void[]) objArr, "p0");
                try {
                    YoutubeMembershipActivity youtubeMembershipActivity = (YoutubeMembershipActivity) this.owner;
                    Account account2 = this.signInAccount.getAccount();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(account2);
                    token = GoogleAuthUtil.getToken(youtubeMembershipActivity, account2, YOUTUBE_SCOPE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return token;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Void[]) objArr, "p0");
                try {
                    // The fragment reaches the token request through its activity field; if that
                    // field was never set, the thrown exception is caught below and the result is
                    // null.
                    CustomAppCompatActivity customAppCompatActivity = ((FolderCourseFragment2) this.owner).activity;
                    if (customAppCompatActivity == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Account account3 = this.signInAccount.getAccount();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(account3);
                    String newToken = GoogleAuthUtil.getToken(customAppCompatActivity, account3, YOUTUBE_SCOPE);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newToken, "getToken(...)");
                    token = newToken;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return token;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        switch (this.type) {
            case 0:
                String courseToken = (String) result;
                // A null result from any failed step above ends the task without a call and
                // without any message.
                if (courseToken != null) {
                    ((OttCourseDetailPage) this.owner).hitApiForYoutube(courseToken);
                    return;
                }
                return;
            case 1:
                String membershipToken = (String) result;
                if (membershipToken != null) {
                    ((YoutubeMembershipActivity) this.owner).hitApiForYoutube(membershipToken);
                    return;
                }
                return;
            default:
                String folderToken = (String) result;
                if (folderToken != null) {
                    FolderCourseFragment2 folderCourseFragment2 = (FolderCourseFragment2) this.owner;
                    FolderCourseViewModel folderCourseViewModel = folderCourseFragment2.folderCourseViewModel;
                    // Unlike doInBackground, this code has no try around it, so an uninitialized
                    // view model throws on the main thread.
                    if (folderCourseViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    folderCourseViewModel.getYoutubeRecords(folderToken, folderCourseFragment2);
                    return;
                }
                return;
        }
    }
}
