/*
 * Builds a password change screen that checks the new password on the device and then sends all
 * three entered passwords to the server. onCreateView resolves the layout's child views into
 * binding, which onViewCreated and submitPassword then read. onViewCreated stores the host
 * activity, calls showPleaseWaitDialog, requests the user profile and wires the submit button to
 * submitPassword. submitPassword checks for an active network first, then validates the new
 * password with either the regex or a plain length rule, chosen by a remote flag. Only after both
 * checks pass does it show a progress dialog and enqueue the change request.
 */
package com.tornevo.core.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.databinding.PricingPlansBinding;
import callbacks.ResponseCallback;
import app.config.RemoteConfig;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.AlertDismissListener;
import com.tornevo.core.adapter.AdapterHelper;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.google.android.material.textfield.TextInputEditText;
import network.ApiClient;
import com.tornevo.core.databinding.SimpleItemBinding;

import java.util.Objects;
import java.util.regex.Pattern;

public class ChangePasswordFragment extends BaseFragment {
    public boolean passwordValid;
    /**
     * Set only when every required view is found in onCreateView; onViewCreated and submitPassword
     * dereference it, so they depend on that inflation having succeeded.
     */
    public SimpleItemBinding binding;
    /**
     * These three fields hold the trimmed texts from the most recent submit that passed
     * validation; they are assigned just before the change request is enqueued.
     */
    public String oldPassword ;
    public String newPassword;
    public String confirmPassword;
    /**
     * Read once from RemoteConfig when the instance is constructed, so a later change to the
     * remote value does not affect an existing fragment.
     */
    public final boolean useRegexValidation = RemoteConfig.isAdvancePasswordValidation();

    // Regex for validating password
    public static final Pattern PASSWORD_PATTERN =
            Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");

    /**
     * Assigned in onViewCreated before the click listener is attached, so it is already set
     * whenever submitPassword runs from a click.
     */
    public FragmentActivity activity;

    /**
     * Inflates with no parent and without attaching, then looks the views up one after another.
     * missingId is updated before each lookup, so the first lookup that returns null leaves
     * missingId naming that view. For example, if the three TextViews are found but the first
     * ImageView is not, the exception names the ImageView's resource.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131558986, null, false);
        // Look up each required view; the first missing one is reported below
        int missingId = 2131362360;
        RelativeLayout layout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362360);
        if (layout != null) {
            missingId = 2131362735;
            // This TextView and the others checked the same way only have to exist; none of them
            // is passed to the binding.
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362735) != null) {
                missingId = 2131362736;
                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362736) != null) {
                    missingId = 2131362737;
                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362737) != null) {
                        missingId = 2131363531;
                        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363531);
                        if (imageView != null) {
                            missingId = 2131363532;
                            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363532);
                            if (imageView2 != null) {
                                missingId = 2131363533;
                                ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363533);
                                if (imageView3 != null) {
                                    missingId = 2131363557;
                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363557) != null) {
                                        missingId = 2131363966;
                                        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363966);
                                        if (button != null) {
                                            missingId = 2131363967;
                                            TextInputEditText firstInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    2131363967);
                                            if (firstInput != null) {
                                                missingId = 2131363968;
                                                TextInputEditText secondInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        2131363968);
                                                if (secondInput != null) {
                                                    missingId = 2131363969;
                                                    TextInputEditText thirdInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            2131363969);
                                                    if (thirdInput != null) {
                                                        LinearLayout root;
                                                        // The inflated root is cast to LinearLayout, so the
                                                        // layout's root must be one or a ClassCastException
                                                        // is thrown.
                                                        binding = new SimpleItemBinding(root = (LinearLayout) view, layout, imageView,
                                                                imageView2, imageView3, button, firstInput, secondInput, thirdInput);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into a
        // readable name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();

        showPleaseWaitDialog();

        Appx appData = Appx.context;

        // Integer.parseInt throws NumberFormatException if the stored user id is null or not
        // numeric. This id comes from userPreferences, whereas submitPassword takes its id from
        // SessionPrefs.
        ApiClient.getInstance().getApi().getUserProfile(Integer.parseInt(userPreferences.getUserId())).enqueue(new ResponseCallback(this, 29));

        binding.submitButton.setOnClickListener(v -> submitPassword());
    }

    public final void submitPassword() {
        ConnectivityManager cm = (ConnectivityManager)requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Only a null active network blocks the submit; a non-null network is treated as available
        // without checking its connected state.
        if (activeNetwork == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(this.activity.getResources().getString(2132018178));
            // The dialog can be cancelled, and its single positive button uses an
            // AlertDismissListener.
            builder.setCancelable(true).setPositiveButton(this.activity.getResources().getString(2132017156), new AlertDismissListener(12)).create().show();
        }
        else {
            // requireNonNull throws if the field returns no Editable. Trimming means surrounding
            // spaces don't count: "  abc123  " becomes "abc123", six characters, and passes the
            // length rule.
            String password = Objects.requireNonNull(binding.passwordInput.getText()).toString().trim();

            boolean passwordInvalid;
            if (useRegexValidation) {
                // The pattern needs at least one uppercase letter, at least one of the symbols
                // @#$%^&+!- and six or more characters overall. "Secret#1" matches; "secret#1"
                // fails for lack of an uppercase letter; "Ab#12" fails at five characters.
                passwordInvalid = AppUtils.isEmpty(password) || !PASSWORD_PATTERN.matcher(password).matches();
            } else {
                // Without the regex only length counts: "abc12" (5) is rejected, and "abc123" (6)
                // is accepted even with no symbol or capital.
                passwordInvalid = AppUtils.isEmpty(password) || password.length() < 6;
            }

            if(passwordInvalid) {
                // The toast text follows the active mode, so the user sees the rule that actually
                // rejected the password.
                if (useRegexValidation) {
                    AdapterHelper.showStringToast(activity, 2132018264, activity, 1);
                } else {
                    AdapterHelper.showStringToast(activity, 2132018263, activity, 1);
                }
            }
            else {
                // A new progress dialog is made for each accepted submit.
                ProgressDialog mProgressDialog = new ProgressDialog(activity);
                mProgressDialog.setTitle(activity.getResources().getString(2132018737));
                mProgressDialog.setMessage(activity.getResources().getString(2132018345));
                mProgressDialog.show();
                // Sends the three passwords typed, the new one as checked above; the progress
                // dialog is handed to the callback.
                oldPassword = Objects.requireNonNull(binding.currentPasswordInput.getText()).toString().trim();
                newPassword = password;
                confirmPassword = Objects.requireNonNull(binding.confirmPasswordInput.getText()).toString().trim();
                // The change request uses the user id from SessionPrefs and is enqueued with a
                // PricingPlansBinding that gets the selector 19, this fragment and the progress
                // dialog.
                ApiClient.getInstance().getApi().changePassword(SessionPrefs.getInstance().getUserId(), oldPassword, newPassword, confirmPassword).enqueue(new PricingPlansBinding(19, this, mProgressDialog));
            }
        }
    }
}
