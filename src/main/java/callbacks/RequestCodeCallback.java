/*
 * Holds only the request code given to its constructor, fixed for the object's life.
 */
package callbacks;

/**
 * The callback kept for one request code in platform.CallbackRegistry.
 */
public final class RequestCodeCallback {
    public final int requestCode;

    public RequestCodeCallback(int requestCode) {
        this.requestCode = requestCode;
    }
}
