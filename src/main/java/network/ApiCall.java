/*
 * Sends its wrapped Retrofit call through enqueue, turns the Retrofit answer into an ApiResponse
 * with ApiResponse.of, and posts exactly one of onResponse or onFailure to the main looper. The
 * download flag, fixed by ApiCallAdapterFactory, goes to ApiResponse.of so that a raw body is
 * wrapped as a DownloadedResponse. cloneCall carries the flag over for a retry.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's handle on one request of {@link ApiService}: a Retrofit call whose answer is handed to
 * an {@link ApiCallback} as an {@link ApiResponse}. Made by {@link ApiCallAdapterFactory}.
 */
public final class ApiCall<T> {
    /**
     * One Handler shared by every ApiCall; posting through it puts both callbacks on the main
     * thread, whatever thread Retrofit answered on.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Call<?> call;
    private final boolean download;

    ApiCall(Call<?> call, boolean download) {
        this.call = call;
        this.download = download;
    }

    /** A new, unsent call for the same request; a call can only be sent once. */
    public ApiCall<T> cloneCall() {
        return new ApiCall<>(call.clone(), download);
    }

    /** Sends the request in the background; the callback gets the answer or the failure on the main thread, as Retrofit gives it on a device. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void enqueue(final ApiCallback<T> callback) {
        ((Call) call).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> retrofitCall, Response<Object> response) {
                ApiResponse<T> apiResponse;
                try {
                    // ApiResponse.of declares IOException. When it throws, the callback gets
                    // onFailure with that exception and never gets onResponse for this answer.
                    apiResponse = ApiResponse.of(response, download);
                } catch (IOException e) {
                    MAIN.post(() -> callback.onFailure(ApiCall.this, e));
                    return;
                }
                MAIN.post(() -> callback.onResponse(ApiCall.this, apiResponse));
            }

            @Override
            public void onFailure(Call<Object> retrofitCall, Throwable throwable) {
                MAIN.post(() -> callback.onFailure(ApiCall.this, throwable));
            }
        });
    }
}
