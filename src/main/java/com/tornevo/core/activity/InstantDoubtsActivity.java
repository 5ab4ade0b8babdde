/*
 * Turns a picked picture into a list of matching questions. The picker result goes to
 * onImagePicked, which shows a preview and asks the view model to upload the picture. uploadStatus
 * receives the uploaded URL and requests similar questions, and setInstantDoubts lists them or
 * shows a no-result message. A tapped match opens InstantDoubtsAnswerActivity with both the
 * uploaded question's id and the match's id, so the steps must run in that order.
 */
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.InstantDoubtsAdapter;
import com.tornevo.core.adapter.MatchedQuestionClickListener;
import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;
import com.tornevo.core.model.InstantDoubtsRequestBody;
import com.tornevo.core.model.MatchedQuestion;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.InstantDoubtsViewModel;

import java.io.FileNotFoundException;
import java.io.InputStream;

import listeners.InstantDoubtsListener;

/**
 * Instant doubts: the user photographs or picks a question, the picture is uploaded and the
 * questions matching it are listed; a tapped question opens its answer in
 * InstantDoubtsAnswerActivity.
 */
public class InstantDoubtsActivity extends CustomAppCompatActivity implements InstantDoubtsListener, MatchedQuestionClickListener {

    private InstantDoubtsViewModel viewModel;
    private InstantDoubtsAdapter adapter;
    private ImageView questionImage;
    private TextView messageView;
    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * activity is started.
     */
    private ActivityResultLauncher<String> imagePicker;
    /** Id the server gave the uploaded question; the answers are looked up under it. */
    private String questionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_doubts);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        questionImage = findViewById(R.id.question_image);
        messageView = findViewById(R.id.empty_view);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InstantDoubtsAdapter(this);
        recyclerView.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(InstantDoubtsViewModel.class);
        imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);
        findViewById(R.id.pick_image_button).setOnClickListener(v -> imagePicker.launch("image/*"));
    }

    private void onImagePicked(Uri uri) {
        // GetContent gives null when the user backs out of the picker; nothing is shown or
        // uploaded then.
        if (uri == null) {
            return;
        }
        // The preview appears before the upload, whether or not the upload succeeds.
        questionImage.setImageURI(uri);
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            // The stream is handed to the view model with ".jpg" as the extension, whatever format
            // the picked file has.
            viewModel.uploadImageByApi(this, inputStream, ".jpg", uri);
        } catch (FileNotFoundException e) {
            Toast.makeText(this, "Unable to read the picture", Toast.LENGTH_SHORT).show();
        }
    }

    /** The picture was uploaded: the questions like it are looked up. */
    @Override
    public void uploadStatus(boolean success, String message, String url) {
        // The upload may report from another thread; runOnUiThread makes the toast and the next
        // request start from the main thread.
        runOnUiThread(() -> {
            // A success with an empty URL counts as a failure, because there would be no picture
            // to match against.
            if (!success || AppUtils.isNullOrEmpty(url)) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                return;
            }
            viewModel.getSimilarQuestions(this, new InstantDoubtsRequestBody(url));
        });
    }

    @Override
    public void setInstantDoubts(InstantDoubtsData doubts) {
        // Stored even when there are no matches, so it always reflects the latest reply.
        questionId = doubts.getQuestionId();
        if (AppUtils.isNullOrEmpty(doubts.getMatchedQuestions())) {
            setLayoutForNoResult("No matching questions found");
            return;
        }
        messageView.setVisibility(View.GONE);
        // The adapter's differ compares the new list with the old one and updates only the rows
        // that changed.
        adapter.differ.submitList(doubts.getMatchedQuestions());
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        // Also ends the wait dialog, because this path ends a request that returns no list.
        dismissPleaseWaitDialog();
        messageView.setText(msg);
        messageView.setVisibility(View.VISIBLE);
        // Submitting null clears any rows left from an earlier search.
        adapter.differ.submitList(null);
    }

    /** A matched question was tapped (ItemClickListener type 6): its answer opens. */
    @Override
    public void onClick(MatchedQuestion matchedQuestion) {
        android.content.Intent intent = new android.content.Intent(this, InstantDoubtsAnswerActivity.class);
        // Rows exist only after setInstantDoubts has run, so questionId is already set to the
        // uploaded question's id when any row can be tapped.
        intent.putExtra("parentId", questionId);
        intent.putExtra("questionId", matchedQuestion.getQuestionId());
        startActivity(intent);
    }

    // Answers are shown by InstantDoubtsAnswerActivity, which asks for them; none come here.
    @Override
    public void setAnswer(InstantDoubtsAnswerModel answer) {
    }
}
