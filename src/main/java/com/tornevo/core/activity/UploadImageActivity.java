/*
 * Lets the user pick or shoot a photo, crop it, preview it and upload it. All launchers are
 * registered in onCreate, and every result returns to a static handler here. Select asks for the
 * right read permission, and a grant opens the gallery picker, whose image goes to the cropper.
 * Take photo asks for camera permission, then starts the cropper on the camera. A successful crop
 * stores its content URI in imageUri and shows it, and upload sends that URI to
 * UserProfileViewModel.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.UserProfileViewModel;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

/**
 * Changes the profile photo: an image from the gallery or the camera is cropped, shown, and
 * uploaded as the user's image (UserProfileViewModel.uploadImage). Results come back through
 * UploadImageCallback types 0 (crop), 1 to 3 (camera, storage, media permission) and 4 (gallery).
 */
public class UploadImageActivity extends CustomAppCompatActivity {

    private ActivityResultLauncher<CropImageContractOptions> cropLauncher;
    private ActivityResultLauncher<String> cameraPermission, storagePermission, mediaPermission;
    private ActivityResultLauncher<Intent> galleryLauncher;
    private ImageView preview;
    /**
     * Null until a crop succeeds, and each later successful crop replaces it. Upload refuses to
     * run while it is null.
     */
    private Uri imageUri;

    public static void onSelectImageClick(UploadImageActivity activity, View view) {
        // From API 33 (TIRAMISU), reading images needs READ_MEDIA_IMAGES; older versions ask for
        // READ_EXTERNAL_STORAGE. Each permission has its own launcher, but both results lead to
        // openGallery.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.mediaPermission.launch(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            activity.storagePermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    public static void onTakePhotoClick(UploadImageActivity activity, View view) {
        activity.cameraPermission.launch(Manifest.permission.CAMERA);
    }

    public static void onUploadImageClick(UploadImageActivity activity, View view) {
        if (activity.imageUri == null) {
            Toast.makeText(activity, "Choose an image first", Toast.LENGTH_SHORT).show();
            return;
        }
        // The provider returns the same activity-scoped view model each time, so fetching it on
        // every tap does not create a new one.
        new ViewModelProvider(activity).get(UserProfileViewModel.class).uploadImage(activity, activity.imageUri);
    }

    public static void onCloseClick(UploadImageActivity activity, View view) {
        activity.finish();
    }

    public static void onImageResult(UploadImageActivity activity, CropImageView.CropResult result) {
        // A failed or cancelled crop leaves the previous image and preview unchanged.
        if (result.isSuccessful() && result.getUriContent() != null) {
            activity.imageUri = result.getUriContent();
            activity.preview.setImageURI(activity.imageUri);
        }
    }

    /** The camera is opened through the cropper, which takes the photo and then crops it. */
    public static void onCameraPermissionResult(UploadImageActivity activity, Boolean granted) {
        if (!granted) {
            Toast.makeText(activity, "Camera permission is needed to take a photo", Toast.LENGTH_SHORT).show();
            return;
        }
        CropImageOptions options = activity.cropOptions();
        // The cropper gets no source URI, so it obtains the image itself, and with gallery
        // switched off that can only be the camera.
        options.imageSourceIncludeGallery = false;
        options.imageSourceIncludeCamera = true;
        activity.cropLauncher.launch(new CropImageContractOptions(null, options));
    }

    public static void onStoragePermissionResult(UploadImageActivity activity, Boolean granted) {
        activity.openGallery(granted);
    }

    public static void onMediaPermissionResult(UploadImageActivity activity, Boolean granted) {
        activity.openGallery(granted);
    }

    public static void onGalleryResult(UploadImageActivity activity, ActivityResult result) {
        // A cancelled pick returns no intent or no data URI, so each step is checked and only a
        // real selection reaches the cropper.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
            // Gallery picks are cropped with the same default options plus guidelines that the
            // camera path starts from.
            activity.cropLauncher.launch(new CropImageContractOptions(result.getData().getData(), activity.cropOptions()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AndroidX allows result launchers to be registered only before the activity is started,
        // so all five are created here at the top of onCreate.
        cropLauncher = registerForActivityResult(new CropImageContract(), new UploadImageCallback(this, 0));
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new UploadImageCallback(this, 1));
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new UploadImageCallback(this, 2));
        mediaPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new UploadImageCallback(this, 3));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UploadImageCallback(this, 4));
        setContentView(R.layout.activity_upload_image);
        preview = findViewById(R.id.preview);
        findViewById(R.id.select_image).setOnClickListener(new UploadImageClickListener(this, 0));
        findViewById(R.id.take_photo).setOnClickListener(new UploadImageClickListener(this, 1));
        findViewById(R.id.upload).setOnClickListener(new UploadImageClickListener(this, 2));
        findViewById(R.id.close).setOnClickListener(new UploadImageClickListener(this, 3));
    }

    private void openGallery(boolean granted) {
        if (!granted) {
            // A denial only shows this message; the permission is not asked for again from here.
            Toast.makeText(this, R.string.you_have_denied_permission_to_access_storage_you_can_enable_it_in_app_settings, Toast.LENGTH_SHORT).show();
            return;
        }
        galleryLauncher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }

    /**
     * A new options object is built on each call, so the camera path's changes to its copy never
     * reach later gallery crops.
     */
    private CropImageOptions cropOptions() {
        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        return options;
    }
}
