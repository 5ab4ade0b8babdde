/*
 * Handles a click on a PDF note row by switching on the action code fixed at construction. Codes 0
 * and 5 offer a purchase dialog on whichever of two activity types hosts the adapter; 1 and 6 open
 * the full PDF in PdfViewerActivity; 2 opens it only when free or purchased; 3 and 7 open the demo
 * PDF. Code 4 and any other code either hand off to a confirmation step or share the note. Each
 * route reads dataModel at click time and uses the adapter's activity, cast to FragmentActivity,
 * as the context.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.databinding.SocialLinkBinding;
import com.tornevo.core.databinding.TextPairBinding;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.ContactsUtils;

import checks.PreconditionChecks;

public final class PdfItemClickListener implements View.OnClickListener {

    public final CourseNotesAdapter fragment;
    public final PDFNotesDynamicListDataModel dataModel;
    public final int action;


    public PdfItemClickListener(CourseNotesAdapter fragment, PDFNotesDynamicListDataModel dataModel, int action) {
        this.action = action;
        this.fragment = fragment;
        this.dataModel = dataModel;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                // Free status is parsed as an integer, so it must be a numeric string; only a
                // value other than 1 reaches the dialog, and with 1 the click does nothing.
                if (Integer.parseInt(dataModel.getFreeStatus()) != 1) {
                    FragmentActivity activity = (FragmentActivity) fragment.activity;
                    // The price label falls back to the plain price when the installment amount is
                    // null, empty, "-1" or "0"; otherwise it reads "EMI - " plus the amount, so
                    // "1200" gives "EMI - 1200". The category activity's dialog also takes the
                    // image, and a host of neither type gets nothing.
                    if (activity instanceof PDFDynamicCategoryActivity) {
                        ((PDFDynamicCategoryActivity) activity).showBottomPaymentDialog(dataModel.getId(), dataModel.getTitle(), ((AppUtils.isNullOrEmpty(dataModel.getInstallmentAmount()) || PreconditionChecks.areEqual(dataModel.getInstallmentAmount(), "-1") || PreconditionChecks.areEqual(dataModel.getInstallmentAmount(), "0")) ? dataModel.getPrice() : "EMI - " + dataModel.getInstallmentAmount()), dataModel.getImage());
                        return;
                    } else if (activity instanceof PDFNotesDynamicActivity) {
                        ((PDFNotesDynamicActivity) activity).showBottomPaymentDialog(dataModel.getId(), dataModel.getTitle(), ((AppUtils.isNullOrEmpty(dataModel.getInstallmentAmount()) || PreconditionChecks.areEqual(dataModel.getInstallmentAmount(), "-1") || PreconditionChecks.areEqual(dataModel.getInstallmentAmount(), "0")) ? dataModel.getPrice() : "EMI - " + dataModel.getInstallmentAmount()));
                        return;
                    }
                }
            }
            return;

            // Opens the full PDF with its save flag and validity, with no free or purchase check.
            case 1: {
                Context context = (FragmentActivity) fragment.activity;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", dataModel.getTitle());
                intent.putExtra("url", dataModel.getPdfLink());
                intent.putExtra("save_flag", dataModel.getSaveFlag());
                intent.putExtra("validity", dataModel.getValidity());
                context.startActivity(intent);
                return;
            }

            case 2: {

                // Same viewer launch as action 1, but only when free status or purchased status
                // parses to 1; otherwise the click is ignored. Purchased status is parsed only
                // when free status is not 1, since || short-circuits.
                if (Integer.parseInt(dataModel.getFreeStatus()) == 1 || Integer.parseInt(dataModel.getPurchasedStatus()) == 1) {
                    Context context = (FragmentActivity) fragment.activity;
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("title", dataModel.getTitle());
                    intent.putExtra("url", dataModel.getPdfLink());
                    intent.putExtra("save_flag", dataModel.getSaveFlag());
                    intent.putExtra("validity", dataModel.getValidity());
                    context.startActivity(intent);
                    return;
                }
            }
            return;

            // Opens the demo PDF; only the title and URL are passed, so the viewer gets no save
            // flag or validity.
            case 3: {
                Context context = (FragmentActivity) fragment.activity;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", dataModel.getTitle());
                intent.putExtra("url", dataModel.getDemoPdf());
                context.startActivity(intent);
                return;
            }

            case 4: {
                // When the adapter allows demo and holds data, the click goes through
                // ContactsUtils.confirmAndRun with a TextPairBinding that carries the adapter and
                // model; otherwise the note is shared at once.
                if (fragment.allowDemo && fragment.data != null) {
                    ContactsUtils.confirmAndRun(v.getContext(), new TextPairBinding(16, fragment, dataModel));
                } else {
                    // A null image is sent as an empty string, so sharePdf always gets a non-null
                    // image argument.
                    fragment.sharePdf(dataModel.getId(),
                            dataModel.getTitle(),
                            dataModel.getImage() != null ? dataModel.getImage() : "");
                }
                return;
            }

            // Same as action 0: free status other than 1 opens the payment dialog on the hosting
            // activity.
            case 5: {
                if (Integer.parseInt(dataModel.getFreeStatus()) != 1) {
                    FragmentActivity activity = (FragmentActivity) fragment.activity;
                    if (activity instanceof PDFDynamicCategoryActivity) {
                        ((PDFDynamicCategoryActivity) activity).showBottomPaymentDialog(dataModel.getId(), dataModel.getTitle(), ((AppUtils.isNullOrEmpty(dataModel.getInstallmentAmount()) || PreconditionChecks.areEqual(dataModel.getInstallmentAmount(), "-1") || PreconditionChecks.areEqual(dataModel.getInstallmentAmount(), "0")) ? dataModel.getPrice() : "EMI - " + dataModel.getInstallmentAmount()), dataModel.getImage());
                        return;
                    } else if (activity instanceof PDFNotesDynamicActivity) {
                        ((PDFNotesDynamicActivity) activity).showBottomPaymentDialog(dataModel.getId(), dataModel.getTitle(), ((AppUtils.isNullOrEmpty(dataModel.getInstallmentAmount()) || PreconditionChecks.areEqual(dataModel.getInstallmentAmount(), "-1") || PreconditionChecks.areEqual(dataModel.getInstallmentAmount(), "0")) ? dataModel.getPrice() : "EMI - " + dataModel.getInstallmentAmount()));
                        return;
                    }
                }
            }
            return;

            // Same as action 1: the full PDF opens with save flag and validity.
            case 6: {
                Context context = (FragmentActivity) fragment.activity;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", dataModel.getTitle());
                intent.putExtra("url", dataModel.getPdfLink());
                intent.putExtra("save_flag", dataModel.getSaveFlag());
                intent.putExtra("validity", dataModel.getValidity());
                context.startActivity(intent);
            }
            return;

            // Same as action 3: the demo PDF opens with only title and URL.
            case 7: {
                Context context = (FragmentActivity) fragment.activity;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", dataModel.getTitle());
                intent.putExtra("url", dataModel.getDemoPdf());
                context.startActivity(intent);
                return;
            }

            // Any code outside 0 to 7 lands here; it mirrors action 4 but passes a
            // SocialLinkBinding with false to the confirmation step.
            default: {
                if (fragment.allowDemo && fragment.data != null) {
                    ContactsUtils.confirmAndRun(v.getContext(), new SocialLinkBinding(13, fragment, dataModel, false));
                } else {
                    fragment.sharePdf(dataModel.getId(),
                            dataModel.getTitle(),
                            dataModel.getImage() != null ? dataModel.getImage() : "");
                }

            }
            return;


        }
    }
}
