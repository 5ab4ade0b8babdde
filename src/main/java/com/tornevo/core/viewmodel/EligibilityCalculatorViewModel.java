/*
 * Asks the server which courses and test series match the user's eligibility details and reports
 * the answer to an EligibilityResultListener. fetch stamps the saved user id onto the model,
 * enqueues checkEligibility, and then gives the listener both lists or a no-result message. Being
 * offline and network failures also show a toast.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;

import listener.EligibilityResultListener;

import network.ApiClient;
import network.ApiService;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import network.RawResponse;

import logging.DebugLog;

public class EligibilityCalculatorViewModel extends CustomViewModel {

    /**
     * Supplies the user id that fetch writes into the request model.
     */
    private SessionPrefs loginManager;
    private ApiService api;

    public EligibilityCalculatorViewModel(Application application) {
        super(application);
        api=ApiClient.getInstance().getService();
        AppUtils.getSharedPreferences( getApplication() ).edit();
        this.loginManager= new SessionPrefs(getApplication());
    }


    /**
     * Changes the passed model by setting its user id before sending, so the caller's object
     * carries that id afterwards.
     */
    public void fetch(final EligibilityResultListener eligibilityListener, EligibilityCalculatorModel eligibilityCalculatorModel) {
        DebugLog.log();
        if (AppUtils.isOnline(getApplication())) {

            eligibilityCalculatorModel.setUserId(loginManager.getUserId());

            api.checkEligibility(eligibilityCalculatorModel).enqueue(new ApiCallback<SearchResponseModel>() {
                @Override
                public void onFailure(ApiCall<SearchResponseModel> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    eligibilityListener.setNoResultLayout(getApplication().getResources().getString(2132018198));
                    Toast.makeText(getApplication(),getApplication().getResources().getString(2132018547), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onResponse(ApiCall<SearchResponseModel> call, ApiResponse<SearchResponseModel> response) {
                    RawResponse responseRaw=response.raw;
                    // A response counts as good only if it is successful and its code is below
                    // 300; anything else goes to auth handling and then the no-result message.
                    if(responseRaw.isSuccessful() && responseRaw.code< 300)
                    {
                       // Both lists must be non-null. One empty list and one non-empty list shows
                       // the list view, but courses with a null test-series list show the
                       // no-result message.
                       SearchResponseModel body = response.body;
                       // The list is shown when either list has entries. Otherwise the
                       // listener gets the generic no-result message.
                       if(body!=null && body.getCourseList()!=null && body.getTestSeriesList()!=null && (body.getCourseList().size()>0 || body.getTestSeriesList().size()>0))
                       {
                           eligibilityListener.setEligibilityListView(body.getCourseList(), body.getTestSeriesList());
                       }
                       else
                       {
                           eligibilityListener.setNoResultLayout(getApplication().getResources().getString(2132018547));
                       }
                    }
                    else{
                        // handleErrorAuth receives the HTTP code first; the no-result message is
                        // set afterwards in every case.
                        handleErrorAuth( eligibilityListener, responseRaw.code );
                        eligibilityListener.setNoResultLayout(getApplication().getResources().getString(2132018547));
                    }

                }
            });


        } else {
            DebugLog.log();
            // No request is made offline; the same message goes to the layout and to a toast.
            eligibilityListener.setNoResultLayout(getApplication().getResources().getString(2132018163));
            Toast.makeText(getApplication(), getApplication().getResources().getString(2132018163), Toast.LENGTH_SHORT).show();
        }
    }
}
