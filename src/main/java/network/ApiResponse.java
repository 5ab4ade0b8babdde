/*
 * Built only by of, which ApiCall calls once per HTTP answer. A download call gets its body
 * wrapped as a DownloadedResponse; any other call keeps Retrofit's converted object under an
 * unchecked cast to T.
 */
package network;

import java.io.IOException;

/**
 * One HTTP answer: the status ({@link #raw}), the converted body of a 2xx answer ({@link #body},
 * null otherwise) and the bytes of a non-2xx answer ({@link #errorBody}, null otherwise).
 */
public final class ApiResponse<T> {
    public final RawResponse raw;
    public final T body;
    public final DownloadedResponse errorBody;

    ApiResponse(RawResponse raw, T body, DownloadedResponse errorBody) {
        this.raw = raw;
        this.body = body;
        this.errorBody = errorBody;
    }

    static <T> ApiResponse<T> of(retrofit2.Response<?> response, boolean download) throws IOException {
        Object body = response.body();
        // Retrofit gives a body only for 2xx answers. For a download this is the raw ResponseBody,
        // because the adapter asked for that type.
        if (download && body != null) {
            body = new DownloadedResponse((okhttp3.ResponseBody) body);
        }
        // Retrofit sets errorBody only for non-2xx answers, so body and errorBody are never both
        // set.
        DownloadedResponse errorBody = response.errorBody() != null ? new DownloadedResponse(response.errorBody()) : null;
        @SuppressWarnings("unchecked")
        T typed = (T) body;
        return new ApiResponse<>(new RawResponse(response.raw()), typed, errorBody);
    }
}
