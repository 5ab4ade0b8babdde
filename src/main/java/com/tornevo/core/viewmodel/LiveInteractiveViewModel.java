/*
 * Requests a token for joining the currently selected live video and gives the listener a class
 * URL built from it. generateUrl takes the user's name from the login manager and the selected
 * video's recording schedule from the JSON cached under SELECTED_LIVE_VIDEO_MODEL, then posts
 * both. The listener's wait dialog is open while the request runs. Being offline, a transport
 * failure and a rejected response are reported through handleError as 1001, 500 or the HTTP code.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import screencallbacks.LiveInteractiveListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import network.RawResponse;

public final class LiveInteractiveViewModel extends CustomViewModel {

    /**
     * Taken from the Application in the constructor and used for the connectivity check in
     * generateUrl.
     */
    private final Context appContext;

    public LiveInteractiveViewModel(Application application) {
        super(application);
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.appContext = applicationContext;
    }

    /**
     * Parses the cached selected video on every call. If the key is absent, Gson returns null and
     * the Intrinsics check throws a NullPointerException, so a video must be selected and saved
     * before generateUrl runs.
     */
    private final LiveVideoModel getSelectedLiveVideoModel() {
        Type type = new TypeToken<LiveVideoModel>() {
        }.getType();
        SharedPreferences sharedPreferences = getSharedPreferences();
        Object liveVideoModel = new Gson().fromJson(sharedPreferences.getString("SELECTED_LIVE_VIDEO_MODEL", ""), type);
        Intrinsics.checkNotNullExpressionValue(liveVideoModel, "fromJson(...)");
        return (LiveVideoModel) liveVideoModel;
    }

    public final Context getAppContext() {
        return this.appContext;
    }

    public final void generateUrl(final LiveInteractiveListener liveInteractiveListener) {
        Intrinsics.checkNotNullParameter(liveInteractiveListener, "listener");
        DebugLog.log();
        // When offline, the code skips the dialog and the request and reports 1001 at the end of
        // the method.
        if (AppUtils.isNetworkAvailable(getAppContext())) {
            String name = getLoginManager().getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            String recordingSchedule = getSelectedLiveVideoModel().getRecordingSchedule();
            Intrinsics.checkNotNullExpressionValue(recordingSchedule, "getRecordingSchedule(...)");
            LiveInteractiveGenerateTokenModel liveInteractiveGenerateTokenModel = new LiveInteractiveGenerateTokenModel(name, recordingSchedule);
            liveInteractiveGenerateTokenModel.toString();
            DebugLog.log();
            // The dialog is shown just before the call is enqueued, and both callbacks dismiss it
            // first, so it closes however the call ends.
            liveInteractiveListener.showPleaseWaitDialog();
            getApi().generateToken(liveInteractiveGenerateTokenModel).enqueue(new ApiCallback<LiveInteractiveResponseModel>() {
                @Override
                public void onFailure(ApiCall<LiveInteractiveResponseModel> apiCall, Throwable throwable) {
                    Intrinsics.checkNotNullParameter(apiCall, "call");
                    Intrinsics.checkNotNullParameter(throwable, "t");
                    liveInteractiveListener.dismissPleaseWaitDialog();
                    handleError(liveInteractiveListener, 500);
                }

                @Override
                public void onResponse(ApiCall<LiveInteractiveResponseModel> apiCall, ApiResponse<LiveInteractiveResponseModel> apiResponse) {
                    Intrinsics.checkNotNullParameter(apiCall, "call");
                    Intrinsics.checkNotNullParameter(apiResponse, "response");
                    RawResponse rawResponse = apiResponse.raw;
                    DebugLog.log();
                    liveInteractiveListener.dismissPleaseWaitDialog();
                    if (rawResponse.isSuccessful() && rawResponse.code < 300) {
                        LiveInteractiveResponseModel liveInteractiveResponseModel = apiResponse.body;
                        // A successful response without a body returns without calling setUrl or
                        // handleError, so the listener only sees the dialog close.
                        if (liveInteractiveResponseModel != null) {
                            DebugLog.log();
                            // getData() on the body must be non-null here, or building the URL
                            // throws inside the callback.
                            liveInteractiveListener.setUrl("https://class.example?token=" + liveInteractiveResponseModel.getData().getToken() + "&accessKey=ACCESS_KEY_PLACEHOLDER");
                            return;
                        }
                        return;
                    }
                    handleError(liveInteractiveListener, rawResponse.code);
                }
            });
            return;
        }
        handleError(liveInteractiveListener, 1001);
    }
}
