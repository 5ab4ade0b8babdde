/*
 * Handles results from the ImageUploadFragment activity-result launchers, with kind deciding how
 * the result object is read: 0 a crop result, 1 a gallery pick, 2 and 3 permission answers, and
 * any other value a camera capture flag. A picked or captured image is decoded, compressed through
 * compressBitmap at jpegQuality, saved to a new Uri and passed to cropImage, whose result comes
 * back as kind 0. A successful crop is shown in the preview and also stored as Base64 in user
 * preferences. Any throwable, checked or not, leaves onActivityResult unchanged through
 * rethrowUnchecked.
 */
package com.tornevo.core.fragment;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.tornevo.core.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.databinding.FragmentImageUploadBinding;
import kotlin.Pair;
import com.canhub.cropper.CropImageView;

import java.io.File;

public final class ImageResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final ImageUploadFragment fragment;

    public ImageResultCallback(ImageUploadFragment imageUploadFragment, int kind) {
        this.kind = kind;
        this.fragment = imageUploadFragment;
    }

    @Override
    public final void onActivityResult(Object object) {
        try {
            switch (this.kind) {
                default: {
                    // The result is unboxed to a boolean here, so a null result throws
                    // NullPointerException before any other check.
                    boolean taken = (Boolean)object;
                    ImageUploadFragment imageUploadFragment = this.fragment;
                    if (taken) {
                        String path = imageUploadFragment.savedPath;
                        // savedPath must be set before the capture result arrives; if it is
                        // missing, the error names the takePhotoPath property.
                        if (path == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                            throw null;
                        }
                        // An empty path falls through to the failure toast below, the same as a
                        // false result.
                        if (path.length() > 0) {
                            String string = imageUploadFragment.savedPath;
                            if (string == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                throw null;
                            }
                            "Take Photo - ".concat(string);
                            logging.DebugLog.b();
                            String string2 = imageUploadFragment.savedPath;
                            if (string2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                throw null;
                            }
                            // decodeFile returns null for a missing or undecodable file, and the
                            // check below then throws before compression.
                            Bitmap bitmap2 = BitmapFactory.decodeFile(string2);
                            Intrinsics.checkNotNullExpressionValue(bitmap2, "decodeFile(...)");
                            // The second element of the returned Pair is the compressed Bitmap
                            // that is saved and cropped next.
                            Pair compressed = ImageUploadFragment.compressBitmap(imageUploadFragment, bitmap2, imageUploadFragment.jpegQuality);
                            try {
                                // Returning here means the failure toast runs only when the flag
                                // was false or the path was empty.
                                imageUploadFragment.cropImage(imageUploadFragment.saveBitmapToUri((Bitmap)compressed.getSecond()));
                                return;
                            }
                            catch (Exception exception) {
                                String string3 = imageUploadFragment.savedPath;
                                if (string3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                    throw null;
                                }
                                imageUploadFragment.cropImage(Uri.fromFile(new File(string3)));
                                logging.DebugLog.b();
                                return;
                            }
                        }
                    }
                    Toast.makeText((Context)imageUploadFragment.requireActivity(), (CharSequence)"Failed to take a photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                case 3: {
                    // Kind 3 answers the camera permission request; a refusal only shows a toast
                    // and nothing is retried.
                    boolean granted = (Boolean)object;
                    ImageUploadFragment imageUploadFragment = this.fragment;
                    if (!granted) {
                        Toast.makeText(imageUploadFragment.requireContext(), (CharSequence)"Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                case 2: {
                    // Kept boxed until the !granted test, where a null value would throw
                    // NullPointerException.
                    Boolean granted = (Boolean)object;
                    ImageUploadFragment imageUploadFragment = this.fragment;
                    // Kind 2 follows up by requesting camera permission if it is still missing, so
                    // the two requests run back to back, and the storage toast appears on denial
                    // regardless.
                    if (!AppUtils.hasCameraPermission(imageUploadFragment.requireActivity())) {
                        ActivityResultLauncher launcher = imageUploadFragment.cameraPermission;
                        if (launcher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                            throw null;
                        }
                        launcher.launch("android.permission.CAMERA");
                    }
                    if (!granted) {
                        Toast.makeText(imageUploadFragment.requireContext(), (CharSequence)"Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                case 1: {
                    // Kind 1 reads the returned Intent; a pick that returns no data Intent does
                    // nothing, not even a toast.
                    Intent intent = ((androidx.activity.result.ActivityResult)object).getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        ImageUploadFragment imageUploadFragment = this.fragment;
                        // imageUri keeps the picked Uri, which is also the fallback crop source if
                        // saving the compressed copy fails.
                        imageUploadFragment.imageUri = data;
                        if (data != null) {
                            ContentResolver contentResolver = imageUploadFragment.requireActivity().getContentResolver();
                            Uri uri = imageUploadFragment.imageUri;
                            Intrinsics.checkNotNull(uri);
                            // The full-size image is loaded into memory before compression.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                            Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
                            Pair compressed = ImageUploadFragment.compressBitmap(imageUploadFragment, bitmap, imageUploadFragment.jpegQuality);
                            try {
                                imageUploadFragment.cropImage(imageUploadFragment.saveBitmapToUri((Bitmap)compressed.getSecond()));
                            }
                            catch (Exception exception) {
                                imageUploadFragment.cropImage(imageUploadFragment.imageUri);
                            }
                        } else {
                            Toast.makeText((Context)imageUploadFragment.requireActivity(), (CharSequence)"Failed to get the photo", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                case 0: {
                    CropImageView.CropResult cropResult = (CropImageView.CropResult)object;
                    // On success, the preview container is shown and the upload container hidden
                    // before the cropped image is decoded.
                    boolean successful = cropResult.isSuccessful();
                    String noMessage = null;
                    ImageUploadFragment imageUploadFragment = this.fragment;
                    if (successful) {
                        FragmentImageUploadBinding binding = imageUploadFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.imageContainer.setVisibility(View.VISIBLE);
                        FragmentImageUploadBinding binding2 = imageUploadFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.uploadContainer.setVisibility(View.GONE);
                        ContentResolver contentResolver = imageUploadFragment.requireActivity().getContentResolver();
                        Uri uri = cropResult.getUriContent();
                        Intrinsics.checkNotNull(uri);
                        // The cropped Uri is opened through the content resolver; the decoded
                        // bitmap is both displayed and Base64-encoded into preferences under
                        // SAVED_IMAGE_BASE64.
                        Bitmap bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(uri));
                        FragmentImageUploadBinding binding3 = imageUploadFragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView)binding3.imageView).setImageBitmap(bitmap);
                        imageUploadFragment.userPreferences.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(bitmap)).apply();
                    } else {
                        Context context = imageUploadFragment.context;
                        Throwable error = cropResult.getError();
                        // When the error or its message is null, string concatenation yields a
                        // message such as "Failed to crop image: null".
                        Toast.makeText(context, (CharSequence)("Failed to crop image: " + (error != null ? error.getMessage() : noMessage)), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            }
        }
        catch (Throwable throwable) {
            // Checked exceptions from getBitmap and openInputStream land here along with
            // everything else and are rethrown as they are.
            throw rethrowUnchecked(throwable);
        }
    }

    // Lets checked exceptions from the stream and bitmap calls pass through the callback unchanged.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown without
        // wrapping; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
