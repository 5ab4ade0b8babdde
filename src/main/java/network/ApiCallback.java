/*
 * Both methods run on the main thread, posted by ApiCall, and each enqueue delivers exactly one of
 * them.
 */
package network;

/**
 * Receives the outcome of an {@link ApiCall}: onResponse for any HTTP answer (success or error
 * code), onFailure when no answer arrived (no connection, timeout, unreadable body).
 */
public interface ApiCallback<T> {

    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable throwable);
}
