/*
 * Opens PdfViewerActivity from a subjective test detail screen, with the PDF chosen by the action
 * code fixed at construction. Each branch fills the extras url, title and save_flag and starts the
 * viewer through the fragment's activity field.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestSubjectiveModel;

public final class PdfOpenClickListener implements View.OnClickListener {

    public final int action;
    public final TestSubjectiveDetailFragment fragment;
    public final TestSubjectiveModel model;

    public PdfOpenClickListener(TestSubjectiveDetailFragment testSubjectiveDetailFragment, TestSubjectiveModel testSubjectiveModel, int action) {
        this.action = action;
        this.fragment = testSubjectiveDetailFragment;
        this.model = testSubjectiveModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Code 0 shows the model's own PDF and passes its title and save flag on unchanged.
            case 0:
                TestSubjectiveDetailFragment testSubjectiveDetailFragment = this.fragment;
                Intent intent = new Intent(testSubjectiveDetailFragment.activity, PdfViewerActivity.class);
                TestSubjectiveModel testSubjectiveModel = this.model;
                intent.putExtra("url", testSubjectiveModel.getPdfUrl());
                intent.putExtra("title", testSubjectiveModel.getTitle());
                intent.putExtra("save_flag", testSubjectiveModel.getSaveFlag());
                testSubjectiveDetailFragment.activity.startActivity(intent);
                return;
            // Code 1 uses the model's second solutions PDF; the title comes from the view model's
            // selected test, not from this listener's model, and save_flag is the string "1".
            case 1:
                TestSubjectiveDetailFragment testSubjectiveDetailFragment2 = this.fragment;
                Intent intent2 = new Intent(testSubjectiveDetailFragment2.activity, PdfViewerActivity.class);
                intent2.putExtra("url", this.model.getSolutionsPdf2());
                // getSelectedTestSubjective must return a test here, or getTitle throws
                // NullPointerException.
                intent2.putExtra("title", testSubjectiveDetailFragment2.viewModel.getSelectedTestSubjective().getTitle());
                intent2.putExtra("save_flag", "1");
                testSubjectiveDetailFragment2.activity.startActivity(intent2);
                return;
            // Every other code shows the first solutions PDF, with the same title source and
            // save_flag "1" as code 1.
            default:
                TestSubjectiveDetailFragment testSubjectiveDetailFragment3 = this.fragment;
                Intent intent3 = new Intent(testSubjectiveDetailFragment3.activity, PdfViewerActivity.class);
                intent3.putExtra("url", this.model.getSolutionsPdf());
                intent3.putExtra("title", testSubjectiveDetailFragment3.viewModel.getSelectedTestSubjective().getTitle());
                intent3.putExtra("save_flag", "1");
                testSubjectiveDetailFragment3.activity.startActivity(intent3);
                return;
        }
    }
}
