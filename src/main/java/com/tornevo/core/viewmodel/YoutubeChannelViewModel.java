/*
 * Fetches a channel's videos from the YouTube Data API through ApiService, caches the first page
 * as JSON in shared preferences, and pages forward on request. getYoutubeVideos must succeed with
 * a non-empty page before getNextYoutubeVideos can load anything, because both use the static
 * BuildFlags.youtubeNextPageToken. The first call sets that token, and each later page replaces
 * it. getFromSharedPreferences reads back the cached first page.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import screencallbacks.DataListener;

import network.ApiService;

import network.YoutubeApiClient;

import network.ApiResponse;
import network.ApiCall;
import network.ApiCallback;

import logging.DebugLog;

import flags.BuildFlags;

public class YoutubeChannelViewModel extends CustomViewModel {

    /**
     * API key sent with every request, read once from BuildFlags when the instance is built.
     */
    private String YOUTUBE_API = BuildFlags.youtubeApiKey;
    private String nextPageToken;
    private ApiService api;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Gson target type for the cached JSON, built once here so that each read reuses it.
     */
    private Type type;

    public YoutubeChannelViewModel(@NonNull Application application) {
        super(application);
        // Touches the YoutubeApiClient singleton before its static retrofit field is read on the next
        // line.
        YoutubeApiClient.getInstance().getClass();
        api = (ApiService) YoutubeApiClient.retrofit.create(ApiService.class);

        // The editor lives as long as the instance and is shared by every cache write in
        // getYoutubeVideos.
        sharedPreferences = AppUtils.getPreferences(application);
        editor = sharedPreferences.edit();

        type = new TypeToken<YoutubeDataApiModel>() {
        }.getType();
    }

    /**
     * Returns the last cached first page, or null when nothing was cached, since getString falls
     * back to null and Gson maps a null string to null.
     */
    public YoutubeDataApiModel getFromSharedPreferences() {
        return new Gson().fromJson(sharedPreferences.getString("YOUTUBE_RESPONSE", null),
                type);
    }

    public void getNextYoutubeVideos(DataListener dataListener) {
        // A null token means the first page was never loaded or the previous page gave no next
        // token, so the listener gets null at once and no request is made.
        if (BuildFlags.youtubeNextPageToken != null) {
            api.getYoutubeVideosPage("snippet,id", YOUTUBE_API, "YOUR_YOUTUBE_CHANNEL_ID", "date", BuildFlags.youtubeNextPageToken, 50).enqueue(new ApiCallback<YoutubeDataApiModel>() {
                @Override
                public void onFailure(ApiCall<YoutubeDataApiModel> youtubeChannelVideoPageInfoModelApiCall, Throwable throwable) {
                    dataListener.setData(null);
                }

                @Override
                public void onResponse(ApiCall<YoutubeDataApiModel> youtubeChannelVideoPageInfoModelApiCall, ApiResponse<YoutubeDataApiModel> youtubeChannelVideoPageInfoModelApiResponse) {

                    if (youtubeChannelVideoPageInfoModelApiResponse.raw.isSuccessful() && youtubeChannelVideoPageInfoModelApiResponse.body != null) {
                        YoutubeDataApiModel model = (YoutubeDataApiModel) youtubeChannelVideoPageInfoModelApiResponse.body;
                        // The shared token is advanced before the listener is notified, so a
                        // follow-up request made from setData fetches the page after this one.
                        BuildFlags.youtubeNextPageToken = model.getNextPageToken();
                        DebugLog.log();
                        dataListener.setData(model);
                    } else {
                        // Codes 403 and 400 only show a toast and make no listener call, while any
                        // other code goes to handleErrorAuth with the listener.
                        if (youtubeChannelVideoPageInfoModelApiResponse.raw.code == 403) {
                            Toast.makeText(getApplication(), "Error in response - " + youtubeChannelVideoPageInfoModelApiResponse.raw.code, Toast.LENGTH_SHORT).show();
                        } else if (youtubeChannelVideoPageInfoModelApiResponse.raw.code == 400) {
                            Toast.makeText(getApplication(), "Invalid Channel ID" + youtubeChannelVideoPageInfoModelApiResponse.raw.code, Toast.LENGTH_SHORT).show();
                        } else {
                            handleErrorAuth(dataListener, youtubeChannelVideoPageInfoModelApiResponse.raw.code);
                        }
                    }
                }
            });
        } else {
            dataListener.setData(null);
        }
    }

    public void getYoutubeVideos() {
        // Requests the first page without a page token, and no listener is involved. Transport
        // failures leave the cache and token unchanged.
        api.getYoutubeVideos("snippet,id", YOUTUBE_API, "YOUR_YOUTUBE_CHANNEL_ID", "date", 50).enqueue(new ApiCallback<YoutubeDataApiModel>() {
            @Override
            public void onFailure(ApiCall<YoutubeDataApiModel> youtubeChannelVideoPageInfoModelApiCall, Throwable throwable) { }

            @Override
            public void onResponse(ApiCall<YoutubeDataApiModel> youtubeChannelVideoPageInfoModelApiCall, ApiResponse<YoutubeDataApiModel> youtubeChannelVideoPageInfoModelApiResponse) {
                String url = youtubeChannelVideoPageInfoModelApiResponse.raw.url;
                if (youtubeChannelVideoPageInfoModelApiResponse.raw.isSuccessful() && youtubeChannelVideoPageInfoModelApiResponse.body != null) {
                    YoutubeDataApiModel model = (YoutubeDataApiModel) youtubeChannelVideoPageInfoModelApiResponse.body;
                    // Only a page reporting more than zero results overwrites the cache and token,
                    // so an empty response keeps the previous cache. commit writes synchronously
                    // before the token changes.
                    if (model.getYoutubeChannelVideoPageInfoModel().getTotalResults() > 0) {
                        editor.putString("YOUTUBE_RESPONSE", new Gson().toJson(youtubeChannelVideoPageInfoModelApiResponse.body));
                        editor.commit();
                        BuildFlags.youtubeNextPageToken = model.getNextPageToken();
                        DebugLog.log();
                    }
                }
            }
        });
    }
}
