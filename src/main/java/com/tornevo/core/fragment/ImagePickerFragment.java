/*
 * Lets the user pick or capture an image and crop it, and turns bitmaps into downscaled JPEG data
 * encoded as Base64. The constructor registers the crop launcher. onCreateView resolves the
 * layout's views into binding. onViewCreated reads the isPurchased argument to set a lock overlay,
 * registers the permission and picture launchers, requests storage permission and attaches click
 * listeners to four buttons. The launchers and listeners get this fragment plus a mode index
 * through ImagePickerResultCallback2 and ImagePickerClickListener. launchCropper, saveBitmapToUri
 * and compressBitmap are the helpers that the crop, save and encode steps go through.
 */
package com.tornevo.core.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevo.core.databinding.DoubtsBinding;
import com.tornevo.core.utils.AppUtils;
import androidx.activity.result.contract.ActivityResultContracts;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageView;
import kotlin.Pair;

import java.io.ByteArrayOutputStream;

public final class ImagePickerFragment extends BaseFragment {

    /**
     * Assigned only when all required views are found in onCreateView, and read by onViewCreated.
     */
    public DoubtsBinding binding;
    public Uri imageUri;
    /**
     * The four launchers are registered in onViewCreated; readStoragePermission must exist before
     * it is handed to AppUtils there.
     */
    public androidx.activity.result.ActivityResultLauncher readStoragePermission;
    public androidx.activity.result.ActivityResultLauncher cameraPermission;
    public androidx.activity.result.ActivityResultLauncher galleryLauncher;
    public androidx.activity.result.ActivityResultLauncher cameraLauncher;
    public String takePhotoPath;
    /**
     * Raw string argument read in onViewCreated; isPurchased() interprets it.
     */
    public String isPurchased;

    /**
     * JPEG quality from 0 to 100, used by saveBitmapToUri; compressBitmap takes its quality as a
     * parameter instead.
     */
    public final int imageQuality = 70;
    /**
     * Upper bound on width times height used by compressBitmap.
     */
    public final double maxPixelArea = 300_000;

    public final androidx.activity.result.ActivityResultLauncher cropLauncher;

