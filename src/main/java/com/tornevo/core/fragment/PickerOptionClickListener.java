/*
 * Handles taps on the options of a media picker dialog for AskDoubtFragment: kind 0 takes a photo
 * with the camera, kind 1 picks an image, and any other kind picks audio. Each option first
 * dismisses the dialog and then checks the permission it needs. Without that permission it only
 * asks for it through the fragment's launcher and stops, so the user has to tap the option again
 * after granting. Results come back through the fragment's launchers, handled by
 * MediaPickCallback.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.tornevo.core.utils.AppUtils;

import checks.NullChecks;

import java.io.File;
import java.io.IOException;

public final class PickerOptionClickListener implements View.OnClickListener {
    // Selects which picker option this listener handles.
    public final int kind;
    /**
     * Dismissed on every tap, before any permission check.
     */
    public final Dialog dialog;
    public final AskDoubtFragment fragment;

    public PickerOptionClickListener(Dialog dialog, AskDoubtFragment askDoubtFragment, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.fragment = askDoubtFragment;
    }

    @Override
    public final void onClick(View view) {
        File file;
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                AskDoubtFragment askDoubtFragment = this.fragment;
                boolean hasCameraPermission = AppUtils.hasCameraPermission(askDoubtFragment.requireActivity());
                if (!hasCameraPermission) {
                    AppUtils.requestCameraPermission(askDoubtFragment.cameraPermissionLauncher);
                    return;
                }
                // This is the action string of MediaStore.ACTION_IMAGE_CAPTURE.
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // If no installed app can handle the capture intent, the tap does nothing more.
                if (intent.resolveActivity(askDoubtFragment.context.getPackageManager()) != null) {
                    try {
                        // A failure to create the file is caught and leads to a silent return
                        // below.
                        file = AppUtils.createImageFile(askDoubtFragment.context);
                    } catch (IOException unused) {
                        file = null;
                    }
                    if (file != null) {
                        // The path is stored before launching so the capture result handler can
                        // find and crop the file.
                        askDoubtFragment.takePhotoPath = file.getAbsolutePath();
                        Context context = askDoubtFragment.context;
                        // The authority is the app's package name plus ".provider", which must
                        // match a FileProvider declared for the app. The camera app writes the
                        // photo into this content Uri.
                        Uri uriForFile = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
                        NullChecks.checkExpressionNotNull(uriForFile, "getUriForFile(...)");
                        askDoubtFragment.takePictureLauncher.launch(uriForFile);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                this.dialog.dismiss();
                AskDoubtFragment askDoubtFragment2 = this.fragment;
                boolean hasStoragePermission = AppUtils.hasStoragePermission(askDoubtFragment2.requireActivity());
                if (!hasStoragePermission) {
                    AppUtils.requestStoragePermission(askDoubtFragment2.storagePermissionLauncher);
                    return;
                } else {
                    askDoubtFragment2.imagePickLauncher.launch("image/*");
                    return;
                }
            default:
                this.dialog.dismiss();
                AskDoubtFragment askDoubtFragment3 = this.fragment;
                boolean hasStoragePermission2 = AppUtils.hasStoragePermission(askDoubtFragment3.requireActivity());
                if (hasStoragePermission2) {
                    askDoubtFragment3.audioPickLauncher.launch("audio/*");
                    return;
                } else {
                    AppUtils.requestStoragePermission(askDoubtFragment3.storagePermissionLauncher);
                    return;
                }
        }
    }
}
