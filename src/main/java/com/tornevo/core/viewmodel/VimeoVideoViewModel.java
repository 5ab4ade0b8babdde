/*
 * Each overload builds an ApiService on the model's own file link through
 * MultiPurposeFragmentHelper.createRetrofitService, enqueues getVideoRequest, and handles the
 * reply in the callback. A usable reply goes to the listener or, for free classes, straight into
 * an ExoLiveActivity launch. Offline, transport and HTTP errors all go to the inherited
 * handleError with a numeric code. No state is kept between calls, so each request stands alone
 * and the overloads can be called in any order.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;
import android.content.Intent;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.fragment.FreeCoursesFragment3;
import com.tornevo.core.fragment.MultiPurposeFragmentHelper;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.model.VimeoVideoRequestResponse;
import com.tornevo.core.utils.AppUtils;

import com.tornevo.core.databinding.ImageCardBinding;

import screencallbacks.FreeClassLinksListener;
import screencallbacks.VimeoLinksCallback;
import listeners.YoutubeVideoLinksListener;

import network.ApiService;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Fetches a video's request/config JSON from its own file link and turns it into playable links
 * for three kinds of callers.
 */
public class VimeoVideoViewModel extends CustomViewModel {
    public VimeoVideoViewModel(Application application) {
        super(application);
    }

