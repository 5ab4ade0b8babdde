/*
 * Collects a sign-up form with extra profile fields and an optional cropped profile photo, checks
 * it, and creates the account. onCreate registers five result launchers, each paired with a
 * SignUpObserver type, and wires eight views to SignUpExtraFieldsClickListener, with each view's
 * kind being its index in the ids array. The static handlers take the activity and read or write
 * its fields, so they rely on onCreate having filled those fields first. A photo goes from a
 * permission request, to the camera through the cropper or to the gallery picker and then the
 * cropper, and ends in imageUri. A successful sign-up stores the session in loginManager, uploads
 * imageUri if one was chosen, and returns a login result to the caller.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.core.viewmodel.UserProfileViewModel;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import screencallbacks.SignUpCallback;

/**
 * Sign-up with the extra profile fields (state, district, gender, height, weight, date of birth)
 * and an optional profile photo from the camera or gallery, cropped first (SignUpObserver types 0 to
 * 4). The account is created by AuthenticationViewModel.signUpWithExtraFields; the photo is then
 * uploaded as the new user's image. Clicks go through SignUpExtraFieldsClickListener.
 */
public class SignUpWithExtraFieldsActivity extends CustomAppCompatActivity implements SignUpCallback {

    private AuthenticationViewModel viewModel;
    /**
     * Shared by the camera path and the gallery path; its results arrive at SignUpObserver type 0.
     */
    private ActivityResultLauncher<CropImageContractOptions> cropLauncher;
    /**
     * mediaPermission asks for READ_MEDIA_IMAGES on Android 13 and later, and storagePermission
     * asks for READ_EXTERNAL_STORAGE below that; both answers end in openGallery.
     */
    private ActivityResultLauncher<String> cameraPermission, storagePermission, mediaPermission;
    private ActivityResultLauncher<Intent> pickerLauncher;
    private EditText name, email, phone, password, district, height, weight;
    private Spinner stateSpinner, genderSpinner;
    private TextView dob;
    private CheckBox termsCheck;
    private ImageView profileImage;
    private ProgressBar progressBar;
    private View signUpButton;
    /**
     * Stays null until a crop succeeds. When it is still null at sign-up success, no upload is
     * started.
     */
    private Uri imageUri;

    /**
     * The checks run in a fixed order and only the first failing one shows its toast, so a form
     * with the terms unticked and an empty name reports only the terms.
     */
    public static void onSignUpClick(SignUpWithExtraFieldsActivity activity, View view) {
        if (!activity.termsCheck.isChecked()) {
            Toast.makeText(activity, "Agree the Terms and Conditions to proceed.", Toast.LENGTH_SHORT).show();
        } else if (activity.name.getText().toString().trim().isEmpty() || activity.email.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Please fill all the details", Toast.LENGTH_SHORT).show();
        } else if (activity.phone.getText().toString().trim().length() != 10) {
            Toast.makeText(activity, "Enter a valid 10 digit mobile number", Toast.LENGTH_SHORT).show();
        } else if (activity.password.getText().toString().trim().length() < 6) {
            Toast.makeText(activity, "Password must be at least 6 characters", Toast.LENGTH_SHORT).show();
        } else if (activity.stateSpinner.getSelectedItemPosition() == 0 || activity.genderSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(activity, "Please select your state and gender", Toast.LENGTH_SHORT).show();
        } else {
            // The button stays disabled so the form cannot be sent twice; signUpError enables it
            // again, and success closes the screen.
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.signUpButton.setEnabled(false);
            // The arguments are, in order: email, password, phone, name, an empty string, state,
            // district, gender, height, weight and date of birth. The date is sent untrimmed and
            // is empty when no date was picked.
            activity.viewModel.signUpWithExtraFields(activity, activity, new NewSignUpPostModel(
                    activity.email.getText().toString().trim(), activity.password.getText().toString().trim(),
                    activity.phone.getText().toString().trim(), activity.name.getText().toString().trim(), "",
                    activity.stateSpinner.getSelectedItem().toString(), activity.district.getText().toString().trim(),
                    activity.genderSpinner.getSelectedItem().toString(), activity.height.getText().toString().trim(),
                    activity.weight.getText().toString().trim(), activity.dob.getText().toString()));
        }
    }

