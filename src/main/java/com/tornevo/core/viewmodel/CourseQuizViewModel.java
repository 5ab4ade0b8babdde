/*
 * Loads the quiz titles for one course and hands them to the listener after a successful response.
 * The request carries the course id, the logged-in user's id and a "1" or "0" flag taken from the
 * tiles preferences. Offline it reports 1001, a transport failure reports 500, and a rejected
 * response reports its own HTTP status.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.fragment.CourseQuizFragment;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;
import java.util.Objects;

import listeners.CourseQuizListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public final class CourseQuizViewModel extends CustomViewModel {
    public CourseQuizViewModel(@NonNull Application application) {
        super(application);
    }

    public final void getCourseQuiz(final CourseQuizListener listener, String courseId){
        if(isOnline()){
            // The third argument is "1" when AppUtils.isTilesFlagEnabled returns true for the
            // tiles preferences and "0" otherwise.
            ApiCall<QuizTitlesResponseModel> call = getApi().getCourseQuiz(
                    courseId,
                    getLoginManager().getUserId(),
                    AppUtils.isTilesFlagEnabled(getTilesSharedPreferences())?"1":"0");
            call.enqueue(new ApiCallback<QuizTitlesResponseModel>() {
                @Override
                public void onFailure(@NonNull ApiCall<QuizTitlesResponseModel> call, @NonNull Throwable t) {
                    handleError(listener, 500);
                }
                @Override
                public void onResponse(@NonNull ApiCall<QuizTitlesResponseModel> call, @NonNull ApiResponse<QuizTitlesResponseModel> response) {
                    if(response.raw.isSuccessful()){
                        // A missing body throws NullPointerException here, and the listener is
                        // then cast to CourseQuizFragment, so any other CourseQuizListener
                        // implementation fails with ClassCastException.
                        List<QuizTitleModel> list = Objects.requireNonNull(response.body).getData();
                        ((CourseQuizFragment) listener).setQuizTitles(list);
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
