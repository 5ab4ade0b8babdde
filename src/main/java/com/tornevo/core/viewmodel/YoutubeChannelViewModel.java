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

import q1.DataListener;

import t1.ApiService;

import t1.ApiClient2;

import v6.S_2;
import v6.c_2;
import v6.f_2;

import B6.DebugLog;

import i1.BuildFlags;

public class YoutubeChannelViewModel extends CustomViewModel {

    /**
     * The key comes from BuildFlags and is read once, when the view model is created.
     */
    private String YOUTUBE_API = BuildFlags.youtubeApiKey;
    /**
     * Never read or written here; paging state lives in BuildFlags.youtubeNextPageToken instead.
     */
    private String nextPageToken;
    private ApiService api;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private Type type;

    public YoutubeChannelViewModel(@NonNull Application application) {
        super(application);
        // Touches the ApiClient2 singleton before its static retrofit field is read on the next
        // line.
        ApiClient2.getInstance().getClass();
        api = (ApiService) ApiClient2.retrofit.b(ApiService.class);

        sharedPreferences = AppUtils.getPreferences(application);
        editor = sharedPreferences.edit();

        // Captured once and reused by every cached-response read.
        type = new TypeToken<YoutubeDataApiModel>() {
        }.getType();
    }

    /**
     * Returns the last cached first page, or null when nothing has been stored under
     * YOUTUBE_RESPONSE yet.
     */
    public YoutubeDataApiModel getFromSharedPreferences() {
        return new Gson().fromJson(sharedPreferences.getString("YOUTUBE_RESPONSE", null),
                type);
    }

    /**
     * Loads the next page of 50 videos, newest first, using the token left by the previous load. A
     * null token means there are no more pages, so the listener gets null.
     */
    public void getNextYoutubeVideos(DataListener dataListener) {
        if (BuildFlags.youtubeNextPageToken != null) {
            api.getYoutubeVideosPage("snippet,id", YOUTUBE_API, "YOUR_YOUTUBE_CHANNEL_ID", "date", BuildFlags.youtubeNextPageToken, 50).M0(new f_2<YoutubeDataApiModel>() {
                @Override
                public void onFailure(c_2<YoutubeDataApiModel> youtubeChannelVideoPageInfoModelApiCall, Throwable throwable) { }

                @Override
                public void onResponse(c_2<YoutubeDataApiModel> youtubeChannelVideoPageInfoModelApiCall, S_2<YoutubeDataApiModel> youtubeChannelVideoPageInfoModelApiResponse) {

                    // Only a successful response with a body advances the shared page token.
                    if (youtubeChannelVideoPageInfoModelApiResponse.a.c() && youtubeChannelVideoPageInfoModelApiResponse.b != null) {
                        YoutubeDataApiModel model = (YoutubeDataApiModel) youtubeChannelVideoPageInfoModelApiResponse.b;
                        BuildFlags.youtubeNextPageToken = model.getNextPageToken();
                        DebugLog.log();
                        dataListener.setData(model);
                    } else {
                        // A 403 and a 400 are shown as toasts only; the listener is not told about
                        // them. Any other status goes to handleErrorAuth.
                        if (youtubeChannelVideoPageInfoModelApiResponse.a.d == 403) {
                            Toast.makeText(getApplication(), "Error in response - " + youtubeChannelVideoPageInfoModelApiResponse.a.d, Toast.LENGTH_SHORT).show();
                        } else if (youtubeChannelVideoPageInfoModelApiResponse.a.d == 400) {
                            Toast.makeText(getApplication(), "Invalid Channel ID" + youtubeChannelVideoPageInfoModelApiResponse.a.d, Toast.LENGTH_SHORT).show();
                        } else {
                            handleErrorAuth(dataListener, youtubeChannelVideoPageInfoModelApiResponse.a.d);
                        }
                    }
                }
            });
        } else {
            dataListener.setData(null);
        }
    }

    /**
     * Fetches the first page and caches it, but only when the channel reports at least one result,
     * so an empty reply never overwrites an older cache.
     */
    public void getYoutubeVideos() {
        api.getYoutubeVideos("snippet,id", YOUTUBE_API, "YOUR_YOUTUBE_CHANNEL_ID", "date", 50).M0(new f_2<YoutubeDataApiModel>() {
            @Override
            public void onFailure(c_2<YoutubeDataApiModel> youtubeChannelVideoPageInfoModelApiCall, Throwable throwable) { }

            @Override
            public void onResponse(c_2<YoutubeDataApiModel> youtubeChannelVideoPageInfoModelApiCall, S_2<YoutubeDataApiModel> youtubeChannelVideoPageInfoModelApiResponse) {
                // Read from the raw response but never used afterwards.
                String url = ((z5.q_2) youtubeChannelVideoPageInfoModelApiResponse.a.a.f).j;
                if (youtubeChannelVideoPageInfoModelApiResponse.a.c() && youtubeChannelVideoPageInfoModelApiResponse.b != null) {
                    YoutubeDataApiModel model = (YoutubeDataApiModel) youtubeChannelVideoPageInfoModelApiResponse.b;
                    if (model.getYoutubeChannelVideoPageInfoModel().getTotalResults() > 0) {
                        editor.putString("YOUTUBE_RESPONSE", new Gson().toJson(youtubeChannelVideoPageInfoModelApiResponse.b));
                        // commit writes synchronously, so the cache is on disk before the page
                        // token is updated.
                        editor.commit();
                        BuildFlags.youtubeNextPageToken = model.getNextPageToken();
                        DebugLog.log();
                    }
                }
            }
        });
    }
}
