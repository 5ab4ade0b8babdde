/*
 * Handles three upload-related clicks on ResultsFragment, chosen by the mode set at construction.
 * Mode 0 switches the screen from the uploaded-sheet view back to the upload form. Mode 1 opens a
 * picker for a PDF answer script, and any other mode uploads the picked file as .pdf. Both refuse
 * with a toast when isUploadClosed reports uploads closed. With no selected test, mode 1 shows a
 * toast while the default mode does nothing.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;
import com.tornevo.core.model.TestSubjectiveModel;

public final class SubjectiveTestClickListener implements View.OnClickListener {

    public final ResultsFragment host;
    public final int mode;

    public SubjectiveTestClickListener(ResultsFragment fragment, int clickMode) {
        mode = clickMode;
        host = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. The uploaded sheet is hidden, the
            // upload form is shown, and the button reads as re-upload.
            case 0: {
                ((TextView) host.binding.uploadButtonText).setText("Re-upload answer sheet");
                ((LinearLayout) host.binding.uploadedSheetLayout).setVisibility(8);
                ((LinearLayout) host.binding.uploadLayout).setVisibility(0);
                return;
            }
            case 1: {
                ResultsFragment resultsFragment = host;
                TestSubjectiveModel test = resultsFragment.selectedTestSubjective;
                if (test == null) {
                    Toast.makeText(resultsFragment.activity, "Test data is not available", Toast.LENGTH_SHORT).show();
                    return;
                }
                boolean uploadClosed = ResultsFragment.isUploadClosed(test);
                if (uploadClosed) {
                    AppCompatActivity activity = resultsFragment.activity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.SUBJECTIVE_UPLOAD_NOT_ALLOWED_MSG), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Offers only PDFs that can be opened as streams. The pick returns to the fragment
                // under request code 100.
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("application/pdf");
                intent.addCategory("android.intent.category.OPENABLE");
                resultsFragment.startActivityForResult(Intent.createChooser(intent, "Select Answer Script"), 100, null);
                return;
            }
            default: {
                ResultsFragment resultsFragment = host;
                TestSubjectiveModel test = resultsFragment.selectedTestSubjective;
                if (test != null) {
                    if (ResultsFragment.isUploadClosed(test)) {
                        Toast.makeText(resultsFragment.activity, resultsFragment.activity.getString(R.string.SUBJECTIVE_UPLOAD_NOT_ALLOWED_MSG), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (resultsFragment.selectedUri == null) {
                        Toast.makeText(resultsFragment.activity, resultsFragment.activity.getString(R.string.select_file), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // The wait dialog appears before the upload starts, and the fragment is
                        // passed as the callback for the result.
                        resultsFragment.activity.showPleaseWaitDialog();
                        resultsFragment.imageHelperViewModel.uploadByApi(resultsFragment, ".pdf", resultsFragment.selectedUri, null);
                        return;
                    }
                }
                return;
            }
        }
    }
}
