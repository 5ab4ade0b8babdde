/*
 * OkHttp interceptor that rebuilds each outgoing request with session headers read from
 * SessionPrefs at the moment of the call, so a sign-in or sign-out takes effect on the next
 * request without rebuilding the client.
 */
package api;

import java.io.IOException;

import com.tornevo.core.Appx;
import com.tornevo.core.utils.SessionPrefs;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the signed-in user's session to every request of the client it is added to: the token as
 * "Authorization" and the user id as "User-ID", each only when one is saved. The variant (1 to 4,
 * or the client whose TLS settings the helper carries) says which of the view model's clients it
 * serves; all of them send the same session.
 */
public final class RequestInterceptor implements Interceptor {
    public final int variant;
    /** The view model's MultiPurposeFragmentHelper that carries the TLS settings of its client. */
    public final Object helper;

    public RequestInterceptor(int variant) {
        this.variant = variant;
        this.helper = null;
    }

    public RequestInterceptor(Object helper) {
        this.variant = 0;
        this.helper = helper;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With no app context yet, the request is sent as it is and SessionPrefs is not touched.
        if (Appx.context == null) {
            return chain.proceed(request);
        }
        SessionPrefs session = SessionPrefs.getInstance();
        Request.Builder builder = request.newBuilder();
        String token = session.getToken();
        // An Authorization header the caller already set is kept; an empty or missing token adds
        // nothing.
        if (token != null && !token.isEmpty() && request.header("Authorization") == null) {
            builder.header("Authorization", token);
        }
        String userId = session.getUserId();
        // A saved id of "-2" sends no User-ID header, the same as a missing id.
        if (userId != null && !"-2".equals(userId)) {
            builder.header("User-ID", userId);
        }
        // header() replaces any existing value of that name rather than adding a second one.
        return chain.proceed(builder.build());
    }
}
