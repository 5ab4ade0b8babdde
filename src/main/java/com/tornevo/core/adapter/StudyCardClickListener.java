/*
 * Handles taps on a study-material card, with the action code given at construction choosing one
 * of five behaviours. These are calling generateLink or requesting contacts permission, forwarding
 * to the card's open or buy button, opening the PDF, offering payment, and opening the demo PDF.
 * Each branch reaches the adapter, activity and bindings through the stored holder and acts on the
 * stored model.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

public final class StudyCardClickListener implements View.OnClickListener {
    public final int action;
    public final StudyCardHolder holder;
    public final StudyModel model;

    public StudyCardClickListener(StudyCardHolder studyCardViewHolder, StudyModel studyModel, int action) {
        this.action = action;
        this.holder = studyCardViewHolder;
        this.model = studyModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                StudyCardHolder studyCardViewHolder = this.holder;
                StudyAdapter studyAdapter = studyCardViewHolder.adapter;
                StudyModel studyModel = this.model;
                // Action 0: unless the adapter is subscribed and has a callback, generateLink gets
                // the item's id, title and image, with a null image passed as an empty string.
                // Otherwise contacts permission is requested with a SocialLinkBinding built from
                // the holder and model.
                if (!studyAdapter.isSubscribed || studyAdapter.callback == null) {
                    StudyAdapter.generateLink(studyAdapter, studyModel.getId(), studyModel.getTitle(), studyModel.getImage() != null ? studyModel.getImage() : "");
                    return;
                } else {
                    com.tornevo.core.utils.ContactsUtils.requestContactsPermission(view.getContext(), new com.tornevo.core.databinding.SocialLinkBinding(14, studyCardViewHolder, studyModel, false));
                    return;
                }
            case 1:
                StudyCardHolder studyCardViewHolder2 = this.holder;
                studyCardViewHolder2.getClass();
                StudyModel studyModel2 = this.model;
                // Action 1 forwards the tap. Free items and purchased items (status "1") run the
                // open button's listener and all others run the buy button's; callOnClick invokes
                // the listener without press feedback or an accessibility event.
                if ("1".equals(studyModel2.getFreeStatus())) {
                    ((Button) studyCardViewHolder2.binding.openButton).callOnClick();
                    return;
                } else if ("1".equals(studyModel2.getPurchasedStatus())) {
                    ((Button) studyCardViewHolder2.binding.openButton).callOnClick();
                    return;
                } else {
                    ((Button) studyCardViewHolder2.binding.buyButton).callOnClick();
                    return;
                }
            case 2:
                StudyCardHolder studyCardViewHolder3 = this.holder;
                Context context = studyCardViewHolder3.adapter.activity;
                // Action 2 opens PdfViewerActivity with the item's title, PDF link and save flag,
                // using the adapter's activity as context.
                Intent intent = new Intent(context, PdfViewerActivity.class);
                StudyModel studyModel3 = this.model;
                intent.putExtra("title", studyModel3.getTitle());
                intent.putExtra("url", studyModel3.getPdfLink());
                intent.putExtra("save_flag", studyModel3.getSaveFlag());
                context.startActivity(intent);
                return;
            case 3:
                StudyCardHolder studyCardViewHolder4 = this.holder;
                StudyModel studyModel4 = this.model;
                // Action 3 does nothing for free items, and freeStatus must parse as an int or
                // this throws NumberFormatException. A paid item opens the payment sheet when the
                // adapter's activity is a StudyMaterialActivity, and otherwise starts one with
                // isEBook set.
                if (Integer.parseInt(studyModel4.getFreeStatus()) != 1) {
                    Context context2 = studyCardViewHolder4.adapter.activity;
                    if (context2 instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) context2).showBottomPaymentDialog(studyModel4.getId(), studyModel4.getTitle(), studyModel4);
                        return;
                    }
                    Intent intent2 = new Intent(context2, StudyMaterialActivity.class);
                    intent2.putExtra("isEBook", true);
                    context2.startActivity(intent2);
                    return;
                }
                return;
            // Any action code other than 0 to 3 opens the same viewer as action 2, but with the
            // demo PDF's URL.
            default:
                StudyCardHolder studyCardViewHolder5 = this.holder;
                Context context3 = studyCardViewHolder5.adapter.activity;
                Intent intent3 = new Intent(context3, PdfViewerActivity.class);
                StudyModel studyModel5 = this.model;
                intent3.putExtra("title", studyModel5.getTitle());
                intent3.putExtra("url", studyModel5.getDemoPdf());
                intent3.putExtra("save_flag", studyModel5.getSaveFlag());
                context3.startActivity(intent3);
                return;
        }
    }
}
