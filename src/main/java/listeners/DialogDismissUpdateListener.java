/*
 * Handles the reply to a profile update: both outcomes close the dialog first; a success copies
 * the three edited text fields into the fragment's loginManager; any other reply, or a call that
 * fails outright, shows a short failure toast.
 */
package listeners;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.tornevo.core.fragment.ProfileEditFragment;
import com.tornevo.core.model.StatusResponseModel;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * The profile update request of ProfileEditFragment (kind 16): the progress dialog closes when it
 * finishes; when the server accepts the update, the new name, phone and district are kept in the
 * signed-in user's details. Otherwise the user is told it failed.
 */
public final class DialogDismissUpdateListener implements ApiCallback<StatusResponseModel> {
    public final int kind;
    public final ProfileEditFragment fragment;
    public final ProgressDialog progressDialog;
    public final boolean flag;

    public DialogDismissUpdateListener(int kind, ProfileEditFragment fragment, ProgressDialog progressDialog, boolean flag) {
        this.kind = kind;
        this.fragment = fragment;
        this.progressDialog = progressDialog;
        this.flag = flag;
    }

    @Override
    public final void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
        // Dismissed before anything else, so the dialog closes even if a later step throws.
        progressDialog.dismiss();
        // All three checks are needed because an HTTP success can still carry a null body or a
        // status other than 200. For example, HTTP 200 with body status 400 takes the toast
        // branch, and nothing is saved.
        if (response.raw.isSuccessful() && response.body != null && response.body.getStatus() == 200) {
            // The fields are read when the reply arrives, not when the request was sent, so edits
            // made while waiting are what get stored.
            fragment.loginManager.setName(fragment.binding.nameEditText.getText().toString());
            fragment.loginManager.setPhone(fragment.binding.phoneEditText.getText().toString());
            fragment.loginManager.setDistrict(fragment.binding.districtEditText.getText().toString());
        } else {
            Toast.makeText(fragment.getContext(), "Profile update failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFailure(ApiCall<StatusResponseModel> call, Throwable throwable) {
        // Runs when no response came back at all; the user sees the same text as for a rejected
        // update.
        progressDialog.dismiss();
        Toast.makeText(fragment.getContext(), "Profile update failed", Toast.LENGTH_SHORT).show();
    }
}
