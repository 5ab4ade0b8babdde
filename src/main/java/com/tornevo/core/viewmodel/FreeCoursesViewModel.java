/*
 * Fetches free-course data and passes each result to a CourseListCallback. The data covers the
 * exam list, live classes, live-and-upcoming videos and study videos. Each method follows the same
 * pattern. Offline, or on a transport failure, the callback gets noData. A successful response
 * with a non-null body and data list goes to a type-specific setter. A successful response missing
 * either of those also gets noData. Any other status code goes to handleErrorAuth. Only the exam
 * list is stored, as JSON under YOUTUBE_FREE_COURSES, and getCachedFreeCourses reads it back.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import logging.DebugLog;

import network.RawResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import listeners.CourseListCallback;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import com.google.gson.reflect.TypeToken;

public final class FreeCoursesViewModel extends CustomViewModel {

    public FreeCoursesViewModel(Application application) {
        super(application);
    }

    /**
     * Gives the exam list from the last successful getFreeCourses call. When AppUtils.isEmpty
     * reports the parsed list as empty, a new ArrayList is returned instead.
     */
    public final List<YoutubeClassExamListModel> getCachedFreeCourses() {
        // The TypeToken subclass lets Gson build YoutubeClassExamListModel elements rather than
        // generic maps.
        Type type = new FreeCourseListType().getType();
        List list = (List) new Gson().fromJson(getSharedPreferences().getString("YOUTUBE_FREE_COURSES", ""), type);
        if (AppUtils.isEmpty(list)) {
            return new ArrayList();
        }
        return list;
    }

    /**
     * Fetches the exam list with no request parameters, so it leaves the shared params map
     * untouched.
     */
    public final void getFreeCourses(CourseListCallback courseListCallback) {
        if (isOnline()) {
            getApi().getExamList().enqueue(new ApiCallback<YoutubeClassExamListResponse>() {
                @Override
                public void onFailure(ApiCall<YoutubeClassExamListResponse> apiCall, Throwable th) {
                    // Transport failures also hide any progress shown through DebugLog. No error
                    // code reaches the callback.
                    DebugLog.hideProgress();
                    courseListCallback.noData();
                }

                @Override
                public void onResponse(ApiCall<YoutubeClassExamListResponse> apiCall, ApiResponse<YoutubeClassExamListResponse> apiResponse) {
                    RawResponse rawResponse = apiResponse.raw;
                    // Only isSuccessful() is checked here; the raw code is used just for the error
                    // branch.
                    if (rawResponse.isSuccessful()) {
                        YoutubeClassExamListResponse youtubeClassExamListResponse = (YoutubeClassExamListResponse) apiResponse.body;
                        if (youtubeClassExamListResponse != null) {
                            List<YoutubeClassExamListModel> data = youtubeClassExamListResponse.getData();
                            // Only a null list counts as no data. An empty list is still cached
                            // and delivered through setFreeCourses.
                            if (data != null) {
                                // The cache is written before the callback runs, so a later
                                // getCachedFreeCourses returns this list once the background apply
                                // has finished.
                                FreeCoursesViewModel.this.getSharedPreferences().edit().putString("YOUTUBE_FREE_COURSES", new Gson().toJson(data)).apply();
                                courseListCallback.setFreeCourses(data);
                                return;
                            }
                        }
                        courseListCallback.noData();
                        return;
                    }
                    // An unsuccessful status hands its raw code to handleErrorAuth; noData is not
                    // called on this path.
                    FreeCoursesViewModel.this.handleErrorAuth(courseListCallback, rawResponse.code);
                }
            });
        } else {
            courseListCallback.noData();
        }
    }

    /**
     * Sends start "-1" with the given type and examid. For example, getLive("12", "live", cb)
     * sends start=-1, type=live, examid=12. Results go to setFreeClasses and are not cached.
     */
    public final void getLive(String examID, String type, CourseListCallback courseListCallback) {
        if (isOnline()) {
            // Empties the shared params map so keys from an earlier request, such as type, are not
            // resent.
            clearParams();
            this.params.put("start", "-1");
            this.params.put("type", type);
            this.params.put("examid", examID);
            getApi().getYoutubeClass(this.params).enqueue(new ApiCallback<YoutubeClassResponse>() {
                @Override
                public void onFailure(ApiCall<YoutubeClassResponse> apiCall, Throwable th) {
                    DebugLog.hideProgress();
                    courseListCallback.noData();
                }

                @Override
                public void onResponse(ApiCall<YoutubeClassResponse> apiCall, ApiResponse<YoutubeClassResponse> apiResponse) {
                    RawResponse rawResponse = apiResponse.raw;
                    if (rawResponse.isSuccessful()) {
                        YoutubeClassResponse youtubeClassResponse = (YoutubeClassResponse) apiResponse.body;
                        if (youtubeClassResponse != null) {
                            List<FreeClassModel> data = youtubeClassResponse.getData();
                            if (data != null) {
                                courseListCallback.setFreeClasses(data);
                                return;
                            }
                        }
                        courseListCallback.noData();
                        return;
                    }
                    FreeCoursesViewModel.this.handleErrorAuth(courseListCallback, rawResponse.code);
                }
            });
        } else {
            courseListCallback.noData();
        }
    }

    /**
     * Same request shape as getLive but without a type parameter. Results also arrive through
     * setFreeClasses, so the callback cannot tell the two sources apart.
     */
    public final void getLiveAndUpcomingVideos(String examID, CourseListCallback courseListCallback) {
        if (isOnline()) {
            clearParams();
            this.params.put("start", "-1");
            this.params.put("examid", examID);
            getApi().getLiveAndUpcoming(this.params).enqueue(new ApiCallback<YoutubeLiveAndUpcomingResponseModel>() {
                @Override
                public void onFailure(ApiCall<YoutubeLiveAndUpcomingResponseModel> apiCall, Throwable th) {
                    DebugLog.hideProgress();
                    courseListCallback.noData();
                }

                @Override
                public void onResponse(ApiCall<YoutubeLiveAndUpcomingResponseModel> apiCall, ApiResponse<YoutubeLiveAndUpcomingResponseModel> apiResponse) {
                    RawResponse rawResponse = apiResponse.raw;
                    if (rawResponse.isSuccessful()) {
                        YoutubeLiveAndUpcomingResponseModel youtubeLiveAndUpcomingResponseModel = (YoutubeLiveAndUpcomingResponseModel) apiResponse.body;
                        if (youtubeLiveAndUpcomingResponseModel != null) {
                            List<FreeClassModel> data = youtubeLiveAndUpcomingResponseModel.getData();
                            if (data != null) {
                                courseListCallback.setFreeClasses(data);
                                return;
                            }
                        }
                        courseListCallback.noData();
                        return;
                    }
                    FreeCoursesViewModel.this.handleErrorAuth(courseListCallback, rawResponse.code);
                }
            });
        } else {
            courseListCallback.noData();
        }
    }

    /**
     * Sends only examid and delivers the list through setYoutubeClassStudy. Like the other YouTube
     * class calls, it caches nothing.
     */
    public final void getYoutubeClassStudy(String examID, CourseListCallback courseListCallback) {
        if (isOnline()) {
            clearParams();
            this.params.put("examid", examID);
            getApi().getYoutubeClassStudy(this.params).enqueue(new ApiCallback<YoutubeClassStudyResponse>() {
                @Override
                public void onFailure(ApiCall<YoutubeClassStudyResponse> apiCall, Throwable th) {
                    DebugLog.hideProgress();
                    courseListCallback.noData();
                }

                @Override
                public void onResponse(ApiCall<YoutubeClassStudyResponse> apiCall, ApiResponse<YoutubeClassStudyResponse> apiResponse) {
                    RawResponse rawResponse = apiResponse.raw;
                    if (rawResponse.isSuccessful()) {
                        YoutubeClassStudyResponse youtubeClassStudyResponse = (YoutubeClassStudyResponse) apiResponse.body;
                        if (youtubeClassStudyResponse != null) {
                            List<YoutubeClassStudyModel> data = youtubeClassStudyResponse.getData();
                            if (data != null) {
                                courseListCallback.setYoutubeClassStudy(data);
                                return;
                            }
                        }
                        courseListCallback.noData();
                        return;
                    }
                    FreeCoursesViewModel.this.handleErrorAuth(courseListCallback, rawResponse.code);
                }
            });
        } else {
            courseListCallback.noData();
        }
    }

    /**
     * TypeToken subclass that keeps the generic list type for Gson at runtime.
     */
    private static final class FreeCourseListType extends TypeToken<List<? extends YoutubeClassExamListModel>> {
    }
}
