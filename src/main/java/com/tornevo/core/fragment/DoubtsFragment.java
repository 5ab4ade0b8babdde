/*
 * Registers seven activity-result launchers in onCreate, all answering to MediaPickerCallback by
 * code. onViewCreated then reads the doubt, wires the attachment dialog, image buttons, action
 * buttons and send button, and asks for the comments. A photo passes through handleMediaUri into
 * the cropper; croppedImageUri and audioUri hold what will be uploaded, and postComment chooses
 * one upload or posts at once. The view model answers through DoubtsView: uploadedSuccessfully
 * posts with the link, doubtAddedSuccessfully resets the form and reloads, and setDoubtComments
 * redraws the list. The other DoubtsView and AdminChatListener callbacks throw.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.databinding.DoubtsBinding;
import com.tornevo.core.model.AddDoubtCommentModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import java.util.List;

import listeners.DoubtsView;
import screencallbacks.AdminChatListener;

/**
 * Comments of one doubt, in DoubtCommentActivity. The doubt comes as JSON under SELECTED_DOUBT in
 * the user preferences; its comments load through CustomDoubtsViewModel and show in AppListAdapter,
 * which reports a delete or an audio tap back here. A new comment may carry a cropped photo (from
 * the camera or the gallery, uploaded through ImageHelperViewModel) or an audio file (uploaded
 * through CustomDoubtsViewModel); the uploaded link goes out with the comment.
 */
