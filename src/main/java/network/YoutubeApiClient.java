/*
 * Lazily builds one Retrofit instance for the YouTube Data API and publishes it in the static
 * retrofit field. The constructor is the only place that assigns that field. So getInstance must
 * run before retrofit is read, or callers see null.
 */
package network;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The second Retrofit client, for the YouTube Data API (channel video pages). Its base URL is
 * {@value #YOUTUBE_BASE_URL}, moved by the same {@code api.host.<host>} setting as
 * {@link ApiClient}.
 */
public final class YoutubeApiClient {
    public static final String YOUTUBE_BASE_URL = "https://www.googleapis.com/youtube/v3/";

    public static Retrofit retrofit;

    private static YoutubeApiClient instance;

    private YoutubeApiClient() {
        // Gets a fresh OkHttpClient with default settings, and a lenient Gson that accepts
        // slightly malformed JSON.
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiClient.hostUrl(YOUTUBE_BASE_URL))
                .client(new OkHttpClient())
                .addCallAdapterFactory(ApiCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build();
    }

    /**
     * Being synchronized means two threads calling first at the same moment build only one client;
     * later calls return that same instance.
     */
    public static synchronized YoutubeApiClient getInstance() {
        if (instance == null) {
            instance = new YoutubeApiClient();
        }
        return instance;
    }
}
