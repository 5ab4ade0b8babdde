/*
 * Collects two card photos and submits their server paths with the profile. Each pick goes through
 * one GetContent launcher. pickingFront, set just before the launch, tells onImagePicked which
 * preview to fill and uploadedSuccessfully which URL field to store. Submit refuses until both URL
 * fields are set, then enqueues the profile update with ActivityCallback type 0.
 */
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import java.util.HashMap;

import network.ApiClient;
import screencallbacks.AdminChatListener;

/**
 * Aadhaar verification: the user picks photos of the front and the back of the card, each is
 * uploaded as soon as it is picked, and submit sends both addresses with the profile. A successful
 * reply (ActivityCallback type 0) opens the main screen; skip just closes this screen.
 */
public class AadhaarActivity extends CustomAppCompatActivity implements AdminChatListener {

    private ImageHelperViewModel imageHelperViewModel;
    private ImageView frontImage;
    private ImageView backImage;
    private ActivityResultLauncher<String> imagePicker;
    /** Which side the picked (and then uploaded) image is. */
    private boolean pickingFront;
    private String frontImageUrl;
    private String backImageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aadhaar);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        frontImage = findViewById(R.id.front_image);
        backImage = findViewById(R.id.back_image);
        frontImage.setOnClickListener(new AadhaarClickListener(this, 0));
        backImage.setOnClickListener(new AadhaarClickListener(this, 1));
        findViewById(R.id.submit_button).setOnClickListener(new AadhaarClickListener(this, 2));
        findViewById(R.id.skip_button).setOnClickListener(new AadhaarClickListener(this, 3));
        // The launcher is registered in onCreate because androidx requires result launchers to be
        // registered before the activity starts.
        imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);
    }

    public static void onFrontImageClick(AadhaarActivity activity, View view) {
        // Set before launching so that both the returned image and its later upload are filed
        // under the side that was tapped.
        activity.pickingFront = true;
        activity.imagePicker.launch("image/*");
    }

    public static void onBackImageClick(AadhaarActivity activity, View view) {
        activity.pickingFront = false;
        activity.imagePicker.launch("image/*");
    }

    /** Sends both uploaded images with the profile; both sides must be uploaded first. */
    public static void onSubmitClick(AadhaarActivity activity, View view) {
        // A side counts as uploaded only once uploadedSuccessfully has stored a non-empty path for
        // it; picking an image alone is not enough.
        if (AppUtils.isNullOrEmpty(activity.frontImageUrl) || AppUtils.isNullOrEmpty(activity.backImageUrl)) {
            Toast.makeText(activity, "Please upload the front and the back of your Aadhaar card", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both card URLs go with the user's id, name, phone, push token and device id in one
        // profile update.
        HashMap<String, String> profileMap = new HashMap<>();
        profileMap.put("userid", activity.loginManager.getUserId());
        profileMap.put("name", activity.loginManager.getName());
        profileMap.put("phone", activity.loginManager.getPhone());
        profileMap.put("aadhar_image_url", activity.frontImageUrl);
        profileMap.put("aadhar_back_image_url", activity.backImageUrl);
        profileMap.put("devicetoken", activity.loginManager.getFbToken());
        profileMap.put("mydeviceid", AppUtils.getDeviceId(activity));
        ApiClient.getInstance().getApi().updateUserProfile(profileMap).enqueue(new ActivityCallback(activity, 0));
    }

    public static void onSkipClick(AadhaarActivity activity, View view) {
        activity.finish();
    }

    private void onImagePicked(Uri uri) {
        // GetContent hands back null when the user cancels; the preview and any earlier uploaded
        // path then stay as they were.
        if (uri == null) {
            return;
        }
        (pickingFront ? frontImage : backImage).setImageURI(uri);
        imageHelperViewModel.uploadByApi(this, ".jpg", uri, null);
    }

    @Override
    public void uploadedSuccessfully(String path) {
        dismissPleaseWaitDialog();
        // A new pick for the same side replaces the stored path, so submit sends the latest
        // upload.
        if (pickingFront) {
            frontImageUrl = path;
        } else {
            backImageUrl = path;
        }
    }

    // This screen has no chat input; the upload listener's typing and submit callbacks never come.
    @Override
    public void onStartTyping() {
    }

    @Override
    public void onStopTyping() {
    }

    /**
     * Returning false reports that no input was handled.
     */
    @Override
    public boolean onSubmit(CharSequence input) {
        return false;
    }
}