    /**
     * Offline reports 1001, a transport failure 500, and a non-2xx response its own code. A 2xx
     * response with no progressive files reports 404.
     */
    public void fetchVideoLinks(FreeClassLinksListener listener, FreeClassModel freeClassModel) {
        DebugLog.debug();
        if (!AppUtils.isNetworkConnected(getApplication())) {
            handleError(listener, 1001);
            // Returning here keeps an offline call from enqueuing any request, so the listener
            // hears only the 1001 error.
            return;
        }
        ((ApiService) ((retrofit2.Retrofit) MultiPurposeFragmentHelper.createRetrofitService(freeClassModel.getFile_link()).target).create(ApiService.class)).getVideoRequest().enqueue(new ApiCallback<>() {

            @Override
            public void onResponse(ApiCall<VimeoVideoRequestResponse> call, ApiResponse<VimeoVideoRequestResponse> response) {
                DebugLog.debug();
                // model.getRequest() and getFiles() are read without null checks, so a 2xx reply
                // must carry both; only the progressive list and the HLS chain are checked for
                // null.
                if (response.raw.isSuccessful() && response.raw.code < 300) {
                    VimeoVideoRequestResponse model = response.body;
                    // A non-empty progressive list and the HLS CDN entry this overload plays are
                    // both required. A response with HLS but no progressive files is treated as 404.
                    if (!AppUtils.isNullOrEmpty(model.getRequest().getFiles().getProgressive())
                            && model.getRequest().getFiles().getHls() != null
                            && model.getRequest().getFiles().getHls().getCdns() != null
                            && model.getRequest().getFiles().getHls().getCdns().getAkfireInterconnectQuic() != null) {
                        DebugLog.debug();
                        Request request = model.getRequest();
                        // The listener must be a FreeCoursesFragment3; any other
                        // FreeClassLinksListener throws ClassCastException here.
                        FreeCoursesFragment3 fragment = (FreeCoursesFragment3) listener;
                        // The launch uses the fragment's activity field as the context, so that
                        // field must be set by the time the reply arrives.
                        Intent intent = new Intent(fragment.activity, ExoLiveActivity.class);
                        // The player gets the HLS CDN URL, not any progressive file, even though a
                        // non-empty progressive list was required above.
                        intent.putExtra("url", request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
                        intent.putExtra("title", freeClassModel.getTitle());
                        // The premiere flag, id and thumbnail come from the free-class model, and
                        // its id doubles as the chat ID.
                        intent.putExtra("isPremiere", freeClassModel.getIsPremiere());
                        intent.putExtra("chatID", freeClassModel.getId());
                        intent.putExtra("image", freeClassModel.getThumbnail());
                        // "-1" for chat status and quiz id is what this launch passes to
                        // ExoLiveActivity for a free class.
                        intent.putExtra("chat_status", "-1");
                        intent.putExtra("live_quiz_id", "-1");
                        // Success starts the activity instead of calling the listener back, so
                        // this listener only ever receives errors.
                        fragment.activity.startActivity(intent);
                    } else {
                        handleError(listener, 404);
                    }
                } else {
                    // The HTTP code is forwarded as is; for example, a 403 reply reaches
                    // handleError as 403.
                    handleError(listener, response.raw.code);
                }
            }

            @Override
            public void onFailure(ApiCall<VimeoVideoRequestResponse> call, Throwable throwable) {
                throwable.getMessage();
                DebugLog.debug();
                // Every transport failure maps to 500, whatever the throwable was.
                handleError(listener, 500);
            }
        });
    }

    /**
     * Same flow and error codes as the free-class overload. isLive chooses whether the listener
     * receives the whole Request or only its progressive files.
     */
    public void fetchVideoLinks(VimeoLinksCallback listener, AllRecordModel recordModel, boolean isLive) {
        DebugLog.debug();
        if (!AppUtils.isNetworkConnected(getApplication())) {
            handleError(listener, 1001);
            // Same offline guard as the free-class overload: the listener gets 1001 and nothing is
            // enqueued.
            return;
        }
        ((ApiService) ((retrofit2.Retrofit) MultiPurposeFragmentHelper.createRetrofitService(recordModel.getFileLink()).target).create(ApiService.class)).getVideoRequest().enqueue(new ApiCallback<>() {

            @Override
            public void onResponse(ApiCall<VimeoVideoRequestResponse> call, ApiResponse<VimeoVideoRequestResponse> response) {
                DebugLog.debug();
                if (response.raw.isSuccessful() && response.raw.code < 300) {
                    VimeoVideoRequestResponse model = response.body;
                    // Only the progressive list is required here, unlike the free-class overload,
                    // which also needs the HLS CDN entry.
                    if (!AppUtils.isNullOrEmpty(model.getRequest().getFiles().getProgressive())) {
                        DebugLog.debug();
                        if (isLive) {
                            // Live callers get the whole Request, which still holds the HLS entry
                            // under getFiles().getHls().
                            listener.setVideoLinks(recordModel, model.getRequest());
                        } else {
                            // Recorded callers get only the progressive list, already known to be
                            // non-empty.
                            listener.setVideoLinks(recordModel, model.getRequest().getFiles().getProgressive());
                        }
                    } else {
                        handleError(listener, 404);
                    }
                } else {
                    // Non-2xx HTTP codes reach the listener's error path unchanged.
                    handleError(listener, response.raw.code);
                }
            }

            @Override
            public void onFailure(ApiCall<VimeoVideoRequestResponse> call, Throwable throwable) {
                throwable.getMessage();
                DebugLog.debug();
                handleError(listener, 500);
            }
        });
    }

    /**
     * Same flow and error codes, returning the progressive files for a record of the YouTube-class
     * model.
     */
    public void fetchVideoLinks(YoutubeVideoLinksListener listener, AllRecordYoutubeClassModel youtubeModel) {
        DebugLog.debug();
        if (!AppUtils.isNetworkConnected(getApplication())) {
            handleError(listener, 1001);
            // Offline again yields 1001 with no request built.
            return;
        }
        ((ApiService) ((retrofit2.Retrofit) MultiPurposeFragmentHelper.createRetrofitService(youtubeModel.getFile_link()).target).create(ApiService.class)).getVideoRequest().enqueue(new ApiCallback<>() {
            @Override
            public void onResponse(ApiCall<VimeoVideoRequestResponse> call, ApiResponse<VimeoVideoRequestResponse> response) {
                DebugLog.debug();
                if (response.raw.isSuccessful() && response.raw.code < 300) {
                    VimeoVideoRequestResponse model = response.body;
                    // As in the recorded overload, only a non-empty progressive list is needed;
                    // the HLS entry is neither checked nor passed on.
                    if (!AppUtils.isNullOrEmpty(model.getRequest().getFiles().getProgressive())) {
                        DebugLog.debug();
                        listener.setVideoLinks(youtubeModel, model.getRequest().getFiles().getProgressive());
                    } else {
                        handleError(listener, 404);
                    }
                } else {
                    // Non-2xx codes pass through unchanged, as in the other overloads.
                    handleError(listener, response.raw.code);
                }
            }


            @Override
            public void onFailure(ApiCall<VimeoVideoRequestResponse> call, Throwable throwable) {
                throwable.getMessage();
                DebugLog.debug();
                // Transport failures again collapse to 500.
                handleError(listener, 500);
            }
        });
    }
}