public class DoubtsFragment extends BaseFragment implements DoubtsView, AdminChatListener {
    /**
     * Set in onCreateView and used by every handler below.
     */
    public DoubtsBinding binding;
    public CustomDoubtsViewModel viewModel;
    public ImageHelperViewModel imageHelperViewModel;
    /**
     * Parsed from SELECTED_DOUBT in onViewCreated. Its id keys every comment request and post.
     */
    public DoubtListDataModel doubt;
    public ActivityResultLauncher takePicture;
    public ActivityResultLauncher cropLauncher;
    public ActivityResultLauncher storagePermission;
    public ActivityResultLauncher readStoragePermission;
    public ActivityResultLauncher galleryLauncher;
    public ActivityResultLauncher cameraPermission;
    public ActivityResultLauncher audioLauncher;
    public String takePhotoPath;
    public String currentPhotoPath;
    /**
     * The uncropped photo handed to the cropper by handleMediaUri. It is cleared after a
     * successful post.
     */
    public Uri pendingUpload;
    /**
     * Read by postComment: non-null means a cropped image waits to be uploaded.
     */
    public Uri croppedImageUri;
    public Uri audioUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The codes are MediaPickerCallback's: 0 photo taken, 1 crop done, 2 storage permission,
        // 3 gallery pick, 4 camera permission, 5 audio pick.
        this.takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new MediaPickerCallback(this, 0));
        this.cropLauncher = registerForActivityResult(new CropImageContract(), new MediaPickerCallback(this, 1));
        this.storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MediaPickerCallback(this, 2));
        // Both storage-permission launchers report through code 2.
        this.readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MediaPickerCallback(this, 2));
        this.galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MediaPickerCallback(this, 3));
        this.cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MediaPickerCallback(this, 4));
        this.audioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MediaPickerCallback(this, 5));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DoubtsBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
        this.imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        // SELECTED_DOUBT must hold a doubt's JSON, because getId is called on the result below.
        this.doubt = new Gson().fromJson(this.userPreferences.getString("SELECTED_DOUBT", null), DoubtListDataModel.class);
        this.binding.commentsList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        this.binding.attachmentImage.setOnClickListener(v -> showAttachmentDialog());
        this.binding.firstImageButton.setOnClickListener(new DoubtActionClickListener(this, 0));
        this.binding.secondImageButton.setOnClickListener(new DoubtActionClickListener(this, 1));
        this.binding.firstButton.setOnClickListener(new DoubtActionClickListener(this, 2));
        this.binding.secondButton.setOnClickListener(new DoubtActionClickListener(this, 3));
        // Tapping the audio row discards the chosen audio file.
        this.binding.audioLayout.setOnClickListener(v -> {
            this.audioUri = null;
            this.binding.audioLayout.setVisibility(View.GONE);
        });
        this.binding.sendButton.setOnClickListener(v -> postComment());
        // The answer arrives in setDoubtComments.
        this.viewModel.getDoubtComments(this, this.doubt.getId());
    }

    /** True while the arguments mark the course as not bought ("isPurchased" is "0"). */
    public boolean isCoursePurchaseRequired() {
        Bundle args = getArguments();
        // With no arguments, or with "1", the result is false. Only the exact string "0" returns
        // true.
        return args != null && "0".equals(args.getString("isPurchased"));
    }

    /** A photo taken or picked goes to the cropper; the cropped copy is what is sent. */
    public void handleMediaUri(Uri uri) {
        // The original is kept in pendingUpload, while the cropper receives the same Uri to edit.
        this.pendingUpload = uri;
        CropImageOptions options = new CropImageOptions();
        // Guidelines are drawn over the crop area, and the cropped result is written as PNG.
        options.guidelines = CropImageView.Guidelines.ON;
        options.outputCompressFormat = Bitmap.CompressFormat.PNG;
        this.cropLauncher.launch(new CropImageContractOptions(uri, options));
    }

    public void showAttachmentDialog() {
        // While the course is marked as not bought, the dialog never opens and only the toast
        // shows.
        if (isCoursePurchaseRequired()) {
            Toast.makeText(this.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog dialog = new Dialog(requireContext());
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_add_attachment);
        // AttachmentOptionListener kind 0 serves capture, 1 the post-to-doubt button and 2 audio
        // recording. This order differs from DoubtDetailClickListener's ActionListener numbering.
        dialog.findViewById(R.id.captureImageButton).setOnClickListener(new AttachmentOptionListener(dialog, this, 0));
        dialog.findViewById(R.id.posToDoubtButton).setOnClickListener(new AttachmentOptionListener(dialog, this, 1));
        dialog.findViewById(R.id.recordAudioButton).setOnClickListener(new AttachmentOptionListener(dialog, this, 2));
        dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** An audio file is uploaded first, then a photo; without either the comment goes at once. */
    public void postComment() {
        // The toast shows only when text, audio and image are all missing. A blank box with a
        // cropped photo still goes on to the upload.
        if (AppUtils.isEmpty(this.binding.commentInput.getText().toString().trim())
                && this.audioUri == null && this.croppedImageUri == null) {
            Toast.makeText(requireContext(), "Enter a comment to post", Toast.LENGTH_SHORT).show();
        } else if (this.audioUri != null) {
            // The doubt's course id is the second argument here. The result comes back through
            // uploadedSuccessfully.
            this.viewModel.uploadAudioByApi(this, this.doubt.getCourseId(), this.audioUri);
        } else if (this.croppedImageUri != null) {
            // Reached only without audio, so one comment carries at most one attachment.
            this.imageHelperViewModel.uploadByApi(this, ".jpg", this.croppedImageUri, null);
        } else {
            addDoubts("", "");
        }
    }

    @Override
    public void addDoubts(String imageUrl, String audioUrl) {
        // The text is read again at post time, after any upload, so edits made during the upload
        // are sent.
        String comment = this.binding.commentInput.getText().toString().trim();
        this.viewModel.addNewDoubtComment(this, new AddDoubtCommentModel(this.doubt.getId(), comment,
                this.loginManager.getUserId(), this.loginManager.getName(), imageUrl, audioUrl));
    }

    @Override
    public void uploadedSuccessfully(String path) {
        // The link fills the first (image) field and the second field stays empty.
        addDoubts(path, "");
    }

    @Override
    public void doubtAddedSuccessfully(boolean status) {
        // The attachment fields are cleared inside the UI-thread block together with the views.
        requireActivity().runOnUiThread(() -> {
            this.binding.commentInput.setText("");
            this.audioUri = null;
            this.croppedImageUri = null;
            this.pendingUpload = null;
            this.binding.audioLayout.setVisibility(View.GONE);
            this.binding.imagePreview.setVisibility(View.GONE);
        });
        // Reloading the comments makes the new comment appear.
        this.viewModel.getDoubtComments(this, this.doubt.getId());
    }

    @Override
    public void doubtDeletedSuccessfully(boolean status) {
        Toast.makeText(requireContext(), "Comment Deleted Successfully", Toast.LENGTH_SHORT).show();
        this.viewModel.getDoubtComments(this, this.doubt.getId());
    }

    @Override
    public void setDoubtComments(List<?> commentsList) {
        List<DoubtCommentDataModel> comments = (List<DoubtCommentDataModel>) commentsList;
        boolean empty = comments == null || comments.isEmpty();
        this.binding.noDataLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        this.binding.commentsList.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // Passing this lets AppListAdapter report deletes and audio taps back to this
            // fragment.
            this.binding.commentsList.setAdapter(new AppListAdapter(comments, this));
        }
    }

    /** A tapped audio comment plays in StreamingActivity, as on the doubts list. */
    public void setSelectedRecord(AllRecordModel record) {
        // The record goes to the view model before the activity starts, and the intent carries no
        // extras.
        this.viewModel.setSelectedRecordVideo(record);
        startActivity(new Intent(getActivity(), StreamingActivity.class));
    }

    @Override
    public void setDoubtExams(List<DoubtExamDataModel> examModels) {
        // Comments take no exam; the doubts list asks for exams, this screen does not.
        throw new UnsupportedOperationException("setDoubtExams");
    }

    @Override
    public void setDoubtList(List<DoubtListDataModel> doubtsList) {
        throw new UnsupportedOperationException("setDoubtList");
    }

    @Override
    public void setTeachers(List<TeacherModel> teacherModels) {
        throw new UnsupportedOperationException("setTeachers");
    }

    @Override
    public void onStartTyping() {
        throw new UnsupportedOperationException("onStartTyping");
    }

    @Override
    public void onStopTyping() {
        throw new UnsupportedOperationException("onStopTyping");
    }

    /** The comment box sends like the send button. */
    @Override
    public boolean onSubmit(CharSequence input) {
        // The submitted text is ignored, because postComment reads the comment box itself. The
        // result is always true.
        postComment();
        return true;
    }
}
