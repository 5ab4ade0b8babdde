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
public final class ApiClient2 {
    public static final String YOUTUBE_BASE_URL = "https://www.googleapis.com/youtube/v3/";

    public static Retrofit retrofit;

    private static ApiClient2 instance;

    private ApiClient2() {
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiClient.hostUrl(YOUTUBE_BASE_URL))
                .client(new OkHttpClient())
                .addCallAdapterFactory(ApiCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build();
    }

    public static synchronized ApiClient2 getInstance() {
        if (instance == null) {
            instance = new ApiClient2();
        }
        return instance;
    }
}
