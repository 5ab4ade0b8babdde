/*
 * Submits the help form and updates the help screen with the result. callHelp sends the form
 * through an ApiService taken from the ApiClient singleton. The passed UploadCallback is treated
 * as a HelpFragment, whose progress dialog is dismissed on every path. On success the form is
 * reset, a toast confirms the request, and the activity closes if the screen was opened for a
 * failed payment. Server errors go to handleError; transport failures and missing connectivity
 * show toasts instead.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import network.ApiClient;
import network.ApiService;

import com.tornevo.core.R;
import com.tornevo.core.fragment.HelpFragment;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;

import de.hdodenhof.circleimageview.CircleImageView;

import logging.DebugLog;

import network.RawResponse;

import screencallbacks.UploadCallback;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class HelpViewModel extends CustomViewModel {
    private static final String TAG = "HelpViewModel";
    /**
     * Fetched once in the constructor and used for every submission from this view model.
     */
    private ApiService api;
    private SessionPrefs loginManager;

    public HelpViewModel(Application application) {
        super(application);
        this.api = ApiClient.getInstance().getApiService();
        this.loginManager = new SessionPrefs(getApplication());
    }

    /**
     * Every branch casts helpListener to HelpFragment, so any other UploadCallback implementation
     * causes a ClassCastException. The fragment must also have progressDialog3 set before the
     * call.
     */
    public void callHelp(final UploadCallback helpListener, String name, String email, String phone, String message, String category, String imageUrl) {
        if (AppUtils.isNetworkConnected(getApplication())) {
            this.api.submitHelp(name, email, phone, message, category, imageUrl).enqueue(
                    new ApiCallback<HelpResponseModel>() {
                        @Override
                        public void onResponse(ApiCall<HelpResponseModel> call, ApiResponse<HelpResponseModel> response) {
                            ((HelpFragment) helpListener).progressDialog3.dismiss();
                            // The fields are cleared first and then the contact fields are
                            // refilled. As a result, message, category, attachment preview and
                            // uploadedUrl end up empty, while name, email and phone show the
                            // stored profile values.
                            if (response.raw.isSuccessful() && response.raw.code < 300) {
                            ((EditText) ((HelpFragment) helpListener).binding.editName).setText("");
                            ((EditText) ((HelpFragment) helpListener).binding.editEmail).setText("");
                            ((EditText) ((HelpFragment) helpListener).binding.editPhone).setText("");
                            ((EditText) ((HelpFragment) helpListener).binding.editMessage).setText("");
                            ((Spinner) ((HelpFragment) helpListener).binding.spinnerCategory).setSelection(0);
                            ((ImageView) ((HelpFragment) helpListener).binding.imageAttachment).setVisibility(View.GONE);
                            ((CircleImageView) ((HelpFragment) helpListener).binding.imageProfile).setVisibility(View.GONE);
                            ((HelpFragment) helpListener).uploadedUrl = "";
                            ((EditText) ((HelpFragment) helpListener).binding.editName).setText(((HelpFragment) helpListener).userPrefs.getName());
                            ((EditText) ((HelpFragment) helpListener).binding.editEmail).setText(((HelpFragment) helpListener).userPrefs.getEmailId());
                            ((EditText) ((HelpFragment) helpListener).binding.editPhone).setText(((HelpFragment) helpListener).userPrefs.getPhone());
                            }
                            // The form is reset and refilled from session data only on a successful
                            // response, so the typed message is kept after a failed
                            // submit.
                            RawResponse raw = response.raw;
                            // The same success test is repeated here. A failed status passes its
                            // raw code to handleError after the dialog is closed, without any
                            // toast.
                            if (!raw.isSuccessful() || raw.code >= 300) {
                                handleError(helpListener, raw.code);
                            } else {
                                Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.help_submitted), Toast.LENGTH_SHORT).show();
                                // Opened for a failed payment, the help screen closes once the request is taken.
                                HelpFragment help = (HelpFragment) helpListener;
                                // getActivity() returns null once the fragment is detached, so the
                                // check prevents a crash when the response arrives after the
                                // screen is gone.
                                if (help.isPaymentFailed && help.getActivity() != null) {
                                    help.getActivity().finish();
                                }
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<HelpResponseModel> call, Throwable t) {
                            t.toString();
                            DebugLog.logError();
                            // A transport failure shows the generic server error and closes the
                            // dialog. The form keeps everything the user typed.
                            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                            ((HelpFragment) helpListener).progressDialog3.dismiss();
                        }
                    }
            );
        } else {
            DebugLog.logError();
            ((HelpFragment) helpListener).progressDialog3.dismiss();
            // With no connection nothing is sent. The dialog is closed and a no-internet toast is
            // shown.
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }
}
