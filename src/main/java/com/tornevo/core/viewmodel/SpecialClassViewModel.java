/*
 * Loads special-class video lists for a course and passes them to a LiveClassListener, and stores
 * a chosen recorded video as JSON. Both fetch methods write "start" = "-1" and the course id into
 * one shared params map before each request. They set the listener's loading state to true before
 * the request, and back to false on failure or when offline. Successful data goes to the matching
 * listener setter. Unsuccessful responses and null bodies go to handleErrorAuth for the horizontal
 * list and to handleError for the other list.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.google.gson.Gson;

import logging.DebugLog;

import screencallbacks.LiveClassListener;

import network.ApiClient;
import network.ApiService;

import network.ApiResponse;
import network.ApiCall;
import network.ApiCallback;

import network.RawResponse;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class SpecialClassViewModel extends CustomViewModel {

    private static final String TAG = "SpecialClassViewModel";
    private Type type;
    /**
     * Shared by both fetch methods; each call overwrites the same two keys, so the map always
     * carries the most recent course id.
     */
    Map<String, String> params;
    private ApiService api;
    private SessionPrefs loginManager;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;

    public SpecialClassViewModel(@NonNull Application application) {
        super(application);

        loginManager = new SessionPrefs(application);
        sharedpreferences = AppUtils.getSharedPreferences(getApplication());
        editor = sharedpreferences.edit();
        // Requests go through the ApiClient singleton's service held in this field.
        api = ApiClient.getInstance().getApiService();
        params = new HashMap<>();

    }

    /**
     * Requests the horizontal list for one course with start fixed at "-1".
     */
    public void getHorizontalSpecialClassVideos(String courseid, LiveClassListener specialClassListener) {
        params.put("start", "-1");
        params.put("courseid", courseid);
        // When offline, only loadingData(false) is called; no error code is reported.
        if (AppUtils.isOnline(getApplication())) {
            // The success path does not call loadingData(false); only the failure and offline
            // paths do.
            specialClassListener.loadingData(true);
            api.getHorizontalSpecialClassVideos(params).enqueue(new ApiCallback<LiveUpcomingRecordedResponse>() {

                @Override
                public void onFailure(@NonNull ApiCall<LiveUpcomingRecordedResponse> call, @NonNull Throwable t) {
                    specialClassListener.loadingData(false);
                }

                @Override
                public void onResponse(@NonNull ApiCall<LiveUpcomingRecordedResponse> call, @NonNull ApiResponse<LiveUpcomingRecordedResponse> response) {
                    RawResponse r=response.raw;

                    DebugLog.b();
                    // A successful response with a null body falls through to handleErrorAuth with
                    // the success code, for example 200.
                    if(r.isSuccessful()){
                        LiveUpcomingRecordedResponse recordModel = response.body;
                        if (recordModel != null) {
                            recordModel.getMessage();
                            DebugLog.b();
                            specialClassListener.setHorizontalSpecialClassVideos(recordModel.getData());
                            return;
                        }
                    }
                    // Unlike getSpecialClassVideos, this list routes errors through
                    // handleErrorAuth.
                    handleErrorAuth(specialClassListener,r.code);
                }
            });
        } else specialClassListener.loadingData(false);
    }

    /**
     * Same flow as the horizontal fetch, but it uses LiveUpcomingResponse and
     * setSpecialClassVideos.
     */
    public void getSpecialClassVideos(String courseid, LiveClassListener specialClassListener) {
        params.put("start", "-1");
        params.put("courseid", courseid);
        if (AppUtils.isOnline(getApplication())) {
            specialClassListener.loadingData(true);
            api.getSpecialClassVideos(params).enqueue(new ApiCallback<LiveUpcomingResponse>() {

                @Override
                public void onFailure(@NonNull ApiCall<LiveUpcomingResponse> call, @NonNull Throwable t) {
                    specialClassListener.loadingData(false);
                }

                @Override
                public void onResponse(@NonNull ApiCall<LiveUpcomingResponse> call, @NonNull ApiResponse<LiveUpcomingResponse> response) {
                    RawResponse r=response.raw;
                    if(r.isSuccessful()){
                        LiveUpcomingResponse recordModel = response.body;
                        if (recordModel != null) {
                            recordModel.getMessage();
                            DebugLog.b();
                            specialClassListener.setSpecialClassVideos(recordModel.getData());
                            return;
                        }
                    }
                    // Errors for this list go to handleError, not handleErrorAuth; a null body on
                    // a 200 response also lands here with code 200.
                    handleError(specialClassListener,r.code);
                }
            });
        } else specialClassListener.loadingData(false);
    }

    /**
     * The model is serialized with Gson and stored through AppUtils, so any reader must
     * deserialize the string back into AllRecordModel.
     */
    public void setSelectedRecordVideo(AllRecordModel selectedRecordVideo) {
        String s= new Gson().toJson(selectedRecordVideo);
        AppUtils.setSelectedRecordVideo(getApplication(),s);
    }
}
