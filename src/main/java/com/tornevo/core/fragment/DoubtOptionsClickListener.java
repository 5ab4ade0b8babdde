/*
 * Routes clicks from several controls of ImageUploadFragment through one listener class. The
 * integer action, fixed at construction, picks what a click does. Each branch reads or writes the
 * fragment's own fields (its launchers, binding, savedPath and imageUri), so those must be set
 * before any click arrives. The camera and gallery branches check that the course is purchased,
 * then check a runtime permission, and then either launch a picker or request the missing
 * permission. The other branches open a doubt-related activity, swap the purchase layout for the
 * upload layout, or both.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.VideoDoubtsUserActivity;
import com.tornevo.core.utils.AppUtils;

import compat.ThreadLocalHolder;
import com.tornevo.core.databinding.FragmentImageUploadBinding;

import java.io.File;
import java.io.IOException;

/**
 * Actions 0 to 4 each have their own branch; every other value, including negatives, falls into
 * the default branch.
 */
public final class DoubtOptionsClickListener implements View.OnClickListener {
    public final int action;
    public final ImageUploadFragment fragment;

    public DoubtOptionsClickListener(ImageUploadFragment imageUploadFragment, int i) {
        this.action = i;
        this.fragment = imageUploadFragment;
    }

    @Override
    public final void onClick(View view) {
        ImageUploadFragment imageUploadFragment = this.fragment;
        switch (this.action) {
            case 0: {
                Intent intent = new Intent(imageUploadFragment.requireContext(), VideoDoubtPlayerActivity.class);
                intent.putExtra("url", "https://www.youtube.com/embed/aZaE3wJ641w");
                imageUploadFragment.startActivity(intent);
                return;
            }
            case 1:
                imageUploadFragment.startActivity(new Intent(imageUploadFragment.requireActivity(), VideoDoubtsUserActivity.class));
                return;
            case 2:
                // The purchase check runs before the permission check, so an unpurchased user sees
                // only the toast and is never asked for camera permission.
                if (imageUploadFragment.isNotPurchased()) {
                    Toast.makeText(imageUploadFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.checkCameraPermission(imageUploadFragment.requireActivity())) {
                    Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                    // resolveActivity returns null when no installed app handles IMAGE_CAPTURE; in
                    // that case the click does nothing and shows no message.
                    if (intent2.resolveActivity(imageUploadFragment.requireActivity().getPackageManager()) != null) {
                        File file = null;
                        try {
                            // An IOException leaves file null, which silently skips the launch
                            // below.
                            file = AppUtils.createImageFile(imageUploadFragment.requireContext());
                        } catch (IOException e) {
                        }
                        if (file != null) {
                            // The absolute path is stored on the fragment before the launch, so it
                            // is already set when the capture result comes back; the launcher
                            // itself receives only the content Uri.
                            imageUploadFragment.savedPath = file.getAbsolutePath();
                            // The authority is the application package name plus ".provider"; it
                            // must match a FileProvider declared with that authority, or
                            // getUriForFile throws IllegalArgumentException.
                            Uri uriForFile = FileProvider.getUriForFile(imageUploadFragment.requireContext(), imageUploadFragment.requireActivity().getApplicationContext().getPackageName() + ".provider", file);
                            androidx.activity.result.ActivityResultLauncher takePicture = imageUploadFragment.galleryLauncher;
                            takePicture.launch(uriForFile);
                        }
                    }
                } else {
                    androidx.activity.result.ActivityResultLauncher cameraPermission = imageUploadFragment.cameraPermission;
                    // This click only requests the permission; it does not start a capture.
                    cameraPermission.launch("android.permission.CAMERA");
                }
                return;
            case 3:
                if (imageUploadFragment.isNotPurchased()) {
                    Toast.makeText(imageUploadFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.checkStoragePermission(imageUploadFragment.getActivity())) {
                    Intent intent3 = new Intent();
                    intent3.setType("image/*");
                    intent3.setAction("android.intent.action.PICK");
                    androidx.activity.result.ActivityResultLauncher galleryLauncher = imageUploadFragment.cameraLauncher;
                    galleryLauncher.launch(Intent.createChooser(intent3, AppUtils.getString(2132018531)));
                } else {
                    androidx.activity.result.ActivityResultLauncher readStoragePermission = imageUploadFragment.readStoragePermission;
                    AppUtils.requestStoragePermission(readStoragePermission);
                }
                return;
            case 4: {
                FragmentImageUploadBinding fragmentImageUploadBinding = imageUploadFragment.binding;
                // Shows the upload form in place of the purchase prompt and changes nothing else
                // on the fragment.
                fragmentImageUploadBinding.purchaseLayout.setVisibility(View.GONE);
                FragmentImageUploadBinding fragmentImageUploadBinding2 = imageUploadFragment.binding;
                fragmentImageUploadBinding2.uploadLayout.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                // Unlike action 4, this branch first starts CourseLiveDoubtsActivity with
                // isVideoDoubt set to true, then resets the upload form.
                Intent intent4 = new Intent(imageUploadFragment.requireActivity(), CourseLiveDoubtsActivity.class);
                intent4.putExtra("isVideoDoubt", true);
                imageUploadFragment.startActivity(intent4);
                FragmentImageUploadBinding fragmentImageUploadBinding3 = imageUploadFragment.binding;
                fragmentImageUploadBinding3.purchaseLayout.setVisibility(View.GONE);
                FragmentImageUploadBinding fragmentImageUploadBinding4 = imageUploadFragment.binding;
                fragmentImageUploadBinding4.uploadLayout.setVisibility(View.VISIBLE);
                // Clearing imageUri together with resetting previewImage returns the form to its
                // no-image state.
                imageUploadFragment.imageUri = null;
                FragmentImageUploadBinding fragmentImageUploadBinding5 = imageUploadFragment.binding;
                Resources resources = imageUploadFragment.getResources();
                // The drawable is resolved against a new Theme built from the fragment's
                // resources, not against the activity's theme.
                Resources.Theme newTheme = imageUploadFragment.getResources().newTheme();
                ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
                Drawable drawable = resources.getDrawable(2131232190, newTheme);
                fragmentImageUploadBinding5.previewImage.setImageDrawable(drawable);
                return;
            }
        }
    }
}
