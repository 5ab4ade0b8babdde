/*
 * Tracks a live video's status through Firebase and fetches the settings needed to play it.
 * fetchStatus keeps a value listener on videoStatus/<videoId> and forwards each non-null value, as
 * a string, to isLive. removeVideoStatusListener detaches it using the same video id.
 * getLinkedFirebaseUrl and getVideoQualities call the API and take the linked-course path when
 * AppUtils reports a linked course. They pass results to the listener or HTTP error codes to
 * handleErrorAuth, and ignore transport failures.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;
import android.util.ArrayMap;

import com.tornevo.core.model.FirebaseModelResponce;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

import screencallbacks.LiveStreamingListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import network.RawResponse;

public class LiveStreamingViewModel extends CustomViewModel {

    private final FirebaseDatabase firebaseDatabase;
    private final DatabaseReference databaseReference;
    /**
     * Only the latest listener from fetchStatus is kept for removal.
     */
    private ValueEventListener valueEventListener;

    public LiveStreamingViewModel(Application applicationName) {
        super(applicationName);
        firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReference = firebaseDatabase.getReference();

    }

    public void fetchStatus(LiveStreamingListener liveStreamingListener, String videoId) {
        DebugLog.log();
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                DebugLog.log();
                // A null value, such as a node that does not exist, is ignored, so the listener
                // keeps whatever status it last received.
                if (snapshot.getValue() == null) {
                    DebugLog.log();
                    return;
                }

                snapshot.getValue().toString();
                DebugLog.log();
                // The value is turned into a string, so a stored boolean true arrives as "true".
                liveStreamingListener.isLive(snapshot.getValue().toString());
            }

            @Override
            public void onCancelled(DatabaseError error) {
                error.toString();
                DebugLog.log();
            }
        };
        // Fires now with the current status and again on every change until removed.
        databaseReference.child("videoStatus").child(videoId).addValueEventListener(valueEventListener);
    }

    public void removeVideoStatusListener(String videoId) {
        if (valueEventListener != null)
            databaseReference.child("videoStatus").child(videoId).removeEventListener(valueEventListener);
    }

    public void getLinkedFirebaseUrl(LiveStreamingListener liveStreamingListener) {
        // Without a linked course nothing is requested and the listener is never called.
        if (AppUtils.hasLinkedCourse()) {
            ArrayMap<String, String> map = new ArrayMap<>();
            URL aURL = null;
            try {
                // A malformed linked-course API URL is rethrown unchecked to the caller instead of
                // reaching the listener.
                aURL = new URL(AppUtils.getLinkedCourse().getApiUrl());
            } catch (MalformedURLException e) {
                throw new RuntimeException(e);
            }
            // Only the host part of the linked API URL is sent; the scheme, port and path are
            // dropped.
            map.put("client_api_url", aURL.getHost());
            map.put("linked_course_id", AppUtils.getLinkedCourse().getId());
            getApi().getLinkedFirebase(map).enqueue(new ApiCallback<FirebaseModelResponce>() {
                @Override
                public void onFailure(ApiCall<FirebaseModelResponce> apiCall, Throwable throwable) {
                }

                @Override
                public void onResponse(ApiCall<FirebaseModelResponce> apiCall, ApiResponse<FirebaseModelResponce> apiResponse) {
                    Objects.toString(apiResponse.body);
                    DebugLog.log();

                    RawResponse response = apiResponse.raw;
                    if (response.isSuccessful()) {
                        // The body is passed on as-is, so a successful response without a body
                        // gives setFirebase a null.
                        liveStreamingListener.setFirebase(apiResponse.body);
                    } else {
                        handleErrorAuth(liveStreamingListener, response.code);
                    }
                }
            });
        }
    }

    public void getVideoQualities(String videoId, LiveStreamingListener liveStreamingListener) {
        if (AppUtils.hasLinkedCourse()) {
            // The endpoint is the linked course's API URL with a fixed path appended, so that URL
            // must end with a slash for the two to join into a valid path.
            getApi().getVideoQualities(AppUtils.getLinkedCourse().getApiUrl() + "get/video_qualities_live_video", videoId).enqueue(new ApiCallback<QualityResponseModel>() {
                @Override
                public void onFailure(ApiCall<QualityResponseModel> apiCall, Throwable throwable) {
                }

                @Override
                public void onResponse(ApiCall<QualityResponseModel> apiCall, ApiResponse<QualityResponseModel> apiResponse) {
                    Objects.toString(apiResponse.body);
                    DebugLog.log();

                    RawResponse response = apiResponse.raw;
                    if (response.isSuccessful()) {
                        // A successful response must carry a body here, because getData is called
                        // on it without a null check.
                        liveStreamingListener.setQuality(apiResponse.body.getData());
                    } else {
                        handleErrorAuth(liveStreamingListener, response.code);
                    }
                }
            });
        } else {
            // Without a linked course, the app's own live-video endpoint is queried by video id
            // instead.
            getApi().getLiveVideoQualities(videoId).enqueue(new ApiCallback<QualityResponseModel>() {
                @Override
                public void onFailure(ApiCall<QualityResponseModel> apiCall, Throwable throwable) {
                }

                @Override
                public void onResponse(ApiCall<QualityResponseModel> apiCall, ApiResponse<QualityResponseModel> apiResponse) {
                    Objects.toString(apiResponse.body);
                    DebugLog.log();

                    RawResponse response = apiResponse.raw;
                    if (response.isSuccessful()) {
                        liveStreamingListener.setQuality(apiResponse.body.getData());
                    } else {
                        handleErrorAuth(liveStreamingListener, response.code);
                    }
                }
            });
        }
    }
}
