/*
 * Wraps Retrofit.Builder: the fields and baseUrl collect settings, and build copies them into a
 * fresh Retrofit.Builder each time, so one instance can build repeatedly.
 */
package common;

import java.util.ArrayList;
import java.util.List;

import network.ApiCallAdapterFactory;
import okhttp3.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Collects what a Retrofit for {@link network.ApiService} needs: the base URL, the converter
 * factories and the HTTP client, which callers set directly. build() always adds
 * {@link ApiCallAdapterFactory}, so the services it creates can return {@link network.ApiCall}.
 */
public final class RetrofitBuilder {
    public final List<Converter.Factory> converterFactories = new ArrayList<>();
    public Call.Factory client;
    /**
     * Must be set before build; Retrofit's baseUrl rejects null and strings that are not URLs.
     */
    private String baseUrl;

    /** The number is the fixed argument every caller passes (4); it selects nothing here. */
    public RetrofitBuilder(int variant) {
    }

    public RetrofitBuilder baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /** Without a client set, Retrofit uses a plain OkHttpClient of its own. */
    public Retrofit build() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(ApiCallAdapterFactory.create());
        // Converters are added in list order, and Retrofit tries them in that order, so the first
        // factory that handles a type wins.
        for (Converter.Factory factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        if (client != null) {
            builder.callFactory(client);
        }
        return builder.build();
    }
}
