/*
 * Handles taps on the doubts screen's buttons for one DoubtsFragment, choosing the behaviour by
 * the action code given at construction. Codes 0 and 1 start a camera capture or a gallery pick;
 * each is first blocked by the purchase check and then gated on a runtime permission. Code 2 swaps
 * the options panel for the content panel. Any other code opens CourseLiveDoubtsActivity and
 * resets the attachment state. The listener reads and writes the fragment's fields directly,
 * including its launchers and binding, so those must be initialised before a tap arrives.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.databinding.DoubtsBinding;

import java.io.File;
import java.io.IOException;

public final class DoubtActionClickListener implements View.OnClickListener {
    /**
     * 0 is camera, 1 is gallery and 2 closes the options panel. Every other value takes the
     * default branch.
     */
    public final int action;
    public final DoubtsFragment fragment;

    public DoubtActionClickListener(DoubtsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DoubtsFragment fr = this.fragment;
        switch (this.action) {
            case 0:
                // The purchase check runs before the permission check, so an unpurchased course
                // never triggers a permission prompt.
                if (fr.isCoursePurchaseRequired()) {
                    Toast.makeText(fr.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    return;
                } else if (AppUtils.hasCameraPermission(fr.requireActivity())) {
                    Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // If no app can handle the capture intent, the tap does nothing.
                    if (cameraIntent.resolveActivity(fr.requireActivity().getPackageManager()) != null) {
                        File file = null;
                        try {
                            file = AppUtils.createImageFile(fr.requireContext());
                        } catch (IOException unused) {
                        }
                        // An IOException above leaves file null, and the tap then ends without any
                        // message.
                        if (file != null) {
                            // The path is stored on the fragment before the launch. The camera
                            // writes into this same file through its content uri.
                            fr.currentPhotoPath = file.getAbsolutePath();
                            // The authority must match a FileProvider declared for this package;
                            // otherwise getUriForFile throws IllegalArgumentException.
                            Uri photoUri = FileProvider.getUriForFile(fr.requireContext(),
                                    fr.requireActivity().getApplicationContext().getPackageName() + ".provider", file);
                            androidx.activity.result.ActivityResultLauncher takePictureLauncher = fr.takePicture;
                            takePictureLauncher.launch(photoUri);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    androidx.activity.result.ActivityResultLauncher cameraPermissionLauncher = fr.cameraPermission;
                    // Without camera permission, the tap only requests the permission; no capture
                    // starts here.
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
                    return;
                }
            case 1:
                if (fr.isCoursePurchaseRequired()) {
                    Toast.makeText(fr.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    return;
                } else if (AppUtils.hasStoragePermission(fr.requireActivity())) {
                    Intent pickIntent = new Intent();
                    pickIntent.setType("image/*");
                    // ACTION_PICK limited to images, wrapped in a chooser whose title comes from a
                    // string resource.
                    pickIntent.setAction("android.intent.action.PICK");
                    androidx.activity.result.ActivityResultLauncher galleryLauncher = fr.galleryLauncher;
                    galleryLauncher.launch(Intent.createChooser(pickIntent, AppUtils.getString(2132018531)));
                    return;
                } else {
                    androidx.activity.result.ActivityResultLauncher storagePermissionLauncher = fr.readStoragePermission;
                    // Without storage permission, the tap only requests the permission through the
                    // helper.
                    AppUtils.requestStoragePermission(storagePermissionLauncher);
                    return;
                }
            case 2:
                DoubtsBinding doubtsBinding = fr.binding;
                doubtsBinding.optionsLayout.setVisibility(View.GONE);
                DoubtsBinding doubtsBinding2 = fr.binding;
                doubtsBinding2.contentLayout.setVisibility(View.VISIBLE);
                return;
            default:
                Intent doubtsIntent = new Intent(fr.requireActivity(), CourseLiveDoubtsActivity.class);
                doubtsIntent.putExtra("isVideoDoubt", false);
                // Opens the live doubts screen as a non-video doubt, then returns the layout to
                // its content view.
                fr.startActivity(doubtsIntent);
                DoubtsBinding doubtsBinding5 = fr.binding;
                doubtsBinding5.optionsLayout.setVisibility(View.GONE);
                DoubtsBinding doubtsBinding6 = fr.binding;
                doubtsBinding6.contentLayout.setVisibility(View.VISIBLE);
                // Drops any pending attachment and puts the default drawable back in the
                // attachment image, loaded against a freshly created theme.
                fr.pendingUpload = null;
                DoubtsBinding doubtsBinding7 = fr.binding;
                Resources resources = fr.getResources();
                Resources.Theme theme = fr.getResources().newTheme();
                Drawable drawable = resources.getDrawable(2131232190, theme);
                doubtsBinding7.attachmentImage.setImageDrawable(drawable);
                return;
        }
    }
}
