/*
 * Opens test-solution screens from a TestOmrResultFragment when a button is clicked. Mode 0 either
 * opens the OMR solution activity or the PDF viewer with the solution PDF, depending on a remote
 * config flag. Any other mode opens the PDF viewer on the view model's currently selected PDF.
 * Both modes read the fragment's context and view model when the click happens, not when the
 * listener is created.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.view.View;

import app.config.RemoteConfig;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestOmrSolutionActivity;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestOmrViewModel;

public final class TestSolutionClickListener implements View.OnClickListener {
    /**
     * 0 shows the solution for pdfModel; every other value shows the view model's selected PDF.
     */
    public final int mode;

    public TestSolutionClickListener(TestOmrResultFragment fragment, TestPdfModel testPdfModel, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.pdfModel = testPdfModel;
    }

    public final TestOmrResultFragment fragment;
    public final TestPdfModel pdfModel;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                TestOmrResultFragment fragment = this.fragment;
                TestPdfModel pdfModel = this.pdfModel;
                // The OMR solution screen is used only when the config enables it; otherwise the solution PDF opens
                if ((!RemoteConfig.isConfigurationUpdated() || AppUtils.isEmpty(RemoteConfig.getConfig().getBasic().getOMR_SOLUTION_WITH_PDF())) ? false : "1".equals(RemoteConfig.getConfig().getBasic().getOMR_SOLUTION_WITH_PDF())) {
                    // To get here the config must be updated and the flag must be exactly "1". A
                    // value of "0", an empty value, or a config that has not been updated yet goes
                    // to the PDF viewer below.
                    TestOmrViewModel testOmrViewModel = fragment.testOmrViewModel;
                    if (testOmrViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                    // The view model receives a TestOmrModel built from pdfModel. The intent
                    // carries the fragment's own resultOverview and testOmrModel fields.
                    testOmrViewModel.setTestOMRModel(new TestOmrModel(pdfModel));
                    Intent intent = new Intent(fragment.context, TestOmrSolutionActivity.class);
                    intent.putExtra("resultModel", fragment.resultOverview);
                    intent.putExtra("currentTestOmrModel", fragment.testOmrModel);
                    fragment.context.startActivity(intent);
                    return;
                }
                Intent intent2 = new Intent(fragment.context, PdfViewerActivity.class);
                // The solution PDF URL is used here, not the test PDF URL used by the other mode.
                intent2.putExtra("url", pdfModel.getSolutionPdf());
                intent2.putExtra("title", pdfModel.getTitle());
                intent2.putExtra("save_flag", pdfModel.getSaveFlag());
                fragment.context.startActivity(intent2);
                return;
            default:
                Intent intent3 = new Intent(this.fragment.context, PdfViewerActivity.class);
                TestOmrViewModel testOmrViewModel2 = this.fragment.testOmrViewModel;
                // The "url" extra stays null when the view model has no selected PDF. The title
                // and save flag still come from this listener's pdfModel.
                String str = null;
                if (testOmrViewModel2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel = testOmrViewModel2.getSelectedTestPdfModel();
                if (selectedTestPdfModel != null) {
                    str = selectedTestPdfModel.getPdfUrl();
                }
                intent3.putExtra("url", str);
                intent3.putExtra("title", this.pdfModel.getTitle());
                intent3.putExtra("save_flag", this.pdfModel.getSaveFlag());
                this.fragment.context.startActivity(intent3);
                return;
        }
    }
}
