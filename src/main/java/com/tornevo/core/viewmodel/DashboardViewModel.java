/*
 * Loads remote app settings into a local cache, runs the account, content and purchase REST calls
 * a UI needs, and watches Firebase Realtime Database nodes that can log the user out or block the
 * app. The settings flow runs from getTilesJson through getTilesJsonUrl,
 * getLatestTilesJsonResponse, fetchTilesDataWithRetry and getLatestSocialLinksJsonResponse. Each
 * step caches JSON in the tiles SharedPreferences, and the flow ends by posting a status string to
 * isAppSettingDone, which observers read through moveToNextActivity. Many other public methods
 * check connectivity, enqueue one API call and answer through a listener, usually handing 1001 to
 * handleError when offline and 500 when the call fails. Many also save the reply as Gson JSON in
 * the general preferences so that a matching reader can serve it later. userCheck, logoutCheck and
 * versionCheck keep their ValueEventListeners in fields so that removeUserListeners and
 * removeVersionListener can detach them.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.UserManager;
import android.provider.Settings;
import android.util.ArrayMap;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.adapter.ImageSliderAdapter;
import com.tornevo.core.adapter.SliderAdapter;
import com.tornevo.core.fragment.StudyPassFragment;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CurrencyConversionResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DeletedDisabledDataModel;
import com.tornevo.core.model.DeletedDisabledItemsResponseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DynamicTilesModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.FirebaseTokenResponce;
import com.tornevo.core.model.FirebaseVersionModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.InsertOrderOnPaymentFailureModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.LikedCoursesData;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StudyPassContentResponse;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.StudyPassResponse;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.TestimonialsResponseModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.VideoWatchTimeBodyModel;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.google.common.reflect.TypeToken;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import com.tornevo.core.databinding.CategoryLayoutBinding;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.config.ApiVersionHelper;
import app.config.RemoteConfig;

import screencallbacks.AppCategoryListener;
import screencallbacks.BaseScreenCallback;
import screencallbacks.ChangePasswordListener;
import listeners.CourseSelectionListener;
import screencallbacks.RatingSubmitListener;
import listeners.FeaturedDiscountListener;
import screencallbacks.FirebaseTokenListener;
import listeners.LikeListener;
import listeners.OtpListener;
import listeners.OtpResultListener;
import screencallbacks.PdfViewerCallback;
import screencallbacks.ProfileView;
import listeners.QrScanListener;
import listeners.StudyPassContentCountListener;
import listeners.SignUpListener;
import listeners.SliderDataCallback;
import listeners.StudyPassSliderListener;
import listeners.TeacherListener;
import listener.TestimonialListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import network.DownloadedResponse;

import com.tornevo.core.utils.FirebaseTopicStore;

import text.StringJoiner;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

import com.tornevo.core.databinding.StudyMaterialBinding;

import analytics.AnalyticsTracker;

import fileserver.ApkDownloadTask;


/**
 * Relies on inherited helpers: getApi, getAppSettingsApi, getDefaultAppSettings,
 * getSharedPreferences, getTilesSharedPreferences, getEditor, getLoginManager, isOnline,
 * handleError and handleErrorAuth. The settings flow writes TILES_CONFIG, TILES_URL, SOCIAL_LINKS
 * and the response status to the tiles preferences. User data, caches and the cart go to the
 * general preferences, so a key must be read from the same store it was written to.
 */
public class DashboardViewModel extends CustomViewModel {

    /**
     * Scratch holder for Gson TypeToken types, overwritten by callPaymentApi, getCurrencies,
     * getCachedTestimonials, getSavedAppCategoryModel and getSliderData. Its value only means
     * something inside the method that just set it.
     */
    private Type type;
    /**
     * Settings status for observers. It starts at "0". It becomes "2" once usable settings are
     * cached or the flow has finished, "3" when nothing could be fetched and nothing is cached,
     * and "4" when there is neither a network nor a cache.
     */
    private final MutableLiveData<String> isAppSettingDone = new MutableLiveData<>("0");
    /**
     * Social-links URL taken from the tiles-JSON reply. getLatestTilesJsonResponse and
     * fetchTilesDataWithRetry read it back through getSocialUrl rather than taking it as an
     * argument, so updateSocialUrl must have stored it before the tiles step runs.
     */
    private final MutableLiveData<String> socialUrl = new MutableLiveData<>("");
    public MutableLiveData<Boolean> canGoAhead = new MutableLiveData<>(false);
    private final DatabaseReference databaseReferenceUserLogins;
    private final DatabaseReference databaseReferenceVersions;
    private final DatabaseReference logoutVersionReference;
    /**
     * Listeners registered by versionCheck, userCheck and logoutCheck, kept so the remove methods
     * can detach those same instances. Each check method overwrites its field, so only the most
     * recently registered listener can be removed through it.
     */
    private ValueEventListener versionListener;
    private ValueEventListener userLoginListener;
    private ValueEventListener logoutVersionListener;

    /**
     * Retry limits for the settings flow. MAX_RETRY_ATTEMPTS and INITIAL_BACKOFF_MS bound the
     * tiles-JSON URL request, and MAX_RETRY_COUNT bounds the settings download. With both limits
     * at 1, each request is sent at most twice, the second time after a 1000 ms delay.
     */
    private static final int MAX_RETRY_ATTEMPTS = 1;
    private static final int MAX_RETRY_COUNT = 1;
    private static final long INITIAL_BACKOFF_MS = 1000;
    private static final long INITIAL_BACKOFF_DELAY = 1000L;


    /**
     * Resolves the three database paths once, for use by the check and remove methods. They are
     * userLogins (the device id written per user id by setFirebaseUser), versions (the flags read
     * by versionCheck) and data/logout_version (the number compared by logoutCheck).
     */
    public DashboardViewModel(Application application) {
        super(application);
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        databaseReferenceUserLogins = database.getReference().child("userLogins");
        databaseReferenceVersions = database.getReference().child("versions");
        logoutVersionReference = database.getReference().child("data").child("logout_version");
    }

    /**
     * Asks for the tiles-JSON descriptor, which carries the settings download URL and the
     * social-links URL. A clone of the given call is enqueued, so the original can be handed on to
     * a retry. A usable reply either ends the flow with "3" or moves on to the download. Every
     * other outcome, including a transport failure, goes to handleRetryOrFailure with the same
     * attempt number.
     */
    private void getTilesJsonUrl(ApiCall<DynamicTilesModel> call, final int attempt) {
        call.cloneCall().enqueue(new ApiCallback<DynamicTilesModel>() {
            @Override
            public void onResponse(ApiCall<DynamicTilesModel> call, ApiResponse<DynamicTilesModel> response) {
                // A reply counts only if it is 2xx, has a body and has a non-null data URL.
                // Anything short of that is treated like a failure and may be retried.
                if (response.raw.isSuccessful() && response.body != null && response.body.getData() != null) {
                    String dataUrl = response.body.getData();
                    String socialUrl = response.body.getSocialLinksUrl();
                    // Example: an empty data URL and an empty social URL give "3", because there
                    // is nothing to download and the flow cannot continue.
                    if (AppUtils.isNullOrEmpty(dataUrl) && AppUtils.isNullOrEmpty(socialUrl)) {
                        updateValue("3");
                    } else {
                        // updateSocialUrl must run first, because the tiles step reads the social
                        // URL back from the LiveData instead of receiving it.
                        updateSocialUrl(socialUrl);
                        getLatestTilesJsonResponse(dataUrl);
                    }
                    return;
                }
                handleRetryOrFailure(call, attempt);
            }

            @Override
            public void onFailure(ApiCall<DynamicTilesModel> call, Throwable t) {
                t.getMessage();
                DebugLog.logDebug();
                handleRetryOrFailure(call, attempt);
            }
        });
    }

