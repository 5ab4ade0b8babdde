package com.tornevo.core.viewmodel;

import B6.DebugLog;

import android.app.Application;

import com.tornevo.core.fragment.QuizRankFragment;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.utils.AppUtils;

import q1.QuizDataCallback;

import v6.S_2;
import v6.c_2;
import v6.f_2;

/**
 * Fetches a quiz's top scorers and hands them to the listener, which must be a QuizRankFragment
 * because the success path casts to it.
 */
public class QuizSolutionViewModel extends CustomViewModel {

    public QuizSolutionViewModel(Application application) {
        super(application);
    }

    public void fetchQuizTopScorers(QuizDataCallback listener, int quizId) {
        DebugLog.log();
        // Without a network the call is never made and the listener gets error code 1001.
        if(AppUtils.isNetworkAvailable(getApplication())) {
            this.getApi().getQuizTopScorers(quizId).M0(new f_2<>() {

                @Override
                public void onFailure(c_2<TopScorersResponseModel> call, Throwable throwable) {
                    // Any transport failure is reported as 500, whatever the throwable was.
                    handleError(listener, 500);
                }

                @Override
                public void onResponse(c_2<TopScorersResponseModel> call, S_2<TopScorersResponseModel> response) {
                    DebugLog.log();
                    if(response.a.c() && response.a.d < 300) {
                        TopScorersResponseModel body = response.b;
                        if(body != null) {
                            DebugLog.log();
                            ((QuizRankFragment) listener).loading(false);
                            // An empty scorer list is reported as 404 after loading is switched
                            // off; a null body gets no callback at all.
                            if(body.getData().size() == 0) {
                                handleError(listener, 404);
                                return;
                            }
                            ((QuizRankFragment) listener).showTopScorers(body.getData());
                        }
                    }else {
                        handleError(listener, response.a.d);
                    }
                }
            });
        }else {
            handleError(listener, 1001);
        }
    }
}
