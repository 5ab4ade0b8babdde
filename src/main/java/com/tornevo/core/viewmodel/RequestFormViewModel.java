/*
 * Posts a filled-in request form. On success it shows the server's message, empties the four
 * inputs and leaves the screen by popping the back stack. Failures go to the inherited
 * handleError: 500 for a transport failure, the HTTP status for a non-2xx reply, 404 for a reply
 * with no body, and 1001 when the network check fails.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.EditText;

import com.tornevo.core.fragment.RequestFormFragment;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.utils.AppUtils;

import screencallbacks.RequestFormListener;

import network.ApiResponse;
import network.ApiCall;
import network.ApiCallback;

public class RequestFormViewModel extends CustomViewModel {

    public RequestFormViewModel(Application application) {
        super(application);
    }

    /** Sends the form the fragment filled in; the result comes back as in postRequest. */
    public void submitRequestForm(com.tornevo.core.model.RequestFormModel requestFormModel, RequestFormListener listener) {
        // Only the argument order changes; the same listener and model are passed on to
        // postRequest.
        postRequest(listener, requestFormModel);
    }

    /**
     * Precondition: on success, listener is cast to RequestFormFragment and its binding fields are
     * cast to EditText, so any other RequestFormListener fails at that cast.
     */
    public void postRequest(RequestFormListener listener, com.tornevo.core.model.RequestFormModel requestFormModel) {
        if(AppUtils.isNetworkAvailable(getApplication())) {
            this.getApi().postRequestForm(requestFormModel).enqueue(new ApiCallback<>() {

                @Override
                public void onFailure(ApiCall<GenericModel> call, Throwable throwable) {
                    handleError(listener, 500);
                }

                @Override
                public void onResponse(ApiCall<GenericModel> call, ApiResponse<GenericModel> response) {
                    // The early return keeps the body handling below limited to 2xx replies.
                    if(!response.raw.isSuccessful() || response.raw.code >= 300) {
                        handleError(listener, response.raw.code);
                        return;
                    }
                    GenericModel body = response.body;
                    if(body != null) {
                        RequestFormFragment fragment = (RequestFormFragment) listener;
                        fragment.showToast(body.getMessage());
                        // Reset the form after a successful submission
                        ((EditText) fragment.binding.nameInput).getText().clear();
                        ((EditText) fragment.binding.phoneInput).getText().clear();
                        ((EditText) fragment.binding.emailInput).getText().clear();
                        ((EditText) fragment.binding.messageInput).getText().clear();
                        // The screen is left only after the toast and the field reset have run on
                        // it.
                        fragment.getParentFragmentManager().popBackStack();
                    }else {
                        handleError(listener, 404);
                    }
                }
            });
        }else {
            handleError(listener, 1001);
        }
    }
}
