/*
 * Edits the signed-in user's profile, with the update sent from verifiedSuccessfully once an OTP
 * is verified. onCreateView inflates the form and a separate OTP dialog layout, checks each
 * required child view and throws a NullPointerException naming the first one missing.
 * onViewCreated fills the form from loginManager and the default shared preferences, wraps the OTP
 * layout in a Dialog and attaches the click listeners. The OtpListener callbacks carry on from
 * there: a sent OTP opens the dialog, and a verified one closes it and calls updateProfile, which
 * posts the form to the API behind a progress dialog.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.utils.AppUtils;

import network.ApiClient;
import com.tornevo.core.databinding.BinderBinding;
import com.tornevo.core.databinding.CallInterfaceBinding;
import bindings.CourseCardViews;
import listeners.DialogDismissUpdateListener;
import listeners.OtpListener;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ProfileEditFragment extends BaseFragment implements OtpListener {

    public Dialog dialog;
    public FragmentActivity activity;
    /**
     * Stays at its default of 0 when the no-argument constructor is used.
     */
    public int mode;
    /**
     * Form views, assigned in onCreateView before the OTP dialog views are looked up, so this
     * field is already set even if a later dialog lookup throws.
     */
    public BinderBinding binding;
    /**
     * Views of the OTP dialog layout, read by onViewCreated to build the dialog and by
     * verifiedSuccessfully to show success.
     */
    public CallInterfaceBinding otpBinding;

    public ProfileEditFragment(int mode) {
        new ArrayList<>();
        this.mode = mode;
    }

    /**
     * No-argument constructor, as fragments need when the system recreates them; mode then keeps
     * its default.
     */
    public ProfileEditFragment() {
        new ArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so no layout params from a container are applied; the root is
        // cast to SwipeRefreshLayout further down.
        final View view = inflater.inflate(2131558968, null, false);
        // Each lookup records its id so that a missing view can be reported by name.
        int missingId;
        // Labeled block: any failed lookup breaks out to the throw after it and skips every later
        // lookup. For example, if the first EditText is missing, missingId is still 2131362456 and
        // the exception names that resource.
        bindProfile:
        {
            missingId = 2131362456;
            EditText firstInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362456);
            if (firstInput == null) break bindProfile;
            missingId = 2131362457;
            ImageView firstIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362457);
            if (firstIcon == null) break bindProfile;
            missingId = 2131362458;
            RelativeLayout firstLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362458);
            if (firstLayout == null) break bindProfile;
            missingId = 2131362460;
            // Some views are only checked for presence; they are not kept or passed to the
            // binding.
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362460) == null) break bindProfile;
            missingId = 2131362530;
            EditText secondInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362530);
            if (secondInput == null) break bindProfile;
            missingId = 2131362531;
            ImageView secondIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362531);
            if (secondIcon == null) break bindProfile;
            missingId = 2131362532;
            RelativeLayout secondLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362532);
            if (secondLayout == null) break bindProfile;
            missingId = 2131362732;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362732) == null) break bindProfile;
            missingId = 2131362741;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362741) == null) break bindProfile;
            missingId = 2131362742;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362742) == null) break bindProfile;
            missingId = 2131362794;
            EditText thirdInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362794);
            if (thirdInput == null) break bindProfile;
            missingId = 2131362795;
            EditText fourthInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362795);
            if (fourthInput == null) break bindProfile;
            missingId = 2131362797;
            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362797) == null) break bindProfile;
            // The root itself is the SwipeRefreshLayout, so it needs no lookup. The cast throws
            // ClassCastException if the layout's root is of another type.
            SwipeRefreshLayout rootLayout = (SwipeRefreshLayout) view;
            missingId = 2131362934;
            EditText fifthInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362934);
            if (fifthInput == null) break bindProfile;
            missingId = 2131362935;
            ImageView fifthIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362935);
            if (fifthIcon == null) break bindProfile;
            missingId = 2131362936;
            RelativeLayout fifthLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362936);
            if (fifthLayout == null) break bindProfile;
            missingId = 2131362937;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362937) == null) break bindProfile;
            missingId = 2131362943;
            EditText sixthInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362943);
            if (sixthInput == null) break bindProfile;
            missingId = 2131362944;
            ImageView sixthIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362944);
            if (sixthIcon == null) break bindProfile;
            missingId = 2131362945;
            RelativeLayout sixthLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362945);
            if (sixthLayout == null) break bindProfile;
            missingId = 2131362946;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362946) == null) break bindProfile;
            missingId = 2131363025;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363025) == null) break bindProfile;
            missingId = 2131363305;
            RelativeLayout seventhLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363305);
            if (seventhLayout == null) break bindProfile;
            missingId = 2131364127;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364127) == null) break bindProfile;
            missingId = 2131364128;
            if ((Spinner) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364128) == null) break bindProfile;
            missingId = 2131364180;
            Button submitButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364180);
            if (submitButton == null) break bindProfile;
            missingId = 2131364652;
            ImageView firstImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364652);
            if (firstImage == null) break bindProfile;
            missingId = 2131364653;
            ImageView secondImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364653);
            if (secondImage == null) break bindProfile;

            // Only views that passed every check above reach this point, so each argument here is
            // non-null.
            this.binding = new BinderBinding(rootLayout, firstInput, firstIcon, firstLayout,
                    secondInput, secondIcon, secondLayout, thirdInput, fourthInput,
                    fifthInput, fifthIcon, fifthLayout, sixthInput, sixthIcon,
                    sixthLayout, seventhLayout, submitButton, firstImage, secondImage);

            // The OTP dialog layout gets its own labeled block, so a missing view there is
            // reported using the dialog's resources.
            final View otpDialog = inflater.inflate(R.layout.dialog_otp, null, false);
            bindOtpDialog:
            {
                missingId = 2131362206;
                ImageButton closeButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(otpDialog, 2131362206);
                if (closeButton == null) break bindOtpDialog;
                missingId = 2131362838;
                if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(otpDialog, 2131362838) == null) break bindOtpDialog;
                missingId = 2131363498;
                OtpTextView otpView = (OtpTextView) androidx.viewbinding.ViewBindings.findChildViewById(otpDialog, 2131363498);
                if (otpView == null) break bindOtpDialog;
                // Reusing the form submit button's id is harmless, because this lookup searches
                // only the dialog's own view tree.
                missingId = 2131364180;
                Button verifyButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(otpDialog, 2131364180);
                if (verifyButton == null) break bindOtpDialog;
                missingId = 2131364461;
                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(otpDialog, 2131364461) == null) break bindOtpDialog;

                this.otpBinding = new CallInterfaceBinding((Object) (RelativeLayout) otpDialog,
                        (Object) closeButton, (Object) otpView, (Object) verifyButton, 8);
                // The fragment's view is the form root, not the dialog. Returning here skips both
                // throws below.
                return (SwipeRefreshLayout) this.binding.root;
            }
            // Reached only through break bindOtpDialog, so missingId holds one of the dialog's
            // ids.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(otpDialog.getResources().getResourceName(missingId)));
        }
        // Reached only through break bindProfile. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity is cached for updateProfile, which needs it for the device id.
        this.activity = getActivity();

        ((EditText) binding.nameEditText).setText(loginManager.getName());
        ((EditText) binding.phoneEditText).setText(loginManager.getPhone());
        ((EditText) binding.emailEditText).setText(loginManager.getEmail());
        ((EditText) binding.stateEditText).setText(loginManager.getState());

        ((EditText) binding.infoEditText).setText(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("info_2", ""));
        ((EditText) binding.districtEditText).setText(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("district", ""));
        ((EditText) binding.emailEditText).setText(loginManager.getEmail());

        // Built from the OTP layout inflated in onCreateView, once per view. OTPSentSuccessfully
        // and verifiedSuccessfully both assume this dialog already exists.
        dialog = new Dialog(this.context);
        dialog.setContentView((RelativeLayout) otpBinding.title);
        // getWindow may return null, so requireNonNull fails right here. The transparent
        // background leaves only the layout's own drawing visible.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // Back still cancels the dialog, but setCanceledOnTouchOutside(false) below keeps a tap
        // outside it from closing it.
        dialog.setCancelable(true);

        ((ImageButton) otpBinding.button).setOnClickListener(new OtpVerifyClickListener(this, 0));
        dialog.setCanceledOnTouchOutside(false);

        ((Button) otpBinding.createBtn).setOnClickListener(new OtpVerifyClickListener(this, 1));

        ((EditText) binding.phoneEditText).setEnabled(true);

        ((RelativeLayout) binding.stepOneLayout).setVisibility(View.VISIBLE);
        ((RelativeLayout) binding.stepTwoLayout).setVisibility(View.GONE);
        ((RelativeLayout) binding.stepThreeLayout).setVisibility(View.GONE);
        ((RelativeLayout) binding.stepThreeLayout).setVisibility(View.GONE);
        ((RelativeLayout) binding.stepFourLayout).setVisibility(View.GONE);
        ((RelativeLayout) binding.stepFiveLayout).setVisibility(View.VISIBLE);

        ((Button) binding.submitButton).setOnClickListener(new OtpVerifyClickListener(this, 2));
    }

    @Override
    public final void OTPSentSuccessfully(final String message) {
        dismissPleaseWaitDialog();
        dialog.show();
    }

    @Override
    public final void verifiedSuccessfully(final OTPSignInResponse response) {
        ((OtpTextView) otpBinding.otpView).showSuccess();
        // Dismiss is guarded so a dialog the user has already closed is not dismissed again before
        // the update is sent.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        updateProfile();
    }

    @Override
    public final void inCorrectOTP() {}

    /**
     * Reads the form fields at the moment it is called, so the values sent are whatever the form
     * holds after OTP verification.
     */
    public final void updateProfile() {
        // The progress dialog is handed to the callback below; nothing in this method dismisses
        // it.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Updating Profile");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        // Only name, phone and district come from the form. The user id, photo and device token
        // come from loginManager, and update_type marks the request as a profile update.
        final HashMap<String, String> params = new HashMap<>();
        params.put("userid", loginManager.getUserId());
        params.put("name", ((EditText) binding.nameEditText).getText().toString());
        params.put("phone", ((EditText) binding.phoneEditText).getText().toString());
        params.put("photo", loginManager.getPhoto());
        params.put("district", ((EditText) binding.districtEditText).getText().toString());
        params.put("devicetoken", loginManager.getDeviceToken());
        // Uses the activity cached in onViewCreated, so this method must run after onViewCreated.
        params.put("mydeviceid", AppUtils.getDeviceId(activity));
        params.put("update_type", "PROFILE_UPDATE");

        Appx cacheManager = Appx.context;
        ApiClient.getInstance()
                .getApi()
                .updateProfile(params)
                .enqueue(
                        new DialogDismissUpdateListener(
                                16, this,
                                progressDialog, false
                        )
                );
    }
}
