/*
 * Loads a course's recorded content as a chain of requests: subjects by course, topics by course
 * and subject, concepts by adding a topic, and classes by adding an optional concept. It also
 * loads free content and the user's recent classes, and checks the device against a stored list of
 * blocked apps. Most loaders pick the main API or, for an active linked course, an endpoint path
 * appended to that course's API base. They then report to the listener in a fixed order: loading
 * off, then data or null, then an HTTP or substitute status to the inherited handleError. Only
 * getAllConcepts writes the inherited params field; the other loaders build a map per call.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.BlockedAppModel;
import com.tornevo.core.model.MyCourseStudyResponse;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import checks.BlockedAppsCheck;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import screencallbacks.BaseScreenCallback;
import screencallbacks.RecentClassesListener;
import screencallbacks.RecordedContentListener;

import network.ApiResponse;
import network.ApiCall;
import network.ApiCallback;

public class RecordedViewModel extends CustomViewModel {

    public RecordedViewModel(Application application) {
        super(application);
    }

    /**
     * Uses the inherited params map, clearing it first so keys from an earlier use are not sent;
     * the map is a field, so it keeps this call's values until the next clear. Unlike the other
     * loaders, it does not switch loading on before the request, although both callbacks switch it
     * off.
     */
    public void getAllConcepts(String courseId, String subjectId, String topicId, final RecordedContentListener listener) {
        if (this.isOnline()) {
            this.params.clear();
            this.params.put("courseid", courseId);
            this.params.put("subjectid", subjectId);
            this.params.put("topicid", topicId);

            if (!AppUtils.isLinkedCourse()) {
                this.getApi().getAllConcepts(this.params).enqueue(new ApiCallback<>() {

                    // On transport failure the listener gets loading off, a null list and the
                    // substitute status 500, in that order; every loader below follows this
                    // pattern.
                    @Override
                    public void onFailure(ApiCall<AllConceptsResponse> call, Throwable throwable) {
                        listener.loading(false);
                        listener.setAllConcept(null);
                        handleError(listener, 500);
                    }

                    @Override
                    public void onResponse(ApiCall<AllConceptsResponse> call, ApiResponse<AllConceptsResponse> response) {
                        DebugLog.log();
                        listener.loading(false);
                        // Only a 2xx reply passes, and its body is then read with no null check,
                        // so a successful reply is expected to carry one.
                        if (response.raw.isSuccessful() && response.raw.code < 300) {
                            AllConceptsResponse body = response.body;
                            listener.setAllConcept(body.getData());
                        } else {
                            // A failed concept request clears the concept list.
                            listener.setAllConcept(null);
                            handleError(listener, response.raw.code);
                        }
                    }
                });
            } else {
                // A linked course sends the same params map to a path on the linked course's API
                // base.
                this.getApi().getLinkedAllConcepts(AppUtils.getLinkedCourse().getApiUrl() + "get/allconceptfrmlivecourseclass", this.params).enqueue(new ApiCallback<>() {

                    @Override
                    public void onFailure(ApiCall<AllConceptsResponse> call, Throwable throwable) {
                        listener.loading(false);
                        listener.setAllConcept(null);
                        handleError(listener, 500);
                    }

                    @Override
                    public void onResponse(ApiCall<AllConceptsResponse> call, ApiResponse<AllConceptsResponse> response) {
                        DebugLog.log();
                        listener.loading(false);
                        if (response.raw.isSuccessful() && response.raw.code < 300) {
                            AllConceptsResponse body = response.body;
                            listener.setAllConcept(body.getData());
                        } else {
                            listener.setAllConcept(null);
                            handleError(listener, response.raw.code);
                        }
                    }
                });
            }
        } else {
            // Offline, nothing is sent and the listener receives only handleError with 1001;
            // neither loading nor setAllConcept is called.
            handleError(listener, 1001);
        }
    }

    /**
     * Builds a fresh map per call with start fixed at "-1". A null conceptId omits the conceptid
     * key instead of sending a null value, so the request carries three or four keys, plus two
     * more for a linked course.
     */
    public void getAllRecorded(String courseId, String subjectId, String topicId, String conceptId, RecordedContentListener listener) {
        HashMap<String, String> paramsSubject = new HashMap<>();
        paramsSubject.put("courseid", courseId);
        paramsSubject.put("subjectid", subjectId);
        paramsSubject.put("topicid", topicId);
        paramsSubject.put("start", "-1");
        if (conceptId != null)
            paramsSubject.put("conceptid", conceptId);
        // For a linked course, two extra keys carry the linked app's API URL and the linked course
        // id; they are added before the online check and travel with the linked request below.
        if (AppUtils.isLinkedCourse()) {
            paramsSubject.put("lc_app_api_url", AppUtils.getLinkedAppApiUrl());
            paramsSubject.put("linked_course_id", AppUtils.getLinkedCourse().getId());
        }
        if (this.isOnline()) {
            // Loading is raised only inside the online branch, so an offline call gets the 1001
            // error with no spinner change.
            listener.loading(true);
            if (!AppUtils.isLinkedCourse()) {
                this.getApi().getAllRecorded(paramsSubject).enqueue(new ApiCallback<>() {

                    @Override
                    public void onFailure(ApiCall<AllRecordResponse> call, Throwable throwable) {
                        listener.loading(false);
                        listener.setAllRecorded(null);
                        handleError(listener, 500);
                    }

                    @Override
                    public void onResponse(ApiCall<AllRecordResponse> call, ApiResponse<AllRecordResponse> response) {
                        DebugLog.log();
                        // Loading is lowered before the result is delivered, so the listener
                        // renders data or an error with the spinner already hidden.
                        listener.loading(false);
                        if (response.raw.isSuccessful() && response.raw.code < 300) {
                            AllRecordResponse body = response.body;
                            listener.setAllRecorded(body.getData());
                        } else {
                            listener.setAllRecorded(null);
                            handleError(listener, response.raw.code);
                        }
                    }
                });
            } else {
                this.getApi().getLinkedAllRecorded(AppUtils.getLinkedCourse().getApiUrl() + "get/livecourseclassbycoursesubtopconceptapiv3", paramsSubject).enqueue(new ApiCallback<>() {

                    @Override
                    public void onFailure(ApiCall<AllRecordResponse> call, Throwable throwable) {
                        listener.loading(false);
                        listener.setAllRecorded(null);
                        handleError(listener, 500);
                    }

                    @Override
                    public void onResponse(ApiCall<AllRecordResponse> call, ApiResponse<AllRecordResponse> response) {
                        DebugLog.log();
                        listener.loading(false);
                        if (response.raw.isSuccessful() && response.raw.code < 300) {
                            AllRecordResponse body = response.body;
                            listener.setAllRecorded(body.getData());
                        } else {
                            listener.setAllRecorded(null);
                            handleError(listener, response.raw.code);
                        }
                    }
                });
            }
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Needs only the course and subject ids; the callbacks mirror getAllRecorded but deliver to
     * setAllTopics.
     */
    public void getAllTopics(String courseId, String subjectId, RecordedContentListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("subjectid", subjectId);
        if (this.isOnline()) {
            listener.loading(true);
            if (!AppUtils.isLinkedCourse()) {
                this.getApi().getAllTopics(map).enqueue(new ApiCallback<>() {

                    @Override
                    public void onFailure(ApiCall<AllTopicResponse> call, Throwable throwable) {
                        listener.loading(false);
                        listener.setAllTopics(null);
                        handleError(listener, 500);
                    }

                    @Override
                    public void onResponse(ApiCall<AllTopicResponse> call, ApiResponse<AllTopicResponse> response) {
                        DebugLog.log();
                        listener.loading(false);
                        if (response.raw.isSuccessful() && response.raw.code < 300) {
                            AllTopicResponse body = response.body;
                            listener.setAllTopics(body.getData());
                        } else {
                            listener.setAllTopics(null);
                            handleError(listener, response.raw.code);
                        }
                    }
                });
            } else {
                this.getApi().getLinkedAllTopics(AppUtils.getLinkedCourse().getApiUrl() + "get/alltopicfrmlivecourseclass", map).enqueue(new ApiCallback<>() {

                    @Override
                    public void onFailure(ApiCall<AllTopicResponse> call, Throwable throwable) {
                        listener.loading(false);
                        listener.setAllTopics(null);
                        handleError(listener, 500);
                    }

                    @Override
                    public void onResponse(ApiCall<AllTopicResponse> call, ApiResponse<AllTopicResponse> response) {
                        DebugLog.log();
                        listener.loading(false);
                        if (response.raw.isSuccessful() && response.raw.code < 300) {
                            AllTopicResponse body = response.body;
                            listener.setAllTopics(body.getData());
                        } else {
                            listener.setAllTopics(null);
                            handleError(listener, response.raw.code);
                        }
                    }
                });
            }
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * This local params map shadows the inherited params field, so the map that getAllConcepts
     * fills is left untouched here.
     */
    public void getCourseSubjects(String courseId, RecordedContentListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        if (this.isOnline()) {
            listener.loading(true);
            if (!AppUtils.isLinkedCourse()) {
                this.getApi().getCourseSubjects(params).enqueue(new ApiCallback<>() {

                    @Override
                    public void onFailure(ApiCall<MyCourseStudyResponse> call, Throwable throwable) {
                        listener.loading(false);
                        listener.setCourseSubjects(null);
                        handleError(listener, 500);
                    }

                    @Override
                    public void onResponse(ApiCall<MyCourseStudyResponse> call, ApiResponse<MyCourseStudyResponse> response) {
                        DebugLog.log();
                        listener.loading(false);
                        // This loader also requires a non-null body. A 2xx reply with no body
                        // falls to the else branch: for example, a 204 calls
                        // setCourseSubjects(null) and then handleError with 204.
                        if (response.raw.isSuccessful() && response.raw.code < 300 && response.body != null) {
                            MyCourseStudyResponse body = response.body;
                            listener.setCourseSubjects(body.getData());
                        } else {
                            listener.setCourseSubjects(null);
                            handleError(listener, response.raw.code);
                        }
                    }
                });
            } else {
                this.getApi().getLinkedCourseSubjects(AppUtils.getLinkedCourse().getApiUrl() + "get/allsubjectfrmlivecourseclass", params).enqueue(new ApiCallback<>() {

                    @Override
                    public void onFailure(ApiCall<MyCourseStudyResponse> call, Throwable throwable) {
                        listener.loading(false);
                        listener.setCourseSubjects(null);
                        handleError(listener, 500);
                    }

                    @Override
                    public void onResponse(ApiCall<MyCourseStudyResponse> call, ApiResponse<MyCourseStudyResponse> response) {
                        DebugLog.log();
                        listener.loading(false);
                        if (response.raw.isSuccessful() && response.raw.code < 300 && response.body != null) {
                            MyCourseStudyResponse body = response.body;
                            listener.setCourseSubjects(body.getData());
                        } else {
                            listener.setCourseSubjects(null);
                            handleError(listener, response.raw.code);
                        }
                    }
                });
            }
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * The folder flag becomes folder_wise_course, where true sends "1" and false sends "0"; start
     * is fixed at "-1".
     */
    public void getFreeContent(String courseId, RecordedContentListener listener, boolean folder) {
        HashMap<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("start", "-1");
        params.put("folder_wise_course", folder ? "1" : "0");
        if (this.isOnline()) {
            listener.loading(true);
            // The branches here are in the opposite order to the other loaders: the linked-course
            // request comes first.
            if (AppUtils.isLinkedCourse()) {
                this.getApi().getLinkedFreeContent(AppUtils.getLinkedCourse().getApiUrl() + "get/course_class_freecontentv2", params).enqueue(new ApiCallback<>() {

                    @Override
                    public void onFailure(ApiCall<AllRecordResponse> call, Throwable throwable) {
                        listener.loading(false);
                        listener.setFreeContent(null);
                        handleError(listener, 500);
                    }

                    @Override
                    public void onResponse(ApiCall<AllRecordResponse> call, ApiResponse<AllRecordResponse> response) {
                        DebugLog.log();
                        listener.loading(false);
                        if (response.raw.isSuccessful() && response.raw.code < 300) {
                            AllRecordResponse body = response.body;
                            listener.setFreeContent(body.getData());
                        } else {
                            listener.setFreeContent(null);
                            handleError(listener, response.raw.code);
                        }
                    }
                });
            } else {
                this.getApi().getFreeContent(params).enqueue(new ApiCallback<>() {

                    @Override
                    public void onFailure(ApiCall<AllRecordResponse> call, Throwable throwable) {
                        listener.loading(false);
                        listener.setFreeContent(null);
                        handleError(listener, 500);
                    }

                    @Override
                    public void onResponse(ApiCall<AllRecordResponse> call, ApiResponse<AllRecordResponse> response) {
                        DebugLog.log();
                        listener.loading(false);
                        if (response.raw.isSuccessful() && response.raw.code < 300) {
                            AllRecordResponse body = response.body;
                            listener.setFreeContent(body.getData());
                        } else {
                            listener.setFreeContent(null);
                            handleError(listener, response.raw.code);
                        }
                    }
                });
            }
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Sends the logged-in user's id from the login manager and the caller's start value as text,
     * so 20 becomes "20".
     */
    public void getRecentClasses(RecentClassesListener listener, int start) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", this.getLoginManager().getUserId());
        map.put("start", String.valueOf(start));
        if (this.isOnline()) {
            // There is no linked-course branch and no loading call here; the listener gets
            // setRecentClasses on success and noData before handleError on any failure.
            this.getApi().getRecentClasses(map).enqueue(new ApiCallback<>() {

                @Override
                public void onFailure(ApiCall<AllRecordResponse> call, Throwable throwable) {
                    throwable.getMessage();
                    DebugLog.log();
                    listener.noData();
                    handleError(listener, 500);
                }

                @Override
                public void onResponse(ApiCall<AllRecordResponse> call, ApiResponse<AllRecordResponse> response) {
                    DebugLog.log();
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        AllRecordResponse body = response.body;
                        listener.setRecentClasses(body.getData());
                    } else {
                        listener.noData();
                        handleError(listener, response.raw.code);
                    }
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Reads the blocked-app list stored as JSON under BLOCKED_APP_LIST in shared preferences, and
     * reports a name through checkResult when one is found installed. Nothing is reported when the
     * key is absent, the list is empty or the lookup returns an empty name.
     */
    public void checkBlockList(BaseScreenCallback listener) {
        // The anonymous TypeToken subclass keeps the ArrayList<BlockedAppModel> element type at
        // runtime, so Gson builds BlockedAppModel objects rather than generic maps.
        Type blockAppType = new TypeToken<ArrayList<BlockedAppModel>>() {}.getType();
        ArrayList<BlockedAppModel> finalList = (ArrayList<BlockedAppModel>) new Gson()
                .fromJson(getSharedPreferences().getString("BLOCKED_APP_LIST", null), blockAppType);

        // Gson returns null for a null JSON string, which is what getString yields for a missing
        // key, so the list falls back to empty.
        if (finalList == null) {
            finalList = new ArrayList<>();
        }

        if (finalList.size() > 0) {
            String appName = BlockedAppsCheck.findInstalledBlockedApps(getApplication(), finalList);
            // Only a non-empty name triggers the callback; it goes out as the second argument,
            // after the title "Blocked Apps", with 0 and an empty string as the rest.
            if (!appName.isEmpty()) {
                listener.checkResult("Blocked Apps", appName, 0, "");
            }
        }
    }
}
