/*
 * Handles a tap on one attachment choice in a DoubtsFragment dialog, with kind choosing the
 * branch: 0 captures a camera photo, 1 picks an image, and any other value picks an audio file.
 * Every branch first dismisses the dialog and then checks the matching runtime permission. When
 * the permission is missing, the branch only requests it, so the user must tap again after
 * granting. When it is present, the branch builds an intent and starts it through one of the
 * fragment's result launchers, whose callbacks receive the chosen or captured media.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.activity.result.ActivityResultLauncher;

import com.tornevo.core.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

public final class AttachmentOptionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 or 1 falls to the audio branch.
     */
    public final int kind;
    public final Dialog dialog;
    public final DoubtsFragment owner;

    public AttachmentOptionListener(Dialog dialog, DoubtsFragment doubtsFragment, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.owner = doubtsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                this.dialog.dismiss();
                DoubtsFragment doubtsFragment = this.owner;
                // Storage permission gates both the audio and the image pick, and its answer
                // arrives through the fragment's storagePermission launcher, not through this
                // listener.
                if (!AppUtils.hasStoragePermission(doubtsFragment.requireActivity())) {
                    ActivityResultLauncher permissionLauncher = doubtsFragment.storagePermission;
                    // Launchers are fragment fields that must be registered before any tap; an
                    // unassigned one raises Kotlin's uninitialized-property error naming the
                    // field, not a bare NullPointerException.
                    if (permissionLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                    AppUtils.requestStoragePermission(permissionLauncher);
                } else {
                    // ACTION_PICK with an audio MIME wildcard, wrapped in a chooser so the user
                    // picks which app supplies the file.
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher audioLauncher = doubtsFragment.audioLauncher;
                    if (audioLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioLauncher");
                        throw null;
                    }
                    audioLauncher.launch(Intent.createChooser(intent, AppUtils.getStringResource(2132018523)));
                }
                return;
            }
            case 1: {
                this.dialog.dismiss();
                DoubtsFragment doubtsFragment = this.owner;
                if (!AppUtils.hasStoragePermission(doubtsFragment.requireActivity())) {
                    ActivityResultLauncher permissionLauncher = doubtsFragment.storagePermission;
                    if (permissionLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                    AppUtils.requestStoragePermission(permissionLauncher);
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher galleryLauncher = doubtsFragment.galleryLauncher;
                    if (galleryLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                    galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getStringResource(2132018531)));
                }
                return;
            }
            case 0: {
                this.dialog.dismiss();
                DoubtsFragment doubtsFragment = this.owner;
                // The camera branch has its own permission launcher, which is given the CAMERA
                // permission string directly.
                if (!AppUtils.hasCameraPermission(doubtsFragment.requireActivity())) {
                    ActivityResultLauncher permissionLauncher = doubtsFragment.cameraPermission;
                    if (permissionLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                    permissionLauncher.launch("android.permission.CAMERA");
                } else if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(doubtsFragment.context.getPackageManager()) != null) {
                    File file = null;
                    try {
                        file = AppUtils.createImageFile(doubtsFragment.context);
                    }
                    catch (Exception exception) {
                        // Only a failed file creation is ignored; anything else propagates.
                        if (!(exception instanceof IOException)) {
                            throw (RuntimeException) exception;
                        }
                    }
                    // A failed file creation leaves file null, so the branch ends without
                    // launching the camera.
                    if (file != null) {
                        // The path is stored on the fragment before launching so that code
                        // handling the capture result can find the file.
                        doubtsFragment.takePhotoPath = file.getAbsolutePath();
                        Context context = doubtsFragment.context;
                        // The authority is the package name plus ".provider"; FileProvider throws
                        // IllegalArgumentException if no provider with that authority covers the
                        // file's directory.
                        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
                        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                        ActivityResultLauncher takePicture = doubtsFragment.takePicture;
                        if (takePicture == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                            throw null;
                        }
                        takePicture.launch(uri);
                    }
                }
                return;
            }
        }
    }
}
