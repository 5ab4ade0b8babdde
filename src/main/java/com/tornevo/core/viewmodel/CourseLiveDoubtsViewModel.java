/*
 * Fetches the live-doubt exam, subject and topic lists and the current user's video doubts, and
 * posts new doubts, timer-end notices and teacher ratings, each as one enqueued call on
 * getCourseLiveDoubtApi(). Every method checks isOnline() first: offline it calls handleError with
 * 1001 and sends nothing, otherwise it enqueues the call and returns at once, so results reach the
 * listener later through the ApiCallback. A transport failure in any callback becomes handleError
 * with 500. The three posting methods also pass the HTTP status of a rejected response to
 * handleError, while the four fetch methods hand only a successful body to their listener.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.AskCourseLiveDoubtModel;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CourseLiveDoubtSubjectResponseModel;
import com.tornevo.core.model.CourseLiveDoubtTopicResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.VideoDoubtUserResponseModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Objects;

import screencallbacks.RatingSubmitListener;
import listeners.UserVideoDoubtsListener;
import listeners.LiveDoubtListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public final class CourseLiveDoubtsViewModel extends CustomViewModel {
    public CourseLiveDoubtsViewModel(@NonNull Application application) {
        super(application);
    }

    public final void getLiveDoubtExams(final LiveDoubtListener listener){
        if(isOnline()){
            // The call runs asynchronously; the listener's setter fires only from onResponse,
            // after this method has already returned.
            getCourseLiveDoubtApi().getLiveDoubtExams().enqueue(new ApiCallback<CourseLiveDoubtExamResponseModel>() {
                @Override
                public void onFailure(@NonNull ApiCall<CourseLiveDoubtExamResponseModel> call, @NonNull Throwable t) {
                    handleError(listener, 500);
                }
                @Override
                public void onResponse(@NonNull ApiCall<CourseLiveDoubtExamResponseModel> call, @NonNull ApiResponse<CourseLiveDoubtExamResponseModel> response) {
                    if(response.raw.isSuccessful()){
                        // Objects.requireNonNull throws NullPointerException if a successful
                        // response carries no body, so setLiveDoubtExams is never called with data
                        // from a null wrapper.
                        listener.setLiveDoubtExams(Objects.requireNonNull(response.body).getData());
                    }
                }
            });
            // Returning here keeps the offline error below from firing for a call that was
            // actually sent.
            return;
        }
        handleError(listener, 1001);
    }

    public final void getLiveDoubtSubject(final LiveDoubtListener listener, @NonNull String examId){
        if(isOnline()){
            // The caller's examId goes into the request unchanged, and the resulting list is
            // delivered through setLiveDoubtSubjects on the same LiveDoubtListener used for exams.
            getCourseLiveDoubtApi().getLiveDoubtSubjects(examId).enqueue(new ApiCallback<CourseLiveDoubtSubjectResponseModel>() {
                @Override
                public void onFailure(@NonNull ApiCall<CourseLiveDoubtSubjectResponseModel> call, @NonNull Throwable t) {
                    handleError(listener, 500);
                }
                @Override
                public void onResponse(@NonNull ApiCall<CourseLiveDoubtSubjectResponseModel> call, @NonNull ApiResponse<CourseLiveDoubtSubjectResponseModel> response) {
                    if(response.raw.isSuccessful()){
                        listener.setLiveDoubtSubjects(Objects.requireNonNull(response.body).getData());
                    }
                }
            });
            return;
        }
        handleError(listener, 1001);
    }

    public final void getLiveDoubtTopic(final LiveDoubtListener listener, @NonNull String subjectId){
        if(isOnline()){
            // Same shape as the subject lookup, keyed by subjectId and delivered through
            // setLiveDoubtTopics.
            getCourseLiveDoubtApi().getLiveDoubtTopics(subjectId).enqueue(new ApiCallback<CourseLiveDoubtTopicResponseModel>() {
                @Override
                public void onFailure(@NonNull ApiCall<CourseLiveDoubtTopicResponseModel> call, @NonNull Throwable t) {
                    handleError(listener, 500);
                }
                @Override
                public void onResponse(@NonNull ApiCall<CourseLiveDoubtTopicResponseModel> call, @NonNull ApiResponse<CourseLiveDoubtTopicResponseModel> response) {
                    if(response.raw.isSuccessful()){
                        listener.setLiveDoubtTopics(Objects.requireNonNull(response.body).getData());
                    }
                }
            });
            return;
        }
        handleError(listener, 1001);
    }

    public final void getUserVideoDoubt(final UserVideoDoubtsListener listener){
        if(isOnline()){
            // The user id is read from the login manager when the request is built, so the list
            // belongs to whoever is logged in at enqueue time.
            getCourseLiveDoubtApi().getUserVideoDoubts(getLoginManager().getUserId()).enqueue(new ApiCallback<VideoDoubtUserResponseModel>() {
                @Override
                public void onFailure(@NonNull ApiCall<VideoDoubtUserResponseModel> call, @NonNull Throwable t) {
                    handleError(listener, 500);
                }
                @Override
                public void onResponse(@NonNull ApiCall<VideoDoubtUserResponseModel> call, @NonNull ApiResponse<VideoDoubtUserResponseModel> response) {
                    if(response.raw.isSuccessful()){
                        listener.setUserVideoDoubts(Objects.requireNonNull(response.body).getData());
                    }
                }
            });
            return;
        }
        handleError(listener, 1001);
    }

    public final void postLiveDoubt(final LiveDoubtListener listener, AskCourseLiveDoubtModel body){
        if(isOnline()){
            // The doubt is saved as JSON under LAST_LIVE_DOUBT_MODEL before the request goes out,
            // so the stored copy exists whether or not the post succeeds; apply() writes it
            // asynchronously.
            getSharedPreferences().edit().putString("LAST_LIVE_DOUBT_MODEL", new Gson().toJson(body)).apply();
            // Both callbacks dismiss this dialog before delivering a result or an error, so it
            // never outlives the call.
            listener.showPleaseWaitDialog();
            // Gson serialises the model a second time, this time as a JsonObject tree that forms
            // the request body.
            getCourseLiveDoubtApi().postLiveDoubt(new Gson().toJsonTree(body).getAsJsonObject()).enqueue(new ApiCallback<CustomResponse>() {
                @Override
                public void onFailure(@NonNull ApiCall<CustomResponse> call, @NonNull Throwable t) {
                    listener.dismissPleaseWaitDialog();
                    handleError(listener, 500);
                }
                @Override
                public void onResponse(@NonNull ApiCall<CustomResponse> call, @NonNull ApiResponse<CustomResponse> response) {
                    listener.dismissPleaseWaitDialog();
                    if(response.raw.isSuccessful()){
                        // false marks a newly posted doubt, in contrast to the true that
                        // postLiveDoubtTimerEnd passes to the same callback.
                        listener.liveDoubtPosted(false);
                        return;
                    }
                    // A rejected post forwards its real status, for example 422, rather than the
                    // 500 used for transport failures.
                    handleError(listener, response.raw.code);
                }
            });
            return;
        }
        handleError(listener, 1001);
    }

    public final void postLiveDoubtTimerEnd(final LiveDoubtListener listener, String key){
        if(isOnline()) {
            JsonObject jsonObject = new JsonObject();
            // The body is {"firebase_node": key}; Gson's addProperty stores a null key as JSON
            // null instead of failing.
            jsonObject.addProperty("firebase_node", key);
            getCourseLiveDoubtApi().postLiveDoubtTimerEnd(jsonObject).enqueue(new ApiCallback<CustomResponse>() {
                @Override
                public void onFailure(@NonNull ApiCall<CustomResponse> call, @NonNull Throwable t) {
                    listener.dismissPleaseWaitDialog();
                    handleError(listener, 500);
                }
                @Override
                public void onResponse(@NonNull ApiCall<CustomResponse> call, @NonNull ApiResponse<CustomResponse> response) {
                    if (response.raw.isSuccessful()) {
                        // true tells liveDoubtPosted that this was a timer end rather than a new
                        // doubt.
                        listener.liveDoubtPosted(true);
                        return;
                    }
                    handleError(listener, response.raw.code);
                }
            });
            return;
        }
        handleError(listener, 1001);
    }

    public final void postTeacherRating(final RatingSubmitListener listener, String rating, String teacherId, String doubtKey) {
        if(isOnline()){
            // All three values are sent as JSON strings, rating included, for example
            // {"teacher_id":"7","rating":"4","doubt_key":"k"}.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("teacher_id", teacherId);
            jsonObject.addProperty("rating", rating);
            jsonObject.addProperty("doubt_key", doubtKey);
            getCourseLiveDoubtApi().postTeacherRating(jsonObject).enqueue(new ApiCallback<CustomResponse>() {
                @Override
                public void onFailure(@NonNull ApiCall<CustomResponse> call, @NonNull Throwable t) {
                    listener.dismissPleaseWaitDialog();
                    handleError(listener, 500);
                }
                @Override
                public void onResponse(@NonNull ApiCall<CustomResponse> call, @NonNull ApiResponse<CustomResponse> response) {
                    if (response.raw.isSuccessful()) {
                        // ratingSubmitted is the only success signal; any other status goes to
                        // handleError with that status code.
                        listener.ratingSubmitted();
                        return;
                    }
                    handleError(listener, response.raw.code);
                }
            });
            return;
        }
        handleError(listener, 1001);
    }
}
