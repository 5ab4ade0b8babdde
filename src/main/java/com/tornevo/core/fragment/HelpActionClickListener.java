/*
 * Handles the help screen's clicks with one listener class, choosing the behaviour from the action
 * code given at construction and acting on the HelpFragment's binding, dialogs and view models.
 * Code 0 validates and submits the help form. Codes 1 and 6 check storage and camera permissions
 * before opening the attachment chooser or the camera. Codes 2 and 4 pass the dashboard's social
 * links to AppUtils, 3 opens a Telegram channel, 5 starts AppTutorialActivity, and any other code
 * picks an image from the gallery. The camera and gallery paths then dismiss the fragment's
 * chooserDialog whatever their outcome.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.tornevo.core.activity.AppTutorialActivity;
import com.tornevo.core.utils.AppUtils;

import androidx.core.content.ContextCompat;
import permissions.PermissionCompat;

public final class HelpActionClickListener implements View.OnClickListener {

    public final HelpFragment fragment;
    public final int action;

    public HelpActionClickListener(HelpFragment helpFragment, int i) {
        this.action = i;
        this.fragment = helpFragment;
    }

    @Override
    public final void onClick(View v) {
        HelpFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                // Checks run in order and stop at the first failure, each with its own toast.
                // First, all four text fields must be filled and a spinner entry other than the
                // first chosen; then the email must match Patterns.EMAIL_ADDRESS; then the phone
                // must match Patterns.PHONE.
                if (fragment.binding.nameEditText.getText().toString().length() != 0
                        && fragment.binding.emailEditText.getText().toString().length() != 0
                        && fragment.binding.phoneEditText.getText().toString().length() != 0
                        && fragment.binding.messageEditText.getText().toString().length() != 0
                        && ((Spinner) fragment.binding.subjectSpinner).getSelectedItemPosition() != 0) {
                    String emailText = ((EditText) fragment.binding.emailEditText).getText().toString();
                    if (!TextUtils.isEmpty(emailText) && Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                        String phoneText = ((EditText) fragment.binding.phoneEditText).getText().toString();
                        if (!TextUtils.isEmpty(phoneText) && Patterns.PHONE.matcher(phoneText).matches()) {
                            // The progress dialog is shown before the help call and made
                            // non-cancelable, so back presses and outside touches cannot close it.
                            fragment.progressDialog3.show();
                            String message = fragment.getActivity().getResources().getString(2132018610);
                            fragment.progressDialog3.setMessage(message);
                            fragment.progressDialog3.setCancelable(false);
                            String email = ((EditText) fragment.binding.emailEditText).getText().toString();
                            String testName = ((EditText) fragment.binding.messageEditText).getText().toString();
                            String mobile = ((EditText) fragment.binding.phoneEditText).getText().toString();
                            String subject = ((Spinner) fragment.binding.subjectSpinner).getSelectedItem().toString();
                            String name = ((EditText) fragment.binding.nameEditText).getText().toString();
                            // Passed in callHelp's order (name, email, phone, message, category):
                            // testName holds the message field's text and the subject is the
                            // category; uploadedUrl is whatever the attachment flow last stored,
                            // possibly still unset.
                            fragment.helpViewModel.callHelp(fragment.helpFragment, name, email, mobile, testName, subject,
                                    fragment.uploadedUrl);
                        } else {
                            String toastMsg = fragment.getActivity().getResources().getString(2132017860);
                            Toast.makeText(fragment.getActivity(), toastMsg, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String msg = fragment.getActivity().getResources().getString(2132017858);
                        Toast.makeText(fragment.getActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String msg = fragment.getActivity().getResources().getString(2132017224);
                    Toast.makeText(fragment.getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                // A result of 0 is PackageManager.PERMISSION_GRANTED; the chooser opens only when
                // all three permissions are already held.
                if (ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                        && ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.CAMERA") == 0
                        && ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    fragment.showChooserDialog();
                } else if (!PermissionCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")
                        && !PermissionCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), "android.permission.CAMERA")
                        && !PermissionCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    // Reached only when no permission should get a rationale.
                    // shouldShowRequestPermissionRationale returns false both before the first
                    // request and after a permanent denial, so the system prompt is tried in both
                    // cases.
                    String[] perms = {
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA"
                    };
                    // The attachment path uses request code 10011 and the camera path 10012, so
                    // the two permission results arrive with different codes.
                    int requestCode = 10011;
                    PermissionCompat.requestPermissions(fragment.getActivity(), perms, requestCode);
                } else {
                    // At least one permission should get a rationale, so a toast is shown instead
                    // of asking again.
                    int deniedMsgId = 2132018600;
                    String deniedMsg = fragment.getResources().getString(deniedMsgId);
                    Toast.makeText(fragment.getActivity(), deniedMsg, Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                AppUtils.showSocialLinks(fragment.getActivity(), fragment.dashboardViewModel.getSocialLinks());
                break;
            case 3:
                String telegramUrl = "https://t.me/examplechannel";
                AppUtils.openUrl(fragment.context, telegramUrl);
                break;
            case 4:
                AppUtils.openSocialLinks(fragment.getActivity(), fragment.dashboardViewModel.getSocialLinks());
                break;
            case 5:
                Intent intent6 = new Intent(fragment.getActivity(), AppTutorialActivity.class);
                fragment.startActivity(intent6);
                break;
            case 6:
                if (ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                        && ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.CAMERA") == 0
                        && ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    fragment.openCamera();
                } else if (!PermissionCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")
                        && !PermissionCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), "android.permission.CAMERA")
                        && !PermissionCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    String[] cam8Perms = {
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA"
                    };
                    int camRequestCode = 10012;
                    PermissionCompat.requestPermissions(fragment.getActivity(), cam8Perms, camRequestCode);
                } else {
                    int cam9MsgId = 2132018600;
                    String cam9Msg = fragment.getResources().getString(cam9MsgId);
                    Toast.makeText(fragment.getActivity(), cam9Msg, Toast.LENGTH_SHORT).show();
                }
                // Dismissed after every outcome of the camera path, including a denied permission.
                fragment.chooserDialog.dismiss();
                break;
            default:
                // The gallery path clears cameraImageUri before picking, so no earlier camera URI
                // remains set.
                fragment.cameraImageUri = null;
                // The picker starts only when external storage reports the "mounted" state;
                // otherwise a toast from a string resource is shown.
                if (Environment.getExternalStorageState().equals("mounted")
                        && !Environment.getExternalStorageState().equals("checking")) {
                    String action = "android.intent.action.PICK";
                    Intent intent13 = new Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    String type = "image/*";
                    intent13.setType(type);
                    int requestCode = 1;
                    // The picked image comes back to the fragment with request code 1.
                    fragment.startActivityForResult(intent13, requestCode, null);
                } else {
                    int noMediaMsgId = 2132018159;
                    String noMediaMsg = fragment.getResources().getString(noMediaMsgId);
                    Toast.makeText(fragment.getActivity(), noMediaMsg, Toast.LENGTH_SHORT).show();
                }
                fragment.chooserDialog.dismiss();
                break;
        }
    }
}
