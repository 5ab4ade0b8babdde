/*
 * Runs a sign-up form with text fields, country, state, district and college dropdowns that depend
 * on each other, fixed program, year and batch dropdowns, and an optional cropped profile photo.
 * onCreate builds the view binding from looked-up views, parses the bundled country data with
 * Gson, registers the result launchers and fills the country, program, year and batch lists.
 * initSpinner, initDistrict and initCollegeName rebuild the dependent lists for a chosen country,
 * state or city; the selected* fields they feed start empty and are read only at submit time.
 * Photos from the camera or gallery pass through the crop screen and end in imageUri. On submit
 * the form is validated, then the account is created at once, or after the photo upload reports
 * its path in uploadedSuccessfully; signUpError or userRegisteredSuccessfully ends each attempt.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.model.signup.City;
import com.tornevo.core.model.signup.CountryData;
import com.tornevo.core.model.signup.State;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.tornevo.core.utils.ViewFinder;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;

import flags.BuildFlags;
import app.config.CourseCacheStore;
import app.config.RemoteConfig;
import com.tornevo.core.utils.MediaSessionHelper;
import assets.AssetJsonReader;
import com.tornevo.core.databinding.DialogImageOptionsBinding;
import com.tornevo.core.databinding.SignUpBinding;
import collections.CollectionUtils;
import screencallbacks.AdminChatListener;
import screencallbacks.SignUpCallback;

/**
 * The activity passes itself as the callback to both view models, which is why it implements the
 * callback interfaces. signUpError, uploadedSuccessfully and userRegisteredSuccessfully are its
 * answers to those calls.
 */
public final class SignUpWithDropdownExtraFieldsActivity extends CustomAppCompatActivity implements SignUpCallback, AdminChatListener {
    /**
     * Obtained in onCreate from a ViewModelProvider scoped to this activity. It is null before
     * onCreate runs.
     */
    private AuthenticationViewModel authenticationViewModel;
    private ArrayAdapter<String> batchAdapter;
    /**
     * Assigned only after every required view has been found in onCreate. Any method that touches
     * binding must therefore run after onCreate has finished.
     */
    SignUpBinding binding;
    /**
     * Assigned in launchers(), which onCreate calls. onImagePick, captureImage and the permission
     * callbacks all launch through this field, so they depend on launchers() having run first.
     */
    private ActivityResultLauncher<String> cameraPermission;
    private ArrayAdapter<String> collegeYearAdapter;
    private ArrayAdapter<String> collegenameAdapter;
    private ArrayAdapter<String> countryAdapter;
    /**
     * Public, and also reached through getCoutrydata and setCoutrydata. The code indexes it with
     * size() and get(i), each entry giving a country name and its states.
     */
    public CountryData coutrydata;
    private ArrayAdapter<String> districtAdapter;
    private ActivityResultLauncher<Intent> galleryLauncher;
    /**
     * A single Dialog, created in onCreate with optionsBinding's root as its content. It is shown
     * again for every image pick and dismissed by captureImage and pickImageFromGallery.
     */
    private Dialog imageDialog;
    private ImageHelperViewModel imageHelperViewModel;
    /**
     * Stays null until a crop succeeds, and each later crop replaces it. At submit, a non-null
     * value sends signUpFull down the upload path instead of the direct sign-up call.
     */
    private Uri imageUri;
    /**
     * Keeps the raw asset array after it has been turned into coutrydata. Nothing here reads it
     * again.
     */
    private JSONArray jsonArray;
    /**
     * Inflated in onCreate before imageDialog gets its content. showImageOptionsDialog hangs the
     * camera and gallery click listeners on its views.
     */
    private DialogImageOptionsBinding optionsBinding;
    private ArrayAdapter<String> programAdapter;
    private ActivityResultLauncher<String> readStoragePermission;
    private ArrayAdapter<String> stateAdapter;
    /**
     * Set to the new file's absolute path just before the camera is launched. The camera result
     * callbacks turn it back into a file URI for cropping, so they only work after captureImage
     * has set it.
     */
    private String takePhotoPath;
    private ActivityResultLauncher<Uri> takePicture;
    /**
     * The adapters are built directly over these lists, and row 0 of each one is a placeholder.
     * The state, district, country and college lists are cleared and refilled on every rebuild;
     * the program, year and batch lists are only ever appended to.
     */
    private final ArrayList<String> stateList = new ArrayList<>();
    private final ArrayList<String> districtList = new ArrayList<>();
    private final ArrayList<String> countryList = new ArrayList<>();
    private final ArrayList<String> programList = new ArrayList<>();
    private final ArrayList<String> collegeYearList = new ArrayList<>();
    private final ArrayList<String> batchList = new ArrayList<>();
    private final ArrayList<String> collegenameList = new ArrayList<>();
    /**
     * Two lookaheads demand at least one uppercase A to Z and at least one of the symbols in the
     * class, and .{6,} demands six or more characters in total. For example, "Abc@12" matches,
     * while "abc@12" fails because it has no uppercase letter, and "Abcdef" fails because it has
     * no symbol.
     */
    private final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");
    private final RemoteConfig configHelper = RemoteConfig.INSTANCE;
    /**
     * Read once, when the activity object is constructed. A config value that changes later does
     * not affect this screen. The flag picks both the password rule in validatePassword and the
     * failure message in validateData.
     */
    private final boolean advancePasswordValidation = RemoteConfig.isAdvancePasswordValidation();
    // Selected dropdown values
    String selectedCountry = "";
    /**
     * Like selectedCountry, these start as empty strings, and validateData treats empty as nothing
     * chosen. Both sign-up calls send them exactly as stored.
     */
    String selectedProgram = "";
    String selectedYear = "";
    String selectedState = "";
    String selectedDistrict = "";
    String selectedCollegeName = "";
    String selectedBatch = "";
    // Launcher for cropping a captured or picked image
    private final ActivityResultLauncher<com.canhub.cropper.CropImageContractOptions> cropImage = registerForActivityResult(
            new com.canhub.cropper.CropImageContract(),
            (com.canhub.cropper.CropImageView.CropResult result) -> {
                // The launcher is registered in a field initializer, so registration happens
                // during construction. registerForActivityResult must be called before the
                // activity reaches the STARTED state.
                if (result.isSuccessful()) {
                    // The cropped image's content URI replaces any photo attached earlier.
                    // signUpFull uploads whatever this field holds at the moment of submit.
                    imageUri = result.getUriContent();
                    binding.imageSelectText.setVisibility(View.VISIBLE);
                    binding.imageSelectText.setText("Photo Attached");
                } else {
                    Throwable error = result.getError();
                    // When the crop result carries no Throwable, the message ends with the text
                    // "null".
                    Toast.makeText(this, "Failed to crop image: " + (error != null ? error.getMessage() : null), Toast.LENGTH_SHORT).show();
                }
            });

