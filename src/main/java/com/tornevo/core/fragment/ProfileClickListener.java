/*
 * Handles clicks on a UserProfileFragment's controls, with the action code given at construction
 * picking the behaviour. Code 0 opens the referral screen, and any code not handled below opens
 * the developer access screen. Code 1 asks the system for an image chooser, whose result returns
 * to the fragment with request code 2271. Codes 2 and 3 replace the screen in the fragment's
 * container with the edit-profile or change-password screen and add the change to the back stack.
 * Code 4 checks and submits a name change. Every branch reads its state from the owning fragment.
 */
package com.tornevo.core.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.tornevo.core.activity.DeveloperAccessActivity;
import com.tornevo.core.activity.ReferralActivity;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.UserProfileViewModel;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final UserProfileFragment owner;


    public ProfileClickListener(UserProfileFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                androidx.fragment.app.Fragment host = owner;
                FragmentActivity activity = host.requireActivity();
                Intent intent = new Intent((Context) activity, ReferralActivity.class);
                // requireActivity() throws if the fragment is not attached, rather than passing
                // null to the Intent.
                host.startActivity(intent);
                break;
            }
            case 1: {
                androidx.fragment.app.Fragment host = owner;
                Intent pickIntent = new Intent();
                pickIntent.setType("image/*");
                pickIntent.setAction("android.intent.action.GET_CONTENT");
                // The chooser is started from the fragment, so the picked image comes back to the
                // fragment's result handling under 2271.
                host.startActivityForResult(Intent.createChooser(pickIntent, "Select Image from here..."), 2271, null);
                break;
            }
            case 2: {
                UserProfileFragment host = owner;
                androidx.fragment.app.FragmentManager supportFragmentManager = host.requireActivity().getSupportFragmentManager();
                supportFragmentManager.getClass();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                int container = host.containerId;
                // Because the replace is added to the back stack, pressing Back reverses it and
                // brings the profile fragment back.
                fragmentTransaction.addToBackStack("UpdateProfile");
                // The edit fragment is given the container id. The password fragment in code 3 is
                // built without it.
                ProfileEditFragment fragment = new ProfileEditFragment(container);
                fragmentTransaction.replace(container, fragment, null);
                fragmentTransaction.commit();
                break;
            }
            case 3: {
                UserProfileFragment host = owner;
                androidx.fragment.app.FragmentManager supportFragmentManager = host.requireActivity().getSupportFragmentManager();
                supportFragmentManager.getClass();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                int container = host.containerId;
                fragmentTransaction.addToBackStack("Security");
                ChangePasswordFragment fragment = new ChangePasswordFragment();
                fragmentTransaction.replace(container, fragment, null);
                fragmentTransaction.commit();
                break;
            }
            case 4: {
                UserProfileFragment host = owner;
                // A name update needs a connection. When offline, only an alert is shown and
                // nothing is sent.
                if (AppUtils.isOnline(host.context)) {
                    com.tornevo.core.databinding.UserProfileBinding binding = host.binding;
                    // The binding and the view model are checked for null every time they are
                    // read, and an unset one throws UninitializedPropertyAccessException.
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // The cursor is hidden before the check, so it stays hidden even when the name
                    // is rejected.
                    binding.nameInput.setCursorVisible(false);
                    binding = host.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    String names = binding.nameInput.getText().toString();
                    // Only an empty name is rejected. A name made of spaces has a nonzero length
                    // and is sent.
                    if (names.length() == 0) {
                        Toast.makeText(host.getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                    } else {
                        Context context = host.getActivity();
                        ProgressDialog progressDialog = new ProgressDialog(context);
                        progressDialog.setTitle("Updating Name");
                        progressDialog.setMessage("Please wait...");
                        progressDialog.show();
                        UserProfileViewModel viewModel = host.userProfileViewModel;
                        if (viewModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }

                        // The name goes to the view model exactly as typed, without trimming,
                        // along with the fragment's context.
                        viewModel.updateName(host.context, names);
                    }
                } else {
                    Context context = host.getActivity();
                    AlertDialog alertDialog = new AlertDialog.Builder(context).setMessage("No Internet Connection").setCancelable(true).setPositiveButton("Ok", new com.tornevo.core.activity.AlertDismissListener(10)).create();
                    alertDialog.show();
                }
                break;
            }
            default: {
                androidx.fragment.app.Fragment host = owner;
                // Reached for any code other than 0 to 4.
                FragmentActivity activity = host.getActivity();
                Intent intent = new Intent((Context) activity, DeveloperAccessActivity.class);
                host.startActivity(intent);
                break;
            }
        }
    }

}
