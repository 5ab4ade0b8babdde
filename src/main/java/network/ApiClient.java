/*
 * Builds one OkHttp client with a host-rewriting interceptor, one Retrofit around it with
 * ApiCallAdapterFactory and a lenient Gson converter, and from them one ApiService. getApi,
 * getApiService and getService all return that same object. hostUrl runs once on the default base
 * URL when the class loads, then again on every request through the interceptor.
 */
package network;

import java.io.IOException;

import com.google.gson.GsonBuilder;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit client for {@link ApiService}.
 *
 * <p>Where requests go is a setting, read from Java system properties, so a run can point the
 * app at another server (e.g. the stand-in in stubs/server) without a code change:
 * <ul>
 *   <li>{@code api.base.url}: base URL of the app's own API, ending with '/'
 *       (default {@value #DEFAULT_BASE_URL}).</li>
 *   <li>{@code api.host.<host>}: a URL that replaces scheme, host and port of every request to
 *       {@code <host>}, e.g. {@code -Dapi.host.testpass-api.example=http://127.0.0.1:8080/}. This
 *       covers the other API hosts the code names in full URLs (test pass, partner, presign...).</li>
 *   <li>{@code api.host.*}: the same for every host that has no setting of its own.</li>
 * </ul>
 */
public final class ApiClient {
    public static final String DEFAULT_BASE_URL = "https://api.sample-app.example/";
    public static final String BASE_URL = System.getProperty("api.base.url", hostUrl(DEFAULT_BASE_URL));

    private static ApiClient instance;

    private final ApiService apiService;

    private ApiClient() {
        // As an application interceptor it sees only each call's first request, so redirects from
        // the server are followed without remapping.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HostInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addCallAdapterFactory(ApiCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiService getApi() {
        return apiService;
    }

    public ApiService getApiService() {
        return apiService;
    }

    public ApiService getService() {
        return apiService;
    }

    /**
     * Returns the url with scheme, host and port replaced by the {@code api.host.<host>} (or
     * {@code api.host.*}) setting, or unchanged when there is none.
     */
    public static String hostUrl(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            return url;
        }
        // A per-host setting beats the wildcard: a URL on testpass-api.example looks up
        // api.host.testpass-api.example first, then api.host.*.
        String target = System.getProperty("api.host." + parsed.host(), System.getProperty("api.host.*"));
        if (target == null) {
            return url;
        }
        HttpUrl to = HttpUrl.parse(target);
        if (to == null) {
            return url;
        }
        String prefix = to.toString();
        if (!prefix.endsWith("/")) {
            prefix = prefix + "/";
        }
        String query = parsed.encodedQuery();
        return prefix + parsed.encodedPath().substring(1) + (query != null ? "?" + query : "");
    }

    /** Sends each request to the host its setting names; see {@link #hostUrl(String)}. */
    private static final class HostInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String url = request.url().toString();
            String mapped = hostUrl(url);
            // The request is rebuilt only when the URL changed; newBuilder keeps the method,
            // headers and body. Repeating the mapping on an already mapped URL gives the same URL
            // under the wildcard.
            if (!mapped.equals(url)) {
                request = request.newBuilder().url(mapped).build();
            }
            return chain.proceed(request);
        }
    }
}
