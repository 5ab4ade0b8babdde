/*
 * Fetches the concepts for one course, subject and topic and passes them to a ConceptListener.
 * Failures are reported through handleError with a code: 1001 when there is no network, 500 on a
 * transport failure, the HTTP code for an unsuccessful response, and 404 when the data is empty.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.utils.AppUtils;

import java.util.HashMap;

import listener.ConceptListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import network.RawResponse;

public class AllConceptViewModel extends CustomViewModel {
    public AllConceptViewModel(Application application) {
        super(application);
    }

    /**
     * courseId, subjectId and topicId are sent as courseid, subjectid and topicid.
     */
    public void fetchAllConcepts(String courseId, String subjectId, String topicId, ConceptListener conceptListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("courseid", courseId);
            hashMap.put("subjectid", subjectId);
            hashMap.put("topicid", topicId);
            getApi().getAllConcepts(hashMap).enqueue(new ApiCallback<AllConceptsResponse>() {
                @Override
                public void onFailure(ApiCall<AllConceptsResponse> tApiCall, Throwable th) {
                    // Any transport failure is reported as 500 to the listener passed to this method.
                    AllConceptViewModel.this.handleError(conceptListener, 500);
                }

                @Override
                public void onResponse(ApiCall<AllConceptsResponse> tApiCall, ApiResponse<AllConceptsResponse> tApiResponse) {
                    RawResponse rawResponse = tApiResponse.raw;
                    DebugLog.log();
                    RawResponse rawResponse2 = tApiResponse.raw;
                    // A response counts as successful only when isSuccessful is true and the code
                    // is below 300. For example, a 404 or a 302 is passed straight to handleError.
                    if (!rawResponse2.isSuccessful() || rawResponse2.code >= 300) {
                        AllConceptViewModel.this.handleError(conceptListener, rawResponse2.code);
                        return;
                    }
                    AllConceptsResponse allConceptsResponse = (AllConceptsResponse) tApiResponse.body;
                    // A null or empty data list is reported as 404, so setAllConcept only ever
                    // receives a non-empty list.
                    if (allConceptsResponse.getData() == null || allConceptsResponse.getData().isEmpty()) {
                        AllConceptViewModel.this.handleError(conceptListener, 404);
                        return;
                    }
                    DebugLog.log();
                    conceptListener.setAllConcept(allConceptsResponse.getData());
                }
            });
        } else {
            handleError(conceptListener, 1001);
        }
    }
}
