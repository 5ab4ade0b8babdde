/*
 * Handles the three buttons of a subjective test answer screen, chosen by kind. Picking a sheet
 * starts a PDF chooser whose result ResultsFragment reads under the request code. Submitting
 * checks that a file is attached and that the deadline has not passed, then starts the upload.
 * Viewing the paper opens PdfViewerActivity with the test's URL, title and save flag.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PdfViewerActivity;

/**
 * The buttons of a subjective test's answer screen; kind: 0 submits the attached answer sheet,
 * 1 picks the answer sheet (a PDF), 2 opens the question paper.
 */
public final class ResultsClickListener implements View.OnClickListener {
    /** The request code ResultsFragment.onActivityResult reads the picked file under. */
    private static final int PICK_ANSWER_SHEET = 100;

    public final ResultsFragment fragment;
    public final int kind;

    public ResultsClickListener(ResultsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The attachment check comes first, so a missing file is reported even after the
                // deadline.
                if (fragment.selectedUri == null) {
                    Toast.makeText(fragment.requireContext(), "Please attach your answer sheet", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The deadline is checked on the test currently selected in ResultsFragment, just
                // before the upload begins.
                if (!ResultsFragment.isWithinDeadline(fragment.selectedTestSubjective)) {
                    Toast.makeText(fragment.requireContext(), "The time to submit this test is over", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The uploaded file's address comes back in uploadedSuccessfully, which submits it.
                fragment.imageHelperViewModel.uploadByApi(fragment, ".pdf", fragment.selectedUri, null);
                return;
            case 1: {
                // GET_CONTENT filtered to PDFs lets any document provider supply the file, inside
                // a chooser with a title.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("application/pdf");
                fragment.startActivityForResult(Intent.createChooser(intent, "Select answer sheet"), PICK_ANSWER_SHEET);
                return;
            }
            case 2: {
                // selectedTestSubjective must be set, because all three extras are read from it.
                Intent intent = new Intent(fragment.requireContext(), PdfViewerActivity.class);
                intent.putExtra("url", fragment.selectedTestSubjective.getPdfUrl());
                intent.putExtra("title", fragment.selectedTestSubjective.getTitle());
                intent.putExtra("save_flag", fragment.selectedTestSubjective.getSaveFlag());
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
