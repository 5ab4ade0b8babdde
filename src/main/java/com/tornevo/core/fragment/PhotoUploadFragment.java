/*
 * Registers five result launchers in onCreate, early enough for the activity result API, all
 * served by one ImagePickerResultCallback class and told apart by a code. The camera path stores
 * the new file's path in takePhotoPath and hands a FileProvider uri to the camera app; the gallery
 * path starts a pick intent. uploadImage opens the cropper on a given uri, while compressImage and
 * saveBitmap are the size reduction and media store steps. compressImage reads maxPixels from the
 * fragment it is passed and takes the quality as an argument.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.tornevo.core.databinding.PhotoUploadBinding;
import com.tornevo.core.utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import kotlin.Pair;

/**
 * Picks a photo from the camera or the gallery, shrinks it, lets the user crop it and shows the
 * result; the cropped photo is kept as Base64 under SAVED_IMAGE_BASE64 in the user preferences
 * (ImagePickerResultCallback does the steps) and shown again when the screen opens.
 */
public class PhotoUploadFragment extends BaseFragment {
    /** JPEG quality for the shrunk copy. */
    public final int cropOptions = 70;
    /** Largest number of pixels of the shrunk copy. */
    public final double maxPixels = 300000;
    public PhotoUploadBinding binding;
    public ActivityResultLauncher cropLauncher;
    public ActivityResultLauncher storagePermission;
    public ActivityResultLauncher cameraPermission;
    public ActivityResultLauncher takePicture;
    public ActivityResultLauncher galleryLauncher;
    /**
     * Absolute path of the file the camera was told to write into; set just before the camera
     * starts, so the path is known when its result arrives.
     */
    public String takePhotoPath;
    public Uri selectedImageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The codes are ImagePickerResultCallback's: 0 crop done, 1 storage permission, 2 camera
        // permission, 3 photo taken, 4 gallery pick.
        this.cropLauncher = registerForActivityResult(new CropImageContract(), new ImagePickerResultCallback(this, 0));
        this.storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImagePickerResultCallback(this, 1));
        this.cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImagePickerResultCallback(this, 2));
        this.takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ImagePickerResultCallback(this, 3));
        this.galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickerResultCallback(this, 4));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = PhotoUploadBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null default means there is no saved photo; the same AppUtils.isEmpty test drives both
        // visibility lines below, so preview and placeholder are always shown one at a time.
        String saved = this.userPreferences.getString("SAVED_IMAGE_BASE64", null);
        if (!AppUtils.isEmpty(saved)) {
            // DEFAULT is the same flag compressImage encodes with.
            byte[] bytes = Base64.decode(saved, Base64.DEFAULT);
            this.binding.previewImage.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
        this.binding.previewLayout.setVisibility(AppUtils.isEmpty(saved) ? View.GONE : View.VISIBLE);
        this.binding.placeholderLayout.setVisibility(AppUtils.isEmpty(saved) ? View.VISIBLE : View.GONE);
        this.binding.cameraButton.setOnClickListener(v -> takePhoto());
        this.binding.galleryButton.setOnClickListener(v -> pickPhoto());
        // Storage permission is requested as soon as the view appears, not only when the gallery
        // button is tapped; the answer goes to callback code 1.
        if (!AppUtils.hasStoragePermission(requireActivity())) {
            AppUtils.requestStoragePermission(this.storagePermission);
        }
    }

    public void takePhoto() {
        // Without camera permission this method only asks for it and returns; what follows a grant
        // is up to callback code 2.
        if (!AppUtils.isCameraPermissionGranted(requireActivity())) {
            this.cameraPermission.launch("android.permission.CAMERA");
            return;
        }
        File file;
        try {
            file = AppUtils.createImageFile(requireContext());
        } catch (IOException e) {
            return;
        }
        // Set before the launch; the TakePicture contract has the camera write into the file
        // behind the uri and returns only whether it succeeded.
        this.takePhotoPath = file.getAbsolutePath();
        // The package name plus ".provider" must match the app's FileProvider authority, or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
        this.takePicture.launch(uri);
    }

    public void pickPhoto() {
        // This path checks no permission itself; the result comes back to callback code 4 as a
        // plain activity result.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        this.galleryLauncher.launch(intent);
    }

    /** Opens the cropper on the shrunk photo; the crop result shows it and keeps it. */
    public void uploadImage(Uri uri) {
        if (uri == null) {
            return;
        }
        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        // The cropper is asked for PNG output, whereas compressImage encodes JPEG.
        options.outputCompressFormat = Bitmap.CompressFormat.PNG;
        this.cropLauncher.launch(new CropImageContractOptions(uri, options));
    }

    /** Stores the bitmap in the media store and returns its uri. */
    public Uri saveBitmap(Bitmap bitmap) {
        // The title is Compressed_ followed by the current milliseconds, so repeated saves get
        // different titles; the returned string is parsed as the new item's uri.
        String uri = MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), bitmap,
                "Compressed_" + System.currentTimeMillis(), null);
        return Uri.parse(uri);
    }

    /**
     * Scales the bitmap down to at most maxPixels pixels (both sides by the same factor) and
     * encodes it as JPEG; returns the Base64 of the bytes and the bitmap they came from.
     */
    public static Pair<String, Bitmap> compressImage(PhotoUploadFragment fragment, Bitmap bitmap, int quality) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The product is taken in double, so a large width times height cannot overflow int.
        double pixels = (double) bitmap.getWidth() * bitmap.getHeight();
        if (pixels > fragment.maxPixels) {
            // Both sides are multiplied by the square root of maxPixels over pixels, so the area
            // drops to about maxPixels: 1200 by 1000 is 1200000 pixels, the ratio is sqrt(0.25) =
            // 0.5, giving 600 by 500, which is 300000 pixels.
            double ratio = Math.sqrt(fragment.maxPixels / pixels);
            // Casting to int truncates, so the result can fall slightly under maxPixels; a bitmap
            // already at or under the limit is encoded unscaled.
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * ratio), (int) (bitmap.getHeight() * ratio), true);
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        // The returned bitmap is the scaled one whenever scaling happened, so the caller gets
        // exactly the image that was encoded.
        return new Pair<>(Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT), bitmap);
    }
}
