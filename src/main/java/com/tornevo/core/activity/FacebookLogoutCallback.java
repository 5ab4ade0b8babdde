/*
 * Ends the Facebook login session once the Graph request it is attached to completes.
 */
package com.tornevo.core.activity;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import login.FacebookAuth;

/**
 * Callback of the permission-revoking Graph request a screen sends when it logs out of Facebook
 * (type 7: SplashActivity, 8: WebViewPlayerActivityLiveNew, 9: YoutubePlayerActivity). Whatever the
 * response, the Facebook login session is then dropped.
 */
public final class FacebookLogoutCallback implements GraphRequest.Callback {
    public final int type;

    public FacebookLogoutCallback(int type) {
        this.type = type;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        // The response is never inspected, so an error response logs out just as a successful one
        // does.
        FacebookAuth.Instance.getInstance().logout();
    }
}
