/*
 * Opens the PDF viewer on the result's PDF link when the listener was built with kind 11; every
 * other kind ignores the tap. The model is stored as Object and cast only at tap time, so for kind
 * 11 it must be a TestSubjectiveResultModel or the cast throws.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestSubjectiveResultModel;

/**
 * Kind 11: the "view result" button of a checked subjective test opens the evaluated answer
 * sheet.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;
    public final Object model;

    public MultiActionClickListener(int kind, BaseFragment fragment, Object model) {
        this.kind = kind;
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        if (kind == 11) {
            TestSubjectiveResultModel result = (TestSubjectiveResultModel) model;
            Intent intent = new Intent(fragment.requireContext(), PdfViewerActivity.class);
            intent.putExtra("url", result.getResultPdfLink());
            intent.putExtra("title", "Result");
            fragment.startActivity(intent);
        }
    }
}
