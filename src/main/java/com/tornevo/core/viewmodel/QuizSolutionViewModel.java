/*
 * Loads the top scorers of one quiz and hands them to the quiz rank screen. Every failure goes
 * through the inherited handleError with a status code. On success the listener is treated as a
 * QuizRankFragment, so this works only when that screen is itself the callback.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;

import com.tornevo.core.fragment.QuizRankFragment;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.utils.AppUtils;

import screencallbacks.QuizDataCallback;

import network.ApiResponse;
import network.ApiCall;
import network.ApiCallback;

public class QuizSolutionViewModel extends CustomViewModel {

    public QuizSolutionViewModel(Application application) {
        super(application);
    }

    /**
     * Precondition: listener must be a QuizRankFragment, because the success path casts it; any
     * other QuizDataCallback throws ClassCastException there.
     */
    public void fetchQuizTopScorers(QuizDataCallback listener, int quizId) {
        DebugLog.log();
        if(AppUtils.isNetworkAvailable(getApplication())) {
            this.getApi().getQuizTopScorers(quizId).enqueue(new ApiCallback<>() {

                // A transport failure has no HTTP status, so 500 is reported in its place.
                @Override
                public void onFailure(ApiCall<TopScorersResponseModel> call, Throwable throwable) {
                    handleError(listener, 500);
                }

                @Override
                public void onResponse(ApiCall<TopScorersResponseModel> call, ApiResponse<TopScorersResponseModel> response) {
                    DebugLog.log();
                    if(response.raw.isSuccessful() && response.raw.code < 300) {
                        TopScorersResponseModel body = response.body;
                        if(body != null) {
                            DebugLog.log();
                            ((QuizRankFragment) listener).loading(false);
                            // An empty list is reported as 404 after loading has already been
                            // switched off, so the screen shows an error instead of an empty
                            // ranking.
                            if(body.getData().size() == 0) {
                                handleError(listener, 404);
                                return;
                            }
                            ((QuizRankFragment) listener).showTopScorers(body.getData());
                        }
                    }else {
                        handleError(listener, response.raw.code);
                    }
                }
            });
        }else {
            handleError(listener, 1001);
        }
    }
}
