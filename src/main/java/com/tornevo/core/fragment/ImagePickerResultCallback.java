/*
 * Handles the results of PhotoUploadFragment's activity-result launchers, one instance per
 * launcher, with the int given at construction choosing how to read the result. A crop result is
 * shown in the preview and stored as Base64 in preferences. A storage-permission result may start
 * the camera-permission request. Camera captures and gallery picks are compressed, saved and
 * uploaded, and fall back to uploading the unprocessed image if that fails. Any Throwable,
 * including checked IO exceptions, is rethrown unchanged through sneakyThrow.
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

import com.tornevo.core.databinding.PhotoUploadBinding;

/**
 * The raw callback type means each case casts result to the type its launcher delivers; a mismatch
 * throws ClassCastException.
 */
public final class ImagePickerResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final int callbackType;
    public final PhotoUploadFragment fragment;

    public ImagePickerResultCallback(PhotoUploadFragment photoUploadFragment, int n) {
        this.callbackType = n;
        this.fragment = photoUploadFragment;
    }

    // 0: crop result, 1: storage permission, 2: camera permission, 3: camera capture, other: gallery pick
    @Override
    public final void onActivityResult(Object result) {
        // Wraps every case so that checked exceptions from openInputStream and getBitmap can
        // escape onActivityResult without being declared.
        try {
            switch (this.callbackType) {
                case 0: {
                    com.canhub.cropper.CropImageView.CropResult cropResult = (com.canhub.cropper.CropImageView.CropResult) result;
                    // On a successful crop the preview is shown and the placeholder hidden before
                    // the bitmap is decoded.
                    boolean successful = cropResult.isSuccessful();
                    String message = null;
                    PhotoUploadFragment photoUploadFragment = this.fragment;
                    if (successful) {
                        PhotoUploadBinding binding = photoUploadFragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.previewLayout.setVisibility(View.VISIBLE);
                        PhotoUploadBinding binding1 = photoUploadFragment.binding;
                        if (binding1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.placeholderLayout.setVisibility(View.GONE);
                        ContentResolver contentResolver = photoUploadFragment.requireActivity().getContentResolver();
                        Uri croppedUri = cropResult.getUriContent();
                        // Throws a NullPointerException if the crop reported success but gave no
                        // content URI.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(croppedUri);
                        Bitmap bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(croppedUri));
                        PhotoUploadBinding binding2 = photoUploadFragment.binding;
                        if (binding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.previewImage.setImageBitmap(bitmap);
                        // The Base64 image is saved under SAVED_IMAGE_BASE64 with apply(), which
                        // writes asynchronously, so a read right after may still see the previous
                        // value.
                        photoUploadFragment.userPreferences.edit()
                                .putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(bitmap))
                                .apply();
                    } else {
                        FragmentActivity activity = photoUploadFragment.requireActivity();
                        Throwable error = cropResult.getError();
                        // When the crop result carries no error, message is still null and the
                        // text ends in "null"; duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(activity, "Failed to crop image: " + (error != null ? error.getMessage() : message), 0)
                                .show();
                    }
                    return;
                }
                case 1: {
                    // Unboxing a null result here would throw a NullPointerException.
                    Boolean granted = (Boolean) result;
                    PhotoUploadFragment photoUploadFragment = this.fragment;
                    // The camera permission is requested whether or not storage was granted, so a
                    // storage denial shows its toast while the camera prompt is also open.
                    if (!AppUtils.isCameraPermissionGranted(photoUploadFragment.requireActivity())) {
                        androidx.activity.result.ActivityResultLauncher cameraPermission = photoUploadFragment.cameraPermission;
                        if (cameraPermission == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                            throw null;
                        }
                        cameraPermission.launch("android.permission.CAMERA");
                    }
                    if (!granted) {
                        Toast.makeText(photoUploadFragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                case 2:
                    // Only a denial is reported; a grant does nothing further here.
                    if (!(Boolean) result) {
                        Toast.makeText(this.fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    return;
                case 3: {
                    boolean taken = (Boolean) result;
                    PhotoUploadFragment photoUploadFragment = this.fragment;
                    if (taken) {
                        String path = photoUploadFragment.takePhotoPath;
                        if (path == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                            throw null;
                        }
                        // Processing needs the capture to succeed and a non-empty takePhotoPath;
                        // otherwise the "Failed to take a photo" toast is shown.
                        if (path.length() > 0) {
                            String photoPath = photoUploadFragment.takePhotoPath;
                            if (photoPath == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                throw null;
                            }
                            "Take Photo - ".concat(photoPath);
                            logging.DebugLog.b();
                            String filePath = photoUploadFragment.takePhotoPath;
                            if (filePath == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                throw null;
                            }
                            // decodeFile returns null for an unreadable file, and the check below
                            // then throws before compression.
                            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap, "decodeFile(...)");
                            // The second element of the returned pair is the compressed bitmap
                            // that is saved and uploaded.
                            kotlin.Pair compressed = PhotoUploadFragment.compressImage(photoUploadFragment, bitmap, photoUploadFragment.cropOptions);
                            try {
                                // If saving or uploading the compressed image throws, the catch
                                // uploads the original capture file instead.
                                photoUploadFragment.uploadImage(photoUploadFragment.saveBitmap((Bitmap) compressed.getSecond()));
                                return;
                            } catch (Exception e) {
                                String fallbackPath = photoUploadFragment.takePhotoPath;
                                if (fallbackPath == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                    throw null;
                                }
                                photoUploadFragment.uploadImage(Uri.fromFile(new File(fallbackPath)));
                                logging.DebugLog.b();
                                return;
                            }
                        }
                    }
                    Toast.makeText(photoUploadFragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                default: {
                    // A result with no data Intent (for example a cancelled pick) ends here with
                    // no toast.
                    Intent data = ((androidx.activity.result.ActivityResult) result).getData();
                    if (data != null) {
                        Uri uri = data.getData();
                        PhotoUploadFragment photoUploadFragment = this.fragment;
                        // Stored before the null check, so a pick without a URI clears any earlier
                        // selection.
                        photoUploadFragment.selectedImageUri = uri;
                        if (uri != null) {
                            ContentResolver contentResolver = photoUploadFragment.requireActivity().getContentResolver();
                            Uri selectedUri = photoUploadFragment.selectedImageUri;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(selectedUri);
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selectedUri);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
                            kotlin.Pair compressed = PhotoUploadFragment.compressImage(photoUploadFragment, bitmap, photoUploadFragment.cropOptions);
                            try {
                                photoUploadFragment.uploadImage(photoUploadFragment.saveBitmap((Bitmap) compressed.getSecond()));
                            } catch (Exception e) {
                                // Falls back to uploading the picked URI itself when saving or
                                // uploading the compressed copy throws.
                                photoUploadFragment.uploadImage(photoUploadFragment.selectedImageUri);
                            }
                        } else {
                            Toast.makeText(photoUploadFragment.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