    /** Shows the camera and gallery choices. */
    public static void onProfileImageClick(SignUpWithExtraFieldsActivity activity, View view) {
        // This only shows the choices; nothing here hides them again.
        activity.findViewById(R.id.image_options).setVisibility(View.VISIBLE);
    }

    public static void onCameraClick(SignUpWithExtraFieldsActivity activity, View view) {
        // The answer comes back through SignUpObserver type 1, which onCreate registers for this
        // launcher.
        activity.cameraPermission.launch(Manifest.permission.CAMERA);
    }

    public static void onGalleryClick(SignUpWithExtraFieldsActivity activity, View view) {
        // Android 13 (TIRAMISU) replaced broad storage reading with READ_MEDIA_IMAGES for images,
        // so the permission asked for depends on the running version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.mediaPermission.launch(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            activity.storagePermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    public static void onDateOfBirthClick(SignUpWithExtraFieldsActivity activity, View view) {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date. Its month is zero-based, so picking 5 March 2001 gives
        // month 2 and the text "2001-03-05".
        new DatePickerDialog(activity, (picker, year, month, day) ->
                activity.dob.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static void onBackClick(SignUpWithExtraFieldsActivity activity, View view) {
        activity.finish();
    }

    public static void onLoginClick(SignUpWithExtraFieldsActivity activity, View view) {
        activity.startActivity(new Intent(activity, SignInActivity.class));
        // Closing here keeps back navigation from returning to the sign-up form after sign-in
        // opens.
        activity.finish();
    }

    public static void onTermsClick(SignUpWithExtraFieldsActivity activity, View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/terms-conditions/")));
    }

    public static void onImageCropped(SignUpWithExtraFieldsActivity activity, CropImageView.CropResult result) {
        // A cancelled or failed crop leaves any earlier photo and imageUri in place.
        if (result.isSuccessful() && result.getUriContent() != null) {
            activity.imageUri = result.getUriContent();
            activity.profileImage.setImageURI(activity.imageUri);
        }
    }

    /** The camera is opened through the cropper, which takes the photo and then crops it. */
    public static void onCameraPermissionResult(SignUpWithExtraFieldsActivity activity, Boolean granted) {
        if (!granted) {
            Toast.makeText(activity, "Camera permission is needed to take a photo", Toast.LENGTH_SHORT).show();
            return;
        }
        // No source URI is given and only the camera source is enabled, so the cropper captures
        // the photo itself before cropping.
        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        options.imageSourceIncludeGallery = false;
        options.imageSourceIncludeCamera = true;
        activity.cropLauncher.launch(new CropImageContractOptions(null, options));
    }

    public static void onStoragePermissionResult(SignUpWithExtraFieldsActivity activity, Boolean granted) {
        activity.openGallery(granted);
    }

    public static void onMediaPermissionResult(SignUpWithExtraFieldsActivity activity, Boolean granted) {
        activity.openGallery(granted);
    }

    public static void onPickerResult(SignUpWithExtraFieldsActivity activity, ActivityResult result) {
        // A cancelled pick, or one without a URI, does nothing; a picked image goes straight to
        // the cropper with guidelines on.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
            CropImageOptions options = new CropImageOptions();
            options.guidelines = CropImageView.Guidelines.ON;
            activity.cropLauncher.launch(new CropImageContractOptions(result.getData().getData(), options));
        }
    }

    /**
     * The launchers are registered before setContentView and before the activity starts, because
     * registerForActivityResult must be called before the activity reaches STARTED. The number
     * passed to each observer selects which handler receives that launcher's result.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropLauncher = registerForActivityResult(new CropImageContract(), new SignUpObserver(this, 0));
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SignUpObserver(this, 1));
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SignUpObserver(this, 2));
        mediaPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SignUpObserver(this, 3));
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SignUpObserver(this, 4));
        setContentView(R.layout.activity_sign_up_with_extra_fields);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        name = findViewById(R.id.name);
        email = findViewById(R.id.email);
        phone = findViewById(R.id.phone);
        password = findViewById(R.id.password);
        district = findViewById(R.id.district);
        height = findViewById(R.id.height);
        weight = findViewById(R.id.weight);
        dob = findViewById(R.id.dob);
        termsCheck = findViewById(R.id.terms_check);
        profileImage = findViewById(R.id.profile_image);
        progressBar = findViewById(R.id.progress_bar);
        signUpButton = findViewById(R.id.sign_up_button);
        stateSpinner = findViewById(R.id.state_spinner);
        genderSpinner = findViewById(R.id.gender_spinner);
        ArrayList<String> states = new ArrayList<>();
        states.add("State");
        // The prompt is placed at index 0, so spinner position n shows entry n-1 of the state_name
        // array.
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.state_name)));
        stateSpinner.setAdapter(new SignUpExtraFieldsAdapter(this, states, 0));
        genderSpinner.setAdapter(new SignUpExtraFieldsAdapter(this, new ArrayList<>(Arrays.asList("Gender", "Male", "Female", "Other")), 1));
        // The index in this array becomes the listener kind, so reordering the ids changes what
        // each view does.
        int[] ids = {R.id.sign_up_button, R.id.camera, R.id.gallery, R.id.back, R.id.profile_image, R.id.dob, R.id.login, R.id.terms};
        for (int kind = 0; kind < ids.length; kind++) {
            findViewById(ids[kind]).setOnClickListener(new SignUpExtraFieldsClickListener(this, kind));
        }
    }

    /**
     * Shared by both permission answers; a refusal shows the settings hint instead of opening the
     * picker.
     */
    private void openGallery(boolean granted) {
        if (!granted) {
            Toast.makeText(this, R.string.you_have_denied_permission_to_access_storage_you_can_enable_it_in_app_settings, Toast.LENGTH_SHORT).show();
            return;
        }
        // The picked image comes back through pickerLauncher (SignUpObserver type 4) into
        // onPickerResult.
        pickerLauncher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }

    @Override
    public void signUpError(String message) {
        // The form is restored so the user can try again; a null or empty message is replaced by
        // the generic string.
        progressBar.setVisibility(View.INVISIBLE);
        signUpButton.setEnabled(true);
        Toast.makeText(this, message == null || message.isEmpty() ? getString(R.string.something) : message, Toast.LENGTH_LONG).show();
    }

    /** The new user is signed in; a chosen photo becomes the profile image. */
    @Override
    public void userRegisteredSuccessfully(SignUpModel user) {
        // The stored session is cleared first, so no value from an earlier login survives beside
        // the new token and user id.
        progressBar.setVisibility(View.INVISIBLE);
        loginManager.clear();
        loginManager.setToken(user.getToken());
        loginManager.setUserId(user.getUserid());
        loginManager.setEmail(user.getEmail());
        loginManager.setName(user.getName());
        loginManager.setPhone(user.getPhone());
        loginManager.setUsername(user.getUsername());
        // The upload starts only after the new session values are stored.
        if (imageUri != null) {
            new ViewModelProvider(this).get(UserProfileViewModel.class).uploadImage(this, imageUri);
        }
        // The launcher receives OpeningActivity.LoginResultCode with Login=true and the source
        // name "SignUpActivity".
        Intent intent = new Intent();
        intent.putExtra("Login", true);
        intent.putExtra("activity", "SignUpActivity");
        setResult(OpeningActivity.LoginResultCode, intent);
        finish();
    }
}
