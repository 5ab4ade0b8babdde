/*
 * Handles clicks on study material entries, with behaviour fixed by the constructor used. The two
 * AppListAdapter constructors differ only in argument order, and that order picks kind 0 or kind
 * 1. Kind 1 checks the free status and, for paid items, passes an instalment or full price to the
 * activity's payment dialog. Kind 2, from the home list, opens the PDF viewer or the study
 * material screen. Kinds 0 and 2 send the same title, url and save_flag extras to the viewer.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;

import text.Strings;

public final class StudyItemClickListener implements View.OnClickListener {

    // 0 opens the PDF, 1 offers the payment dialog
    public final int kind;

    public final AppListAdapter adapter;

    public final StudyModel studyModel;

    public StudyItemClickListener(AppListAdapter appListAdapter, StudyModel studyModel) {
        this.kind = 0;
        this.adapter = appListAdapter;
        this.studyModel = studyModel;
    }

    public StudyItemClickListener(StudyModel studyModel, AppListAdapter appListAdapter) {
        this.kind = 1;
        this.studyModel = studyModel;
        this.adapter = appListAdapter;
    }

    /** The home list (MixedListAdapter) builds kind 2 for a study card; the action number is not used. */
    public MixedListAdapter mixedAdapter;

    /**
     * binding, holder and action are not kept. adapter stays null, so only the kind 2 branch,
     * which reads mixedAdapter, can run for this instance.
     */
    public StudyItemClickListener(StudyModel studyModel, holders.ListRowViews binding, CourseCardHolder holder, MixedListAdapter mixedListAdapter, int action) {
        this.kind = 2;
        this.studyModel = studyModel;
        this.adapter = null;
        this.mixedAdapter = mixedListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppListAdapter appListAdapter = this.adapter;
                // The adapter's source is cast to PDFDynamicCategoryActivity and used as the
                // context that starts the viewer; another source type throws ClassCastException.
                Context context = (PDFDynamicCategoryActivity) appListAdapter.source;
                Intent intent = new Intent(context, (Class<?>) PdfViewerActivity.class);
                StudyModel studyModel = this.studyModel;
                intent.putExtra("title", studyModel.getTitle());
                intent.putExtra("url", studyModel.getPdfLink());
                intent.putExtra("save_flag", studyModel.getSaveFlag());
                context.startActivity(intent);
                return;
            case 2: {
                // As on the study cards: free or bought material opens in the PDF viewer; any
                // other opens the study material screen in e-book mode, where it can be bought.
                Context homeContext = this.mixedAdapter.activity;
                StudyModel study = this.studyModel;
                // Status strings must equal "1" exactly; null or any other value opens the e-book
                // screen.
                if ("1".equals(study.getFreeStatus()) || "1".equals(study.getPurchasedStatus())) {
                    Intent pdfIntent = new Intent(homeContext, PdfViewerActivity.class);
                    pdfIntent.putExtra("title", study.getTitle());
                    pdfIntent.putExtra("url", study.getPdfLink());
                    pdfIntent.putExtra("save_flag", study.getSaveFlag());
                    homeContext.startActivity(pdfIntent);
                } else {
                    Intent bookIntent = new Intent(homeContext, com.tornevo.core.activity.StudyMaterialActivity.class);
                    bookIntent.putExtra("isEBook", true);
                    homeContext.startActivity(bookIntent);
                }
                return;
            }
            default:
                StudyModel studyModel2 = this.studyModel;
                AppListAdapter appListAdapter2 = this.adapter;
                // parseInt throws NumberFormatException when the free status is null or not a
                // number. A value of 1 does nothing, so free items never see the dialog.
                if (Integer.parseInt(studyModel2.getFreeStatus()) != 1) {
                    PDFDynamicCategoryActivity activity = (PDFDynamicCategoryActivity) appListAdapter2.source;
                    // The cast above already succeeded, so this test is false only for a null
                    // source.
                    if (activity instanceof PDFDynamicCategoryActivity) {
                        String installmentAmount = studyModel2.getInstallmentAmount();
                        // Instalment text is used when the amount is non-empty and neither "-1"
                        // nor "0", e.g. "499" passes "EMI - " and "499" to Strings.concat;
                        // otherwise the full price is used.
                        String price = !AppUtils.isEmpty(installmentAmount) && !"-1".equals(installmentAmount) && !"0".equals(installmentAmount)
                                ? Strings.concat("EMI - ", studyModel2.getInstallmentAmount())
                                : studyModel2.getPrice();
                        activity.showBottomPaymentDialog(studyModel2.getId(), studyModel2.getTitle(), price, studyModel2.getImage());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
