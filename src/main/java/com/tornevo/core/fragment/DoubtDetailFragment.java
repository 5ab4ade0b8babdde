/*
 * Reads the selected doubt from preferences in onViewCreated, fills the header, wires five views
 * to DoubtDetailClickListener kinds 0 to 4 and then requests the comments. The view model's
 * DoubtsView callbacks close the loop. A finished upload reaches uploadedSuccessfully, which posts
 * the comment through addDoubts. A post or a delete triggers a new getDoubtComments, whose answer
 * redraws the list in setDoubtComments. imageUri and audioUri hold the pending attachment from the
 * dialog until the post, and doubtAddedSuccessfully clears both. The remaining DoubtsView and
 * AdminChatListener methods throw, so nothing may call them on this screen.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.databinding.FragmentQuizTestSeriesBinding;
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
 * One doubt (SELECTED_DOUBT in the user preferences) with its comments and a box to post more.
 * The buttons report to DoubtDetailClickListener: the doubt's image opens full screen, its audio plays,
 * the attachment dialog sets an image or an audio file, and posting uploads the attachment first
 * (audio through CustomDoubtsViewModel, the image through ImageHelperViewModel).
 */
public class DoubtDetailFragment extends BaseFragment implements DoubtsView, AdminChatListener {
    /**
     * Set in onCreateView and read by DoubtDetailClickListener and the launchers' results through
     * setAttachment.
     */
    public FragmentQuizTestSeriesBinding binding;
    /**
     * Null until onViewCreated. Every DoubtDetailClickListener action that reads it throws while
     * it is still null.
     */
    public DoubtListDataModel doubt;
    public CustomDoubtsViewModel customDoubtsViewModel;
    public ImageHelperViewModel imageHelperViewModel;
    /**
     * At most one of audioUri and imageUri is set through setAttachment. When both are present,
     * the post button uploads the audio.
     */
    public Uri audioUri;
    public Uri imageUri;
    /** The file a camera photo is written to (ActionListener kind 0) until the capture ends. */
    public Uri captureUri;

    /**
     * The attachment dialog's launchers (ActionListener): a granted camera permission needs another
     * tap; a taken or picked image becomes imageUri and a picked audio file audioUri, and the
     * preview row shows that an attachment waits to be posted.
     */
    public final androidx.activity.result.ActivityResultLauncher<String> cameraPermissionLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), granted -> {
                if (!granted) {
                    Toast.makeText(requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }
            });
    public final androidx.activity.result.ActivityResultLauncher<Uri> takePictureLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), taken -> {
                if (taken) {
                    // captureUri must be the Uri the photo was written to. When taken is false,
                    // the earlier attachment stays unchanged.
                    setAttachment(this.captureUri, null);
                }
            });
    public final androidx.activity.result.ActivityResultLauncher<String> imagePickLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.GetContent(), uri -> {
                // uri is null when the picker is closed without a choice, so the current
                // attachment is kept.
                if (uri != null) {
                    setAttachment(uri, null);
                }
            });
    public final androidx.activity.result.ActivityResultLauncher<String> audioPickLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {
                    setAttachment(null, uri);
                }
            });

    /** One attachment at a time: an image or an audio file. */
    public void setAttachment(Uri image, Uri audio) {
        // Setting one clears the other. For example, setAttachment(uri, null) after an audio pick
        // drops the audio.
        this.imageUri = image;
        this.audioUri = audio;
        this.binding.previewLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentQuizTestSeriesBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.customDoubtsViewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
        this.imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        // SELECTED_DOUBT must hold a doubt's JSON before this screen opens, because the next lines
        // dereference the parsed result.
        this.doubt = new Gson().fromJson(this.userPreferences.getString("SELECTED_DOUBT", null), DoubtListDataModel.class);
        this.binding.title.setText(this.doubt.getDoubt());
        // The logo is hidden when the doubt has no image, but loadImage is still called with that
        // value.
        this.binding.logo.setVisibility(AppUtils.isEmpty(this.doubt.getImage()) ? View.GONE : View.VISIBLE);
        AppUtils.loadImage(view.getContext(), this.binding.logo, this.doubt.getImage());
        this.binding.audioIcon.setVisibility(AppUtils.isEmpty(this.doubt.getAudio()) ? View.GONE : View.VISIBLE);
        this.binding.logo.setOnClickListener(new DoubtDetailClickListener(this, 0));
        this.binding.audioIcon.setOnClickListener(new DoubtDetailClickListener(this, 1));
        this.binding.postButton.setOnClickListener(new DoubtDetailClickListener(this, 2));
        this.binding.attachButton.setOnClickListener(new DoubtDetailClickListener(this, 3));
        // Kind 4 falls to the listener's default branch, which hides the preview and drops the
        // audio.
        this.binding.previewLayout.setOnClickListener(new DoubtDetailClickListener(this, 4));
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The answer arrives in setDoubtComments.
        this.customDoubtsViewModel.getDoubtComments(this, this.doubt.getId());
    }

    /** Plays the doubt's audio in StreamingActivity. */
    public void setSelectedRecord(AllRecordModel record) {
        // The record goes to the view model before the activity starts, and the intent itself
        // carries no extras.
        this.customDoubtsViewModel.setSelectedRecordVideo(record);
        startActivity(new Intent(getActivity(), StreamingActivity.class));
    }

    @Override
    public void addDoubts(String imageUrl, String audioUrl) {
        // The text is trimmed, so " hi " is posted as "hi". The author's id and name come from
        // loginManager.
        String comment = this.binding.doubtInput.getText().toString().trim();
        this.customDoubtsViewModel.addNewDoubtComment(this, new AddDoubtCommentModel(this.doubt.getId(), comment,
                this.loginManager.getUserId(), this.loginManager.getName(), imageUrl, audioUrl));
    }

    @Override
    public void uploadedSuccessfully(String path) {
        // The uploaded path fills the first (image) field and the second field stays empty.
        addDoubts(path, "");
    }

    @Override
    public void doubtAddedSuccessfully(boolean status) {
        // Only the view changes are posted to the UI thread. The two attachment fields are cleared
        // on the calling thread.
        requireActivity().runOnUiThread(() -> {
            this.binding.doubtInput.setText("");
            this.binding.previewLayout.setVisibility(View.GONE);
        });
        this.audioUri = null;
        this.imageUri = null;
        // Reloading the comments makes the new comment appear.
        this.customDoubtsViewModel.getDoubtComments(this, this.doubt.getId());
    }

    @Override
    public void doubtDeletedSuccessfully(boolean status) {
        Toast.makeText(requireContext(), "Comment Deleted Successfully", Toast.LENGTH_SHORT).show();
        this.customDoubtsViewModel.getDoubtComments(this, this.doubt.getId());
    }

    @Override
    public void setDoubtComments(List<?> commentsList) {
        // Unchecked cast: the list is assumed to hold DoubtCommentDataModel items.
        List<DoubtCommentDataModel> comments = (List<DoubtCommentDataModel>) commentsList;
        boolean empty = comments == null || comments.isEmpty();
        this.binding.noDataLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        this.binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // A new adapter is built for each answer. It gets null where DoubtsFragment passes
            // itself.
            this.binding.recyclerView.setAdapter(new AppListAdapter(comments, (DoubtsFragment) null));
        }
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

    /** The doubt box sends like the post button. */
    @Override
    public boolean onSubmit(CharSequence input) {
        // Goes through the post button's path, including the empty-text toast, and always reports
        // the submit as handled.
        new DoubtDetailClickListener(this, 2).onClick(this.binding.postButton);
        return true;
    }
}
