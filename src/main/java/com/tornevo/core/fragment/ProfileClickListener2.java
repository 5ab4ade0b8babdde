/*
 * Turns a click into one of several profile actions, chosen by the integer fixed when the listener
 * is built. Most branches only open an activity or hand the fragment to the profile view model.
 * Branch 4 does more: it checks for a network connection, rejects a blank name with a toast, and
 * otherwise shows a progress dialog and sends the name update through the API client. The response
 * is handled by a TextBinding callback that receives the fragment and the dialog.
 */
package com.tornevo.core.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.AlertDismissListener;
import com.tornevo.core.activity.DeveloperAccessActivity;
import com.tornevo.core.activity.ReferralActivity;
import network.ApiClient;
import com.tornevo.core.databinding.TextBinding;

public final class ProfileClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 opens Aadhaar, 1 is the fragment's option handler, 2
     * disables the account, 3 opens developer access, 4 saves the name, and any other value opens
     * the referral screen.
     */
    public final int action;

    public final ProfileFragment fragment;

    public ProfileClickListener2(ProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                fragment.startActivity(new Intent(fragment.activity, AadhaarActivity.class));
                break;
            case 1:
                fragment.onOptionClicked();
                break;
            case 2:
                fragment.profileViewModel.disableAccount(fragment);
                break;
            case 3:
                fragment.startActivity(new Intent(fragment.activity, DeveloperAccessActivity.class));
                break;
            case 4:
                // Only a null active network info counts as offline here; any non-null info lets
                // the request go ahead.
                NetworkInfo d = ((ConnectivityManager) fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                boolean isConnected = d != null;
                if (isConnected) {
                    ((TextView) fragment.binding.nameInput).setCursorVisible(false);
                    if (((TextView) fragment.binding.nameInput).getText().toString().isEmpty()){
                        Toast.makeText(fragment.getActivity(), "Your Name cannot be blank",Toast.LENGTH_SHORT).show();
                    }else {
                        ProgressDialog pd = new ProgressDialog(fragment.getActivity());
                        pd.setTitle("Updating Name");
                        pd.setMessage("Please wait...");
                        pd.show();
                        // The progress dialog is handed to the TextBinding callback and is not
                        // dismissed in this method; the name is read from the field again when the
                        // call is built.
                        ApiClient.getInstance().getApi().updateName(fragment.userId, ((TextView) fragment.binding.nameInput).getText().toString()).enqueue(new TextBinding(18, fragment,pd,false));
                    }
                } else {
                    // Offline path: a cancelable alert with a single Ok button, and no request is
                    // sent.
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                    builder.setMessage("No Internet Connection");
                    builder.setCancelable(true);
                    builder.setPositiveButton(
                            "Ok",
                            new AlertDismissListener(8));
                    AlertDialog alert11 = builder.create();
                    alert11.show();
                }
                break;
            // Any action value outside 0 to 4 lands here.
            default:
                Intent intent = new Intent(fragment.requireActivity(), ReferralActivity.class);
                fragment.startActivity(intent);
                break;
        }
    }

}
