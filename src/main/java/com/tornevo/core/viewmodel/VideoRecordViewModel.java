/*
 * Keeps the state and server calls behind the recorded-video screens: the selected record and
 * per-video resume positions are kept as Gson JSON in shared preferences, and the remaining
 * methods fetch HLS qualities, viewing permission, live-stream details, MPD/DRM links and video
 * details. Each network method checks connectivity first, then picks a linked-course endpoint
 * built from AppUtils.getLinkedCourse().getApiUrl() or the default API, and reports the result
 * through the screen callback passed in. Most results arrive asynchronously in enqueued
 * ApiCallback handlers, so callers get their data through listener methods, not return values.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;
import android.content.SharedPreferences;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.HlsConstants;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.MpdDrmLinksResponse;
import com.tornevo.core.model.PostWatchVideoResponse;
import com.tornevo.core.model.VideoDetailsResponseModel;
import com.tornevo.core.model.VideoRestrictionResponseModel;
import com.tornevo.core.model.liveVideoDetailsModel.LiveVideoDetailsResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import screencallbacks.BaseScreenCallback;
import screencallbacks.CommentsCallback;
import screencallbacks.HlsLinkCallback;
import screencallbacks.LiveVideoDetailsListener;
import screencallbacks.MpdDrmLinksListener;
import screencallbacks.VideoDetailsCallback;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import network.RawResponse;

public class VideoRecordViewModel extends CustomViewModel {
    public VideoRecordViewModel(Application application) {
        super(application);
    }

    /**
     * Reads back the record that setSelectedRecordVideo stored through AppUtils.
     */
    public AllRecordModel getSelectedRecordVideo() {
        return AppUtils.getSelectedRecord(getApplication());
    }

    /**
     * The whole model is turned into JSON with Gson, so the stored record is a snapshot at call
     * time; later changes to the object are not seen until this is called again.
     */
    public void setSelectedRecordVideo(AllRecordModel model) {
        String toJson = new Gson().toJson(model);
        AppUtils.saveSelectedRecord(getApplication(), toJson);
    }

    /**
     * The map is keyed by video id and holds resume positions. It is rebuilt from the JSON string
     * on every call and is never cached in a field.
     */
    public HashMap<String, Long> getVideoResumeTimeList() {
        Type type = new TypeToken<HashMap<String, Long>>() {
        }.getType();
        SharedPreferences preferences = getSharedPreferences();
        // With no key stored, json is null and Gson.fromJson returns null, which the next line
        // turns into an empty map.
        String json = preferences.getString("VIDEO_RESUME_TIME_LIST", null);
        HashMap<String, Long> map = new Gson().fromJson(json, type);
        return AppUtils.isMapEmpty(map) ? new HashMap<>() : map;
    }

    /**
     * A video with no saved entry resumes at 0.
     */
    public long findVideoResumeTime(String videoId) {
        Long time = getVideoResumeTimeList().get(videoId);
        return time == null ? 0 : time;
    }

    /**
     * Read-modify-write of the whole map: the stored JSON is parsed, one entry is added or
     * overwritten, and the full map is written back, so entries for other videos are kept.
     */
    public void setVideoResumeTime(String videoId, long time) {
        HashMap<String, Long> videoResumeTimeList = getVideoResumeTimeList();
        videoResumeTimeList.put(videoId, time);
        // commit() writes synchronously, so a later getVideoResumeTimeList call sees the new
        // value.
        getEditor().putString("VIDEO_RESUME_TIME_LIST", new Gson().toJson(videoResumeTimeList));
        getEditor().commit();
    }

    /**
     * Clears every key the editor from getEditor covers, which includes VIDEO_RESUME_TIME_LIST,
     * and commits right away.
     */
    public void clearData() {
        getEditor().clear();
        getEditor().commit();
    }

    /**
     * Offline, this returns without showing the dialog or calling the listener. Otherwise the wait
     * dialog is dismissed before every outcome, and showPopup is called once, with either the
     * quality list or null on a non-success status, failure or any parse exception.
     */
    public void getHlsLinks(String mediaId, HlsLinkCallback listener, BaseScreenCallback commonListener) {
        if (!AppUtils.isNetworkConnected(getApplication())) return;
        commonListener.showPleaseWaitDialog();
        // Linked courses hit the linked course's own base URL with the path appended. Otherwise
        // getHlsQualities on the default API is used, and its handler repeats the same parsing.
        if (AppUtils.isLinkedCourse()) {
            getApi().getLinkedHlsQualities(AppUtils.getLinkedCourse().getApiUrl() + "get/getHlsQualtiesFromMediaId", mediaId).enqueue(new ApiCallback<>() {
                @Override
                public void onResponse(ApiCall<CustomResponse> call, ApiResponse<CustomResponse> response) {
                    commonListener.dismissPleaseWaitDialog();
                    if (response.raw.isSuccessful()) {
                        try {
                            String m3u8String = response.body.getData();
                            ArrayList<String> resolutions = new ArrayList<>();
                            // Each comma-separated piece holding RESOLUTION yields the part after
                            // "x", the height. For example, "RESOLUTION=1280x720" splits to
                            // "1280x720" and then to "720".
                            String[] strArr = m3u8String.split(",");
                            for (String s : strArr) {
                                if (s.contains("RESOLUTION")) {
                                    resolutions.add(s.split("=")[1].split("x")[1]);
                                }
                            }
                            ArrayList<HlsQualityModel> qualities = new ArrayList<>();
                            // Stream URLs are paired with heights by position. An extra URL gets
                            // height 0 only when there is exactly one more URL than heights; other
                            // unmatched URLs are dropped.
                            ArrayList<String> urlList = AppUtils.parseStreamUrls(m3u8String);
                            for (int i = 0; i < urlList.size(); i++) {
                                if (i < resolutions.size())
                                    qualities.add(new HlsQualityModel(urlList.get(i), Integer.parseInt(resolutions.get(i))));
                                else if (urlList.size() - resolutions.size() == 1)
                                    qualities.add(new HlsQualityModel(urlList.get(i), 0));
                            }
                            // Sorting ascending puts a height-0 entry first. Because of that, the
                            // index used below for the rest starts at 1 instead of 0.
                            Collections.sort(qualities, Comparator.comparing(HlsQualityModel::getRes));
                            DebugLog.debug();
                            // Parsed heights are used only for ordering. Each non-zero entry is
                            // then replaced by the RESOLUTION_LIST value at its sorted index, so a
                            // list of 144, 240, 360 becomes positions 0, 1 and 2 of that list.
                            for (int i = 0; i < qualities.size(); i++) {
                                if (qualities.get(i).getRes() != 0) {
                                    qualities.get(i).setRes(HlsConstants.INSTANCE.getRESOLUTION_LIST().get(i));
                                }
                            }
                            // A height-0 entry takes one slot, which is why the padding below
                            // checks one size higher in that case.
                            boolean missingRes = false;
                            for (HlsQualityModel hlsQualityModel : qualities) {
                                if (hlsQualityModel.getRes() == 0) {
                                    missingRes = true;
                                    break;
                                }
                            }
                            // Fill the missing higher qualities with the highest available stream
                            if (!missingRes) {
                                // Worked example: three streams without a zero entry get 480 and
                                // 720 copies of the URL at index 2, giving five entries. Four
                                // streams get only a 720 copy. Other sizes are left as they are.
                                if (qualities.size() == 4) {
                                    qualities.add(new HlsQualityModel(qualities.get(3).getUrl(), 720));
                                } else if (qualities.size() == 3) {
                                    qualities.add(new HlsQualityModel(qualities.get(2).getUrl(), 480));
                                    qualities.add(new HlsQualityModel(qualities.get(2).getUrl(), 720));
                                }
                            } else if (qualities.size() == 5) {
                                qualities.add(new HlsQualityModel(qualities.get(4).getUrl(), 720));
                            } else if (qualities.size() == 4) {
                                qualities.add(new HlsQualityModel(qualities.get(3).getUrl(), 480));
                                qualities.add(new HlsQualityModel(qualities.get(3).getUrl(), 720));
                            }
                            // Reversed so the highest quality comes first in the popup and the
                            // height-0 entry, if any, comes last.
                            Collections.reverse(qualities);
                            DebugLog.debug();
                            listener.showPopup(qualities);
                        } catch (Exception e) {
                            // Any exception in parsing, such as a null body, a piece without "x",
                            // or a non-numeric height from Integer.parseInt, ends here with a null
                            // popup.
                            listener.showPopup(null);
                            e.printStackTrace();
                        }
                    } else listener.showPopup(null);
                }

                @Override
                public void onFailure(ApiCall<CustomResponse> call, Throwable throwable) {
                    commonListener.dismissPleaseWaitDialog();
                    listener.showPopup(null);
                    DebugLog.error();
                }
            });
        } else
            getApi().getHlsQualities(mediaId).enqueue(new ApiCallback<>() {
                @Override
                public void onResponse(ApiCall<CustomResponse> call, ApiResponse<CustomResponse> response) {
                    commonListener.dismissPleaseWaitDialog();
                    if (response.raw.isSuccessful()) {
                        try {

                            // Same parsing and padding as the linked-course handler, applied to
                            // the default endpoint's response.
                            String m3u8String = response.body.getData();
                            ArrayList<String> resolutions = new ArrayList<>();
                            String[] strArr = m3u8String.split(",");
                            for (String s : strArr) {
                                if (s.contains("RESOLUTION")) {
                                    resolutions.add(s.split("=")[1].split("x")[1]);
                                }
                            }
                            ArrayList<HlsQualityModel> qualities = new ArrayList<>();
                            ArrayList<String> urlList = AppUtils.parseStreamUrls(m3u8String);
                            for (int i = 0; i < urlList.size(); i++) {
                                if (i < resolutions.size())
                                    qualities.add(new HlsQualityModel(urlList.get(i), Integer.parseInt(resolutions.get(i))));
                                else if (urlList.size() - resolutions.size() == 1)
                                    qualities.add(new HlsQualityModel(urlList.get(i), 0));
                            }
                            Collections.sort(qualities, Comparator.comparing(HlsQualityModel::getRes));
                            DebugLog.debug();
                            for (int i = 0; i < qualities.size(); i++) {
                                if (qualities.get(i).getRes() != 0) {
                                    qualities.get(i).setRes(HlsConstants.INSTANCE.getRESOLUTION_LIST().get(i));
                                }
                            }
                            boolean missingRes = false;
                            for (HlsQualityModel hlsQualityModel : qualities) {
                                if (hlsQualityModel.getRes() == 0) {
                                    missingRes = true;
                                    break;
                                }
                            }
                            // Fill the missing higher qualities with the highest available stream
                            if (!missingRes) {
                                if (qualities.size() == 4) {
                                    qualities.add(new HlsQualityModel(qualities.get(3).getUrl(), 720));
                                } else if (qualities.size() == 3) {
                                    qualities.add(new HlsQualityModel(qualities.get(2).getUrl(), 480));
                                    qualities.add(new HlsQualityModel(qualities.get(2).getUrl(), 720));
                                }
                            } else if (qualities.size() == 5) {
                                qualities.add(new HlsQualityModel(qualities.get(4).getUrl(), 720));
                            } else if (qualities.size() == 4) {
                                qualities.add(new HlsQualityModel(qualities.get(3).getUrl(), 480));
                                qualities.add(new HlsQualityModel(qualities.get(3).getUrl(), 720));
                            }
                            Collections.reverse(qualities);
                            DebugLog.debug();
                            listener.showPopup(qualities);
                        } catch (Exception e) {
                            listener.showPopup(null);
                            e.printStackTrace();
                        }
                    } else listener.showPopup(null);
                }

                @Override
                public void onFailure(ApiCall<CustomResponse> call, Throwable throwable) {
                    commonListener.dismissPleaseWaitDialog();
                    listener.showPopup(null);
                    DebugLog.error();
                }
            });
    }


    /**
     * Offline, this returns without calling setPermission, so the listener only hears back after a
     * request is actually sent.
     */
    public void getVideoPermission(String subjectId, String videoId, int itemType, CommentsCallback listener, String recordType) {
        // A null recordType falls back to "2". Only "2" is then resolved from the tiles setting;
        // any other value is sent unchanged.
        if (recordType == null) recordType = "2";
        if (!isOnline()) {
            return;
        }
        if (recordType.equals("2"))
            if (AppUtils.isTilesEnabled(getTilesSharedPreferences())) recordType = "1";
            else recordType = "0";
        getApi().checkVideoRestriction(getLoginManager().getUserId(), subjectId, videoId, String.valueOf(itemType), recordType).enqueue(new ApiCallback<>() {
            @Override
            public void onResponse(ApiCall<VideoRestrictionResponseModel> call, ApiResponse<VideoRestrictionResponseModel> response) {
                // Permission requires both a successful response and exactly code 200. Every other
                // outcome, including network failure, reports false with an empty time and zero
                // views.
                if (response.raw.isSuccessful() && (response.raw.code == 200)) {
                    // Data can be null even on success. In that case access is still granted, with
                    // time left "" and 0 views left.
                    listener.setPermission(true, (response.body.getData() != null) ? response.body.getData().getTimeLeft() : "", (response.body.getData() != null) ? response.body.getData().getVideoViewsLeft() : 0);
                } else {
                    listener.setPermission(false, "", 0);
                }
            }

            @Override
            public void onFailure(ApiCall<VideoRestrictionResponseModel> call, Throwable throwable) {
                listener.setPermission(false, "", 0);
            }
        });
    }

    /**
     * Offline, this reports error 1001 through handleError and sends nothing. Online, the watch
     * time is sent as a string, and both handlers leave the response unused, so the caller gets no
     * result.
     */
    public void postWatchVideo(String subjectId, String videoId, int time, CommentsCallback listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        // Linked courses post through getStudyPassApi, built with the linked course's base URL.
        // The tiles flag is sent as "1" or "0" in both branches.
        if (AppUtils.isLinkedCourse())
            getStudyPassApi(AppUtils.getLinkedCourse().getApiUrl()).postWatchVideo(getLoginManager().getUserId(), subjectId, videoId, String.valueOf(time), AppUtils.isTilesEnabled(getTilesSharedPreferences()) ? "1" : "0").enqueue(new ApiCallback<>() {
                @Override
                public void onResponse(ApiCall<PostWatchVideoResponse> call, ApiResponse<PostWatchVideoResponse> response) {

                }

                @Override
                public void onFailure(ApiCall<PostWatchVideoResponse> call, Throwable throwable) {

                }
            });
        else
            getApi().postWatchVideo(getLoginManager().getUserId(), subjectId, videoId, String.valueOf(time), AppUtils.isTilesEnabled(getTilesSharedPreferences()) ? "1" : "0").enqueue(new ApiCallback<>() {
                @Override
                public void onResponse(ApiCall<PostWatchVideoResponse> call, ApiResponse<PostWatchVideoResponse> response) {

                }

                @Override
                public void onFailure(ApiCall<PostWatchVideoResponse> call, Throwable throwable) {

                }
            });

    }

    public void updateVideoViews(BaseScreenCallback listener, String videoId, int view) {

    }

    /**
     * The stream id goes in a "stream_id" parameter. Offline and transport failure both report
     * code 500 with an empty message, so the listener cannot tell the two apart.
     */
    public void getLiveVideoDetails(LiveVideoDetailsListener listener, String streamId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("stream_id", streamId);
        if (isOnline()) {
            getApi().getLiveVideoDetails(params).enqueue(new ApiCallback<>() {
                @Override
                public void onResponse(ApiCall<LiveVideoDetailsResponseModel> call, ApiResponse<LiveVideoDetailsResponseModel> response) {
                    if (response.raw.isSuccessful()) {
                        listener.setLiveVideoDetails(response.body.getData());
                    } else {
                        // A non-success response passes through the raw HTTP code and message
                        // unchanged.
                        RawResponse rawResponse = response.raw;
                        listener.handleLiveVideoErrors(rawResponse.code, rawResponse.message);
                    }
                }

                @Override
                public void onFailure(ApiCall<LiveVideoDetailsResponseModel> call, Throwable throwable) {
                    listener.handleLiveVideoErrors(500, "");
                }
            });
        } else listener.handleLiveVideoErrors(500, "");
    }

    /**
     * isFolderWiseCourse is a boxed Boolean that the ternary unboxes, so it must be non-null.
     * Offline reports 1001 through handleError.
     */
    public void getMpdDrmLinks(String videoId, MpdDrmLinksListener listener, Boolean isFolderWiseCourse) {
        if (isOnline()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("videoid", videoId);
            params.put("folder_wise_course", isFolderWiseCourse ? "1" : "0");
            if (AppUtils.isLinkedCourse())
                getApi().getLinkedMpdDrmLinks(AppUtils.getLinkedCourse().getApiUrl() + "get/get_mpd_drm_links", params).enqueue(new ApiCallback<>() {
                    @Override
                    public void onResponse(ApiCall<MpdDrmLinksResponse> call, ApiResponse<MpdDrmLinksResponse> response) {
                        // Links are delivered only for a success code below 300. Any other status,
                        // and a transport failure, leave the listener uncalled.
                        if (response.raw.isSuccessful() && response.raw.code < 300) {
                            listener.setMpdDrmLinks(response.body.getLinks());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<MpdDrmLinksResponse> call, Throwable throwable) {
                        DebugLog.debug();
                    }
                });
            else
                getApi().getMpdDrmLinks(params).enqueue(new ApiCallback<>() {
                    @Override
                    public void onResponse(ApiCall<MpdDrmLinksResponse> call, ApiResponse<MpdDrmLinksResponse> response) {
                        if (response.raw.isSuccessful() && response.raw.code < 300) {
                            listener.setMpdDrmLinks(response.body.getLinks());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<MpdDrmLinksResponse> call, Throwable throwable) {
                        DebugLog.debug();
                    }
                });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * The parameters are built before the connectivity check, but offline nothing is sent and the
     * callback is never called.
     */
    public void getVideoDetailsById(VideoDetailsCallback videoDetailsCallback, String subjectId, String isYoutubeVideo, String videoId, boolean forFolderWiseCourse) {
        HashMap<String, String> params = new HashMap<>();
        params.put("course_id", subjectId);
        params.put("video_id", videoId);
        params.put("ytflag", isYoutubeVideo);
        params.put("folder_wise_course", forFolderWiseCourse ? "1" : "0");
        // Linked courses also send the lc app API URL and the linked course id, next to the
        // standard fields.
        if (AppUtils.isLinkedCourse()) {
            params.put("lc_app_api_url", AppUtils.getLcAppApiUrl());
            params.put("linked_course_id", AppUtils.getLinkedCourse().getId());
        }
        if (isOnline()) {
            // Both endpoints send the stored RECAPTCHA_TOKEN, or an empty string when none was
            // saved.
            if (AppUtils.isLinkedCourse())
                getApi().fetchLinkedVideoDetailsById(AppUtils.getLinkedCourse().getApiUrl() + "get/fetchVideoDetailsById", params, getSharedPreferences().getString("RECAPTCHA_TOKEN", "")).enqueue(new ApiCallback<>() {
                    @Override
                    public void onResponse(ApiCall<VideoDetailsResponseModel> call, ApiResponse<VideoDetailsResponseModel> response) {
                        // Details are delivered only on success; a failed status or transport
                        // failure leaves videoDetailsCallback uncalled.
                        if (response.raw.isSuccessful()) videoDetailsCallback.setVideoDetails(response.body.getRecordeModel());
                    }

                    @Override
                    public void onFailure(ApiCall<VideoDetailsResponseModel> call, Throwable throwable) {
                        //do nothing
                    }
                });
            else
                getApi().fetchVideoDetailsById(params, getSharedPreferences().getString("RECAPTCHA_TOKEN", "")).enqueue(new ApiCallback<>() {
                    @Override
                    public void onResponse(ApiCall<VideoDetailsResponseModel> call, ApiResponse<VideoDetailsResponseModel> response) {
                        if (response.raw.isSuccessful()) videoDetailsCallback.setVideoDetails(response.body.getRecordeModel());
                    }

                    @Override
                    public void onFailure(ApiCall<VideoDetailsResponseModel> call, Throwable throwable) {
                        //do nothing
                    }
                });
        }
    }

    /**
     * The blocked flag comes from the CONFIGURATION_MODEL JSON stored in shared preferences, not
     * from a network call.
     */
    public boolean isUserBlocked() {
        Type isBlockedAdvertisementVar = new TypeToken<ConfigurationModel>() {
        }.getType();
        ConfigurationModel advertisementConfigModel = new Gson().fromJson(getSharedPreferences().getString("CONFIGURATION_MODEL", null), isBlockedAdvertisementVar);
        // Without a stored configuration, Gson returns null and the user is treated as not
        // blocked.
        if (advertisementConfigModel == null) return false;
        return advertisementConfigModel.getUserBlocked();
    }
}
