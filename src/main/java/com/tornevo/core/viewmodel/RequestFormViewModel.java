package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.EditText;

import com.tornevo.core.fragment.RequestFormFragment;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.utils.AppUtils;

import q1.RequestFormListener;

import v6.S_2;
import v6.c_2;
import v6.f_2;

/**
 * Submits the request form and, on success, resets the form fields of the RequestFormFragment the
 * listener must be.
 */
public class RequestFormViewModel extends CustomViewModel {

    public RequestFormViewModel(Application application) {
        super(application);
    }

    public void postRequest(RequestFormListener listener, RequestFormPostModel requestFormModel) {
        if(AppUtils.isNetworkAvailable(getApplication())) {
            this.getApi().postRequestForm(requestFormModel).M0(new f_2<>() {

                @Override
                public void onFailure(c_2<GenericModel> call, Throwable throwable) {
                    handleError(listener, 500);
                }

                @Override
                public void onResponse(c_2<GenericModel> call, S_2<GenericModel> response) {
                    // Both a failed call and any status of 300 or above are passed to the error
                    // handler with the raw status code.
                    if(!response.a.c() || response.a.d >= 300) {
                        handleError(listener, response.a.d);
                        return;
                    }
                    GenericModel body = response.b;
                    // A successful status with no body is reported as 404 and the form is left
                    // filled in.
                    if(body != null) {
                        RequestFormFragment fragment = (RequestFormFragment) listener;
                        fragment.showMessage(body.getMessage());
                        // Reset the form after a successful submission
                        ((EditText) fragment.binding.nameInput).getText().clear();
                        ((EditText) fragment.binding.phoneInput).getText().clear();
                        ((EditText) fragment.binding.emailInput).getText().clear();
                        ((EditText) fragment.binding.messageInput).getText().clear();
                        // Runs after the inputs are cleared.
                        fragment.E.R();
                    }else {
                        handleError(listener, 404);
                    }
                }
            });
        }else {
            // Offline submissions are not queued; the listener only gets code 1001.
            handleError(listener, 1001);
        }
    }
}
