/*
 * Gathers an image through camera and activity-result launchers, crops it and turns it into JPEG
 * data. onCreateView binds the layout and fails on the first missing child view. onViewCreated
 * reads the "isPurchased" argument to dim the content behind an overlay, registers the permission
 * and image launchers and asks for read-storage permission. It then routes six views' clicks to
 * DoubtOptionsClickListener by action code. Results return through ImageResultCallback action
 * codes; cropImage feeds the cropper, and compressBitmap caps the pixel count before JPEG and
 * Base64 encoding.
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
import android.widget.TextView;

import com.tornevo.core.utils.AppUtils;

import java.io.ByteArrayOutputStream;

import com.tornevo.core.databinding.FragmentImageUploadBinding;

public final class ImageUploadFragment extends BaseFragment {

    public Uri imageUri;
    public String purchaseState;
    /**
     * JPEG quality on the 0 to 100 scale, used by saveBitmapToUri; compressBitmap takes its
     * quality as a parameter instead.
     */
    public final int jpegQuality = 70;
    /**
     * Upper bound on width times height in compressBitmap; larger bitmaps are scaled down to about
     * this many pixels.
     */
    public final double maxPixels = 300000;
    public String savedPath;
    public FragmentImageUploadBinding binding;

    /**
     * This and the next three launchers stay null until onViewCreated registers them;
     * cameraLauncher holds the StartActivityForResult contract.
     */
    public androidx.activity.result.ActivityResultLauncher cameraLauncher;
    /**
     * Holds the TakePicture contract: it takes the Uri to write the photo to and reports success
     * as a Boolean.
     */
    public androidx.activity.result.ActivityResultLauncher galleryLauncher;
    public androidx.activity.result.ActivityResultLauncher cameraPermission;
    public androidx.activity.result.ActivityResultLauncher readStoragePermission;

    /**
     * Registered while the fragment is constructed; each crop result is delivered to
     * ImageResultCallback with action code 0.
     */
    public final androidx.activity.result.ActivityResultLauncher cropImageLauncher = registerForActivityResult(new com.canhub.cropper.CropImageContract(), new ImageResultCallback(this, 0));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through the fragment's own inflater with no parent; the root is cast to
        // RelativeLayout, and the first LinearLayout is only checked for presence, never stored.
        View view = getLayoutInflater().inflate(2131559025, null, false);
        // Holds the ID currently being searched for, so the exception names the first child view
        // not found.
        int missingId = 2131362021;
        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362021) != null) {
            missingId = 2131362878;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362878);
            if (textView != null) {
                missingId = 2131363025;
                LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363025);
                if (contentLayout != null) {
                    missingId = 2131363111;
                    ImageView overlayImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363111);
                    if (overlayImage != null) {
                        missingId = 2131363297;
                        Button firstButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363297);
                        if (firstButton != null) {
                            missingId = 2131363488;
                            LinearLayout secondLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363488);
                            if (secondLayout != null) {
                                missingId = 2131363566;
                                ImageButton firstImageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363566);
                                if (firstImageButton != null) {
                                    missingId = 2131363636;
                                    RelativeLayout imageLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363636);
                                    if (imageLayout != null) {
                                        missingId = 2131363637;
                                        ImageView secondImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363637);
                                        if (secondImage != null) {
                                            missingId = 2131363848;
                                            Button secondButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363848);
                                            if (secondButton != null) {
                                                missingId = 2131364240;
                                                ImageButton secondImageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364240);
                                                if (secondImageButton != null) {
                                                    missingId = 2131364640;
                                                    Button thirdButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364640);
                                                    if (thirdButton != null) {
                                                        RelativeLayout root = (RelativeLayout) view;
                                                        binding = new FragmentImageUploadBinding(root, textView, contentLayout,
                                                                overlayImage, firstButton, secondLayout, firstImageButton, imageLayout,
                                                                secondImage, secondButton, secondImageButton, thirdButton);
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
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // requireArguments throws when the fragment has no arguments bundle; getString returns
            // null when the key is absent.
            purchaseState = requireArguments().getString("isPurchased");
        } catch (Exception e) {
            // Ignored; purchaseState stays unset
        }

        // With the flag "0" the overlay shows and the content drops to 60% opacity; any other
        // value shows it fully opaque with no overlay.
        if (isNotPurchased()) {
            ((ImageView) binding.overlayImage).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.contentLayout).setAlpha(0.6f);
        } else {
            ((ImageView) binding.overlayImage).setVisibility(View.GONE);
            ((LinearLayout) binding.contentLayout).setAlpha(1.0f);
        }

        // Register permission and result launchers
        readStoragePermission = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new ImageResultCallback(this, 2));
        cameraPermission = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new ImageResultCallback(this, 3));
        galleryLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), new ImageResultCallback(this, 4));
        // Registered with StartActivityForResult, so it takes an Intent and hands back the raw
        // ActivityResult.
        cameraLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ImageResultCallback(this, 1));

        // Request read storage permission
        AppUtils.requestReadStoragePermission(readStoragePermission);

        // Set onClick listeners using binding
        ((TextView) binding.textView).setOnClickListener(new DoubtOptionsClickListener(this, 0));
        ((Button) binding.firstButton).setOnClickListener(new DoubtOptionsClickListener(this, 1));
        ((ImageButton) binding.secondImageButton).setOnClickListener(new DoubtOptionsClickListener(this, 2));
        ((ImageButton) binding.firstImageButton).setOnClickListener(new DoubtOptionsClickListener(this, 3));
        ((Button) binding.secondButton).setOnClickListener(new DoubtOptionsClickListener(this, 4));
        ((Button) binding.thirdButton).setOnClickListener(new DoubtOptionsClickListener(this, 5));
    }

    // Insert the bitmap into the media store and return its URI
    public Uri saveBitmapToUri(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, bytes);
        // insertImage stores the bitmap under a title ending in the current time in milliseconds
        // and returns the new content URI as a string, or null on failure, in which case toString
        // throws NullPointerException.
        String path = MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), bitmap, "Compressed_" + System.currentTimeMillis(), null).toString();
        return Uri.parse(path);
    }

    // True when the purchase flag is "0"
    public boolean isNotPurchased() {
        // Example: "0" gives true and "1" gives false; the emptiness check runs first, so equals
        // is never reached for an empty value.
        return !AppUtils.isEmptyText(purchaseState) && purchaseState.equals("0");
    }

    // Launch image cropping activity
    public void cropImage(Uri uri) {
        // A null Uri launches nothing, so no crop result arrives.
        if (uri != null) {
            com.canhub.cropper.CropImageOptions cropImageOptions = new com.canhub.cropper.CropImageOptions();
            // Shows the crop guidelines at all times; every other crop option keeps the library
            // default.
            cropImageOptions.guidelines = com.canhub.cropper.CropImageView.Guidelines.ON;
            com.canhub.cropper.CropImageContractOptions cropRequest = new com.canhub.cropper.CropImageContractOptions(uri, cropImageOptions);
            this.cropImageLauncher.launch(cropRequest);
        }
    }

    // Helper method to compress bitmap image
    public static kotlin.Pair<String, Bitmap> compressBitmap(ImageUploadFragment fragment, Bitmap bitmap, int quality) {
        // Static, and reads only maxPixels from the fragment. The returned pair holds the Base64
        // text of the JPEG bytes first and the bitmap that was encoded, scaled or original,
        // second.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap finalBitmap;

        double width = bitmap.getWidth();
        double height = bitmap.getHeight();
        double pixels = width * height;
        // Example: 1000 x 600 is 600000 pixels, over the 300000 cap, so the factor is sqrt(0.5) ≈
        // 0.7071 and the target is 707 x 424; the square root scales both sides equally, keeping
        // the aspect ratio.
        if (pixels > fragment.maxPixels) {
            double scaleFactor = Math.sqrt(fragment.maxPixels / pixels);
            // Casting truncates toward zero, so the scaled area lands at or just under the cap:
            // 707 x 424 is 299768.
            int newWidth = (int) (width * scaleFactor);
            int newHeight = (int) (height * scaleFactor);
            finalBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
        } else {
            // At or under the cap, e.g. 500 x 500 = 250000, the input is encoded unscaled and
            // returned as is.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            finalBitmap = bitmap;
        }

        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Base64.DEFAULT wraps the output with line breaks, so the string holds newlines.
        String base64String = Base64.encodeToString(byteArray, Base64.DEFAULT);
        return new kotlin.Pair<>(base64String, finalBitmap);
    }
}
