/*
 * Loads a course's FAQ list from the fetchFaqs endpoint and passes it to a FaqCallback. Errors go
 * to the base class's handleError and handleErrorAuth, chosen by the showToast flag.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.FAQResponseModel;

import callback.FaqCallback;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import network.RawResponse;

public final class FAQViewModel extends CustomViewModel {

    public FAQViewModel(Application application) {
        super(application);
    }

    /**
     * With showToast true, a network failure reports code 500, an empty body 404, being offline
     * 1001 and an HTTP error its own code, all through handleError. With false, only HTTP errors
     * are reported, through handleErrorAuth, and the other cases stay silent.
     */
    public final void getFAQs(final String courseID, final boolean folderWise, final FaqCallback listener, final boolean showToast) {
        if (isOnline()) {
            // params is a map held by the base class; clearing it first keeps keys from an earlier
            // request out of this one.
            this.params.clear();
            this.params.put("course_id", courseID);
            this.params.put("userid", getLoginManager().getUserId());
            this.params.put("start", "-1");
            // The folder-wise flag is sent as the string "1" or "0".
            this.params.put("folder_wise_course", folderWise ? "1" : "0");
            getApi().fetchFaqs(this.params).enqueue(new ApiCallback<FAQResponseModel>() {
                public void onFailure(ApiCall<FAQResponseModel> call, Throwable t) {
                    if (showToast) {
                        FAQViewModel fAQViewModel = FAQViewModel.this;
                        FaqCallback facebookLogoutCallback = listener;
                        fAQViewModel.handleError(facebookLogoutCallback, 500);
                    }
                }

                public void onResponse(ApiCall<FAQResponseModel> call, ApiResponse<FAQResponseModel> response) {
                    RawResponse raw = response.raw;
                    if (!raw.isSuccessful() || raw.code >= 300) {
                        if (showToast) {
                            FAQViewModel.this.handleError(listener, raw.code);
                        } else {
                            FAQViewModel.this.handleErrorAuth(listener, raw.code);
                        }
                    } else if (response.body != null) {
                        // Only the body's data list reaches the callback.
                        listener.setFAQs(response.body.getData());
                    } else {
                        if (showToast) {
                            FAQViewModel.this.handleError(listener, 404);
                        }
                    }
                }
            });
        } else if (showToast) {
            handleError(listener, 1001);
        }
    }
}
