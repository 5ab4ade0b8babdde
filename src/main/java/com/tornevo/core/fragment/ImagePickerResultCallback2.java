/*
 * Receives the activity results used by ImagePickerFragment and routes each by the action code
 * given at construction: crop result, storage permission, camera permission, camera capture and
 * picked image. Capture and pick both compress the bitmap, save it to a URI and send that to the
 * cropper. The crop result then shows the image and stores it as Base64 in the fragment's
 * preferences. Each branch casts the untyped result to the type its launcher returns, so pairing a
 * callback with the wrong launcher fails with ClassCastException.
 */
package com.tornevo.core.fragment;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.utils.AppUtils;

import java.io.File;
import java.io.InputStream;

import com.tornevo.core.databinding.DoubtsBinding;
import helpers.ProgressStepLog;

public final class ImagePickerResultCallback2 implements androidx.activity.result.ActivityResultCallback {

    /**
     * Selects the branch in onActivityResult and is fixed per launcher.
     */
    public final int action;
    public final ImagePickerFragment fragment;

    public ImagePickerResultCallback2(ImagePickerFragment imagePickerFragment, int i) {
        this.action = i;
        this.fragment = imagePickerFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        try {
            switch (this.action) {
                case 0:
                    // Code 0 expects a CropResult from the image cropper.
                    com.canhub.cropper.CropImageView.CropResult cropResult = (com.canhub.cropper.CropImageView.CropResult) result;
                    ImagePickerFragment imagePickerFragment = this.fragment;
                    if (cropResult.isSuccessful()) {
                        DoubtsBinding doubtsBinding = imagePickerFragment.binding;
                        // A null binding means the view binding was not set yet; the Kotlin
                        // intrinsic throws UninitializedPropertyAccessException naming "binding",
                        // so the throw null after it is not reached.
                        if (doubtsBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The progress bar is shown and the image container hidden before the
                        // decode starts.
                        doubtsBinding.progressBar.setVisibility(View.VISIBLE);
                        imagePickerFragment.binding.imageContainer.setVisibility(View.GONE);
                        ContentResolver contentResolver = imagePickerFragment.requireActivity().getContentResolver();
                        Uri uri = cropResult.getUriContent();
                        InputStream openInputStream = contentResolver.openInputStream(uri);
                        // The cropped image is read back through the content resolver from the
                        // crop's content URI; decodeStream returns null when the data can't be
                        // decoded as an image.
                        Bitmap decodeStream = BitmapFactory.decodeStream(openInputStream);
                        DoubtsBinding doubtsBinding2 = imagePickerFragment.binding;
                        if (doubtsBinding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        doubtsBinding2.previewImage.setImageBitmap(decodeStream);
                        // The bitmap is saved as Base64 under SAVED_IMAGE_BASE64; apply updates
                        // the in-memory preferences at once and writes to disk later.
                        imagePickerFragment.userPreferences.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(decodeStream)).apply();
                        return;
                    } else {
                        FragmentActivity hostActivity = imagePickerFragment.requireActivity();
                        Throwable th = cropResult.getError();
                        // When the cropper gives no error object the text ends in null, as in
                        // "Failed to crop image: null".
                        Toast.makeText(hostActivity, "Failed to crop image: " + (th != null ? th.getMessage() : null), Toast.LENGTH_SHORT).show();
                        return;
                    }
                case 1:
                    // Code 1 expects a Boolean: the storage permission grant.
                    Boolean storageGranted = (Boolean) result;
                    ImagePickerFragment imagePickerFragment2 = this.fragment;
                    // The camera permission is requested whenever it is missing, whether or not
                    // storage was granted.
                    if (!AppUtils.hasCameraPermission(imagePickerFragment2.requireActivity())) {
                        androidx.activity.result.ActivityResultLauncher permissionLauncher = imagePickerFragment2.cameraPermission;
                        if (permissionLauncher != null) {
                            permissionLauncher.launch("android.permission.CAMERA");
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                            throw null;
                        }
                    }
                    // A storage grant ends silently; only a refusal shows a toast.
                    if (storageGranted.booleanValue()) {
                        return;
                    }
                    Toast.makeText(imagePickerFragment2.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    return;
                case 2:
                    // Code 2 is the camera permission result; only a refusal is reported.
                    if (((Boolean) result).booleanValue()) {
                        return;
                    }
                    Toast.makeText(this.fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    return;
                case 3:
                    Boolean photoTaken = (Boolean) result;
                    ImagePickerFragment imagePickerFragment3 = this.fragment;
                    // Code 3 is a camera capture result; it goes on only if the capture reports
                    // success and takePhotoPath is non-empty, since the photo is decoded from that
                    // path.
                    if (photoTaken.booleanValue() && imagePickerFragment3.takePhotoPath.length() > 0) {
                        Bitmap decodeFile = BitmapFactory.decodeFile(imagePickerFragment3.takePhotoPath);
                        // compressBitmap runs with the fragment's imageQuality, and only the
                        // bitmap in the second slot of the returned pair is used.
                        kotlin.Pair compressBitmap = ImagePickerFragment.compressBitmap(imagePickerFragment3, decodeFile, imagePickerFragment3.imageQuality);
                        try {
                            imagePickerFragment3.launchCropper(imagePickerFragment3.saveBitmapToUri((Bitmap) compressBitmap.getSecond()));
                            return;
                        } catch (Exception unused) {
                            // Fall back to cropping the original photo file
                            imagePickerFragment3.launchCropper(Uri.fromFile(new File(imagePickerFragment3.takePhotoPath)));
                            // The progress step log is hidden on this fallback path.
                            ProgressStepLog.hide();
                            return;
                        }
                    }
                    Toast.makeText(imagePickerFragment3.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    return;
                default:
                    // Any other code expects an ActivityResult from an image pick; a result with
                    // no data Intent ends without a message.
                    Intent intent = ((androidx.activity.result.ActivityResult) result).getData();
                    if (intent != null) {
                        ImagePickerFragment imagePickerFragment4 = this.fragment;
                        // The picked URI is kept on the fragment as imageUri, so the catch below
                        // can crop the uncompressed original.
                        imagePickerFragment4.imageUri = intent.getData();
                        if (imagePickerFragment4.imageUri != null) {
                            ContentResolver contentResolver2 = imagePickerFragment4.requireActivity().getContentResolver();
                            Uri uri2 = imagePickerFragment4.imageUri;
                            // getBitmap can throw IOException; it reaches the outer catch and
                            // leaves through rethrow.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver2, uri2);
                            kotlin.Pair compressBitmap2 = ImagePickerFragment.compressBitmap(imagePickerFragment4, bitmap, imagePickerFragment4.imageQuality);
                            try {
                                imagePickerFragment4.launchCropper(imagePickerFragment4.saveBitmapToUri((Bitmap) compressBitmap2.getSecond()));
                                return;
                            } catch (Exception unused2) {
                                imagePickerFragment4.launchCropper(imagePickerFragment4.imageUri);
                                return;
                            }
                        }
                        Toast.makeText(imagePickerFragment4.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
