/*
 * One listener object serves each option button, and kind tells them apart. onClick always
 * dismisses the dialog first. Each branch then checks the permission it needs. When the permission
 * is missing, the branch only requests it through the fragment's permission launcher and returns
 * without launching anything. When it is granted, the branch launches the matching launcher held
 * by the fragment.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.tornevo.core.utils.AppUtils;

import java.io.File;
import java.io.IOException;

/**
 * The options of DoubtDetailFragment's attachment dialog (DoubtDetailClickListener kind 3). The dialog
 * closes first; kind 0 takes a photo with the camera, kind 1 picks an audio file and kind 2 picks
 * an image from the gallery. The choice reaches the fragment through its launchers.
 */
public final class ActionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DoubtDetailFragment fragment;
    public final int kind;

    public ActionListener(Dialog dialog, DoubtDetailFragment fragment, int kind) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before any branch runs, so the dialog closes even when a permission request or
        // a file error stops the action.
        this.dialog.dismiss();
        DoubtDetailFragment fragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        Context context = fragment.requireContext();
        switch (this.kind) {
            case 0: {
                if (!AppUtils.hasCameraPermission(context)) {
                    AppUtils.requestCameraPermission(fragment.cameraPermissionLauncher);
                    return;
                }
                File file;
                try {
                    file = AppUtils.createImageFile(context);
                } catch (IOException e) {
                    // If the image file cannot be created, no capture starts and nothing is
                    // reported.
                    return;
                }
                // The authority is the package name plus ".provider", as for the other captures.
                Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
                // Stored before the launch, so the fragment already holds the target Uri when the
                // picture result arrives.
                fragment.captureUri = uri;
                fragment.takePictureLauncher.launch(uri);
                return;
            }
            case 1:
                if (!AppUtils.hasStoragePermission(context)) {
                    AppUtils.requestStoragePermission(fragment.storagePermissionLauncher);
                    return;
                }
                fragment.audioPickLauncher.launch("audio/*");
                return;
            // Every kind other than 0 and 1 lands here and picks an image.
            default:
                if (!AppUtils.hasStoragePermission(context)) {
                    AppUtils.requestStoragePermission(fragment.storagePermissionLauncher);
                    return;
                }
                fragment.imagePickLauncher.launch("image/*");
        }
    }
}