    /**
     * Row 0 comes from a single string resource, and the remaining rows are appended from a
     * string-array resource. The list is never cleared here, so a second call would add every
     * entry again; onCreate calls it once.
     */
    private void initBatchSpinner() {
        batchList.add(getResources().getString(2132017295));
        batchList.addAll(CollectionUtils.toList(getResources().getStringArray(2130903040)));

        // Each dropdown gets its own CourseDropdownAdapter code; this method uses 0, and the
        // others use 1 through 6. The result is cast to a raw ArrayAdapter so it fits the typed
        // field.
        batchAdapter = (ArrayAdapter) new CourseDropdownAdapter(this, batchList, 0);
        // All seven dropdowns use this same drop-down row layout id.
        batchAdapter.setDropDownViewResource(2131559317);

        binding.batchSpinner.setAdapter(batchAdapter);
        // The selection listener receives the activity and a code, 0 here. Year, country and
        // college use 2, 3 and 1, and program uses 4.
        binding.batchSpinner.setOnItemSelectedListener(new SignUpSpinnerSelectionListener(this, 0));
    }

    /**
     * Rebuilds the college list for one city: it clears the list, puts "College Name" in row 0,
     * then adds each college's getCollege1() in order. For a city with two colleges the list has
     * three rows, and college i sits at row i + 1.
     */
    final void initCollegeName(City city) {
        collegenameList.clear();
        collegenameList.add("College Name");
        for (int i = 0; i < city.getCollege().size(); i++) {
            collegenameList.add(city.getCollege().get(i).getCollege1());
        }
        // A new adapter is created on every call and replaces the one from the previous city, so
        // the spinner always shows the freshly refilled list.
        collegenameAdapter = (ArrayAdapter) new CourseDropdownAdapter(this, collegenameList, 1);
        collegenameAdapter.setDropDownViewResource(2131559317);
        binding.collegeSpinner.setAdapter(collegenameAdapter);
        binding.collegeSpinner.setOnItemSelectedListener(new SignUpSpinnerSelectionListener(this, 1));
    }

    /**
     * Works the same way as initBatchSpinner: a resource string in row 0, then a string array. It
     * has no clear() either, so it is called only once.
     */
    private void initCollegeYearSpinner() {

        collegeYearList.add(getResources().getString(2132017381));
        collegeYearList.addAll(CollectionUtils.toList(getResources().getStringArray(2130903042)));
        collegeYearAdapter = (ArrayAdapter) new CourseDropdownAdapter(this, collegeYearList, 2);
        collegeYearAdapter.setDropDownViewResource(2131559317);

        binding.collegeYearSpinner.setAdapter(collegeYearAdapter);
        binding.collegeYearSpinner.setOnItemSelectedListener(new SignUpSpinnerSelectionListener(this, 2));
    }

    /**
     * Reads coutrydata, so it must run after setCoutrydata; onCreate keeps that order. With three
     * countries the list holds "Country" and then the three names, and the country at data index i
     * appears at row i + 1.
     */
    private void initCountry() {

        countryList.clear();
        countryList.add("Country");
        for (int i = 0; i < getCoutrydata().size(); i++) {
            countryList.add(getCoutrydata().get(i).getCountry());
        }
        countryAdapter = (ArrayAdapter) new CourseDropdownAdapter(this, countryList, 3);

        countryAdapter.setDropDownViewResource(2131559317);

        binding.countrySpinner.setAdapter(countryAdapter);
        binding.countrySpinner.setOnItemSelectedListener(new SignUpSpinnerSelectionListener(this, 3));
    }

