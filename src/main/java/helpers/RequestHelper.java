/*
 * Always answers null, so the warm-up request goes out with no param query at all.
 */
package helpers;

/**
 * The "param" query value ShortsViewModel sends when it warms the video cache through the local
 * proxy. The proxy only needs the plain video URL, so there is no value: Retrofit leaves a null
 * query out of the request.
 */
public final class RequestHelper {

    public static String getRequestParam() {
        return null;
    }
}
