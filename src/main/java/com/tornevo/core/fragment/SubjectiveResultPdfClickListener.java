/*
 * Opens one of a subjective test result's PDFs in PdfViewerActivity when clicked. mode chooses the
 * link: 0 opens the result PDF, 1 the solution PDF, and any other value the second solution PDF.
 * Each intent carries the link as "url", the title of the view model's selected subjective test as
 * "title", and "save_flag" set to "1". It is started from the fragment's activity.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestSubjectiveResultModel;

public final class SubjectiveResultPdfClickListener implements View.OnClickListener {
    public final SubjectiveFragment fragment;
    /**
     * Fixed at construction, so one listener instance always opens the same link of the same
     * model.
     */
    public final int mode;
    public final TestSubjectiveResultModel model;

    public SubjectiveResultPdfClickListener(SubjectiveFragment subjectiveFragment, TestSubjectiveResultModel testSubjectiveResultModel, int mode) {
        this.mode = mode;
        this.fragment = subjectiveFragment;
        this.model = testSubjectiveResultModel;
    }

    private final void openResultPdf(View view) {
        SubjectiveFragment subjectiveFragment = this.fragment;
        TestSubjectiveResultModel testSubjectiveResultModel = this.model;
        // The fragment's activity field is used both as the intent's context and to start it, so
        // it must be set when the click arrives. The title comes from the selected test, not from
        // the result model.
        Intent intent = new Intent(subjectiveFragment.activity, PdfViewerActivity.class);
        intent.putExtra("url", testSubjectiveResultModel.getResultPdfLink());
        intent.putExtra("title", subjectiveFragment.viewModel.getSelectedTestSubjective().getTitle());
        intent.putExtra("save_flag", "1");
        subjectiveFragment.activity.startActivity(intent);
    }

    private final void openSolutionPdf(View view) {
        SubjectiveFragment subjectiveFragment = this.fragment;
        TestSubjectiveResultModel testSubjectiveResultModel = this.model;
        Intent intent = new Intent(subjectiveFragment.activity, PdfViewerActivity.class);
        intent.putExtra("url", testSubjectiveResultModel.getSolutionPdfLink());
        intent.putExtra("title", subjectiveFragment.viewModel.getSelectedTestSubjective().getTitle());
        intent.putExtra("save_flag", "1");
        subjectiveFragment.activity.startActivity(intent);
    }

    private final void openSecondSolutionPdf(View view) {
        SubjectiveFragment subjectiveFragment = this.fragment;
        TestSubjectiveResultModel testSubjectiveResultModel = this.model;
        Intent intent = new Intent(subjectiveFragment.activity, PdfViewerActivity.class);
        intent.putExtra("url", testSubjectiveResultModel.getSolutionPdfLink2());
        intent.putExtra("title", subjectiveFragment.viewModel.getSelectedTestSubjective().getTitle());
        intent.putExtra("save_flag", "1");
        subjectiveFragment.activity.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                openResultPdf(view);
                return;
            case 1:
                openSolutionPdf(view);
                return;
            // Any mode other than 0 or 1, for example 2, opens getSolutionPdfLink2.
            default:
                openSecondSolutionPdf(view);
                return;
        }
    }
}
