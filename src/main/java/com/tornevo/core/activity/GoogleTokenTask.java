package com.tornevo.core.activity;

import android.accounts.Account;
import android.os.AsyncTask;

import com.tornevo.core.fragment.FolderCourseFragment2;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Fetches a Google token off the main thread for one of three owners, chosen by type. owner must
 * be the class that matches the type.
 */
public final class GoogleTokenTask extends AsyncTask {
    // The YouTube read scope the three screens ask the Google account for.
    static final String YOUTUBE_SCOPE = "oauth2:https://www.googleapis.com/auth/youtube.readonly";

    public final int type;

    public final Object owner;

    public final GoogleSignInAccount signInAccount;

    public GoogleTokenTask(Object obj, GoogleSignInAccount googleSignInAccount, int i) {
        this.type = i;
        this.owner = obj;
        this.signInAccount = googleSignInAccount;
    }

    @Override
    public Object doInBackground(Object[] objArr) {
        String str;
        String token = null;
        switch (this.type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Void[]) objArr, "p0");
                try {
                    OttCourseDetailPage ottCourseDetailPage = (OttCourseDetailPage) this.owner;
                    Account account = this.signInAccount.getAccount();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(account);
                    // A failure, including a null account, is printed and turns into a null
                    // result, so no API call follows.
                    str = GoogleAuthUtil.getToken(ottCourseDetailPage, account, YOUTUBE_SCOPE);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "getToken(...)");
                } catch (Exception e) {
                    e.printStackTrace();
                    str = null;
                }
                return str;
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
                    // Throws if the fragment's activity field was never set. The catch below turns
                    // that into a null token.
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
    public void onPostExecute(Object obj) {
        switch (this.type) {
            case 0:
                String str = (String) obj;
                if (str != null) {
                    ((OttCourseDetailPage) this.owner).hitApiForYoutube(str);
                    return;
                }
                return;
            case 1:
                String str2 = (String) obj;
                if (str2 != null) {
                    ((YoutubeMembershipActivity) this.owner).hitApiForYoutube(str2);
                    return;
                }
                return;
            default:
                String str3 = (String) obj;
                if (str3 != null) {
                    FolderCourseFragment2 folderCourseFragment2 = (FolderCourseFragment2) this.owner;
                    FolderCourseViewModel folderCourseViewModel = folderCourseFragment2.folderCourseViewModel;
                    // An unset view model throws here. Unlike doInBackground, nothing catches it.
                    if (folderCourseViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    folderCourseViewModel.getYoutubeRecords(str3, folderCourseFragment2);
                    return;
                }
                return;
        }
    }
}
