/*
 * Fetches the audio list from the API and delivers it to an AudioListener, reporting failures
 * through handleError: 1001 offline, 500 on transport failure and the HTTP code for any
 * unsuccessful or 3xx-or-above response. It also saves a chosen record as Gson JSON through
 * AppUtils for later use.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import listener.AudioListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import network.RawResponse;

public class AudioViewModel extends CustomViewModel {
    public AudioViewModel(Application application) {
        super(application);
    }

    public void fetchAudioList(AudioListener audioListener) {
        DebugLog.log();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // The list request is always made with the argument -1.
            getApi().getAudioList(-1).enqueue(new ApiCallback<AudioResponseModel>() {
                @Override
                public void onFailure(ApiCall<AudioResponseModel> tApiCall, Throwable th) {
                    AudioViewModel.this.handleError(audioListener, 500);
                }

                @Override
                public void onResponse(ApiCall<AudioResponseModel> tApiCall, ApiResponse<AudioResponseModel> tApiResponse) {
                    RawResponse rawResponse = tApiResponse.raw;
                    DebugLog.log();
                    RawResponse rawResponse2 = tApiResponse.raw;
                    if (!rawResponse2.isSuccessful() || rawResponse2.code >= 300) {
                        AudioViewModel.this.handleError(audioListener, rawResponse2.code);
                        return;
                    }
                    AudioResponseModel audioResponseModel = (AudioResponseModel) tApiResponse.body;
                    if (audioResponseModel != null) {
                        DebugLog.log();
                        // The list reaches setView before the size check. An empty list is
                        // therefore delivered and then also reported as 404, while a null body
                        // triggers neither call.
                        audioListener.setView(audioResponseModel.getAudioList());
                        if (audioResponseModel.getAudioList().size() == 0) {
                            AudioViewModel.this.handleError(audioListener, 404);
                        }
                    }
                }
            });
            return;
        }
        handleError(audioListener, 1001);
    }

    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        // The record is stored as its Gson JSON form, replacing any previous selection.
        AppUtils.saveSelectedRecordVideo(getApplication(), new Gson().toJson((Object) allRecordModel));
    }
}
