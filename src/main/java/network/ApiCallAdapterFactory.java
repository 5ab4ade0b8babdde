/*
 * Plugs into Retrofit's adapter lookup. For an ApiCall<T> return type it tells Retrofit which body
 * type to convert, and it wraps each Retrofit Call in an ApiCall that carries a download flag.
 */
package network;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets {@link ApiService} methods return {@link ApiCall}: Retrofit builds its own call and this
 * factory wraps it. An ApiCall of {@link DownloadedResponse} is read as raw bytes, without the
 * JSON converter. Every Retrofit that creates ApiService must have this factory.
 */
public final class ApiCallAdapterFactory extends CallAdapter.Factory {

    public static ApiCallAdapterFactory create() {
        return new ApiCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null makes Retrofit try the next factory, so other return types are left to
        // them.
        if (getRawType(returnType) != ApiCall.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("ApiCall return type must be parameterized as ApiCall<Foo>");
        }
        // For ApiCall<List<Foo>> this is List<Foo>; for ApiCall<? extends Foo> the upper bound Foo
        // is used.
        final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        final boolean download = getRawType(bodyType) == DownloadedResponse.class;
        return new CallAdapter<Object, ApiCall<?>>() {
            @Override
            public Type responseType() {
                // Asking for ResponseBody makes Retrofit's built-in converter pass the raw body
                // through, so the Gson converter never parses a download.
                return download ? ResponseBody.class : bodyType;
            }

            @Override
            public ApiCall<?> adapt(Call<Object> call) {
                return new ApiCall<>(call, download);
            }
        };
    }
}