    public ImagePickerFragment() {
        // Registered in the constructor, so the crop launcher exists before any view callback can
        // call launchCropper.
        cropLauncher = registerForActivityResult(new com.canhub.cropper.CropImageContract(), new ImagePickerResultCallback2(this, 0));
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the fragment's own inflater rather than the parameter. Each lookup first records
        // its id in missingId, so the exception below names the first view that was not found.
        View view = getLayoutInflater().inflate(2131558877, null, false);
        // Look up each required view; the first missing one is reported below
        int missingId = 2131362021;
        // This first LinearLayout only has to exist; it is not kept in the binding.
        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362021) != null) {
            missingId = 2131363025;
            LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363025);
            if (contentLayout != null) {
                missingId = 2131363111;
                ImageView lockView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363111);
                if (lockView != null) {
                    missingId = 2131363488;
                    LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363488);
                    if (layout != null) {
                        missingId = 2131363566;
                        ImageButton firstImageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363566);
                        if (firstImageButton != null) {
                            missingId = 2131363636;
                            RelativeLayout imageLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363636);
                            if (imageLayout != null) {
                                missingId = 2131363637;
                                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363637);
                                if (imageView != null) {
                                    missingId = 2131363848;
                                    Button firstButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363848);
                                    if (firstButton != null) {
                                        missingId = 2131364240;
                                        ImageButton secondImageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364240);
                                        if (secondImageButton != null) {
                                            missingId = 2131364640;
                                            Button secondButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364640);
                                            if (secondButton != null) {
                                                RelativeLayout root;
                                                // The root is cast to RelativeLayout, so the
                                                // inflated layout's root must be one.
                                                binding = new DoubtsBinding(root = (RelativeLayout) view, contentLayout, lockView,
                                                        layout, firstImageButton, imageLayout, imageView, firstButton, secondImageButton,
                                                        secondButton);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        isPurchased = this.requireArguments().getString("isPurchased");

        // When isPurchased() returns true, the lock icon appears and the content is dimmed to 60%
        // opacity; otherwise the lock is hidden and full opacity is restored.
        if (isPurchased()) {
            binding.lockView.setVisibility(View.VISIBLE);
            binding.contentLayout.setAlpha(0.6f);
        } else {
            binding.lockView.setVisibility(View.GONE);
            binding.contentLayout.setAlpha(1.0f);
        }

        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImagePickerResultCallback2(this, 1));

        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImagePickerResultCallback2(this, 2));

        // The TakePicture contract writes a photo to the Uri given at launch and reports success
        // as a Boolean.
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ImagePickerResultCallback2(this, 3));

        // StartActivityForResult passes the whole ActivityResult back to the callback with mode 4.
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickerResultCallback2(this, 4));

        AppUtils.requestStoragePermission(readStoragePermission);
        binding.secondImageButton.setOnClickListener(new ImagePickerClickListener(this, 0));
        binding.firstImageButton.setOnClickListener(new ImagePickerClickListener(this, 1));
        binding.firstButton.setOnClickListener(new ImagePickerClickListener(this, 2));
        binding.secondButton.setOnClickListener(new ImagePickerClickListener(this, 3));
    }

    /**
     * True only when the argument is exactly "0": "0" gives true, while "1", an empty string or a
     * missing argument gives false.
     */
    public final boolean isPurchased() {
        return !AppUtils.isEmpty(isPurchased) && isPurchased.equals("0");
    }

    /**
     * A null uri is ignored. Otherwise the cropper opens on that uri with guidelines turned on and
     * returns its result to cropLauncher's callback.
     */
    public final void launchCropper(Uri uri) {
        if (uri != null) {
            CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
            Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
            CropImageOptions options = new CropImageOptions();
            options.guidelines = guidelines;
            CropImageContractOptions request = new CropImageContractOptions(uri, options);
            cropLauncher.launch(request);
        }
    }

    public final Uri saveBitmapToUri(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The bitmap is compressed into the stream at imageQuality, but insertImage below is given
        // the bitmap itself, not these bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, imageQuality, stream);
        // Insert the bitmap into the media store and return its URI
        String insertedUri = MediaStore.Images.Media.insertImage(
                requireActivity().getContentResolver(),
                bitmap,
                "Compressed_" + System.currentTimeMillis(),
                null
        ).toString();
        // insertImage returns null when the image cannot be stored, and in that case the toString
        // call above throws NullPointerException.
        return Uri.parse(insertedUri);
    }

    /**
     * Static but reads maxPixelArea from the given fragment. It returns the Base64 text of the
     * JPEG bytes together with the bitmap that was actually compressed, which is either the scaled
     * copy or the original.
     */
    public static Pair<String, Bitmap> compressBitmap(ImagePickerFragment imagePickerFragment, Bitmap bitmap, int quality) {
        String base64Str;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        double width = bitmap.getWidth();
        double height = bitmap.getHeight();
        double originalPixels = width * height;

        // Scale down so the image has at most maxPixelArea pixels
        if (originalPixels > imagePickerFragment.maxPixelArea) {
            // The square root applies one factor to both sides, so the area shrinks by the full
            // ratio. For example, 1200x1000 is 1,200,000 pixels; sqrt(300,000 / 1,200,000) = 0.5
            // gives 600x500, which is exactly 300,000. The int casts round down, so results can
            // fall slightly below the cap.
            double ratio = Math.sqrt(imagePickerFragment.maxPixelArea / originalPixels);
            int newWidth = (int) (width * ratio);
            int newHeight = (int) (height * ratio);

            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            bitmap = scaledBitmap;
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
        byte[] imageByteArray = stream instanceof ByteArrayOutputStream ? stream.toByteArray() : new byte[0];
        // Base64.DEFAULT inserts line breaks into long output, so the string contains newlines.
        base64Str = Base64.encodeToString(imageByteArray, Base64.DEFAULT);
        return new Pair<>(base64Str, bitmap);
    }
}
