/*
 * Handles a tap on one of two image buttons, chosen by kind when the listener is built. Each
 * branch checks the fragment's isPurchased result first, then the matching permission, and only
 * then launches one of the fragment's registered launchers, so those launchers must exist before
 * any tap. The camera branch writes takePhotoPath on the fragment before it launches, which is how
 * the photo's file can be found once the camera returns.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tornevo.core.utils.AppUtils;

import java.io.File;
import java.io.IOException;

/**
 * The image buttons of ImagePickerFragment, each behind the purchase check and its permission:
 * kind 0 takes a photo with the camera app (into a new image file whose path the result handler
 * reads), kind 1 picks an image from the gallery. A missing permission is only requested; the user
 * taps again once it is granted.
 */
public final class ImagePickerClickListener implements View.OnClickListener {
    public final ImagePickerFragment fragment;
    /**
     * 0 for camera, 1 for gallery; the switch has no default, so any other value makes taps do
     * nothing.
     */
    public final int kind;

    public ImagePickerClickListener(ImagePickerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                if (fragment.isPurchased()) {
                    Toast.makeText(fragment.requireContext(), "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.checkCameraPermission(fragment.requireActivity())) {
                    File file = null;
                    try {
                        file = AppUtils.createImageFile(fragment.requireContext());
                    } catch (IOException e) {
                    }
                    // If creating the file throws, file stays null and nothing is launched, so the
                    // tap has no visible effect.
                    if (file != null) {
                        fragment.takePhotoPath = file.getAbsolutePath();
                        // The authority is the application package name plus ".provider"; it has
                        // to match a FileProvider declared under that authority, or getUriForFile
                        // throws.
                        Uri uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireActivity().getApplicationContext().getPackageName() + ".provider", file);
                        // This launcher runs the take-picture contract.
                        fragment.galleryLauncher.launch(uri);
                    }
                } else {
                    fragment.cameraPermission.launch("android.permission.CAMERA");
                }
                return;
            case 1:
                if (fragment.isPurchased()) {
                    Toast.makeText(fragment.requireContext(), "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.checkStoragePermission(fragment.requireActivity())) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    // This launcher runs the activity-result contract.
                    fragment.cameraLauncher.launch(Intent.createChooser(intent, AppUtils.getString(2132018531)));
                } else {
                    // The storage request goes through AppUtils, while the camera request above is
                    // launched directly with the permission name.
                    AppUtils.requestStoragePermission(fragment.readStoragePermission);
                }
                return;
        }
    }
}
