/*
 * Loads a course's live and upcoming classes and its earlier live videos from the network,
 * reporting through LiveUpcomingListener, and stores the user's chosen live or recorded video. The
 * two live-list requests clear and refill the inherited params map. They pick one of two endpoints
 * by AppUtils.isCustomApiEnabled(). Offline, failed or unsuccessful requests end in noData(true);
 * a success sends noData(false) and then setLiveModel. Earlier live videos use their own map and
 * report errors through handleError rather than noData, except when offline. checkBlockList reads
 * a blocked-app list from preferences and reports it only when there is something to show.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.BlockedAppModel;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PreviousLiveVideoResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import checks.BlockedAppsCheck;

import java.lang.reflect.Type;
import java.util.ArrayList;

import screencallbacks.BaseScreenCallback;
import listeners.LiveUpcomingListener;

import androidx.collection.ArrayMap;

import network.ApiResponse;
import network.ApiCall;
import network.ApiCallback;

public class LiveUpcomingViewModel extends CustomViewModel {
    private static final String TAG = "LiveUpcomingViewModel";

    public LiveUpcomingViewModel(Application application) {
        super(application);

    }

    /**
     * Reports nothing when no list is stored, when the stored list is empty, or when
     * BlockedAppsCheck builds an empty message. Otherwise the message goes to checkResult under
     * the title "Blocked Apps". A missing preference gives null from Gson, and the null check
     * turns that into an empty list, so the size test needs no separate guard.
     */
    public void checkBlockList(BaseScreenCallback blockListListener) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // BlockedAppModel objects rather than untyped maps.
        Type blockedAppListType = new TypeToken<ArrayList<BlockedAppModel>>() {
        }.getType();
        Gson gson = new Gson();
        ArrayList<BlockedAppModel> blockedAppList = gson.fromJson(getSharedPreferences().getString("BLOCKED_APP_LIST", null), blockedAppListType);

        if (blockedAppList == null) {
            blockedAppList = new ArrayList<>();
        }

        if (blockedAppList.size() > 0) {
            String blocks = BlockedAppsCheck.buildBlockedAppsMessage(getApplication(), blockedAppList);
            if (!blocks.isEmpty()) {
                blockListListener.checkResult("Blocked Apps", blocks, 0, "");
            }
        }

    }

    /**
     * Serializes the whole model to JSON. The key is fixed, so each call overwrites the previously
     * selected live video.
     */
    public void setSelectedLiveVideoModel(LiveVideoModel liveVideoModel) {
        Gson gson = new Gson();
        String selectedLiveModelJson = gson.toJson(liveVideoModel);
        getEditor().putString("SELECTED_LIVE_VIDEO_MODEL", selectedLiveModelJson);
        getEditor().commit();
    }

    /**
     * Unlike the live selection, the recorded video's JSON is handed to
     * AppUtils.saveSelectedRecord rather than written to preferences here.
     */
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        Gson gson = new Gson();
        String videoData = gson.toJson(allRecordModel);
        AppUtils.saveSelectedRecord(getApplication(), videoData);
    }

    public void getLiveUpcomingClass(String courseId, LiveUpcomingListener liveUpcomingListener) {
        // params is shared with getNewCourseLive, so clearing it first keeps that call's
        // live_status and course_id out of this request, which sends courseid instead.
        params.clear();
        params.put("start", "-1");
        params.put("courseid", courseId);
        if (isOnline()) {
            // With the custom API off, the fixed getLiveUpcoming call is used; otherwise the URL
            // is the configured base URL plus the live_upcoming_course_classv2 path. Both branches
            // report results the same way.
            if (!AppUtils.isCustomApiEnabled()) {
                getApi().getLiveUpcoming(params).enqueue(new ApiCallback<LiveUpcomingResponse>() {
                    @Override
                    public void onResponse(ApiCall<LiveUpcomingResponse> call, ApiResponse<LiveUpcomingResponse> response) {
                        // Both handleError and noData(true) run here, so the listener gets the
                        // status code and the empty state. The return keeps setLiveModel from
                        // reading a null body.
                        if (!response.raw.isSuccessful() || response.body == null) {
                            handleError(liveUpcomingListener, response.raw.code);
                            liveUpcomingListener.noData(true);
                            return;
                        }
                        // On success noData(false) always comes before setLiveModel.
                        liveUpcomingListener.noData(false);
                        liveUpcomingListener.setLiveModel(response.body.getData());
                    }

                    @Override
                    public void onFailure(ApiCall<LiveUpcomingResponse> call, Throwable t) {
                        // Transport failures only report noData(true); handleError is not called,
                        // unlike failures in getPreviousLiveVideos.
                        liveUpcomingListener.noData(true);
                    }
                });
                // Returning here keeps the custom-API request below from also being sent.
                return;
            }

            getApi().getLiveUpcomingV2(AppUtils.getApiConfig().getApiUrl() + "get/live_upcoming_course_classv2", params).enqueue(new ApiCallback<LiveUpcomingResponse>() {
                @Override
                public void onResponse(ApiCall<LiveUpcomingResponse> call, ApiResponse<LiveUpcomingResponse> response) {
                    if (!response.raw.isSuccessful() || response.body == null) {
                        handleError(liveUpcomingListener, response.raw.code);
                        liveUpcomingListener.noData(true);
                        return;
                    }
                    liveUpcomingListener.noData(false);
                    liveUpcomingListener.setLiveModel(response.body.getData());
                }

                @Override
                public void onFailure(ApiCall<LiveUpcomingResponse> call, Throwable t) {
                    liveUpcomingListener.noData(true);
                }
            });
        } else {
            liveUpcomingListener.noData(true);
        }

    }

    /**
     * Same flow as getLiveUpcomingClass, but it filters by live_status "1,2" and sends the course
     * as course_id. The custom-API branch posts to course_contents_by_live_status under the
     * configured base URL.
     */
    public void getNewCourseLive(String courseId, LiveUpcomingListener liveUpcomingListener) {
        params.clear();
        params.put("start", "-1");
        params.put("course_id", courseId);
        params.put("live_status", "1,2");
        if (isOnline()) {
            if (!AppUtils.isCustomApiEnabled()) {
                getApi().getNewCourseLive(params).enqueue(new ApiCallback<LiveUpcomingResponse>() {
                    @Override
                    public void onResponse(ApiCall<LiveUpcomingResponse> call, ApiResponse<LiveUpcomingResponse> response) {
                        if (!response.raw.isSuccessful() || response.body == null) {
                            handleError(liveUpcomingListener, response.raw.code);
                            liveUpcomingListener.noData(true);
                            return;
                        }
                        liveUpcomingListener.noData(false);
                        liveUpcomingListener.setLiveModel(response.body.getData());
                    }

                    @Override
                    public void onFailure(ApiCall<LiveUpcomingResponse> call, Throwable t) {
                        liveUpcomingListener.noData(true);
                    }
                });
                return;
            }

            getApi().getCourseContentsByLiveStatus(AppUtils.getApiConfig().getApiUrl() + "get/course_contents_by_live_status", params).enqueue(new ApiCallback<LiveUpcomingResponse>() {
                @Override
                public void onResponse(ApiCall<LiveUpcomingResponse> call, ApiResponse<LiveUpcomingResponse> response) {
                    if (!response.raw.isSuccessful() || response.body == null) {
                        handleError(liveUpcomingListener, response.raw.code);
                        liveUpcomingListener.noData(true);
                        return;
                    }
                    liveUpcomingListener.noData(false);
                    liveUpcomingListener.setLiveModel(response.body.getData());
                }

                @Override
                public void onFailure(ApiCall<LiveUpcomingResponse> call, Throwable t) {
                    liveUpcomingListener.noData(true);
                }
            });

        } else {
            liveUpcomingListener.noData(true);
        }

    }

    /**
     * Builds its own map instead of using params, so it does not clear another request's
     * arguments. index is sent as start for paging, and folderWiseInterface becomes "1" or "0".
     * Errors skip noData: an unsuccessful response passes its code to handleError and a transport
     * failure passes 500. Only the offline case reports noData(true).
     */
    public void getPreviousLiveVideos(String courseId, boolean folderWiseInterface, LiveUpcomingListener liveUpcomingListener, String index) {
        ArrayMap messageDataMap = new ArrayMap(0);
        messageDataMap.put("course_id", courseId);
        messageDataMap.put("folder_wise_course", folderWiseInterface ? "1" : "0");
        messageDataMap.put("userid", getLoginManager().getUserId());
        messageDataMap.put("start", index);
        if (isOnline()) {
            getApi().getPreviousLiveVideos(messageDataMap).enqueue(new ApiCallback<PreviousLiveVideoResponseModel>() {
                @Override
                public void onResponse(ApiCall<PreviousLiveVideoResponseModel> call, ApiResponse<PreviousLiveVideoResponseModel> response) {
                    if (!response.raw.isSuccessful() || response.body == null) {
                        handleError(liveUpcomingListener, response.raw.code);
                        return;
                    }
                    // On success only setPreviousLive is called; noData(false) is not sent.
                    liveUpcomingListener.setPreviousLive(response.body.getData());
                }

                @Override
                public void onFailure(ApiCall<PreviousLiveVideoResponseModel> call, Throwable t) {
                    handleError(liveUpcomingListener, 500);
                }
            });
        } else {
            liveUpcomingListener.noData(true);
        }

    }
}