    /**
     * Rebuilds the district list from the given State's cities: "District" goes in row 0, and city
     * i goes in row i + 1. The list is cleared first, so choosing another state never leaves
     * districts from the previous one.
     */
    final void initDistrict(State state) {
        districtList.clear();
        districtList.add("District");
        for (int i = 0; i < state.getCities().size(); i++) {
            districtList.add(state.getCities().get(i).getCity());
        }

        districtAdapter = (ArrayAdapter) new CourseDropdownAdapter(this, districtList, 4);
        districtAdapter.setDropDownViewResource(2131559317);
        binding.districtSpinner.setAdapter(districtAdapter);
        // Unlike the other dropdowns, this one uses SpinnerItemSelectedListener and receives the
        // State the list was built from, together with the code 2.
        binding.districtSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(2, this, state));
    }

    /**
     * Works the same way as the batch and year builders: a resource string, then a string array.
     * It is called once from onCreate.
     */
    private void initProgramSpinner() {
        programList.add(getResources().getString(2132018385));
        programList.addAll(CollectionUtils.toList(getResources().getStringArray(2130903090)));

        programAdapter = (ArrayAdapter) new CourseDropdownAdapter(this, programList, 5);
        programAdapter.setDropDownViewResource(2131559317);

        binding.programSpinner.setAdapter(programAdapter);
        binding.programSpinner.setOnItemSelectedListener(new SignUpSpinnerSelectionListener(this, 4));
    }

    /**
     * position is used directly as the index into coutrydata, not as a spinner row. A caller
     * starting from a country spinner row must therefore subtract the placeholder row first. State
     * i of that country ends up at row i + 1, after "State".
     */
    final void initSpinner(int position) {
        stateList.clear();
        stateList.add("State");
        for (int i = 0; i < getCoutrydata().get(position).getStates().size(); i++) {
            stateList.add(getCoutrydata().get(position).getStates().get(i).getState());
        }
        stateAdapter = (ArrayAdapter) new CourseDropdownAdapter(this, stateList, 6);
        stateAdapter.setDropDownViewResource(2131559317);

        binding.stateSpinner.setAdapter(stateAdapter);
        // The listener receives the country position, so a later state choice can be resolved
        // within that same country's states.
        binding.stateSpinner.setOnItemSelectedListener(new StateSpinnerListener(this, position, 1));
    }

    /**
     * If a permission is denied, the request is made again right away, but only while the system
     * would still show its dialog (shouldShowRequestPermissionRationale); a permanent denial is
     * answered at once, and asking again would loop. Granting does nothing by itself, so the user
     * must tap the image button again afterwards.
     */
    private void launchers() {
        // The lambda refers to readStoragePermission itself. This works because the field is
        // assigned here, before any permission result can be delivered.
        readStoragePermission = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                (Boolean isGranted) -> {
                    if (!isGranted) {
                        Toast.makeText(SignUpWithDropdownExtraFieldsActivity.this, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                        // From API 33 onward, images use READ_MEDIA_IMAGES in place of
                        // READ_EXTERNAL_STORAGE, so the rationale check asks about whichever
                        // permission applies on the running device.
                        if (shouldShowRequestPermissionRationale(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE))
                            AppUtils.requestStoragePermission(readStoragePermission);
                    }
                });

        // Camera permission launcher
        cameraPermission = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), (Boolean isGranted) -> {
                    if (!isGranted) {
                        Toast.makeText(SignUpWithDropdownExtraFieldsActivity.this, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                        // The re-request happens only while the rationale check is true, which
                        // keeps a permanently denied permission from being asked for again.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
                            cameraPermission.launch(Manifest.permission.CAMERA);
                    }
                });

        // Take photo launcher
        takePicture = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.TakePicture(),
                (Boolean success) -> {
                    // TakePicture reports only success. The image itself is in the file that
                    // captureImage created, which is why takePhotoPath is read back here.
                    if (success) {
                        File imgFile = new File(takePhotoPath);
                        startCrop(Uri.fromFile(imgFile));
                    } else {
                        Toast.makeText(SignUpWithDropdownExtraFieldsActivity.this, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    }
                });

        // A cancelled picker usually returns no Intent, and then nothing happens and no message is
        // shown. The result code is not checked; only the presence of data decides what happens.
        galleryLauncher = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri selectedImage = data.getData();
                        if (selectedImage != null) {
                            startCrop(selectedImage);
                        } else {
                            Toast.makeText(SignUpWithDropdownExtraFieldsActivity.this, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Closes this screen without calling setResult, unlike userRegisteredSuccessfully, which sets
     * a result before finishing.
     */
    void finishActivity() {
        SignUpWithDropdownExtraFieldsActivity.this.finish();
    }


    /**
     * Handles the submission of the sign-up form.
     * This method ensures that the user has agreed to the Terms and Conditions before proceeding with the sign-up process.
     * If the checkbox for the Terms and Conditions is checked, the method validates the form data and initiates the sign-up process.
     * If the checkbox is not checked, a message is displayed prompting the user to agree to the Terms and Conditions.
     */
    void submitSignUp() {
        // The checkbox is tested first, so with it unchecked the keyboard stays open and no field
        // is validated.
        if (binding.termsCheckBox.isChecked()) {
            // The keyboard is hidden before validation, so the Snackbar or Toast that validation
            // may raise is not covered by it.
            AppUtils.hideKeyboard(this);
            if (validateData()) {
                signUpFull(); // Proceed with sign-up if data is valid
            }
        } else {
            // Show a message if the checkbox is not checked
            Snackbar.make(binding.root, "Agree the Terms and Conditions to proceed.", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the dialer to call the support number.
     * This method creates an intent to dial a predefined support number and starts an activity to handle the intent.
     */
    void dialSupport() {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so the app needs no call permission for this.
        Intent intent = new Intent(Intent.ACTION_DIAL); // Create a dial intent
        intent.setData(Uri.parse("tel:5550100123")); // Set the data to the support phone number
        startActivity(intent); // Start the dialer activity
    }

    /**
     * Navigates to the Sign-In activity.
     * This method creates an intent to start the SignInActivity and finishes the current activity.
     */
    void openSignIn() {
        Intent intent = new Intent(SignUpWithDropdownExtraFieldsActivity.this, SignInActivity.class); // Create an intent to start SignInActivity
        // finish() only marks the activity to close and does not stop this method, so the
        // startActivity call below still runs.
        SignUpWithDropdownExtraFieldsActivity.this.finish(); // Finish the current activity
        SignUpWithDropdownExtraFieldsActivity.this.startActivity(intent); // Start the SignInActivity
    }

    /**
     * Opens the Terms and Conditions page in a web browser.
     * This method creates an intent to view a specific URL in a web browser.
     */
    void openTermsPage() {
        Intent intent = new Intent(Intent.ACTION_VIEW); // Create a view intent
        intent.setData(Uri.parse("https://www.company.example/terms-conditions/")); // Set the data to the terms and conditions URL
        startActivity(intent); // Start the web browser activity
    }

    /**
     * Handles the image picking process.
     * This method checks if the necessary permissions are granted before showing the image options dialog.
     * If a required permission is missing, it requests it, camera permission first.
     */
    void onImagePick() {
        // Both permissions must already be granted for the dialog to open. Otherwise only one
        // request is made per tap, and the user taps again for the next one.
        if (AppUtils.hasStoragePermission(this) && AppUtils.hasCameraPermission(this)) {
            showImageOptionsDialog(); // Show the image options dialog if both permissions are granted
        } else {
            if (!AppUtils.hasCameraPermission(this)) {
                cameraPermission.launch(Manifest.permission.CAMERA); // Request camera permission if not granted
            } else if (!AppUtils.hasStoragePermission(this)) {
                AppUtils.requestStoragePermission(readStoragePermission); // Request storage permission if not granted
            }
        }
    }

    /**
     * Shows the dialog for selecting image options.
     * This method sets up the dialog window, configures click listeners for the camera and gallery options,
     * and finally displays the dialog.
     */
    private void showImageOptionsDialog() {
        // Called on every pick, before show().
        imageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); // Set the dialog background to transparent

        // Set click listeners for the camera and gallery options
        optionsBinding.cameraOption.setOnClickListener(new SignUpClickListener(this, 0));
        // The listeners are set again on every show, replacing the previous ones.
        // SignUpClickListener codes 0 and 4 are used only here, and onCreate uses 1, 2, 3, 5, 6
        // and 7.
        optionsBinding.galleryOption.setOnClickListener(new SignUpClickListener(this, 4));

        imageDialog.show(); // Show the dialog
    }

    /**
     * Picks an image from the gallery.
     * This method checks if the necessary permissions are granted before launching the gallery intent.
     * If the required permissions are not granted, it requests them.
     */
    void pickImageFromGallery() {
        // The dialog is dismissed before the permission check, so on the request branch the user
        // must open it again after granting.
        imageDialog.dismiss(); // Dismiss the dialog

        if (AppUtils.hasStoragePermission(this)) {
            Intent intent = new Intent();
            intent.setType("image/*"); // Set the intent to pick images
            intent.setAction(Intent.ACTION_PICK); // Set the action to pick an item
            galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getString(2132018531))); // Launch the gallery with a chooser
        } else {
            AppUtils.requestStoragePermission(readStoragePermission); // Request storage permission if not granted
        }
    }

    /**
     * Takes a photo with the camera into a new image file, or requests camera permission if missing.
     */
    void captureImage() {
        // The dialog is dismissed first, whichever branch follows.
        imageDialog.dismiss(); // Dismiss the dialog
        if (AppUtils.hasCameraPermission(this)) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no activity can handle the capture intent, the method ends here without any
            // message.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    // An IOException is dropped here; photoFile stays null, so nothing is launched
                    // and no message is shown.
                    photoFile = AppUtils.createImageFile(SignUpWithDropdownExtraFieldsActivity.this);
                } catch (IOException ignored) {
                }
                if (photoFile != null) {
                    // The path must be stored before launching, because the TakePicture callback
                    // only learns whether it succeeded and reads the file location from this
                    // field.
                    takePhotoPath = photoFile.getAbsolutePath();
                    // The authority is the package name plus ".provider", and it must match a
                    // FileProvider declared in the manifest, or getUriForFile throws. The camera
                    // writes through this content URI, and the crop later reads the same file
                    // through a file URI.
                    Uri photoURI = FileProvider.getUriForFile(SignUpWithDropdownExtraFieldsActivity.this,
                            getApplicationContext().getPackageName() + ".provider", photoFile);
                    takePicture.launch(photoURI);
                }
            }
        } else cameraPermission.launch(Manifest.permission.CAMERA);
    }

    /**
     * The button is disabled and the progress bar shown, so repeated taps cannot start a second
     * sign-up. Only signUpError and userRegisteredSuccessfully turn them back.
     */
    private void signUpFull() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.btnSignup.setEnabled(false);
        binding.btnSignup.setClickable(false);

        // The field is only set by a successful crop, so a photo that was picked but never cropped
        // is not sent.
        if (imageUri != null) {
            // The activity is passed as the callback; uploadedSuccessfully below then signs up
            // with the returned path. The second argument gives the file extension.
            imageHelperViewModel.uploadByApi(this, ".jpg", imageUri, null);
        } else {
            // These arguments must stay in the same order as the call in uploadedSuccessfully, so
            // both paths send the same data apart from the photo path.
            authenticationViewModel.signUpWithDropdownExtraFields(
                    binding.etEmail.getText().toString(),
                    String.valueOf(binding.regPass.getText()).trim(),
                    binding.regMobile.getText().toString(),
                    binding.regName.getText().toString(),
                    selectedState,
                    selectedDistrict,
                    selectedProgram,
                    selectedYear,
                    selectedCountry,
                    selectedCollegeName,
                    selectedBatch,
                    "",
                    SignUpWithDropdownExtraFieldsActivity.this);
        }
    }

    // Start cropping the selected image
    private void startCrop(Uri imageURI) {
        // A null URI is ignored, so nothing opens and no message appears.
        if (imageURI != null) {
            // Crop options with guidelines shown
            com.canhub.cropper.CropImageOptions cropOptions = new com.canhub.cropper.CropImageOptions();
            // Turns on the crop grid; every other crop option keeps its library default.
            cropOptions.guidelines = com.canhub.cropper.CropImageView.Guidelines.ON;
            cropImage.launch(new com.canhub.cropper.CropImageContractOptions(imageURI, cropOptions));
        }
    }

    /**
     * Runs the checks in order and stops at the first one that fails, showing only its message.
     * For example, with no connection, a missing name and no program chosen, only the network
     * message appears. Each dropdown check applies only while its layout is VISIBLE, so a hidden
     * group never blocks sign-up.
     */
    private boolean validateData() {
        // Connectivity is checked before any field, so an offline user sees the network message
        // even on an empty form.
        if (!AppUtils.isConnected(this)) {
            Snackbar.make(binding.root,
                    getResources().getString(2132018178), Snackbar.LENGTH_SHORT).show();
            return false;
        }
        // The failure message depends on advancePasswordValidation, so it names whichever rule was
        // actually applied.
        if (!validatePassword()) {
            String toast = advancePasswordValidation ?
                    getResources().getString(2132018264) :
                    getResources().getString(2132018263);
            Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
            return false;
        }
        // The password is checked once more here, after trimming, for being blank.
        if (AppUtils.isBlankString(String.valueOf(binding.regPass.getText()).trim())) {
            Toast.makeText(this, getResources().getString(2132018220), Toast.LENGTH_SHORT).show();
            return false;
        }
        // The name is trimmed before the isNotEmpty test, so a name made only of spaces is
        // rejected here.
        if (!MediaSessionHelper.isNotEmpty(binding.regName.getText().toString().trim())) {
            Snackbar.make(binding.root,
                    getResources().getString(2132017605), Snackbar.LENGTH_SHORT).show();
            return false;
        }
        if (binding.regName.getText().toString().isEmpty()) {
            Snackbar.make(binding.root,
                    getResources().getString(2132018329), Snackbar.LENGTH_SHORT).show();
            return false;
        }
        // The mobile number is trimmed before the format check. The second argument is passed as
        // true.
        if (!MediaSessionHelper.isValidMobile(binding.regMobile.getText().toString().trim(), true)) {
            Snackbar.make(binding.root,
                    getResources().getString(2132018329), Snackbar.LENGTH_SHORT).show();
            return false;
        }
        if (binding.regMobile.getText().toString().isEmpty()) {
            Snackbar.make(binding.root,
                    getResources().getString(2132018329), Snackbar.LENGTH_SHORT).show();
            return false;
        }
        // The email is trimmed before the format check; the untrimmed text is what gets sent.
        if (!MediaSessionHelper.isValidEmail(binding.etEmail.getText().toString().trim())) {
            Snackbar.make(binding.root,
                    getResources().getString(2132018327), Snackbar.LENGTH_SHORT).show();
            return false;
        }
        if (binding.etEmail.getText().toString().isEmpty()) {
            Snackbar.make(binding.root,
                    getResources().getString(2132018329), Snackbar.LENGTH_SHORT).show();
            return false;
        }
        // The program is rejected when it is empty, or when it equals the text of a string
        // resource. Either way the check only applies while the program layout is visible.
        if ((!MediaSessionHelper.isNotEmpty(selectedProgram) || selectedProgram.equals(getResources().getString(2132018384))) && binding.programLayout.getVisibility() == View.VISIBLE) {
            Snackbar.make(binding.root,
                    getResources().getString(2132017599), Snackbar.LENGTH_SHORT).show();
            return false;
        }
        // As with the program, the year is also rejected when it equals the text of a string
        // resource.
        if ((!MediaSessionHelper.isNotEmpty(selectedYear) || selectedYear.equals(getResources().getString(2132017380))) && binding.collegeYearLayout.getVisibility() == View.VISIBLE) {
            Snackbar.make(binding.root,
                    getResources().getString(2132017578), Snackbar.LENGTH_SHORT).show();
            return false;
        }
        // Country, state, district and college are only checked for being empty; none of them is
        // compared with its placeholder text.
        if (!MediaSessionHelper.isNotEmpty(selectedCountry) && binding.countryLayout.getVisibility() == View.VISIBLE) {
            Snackbar.make(binding.root,
                    getResources().getString(2132017580), Snackbar.LENGTH_SHORT).show();
            return false;
        }
        if (!MediaSessionHelper.isNotEmpty(selectedState) && binding.stateLayout.getVisibility() == View.VISIBLE) {
            Snackbar.make(binding.root,
                    getResources().getString(2132017600), Snackbar.LENGTH_SHORT).show();
            return false;
        }
        if (!MediaSessionHelper.isNotEmpty(selectedDistrict) && binding.districtLayout.getVisibility() == View.VISIBLE) {
            Snackbar.make(binding.root,
                    getResources().getString(2132017581), Snackbar.LENGTH_SHORT).show();
            return false;
        }
        if (!MediaSessionHelper.isNotEmpty(selectedCollegeName) && binding.layoutCollege.getVisibility() == View.VISIBLE) {
            Snackbar.make(binding.root,
                    getResources().getString(2132017577), Snackbar.LENGTH_SHORT).show();
            return false;
        }
        // The batch is also rejected when it is the literal text "Batch".
        if ((!MediaSessionHelper.isNotEmpty(selectedBatch) || selectedBatch.equals("Batch")) && binding.batchLayout.getVisibility() == View.VISIBLE) {
            Snackbar.make(binding.root,
                    getResources().getString(2132017574), Snackbar.LENGTH_SHORT).show();
            return false;
        }
        // Reached only when every check above has passed.
        return true;
    }

    /**
     * The password is trimmed first, so "  Ab@12  " is checked as "Ab@12", which is five
     * characters and therefore fails both rules.
     */
    private boolean validatePassword() {
        String password = String.valueOf(binding.regPass.getText()).trim();
        if (advancePasswordValidation) {
            // Both the pattern and the emptiness test must hold. For example, "Pass#1" passes: it
            // is six characters long, has an uppercase P and contains #.
            return !AppUtils.isEmpty(password) && PASSWORD_PATTERN.matcher(password).matches();
        } else {
            // Only length counts here: "abcdef" passes, and "abc" fails.
            return !AppUtils.isEmpty(password) && password.length() >= 6;
        }
    }

    /**
     * initCountry and initSpinner read the country data through this getter.
     */
    public final CountryData getCoutrydata() {
        return coutrydata;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate is called first, so the flag and the content view are set on a fully
        // initialised activity.
        super.onCreate(bundle);
        // This sets the same bits in both the flag value and the mask, so only those bits change.
        // It applies only when BuildFlags.screenshotsBlocked is on.
        if (BuildFlags.screenshotsBlocked) {
            getWindow().setFlags(8192, 8192);
        }
        // The layout is inflated with no parent and without attaching, because setContentView
        // attaches its root later.
        View rootView = getLayoutInflater().inflate(2131558581, null, false);
        // i always holds the id currently being looked up, so when a lookup returns null, the
        // exception at the end can name the view that is missing.
        int i = R.id.batch_layout;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(R.id.batch_layout, rootView);
        if (linearLayout != null) {
            i = R.id.batchspiner;
            Spinner spinner = (Spinner) ViewFinder.find(R.id.batchspiner, rootView);
            if (spinner != null) {
                i = R.id.btn_signup;
                Button button = (Button) ViewFinder.find(R.id.btn_signup, rootView);
                if (button != null) {
                    i = R.id.call_dial;
                    TextView textView = (TextView) ViewFinder.find(R.id.call_dial, rootView);
                    if (textView != null) {
                        i = R.id.collegeyearlayout;
                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(R.id.collegeyearlayout, rootView);
                        if (linearLayout2 != null) {
                            i = R.id.collegeyearspiner;
                            Spinner spinner2 = (Spinner) ViewFinder.find(R.id.collegeyearspiner, rootView);
                            if (spinner2 != null) {
                                i = R.id.country_layout;
                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.find(R.id.country_layout, rootView);
                                if (linearLayout3 != null) {
                                    i = R.id.countryspiner;
                                    Spinner spinner3 = (Spinner) ViewFinder.find(R.id.countryspiner, rootView);
                                    if (spinner3 != null) {
                                        i = R.id.district_layout;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.find(R.id.district_layout, rootView);
                                        if (linearLayout4 != null) {
                                            i = R.id.districtspiner;
                                            Spinner spinner4 = (Spinner) ViewFinder.find(R.id.districtspiner, rootView);
                                            if (spinner4 != null) {
                                                i = R.id.et_email;
                                                EditText editText = (EditText) ViewFinder.find(R.id.et_email, rootView);
                                                if (editText != null) {
                                                    i = R.id.gmail_sign_in_button;
                                                    // This view and a few others are only checked for
                                                    // presence; they are not passed to the binding.
                                                    if (((LinearLayout) ViewFinder.find(i, rootView)) != null) {
                                                        i = R.id.gmail_sign_in_button_login_button;
                                                        if (((LoginButton) ViewFinder.find(i, rootView)) != null) {
                                                            i = R.id.imagepicklayout;
                                                            if (((LinearLayout) ViewFinder.find(i, rootView)) != null) {
                                                                i = R.id.imagepickup;
                                                                Button button2 = (Button) ViewFinder.find(i, rootView);
                                                                if (button2 != null) {
                                                                    i = R.id.imageselecttxt;
                                                                    TextView textView2 = (TextView) ViewFinder.find(i, rootView);
                                                                    if (textView2 != null) {
                                                                        i = R.id.imgupload;
                                                                        if (((LinearLayout) ViewFinder.find(i, rootView)) != null) {
                                                                            i = R.id.imgview;
                                                                            ImageView imageView = (ImageView) ViewFinder.find(i, rootView);
                                                                            if (imageView != null) {
                                                                                i = R.id.layoutCollege;
                                                                                LinearLayout linearLayout5 = (LinearLayout) ViewFinder.find(i, rootView);
                                                                                if (linearLayout5 != null) {
                                                                                    i = R.id.college_spiner;
                                                                                    Spinner spinner5 = (Spinner) ViewFinder.find(i, rootView);
                                                                                    if (spinner5 != null) {
                                                                                        i = R.id.privacy_policy;
                                                                                        TextView textView3 = (TextView) ViewFinder.find(i, rootView);
                                                                                        if (textView3 != null) {
                                                                                            i = R.id.reg_Name;
                                                                                            EditText editText2 = (EditText) ViewFinder.find(i, rootView);
                                                                                            if (editText2 != null) {
                                                                                                i = R.id.reg_mobile;
                                                                                                EditText editText3 = (EditText) ViewFinder.find(i, rootView);
                                                                                                if (editText3 != null) {
                                                                                                    i = 2131363490;
                                                                                                    if (((TextView) ViewFinder.find(i, rootView)) != null) {
                                                                                                        i = R.id.reg_pass;
                                                                                                        TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.find(i, rootView);
                                                                                                        if (textInputEditText != null) {
                                                                                                            i = R.id.program_layout;
                                                                                                            LinearLayout linearLayout6 = (LinearLayout) ViewFinder.find(i, rootView);
                                                                                                            if (linearLayout6 != null) {
                                                                                                                i = R.id.programspiner;
                                                                                                                Spinner spinner6 = (Spinner) ViewFinder.find(i, rootView);
                                                                                                                if (spinner6 != null) {
                                                                                                                    i = R.id.progressbar;
                                                                                                                    ProgressBar progressBar = (ProgressBar) ViewFinder.find(i, rootView);
                                                                                                                    if (progressBar != null) {
                                                                                                                        i = R.id.state_layout;
                                                                                                                        LinearLayout linearLayout7 = (LinearLayout) ViewFinder.find(i, rootView);
                                                                                                                        if (linearLayout7 != null) {
                                                                                                                            i = R.id.statespiner;
                                                                                                                            Spinner spinner7 = (Spinner) ViewFinder.find(i, rootView);
                                                                                                                            if (spinner7 != null) {
                                                                                                                                i = R.id.teramsandc;
                                                                                                                                CheckBox checkBox = (CheckBox) ViewFinder.find(i, rootView);
                                                                                                                                if (checkBox != null) {
                                                                                                                                    i = R.id.txt_already_have_an_account;
                                                                                                                                    TextView textView4 = (TextView) ViewFinder.find(i, rootView);
                                                                                                                                    if (textView4 != null) {
                                                                                                                                        i = R.id.txtBack;
                                                                                                                                        TextView textView5 = (TextView) ViewFinder.find(i, rootView);
                                                                                                                                        if (textView5 != null) {
                                                                                                                                            i = R.id.txtPhone;
                                                                                                                                            if (((LinearLayout) ViewFinder.find(i, rootView)) != null) {
                                                                                                                                                i = R.id.txtphnno;
                                                                                                                                                if (((TextView) ViewFinder.find(i, rootView)) != null) {
                                                                                                                                                    // Arguments are positional and must follow the
                                                                                                                                                    // SignUpBinding constructor's parameter order. The
                                                                                                                                                    // root is cast to RelativeLayout, so the layout's
                                                                                                                                                    // root must be one.
                                                                                                                                                    binding = new SignUpBinding((RelativeLayout) rootView, linearLayout, spinner, button, textView, linearLayout2, spinner2, linearLayout3, spinner3, linearLayout4, spinner4, editText, button2, textView2, imageView, linearLayout5, spinner5, textView3, editText2, editText3, textInputEditText, linearLayout6, spinner6, progressBar, linearLayout7, spinner7, checkBox, textView4, textView5);
                                                                                                                                                    // The dialog layout is inflated now so that
                                                                                                                                                    // imageDialog can use it as content two steps later.
                                                                                                                                                    this.optionsBinding = DialogImageOptionsBinding.inflate(getLayoutInflater());
                                                                                                                                                    setContentView(binding.root);
                                                                                                                                                    // Both view models come from this activity's
                                                                                                                                                    // ViewModelProvider, so the provider returns the
                                                                                                                                                    // same instances across configuration changes.
                                                                                                                                                    this.authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
                                                                                                                                                    this.imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
                                                                                                                                                    this.imageDialog = new Dialog(this);
                                                                                                                                                    this.imageDialog.setContentView(optionsBinding.root);
                                                                                                                                                    // The bundled asset is read into a JSONArray, which
                                                                                                                                                    // is turned into text for Gson and parsed into
                                                                                                                                                    // CountryData.
                                                                                                                                                    JSONArray read = new AssetJsonReader(this).read();
                                                                                                                                                    this.jsonArray = read;
                                                                                                                                                    Gson gson = new Gson();
                                                                                                                                                    setCoutrydata(gson.fromJson(this.jsonArray.toString(), CountryData.class));
                                                                                                                                                    // launchers() must run here, during onCreate,
                                                                                                                                                    // because registration has to finish before STARTED;
                                                                                                                                                    // it also has to come before any click can launch a
                                                                                                                                                    // request.
                                                                                                                                                    launchers();
                                                                                                                                                    // This comes after setCoutrydata, because
                                                                                                                                                    // initCountry reads the parsed data. The three fixed
                                                                                                                                                    // dropdowns need no external data.
                                                                                                                                                    initCountry();
                                                                                                                                                    initProgramSpinner();
                                                                                                                                                    initCollegeYearSpinner();
                                                                                                                                                    initBatchSpinner();
                                                                                                                                                    // Every click listener gets the activity plus its
                                                                                                                                                    // own code; each code from 0 to 7 is used exactly
                                                                                                                                                    // once, counting the two in the dialog.
                                                                                                                                                    binding.txtBack.setOnClickListener(new SignUpClickListener(this, 5));
                                                                                                                                                    binding.btnSignup.setOnClickListener(new SignUpClickListener(this, 6));
                                                                                                                                                    binding.callDial.setOnClickListener(new SignUpClickListener(this, 7));
                                                                                                                                                    binding.privacyPolicy.setOnClickListener(new SignUpClickListener(this, 1));
                                                                                                                                                    binding.txtAlreadyHaveAnAccount.setOnClickListener(new SignUpClickListener(this, 2));
                                                                                                                                                    binding.imagePickup.setOnClickListener(new SignUpClickListener(this, 3));
                                                                                                                                                    // Suggestions are turned off on the mobile and email
                                                                                                                                                    // fields only.
                                                                                                                                                    AppUtils.disableSuggestions(binding.regMobile);
                                                                                                                                                    AppUtils.disableSuggestions(binding.etEmail);
                                                                                                                                                    // The return skips the throw below, which is reached
                                                                                                                                                    // only when a required view is missing.
                                                                                                                                                    return;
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
        // getResourceName(i) turns the id of the first missing view into a readable resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * onCreate stores the parsed country data here before building the country list.
     */
    public final void setCoutrydata(CountryData coutrydata) {
        this.coutrydata = coutrydata;
    }

    @Override
    public void signUpError(String message) {
        // An empty message is replaced by a fallback string. The duration argument 1 is
        // Toast.LENGTH_LONG, and the application context keeps the toast from being tied to this
        // activity.
        Toast.makeText(getApplication(), message.length() == 0 ? AppUtils.getString(2132017694) : message, 1).show();
        // The button and progress bar return to their ready state, so the user can correct the
        // form and submit again.
        binding.btnSignup.setEnabled(true);
        binding.btnSignup.setClickable(true);
        binding.progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Reached after the photo upload that signUpFull started. path is the uploaded photo's
     * location, and it takes the place of the empty string sent by the no-photo call.
     */
    @Override
    public void uploadedSuccessfully(String path) {
        // This sends the same fields as the no-photo path in signUpFull, plus the uploaded photo
        // path. The two calls must be kept in step.
        authenticationViewModel.signUpWithDropdownExtraFields(
                binding.etEmail.getText().toString(),
                String.valueOf(binding.regPass.getText()).trim(),
                binding.regMobile.getText().toString(),
                binding.regName.getText().toString(),
                selectedState,
                selectedDistrict,
                selectedProgram,
                selectedYear,
                selectedCountry,
                selectedCollegeName,
                selectedBatch,
                path,
                SignUpWithDropdownExtraFieldsActivity.this);
    }

    @Override
    public void userRegisteredSuccessfully(SignUpModel user) {
        // The progress bar is hidden and the button turned back on before the activity finishes.
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.btnSignup.setEnabled(true);
        binding.btnSignup.setClickable(true);
        // The login store is cleared before anything is written, so no value from an earlier
        // session survives in a field this response does not set.
        loginManager.clear();
        loginManager.setToken(user.getToken());
        loginManager.setUserId(user.getUserid());
        loginManager.setEmail(user.getEmail());
        loginManager.setName(user.getName());
        loginManager.setPhone(user.getPhone());
        loginManager.setUsername(user.getUsername());
        loginManager.setCd(user.getCd());
        loginManager.setState(user.getState());
        loginManager.setReportUrl(user.getReportUrl());
        // Stored course data is cleared, so nothing cached from a previous session is reused after
        // the new account is created.
        new CourseCacheStore(this).clearAll();
        Intent intent = new Intent();
        intent.putExtra("Login", true);
        intent.putExtra("activity", "SignUpActivity");
        // OpeningActivity.LoginResultCode and the "Login" and "activity" extras tell the activity
        // that opened this screen that sign-up ended with a login. finish() then returns to it.
        setResult(OpeningActivity.LoginResultCode, intent);
        finish();
    }

    // Entry points for SignUpDropdownObserver; each does what the matching launcher callback
    // registered in this class does.
    static void onImageCropped(SignUpWithDropdownExtraFieldsActivity activity, com.canhub.cropper.CropImageView.CropResult result) {
        // Works the same way as the cropImage callback, except that it sets imageUri and the label
        // on the given activity instead of on this one.
        if (result.isSuccessful()) {
            activity.imageUri = result.getUriContent();
            activity.binding.imageSelectText.setVisibility(View.VISIBLE);
            activity.binding.imageSelectText.setText("Photo Attached");
        } else {
            Throwable error = result.getError();
            // As in the field's callback, a missing Throwable produces the text "null" in the
            // message.
            Toast.makeText(activity, "Failed to crop image: " + (error != null ? error.getMessage() : null), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works like the cameraPermission callback in launchers(): it shows a Toast on denial and asks
     * again only while the rationale check is true. It needs that launcher to be registered.
     */
    static void onCameraPermissionResult(SignUpWithDropdownExtraFieldsActivity activity, Boolean isGranted) {
        if (!isGranted) {
            Toast.makeText(activity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
            // The re-request goes through the given activity's cameraPermission field, so
            // launchers() must already have run on that activity.
            if (activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
                activity.cameraPermission.launch(Manifest.permission.CAMERA);
        }
    }

    /**
     * Works like the readStoragePermission callback: on API 33 and above the rationale check names
     * READ_MEDIA_IMAGES, and below that READ_EXTERNAL_STORAGE.
     */
    static void onStoragePermissionResult(SignUpWithDropdownExtraFieldsActivity activity, Boolean isGranted) {
        if (!isGranted) {
            Toast.makeText(activity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
            if (activity.shouldShowRequestPermissionRationale(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE))
                AppUtils.requestStoragePermission(activity.readStoragePermission);
        }
    }

    /** The camera's answer: the taken photo goes to the crop screen. */
    static void onMediaPermissionResult(SignUpWithDropdownExtraFieldsActivity activity, Boolean success) {
        // Reads the activity's takePhotoPath, so it must only be called after captureImage has set
        // it; with a null path, new File throws.
        if (success) {
            activity.startCrop(Uri.fromFile(new File(activity.takePhotoPath)));
        } else {
            Toast.makeText(activity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works like the galleryLauncher callback: a missing Intent does nothing, and an Intent
     * without a URI shows the failure Toast.
     */
    static void onPickerResult(SignUpWithDropdownExtraFieldsActivity activity, ActivityResult result) {
        Intent data = result.getData();
        if (data != null) {
            Uri selectedImage = data.getData();
            if (selectedImage != null) {
                // startCrop is private, and the static method can call it because it is declared
                // in the same class.
                activity.startCrop(selectedImage);
            } else {
                Toast.makeText(activity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