    /**
     * Trace with MAX_RETRY_ATTEMPTS = 1. Attempt 0 fails; 0 < 1, so a retry is posted to the main
     * looper after 1000 ms with attempt 1. If attempt 1 fails, 1 < 1 is false, so the flow ends
     * with "2" when cached settings exist and "3" otherwise.
     */
    private void handleRetryOrFailure(ApiCall<DynamicTilesModel> call, int attempt) {
        if (attempt < MAX_RETRY_ATTEMPTS) {
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> retryTilesJsonUrl(call, attempt), INITIAL_BACKOFF_MS);
        } else {
            if (isTilesCachePresent()) {
                updateValue("2");
            } else {
                updateValue("3");
            }
        }
    }

    /**
     * Decides whether the settings JSON must be downloaded again. With a cache but no connection
     * it stops at "2". With a cache and the same URL as the last saved one, it skips the download
     * and goes straight to the social links. Every other case clears TILES_URL and downloads.
     */
    private void getLatestTilesJsonResponse(String dataUrl) {
        if (isTilesCachePresent()) {
            if (!isOnline()) {
                updateValue("2");
                return;
            } else {
                String oldTileUrl = getTilesSharedPreferences().getString("TILES_URL", null);
                // TILES_URL is the URL of the last successful download, so an unchanged value
                // means the cached TILES_CONFIG already matches the server.
                if (oldTileUrl != null && oldTileUrl.equals(dataUrl)) {
                    getLatestSocialLinksJsonResponse(getSocialUrl().getValue());
                    return;
                } else {
                    // The new URL is saved only after its download succeeds, so a failed
                    // download is tried again on the next launch.
                    getTilesSharedPreferences().edit().remove("TILES_URL").apply();
                }
            }
        } else {
            // Without a cache, clearing a stale TILES_URL keeps it from matching later and letting
            // a run skip the download.
            getTilesSharedPreferences().edit().remove("TILES_URL").apply();
        }

        fetchTilesDataWithRetry(dataUrl, 0, INITIAL_BACKOFF_MS);
    }

    /**
     * Downloads the settings JSON from dataUrl. Any HTTP reply, successful or not, goes to
     * handleApiResponse, which rewrites the cache, and then to the social-links step. Only
     * transport failures are retried, and once the retries are used up fetchFallbackConfig takes
     * over.
     */
    private void fetchTilesDataWithRetry(String dataUrl, int retryCount, long backoffDelay) {
        // The client is chosen by cache state on each attempt: getAppSettingsApi when settings are
        // cached, getDefaultAppSettings when not. Both are sent the same URL and API secret.
        ApiCall<JsonObject> call = isTilesCachePresent() ? getAppSettingsApi().fetchAppSettings(dataUrl, RemoteConfig.getApiSecret()) : getDefaultAppSettings().fetchAppSettings(dataUrl, RemoteConfig.getApiSecret());
        call.enqueue(new ApiCallback<JsonObject>() {
            @Override
            public void onResponse(ApiCall<JsonObject> call, ApiResponse<JsonObject> response) {
                handleApiResponse(response);
                if (response.raw.isSuccessful() && response.body != null) {
                    getTilesSharedPreferences().edit().putString("TILES_URL", dataUrl).apply();
                }
                // This runs even after an error reply, so the flow still reaches a final status
                // through the social-links step.
                getLatestSocialLinksJsonResponse(getSocialUrl().getValue());
            }

            @Override
            public void onFailure(ApiCall<JsonObject> call, Throwable t) {
                // Trace with MAX_RETRY_COUNT = 1. If retryCount 0 fails, a retry is posted after
                // 1000 ms with retryCount 1 and backoff 2000. If that attempt fails,
                // fetchFallbackConfig is called, so the doubled delay is computed but never waited
                // on.
                if (retryCount < MAX_RETRY_COUNT) {
                    DebugLog.logDebug();
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        fetchTilesDataWithRetry(dataUrl, retryCount + 1, backoffDelay * 2);
                    }, backoffDelay);
                } else {
                    DebugLog.logDebug();
                    fetchFallbackConfig();
                }
            }
        });
    }

    /**
     * Last resort for the settings download: requests the fallback settings and caches whatever
     * reply arrives through handleApiResponse. Any reply ends the flow with "2". A transport
     * failure gives "2" only if settings were cached before, and "3" otherwise.
     */
    public void fetchFallbackConfig() {
        ApiCallback<JsonObject> apiCallback = new ApiCallback<JsonObject>() {
            @Override
            public void onResponse(ApiCall<JsonObject> call, ApiResponse<JsonObject> response) {
                handleApiResponse(response);
                // A reply of any status counts as final here, because handleApiResponse has
                // already stored or removed the cached settings.
                updateValue("2");
            }

            @Override
            public void onFailure(ApiCall<JsonObject> call, Throwable t) {
                if (isTilesCachePresent()) {
                    updateValue("2");
                } else {
                    updateValue("3");
                }
            }
        };

        getDefaultAppSettings().fetchFallbackSettings().enqueue(apiCallback);
    }

    @SuppressLint("CommitPrefEdits")
    private void handleApiResponse(ApiResponse<JsonObject> response) {
        SharedPreferences.Editor editor = getTilesSharedPreferences().edit();
        editor.putInt("APP_SETTINGS_RESPONSE_STATUS", response.raw.code);
        if (response.raw.isSuccessful() && response.body != null) {
            editor.putString("TILES_CONFIG", new Gson().toJson(response.body));
        } else {
            // Putting null removes the key in SharedPreferences, so an error reply drops the
            // previously cached settings.
            editor.putString("TILES_CONFIG", null);
        }
        editor.apply();
    }

    private void handleApiFailure() {
        getTilesSharedPreferences().edit().putInt("APP_SETTINGS_RESPONSE_STATUS", 500).apply();
    }

    /**
     * Final step of the settings flow; every branch ends with "2". Offline, it keeps whatever
     * links are cached. Online, an unchanged URL skips the request; otherwise the links array is
     * fetched. A transport failure leaves the old cached links in place.
     */
    private void getLatestSocialLinksJsonResponse(String socialUrl) {
        DebugLog.logDebug();
        if (isOnline()) {
            String oldUrl = getTilesSharedPreferences().getString("SOCIAL_LINKS_URL", null);
            // A null stored URL never matches, so the first run always downloads the links.
            if (oldUrl != null && oldUrl.equals(socialUrl)) {
                updateValue("2");
                return;
            }

            DebugLog.logDebug();
            getApi().fetchSocialLinks(socialUrl, RemoteConfig.getApiSecret()).enqueue(new ApiCallback<JsonArray>() {
                @Override
                public void onResponse(ApiCall<JsonArray> call, ApiResponse<JsonArray> response) {
                    if (response.raw.isSuccessful()) {
                        // The URL is saved alongside the links so the next run can compare it at
                        // the check above and skip the request.
                        getTilesSharedPreferences().edit().putString("SOCIAL_LINKS", new Gson().toJson(response.body)).putString("SOCIAL_LINKS_URL",socialUrl).apply();
                    } else {
                        // On an error reply both keys are removed, because null clears a key.
                        // getSocialLinks then falls back to an empty list, and the next run
                        // downloads again.
                        getTilesSharedPreferences().edit().putString("SOCIAL_LINKS", null).putString("SOCIAL_LINKS_URL",null).apply();
                    }
                    updateValue("2");
                }

                @Override
                public void onFailure(ApiCall<JsonArray> call, Throwable t) {
                    updateValue("2");
                }
            });
        } else {
            updateValue("2");
        }
    }

    public MutableLiveData<String> getSocialUrl() {
        return socialUrl;
    }

    /**
     * Reads the cached social links, defaulting to an empty JSON array when none are saved. A null
     * or empty parse result and malformed JSON all give a new empty list, so callers never get
     * null.
     */
    public List<SocialLinksModel> getSocialLinks() {
        try {
            Type type = new com.google.gson.reflect.TypeToken<List<SocialLinksModel>>() {
            }.getType();
            List<SocialLinksModel> list = new Gson().fromJson(getTilesSharedPreferences().getString("SOCIAL_LINKS", "[]"), type);
            if (!AppUtils.isEmptyList(list)) {
                return list;
            }
            return new ArrayList<>();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Exposes the settings status LiveData; the values are described at isAppSettingDone.
     */
    public MutableLiveData<String> moveToNextActivity() {
        return isAppSettingDone;
    }

    /**
     * LiveData.setValue only works on the main thread. Every caller must run there, including the
     * network callbacks and the retry runnables posted to the main looper.
     */
    public void updateValue(String newValue) {
        isAppSettingDone.setValue(newValue);
    }

    public void updateSocialUrl(String newValue) {
        socialUrl.setValue(newValue);
    }

    /**
     * The cache counts as present if TILES_CONFIG parses to a non-null TilesModel or a positive
     * APP_SETTINGS_RESPONSE_STATUS is stored. Example: with nothing stored, the model is null and
     * the status is -1, so the result is false. A stored status of 200 on its own gives true.
     * Malformed TILES_CONFIG makes Gson throw here.
     */
    private boolean isTilesCachePresent() {
        SharedPreferences sharedPref = getTilesSharedPreferences();
        Gson gson = new Gson();
        TilesModel tilesModel = gson.fromJson(sharedPref.getString("TILES_CONFIG", null), TilesModel.class);
        int responseStatus = getTilesSharedPreferences().getInt("APP_SETTINGS_RESPONSE_STATUS", -1);
        return tilesModel != null || responseStatus > 0;

    }

    /**
     * A separate tiles request that saves the reply's data directly as TILES_CONFIG. Every
     * outcome, including no network and a failed call, posts "2"; only a successful reply with
     * data changes the cache.
     */
    public void getTiles() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().fetchTiles().enqueue(new ApiCallback<TilesResponse>() {
                @Override
                public void onResponse(ApiCall<TilesResponse> call, ApiResponse<TilesResponse> response) {
                    if (response.raw.isSuccessful() && response.body.getData() != null) {
                        getTilesSharedPreferences().edit().putString("TILES_CONFIG", new Gson().toJson(response.body.getData())).apply();
                    }
                    updateValue("2");
                }

                @Override
                public void onFailure(ApiCall<TilesResponse> call, Throwable t) {
                    DebugLog.logDebug();
                    updateValue("2");
                }
            });
        } else {
            updateValue("2");
        }
    }

    /**
     * Entry point of the settings flow. With a cache and a network, it uses the app-settings
     * client. With a cache but no network, it posts "2" at once. With a network but no cache, it
     * uses the default API client. With neither, it posts "4". Both online branches start at
     * attempt 0.
     */
    public void getTilesJson() {
        if (isTilesCachePresent()) {
            if (AppUtils.isNetworkAvailable(getApplication())) {
                getTilesJsonUrl(getAppSettingsApi().fetchTilesJson(), 0);
            } else {
                updateValue("2");
            }
        } else {
            if (AppUtils.isNetworkAvailable(getApplication())) {
                getTilesJsonUrl(getApi().fetchTilesJson(), 0);
            } else {
                updateValue("4");
            }
        }
    }

    /**
     * Clones the call again, so each retry sends a fresh request. attempt + 1 lets
     * handleRetryOrFailure stop after MAX_RETRY_ATTEMPTS.
     */
    // Posted by ActionRunnable (type 5).
    public static void retryTilesJsonUrl(DashboardViewModel viewModel, ApiCall<DynamicTilesModel> call, int attempt) {
        viewModel.retryTilesJsonUrl(call, attempt);
    }

    private void retryTilesJsonUrl(ApiCall<DynamicTilesModel> call, int attempt) {
        getTilesJsonUrl(call.cloneCall(), attempt + 1); // Increment attempt count
    }

    /**
     * Re-sends the last stored purchase, if any, to the payment endpoint together with the
     * selected price plan id (default "-1"). Any reply, successful or not, resets the plan id to
     * "-1" and clears LAST_PURCHASE_MODEL. A transport failure keeps both, so a later call sends
     * the same purchase again. The method does nothing when offline or when nothing is stored.
     */
    public void callPaymentApi() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            type = new com.google.gson.reflect.TypeToken<PurchaseModel>() {
            }.getType();
            PurchaseModel purchaseModel = new Gson().fromJson(getSharedPreferences().getString("LAST_PURCHASE_MODEL", null), type);
            if (purchaseModel != null) {
                DebugLog.logDebug();
                getApi().submitPayment(purchaseModel.getUserId(), String.valueOf(purchaseModel.getItemId()), purchaseModel.getTransactionId(), purchaseModel.getItemType(), purchaseModel.getAmount(), "0", "0", getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new ApiCallback<PaymentResponse>() {
                    @Override
                    public void onResponse(ApiCall<PaymentResponse> call, ApiResponse<PaymentResponse> response) {
                        DebugLog.logDebug();
                        getEditor().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
                        getEditor().putString("LAST_PURCHASE_MODEL", null);
                        getEditor().commit();
                    }

                    @Override
                    public void onFailure(ApiCall<PaymentResponse> call, Throwable t) {
                        DebugLog.logDebug();
                    }
                });
            }
        }
    }

    /**
     * Requests an OTP for the phone, sending the device id. A success with a body passes on the
     * server message, and a 400 reply is also reported as sent, with an empty message. Other error
     * codes produce no callback. A transport failure is reported as 500, and no network as 1001.
     */
    public void getOTP(String phone, OtpListener listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().requestOtp(phone, AppUtils.getDeviceId(getApplication())).enqueue(new ApiCallback<StatusResponseModel>() {
                @Override
                public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                    DebugLog.logDebug();
                    if (response.raw.isSuccessful() && response.body != null) {
                        listener.OTPSentSuccessfully(response.body.getMessage());
                    } else if (response.raw.code == 400) {
                        listener.OTPSentSuccessfully("");
                    }
                }

                @Override
                public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Asks the server to send an OTP to the email. Success needs both a 2xx reply and status 200
     * in the body, and a 401 goes to handleError. Other replies report the body's message, or
     * "Server Error" when there is none. A transport failure reports "Server Error" and also hands
     * 500 to handleError, so the listener hears about it twice.
     */
    public void verifyEmailForOtp(String email, OtpResultListener listener) {
        if (isOnline()) {
            getApi().verifyEmail(email).enqueue(new ApiCallback<UpdateNameResponse>() {
                @Override
                public void onResponse(ApiCall<UpdateNameResponse> call, ApiResponse<UpdateNameResponse> response) {
                    if (response.raw.isSuccessful() && response.body.getStatus() == 200) {
                        listener.otpSent(response.body.getMessage());
                    } else if (response.raw.code == 401) {
                        handleError(listener, 401);
                    } else {
                        if (response.body != null && !AppUtils.isNullOrEmpty(response.body.getMessage())) {
                            listener.otpSentError(response.body.getMessage());
                        } else {
                            listener.otpSentError("Server Error");
                        }
                    }
                }

                @Override
                public void onFailure(ApiCall<UpdateNameResponse> call, Throwable t) {
                    listener.otpSentError("Server Error");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Same flow as getOTP, but against the V2 endpoint. A 400 reply also shows an account-disabled
     * toast after the OTP is reported as sent with an empty message.
     */
    public void getOTPV2(String phone, OtpListener listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().requestOtpV2(phone, AppUtils.getDeviceId(getApplication())).enqueue(new ApiCallback<StatusResponseModel>() {
                @Override
                public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                    DebugLog.logDebug();
                    if (response.raw.isSuccessful() && response.body != null) {
                        listener.OTPSentSuccessfully(response.body.getMessage());
                    } else if (response.raw.code == 400) {
                        listener.OTPSentSuccessfully("");
                        Toast.makeText(getApplication(), "Your account is disabled", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Resends an OTP of the given type. A 2xx reply without a body produces no callback, a 400
     * goes to handleError, and other error codes are dropped.
     */
    public void resendOtp(String phone, String type, OtpListener listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().resendOtp(phone, type).enqueue(new ApiCallback<StatusResponseModel>() {
                @Override
                public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                    DebugLog.logDebug();
                    if (response.raw.isSuccessful()) {
                        if (response.body != null) {
                            listener.OTPSentSuccessfully(response.body.getMessage());
                        }
                    } else if (response.raw.code == 400) {
                        handleError(listener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Loads the user's profile. When a listener is given, a wait dialog is shown before the
     * request and dismissed on every reply and failure. On success, the first entry of the data
     * list is cached as USER_DETAILS and its referral credits as AVAILABLE_REFERRAL_CREDITS, and
     * the entry is then passed to setProfile. Offline, the method returns without any callback.
     */
    public void getUserDetails(ProfileView profileListener) {
        if (isOnline()) {
            if (profileListener != null) {
                profileListener.showPleaseWaitDialog();
            }
            // The stored user id must be numeric. Integer.parseInt throws NumberFormatException
            // for anything else before the request is sent; the same holds in fetchSliderData and
            // fetchStudyPassSlider.
            getApi().fetchUserDetails(Integer.parseInt(getLoginManager().getUserId())).enqueue(new ApiCallback<GeneralResponse>() {
                @Override
                public void onResponse(ApiCall<GeneralResponse> call, ApiResponse<GeneralResponse> response) {
                    if (profileListener != null) {
                        profileListener.dismissPleaseWaitDialog();
                    }
                    if (response.raw.isSuccessful() && response.body != null) {
                        GeneralResponse generalResponse = response.body;
                        generalResponse.getData().toString();
                        DebugLog.logDebug();
                        // Assumes the data list has at least one element; only index 0 is used.
                        GeneralModel userDetailsModel = generalResponse.getData().get(0);
                        getEditor().putString("USER_DETAILS", new Gson().toJson(userDetailsModel)).apply();
                        getEditor().putString("AVAILABLE_REFERRAL_CREDITS", userDetailsModel.getReferCredits()).apply();
                        if (profileListener != null) {
                            profileListener.setProfile(userDetailsModel);
                        }
                    }
                }

                @Override
                public void onFailure(ApiCall<GeneralResponse> call, Throwable t) {
                    if (profileListener != null) {
                        profileListener.dismissPleaseWaitDialog();
                    }
                    DebugLog.logDebug();
                }
            });
        }
    }

    /**
     * Loads slider items into SLIDER_LIST and then calls setupSlider. showError decides how
     * problems are reported. With it, error replies go to handleError, an empty list gives 404 and
     * transport failures give 500. Without it, error replies go to handleErrorAuth and transport
     * failures are silent. No network always reports 1001.
     */
    public void fetchSliderData(SliderDataCallback sliderDataCallback, boolean showError) {
        DebugLog.logDebug();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiVersionHelper versionHelper = new ApiVersionHelper(getApplication());
            // Both conditions are needed to skip the request. A version that needs no update but
            // an empty cache still fetches, and so does a required update with a full cache.
            if (!versionHelper.isUpdateRequired("SLIDER_API_VERSION") && !AppUtils.isEmptyList(getSliderData())) {
                sliderDataCallback.setupSlider();
            } else {
                getApi().fetchSliders("-1", Integer.parseInt(getLoginManager().getUserId()))
                        .enqueue(new ApiCallback<SliderResponse>() {
                            @Override
                            public void onResponse(ApiCall<SliderResponse> call,
                                                   ApiResponse<SliderResponse> response) {
                                DebugLog.logDebug();
                                if (response.raw.isSuccessful() && response.raw.code < 300) {
                                    if (response.body != null) {
                                        // The version is marked updated only after a successful
                                        // reply with a body, so a failed fetch is tried again on
                                        // the next call.
                                        versionHelper.markVersionUpdated("SLIDER_API_VERSION");
                                        DebugLog.logDebug();
                                        getEditor().remove("SLIDER_LIST").apply();
                                        getEditor()
                                                .putString("SLIDER_LIST", new Gson().toJson(response.body.getData()))
                                                .apply();
                                        // setupSlider runs even when the new list is empty, before
                                        // the 404 is reported.
                                        sliderDataCallback.setupSlider();
                                        if (response.body.getData().size() == 0 && showError) {
                                            handleError(sliderDataCallback, 404);
                                        }
                                    }
                                } else {
                                    if (showError) {
                                        handleError(sliderDataCallback, response.raw.code);
                                    } else {
                                        handleErrorAuth(sliderDataCallback, response.raw.code);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(ApiCall<SliderResponse> call, Throwable t) {
                                if (showError) {
                                    handleError(sliderDataCallback, 500);
                                }
                            }
                        });
            }
        } else {
            handleError(sliderDataCallback, 1001);
        }
    }

    /**
     * Fetches the study-pass sliders and draws them straight into the fragment's views instead of
     * caching them. Errors, empty data and failures follow the same showError rules as
     * fetchSliderData.
     */
    public void fetchStudyPassSlider(StudyPassSliderListener sliderDataCallback, boolean showError) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().fetchStudyPassSliders("-1", Integer.parseInt(getLoginManager().getUserId()))
                    .enqueue(new ApiCallback<SliderResponse>() {
                        @Override
                        public void onResponse(ApiCall<SliderResponse> call,
                                               ApiResponse<SliderResponse> response) {
                            if (response.raw.isSuccessful() && response.raw.code < 300) {
                                if (response.body != null) {
                                    List<SliderModel> data = response.body.getData();
                                    // The listener must be a StudyPassFragment; any other
                                    // StudyPassSliderListener makes this cast throw
                                    // ClassCastException.
                                    StudyPassFragment fragment = (StudyPassFragment) sliderDataCallback;
                                    // showAsList decides which container is visible. True shows
                                    // the list layout and hides the slider container; false does
                                    // the reverse. The containers are switched even when the data
                                    // turns out to be empty.
                                    boolean showAsList = fragment.showAsList;
                                    ((FrameLayout) fragment.binding.sliderContainer).setVisibility(showAsList ? 8 : 0);
                                    ((CategoryLayoutBinding) fragment.binding.listLayout).root.setVisibility(!showAsList ? 8 : 0);
                                    if (!AppUtils.isEmptyList(data)) {
                                        // List mode puts a SliderAdapter into the recycler view.
                                        // Slider mode builds an ImageSliderAdapter on the
                                        // fragment's activity and starts auto-cycling every 10
                                        // seconds.
                                        if (showAsList) {
                                            SliderAdapter imageSliderAdapter = new SliderAdapter(data);
                                            ((CategoryLayoutBinding) fragment.binding.listLayout).recyclerView.setAdapter(imageSliderAdapter);
                                        } else {
                                            FragmentActivity activity = fragment.getActivity();
                                            ImageSliderAdapter sliderAdapter = new ImageSliderAdapter(activity, data, true);
                                            ((SliderView) fragment.binding.sliderView).setSliderAdapter(sliderAdapter);
                                            ((SliderView) fragment.binding.sliderView).setIndicatorAnimation(IndicatorAnimationType.WORM);
                                            ((SliderView) fragment.binding.sliderView).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                                            ((SliderView) fragment.binding.sliderView).setAutoCycleDirection(2);
                                            ((SliderView) fragment.binding.sliderView).setIndicatorSelectedColor(-1);
                                            ((SliderView) fragment.binding.sliderView).setIndicatorUnselectedColor(-7829368);
                                            ((SliderView) fragment.binding.sliderView).setScrollTimeInSec(10);
                                            ((SliderView) fragment.binding.sliderView).startAutoCycle();
                                        }
                                    }
                                    // An empty list with showError reports 404 after the
                                    // containers have already been switched.
                                    if (response.body.getData().size() == 0 && showError) {
                                        handleError(sliderDataCallback, 404);
                                    }
                                }
                            } else {
                                if (showError) {
                                    handleError(sliderDataCallback, response.raw.code);
                                } else {
                                    handleErrorAuth(sliderDataCallback, response.raw.code);
                                }
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<SliderResponse> call, Throwable t) {
                            if (showError) {
                                handleError(sliderDataCallback, 500);
                            }
                        }
                    });
        } else {
            handleError(sliderDataCallback, 1001);
        }
    }

    /**
     * Sends a like for the item, using item type "0" when none is given. On success it appends a
     * local LikedCoursesData record, with the same type default, to LIKED_COURSES_BY_USER. It then
     * passes the server's data to setLikeDislike. Error replies and failures go to handleError.
     */
    public void getUpdateLikeCount(LikeListener likeListener, String itemId, String itemType) {
        if (isOnline()) {
            getApi()
                    .likeCourse(getLoginManager().getUserId(), itemId, itemType != null ? itemType : "0")
                    .enqueue(new ApiCallback<CustomResponse>() {
                        @Override
                        public void onResponse(ApiCall<CustomResponse> call, ApiResponse<CustomResponse> response) {
                            if (response.raw.isSuccessful()) {
                                LikedCoursesData likeModel = new LikedCoursesData("0", getLoginManager().getUserId(), itemId, itemType == null ? "0" : itemType, "", "1");
                                List<LikedCoursesData> list = getUserLikedCourses();
                                list.add(likeModel);
                                getSharedPreferences().edit().putString("LIKED_COURSES_BY_USER", new Gson().toJson(list)).apply();
                                likeListener.setLikeDislike(response.body.getData());
                                Objects.toString(getUserLikedCourses());
                                DebugLog.trace();
                            } else {
                                handleError(likeListener, response.raw.code);
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<CustomResponse> call, Throwable t) {
                            handleError(likeListener, 500);
                        }
                    });
        } else {
            handleError(likeListener, 1001);
        }
    }

    /**
     * Reads LIKED_COURSES_BY_USER as a list. The default "{}" is a JSON object rather than an
     * array, so with nothing stored Gson throws and the catch returns an empty list. Any other
     * parse error ends the same way.
     */
    public ArrayList<LikedCoursesData> getUserLikedCourses() {
        try {
            Type type = new com.google.gson.reflect.TypeToken<List<LikedCoursesData>>() {
            }.getType();
            return new Gson().fromJson(getSharedPreferences().getString("LIKED_COURSES_BY_USER", "{}"), type);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Caches the YouTube API list as YOUTUBE_API_LIST on success; when offline or on failure, the
     * old list stays.
     */
    public void getYoutubeApis() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().fetchYoutubeApis("-1").enqueue(new ApiCallback<YoutubeApiModel>() {
                @Override
                public void onResponse(ApiCall<YoutubeApiModel> call, ApiResponse<YoutubeApiModel> response) {
                    DebugLog.logDebug();
                    boolean isSuccessful = response.raw.isSuccessful();
                    if (isSuccessful && response.body != null) {
                        response.body.toString();
                        DebugLog.logDebug();
                        getEditor().putString("YOUTUBE_API_LIST", new Gson().toJson(response.body.getData()));
                        getEditor().commit();
                    }
                }

                @Override
                public void onFailure(ApiCall<YoutubeApiModel> call, Throwable t) {
                    DebugLog.logDebug();
                }
            });
        }
    }

    /**
     * INR is returned until setCurrency stores another code.
     */
    public String getCurrency() {
        return getSharedPreferences().getString("CURRENCY", "INR");
    }

    /**
     * Lists the currency codes that have conversion rates: the keys of the
     * CURRENCY_CONVERSION_DATA map, or an empty list when nothing is stored. Example: stored
     * {"USD":1.5,"EUR":2.0} gives [USD, EUR] in the map's iteration order.
     */
    public List<String> getCurrencies() {
        List<String> list = new ArrayList<>();
        type = new TypeToken<Map<String, Double>>() {
        }.getType();
        Map<String, Double> currencyConversionData = new Gson().fromJson(
                getSharedPreferences().getString("CURRENCY_CONVERSION_DATA", "{}"),
                type
        );
        if (!AppUtils.isEmptyMap(currencyConversionData)) {
            list.addAll(currencyConversionData.keySet());
        }
        return list;
    }

    public void setCurrency(String currency) {
        getSharedPreferences().edit().putString("CURRENCY", currency).apply();
    }

    /**
     * Returns the stored cart, or a new empty list when nothing is stored or the stored list is
     * empty.
     */
    public List<DialogPaymentModel> getCartItems() {
        Type type = new TypeToken<List<DialogPaymentModel>>() {
        }.getType();
        List<DialogPaymentModel> items = new Gson().fromJson(
                getSharedPreferences().getString("CART_ITEMS", null),
                type
        );
        if (!AppUtils.isEmptyList(items)) {
            return items;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Refreshes conversion rates only when CURRENCY_API_VERSION needs an update and the selected
     * currency is not INR. With INR selected, no request is made whatever the version says. The
     * version is marked updated only after a successful reply.
     */
    public void getCurrencyConversions() {
        if (isOnline()) {
            ApiVersionHelper versionHelper = new ApiVersionHelper(getApplication());
            if (versionHelper.isUpdateRequired("CURRENCY_API_VERSION") && !getCurrency().equals("INR")) {
                getApi().fetchCurrencyConversions().enqueue(new ApiCallback<CurrencyConversionResponseModel>() {
                    @Override
                    public void onResponse(
                            ApiCall<CurrencyConversionResponseModel> call,
                            ApiResponse<CurrencyConversionResponseModel> response
                    ) {
                        if (response.raw.isSuccessful()) {
                            versionHelper.markVersionUpdated("CURRENCY_API_VERSION");
                            getSharedPreferences()
                                    .edit()
                                    .putString(
                                            "CURRENCY_CONVERSION_DATA",
                                            new Gson().toJson(response.body.getData())
                                    )
                                    .apply();
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<CurrencyConversionResponseModel> call, Throwable t) {
                    }
                });
            }
        }
    }

    /**
     * Replaces the whole cart with this single item rather than appending to it. Example: a cart
     * of two items becomes a cart of one.
     */
    public void addToCart(DialogPaymentModel item) {
        List<DialogPaymentModel> items = new ArrayList<>();
        items.add(item);
        getSharedPreferences().edit().putString("CART_ITEMS", new Gson().toJson(items)).apply();
    }

    /**
     * Overwrites the cart with the given orders. getCartItems reads them back as
     * DialogPaymentModel, and Gson matches by field name, so fields DialogPaymentModel lacks are
     * dropped on read and fields absent from the JSON keep their defaults.
     */
    public void updateCart(List<NewOrderModel> list) {
        getSharedPreferences().edit().putString("CART_ITEMS", new Gson().toJson(list)).apply();
    }

    public void clearCart() {
        getSharedPreferences().edit().remove("CART_ITEMS").apply();
    }

    /**
     * Marks the first launch as done; isFirstTimeLaunch returns true until this has been
     * committed.
     */
    public void setFirstTimeLaunch() {
        getEditor().putBoolean("IS_FIRST_TIME_LAUNCH", false);
        getEditor().commit();
    }

    public boolean isFirstTimeLaunch() {
        return getSharedPreferences().getBoolean("IS_FIRST_TIME_LAUNCH", true);
    }

    /**
     * Fetches testimonials, caches them as TESTIMONIALS for getCachedTestimonials and passes them
     * to the listener. Error replies, transport failures (500) and no network (1001) go to
     * handleError.
     */
    public void getTestimonials(TestimonialListener listener) {
        if (isOnline()) {
            getApi().fetchTestimonials("-1").enqueue(new ApiCallback<TestimonialsResponseModel>() {
                @Override
                public void onResponse(ApiCall<TestimonialsResponseModel> call, ApiResponse<TestimonialsResponseModel> response) {
                    if (response.raw.isSuccessful()) {
                        getSharedPreferences().edit().putString("TESTIMONIALS", new Gson().toJson(response.body.getData())).apply();
                        listener.setTestimonials(response.body.getData());
                    } else {
                        handleError(listener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<TestimonialsResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Returns the cached testimonials, or an empty list when none have been saved.
     */
    public List<TestimonialsDataModel> getCachedTestimonials() {
        type = new TypeToken<List<TestimonialsDataModel>>() {
        }.getType();
        List<TestimonialsDataModel> list = new Gson().fromJson(getSharedPreferences().getString("TESTIMONIALS", null), type);
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Loads the server configuration and applies it. It clears COMMENT_LIST, saves
     * CONFIGURATION_MODEL, sets RemoteConfig.cachedConfiguration, updates APP_SETTINGS_VERSION
     * when it has changed, and saves the per-API versions. Error replies go to handleErrorAuth;
     * transport failures and no network are silent.
     */
    public void configuration(final BaseScreenCallback listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().fetchConfiguration().enqueue(new ApiCallback<ConfigurationResponseModel>() {
                @Override
                public void onResponse(ApiCall<ConfigurationResponseModel> call, ApiResponse<ConfigurationResponseModel> response) {
                    if (response.raw.isSuccessful() && response.body != null) {
                        ConfigurationModel configurationModel = response.body.getConfigurationModel();
                        // Putting null removes COMMENT_LIST, so any cached comments are dropped
                        // whenever a new configuration arrives.
                        getEditor().putString("COMMENT_LIST", null).apply();
                        getEditor().putString("CONFIGURATION_MODEL", new Gson().toJson(configurationModel)).apply();
                        RemoteConfig.cachedConfiguration = configurationModel;

                        String appSettingsVersion = getSharedPreferences().getString("APP_SETTINGS_VERSION", "");
                        // An empty stored version also counts as changed, so the first
                        // configuration received always writes APP_SETTINGS_VERSION.
                        if (AppUtils.isNullOrEmpty(appSettingsVersion) || !appSettingsVersion.equals(configurationModel.getAppSettingsVersion())) {
                            DebugLog.logDebug();
                            getSharedPreferences().edit().putString("APP_SETTINGS_VERSION", configurationModel.getAppSettingsVersion()).apply();
                        } else {
                            DebugLog.logDebug();
                        }
                        ApiVersionHelper apiVersionHelper = new ApiVersionHelper(getApplication());
                        saveApiVersions(apiVersionHelper, configurationModel);
                    } else {
                        handleErrorAuth(listener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<ConfigurationResponseModel> call, Throwable t) {
                    DebugLog.logDebug();
                }

                // Stores the server's value for each API version key. fetchSliderData,
                // getCurrencyConversions and blockedApps pass the SLIDER, CURRENCY and CLONINGAPP
                // keys saved here to isUpdateRequired and markVersionUpdated. A configuration
                // without apiVersions leaves every stored version as it was.
                private void saveApiVersions(ApiVersionHelper helper, ConfigurationModel config) {
                    if (config.getApiVersions() != null) {
                        helper.saveVersion("LIVE_TEST_SERIES_API_VERSION", config.getApiVersions().getLIVE_TEST_SERIES_API_VERSION());
                        helper.saveVersion("PAID_TEST_SERIES_API_VERSION", config.getApiVersions().getPAID_TEST_SERIES_API_VERSION());
                        helper.saveVersion("FREE_TEST_SERIES_API_VERSION", config.getApiVersions().getFREE_TEST_SERIES_API_VERSION());
                        helper.saveVersion("FOLDER_LEVEL_COURSE_LIST_API_VERSION", config.getApiVersions().getFOLDER_LEVEL_COURSE_LIST_API_VERSION());
                        helper.saveVersion("NORMAL_COURSE_CATEGORY_API_VERSION", config.getApiVersions().getNORMAL_COURSE_CATEGORY_API_VERSION());
                        helper.saveVersion("NORMAL_COURSE_LIST_API_VERSION", config.getApiVersions().getNORMAL_COURSE_LIST_API_VERSION());
                        helper.saveVersion("SLIDER_API_VERSION", config.getApiVersions().getSLIDER_API_VERSION());
                        helper.saveVersion("QUICKLINKS_API_VERSION", config.getApiVersions().getQUICKLINKS_API_VERSION());
                        helper.saveVersion("POPUP_API_VERSION", config.getApiVersions().getPOPUP_API_VERSION());
                        helper.saveVersion("CLONINGAPP_API_VERSION", config.getApiVersions().getCLONINGAPP_API_VERSION());
                        helper.saveVersion("POSTS_API_VERSION", config.getApiVersions().getPOSTS_API_VERSION());
                        helper.saveVersion("SOCIAL_LINK_URL_API_VERSION", config.getApiVersions().getSOCIAL_LINK_URL_API_VERSION());
                        helper.saveVersion("QUIZ_TEST_SERIES_API_VERSION", config.getApiVersions().getQUIZ_TEST_SERIES_API_VERSION());
                        helper.saveVersion("NOTES_CATEGORY_API_VERSION", config.getApiVersions().getNOTES_CATEGORY_API_VERSION());
                        helper.saveVersion("PDF_NOTES_CATEGORY_API_VERSION", config.getApiVersions().getPDF_NOTES_CATEGORY_API_VERSION());
                        helper.saveVersion("CURRENCY_API_VERSION", config.getApiVersions().getCURRENCY_API_VERSION());
                    }
                }
            });
        }
    }

    /**
     * Fetches one page of study-pass stacks. Only page 0 is cached as STACK_LIST, so
     * getCachedStackList always holds the first page. A 2xx reply without a body is reported as
     * 404.
     */
    public void getStackList(CourseSelectionListener listener, int pageNumber) {
        if (isOnline()) {
            getApi().fetchStudyPassStack(String.valueOf(pageNumber)).enqueue(new ApiCallback<StudyPassResponse>() {
                @Override
                public void onResponse(ApiCall<StudyPassResponse> call, ApiResponse<StudyPassResponse> response) {
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        if (response.body != null) {
                            if (pageNumber == 0) {
                                getEditor()
                                        .putString("STACK_LIST", new Gson().toJson(response.body.getData()))
                                        .apply();
                            }
                            listener.setStudyPassList(response.body.getData());
                        } else {
                            handleError(listener, 404);
                        }
                    } else {
                        handleError(listener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<StudyPassResponse> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Returns the cached first page, or null when nothing is stored, because Gson returns null for
     * an empty string. Callers must handle null.
     */
    public List<StudyPassDataModel> getCachedStackList() {
        Type type = new com.google.gson.reflect.TypeToken<List<StudyPassDataModel>>() {
        }.getType();
        List<StudyPassDataModel> list = new Gson().fromJson(getSharedPreferences().getString("STACK_LIST", ""), type);
        return list;
    }

    /**
     * Fetches one page of instructors without checking connectivity first, and caches page 0 as
     * INSTRUCTOR_LIST. The listener may be null, in which case only the cache is updated. Error
     * replies go to handleErrorAuth, and transport failures are only logged.
     */
    public void getInstructors(TeacherListener listener, int pageNumber) {
        getApi().fetchInstructors(String.valueOf(pageNumber)).enqueue(new ApiCallback<InstructorResponseModel>() {
            @Override
            public void onResponse(ApiCall<InstructorResponseModel> call, ApiResponse<InstructorResponseModel> response) {
                if (response.raw.isSuccessful() && response.body != null) {
                    if (pageNumber == 0) {
                        getEditor().putString("INSTRUCTOR_LIST", new Gson().toJson(response.body.getData()));
                        getEditor().commit();
                    }
                    if (listener != null) {
                        listener.setInstructors(response.body.getData());
                    }
                } else {
                    handleErrorAuth(listener, response.raw.code);
                }
            }

            @Override
            public void onFailure(ApiCall<InstructorResponseModel> call, Throwable t) {
                t.getLocalizedMessage();
                DebugLog.logDebug();
            }
        });
    }

    /**
     * Returns the cached first page of instructors, or null when nothing has been cached, since
     * Gson yields null for empty input.
     */
    public List<InstructorDataItem> getAllInstructors() {
        Type type = new com.google.gson.reflect.TypeToken<List<InstructorDataItem>>() {
        }.getType();
        Gson gson = new Gson();
        String json = getSharedPreferences().getString("INSTRUCTOR_LIST", "");
        return gson.fromJson(json, type);
    }

    /**
     * Fetches the Firebase token model and hands it to the listener. A transport failure passes
     * null, an error reply goes to handleErrorAuth, and no network shows a toast instead of a
     * callback.
     */
    public void getfirebaseToken(FirebaseTokenListener listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().fetchFirebaseToken().enqueue(new ApiCallback<FirebaseTokenResponce>() {
                @Override
                public void onResponse(ApiCall<FirebaseTokenResponce> call, ApiResponse<FirebaseTokenResponce> response) {
                    if (response.raw.isSuccessful() && response.body != null) {
                        FirebaseTokenResponce responseModel = response.body;
                        responseModel.toString();
                        DebugLog.logDebug();
                        listener.setFirebaseToken(responseModel);
                    } else {
                        handleErrorAuth(listener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<FirebaseTokenResponce> call, Throwable throwable) {
                    listener.setFirebaseToken(null);
                }
            });
        } else {
            Toast.makeText(
                    getApplication(),
                    getApplication().getResources().getString(R.string.app_category_error),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    /**
     * Fetches app categories for the current user. The listener receives the list even when it is
     * empty, but only a non-empty list replaces APP_CATEGORY_MODEL, so an empty reply keeps the
     * older saved categories. A transport failure passes null to the listener.
     */
    public void getAppCategories(AppCategoryListener listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().fetchAppCategories(-1, getLoginManager().getUserId())
                    .enqueue(new ApiCallback<AppCategoryResponseModel>() {
                        @Override
                        public void onResponse(ApiCall<AppCategoryResponseModel> call, ApiResponse<AppCategoryResponseModel> response) {
                            if (response.raw.isSuccessful() && response.body != null) {
                                AppCategoryResponseModel responseModel = response.body;
                                responseModel.getData().toString();
                                DebugLog.logDebug();
                                listener.setUserAppCategories(responseModel.getData());
                                if (!AppUtils.isEmptyList(responseModel.getData())) {
                                    saveAppCategoryModel(responseModel.getData());
                                }
                            } else {
                                handleErrorAuth(listener, response.raw.code);
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<AppCategoryResponseModel> call, Throwable t) {
                            listener.setUserAppCategories(null);
                        }
                    });
        } else {
            Toast.makeText(
                            getApplication(),
                            getApplication().getResources().getString(R.string.app_category_error),
                            Toast.LENGTH_SHORT
                    )
                    .show();
        }
    }

    /**
     * Returns the saved categories, or an empty list when none are stored.
     */
    public List<AppCategoryDataModel> getSavedAppCategoryModel() {
        type = new com.google.gson.reflect.TypeToken<List<AppCategoryDataModel>>() {
        }.getType();
        List<AppCategoryDataModel> list = new Gson().fromJson(getSharedPreferences().getString("APP_CATEGORY_MODEL", ""), type);
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Returns the cached slider list, or an empty list when nothing is stored. fetchSliderData
     * uses it to decide whether the request can be skipped.
     */
    public List<SliderModel> getSliderData() {
        type = new com.google.gson.reflect.TypeToken<List<SliderModel>>() {
        }.getType();
        List<SliderModel> list = new Gson().fromJson(getSharedPreferences().getString("SLIDER_LIST", ""), type);
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void saveAppCategoryModel(List<AppCategoryDataModel> list) {
        getEditor().putString("APP_CATEGORY_MODEL", new Gson().toJson(list));
        getEditor().commit();
    }

    /**
     * Works out which deleted or disabled course ids the user has not yet acknowledged. Each id
     * from the server that is not in the checked lists goes into UNCHECKED_DELETED_DISABLED_ITEMS.
     * Example: server normal courses [5, 7, 9] and checked [7] give unchecked [5, 9]; folder-wise
     * ids are handled the same way. The unchecked entry is replaced as a whole, so ids the server
     * no longer returns drop out of it.
     */
    public void getDeletedDisabledItems() {
        if (isOnline()) {
            getApi().fetchDeletedDisabledItems().enqueue(new ApiCallback<DeletedDisabledItemsResponseModel>() {
                @Override
                public void onResponse(ApiCall<DeletedDisabledItemsResponseModel> call, ApiResponse<DeletedDisabledItemsResponseModel> response) {
                    if (response.raw.isSuccessful()) {
                        DeletedDisabledDataModel data = response.body.getData();
                        // With no stored acknowledgements both checked lists are empty, so on the
                        // first run every server id counts as unchecked.
                        DeletedDisabledDataModel checked = getCheckedDisabledIds();
                        DeletedDisabledDataModel unChecked = new DeletedDisabledDataModel(new ArrayList<>(), new ArrayList<>());
                        if (data != null) {
                            if (!AppUtils.isEmptyList(data.getNormal_courses())) {
                                for (String id : data.getNormal_courses()) {
                                    if (!checked.getNormal_courses().contains(id)) {
                                        unChecked.getNormal_courses().add(id);
                                    }
                                }
                            }
                            if (!AppUtils.isEmptyList(data.getFolder_wise_courses())) {
                                for (String id : data.getFolder_wise_courses()) {
                                    if (!checked.getFolder_wise_courses().contains(id)) {
                                        unChecked.getFolder_wise_courses().add(id);
                                    }
                                }
                            }
                        }
                        getSharedPreferences().edit().putString("UNCHECKED_DELETED_DISABLED_ITEMS", new Gson().toJson(unChecked)).apply();
                    }
                }

                @Override
                public void onFailure(ApiCall<DeletedDisabledItemsResponseModel> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Returns the acknowledged ids, or a model with two empty lists when nothing is stored, so
     * callers can add and remove without null checks.
     */
    public DeletedDisabledDataModel getCheckedDisabledIds() {
        DeletedDisabledDataModel model = new Gson().fromJson(getSharedPreferences().getString("CHECKED_DELETED_DISABLED_ITEMS", null), DeletedDisabledDataModel.class);
        return model == null ? emptyCheckedDisabledModel() : model;
    }

    /**
     * Same as getCheckedDisabledIds, but for the ids still waiting for acknowledgement.
     */
    public DeletedDisabledDataModel getUnCheckedDisabledIds() {
        DeletedDisabledDataModel model = new Gson().fromJson(getSharedPreferences().getString("UNCHECKED_DELETED_DISABLED_ITEMS", null), DeletedDisabledDataModel.class);
        return model == null ? emptyUncheckedDisabledModel() : model;
    }

    /**
     * Acknowledges one id: it is removed from the unchecked list of the chosen kind, appended to
     * the checked list, and both are saved. Example: with unchecked normal courses [5, 9],
     * setCheckedIds(false, "9") leaves unchecked [5] and adds 9 to the checked list.
     */
    public void setCheckedIds(boolean isFolderWise, String id) {
        DeletedDisabledDataModel unChecked = getUnCheckedDisabledIds();
        DeletedDisabledDataModel checked = getCheckedDisabledIds();
        if (isFolderWise) {
            unChecked.getFolder_wise_courses().remove(id);
            checked.getFolder_wise_courses().add(id);
        } else {
            unChecked.getNormal_courses().remove(id);
            checked.getNormal_courses().add(id);
        }
        getSharedPreferences().edit().putString("CHECKED_DELETED_DISABLED_ITEMS", new Gson().toJson(checked)).apply();
        getSharedPreferences().edit().putString("UNCHECKED_DELETED_DISABLED_ITEMS", new Gson().toJson(unChecked)).apply();
    }

    /**
     * Requests featured discounts for a course, sending folder_wise_course as "1" or "0".
     * folderWise must not be null, because it is unboxed. Only successful replies reach the
     * listener; errors, failures and no network produce no callback.
     */
    public void getFeaturedDiscountsByCourseId(FeaturedDiscountListener listener, String courseId, Boolean folderWise) {
        if (isOnline()) {
            HashMap<String, String> featuredDiscountsRequest = new HashMap<>();
            featuredDiscountsRequest.put("courseid", courseId);
            featuredDiscountsRequest.put("folder_wise_course", folderWise ? "1" : "0");
            getApi().fetchFeaturedDiscounts(featuredDiscountsRequest).enqueue(new ApiCallback<FeaturedDiscountsResponseModel>() {
                @Override
                public void onResponse(ApiCall<FeaturedDiscountsResponseModel> call, ApiResponse<FeaturedDiscountsResponseModel> response) {
                    if (response.raw.isSuccessful()) {
                        FeaturedDiscountsResponseModel discountsResponseModel = response.body;
                        listener.setFeaturedDiscounts(discountsResponseModel.getData());
                    }
                }

                @Override
                public void onFailure(ApiCall<FeaturedDiscountsResponseModel> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Returns null when the key was never written, since Gson returns null for null input;
     * getConfigurationModel below behaves the same way.
     */
    public FeaturedDiscountDataModel getSelectedDiscountModel() {
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_DISCOUNT_MODEL", null), FeaturedDiscountDataModel.class);
    }

    public ConfigurationModel getConfigurationModel() {
        return new Gson().fromJson(getSharedPreferences().getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
    }

    /**
     * Refreshes BLOCKED_APP_LIST only when CLONINGAPP_API_VERSION needs an update, and marks the
     * version updated only after a successful reply with a body. Error replies go to
     * handleErrorAuth; transport failures and no network are silent.
     */
    public void blockedApps(final BaseScreenCallback listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiVersionHelper apiVersionHelper = new ApiVersionHelper(getApplication());
            if (apiVersionHelper.isUpdateRequired("CLONINGAPP_API_VERSION")) {
                getApi().fetchBlockedApps().enqueue(new ApiCallback<BlockedAppResponse>() {
                    @Override
                    public void onResponse(ApiCall<BlockedAppResponse> call, ApiResponse<BlockedAppResponse> response) {
                        DebugLog.logDebug();
                        if (response.raw.isSuccessful() && response.body != null) {
                            apiVersionHelper.markVersionUpdated("CLONINGAPP_API_VERSION");
                            BlockedAppResponse blockedAppResponse = response.body;
                            blockedAppResponse.getData().toString();
                            DebugLog.logDebug();
                            getEditor().putString("BLOCKED_APP_LIST", new Gson().toJson(blockedAppResponse.getData()));
                            getEditor().commit();
                        } else {
                            handleErrorAuth(listener, response.raw.code);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<BlockedAppResponse> call, Throwable t) {
                        DebugLog.logDebug();
                    }
                });
            }
        }
    }

    /**
     * Removes every key in the general preferences except the five download and notification keys,
     * which clearDownloadAndNotificationData removes. Running both methods empties the store. Each
     * key is removed with its own apply.
     */
    public void clearData() {
        Map<String, ?> prefs = getSharedPreferences().getAll();
        for (String key : prefs.keySet()) {
            if (!key.equals("LATEST_VIDEO_DOWNLOAD_MODEL") && !key.equals("LATEST_PDF_DOWNLOAD_MODEL") && !key.equals("VIDEO_DOWNLOAD_LIST") && !key.equals("PDF_DOWNLOAD_LIST") && !key.equals("NOTIFICATION_LIST")) {
                getEditor().remove(key).apply();
            } else {
                DebugLog.logSkipped();
            }
        }
    }

    public void clearDownloadAndNotificationData() {
        DebugLog.logDebug();
        Map<String, ?> prefs = getSharedPreferences().getAll();
        for (String key : prefs.keySet()) {
            if (key.equals("LATEST_VIDEO_DOWNLOAD_MODEL") || key.equals("LATEST_PDF_DOWNLOAD_MODEL") || key.equals("VIDEO_DOWNLOAD_LIST") || key.equals("PDF_DOWNLOAD_LIST") || key.equals("NOTIFICATION_LIST")) {
                getEditor().remove(key).apply();
            }
        }
    }

    /**
     * Verifies a password-reset OTP. Success requires a 2xx reply and status 200 in the body, and
     * a 401 goes to handleError. Other replies pass the body's message, or "Server Error" when
     * there is no body. A transport failure notifies the listener and also hands 500 to
     * handleError.
     */
    public void resetPasswordVerifyOTP(String phone, String otp, OtpResultListener listener) {
        if (isOnline()) {
            getApi().verifyResetOtp(phone, otp, AppUtils.getDeviceId(getApplication())).enqueue(new ApiCallback<OTPSignInResponse>() {
                @Override
                public void onResponse(ApiCall<OTPSignInResponse> call, ApiResponse<OTPSignInResponse> response) {
                    if (response.raw.isSuccessful() && response.body.getStatus() == 200) {
                        listener.otpVerified();
                    } else if (response.raw.code == 401) {
                        handleError(listener, 401);
                    } else {
                        String error = response.body != null ? response.body.getMessage() : "Server Error";
                        listener.otpVerifyError(error);
                    }
                }

                @Override
                public void onFailure(ApiCall<OTPSignInResponse> call, Throwable t) {
                    listener.otpVerifyError("Server Error");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Verifies a login or sign-up OTP. It sends the device id, the stored Firebase token, and
     * "sign_up" or "sign_in" chosen by isNewLogin, which must not be null because it is unboxed. A
     * 2xx reply goes to verifiedSuccessfully first; if the body status is 404, handleError also
     * gets 404. Error replies and failures call inCorrectOTP and then handleError.
     */
    public void verifyOTP(String phone, String otp, OtpListener listener, Boolean isNewLogin) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi()
                    .verifyOtp(
                            phone,
                            otp,
                            AppUtils.getDeviceId(getApplication()),
                            SessionPrefs.getInstance().getFbToken(),
                            isNewLogin ? "sign_up" : "sign_in"
                    )
                    .enqueue(new ApiCallback<OTPSignInResponse>() {
                        @Override
                        public void onResponse(ApiCall<OTPSignInResponse> call, ApiResponse<OTPSignInResponse> response) {
                            DebugLog.logDebug();
                            if (response.raw.isSuccessful() && response.raw.code < 300) {
                                listener.verifiedSuccessfully(response.body);
                                if (response.body.getStatus() == 404) {
                                    handleError(listener, 404);
                                }
                            } else {
                                listener.inCorrectOTP();
                                handleError(listener, response.raw.code);
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<OTPSignInResponse> call, Throwable t) {
                            listener.inCorrectOTP();
                            handleError(listener, 500);
                        }
                    });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Same flow as verifyOTP, but against the V2 endpoint and without the sign-up or sign-in flag.
     */
    public void verifyOTPV2(String phone, String otp, OtpListener listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi()
                    .verifyOtpV2(
                            phone,
                            otp,
                            AppUtils.getDeviceId(getApplication()),
                            SessionPrefs.getInstance().getFbToken()
                    )
                    .enqueue(new ApiCallback<OTPSignInResponse>() {
                        @Override
                        public void onResponse(ApiCall<OTPSignInResponse> call, ApiResponse<OTPSignInResponse> response) {
                            DebugLog.logDebug();
                            if (response.raw.isSuccessful() && response.raw.code < 300) {
                                listener.verifiedSuccessfully(response.body);
                                if (response.body.getStatus() == 404) {
                                    handleError(listener, 404);
                                }
                            } else {
                                listener.inCorrectOTP();
                                handleError(listener, response.raw.code);
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<OTPSignInResponse> call, Throwable t) {
                            listener.inCorrectOTP();
                            handleError(listener, 500);
                        }
                    });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Registers a new account from the given fields plus the stored Firebase token and device id.
     * The progress bar is dismissed on every reply and failure. Body error codes 101, 102 and 103
     * each show a toast. Any other non-null error code counts as success, and a null error code
     * takes neither path. Non-2xx replies go to handleError with their HTTP code.
     */
    public void signUpOtp(
            String phone,
            String name,
            String state,
            String email,
            String password,
            String username,
            String district,
            String info_1,
            String info_2,
            SignUpListener signUpListener
    ) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ArrayMap<String, String> requestMap = new ArrayMap<>();
            requestMap.put("email", email);
            requestMap.put("password", password);
            requestMap.put("phone", phone);
            requestMap.put("name", name);
            requestMap.put("username", username);
            requestMap.put("state", state);
            requestMap.put("district", district);
            requestMap.put("info_1", info_1);
            requestMap.put("info_2", info_2);
            requestMap.put("devicetoken", getLoginManager().getFbToken());
            requestMap.put("mydeviceid", AppUtils.getDeviceId(getApplication()));
            getApi().signUp(requestMap).enqueue(new ApiCallback<SignUpResponse>() {
                @Override
                public void onResponse(ApiCall<SignUpResponse> call, ApiResponse<SignUpResponse> response) {
                    DebugLog.logDebug();
                    signUpListener.dismissProgressBar();
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        if (response.body != null) {
                            DebugLog.logDebug();
                            SignUpResponse signUpResponse = response.body;
                            if (signUpResponse.getError() != null) {
                                if (signUpResponse.getError() == 101) {
                                    Toast.makeText(
                                            getApplication(),
                                            getApplication().getResources().getString(R.string.duplicate_account),
                                            Toast.LENGTH_SHORT
                                    ).show();
                                } else if (signUpResponse.getError() == 102) {
                                    Toast.makeText(
                                            getApplication(),
                                            getApplication().getResources().getString(R.string.phone_mismatch),
                                            Toast.LENGTH_SHORT
                                    ).show();
                                } else if (signUpResponse.getError() == 103) {
                                    Toast.makeText(
                                            getApplication(),
                                            getApplication().getResources().getString(R.string.username_taken),
                                            Toast.LENGTH_SHORT
                                    ).show();
                                } else {
                                    AnalyticsTracker analyticsTracker = null;
                                    // The analytics event is logged only when the project_id,
                                    // app_id and api_key resources are all non-empty; otherwise
                                    // the tracker stays null and sign-up continues without it.
                                    if (!AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.project_id)) && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.api_key))) {
                                        Appx context = Appx.context;
                                        analyticsTracker = new AnalyticsTracker(context);
                                    }
                                    Bundle params = new Bundle();
                                    params.putString("id", signUpResponse.getData().getUserid());
                                    params.putString("type", "Signup");
                                    params.putString("name", signUpResponse.getData().getName());
                                    if (analyticsTracker != null) {
                                        analyticsTracker.logEvent(params, "SIGN_UP");
                                    }
                                    // Clears the previous user's data before saving the new token,
                                    // id and profile fields, so nothing from an earlier session
                                    // mixes with the new account.
                                    getLoginManager().clearUserData();
                                    getLoginManager().setToken(signUpResponse.getData().getToken());
                                    getLoginManager().saveUserId(signUpResponse.getData().getUserid());
                                    getLoginManager().setEmailId(signUpResponse.getData().getEmail());
                                    getLoginManager().setName(signUpResponse.getData().getName());
                                    getLoginManager().setPhone(signUpResponse.getData().getPhone());
                                    getLoginManager().setUsername(signUpResponse.getData().getUsername());
                                    getLoginManager().setCd(signUpResponse.getData().getCd());
                                    getLoginManager().setState(signUpResponse.getData().getState());
                                    getLoginManager().setReportUrl(signUpResponse.getData().getReportUrl());
                                    signUpListener.profileUpdated(signUpResponse.getMessage());
                                }
                            }
                            // This is checked after the branches above, so a body error code of
                            // 404 both runs the success path and reports 404.
                            if (signUpResponse.getError() == 404) {
                                handleError(signUpListener, 404);
                            }
                        }
                    } else {
                        handleError(signUpListener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<SignUpResponse> call, Throwable t) {
                    signUpListener.dismissProgressBar();
                    handleError(signUpListener, 500);
                }
            });
        } else {
            handleError(signUpListener, 1001);
        }
    }

    /**
     * Same sign-up flow as signUpOtp, for a form with five info fields; username is always sent
     * empty.
     */
    public void signUpOtpForDropdown(
            String email,
            String password,
            String phone,
            String name,
            String state,
            String district,
            String info_1,
            String info_2,
            String info_3,
            String info_4,
            String info_5,
            SignUpListener signUpListener
    ) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ArrayMap<String, String> requestMap = new ArrayMap<>();
            requestMap.put("email", email);
            requestMap.put("password", password);
            requestMap.put("phone", phone);
            requestMap.put("name", name);
            requestMap.put("username", "");
            requestMap.put("state", state);
            requestMap.put("district", district);
            requestMap.put("info_1", info_1);
            requestMap.put("info_2", info_2);
            requestMap.put("info_3", info_3);
            requestMap.put("info_4", info_4);
            requestMap.put("info_5", info_5);
            requestMap.put("devicetoken", getLoginManager().getFbToken());
            requestMap.put("mydeviceid", AppUtils.getDeviceId(getApplication()));
            getApi().signUp(requestMap).enqueue(new ApiCallback<SignUpResponse>() {
                @Override
                public void onResponse(ApiCall<SignUpResponse> call, ApiResponse<SignUpResponse> response) {
                    DebugLog.logDebug();
                    signUpListener.dismissProgressBar();
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        if (response.body != null) {
                            DebugLog.logDebug();
                            SignUpResponse signUpResponse = response.body;
                            if (signUpResponse.getError() != null) {
                                if (signUpResponse.getError() == 101) {
                                    Toast.makeText(
                                            getApplication(),
                                            getApplication().getResources().getString(R.string.duplicate_account),
                                            Toast.LENGTH_SHORT
                                    ).show();
                                } else if (signUpResponse.getError() == 102) {
                                    Toast.makeText(
                                            getApplication(),
                                            getApplication().getResources().getString(R.string.phone_mismatch),
                                            Toast.LENGTH_SHORT
                                    ).show();
                                } else if (signUpResponse.getError() == 103) {
                                    Toast.makeText(
                                            getApplication(),
                                            getApplication().getResources().getString(R.string.username_taken),
                                            Toast.LENGTH_SHORT
                                    ).show();
                                } else {
                                    AnalyticsTracker analyticsTracker = null;
                                    if (!AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.project_id)) && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.api_key))) {
                                        Appx context = Appx.context;
                                        analyticsTracker = new AnalyticsTracker(context);
                                    }
                                    Bundle params = new Bundle();
                                    params.putString("id", signUpResponse.getData().getUserid());
                                    params.putString("type", "Signup");
                                    params.putString("name", signUpResponse.getData().getName());
                                    if (analyticsTracker != null) {
                                        analyticsTracker.logEvent(params, "SIGN_UP");
                                    }
                                    getLoginManager().clearUserData();
                                    getLoginManager().setToken(signUpResponse.getData().getToken());
                                    getLoginManager().saveUserId(signUpResponse.getData().getUserid());
                                    getLoginManager().setEmailId(signUpResponse.getData().getEmail());
                                    getLoginManager().setName(signUpResponse.getData().getName());
                                    getLoginManager().setPhone(signUpResponse.getData().getPhone());
                                    getLoginManager().setUsername(signUpResponse.getData().getUsername());
                                    getLoginManager().setCd(signUpResponse.getData().getCd());
                                    getLoginManager().setState(signUpResponse.getData().getState());
                                    getLoginManager().setReportUrl(signUpResponse.getData().getReportUrl());
                                    signUpListener.profileUpdated(signUpResponse.getMessage());
                                }
                            }
                            if (signUpResponse.getError() == 404) {
                                handleError(signUpListener, 404);
                            }
                        }
                    } else {
                        handleError(signUpListener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<SignUpResponse> call, Throwable t) {
                    signUpListener.dismissProgressBar();
                    handleError(signUpListener, 500);
                }
            });
        } else {
            handleError(signUpListener, 1001);
        }
    }

    /**
     * Completes a profile through the OTP endpoint with a request map built by the caller. Body
     * status 404 goes to handleError; 203 shows the server message and dismisses the progress bar;
     * any other status counts as success. On success, SHOW_CHANGE_PASSWORD is set to true only
     * when the request had no password, and the name and state from the map are saved.
     */
    public void updateProfileThroughOTP(
            HashMap<String, String> requestMap,
            SignUpListener signUpListener
    ) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().updateProfileOtp(requestMap).enqueue(new ApiCallback<StatusResponseModel>() {
                @Override
                public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                    DebugLog.logDebug();
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        if (response.body != null) {
                            DebugLog.logDebug();
                            String password = requestMap.get("password");
                            StatusResponseModel statusResponseModel = response.body;
                            if (statusResponseModel.getStatus() == 404) {
                                handleError(signUpListener, 404);
                            } else {
                                if (statusResponseModel.getStatus() == 203) {
                                    Toast.makeText(getApplication(), statusResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                                    signUpListener.dismissProgressBar();
                                } else {
                                    AnalyticsTracker analyticsTracker = null;
                                    if (!AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.project_id)) && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.api_key))) {
                                        Appx context = Appx.context;
                                        analyticsTracker = new AnalyticsTracker(context);
                                    }
                                    Bundle params = new Bundle();
                                    params.putString("id", requestMap.get("userid"));
                                    params.putString("type", "Signup");
                                    params.putString("name", requestMap.get("name"));
                                    if (analyticsTracker != null) {
                                        analyticsTracker.logEvent(params, "SIGN_UP");
                                    }
                                    getEditor().putBoolean("SHOW_CHANGE_PASSWORD", AppUtils.isNullOrEmpty(password));
                                    getEditor().commit();
                                    getLoginManager().setName(requestMap.get("name"));
                                    getLoginManager().setState(requestMap.get("state"));
                                    signUpListener.profileUpdated(statusResponseModel.getMessage());
                                }
                            }
                        }
                    } else {
                        handleError(signUpListener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                    handleError(signUpListener, 500);
                }
            });
        } else {
            handleError(signUpListener, 1001);
        }
    }

    /**
     * Builds the sign-up update request itself and marks it update_type SIGNUP. district is added
     * only when the configuration has been updated and its DISTRICT_FIELD_IN_OTP_SIGNUP flag is
     * "1". Status handling matches updateProfileThroughOTP, except that success always sets
     * SHOW_CHANGE_PASSWORD to false and also saves the email.
     */
    public void updateProfileThroughOTPWithEmailAndPassword(
            String userID,
            String phone,
            String name,
            String state,
            SignUpListener signUpListener,
            String email,
            String password,
            String district,
            String info_1,
            String info_2
    ) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            HashMap<String, String> requestMap = new HashMap<>();
            requestMap.put("userid", userID);
            requestMap.put("name", name);
            requestMap.put("phone", phone);
            requestMap.put("state", state);
            requestMap.put("email", email);
            requestMap.put("password", password);
            requestMap.put("info_1", info_1);
            requestMap.put("info_2", info_2);
            requestMap.put("devicetoken", SessionPrefs.getInstance().getFbToken());
            requestMap.put("mydeviceid", AppUtils.getDeviceId(getApplication()));
            if (RemoteConfig.isConfigurationUpdated() && "1".equals(RemoteConfig.getConfiguration().getAuthentication().getDISTRICT_FIELD_IN_OTP_SIGNUP())) {
                requestMap.put("district", district);
            }
            requestMap.put("update_type", "SIGNUP");
            getApi().updateProfileOtp(requestMap).enqueue(new ApiCallback<StatusResponseModel>() {
                @Override
                public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                    DebugLog.logDebug();
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        if (response.body != null) {
                            StatusResponseModel statusResponseModel = response.body;
                            if (statusResponseModel.getStatus() == 404) {
                                handleError(signUpListener, 404);
                            } else {
                                if (statusResponseModel.getStatus() == 203) {
                                    Toast.makeText(getApplication(), statusResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                                    signUpListener.dismissProgressBar();
                                } else {
                                    DebugLog.logDebug();
                                    AnalyticsTracker analyticsTracker = null;
                                    if (!AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.project_id)) && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.api_key))) {
                                        Appx context = Appx.context;
                                        analyticsTracker = new AnalyticsTracker(context);
                                    }
                                    Bundle params = new Bundle();
                                    params.putString("id", userID);
                                    params.putString("type", "Signup");
                                    params.putString("name", name);
                                    if (analyticsTracker != null) {
                                        analyticsTracker.logEvent(params, "SIGN_UP");
                                    }
                                    getLoginManager().setName(name);
                                    getLoginManager().setState(state);
                                    getLoginManager().setEmailId(email);
                                    getEditor().putBoolean("SHOW_CHANGE_PASSWORD", false);
                                    getEditor().commit();
                                    signUpListener.profileUpdated(statusResponseModel.getMessage());
                                }
                            }
                        }
                        if (response.body.getStatus() == 404) {
                            handleError(signUpListener, 404);
                        }
                    } else {
                        handleError(signUpListener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                    handleError(signUpListener, 500);
                }
            });
        } else {
            handleError(signUpListener, 1001);
        }
    }

    /**
     * Checks a scanned QR code for the current user, without a connectivity check. A 200 reply
     * redirects to My Courses, and whenever the listener and body exist the body's message is
     * shown as well. Any code of 400 or more also goes to handleErrorAuth. A transport failure
     * shows the exception's message.
     */
    public void validateQrCode(String qrCode, QrScanListener qrListener, QRScannerActivity activity) {
        DebugLog.logDebug();
        getApi().validateQrCode(getLoginManager().getUserId(), qrCode).enqueue(new ApiCallback<StatusResponseModel>() {
            @Override
            public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                if (response != null) {
                    DebugLog.logDebug();
                    if (response.raw.code == 200) {
                        DebugLog.logDebug();
                        if (qrListener != null) {
                            qrListener.redirectToMyCourses();
                        }
                    }
                    if (qrListener != null && response.body != null) {
                        qrListener.showFailedMessage(response.body.getMessage());
                    }
                } else {
                    qrListener.showFailedMessage(activity.getResources().getString(R.string.something_went_wrong));
                }
                if (response.raw.code >= 400) {
                    handleErrorAuth(qrListener, response.raw.code);
                }
            }

            @Override
            public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                t.getLocalizedMessage();
                DebugLog.logDebug();
                qrListener.showFailedMessage(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Changes the password. Success passes on the server message, a 401 goes to handleError, and
     * other error replies call error(). A transport failure calls error() and also hands 500 to
     * handleError.
     */
    public void changePassword(String current, String newPassword, String confirm, ChangePasswordListener listener) {
        if (isOnline()) {
            getApi().changePassword(current, newPassword, confirm).enqueue(new ApiCallback<UpdateNameResponse>() {
                @Override
                public void onResponse(ApiCall<UpdateNameResponse> call, ApiResponse<UpdateNameResponse> response) {
                    if (response.raw.isSuccessful()) {
                        listener.changedSuccessfully(response.body.getMessage());
                    } else if (response.raw.code == 401) {
                        handleError(listener, 401);
                    } else {
                        listener.error();
                    }
                }

                @Override
                public void onFailure(ApiCall<UpdateNameResponse> call, Throwable t) {
                    listener.error();
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Disables the account and logs the user out only after a successful reply.
     */
    public void disableAccount(BaseScreenCallback listener) {
        if (isOnline()) {
            getApi().disableAccount().enqueue(new ApiCallback<CustomResponse>() {
                @Override
                public void onResponse(ApiCall<CustomResponse> call, ApiResponse<CustomResponse> response) {
                    if (response.raw.isSuccessful()) {
                        listener.logout();
                    } else {
                        handleError(listener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<CustomResponse> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Records a free purchase, showing a wait dialog that every reply and failure dismisses. Store
     * items, found by comparing itemType with PurchaseType.Store's key, go to the store endpoint
     * together with source; all other types go to the course endpoint. Both send the saved coupon
     * code ("" when no discount model is stored) and the selected price plan id (default "-1").
     */
    public void addFreePurchase(
            BaseScreenCallback listener,
            String itemId,
            String itemType,
            String source
    ) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            listener.showPleaseWaitDialog();
            DiscountRequestModel discountRequestModel = new Gson().fromJson(getSharedPreferences().getString("DISCOUNT_REQUEST_MODEL", null), DiscountRequestModel.class);
            if (itemType.equals(String.valueOf(PurchaseType.Store.getKey()))) {
                getApi().addFreeStorePurchase(itemType, itemId, discountRequestModel != null ? discountRequestModel.getCouponCode() : "", getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), source).enqueue(new ApiCallback<CustomResponse>() {
                    @Override
                    public void onResponse(ApiCall<CustomResponse> call, ApiResponse<CustomResponse> response) {
                        listener.dismissPleaseWaitDialog();
                        if (response.raw.isSuccessful() && response.raw.code < 300) {
                            // The discount model is removed only after success, so a failed
                            // attempt keeps the coupon for the next try.
                            getSharedPreferences().edit().remove("DISCOUNT_REQUEST_MODEL").apply();
                            listener.addedFreePurchase();
                        } else {
                            handleErrorAuth(listener, response.raw.code);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<CustomResponse> call, Throwable t) {
                        listener.dismissPleaseWaitDialog();
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                getApi().addFreeCoursePurchase(itemType, itemId, discountRequestModel != null ? discountRequestModel.getCouponCode() : "", getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new ApiCallback<CustomResponse>() {
                    @Override
                    public void onResponse(ApiCall<CustomResponse> call, ApiResponse<CustomResponse> response) {
                        listener.dismissPleaseWaitDialog();
                        if (response.raw.isSuccessful() && response.raw.code < 300) {
                            getSharedPreferences().edit().remove("DISCOUNT_REQUEST_MODEL").apply();
                            listener.addedFreePurchase();
                        } else {
                            handleErrorAuth(listener, response.raw.code);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<CustomResponse> call, Throwable t) {
                        listener.dismissPleaseWaitDialog();
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.payment_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Registers a purchase through a broker id. Every non-success reply shows an invalid-broker
     * toast and goes to handleErrorAuth.
     */
    public void addPurchaseThroughBrokerId(BaseScreenCallback listener, BrokerBodyModel brokerBodyModel) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            listener.showPleaseWaitDialog();
            getApi()
                    .addPurchaseWithBroker(
                            brokerBodyModel.getItemType(),
                            brokerBodyModel.getItemId(),
                            brokerBodyModel.getBrokerId(),
                            brokerBodyModel.getBrokerName()
                    )
                    .enqueue(new ApiCallback<CustomResponse>() {
                        @Override
                        public void onResponse(ApiCall<CustomResponse> call, ApiResponse<CustomResponse> response) {
                            listener.dismissPleaseWaitDialog();
                            if (response.raw.isSuccessful()) {
                                listener.addedFreePurchase();
                            } else {
                                Toast.makeText(getApplication(), "Invalid Broker ID", Toast.LENGTH_SHORT)
                                        .show();
                                handleErrorAuth(listener, response.raw.code);
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<CustomResponse> call, Throwable t) {
                            listener.dismissPleaseWaitDialog();
                            Toast.makeText(
                                            getApplication(),
                                            getApplication()
                                                    .getResources()
                                                    .getString(R.string.internet_connection_error),
                                            Toast.LENGTH_SHORT
                                    )
                                    .show();
                        }
                    });
        } else {
            Toast.makeText(
                            getApplication(),
                            getApplication().getResources().getString(R.string.payment_internet),
                            Toast.LENGTH_SHORT
                    )
                    .show();
        }
    }

    /**
     * Sends a rating for a video as a JSON body, with folder_wise_course as "1" or "0". No
     * connectivity check is made; error replies and failures go to handleError.
     */
    public void rateTeacher(RatingSubmitListener listener, String courseId, String videoId, String ytFlag, int selectedRating, boolean isFolderWise) {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("course_id", courseId);
        requestBody.addProperty("video_id", videoId);
        requestBody.addProperty("ytFlag", ytFlag);
        requestBody.addProperty("rating", selectedRating);
        requestBody.addProperty("folder_wise_course", isFolderWise ? "1" : "0");
        getApi().rateTeacher(requestBody).enqueue(new ApiCallback<CustomResponse>() {
            @Override
            public void onResponse(ApiCall<CustomResponse> call,
                                   ApiResponse<CustomResponse> response) {
                if (response.raw.isSuccessful()) {
                    listener.ratingSubmitted();
                } else {
                    handleError(listener, response.raw.code);
                }
            }

            @Override
            public void onFailure(ApiCall<CustomResponse> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }

    /**
     * Asks the PDF service for a password-protected copy of the file at baseUrl and passes the
     * downloaded result to saveFile, or null on an error reply or failure. A wait dialog is shown
     * before the request and dismissed on every outcome.
     */
    public void getPasswordProtectPdf(String baseUrl, String encryptionKey, String password, PdfViewerCallback callback, String version) {
        callback.showPleaseWaitDialog();
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("link", baseUrl);
        // isEncrypted is "1" only when a key was given; the key itself is passed through
        // AppUtils.getEncryptionKey.
        requestBody.addProperty("isEncrypted", AppUtils.isNullOrEmpty(encryptionKey) ? "0" : "1");
        requestBody.addProperty("encryptionKey", AppUtils.getEncryptionKey(encryptionKey));
        requestBody.addProperty("encryptionVersion", version);
        requestBody.addProperty("password", password);
        // The base URL comes from RemoteConfig when set and from a built-in default otherwise. The
        // path comes from the configuration's SAVE_WITH_PASSWORD_API_EXTENSION when the
        // configuration is updated and the value is non-empty, and from a built-in path otherwise.
        // The path is appended to the base.
        String baseUrlNew = AppUtils.isNullOrEmpty(RemoteConfig.getPdfBaseUrl()) ? "https://api-server.example/" : RemoteConfig.getPdfBaseUrl();
        getPdfApi().protectPdf(StringJoiner.of(baseUrlNew).append(RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getBasic().getSAVE_WITH_PASSWORD_API_EXTENSION()) ? RemoteConfig.getConfiguration().getBasic().getSAVE_WITH_PASSWORD_API_EXTENSION() : "api/password-protect-pdf4").toString(), requestBody).enqueue(new ApiCallback<DownloadedResponse>() {
            @Override
            public void onResponse(ApiCall<DownloadedResponse> call, ApiResponse<DownloadedResponse> response) {
                callback.dismissPleaseWaitDialog();
                if (response.raw.isSuccessful()) {
                    callback.saveFile(response.body);
                } else {
                    callback.saveFile(null);
                }
            }

            @Override
            public void onFailure(ApiCall<DownloadedResponse> call, Throwable t) {
                callback.dismissPleaseWaitDialog();
                callback.saveFile(null);
            }
        });
    }

    public void getCheckVersion(ApkDownloadTask apkDownloadTask) {}

    /**
     * Returns the installed version code as text. It uses the long code on API 28 and later and
     * the int versionCode before that, and returns an empty string if the package cannot be found.
     */
    public static String getVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= 28) {
                return String.valueOf(packageInfo.getLongVersionCode());
            } else {
                return String.valueOf(packageInfo.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Detaches the user-login listener from the child for the current user id. It must run before
     * the stored user id changes; otherwise a different child is addressed and the listener stays
     * attached.
     */
    public void removeUserListeners() {
        if (userLoginListener != null) {
            databaseReferenceUserLogins.child(getLoginManager().getUserId()).removeEventListener(userLoginListener);
        }
    }

    /**
     * Detaches whichever of the version and logout-version listeners have been registered.
     */
    public void removeVersionListener() {
        if (versionListener != null) {
            databaseReferenceVersions.removeEventListener(versionListener);
        }
        if (logoutVersionListener != null) {
            logoutVersionReference.removeEventListener(logoutVersionListener);
        }
    }

    /**
     * Each call builds a fresh empty model, so callers can change the returned lists without
     * affecting later defaults.
     */
    static DeletedDisabledDataModel emptyCheckedDisabledModel() {
        return new DeletedDisabledDataModel(new ArrayList<>(), new ArrayList<>());
    }

    static DeletedDisabledDataModel emptyUncheckedDisabledModel() {
        return new DeletedDisabledDataModel(new ArrayList<>(), new ArrayList<>());
    }

    /**
     * Binds this device to the user by writing the device id under userLogins/<user id>; user id
     * "-1" is skipped. On success, handleFirebaseUserSet records IS_FIREBASE_USER_SET and starts
     * userCheck, so the watcher is attached only once the binding has been written.
     */
    public void setFirebaseUser(BaseScreenCallback listener) {
        getLoginManager().getUserId();
        AppUtils.getDeviceId(getApplication());
        DebugLog.logDebug();
        if (!getLoginManager().getUserId().equals("-1")) {
            databaseReferenceUserLogins.child(getLoginManager().getUserId())
                    .setValue(AppUtils.getDeviceId(getApplication()))
                    .addOnCompleteListener(task -> handleFirebaseUserSet(this, listener, task));
        }
    }

    /**
     * Runs when the device-id write completes. A failed write leaves the flag unchanged and starts
     * no watcher.
     */
    static void handleFirebaseUserSet(DashboardViewModel viewModel, BaseScreenCallback listener, com.google.android.gms.tasks.Task<?> task) {
        if (task.isSuccessful()) {
            viewModel.getSharedPreferences().edit().putBoolean("IS_FIREBASE_USER_SET", true).apply();
            viewModel.userCheck(listener);
        }
    }

    /**
     * Reports whether a write by setFirebaseUser has succeeded on this install; false until then.
     */
    public Boolean isFirebaseUserSet() {
        getSharedPreferences().getBoolean("IS_FIREBASE_USER_SET", false);
        DebugLog.logDebug();
        return getSharedPreferences().getBoolean("IS_FIREBASE_USER_SET", false);
    }

    /**
     * Watches data/logout_version. With nothing stored, the first value seen is saved as
     * LAST_LOGOUT_VERSION. After that, a cloud value greater than the stored one shows a toast and
     * logs out. Example: stored 3 and cloud 4 logs out, while stored 4 and cloud 4 does nothing.
     * Non-numeric values are dropped by the catch.
     */
    public void logoutCheck(final BaseScreenCallback listener) {
        logoutVersionListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() != null) {
                    try {
                        int cloudNumber = Integer.parseInt(dataSnapshot
                                .getValue()
                                .toString());
                        DebugLog.logDebug();
                        int localNumber = getSharedPreferences().getInt(
                                "LAST_LOGOUT_VERSION",
                                -1
                        );
                        DebugLog.logDebug();
                        // -1 marks that no number has been stored yet. A cloud value equal to or
                        // below the stored one leaves the user logged in.
                        if (localNumber == -1) {
                            getEditor().putInt("LAST_LOGOUT_VERSION", cloudNumber);
                            getEditor().commit();
                        } else if (localNumber < cloudNumber) {
                            Toast
                                    .makeText(
                                            getApplication(),
                                            getApplication()
                                                    .getResources()
                                                    .getString(R.string.prevent_clone),
                                            Toast.LENGTH_SHORT
                                    )
                                    .show();
                            listener.logout();
                        }
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                error.toString();
                DebugLog.logDebug();
            }
        };
        // addValueEventListener fires once with the current value and then on every change, until
        // removeVersionListener detaches it.
        logoutVersionReference.addValueEventListener(logoutVersionListener);
    }

    /**
     * Watches the versions node and runs its checks in a fixed order, stopping at the first one
     * that fires. The order is developer options when usb is 1, root signs when root is 1, then
     * maintenance, then the app version. Every check reports through checkResult with type 0,
     * except the update prompt, which uses type 1.
     */
    public void versionCheck(BaseScreenCallback listener) {
        versionListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() != null) {
                    FirebaseVersionModel firebaseVersionModel = dataSnapshot.getValue(
                            FirebaseVersionModel.class
                    );
                    firebaseVersionModel.toString();
                    DebugLog.logDebug();
                    // Reads Settings.Secure development_settings_enabled with 0 as the default, so
                    // devices without the setting pass.
                    if (1 == firebaseVersionModel.getUsb()) {
                        Context context = getApplication();
                        int isDevEnabled = Settings.Secure.getInt(
                                context.getContentResolver(),
                                "development_settings_enabled",
                                0
                        );
                        if (isDevEnabled != 0) {
                            listener.checkResult(
                                    AppUtils.getStringRes(R.string.usb),
                                    AppUtils.getStringRes(R.string.device_ma),
                                    0,
                                    ""
                            );
                            return;
                        }
                    }
                    // Root check, cheapest step first. It looks for test-keys in Build.TAGS, then
                    // for the listed su binary paths, then asks which for su. Any hit sets rooted
                    // and skips the remaining steps.
                    if (1 == firebaseVersionModel.getRoot()) {
                        boolean rooted = false;
                        String tags = Build.TAGS;
                        if (tags != null && tags.contains("test-keys")) {
                            rooted = true;
                        } else {
                            String[] paths = {
                                    "/system/app/Superuser.apk",
                                    "/sbin/su",
                                    "/system/bin/su",
                                    "/system/xbin/su",
                                    "/data/local/xbin/su",
                                    "/data/local/bin/su",
                                    "/system/sd/xbin/su",
                                    "/system/bin/failsafe/su",
                                    "/data/local/su",
                                    "/su/bin/su"
                            };
                            // Stops at the first path that exists.
                            for (String path : paths) {
                                if (new File(path).exists()) {
                                    rooted = true;
                                    break;
                                }
                            }
                            if (!rooted) {
                                Process process = null;
                                try {
                                    // Any output line from which means su was found. The process
                                    // is destroyed in finally whether or not the read succeeds.
                                    process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                                    BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                                    if (in.readLine() != null) {
                                        rooted = true;
                                    }
                                } catch (Throwable t) {
                                    // A failed lookup counts as not rooted
                                } finally {
                                    if (process != null) process.destroy();
                                }
                            }
                        }

                        if (rooted) {
                            listener.checkResult(
                                    AppUtils.getStringRes(R.string.rooted),
                                    AppUtils.getStringRes(R.string.rooted_message),
                                    0,
                                    ""
                            );
                            return;
                        }
                    }
                    // Maintenance takes precedence over the update prompt: when maintenance is 1,
                    // the app version is not compared.
                    if (1 == firebaseVersionModel.getMaintainence()) {
                        listener.checkResult(
                                "Maintenance Break",
                                getApplication().getResources().getString(R.string.maintainence),
                                0,
                                ""
                        );
                    } else {
                        // The update prompt appears when the database's appversion is greater than
                        // 708; an equal or lower value gives no prompt. Example: appversion 709
                        // prompts, 708 does not.
                        if (708L < firebaseVersionModel.getAppversion()) {
                            listener.checkResult(
                                    getApplication()
                                            .getResources()
                                            .getString(R.string.update_title),
                                    getApplication()
                                            .getResources()
                                            .getString(R.string.update_message),
                                    1,
                                    ""
                            );
                        } else {
                            firebaseVersionModel.getApkurl();
                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                databaseError.toString();
                DebugLog.logDebug();
            }
        };
        databaseReferenceVersions.addValueEventListener(versionListener);
    }

    /**
     * Reports a demo lead for an item with the user id and page type. The reply is ignored, and
     * nothing is sent when offline.
     */
    public void postDemoLeads(String itemId, String itemType, String pageType) {
        if (isOnline()) {
            JsonObject object = new JsonObject();
            object.addProperty("user_id", getLoginManager().getUserId());
            object.addProperty("item_type", itemType);
            object.addProperty("item_id", itemId);
            object.addProperty("page_type", pageType);
            getApi().postDemoLeads(object).enqueue(new ApiCallback<CustomResponse>() {
                @Override
                public void onResponse(
                        ApiCall<CustomResponse> call,
                        ApiResponse<CustomResponse> response
                ) {

                }

                @Override
                public void onFailure(ApiCall<CustomResponse> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Uploads the default configuration built by RemoteConfig as JSON; the result is only logged.
     */
    public void postConfiguration() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().postConfiguration(new Gson().toJson(RemoteConfig.createDefaultConfiguration())).enqueue(new ApiCallback<StatusResponseModel>() {
                @Override
                public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                    if (response.raw.isSuccessful()) {
                        StatusResponseModel statusResponseModel = response.body;
                        statusResponseModel.toString();
                        DebugLog.logDebug();
                    }
                }

                @Override
                public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                    DebugLog.logDebug();
                }
            });
        }
    }

    /**
     * Returns null when no broker course has been saved.
     */
    public CourseModel getBrokerCourseModel() {
        return new Gson().fromJson(getSharedPreferences().getString("BROKER_COURSE_MODEL", null), CourseModel.class);
    }

    /**
     * Reports YouTube quota use for an API key. There is no connectivity check, and the reply is
     * only logged on success.
     */
    public void postYoutubeQuota(String apiKey, String quota) {
        getApi().postYoutubeQuota(apiKey, quota).enqueue(new ApiCallback<ApiQuotaModel>() {
            @Override
            public void onResponse(ApiCall<ApiQuotaModel> call, ApiResponse<ApiQuotaModel> response) {
                if (response.raw.isSuccessful()) {
                    DebugLog.logDebug();
                }
            }

            @Override
            public void onFailure(ApiCall<ApiQuotaModel> call, Throwable t) {
            }
        });
    }

    /**
     * Fetches content counts for a study-pass folder behind a wait dialog that every reply and
     * failure dismisses. Error replies go to handleError, failures as 500, and no network as 1001.
     */
    public void getStudyPassContentCount(StudyPassContentCountListener listener, String folderId) {
        if (isOnline()) {
            listener.showPleaseWaitDialog();
            getApi().fetchStudyPassContentCount(folderId).enqueue(new ApiCallback<StudyPassContentResponse>() {
                @Override
                public void onResponse(ApiCall<StudyPassContentResponse> call, ApiResponse<StudyPassContentResponse> response) {
                    listener.dismissPleaseWaitDialog();
                    if (response.raw.isSuccessful()) {
                        listener.setContentCount(response.body.getData());
                    } else {
                        handleError(listener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<StudyPassContentResponse> call, Throwable t) {
                    listener.dismissPleaseWaitDialog();
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Checks developer options through Settings.Global, defaulting to enabled on eng builds and
     * disabled otherwise. It returns false whenever the user has the DISALLOW_DEBUGGING_FEATURES
     * restriction, whatever the setting says.
     */
    @SuppressLint("WrongConstant")
    public boolean isDevelopmentSettingsEnabled(Context context) {
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        boolean defaultEnabled = Build.TYPE.equals("eng");
        int dev = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, defaultEnabled ? 1 : 0);
        return !userManager.hasUserRestriction(UserManager.DISALLOW_DEBUGGING_FEATURES) && dev != 0;
    }

    /**
     * Records video watch time, with isNetWorkAvailable choosing the mode. True appends the record
     * to the cached batch and then either saves the batch (offline) or sends all of it through
     * syncWatchTime. False sends only this record through saveWatchTime when online and drops it
     * when offline. The study-pass API replaces the default one when it is enabled.
     */
    public void postVideoWatchTime(String courseId, String videoId, String folderId, String totalDuration, String duration, boolean isPaused, boolean isNetWorkAvailable) {

        if (isNetWorkAvailable) {
            VideoWatchTimeBodyModel bodyModel = new VideoWatchTimeBodyModel(courseId, videoId, folderId, totalDuration, duration, isPaused ? "1" : "0");
            List<VideoWatchTimeBodyModel> list = getCachedVideoWatchData();
            list.add(bodyModel);
            // Offline, the whole list including the new record is written back, so it goes out
            // with the next online call.
            if (!isOnline()) {
                getSharedPreferences().edit().putString("CACHE_VIDEO_TIME", new Gson().toJson(list)).apply();
            } else if (!AppUtils.isEmptyList(list)) {
                // Example: two cached records plus the new one give a body with user_id and a data
                // array of three entries.
                final JsonObject object = new JsonObject();
                object.addProperty("user_id", getLoginManager().getUserId());
                object.add("data", new Gson().toJsonTree(list));
                if (AppUtils.isStudyPassApiEnabled()) {
                    getStudyPassApi(AppUtils.getStudyPassConfig().getApiUrl()).syncWatchTime(object).enqueue(new ApiCallback<CustomResponse>() {
                        @Override
                        public void onResponse(ApiCall<CustomResponse> call, ApiResponse<CustomResponse> response) {
                            if (response.raw.isSuccessful()) {
                                // The cache is cleared only after a successful sync.
                                getSharedPreferences().edit().remove("CACHE_VIDEO_TIME").apply();
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<CustomResponse> call, Throwable t) {

                        }
                    });
                } else {
                    getApi().syncWatchTime(object)
                            .enqueue(new ApiCallback<CustomResponse>() {
                                @Override
                                public void onResponse(ApiCall<CustomResponse> call, ApiResponse<CustomResponse> response) {
                                    if (response.raw.isSuccessful()) {
                                        getSharedPreferences().edit().remove("CACHE_VIDEO_TIME").apply();
                                    }
                                }

                                @Override
                                public void onFailure(ApiCall<CustomResponse> call, Throwable t) {

                                }
                            });
                }
            }
        } else {
            if (isOnline()) {
                if (AppUtils.isStudyPassApiEnabled()) {
                    getStudyPassApi(AppUtils.getStudyPassConfig().getApiUrl()).saveWatchTime(getLoginManager().getUserId(), courseId, videoId, folderId, totalDuration, duration, isPaused ? "1" : "0").enqueue(new ApiCallback<CustomResponse>() {
                        @Override
                        public void onResponse(ApiCall<CustomResponse> call, ApiResponse<CustomResponse> response) {
                            response.raw.isSuccessful();
                        }

                        @Override
                        public void onFailure(ApiCall<CustomResponse> call, Throwable t) {

                        }
                    });
                } else {
                    getApi().saveWatchTime(getLoginManager().getUserId(), courseId, videoId, folderId, totalDuration, duration, isPaused ? "1" : "0").enqueue(new ApiCallback<CustomResponse>() {
                        @Override
                        public void onResponse(ApiCall<CustomResponse> call, ApiResponse<CustomResponse> response) {
                            response.raw.isSuccessful();
                        }

                        @Override
                        public void onFailure(ApiCall<CustomResponse> call, Throwable t) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Returns the cached watch-time records, or a new empty list when none are stored, so callers
     * can append directly.
     */
    private List<VideoWatchTimeBodyModel> getCachedVideoWatchData() {
        Type type = new TypeToken<List<VideoWatchTimeBodyModel>>() {
        }.getType();
        List<VideoWatchTimeBodyModel> list = new Gson().fromJson(
                getSharedPreferences().getString("CACHE_VIDEO_TIME", null),
                type
        );
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Inserts a lead through the study-pass API when it is enabled and through the default API
     * otherwise. Replies and failures are ignored, and no connectivity check is made.
     */
    public void insertLeads(String leadId, int leadType, int itemType) {
        if (AppUtils.isStudyPassApiEnabled()) {
            getStudyPassApi(AppUtils.getStudyPassConfig().getApiUrl()).insertLead(getLoginManager().getUserId(), itemType, leadType, leadId).enqueue(new ApiCallback<PaymentResponse>() {
                @Override
                public void onResponse(ApiCall<PaymentResponse> call, ApiResponse<PaymentResponse> response) {

                }

                @Override
                public void onFailure(ApiCall<PaymentResponse> call, Throwable t) {

                }
            });
        } else {
            getApi().insertLead(getLoginManager().getUserId(), itemType, leadType, leadId).enqueue(new ApiCallback<PaymentResponse>() {
                @Override
                public void onResponse(ApiCall<PaymentResponse> call, ApiResponse<PaymentResponse> response) {

                }

                @Override
                public void onFailure(ApiCall<PaymentResponse> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Saves the user's category on the server. The sanitized value is sent and passed to
     * FirebaseTopicStore, while app_category in the login preferences keeps the unsanitized text.
     * Error replies go to handleErrorAuth, failures are silent, and no network shows a toast.
     */
    public void postUserCategory(AppCategoryListener listener, String newSelectedUserCategory, String type) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().postUserCategory(getLoginManager().getUserId(), AppUtils.sanitizeCategory(newSelectedUserCategory)).enqueue(new ApiCallback<AppCategoryPostResponseModel>() {
                @Override
                public void onResponse(ApiCall<AppCategoryPostResponseModel> call, ApiResponse<AppCategoryPostResponseModel> response) {
                    if (response.raw.isSuccessful() && response.body != null) {
                        response.body.toString();
                        DebugLog.logDebug();
                        new FirebaseTopicStore(getApplication()).updateCategory(AppUtils.sanitizeCategory(newSelectedUserCategory));
                        SessionPrefs loginManager = getLoginManager();
                        SharedPreferences.Editor editor = loginManager.editor;
                        editor.putString("app_category", newSelectedUserCategory);
                        // commit writes synchronously, so app_category is stored before
                        // userCategoryUpdated runs.
                        editor.commit();
                        listener.userCategoryUpdated();
                    } else {
                        handleErrorAuth(listener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<AppCategoryPostResponseModel> call, Throwable t) {

                }
            });
        } else {
            Toast.makeText(
                            getApplication(),
                            getApplication().getResources().getString(R.string.app_category_error),
                            Toast.LENGTH_SHORT
                    )
                    .show();
        }
    }

    /**
     * Cancels an order by appending its id to a fixed cancel URL. There is no connectivity check,
     * and the outcome is only logged.
     */
    public void insertOrderIdOnPaymentFailure(String orderId) {
        getApi().cancelOrder("https://api-server.example//payments/orders/" + orderId + "/cancel").enqueue(new ApiCallback<InsertOrderOnPaymentFailureModel>() {
            @Override
            public void onResponse(ApiCall<InsertOrderOnPaymentFailureModel> call, ApiResponse<InsertOrderOnPaymentFailureModel> response) {
                DebugLog.logDebug();
            }

            @Override
            public void onFailure(ApiCall<InsertOrderOnPaymentFailureModel> call, Throwable t) {
                DebugLog.logDebug();
            }
        });
    }

    /**
     * Watches userLogins/<current user id>, which setFirebaseUser fills with this device's id. If
     * the stored value differs from this device's id, or is missing or empty, the preferences are
     * cleared, a toast is shown and the listener logs out. A different device id shows
     * cloning_app; a missing value shows prevent_clone.
     */
    public void userCheck(final BaseScreenCallback listener) {
        userLoginListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() != null && !AppUtils.isNullOrEmpty(dataSnapshot
                        .getValue()
                        .toString())) {
                    dataSnapshot.getValue().toString();
                    DebugLog.logDebug();
                    // Compares the raw database value with the device id string, so a non-string
                    // value never matches and also logs out.
                    if (!dataSnapshot
                            .getValue()
                            .equals(AppUtils.getDeviceId(getApplication()))) {
                        getLoginManager().clearPreferences();
                        Toast
                                .makeText(
                                        getApplication(),
                                        getApplication()
                                                .getResources()
                                                .getString(R.string.cloning_app),
                                        Toast.LENGTH_SHORT
                                )
                                .show();
                        listener.logout();
                    }
                } else {
                    // A missing or empty value is treated like a foreign device id, so a user
                    // whose binding entry is deleted is logged out on the next update.
                    getLoginManager().clearPreferences();
                    Toast
                            .makeText(
                                    getApplication(),
                                    getApplication()
                                            .getResources()
                                            .getString(R.string.prevent_clone),
                                    Toast.LENGTH_SHORT
                            )
                            .show();
                    listener.logout();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                error.toString();
                DebugLog.logDebug();
            }
        };

        // Attached under the user id at call time; removeUserListeners must address the same id to
        // detach it.
        databaseReferenceUserLogins
                .child(getLoginManager().getUserId())
                .addValueEventListener(userLoginListener);
    }

}
