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

import quizPosition.BlockListListener;

import network.ApiClient;
import network.ApiService;
import api.RequestInterceptor;

import utils.CollectionUtils;

import z5.v_2;

public class CustomViewModel extends AndroidViewModel {
    private Type type;
    private RemoteConfig configHelper;
    private final ApiService retrofitApi = ApiClient.getInstance().getApiService();
    private final ApiService appSettingsApi;
    private final ApiService hlsApi;
    private final ApiService pdfApi;
    private final ApiService doubtNutApi;
    private final ApiService courseLiveDoubtApi;
    private final ApiService finLearnApi;
    protected Map<String, String> params;
    protected FirebaseDatabaseManager databaseManager;
    protected FirebaseCrashlytics crashlytics;
    private final SharedPreferences sharedPreferences;
    private final SharedPreferences.Editor editor;
    private final SharedPreferences tilesSharedPreferences;
    private final SessionPrefs loginManager;

    public CustomViewModel(@NonNull Application application) {
        super(application);

        MultiPurposeFragmentHelper helper = new MultiPurposeFragmentHelper(23, false);

        M5.b_2 loggingInterceptor = new M5.b_2(0);

        try {
            helper.target = new TlsSocketFactory();
        } catch (KeyStoreException | KeyManagementException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        v_2 clientBuilder = new v_2();
        // The cast relies on the factory created just above; if its constructor threw, target is
        // left unset and this line fails instead of falling back to a default client.
        TlsSocketFactory tlsFactory = (TlsSocketFactory) helper.target;
        // Only the first trust manager is passed, so the factory must always expose at least one
        // X509 trust manager at index 0.
        clientBuilder.c(tlsFactory, (X509TrustManager) tlsFactory.trustManagers[0]);
        // The request interceptor is added before the logging interceptor, so whatever it changes
        // on the request is already present when the request is logged.
        clientBuilder.c.add(new RequestInterceptor(helper));
        TimeUnit unit = TimeUnit.SECONDS;
        // Each of the three timeouts is 10 seconds here, against 180 seconds for the PDF client
        // and 15 seconds for the default settings client.
        clientBuilder.a(10L);
        clientBuilder.d(10L);
        clientBuilder.b(10L);
        clientBuilder.c.add(loggingInterceptor);
        z5.w_2 client = new z5.w_2(clientBuilder);

        // Lenient parsing lets responses that are not strictly valid JSON still convert instead of
        // failing the call.
        Gson gson = new GsonBuilder().setLenient().create();

        RetrofitBuilder retrofitBuilder = new RetrofitBuilder(4);
        // The base URL ends with a slash so that relative endpoint paths in ApiService resolve
        // under it.
        retrofitBuilder.baseUrl(ApiClient.hostUrl("https://api-one.example/"));
        w6.a_2 gsonFactory = w6.a_2.c(gson);
        ((ArrayList) retrofitBuilder.converterFactories).add(gsonFactory);
        retrofitBuilder.client = client;
        appSettingsApi = (ApiService) retrofitBuilder.build().create(ApiService.class);

        // Add a new retrofit instance for the HLS server
        v_2 builder_s = new v_2();
        M5.b_2 logging_s = new M5.b_2(0);
        logging_s.b = 4;
        builder_s.c.add(logging_s);
        z5.w_2 retrofit_s = new z5.w_2(builder_s);
        RetrofitBuilder hlsRetrofitBuilder = new RetrofitBuilder(4);
        x6.c_2 hlsConverterFactory = new x6.c_2();
        ((ArrayList) hlsRetrofitBuilder.converterFactories).add(hlsConverterFactory);
        hlsRetrofitBuilder.baseUrl(ApiClient.hostUrl("https://cdn.jwplayer.com/manifests/"));
        hlsRetrofitBuilder.client = retrofit_s;
        hlsApi = (ApiService) hlsRetrofitBuilder.build().create(ApiService.class);

        // Long timeouts of 180 seconds each give large PDF transfers time to complete.
        v_2 builder = new v_2();
        builder.a(180L);
        builder.b(180L);
        builder.d(180L);
        M5.b_2 logging = new M5.b_2(0);
        logging.b = 1;
        builder.c.add(logging);
        z5.w_2 retrofit = new z5.w_2(builder);
        RetrofitBuilder pdfRetrofitBuilder = new RetrofitBuilder(4);
        // Unlike the other clients, this Gson is not lenient, so malformed JSON from this host
        // fails to convert.
        w6.a_2 pdfConverterFactory = w6.a_2.c(new Gson());
        ((ArrayList) pdfRetrofitBuilder.converterFactories).add(pdfConverterFactory);
        pdfRetrofitBuilder.baseUrl(ApiClient.hostUrl("https://api-two.example/"));
        pdfRetrofitBuilder.client = retrofit;
        pdfApi = (ApiService) pdfRetrofitBuilder.build().create(ApiService.class);

        v_2 okHttpClient = new v_2();
        M5.b_2 interceptor = new M5.b_2(0);
        interceptor.b = 4;
        okHttpClient.c.add(interceptor);
        // Each client gets its own interceptor variant (2, 3, 4, or the helper-based one) so that
        // each host receives its own request handling.
        okHttpClient.c.add(new RequestInterceptor(2));
        z5.w_2 client_s = new z5.w_2(okHttpClient);
        RetrofitBuilder doubtNutRetrofitBuilder = new RetrofitBuilder(4);
        w6.a_2 converterFactory = w6.a_2.c(
                new GsonBuilder()
                        .setLenient()
                        .create());
        ((ArrayList) doubtNutRetrofitBuilder.converterFactories).add(converterFactory);
        doubtNutRetrofitBuilder.baseUrl(ApiClient.hostUrl(CollectionUtils.DOUBT_NUT_BASE_URL));
        doubtNutRetrofitBuilder.client = client_s;
        doubtNutApi = (ApiService) doubtNutRetrofitBuilder.build().create(ApiService.class);

        v_2 okHttpClient_s = new v_2();
        M5.b_2 interceptor_s = new M5.b_2(0);
        interceptor_s.b = 4;
        okHttpClient_s.c.add(interceptor_s);
        okHttpClient_s.c.add(new E5.b_2(1));
        z5.w_2 client_s_l = new z5.w_2(okHttpClient_s);
        RetrofitBuilder liveDoubtRetrofitBuilder = new RetrofitBuilder(4);
        w6.a_2 converterFactory_s_l = w6.a_2.c(
                new GsonBuilder()
                        .setLenient()
                        .create());
        ((ArrayList) liveDoubtRetrofitBuilder.converterFactories).add(converterFactory_s_l);
        liveDoubtRetrofitBuilder.baseUrl(ApiClient.hostUrl("https://api-three.example/"));
        liveDoubtRetrofitBuilder.client = client_s_l;
        courseLiveDoubtApi = (ApiService) liveDoubtRetrofitBuilder.build().create(ApiService.class);

        // Every preference object and the editor are created once per view model and shared
        // through the getters below.
        sharedPreferences = AppUtils.getSharedPreferences(getApplication());
        Context context = getApplication();
        // Tile settings live in a separate private preferences file; this stays null if there is
        // no application context.
        tilesSharedPreferences = context == null ? null : context.getSharedPreferences("TILES_CONFIG", Context.MODE_PRIVATE);
        // A single editor is kept for the view model's lifetime, so callers must apply or commit
        // their own changes.
        editor = sharedPreferences.edit();
        loginManager = new SessionPrefs(getApplication());

        // params starts empty and is shared by subclasses; clearParams resets it between requests.
        params = new HashMap<>();
        databaseManager = FirebaseDatabaseManager.getInstance(application);
        crashlytics = FirebaseCrashlytics.a();

        v_2 builder_fin = new v_2();
        M5.b_2 logging_fin = new M5.b_2(0);
        logging_fin.b = 4;
        builder_fin.c.add(logging_fin);
        builder_fin.c.add(new RequestInterceptor(3));
        z5.w_2 retrofit_fin = new z5.w_2(builder_fin);
        RetrofitBuilder finRetrofitBuilder = new RetrofitBuilder(4);
        w6.a_2 finConverterFactory = w6.a_2.c(new GsonBuilder().setLenient().create());
        ((ArrayList) finRetrofitBuilder.converterFactories).add(finConverterFactory);
        finRetrofitBuilder.baseUrl(ApiClient.hostUrl("https://api-four.example/"));
        finRetrofitBuilder.client = retrofit_fin;
        finLearnApi = (ApiService) finRetrofitBuilder.build().create(ApiService.class);

        // The remote config is a process-wide singleton, not created per view model.
        configHelper = RemoteConfig.INSTANCE;
    }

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
     * This builds a new client and Retrofit instance on every call with 15-second timeouts and no
     * custom TLS factory, so callers should keep the result rather than calling it again.
     */
    @NonNull
    public ApiService getDefaultAppSettings() {
        try {
            // The factory built here is discarded; these lines only log a failure to create it.
            new TlsSocketFactory();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        v_2 clientBuilder = new v_2();
        M5.b_2 logging = new M5.b_2(0);
        logging.b = 4;
        clientBuilder.c.add(logging);
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.a(15L);
        clientBuilder.d(15L);
        clientBuilder.b(15L);
        clientBuilder.c.add(new RequestInterceptor(1));
        z5.w_2 client = new z5.w_2(clientBuilder);

        Gson gson = new GsonBuilder().setLenient().create();
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder(4);
        w6.a_2 gsonFactory = w6.a_2.c(gson);
        ((ArrayList) retrofitBuilder.converterFactories).add(gsonFactory);
        retrofitBuilder.baseUrl(ApiClient.hostUrl("https://api-one.example/"));
        retrofitBuilder.client = client;
        return (ApiService) retrofitBuilder.build().create(ApiService.class);
    }

    /**
     * This returns null when nothing is stored under DISCOUNT_MODEL, because Gson yields null for
     * null input.
     */
    public DiscountModel getDiscount() {
        type = new TypeToken<DiscountModel>() {}.getType();
        return new Gson().fromJson(sharedPreferences.getString("DISCOUNT_MODEL", null), type);
    }

    @Deprecated(since = "Stopped Supporting")
    public ApiService getDoubtNutApi() {
        return doubtNutApi;
    }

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
     * This builds a new Retrofit instance for the given base URL on every call; the URL must be a
     * valid base URL ending with a slash, or build fails.
     */
    public ApiService getStudyPassApi(@NonNull String baseUrl) {
        v_2 builder = new v_2();
        M5.b_2 logging = new M5.b_2(0);
        logging.b = 4;
        builder.c.add(logging);
        builder.c.add(new RequestInterceptor(4));
        z5.w_2 retrofit = new z5.w_2(builder);
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder(4);
        w6.a_2 converterFactory = w6.a_2.c(new GsonBuilder().setLenient().create());
        ((ArrayList) retrofitBuilder.converterFactories).add(converterFactory);
        retrofitBuilder.baseUrl(ApiClient.hostUrl(baseUrl));
        retrofitBuilder.client = retrofit;
        return (ApiService) retrofitBuilder.build().create(ApiService.class);
    }

    public android.content.SharedPreferences getTilesSharedPreferences() {
        return tilesSharedPreferences;
    }

    /**
     * Only the listed codes produce a message; any other code does nothing. A 401 also logs the
     * user out after the message is shown.
     */
    public void handleError(BlockListListener listener, int errorCode) {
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
     * In auth flows, every code other than 1001 and 401 is reported as wrong credentials.
     */
    public void handleErrorAuth(BlockListListener listener, int errorCode) {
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
     * During a test attempt, only 1001 and 401 are reported; all other codes are silently ignored.
     */
    public void handleErrorTestAttempt(BlockListListener listener, int errorCode) {
        if (listener != null) {
            if (errorCode == 1001) {
                showMessage(listener, R.string.unknown_error);
            } else if (errorCode == 401) {
                showMessage(listener, R.string.error_token_expired);
                listener.logout();
            }
        }
    }

    public boolean isOnline() {
        return AppUtils.isNetworkAvailable(getApplication());
    }

    /**
     * The same string is shown both as a short toast and as the listener's no-result text.
     */
    public void showMessage(@NonNull BlockListListener listener, @StringRes int text) {
        String mes = getApplication().getResources().getString(text);
        B6.a_2.b();
        Toast.makeText(getApplication(), getApplication().getResources().getString(text), Toast.LENGTH_SHORT).show();
        listener.setLayoutForNoResult(getApplication().getResources().getString(text));
    }
}
