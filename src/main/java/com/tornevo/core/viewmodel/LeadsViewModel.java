/*
 * Sends a lead for the logged-in user to the server, tagged with a course id, a batch category id
 * and a note. The call takes no listener and returns nothing. A transport failure shows an error
 * toast through AdapterHelper, and a response is only logged. The constructor sets up the API
 * service, shared preferences and SessionPrefs that the request reads from.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import com.tornevo.core.adapter.AdapterHelper;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;

import java.lang.reflect.Type;

import network.ApiService;

import network.ApiClient;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import logging.DebugLog;

public class LeadsViewModel extends CustomViewModel {
    private static final String TAG = "LeadsViewModel";
    Type type;
    private final ApiService api;
    private final SharedPreferences.Editor editor;
    private final SharedPreferences sharedpreferences;
    private SessionPrefs loginManager;

    public LeadsViewModel(Application application) {
        super(application);
        api = ApiClient.getInstance().getService();
        sharedpreferences = AppUtils.getSharedPrefs(getApplication());
        editor = sharedpreferences.edit();
        loginManager = new SessionPrefs(getApplication());
    }

    public void insertLead(int course_id,int batch_category_id,String note){
        DebugLog.log();
        // The user id is read from SessionPrefs when the request is built, not when the view model
        // is created.
        api.addLead(loginManager.getUserId(),course_id,batch_category_id,note).enqueue(new ApiCallback<PaymentResponse>() {
            @Override
            public void onFailure(ApiCall<PaymentResponse> apiCall, Throwable throwable) {
                throwable.getMessage();
                DebugLog.log();
                // A failure reaches the user only as a toast; the code that called insertLead gets
                // no signal either way.
                AdapterHelper.showErrorToast(throwable,getApplication(),1);
            }

            @Override
            public void onResponse(ApiCall<PaymentResponse> apiCall, ApiResponse<PaymentResponse> apiResponse) {
                // A response with a null body, whatever its status, is ignored without any
                // message.
                if(apiResponse.body != null) {
                    apiResponse.body.toString();
                    DebugLog.log();
                }
            }
        });
    }
}
