/*
 * Copies the status line and requested URL out of an OkHttp response into plain fields that stay
 * readable after the response is gone.
 */
package network;

/**
 * The HTTP status of an answer, as the callers read it: code, message, whether the code is a 2xx
 * one, and the URL that was asked.
 */
public final class RawResponse {
    public final int code;
    public final String message;
    public final String url;

    public RawResponse(okhttp3.Response response) {
        this.code = response.code();
        this.message = response.message();
        this.url = response.request().url().toString();
    }

    public boolean isSuccessful() {
        // Both ends are inclusive: 200 and 299 pass, while 199 and 304 fail.
        return code >= 200 && code < 300;
    }
}
