/*
 * Serves as a base for Android view models that call several REST back ends. The constructor
 * builds one Retrofit ApiService per host, each on its own OkHttpClient with its own timeouts,
 * logging level, request interceptor and converter, and keeps them in final fields that the
 * getters return as they are. The exception is retrofitApi, which comes from the ApiClient
 * singleton. getDefaultAppSettings and getStudyPassApi instead build a fresh client and service on
 * each call. The class also holds the app's shared preferences with one editor, a separate
 * TILES_CONFIG preferences file, a session helper, Firebase handles and a params map for
 * subclasses. The handleError methods turn numeric codes into a toast plus a listener message
 * through showMessage, and log out on 401.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.R;
import com.tornevo.core.fragment.MultiPurposeFragmentHelper;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.utils.TlsSocketFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import common.RetrofitBuilder;

import java.lang.reflect.Type;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import app.config.RemoteConfig;

import database.FirebaseDatabaseManager;

import screencallbacks.BaseScreenCallback;

import network.ApiClient;
import network.ApiService;
import api.RequestInterceptor;

import collections.CollectionUtils;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class CustomViewModel extends AndroidViewModel {
    /**
     * Written by getDiscount on each call and used only as the Gson target type there.
     */
    private Type type;
    private RemoteConfig configHelper;
    /**
     * Taken from the process-wide ApiClient when the instance is created, not built by this
     * constructor like the services below.
     */
    private final ApiService retrofitApi = ApiClient.getInstance().getApiService();
    /**
     * Each of these services is built once in the constructor and never rebuilt, so changes to a
     * host's client settings belong there.
     */
    private final ApiService appSettingsApi;
    private final ApiService hlsApi;
    private final ApiService pdfApi;
    private final ApiService doubtNutApi;
    private final ApiService courseLiveDoubtApi;
    private final ApiService finLearnApi;
    /**
     * Entries persist across requests for the life of the view model until clearParams empties the
     * map.
     */
    protected Map<String, String> params;
    protected FirebaseDatabaseManager databaseManager;
    protected FirebaseCrashlytics crashlytics;
    private final SharedPreferences sharedPreferences;
    /**
     * One editor is created from sharedPreferences and shared by every caller of getEditor.
     */
    private final SharedPreferences.Editor editor;
    /**
     * Separate preferences file opened in private mode; it stays null if the application context
     * is null.
     */
    private final SharedPreferences tilesSharedPreferences;
    private final SessionPrefs loginManager;

    public CustomViewModel(@NonNull Application application) {
        super(application);

        // The same helper object receives the TLS factory below and is also passed to this
        // client's RequestInterceptor.
        MultiPurposeFragmentHelper helper = new MultiPurposeFragmentHelper(23, false);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        // TlsSocketFactory's constructor throws checked key-store and key-management exceptions;
        // they are only printed, so construction continues.
        try {
            helper.target = new TlsSocketFactory();
        } catch (KeyStoreException | KeyManagementException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TlsSocketFactory tlsFactory = (TlsSocketFactory) helper.target;
        // OkHttp's non-deprecated sslSocketFactory overload needs the X509TrustManager matching
        // the factory, so the factory's first trust manager is passed with it.
        clientBuilder.sslSocketFactory(tlsFactory, (X509TrustManager) tlsFactory.trustManagers[0]);
        clientBuilder.addInterceptor(new RequestInterceptor(helper));
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect, read and write each time out after 10 seconds on this client.
        clientBuilder.connectTimeout(10L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(10L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(10L, TimeUnit.SECONDS);
        // Added with its default level, which for HttpLoggingInterceptor is NONE, so this client
        // logs nothing.
        clientBuilder.addInterceptor(loggingInterceptor);
        OkHttpClient client = clientBuilder.build();

        // Lenient Gson accepts JSON that strict parsing rejects, such as unquoted names or
        // single-quoted strings.
        Gson gson = new GsonBuilder().setLenient().create();

        RetrofitBuilder retrofitBuilder = new RetrofitBuilder(4);
        // Every base URL set in this class goes through ApiClient.hostUrl before Retrofit sees it.
        retrofitBuilder.baseUrl(ApiClient.hostUrl("https://api-one.example/"));
        GsonConverterFactory gsonFactory = GsonConverterFactory.create(gson);
        ((ArrayList) retrofitBuilder.converterFactories).add(gsonFactory);
        retrofitBuilder.client = client;
        appSettingsApi = (ApiService) retrofitBuilder.build().create(ApiService.class);

        // Add a new retrofit instance for the HLS server
        OkHttpClient.Builder builder_s = new OkHttpClient.Builder();
        // Full bodies are logged, and no timeouts are set, so OkHttp's default timeouts apply to
        // this host.
        HttpLoggingInterceptor logging_s = new HttpLoggingInterceptor();
        logging_s.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder_s.addInterceptor(logging_s);
        OkHttpClient retrofit_s = builder_s.build();
        RetrofitBuilder hlsRetrofitBuilder = new RetrofitBuilder(4);
        // Only the scalars converter is registered, so this service yields strings and primitives,
        // not Gson-parsed objects.
        ScalarsConverterFactory hlsConverterFactory = ScalarsConverterFactory.create();
        ((ArrayList) hlsRetrofitBuilder.converterFactories).add(hlsConverterFactory);
        hlsRetrofitBuilder.baseUrl(ApiClient.hostUrl("https://cdn.jwplayer.com/manifests/"));
        hlsRetrofitBuilder.client = retrofit_s;
        hlsApi = (ApiService) hlsRetrofitBuilder.build().create(ApiService.class);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Three-minute timeouts on all phases, eighteen times the 10 seconds used for
        // appSettingsApi.
        builder.connectTimeout(180L, TimeUnit.SECONDS);
        builder.writeTimeout(180L, TimeUnit.SECONDS);
        builder.readTimeout(180L, TimeUnit.SECONDS);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Level NONE means traffic to this host is not logged, unlike the BODY-level clients.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(logging);
        OkHttpClient retrofit = builder.build();
        RetrofitBuilder pdfRetrofitBuilder = new RetrofitBuilder(4);
        // Plain Gson, not lenient, so JSON that strict parsing rejects fails for pdfApi.
        GsonConverterFactory pdfConverterFactory = GsonConverterFactory.create(new Gson());
        ((ArrayList) pdfRetrofitBuilder.converterFactories).add(pdfConverterFactory);
        pdfRetrofitBuilder.baseUrl(ApiClient.hostUrl("https://api-two.example/"));
        pdfRetrofitBuilder.client = retrofit;
        pdfApi = (ApiService) pdfRetrofitBuilder.build().create(ApiService.class);

        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Interceptors run in the order added, so the BODY logger sees each request before
        // RequestInterceptor changes it.
        okHttpClient.addInterceptor(interceptor);
        okHttpClient.addInterceptor(new RequestInterceptor(2));
        OkHttpClient client_s = okHttpClient.build();
        RetrofitBuilder doubtNutRetrofitBuilder = new RetrofitBuilder(4);
        GsonConverterFactory converterFactory = GsonConverterFactory.create(
                new GsonBuilder()
                        .setLenient()
                        .create());
        ((ArrayList) doubtNutRetrofitBuilder.converterFactories).add(converterFactory);
        // The base URL is a CollectionUtils constant rather than a literal.
        doubtNutRetrofitBuilder.baseUrl(ApiClient.hostUrl(CollectionUtils.DOUBT_NUT_BASE_URL));
        doubtNutRetrofitBuilder.client = client_s;
        doubtNutApi = (ApiService) doubtNutRetrofitBuilder.build().create(ApiService.class);

        OkHttpClient.Builder okHttpClient_s = new OkHttpClient.Builder();
        HttpLoggingInterceptor interceptor_s = new HttpLoggingInterceptor();
        interceptor_s.setLevel(HttpLoggingInterceptor.Level.BODY);
        okHttpClient_s.addInterceptor(interceptor_s);
        okHttpClient_s.addInterceptor(new RequestInterceptor(1));
        OkHttpClient client_s_l = okHttpClient_s.build();
        RetrofitBuilder liveDoubtRetrofitBuilder = new RetrofitBuilder(4);
        GsonConverterFactory converterFactory_s_l = GsonConverterFactory.create(
                new GsonBuilder()
                        .setLenient()
                        .create());
        ((ArrayList) liveDoubtRetrofitBuilder.converterFactories).add(converterFactory_s_l);
        liveDoubtRetrofitBuilder.baseUrl(ApiClient.hostUrl("https://api-three.example/"));
        liveDoubtRetrofitBuilder.client = client_s_l;
        courseLiveDoubtApi = (ApiService) liveDoubtRetrofitBuilder.build().create(ApiService.class);

        // The editor below is derived from this value, so AppUtils.getSharedPreferences must
        // return non-null here.
        sharedPreferences = AppUtils.getSharedPreferences(getApplication());
        Context context = getApplication();
        tilesSharedPreferences = context == null ? null : context.getSharedPreferences("TILES_CONFIG", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        loginManager = new SessionPrefs(getApplication());

        // Each view model starts with its own empty params map.
        params = new HashMap<>();
        databaseManager = FirebaseDatabaseManager.getInstance(application);
        crashlytics = FirebaseCrashlytics.getInstance();

        OkHttpClient.Builder builder_fin = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging_fin = new HttpLoggingInterceptor();
        logging_fin.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder_fin.addInterceptor(logging_fin);
        // This client sets no timeouts, so OkHttp defaults apply alongside RequestInterceptor(3).
        builder_fin.addInterceptor(new RequestInterceptor(3));
        OkHttpClient retrofit_fin = builder_fin.build();
        RetrofitBuilder finRetrofitBuilder = new RetrofitBuilder(4);
        GsonConverterFactory finConverterFactory = GsonConverterFactory.create(new GsonBuilder().setLenient().create());
        ((ArrayList) finRetrofitBuilder.converterFactories).add(finConverterFactory);
        finRetrofitBuilder.baseUrl(ApiClient.hostUrl("https://api-four.example/"));
        finRetrofitBuilder.client = retrofit_fin;
        finLearnApi = (ApiService) finRetrofitBuilder.build().create(ApiService.class);

        // RemoteConfig is a singleton, so every view model shares the same config helper.
        configHelper = RemoteConfig.INSTANCE;
    }

    /**
     * Subclasses fill params per request; call this between requests so keys from one do not reach
     * the next.
     */
    public void clearParams() {
        params.clear();
    }

    public ApiService getApi() {
        return retrofitApi;
    }

    public ApiService getAppSettingsApi() {
        return appSettingsApi;
    }

    public RemoteConfig getConfigHelper() {
        return configHelper;
    }

    public ApiService getCourseLiveDoubtApi() {
        return courseLiveDoubtApi;
    }

    /**
     * Builds a new client and service on every call for the same host as appSettingsApi, but with
     * 15-second timeouts, BODY logging, RequestInterceptor(1) and OkHttp's default TLS setup.
     */
    @NonNull
    public ApiService getDefaultAppSettings() {
        try {
            new TlsSocketFactory();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // As in the constructor, logging comes before RequestInterceptor, so the logged request is
        // the one before that interceptor runs.
        clientBuilder.addInterceptor(logging);
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(15L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(15L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(15L, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(new RequestInterceptor(1));
        OkHttpClient client = clientBuilder.build();

        Gson gson = new GsonBuilder().setLenient().create();
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder(4);
        GsonConverterFactory gsonFactory = GsonConverterFactory.create(gson);
        ((ArrayList) retrofitBuilder.converterFactories).add(gsonFactory);
        retrofitBuilder.baseUrl(ApiClient.hostUrl("https://api-one.example/"));
        retrofitBuilder.client = client;
        return (ApiService) retrofitBuilder.build().create(ApiService.class);
    }

    /**
     * With no DISCOUNT_MODEL entry, getString returns null and Gson.fromJson on a null string
     * returns null, so callers must handle a null model.
     */
    public DiscountModel getDiscount() {
        type = new TypeToken<DiscountModel>() {}.getType();
        return new Gson().fromJson(sharedPreferences.getString("DISCOUNT_MODEL", null), type);
    }

    /**
     * Still returns the service built in the constructor; the annotation only warns callers at
     * compile time.
     */
    @Deprecated(since = "Stopped Supporting")
    public ApiService getDoubtNutApi() {
        return doubtNutApi;
    }

    /**
     * The editor is shared, so edits staged by different callers are written together by whichever
     * caller applies or commits first.
     */
    public android.content.SharedPreferences.Editor getEditor() {
        return editor;
    }

    public ApiService getFinLearnApi() {
        return finLearnApi;
    }

    public ApiService getHlsApi() {
        return hlsApi;
    }

    public SessionPrefs getLoginManager() {
        return loginManager;
    }

    public ApiService getPdfApi() {
        return pdfApi;
    }

    public android.content.SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * Creates a new client and service for any base URL on each call, with BODY logging,
     * RequestInterceptor(4), lenient Gson and default timeouts; nothing is cached, so callers
     * should keep the returned service.
     */
    public ApiService getStudyPassApi(@NonNull String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logging);
        builder.addInterceptor(new RequestInterceptor(4));
        OkHttpClient retrofit = builder.build();
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder(4);
        GsonConverterFactory converterFactory = GsonConverterFactory.create(new GsonBuilder().setLenient().create());
        ((ArrayList) retrofitBuilder.converterFactories).add(converterFactory);
        retrofitBuilder.baseUrl(ApiClient.hostUrl(baseUrl));
        retrofitBuilder.client = retrofit;
        return (ApiService) retrofitBuilder.build().create(ApiService.class);
    }

    public android.content.SharedPreferences getTilesSharedPreferences() {
        return tilesSharedPreferences;
    }

    /**
     * Does nothing for a null listener or for any code other than 1001, 400, 401, 404, 500 and
     * 504; for example 403 shows no message. For 401 the message is shown first, then
     * listener.logout is called.
     */
    public void handleError(BaseScreenCallback listener, int errorCode) {
        if (listener != null) {
            if (errorCode == 1001) {
                showMessage(listener, R.string.unknown_error);
            } else if (errorCode == 400) {
                showMessage(listener, R.string.error_server_400);
            } else if (errorCode == 401) {
                showMessage(listener, R.string.error_token_expired);
                listener.logout();
            } else if (errorCode == 404) {
                showMessage(listener, R.string.error_page_not_found_404);
            } else if (errorCode == 500) {
                showMessage(listener, R.string.error_server_500);
            } else if (errorCode == 504) {
                showMessage(listener, R.string.error_no_internet_connection_504);
            }
        }
    }

    /**
     * Unlike handleError, every code except 1001 and 401 falls through to the wrong-credentials
     * message, so a 500 here also shows that text.
     */
    public void handleErrorAuth(BaseScreenCallback listener, int errorCode) {
        if (listener != null) {
            if (errorCode == 1001) {
                showMessage(listener, R.string.unknown_error);
            } else if (errorCode == 401) {
                showMessage(listener, R.string.error_token_expired);
                listener.logout();
            } else {
                showMessage(listener, R.string.wrong_credentials);
            }
        }
    }

    /**
     * Only 1001 and 401 cause any reaction; every other code is ignored silently.
     */
    public void handleErrorTestAttempt(BaseScreenCallback listener, int errorCode) {
        if (listener != null) {
            if (errorCode == 1001) {
                showMessage(listener, R.string.unknown_error);
            } else if (errorCode == 401) {
                showMessage(listener, R.string.error_token_expired);
                listener.logout();
            }
        }
    }

    /**
     * Delegates the connectivity check to AppUtils with the application context.
     */
    public boolean isOnline() {
        return AppUtils.isNetworkAvailable(getApplication());
    }

    /**
     * Resolves the string from application resources, shows it as a short toast and passes the
     * same text to the listener's setLayoutForNoResult. Toast needs a Looper thread, so call this
     * from the main thread.
     */
    public void showMessage(@NonNull BaseScreenCallback listener, @StringRes int text) {
        String mes = getApplication().getResources().getString(text);
        logging.DebugLog.b();
        Toast.makeText(getApplication(), getApplication().getResources().getString(text), Toast.LENGTH_SHORT).show();
        listener.setLayoutForNoResult(getApplication().getResources().getString(text));
    }
}
