/*
 * Collects a doubt and posts it through CustomDoubtsViewModel, which reports back through the
 * DoubtsView methods here. onCreate registers six result launchers and requests the exams and
 * teachers, which come back through setDoubtExams and setTeachers and are kept as id–name pairs
 * parallel to the two spinners. Attaching a picture runs permission request, then camera or
 * gallery, then crop, each result arriving at a static handler, and the crop leaves the picture in
 * imageUri. Submitting uploads that picture through ImageHelperViewModel when there is one, and
 * uploadedSuccessfully then posts the doubt with the returned path.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.tornevo.core.R;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.DoubtsView;
import screencallbacks.AdminChatListener;

/**
 * Asks a doubt in a course ("courseId", "-1" for none): the exam and the teacher are picked, the
 * doubt is typed and a picture from the camera or the gallery may be attached and cropped. A
 * picture is uploaded first and the doubt is posted with its address.
 */
public class AddDoubtActivity extends CustomAppCompatActivity implements DoubtsView, AdminChatListener {

    private CustomDoubtsViewModel viewModel;
    private ImageHelperViewModel imageHelperViewModel;
    private Spinner examSpinner;
    private Spinner teacherSpinner;
    private EditText doubtInput;
    private ImageView imagePreview;
    /**
     * Id–name pairs in the same order as the exam spinner's entries, so a spinner position indexes
     * straight into this list; empty until setDoubtExams runs.
     */
    private List<Pair<String, String>> exams = new ArrayList<>();
    /**
     * Same layout as exams for the teacher spinner; it may stay empty, which addDoubts allows for.
     */
    private List<Pair<String, String>> teachers = new ArrayList<>();
    private String courseId;
    /**
     * The cropped picture to upload; null means the doubt is posted without a picture.
     */
    private Uri imageUri;
    /**
     * The image entry the camera writes into, kept because onCameraResult reads the photo from
     * here rather than from the result intent.
     */
    private Uri cameraUri;
    private ActivityResultLauncher<Intent> galleryLauncher;
    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<String> cameraPermission;
    private ActivityResultLauncher<String> storagePermission;
    private ActivityResultLauncher<String> mediaPermission;
    private ActivityResultLauncher<CropImageContractOptions> cropLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult has to run before the activity is started, so all six
        // launchers are registered first in onCreate.
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AddDoubtObserver(this, 0));
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new AddDoubtObserver(this, 1));
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new AddDoubtObserver(this, 2));
        cropLauncher = registerForActivityResult(new CropImageContract(), new AddDoubtObserver(this, 3));
        mediaPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new AddDoubtObserver(this, 4));
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AddDoubtObserver(this, 5));
        setContentView(R.layout.activity_add_doubt);
        // A missing extra becomes "-1", so the parseInt call below gets a number instead of null,
        // which it would reject.
        courseId = getIntent().getStringExtra("courseId");
        if (courseId == null) {
            courseId = "-1";
        }
        examSpinner = findViewById(R.id.exam_spinner);
        teacherSpinner = findViewById(R.id.teacher_spinner);
        doubtInput = findViewById(R.id.doubt_input);
        imagePreview = findViewById(R.id.image_preview);
        findViewById(R.id.submit_button).setOnClickListener(new AddDoubtClickListener(this, 0));
        findViewById(R.id.attach_button).setOnClickListener(new AddDoubtClickListener(this, 1));
        findViewById(R.id.back_button).setOnClickListener(new AddDoubtClickListener(this, 2));
        viewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        // The spinners are filled only when the view model calls setDoubtExams and setTeachers.
        viewModel.getDoubtExams(this);
        // For a screen opened without a course, parseInt turns "-1" into -1; "1" is passed as
        // given.
        viewModel.getTeachers(this, Integer.parseInt(courseId), "1");
    }

    // ---------------------------------------------------------------- exams and teachers

    /** An exam as a spinner item: its id and its name. */
    public static Pair<String, String> toDoubtExamItem(DoubtExamDataModel exam) {
        return new Pair<>(exam.getId(), exam.getExamName());
    }

    /**
     * A teacher as a spinner item: its id first and the name shown second.
     */
    public static Pair<String, String> toTeacherItem(TeacherModel teacher) {
        return new Pair<>(teacher.getId(), teacher.getName());
    }

    /** Maps every exam of the list to its spinner item (FunctionAdapter type 0). */
    public static List<Pair<String, String>> bindExamItems(ModelMapperFunction mapper, Object list) {
        return mapItems(mapper, list);
    }

    /**
     * Same mapping for teachers; both delegate to mapItems and rely on the mapper to produce the
     * pairs.
     */
    public static List<Pair<String, String>> bindTeacherItems(ModelMapperFunction mapper, Object list) {
        return mapItems(mapper, list);
    }

    @SuppressWarnings("unchecked")
    private static List<Pair<String, String>> mapItems(ModelMapperFunction mapper, Object list) {
        List<Pair<String, String>> items = new ArrayList<>();
        for (Object model : (List<Object>) list) {
            items.add((Pair<String, String>) mapper.invoke(model));
        }
        return items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setDoubtExams(List<DoubtExamDataModel> examModels) {
        // The adapter and mapper numbered 0 turn each exam into its (id, name) item. exams is
        // replaced rather than appended to, so its order always matches the spinner built from it
        // on the next line.
        exams = (List<Pair<String, String>>) new FunctionAdapter(new ModelMapperFunction(0), 0).apply(examModels);
        examSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names(exams)));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setTeachers(List<TeacherModel> teacherModels) {
        // Same as for exams with number 1; a second call replaces the teachers and resets the
        // spinner to match.
        teachers = (List<Pair<String, String>>) new FunctionAdapter(new ModelMapperFunction(1), 1).apply(teacherModels);
        teacherSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names(teachers)));
    }

    /**
     * Spinner labels are the second element of each pair (the name); the ids stay only in exams
     * and teachers.
     */
    private static List<String> names(List<Pair<String, String>> items) {
        List<String> names = new ArrayList<>();
        for (Pair<String, String> item : items) {
            names.add(item.second);
        }
        return names;
    }

    // ---------------------------------------------------------------- buttons

    public static void onSubmitClick(AddDoubtActivity activity, View view) {
        // Checks run in order, text first and then exams, and the first failure shows a toast and
        // stops; text of only whitespace counts as empty.
        if (activity.doubtInput.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Please write your doubt", Toast.LENGTH_SHORT).show();
            return;
        }
        // addDoubts indexes exams by the spinner position, so an empty list has to be stopped
        // here.
        if (activity.exams.isEmpty()) {
            Toast.makeText(activity, "Please select an exam", Toast.LENGTH_SHORT).show();
            return;
        }
        // With a picture the doubt is not posted yet: the upload's result reaches
        // uploadedSuccessfully, which posts it with the returned path. Without one it is posted at
        // once with empty image and audio addresses.
        if (activity.imageUri != null) {
            activity.imageHelperViewModel.uploadByApi(activity, ".jpg", activity.imageUri, null);
        } else {
            activity.addDoubts("", "");
        }
    }

    /** Asks where the picture comes from: camera, gallery, or nothing. */
    public static void onAttachClick(AddDoubtActivity activity, View view) {
        // The three buttons are built in code; each AddDoubtDialogClickListener gets the dialog,
        // so it can dismiss it, and its label's index i.
        Dialog dialog = new Dialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        String[] labels = {"Camera", "Gallery", "Cancel"};
        for (int i = 0; i < labels.length; i++) {
            Button option = new Button(activity);
            option.setText(labels[i]);
            option.setOnClickListener(new AddDoubtDialogClickListener(dialog, activity, i));
            layout.addView(option);
        }
        dialog.setContentView(layout);
        dialog.show();
    }

    public static void onBackClick(AddDoubtActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onDialogDismissClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onCameraOptionClick(Dialog dialog, AddDoubtActivity activity, View view) {
        // The dialog closes first; the camera is opened only once the permission result comes
        // back.
        dialog.dismiss();
        activity.cameraPermission.launch(Manifest.permission.CAMERA);
    }

    public static void onGalleryOptionClick(Dialog dialog, AddDoubtActivity activity, View view) {
        dialog.dismiss();
        // Android 13 (TIRAMISU) and later grant picture access through READ_MEDIA_IMAGES, older
        // versions through READ_EXTERNAL_STORAGE; both results end in openGallery.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.mediaPermission.launch(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            activity.storagePermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    public static void onCancelOptionClick(Dialog dialog, AddDoubtActivity activity, View view) {
        dialog.dismiss();
    }

    // ---------------------------------------------------------------- results

    /** The photo is taken into a new gallery entry, which is then cropped. */
    public static void onCameraPermissionResult(AddDoubtActivity activity, Boolean granted) {
        // A refused permission only shows a toast; nothing is stored or launched.
        if (!granted) {
            Toast.makeText(activity, "Camera permission is needed to take a photo", Toast.LENGTH_SHORT).show();
            return;
        }
        // Inserting empty ContentValues creates the entry whose Uri the capture intent gets as
        // EXTRA_OUTPUT. cameraUri must be set before the launch because onCameraResult reads it
        // back.
        activity.cameraUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraUri);
        activity.cameraLauncher.launch(intent);
    }

    public static void onStoragePermissionResult(AddDoubtActivity activity, Boolean granted) {
        activity.openGallery(granted);
    }

    public static void onMediaPermissionResult(AddDoubtActivity activity, Boolean granted) {
        activity.openGallery(granted);
    }

    private void openGallery(boolean granted) {
        if (!granted) {
            Toast.makeText(this, "Storage permission is needed to pick a picture", Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_PICK on the images collection returns the chosen picture's Uri as the result
        // intent's data.
        galleryLauncher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }

    public static void onGalleryResult(AddDoubtActivity activity, ActivityResult result) {
        // A cancelled pick or a result without a Uri is ignored; only a real Uri goes on to
        // cropping.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
            activity.crop(result.getData().getData());
        }
    }

    public static void onCameraResult(AddDoubtActivity activity, ActivityResult result) {
        // The photo is taken from cameraUri, not from the result; a cancelled capture is ignored.
        if (result.getResultCode() == Activity.RESULT_OK && activity.cameraUri != null) {
            activity.crop(activity.cameraUri);
        }
    }

    private void crop(Uri uri) {
        // Cropping uses the library defaults apart from visible guidelines.
        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        cropLauncher.launch(new CropImageContractOptions(uri, options));
    }

    public static void onImageCropped(AddDoubtActivity activity, CropImageView.CropResult result) {
        // Only a successful crop with a content Uri replaces imageUri, so a failed or cancelled
        // crop keeps any earlier picture and its preview.
        if (result.isSuccessful() && result.getUriContent() != null) {
            activity.imageUri = result.getUriContent();
            activity.imagePreview.setImageURI(activity.imageUri);
            activity.imagePreview.setVisibility(View.VISIBLE);
        }
    }

    // ---------------------------------------------------------------- posting

    /** The picture is uploaded: the doubt is posted with it. */
    @Override
    public void uploadedSuccessfully(String path) {
        // The uploaded path becomes the image address; the audio address is always empty from this
        // screen.
        addDoubts(path, "");
    }

    /** Posts the doubt under the chosen exam and teacher, with the uploaded picture or audio if any. */
    @Override
    public void addDoubts(String imageUrl, String audioUrl) {
        // Exam and teacher are looked up by spinner position in the parallel pair lists;
        // onSubmitClick has already made sure exams is not empty.
        Pair<String, String> exam = exams.get(examSpinner.getSelectedItemPosition());
        // Teachers are optional: an empty list posts empty strings for the teacher's id and name.
        Pair<String, String> teacher = teachers.isEmpty() ? new Pair<>("", "") : teachers.get(teacherSpinner.getSelectedItemPosition());
        // Built from the trimmed text, exam id, the logged-in user's id and name, the course id
        // ("-1" without a course), teacher id, image address, teacher name and audio address in
        // that order. The last argument is true only when an image address was given.
        viewModel.addNewDoubt(this, new AddDoubtModel(doubtInput.getText().toString().trim(), exam.first, loginManager.getUserId(),
                loginManager.getName(), courseId, teacher.first, imageUrl, teacher.second, audioUrl), !imageUrl.isEmpty());
    }

    @Override
    public void doubtAddedSuccessfully(boolean isComment) {
        // Success ends the screen; isComment is not looked at.
        Toast.makeText(this, "Your doubt has been posted", Toast.LENGTH_SHORT).show();
        finish();
    }

    // This screen only posts a doubt; lists, comments and deletions belong to the doubts screens,
    // and it has no chat input.
    @Override
    public void doubtDeletedSuccessfully(boolean status) {
    }

    @Override
    public void setDoubtComments(List<?> commentsList) {
    }

    @Override
    public void setDoubtList(List<DoubtListDataModel> doubtsList) {
    }

    @Override
    public void onStartTyping() {
    }

    @Override
    public void onStopTyping() {
    }

    @Override
    public boolean onSubmit(CharSequence input) {
        // Returning false reports that no input was handled.
        return false;
    }
}
