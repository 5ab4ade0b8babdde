/*
 * Shows a help screen whose layout is bound by hand, fills an issue-type spinner and contact
 * fields, and lets the user attach an image. The image comes either from the camera or from an
 * activity started with request code 1. The constructor fixes from remote configuration which
 * support options are visible, and onViewCreated applies those flags and wires each clickable view
 * to a HelpActionClickListener with its own index. openCamera records cameraImageUri and starts a
 * capture with request code 1888, then onActivityResult hands the chosen Uri to
 * ImageHelperViewModel for upload, with this fragment as the callback, and uploadedSuccessfully
 * keeps the URL. onCreateView must run before onViewCreated or onActivityResult, since both use
 * binding.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.HelpViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.HelpBinding;
import helpers.ProgressStepLog;

public class HelpFragment extends BaseFragment implements screencallbacks.UploadCallback, screencallbacks.AdminChatListener {
    public HelpViewModel helpViewModel;
    public ProgressDialog progressDialog3;
    public ImageHelperViewModel imageHelperViewModel;
    /**
     * Set to this fragment in onViewCreated, so it is null before the view exists.
     */
    public HelpFragment helpFragment;
    /**
     * Index 0 always holds the select-issue prompt and the string-array entries follow it; the
     * list is cleared and refilled on each onViewCreated so a recreated view does not repeat
     * entries.
     */
    public final ArrayList<String> spinnerItems = new ArrayList<>();
    public HelpBinding binding;
    /**
     * Empty until uploadedSuccessfully replaces it with the URL passed to it.
     */
    public String uploadedUrl = "";
    /**
     * File Uri of the capture target, set by openCamera; when non-null it overrides any Uri in the
     * result intent in onActivityResult.
     */
    public Uri cameraImageUri;

    /**
     * Built anew on each showChooserDialog call and kept in this field.
     */
    public Dialog chooserDialog;
    /**
     * Read from the paymentFailed argument; when true, the first issue type in the spinner is
     * preselected.
     */
    public boolean isPaymentFailed = false;

    /**
     * The four visibility flags are final and read once in the constructor, so a remote-config
     * update after construction does not change an existing fragment.
     */
    public final boolean showWhatsappSupport;
    public final boolean showTelegramSupport;
    public final boolean showWatchTutorial;
    public final boolean showCallUs;

    public HelpFragment() {
        // Before remote configuration is updated the defaults apply: WhatsApp, tutorial and
        // call-us are shown and Telegram is hidden. After an update only the exact string "1"
        // enables an option, and any other value, including null, hides it.
        this.showWhatsappSupport = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getSocial().getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT()) : true;
        this.showTelegramSupport = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getSocial().getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT()) : false;
        this.showWatchTutorial = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getBasic().getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT()) : true;
        this.showCallUs = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getSocial().getCALL_US_IN_HELP_FRAGMENT()) : true;
    }

    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        // The placeholder is hidden and the attachment image shown before the request code is
        // checked, so this happens for every result, including a cancelled one.
        super.onActivityResult(n, n2, intent);
        this.binding.imagePlaceholder.setVisibility(View.GONE);
        this.binding.attachmentImage.setVisibility(View.VISIBLE);
        ProgressStepLog.log();
        // Only request codes 1888, used by openCamera, and 1, together with result -1 (the
        // platform's RESULT_OK), start an upload; anything else is just logged.
        if ((n == 1888 || n == 1) && n2 == -1) {
            Uri data;
            // The intent's data is read only for request code 1; a camera result relies on
            // cameraImageUri instead.
            if (intent != null && n == 1) {
                data = intent.getData();
            } else {
                ProgressStepLog.log();
                data = null;
            }
            // cameraImageUri wins whenever it is set, whatever the request code; if it is null and
            // there is no request-1 intent data, data stays null and is still passed to the
            // upload.
            if (this.cameraImageUri != null) {
                data = this.cameraImageUri;
            } else {
                ProgressStepLog.log();
            }
            // Passes this fragment as the UploadCallback, with a .png extension and a null final
            // argument.
            this.imageHelperViewModel.uploadByApi(this, ".png", data, null);
            return;
        }
        ProgressStepLog.log();
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Bind the help layout by hand; a missing view is reported by its resource name
        final View view = this.getLayoutInflater().inflate(2131558913, viewGroup, false);
        // missingId always holds the ID of the view being looked up next, so when any lookup
        // returns null the exception below names that exact view, e.g. the spinner if it is the
        // first one absent.
        int missingId = 2131361928;
        final TextView firstButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361928);
        if (firstButton != null) {
            missingId = 2131362106;
            final TextView secondButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362106);
            if (secondButton != null) {
                missingId = 2131362530;
                final EditText firstInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362530);
                if (firstInput != null) {
                    missingId = 2131362893;
                    final ImageView imagePlaceholder = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362893);
                    if (imagePlaceholder != null) {
                        missingId = 2131362959;
                        final Spinner issueSpinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362959);
                        if (issueSpinner != null) {
                            missingId = 2131363303;
                            final EditText secondInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363303);
                            if (secondInput != null) {
                                missingId = 2131363373;
                                final CircleImageView attachmentImage = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363373);
                                if (attachmentImage != null) {
                                    missingId = 2131363560;
                                    final EditText thirdInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363560);
                                    if (thirdInput != null) {
                                        missingId = 2131363652;
                                        final EditText fourthInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363652);
                                        if (fourthInput != null) {
                                            missingId = 2131364184;
                                            final LinearLayout firstLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364184);
                                            if (firstLayout != null) {
                                                missingId = 2131364258;
                                                final LinearLayout secondLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364258);
                                                if (secondLayout != null) {
                                                    missingId = 2131364642;
                                                    final LinearLayout thirdLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364642);
                                                    if (thirdLayout != null) {
                                                        missingId = 2131364787;
                                                        final LinearLayout fourthLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364787);
                                                        if (fourthLayout != null) {
                                                            // Reached only when every child lookup succeeded;
                                                            // the layout's root must be a ScrollView for this
                                                            // cast.
                                                            final ScrollView root = (ScrollView) view;
                                                            // The argument order must match HelpBinding's
                                                            // constructor, since several arguments share a type
                                                            // and a swap would still compile.
                                                            this.binding = new HelpBinding(root, firstButton, secondButton,
                                                                    firstInput, imagePlaceholder, issueSpinner, secondInput,
                                                                    attachmentImage, thirdInput, fourthInput, firstLayout,
                                                                    secondLayout, thirdLayout, fourthLayout);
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
        }
        // Any failed lookup lands here, and getResourceName turns missingId into a readable name
        // for the message.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onRequestPermissionsResult(int n, final String[] array, final int[] array2) {
        // For request 10011 the chooser opens only when the results array is non-empty and its
        // first entry is 0, the platform's PERMISSION_GRANTED; otherwise a denied-permission toast
        // is shown.
        if (n == 10011) {
            if (array2.length > 0 && array2[0] == 0) {
                this.showChooserDialog();
            } else {
                Toast.makeText(this.getActivity(), this.getResources().getString(R.string.denied_permission), Toast.LENGTH_SHORT).show();
            }
        } else if (n == 10012) {
            // Request 10012 opens the camera without reading the grant results; any other code is
            // ignored.
            this.openCamera();
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        
        // Both view models are scoped to this fragment through ViewModelProvider(this).
        this.helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        this.imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.helpFragment = this;
        // A missing or unreadable paymentFailed argument leaves isPaymentFailed false.
        if (getArguments() != null) {
            try {
                this.isPaymentFailed = getArguments().getBoolean("paymentFailed", false);
            } catch (Exception e) {
                e.printStackTrace();
                this.isPaymentFailed = false;
            }
        }
        // Both image views start hidden; onActivityResult later reveals the attachment image.
        this.binding.imagePlaceholder.setVisibility(View.GONE);
        this.binding.attachmentImage.setVisibility(View.GONE);
        this.progressDialog3 = new ProgressDialog(this.getActivity());
        this.spinnerItems.clear();
        this.spinnerItems.add(this.getActivity().getResources().getString(R.string.select_issue_type));
    
        this.spinnerItems.addAll(Arrays.asList(this.getResources().getStringArray(R.array.spinner)));
        // The same bordered layout serves both the closed spinner and its drop-down rows.
        final ArrayAdapter adapter = new ArrayAdapter(this.getActivity(), R.layout.spinner_with_border, this.spinnerItems);
        adapter.setDropDownViewResource(R.layout.spinner_with_border);
        this.binding.issueSpinner.setAdapter(adapter);
        // Index 1 is the first entry of R.array.spinner, since index 0 is the prompt.
        if (this.isPaymentFailed) {
            this.binding.issueSpinner.setSelection(1);
        }
        // Each clickable gets a HelpActionClickListener holding this fragment and a distinct
        // index: 0 to 5 here, and 6 and 7 in the chooser dialog.
        this.binding.faqLayout.setOnClickListener(new HelpActionClickListener(this, 0));
        this.binding.reportLayout.setOnClickListener(new HelpActionClickListener(this, 1));
        // Visibility follows the constructor flags, but listeners are still attached to views that
        // end up GONE.
        this.binding.whatsappLayout.setVisibility(this.showWhatsappSupport ? View.VISIBLE: View.GONE);
        this.binding.telegramLayout.setVisibility(this.showTelegramSupport ? View.VISIBLE: View.GONE);
        this.binding.watchTutorialButton.setVisibility(this.showWatchTutorial ? View.VISIBLE: View.GONE);
        this.binding.callUsButton.setVisibility(this.showCallUs ? View.VISIBLE: View.GONE);
        this.binding.whatsappLayout.setOnClickListener(new HelpActionClickListener(this, 2));
        this.binding.telegramLayout.setOnClickListener(new HelpActionClickListener(this, 3));
        this.binding.callUsButton.setOnClickListener(new HelpActionClickListener(this, 4));
        this.binding.watchTutorialButton.setOnClickListener(new HelpActionClickListener(this, 5));
        // Contact fields are prefilled from the inherited userPrefs and stay editable.
        this.binding.nameInput.setText(this.userPrefs.getName());
        this.binding.emailInput.setText(this.userPrefs.getEmail());
        this.binding.phoneInput.setText(this.userPrefs.getPhone());
    }

    public final void openCamera() {
        // Cleared first, so when storage is unavailable no Uri from an earlier capture is left to
        // override a later result.
        this.cameraImageUri = null;
        // The capture starts only when external storage is mounted; otherwise a no-sdcard toast is
        // shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && !Environment.getExternalStorageState().equals(Environment.MEDIA_CHECKING)) {
            final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // Every call targets the same fixed issue.jpg in the external storage root.
            final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "issue.jpg");
            // Reading EXIF throws IOException when the file does not exist yet, e.g. on the first
            // capture; the error is logged and the capture proceeds either way.
            try {
                final ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
                exifInterface.getAttributeInt("Orientation", 1);
                ProgressStepLog.log();
            } catch (IOException ex) {
                ex.getMessage();
                ProgressStepLog.log();
                ex.printStackTrace();
            }
            // The "output" extra tells the camera app where to write the image, and the same Uri
            // is kept in cameraImageUri so onActivityResult can use it.
            intent.putExtra("output", Uri.fromFile(file));
            intent.addFlags(1);
            this.cameraImageUri = Uri.fromFile(file);
            // Request code 1888 is the one onActivityResult checks for a camera result.
            this.startActivityForResult(intent, 1888, null);
        } else {
            Toast.makeText(this.getActivity(), this.getResources().getString(R.string.no_sdcard), Toast.LENGTH_SHORT).show();
        }
    }

    public final void showChooserDialog() {
        // The chooser layout is bound by hand as in onCreateView, with missingId tracking the view
        // looked up next.
        final View view = LayoutInflater.from(this.getContext()).inflate(2131558740, null, false);
        int missingId = 2131362184;
        final TextView textCamera = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362184);
        if (textCamera != null) {
            missingId = 2131362185;
            final TextView textGallery = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362185);
            if (textGallery != null) {
                final LinearLayout root = (LinearLayout) view;
                // A new dialog is built on each call, and the field then refers to the most recent
                // one.
                this.chooserDialog = new Dialog(this.getActivity());
                this.chooserDialog.requestWindowFeature(1);
                // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
                // background shows.
                this.chooserDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                this.chooserDialog.setContentView(root);
                this.chooserDialog.show();
                // Listeners are attached after show(), and their indices continue the sequence
                // used in onViewCreated.
                textCamera.setOnClickListener(new HelpActionClickListener(this, 6));
                textGallery.setOnClickListener(new HelpActionClickListener(this, 7));
                return;
            }
        }
        // Reached when either text view is missing, in which case the dialog is never created.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void uploadedSuccessfully(final String uploadedUrl) {
        // Replaces any earlier URL, so the field keeps only the latest upload.
        this.uploadedUrl = uploadedUrl;
    }
}
