/*
 * Builds the Graph API DELETE request once, in the constructor, and sends it when asked.
 */
package graph;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

/**
 * The Graph API request that revokes the app's Facebook permissions for the signed-in user
 * (DELETE /me/permissions/). Its callback finishes the logout.
 */
public final class FacebookLogoutRequest {
    private final GraphRequest request;

    public FacebookLogoutRequest(AccessToken accessToken, GraphRequest.Callback callback) {
        // The null argument means the request carries no extra parameters; the callback receives
        // the response when the call ends.
        this.request = new GraphRequest(accessToken, "/me/permissions/", null, HttpMethod.DELETE, callback);
    }

    /** Sends the request in the background. */
    public void execute() {
        // executeAsync returns at once, and the outcome arrives only through the callback.
        request.executeAsync();
    }

    /** Sends the request in the background, as execute() does. */
    public void send() {
        execute();
    }
}
