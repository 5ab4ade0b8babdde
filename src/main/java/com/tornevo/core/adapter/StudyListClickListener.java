/*
 * Handles clicks on a study material row in ContentViewHolder3, with kind choosing the action.
 * Kind 0 calls StudyAdapter.generateLink for the item, but first routes through a contacts
 * permission request when the adapter is subscribed and has a callback. Kinds 1 and 2 disable the
 * PDF button, schedule an EnableButtonRunnable to re-enable it 2500 ms later, and open
 * PdfViewerActivity on the item's PDF. Kind 3 offers payment for items whose free status is not 1.
 * Any other kind opens the demo PDF.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.ContactsUtils;

public final class StudyListClickListener implements View.OnClickListener
{
    public final int kind;

    public final ContentViewHolder3 parent0;

    public final StudyModel model;

    public StudyListClickListener(ContentViewHolder3 parent0, StudyModel model, int kind)
    {
        this.kind = kind;
        this.parent0 = parent0;
        this.model = model;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent;
        Context context;
        switch (kind)
        {
            case 0:
                ContentViewHolder3 holder = parent0;
                StudyModel studyModel = model;
                StudyAdapter studyAdapter = holder.adapter;
                // Both conditions must hold for the permission path. If either fails, control
                // falls through to generateLink directly.
                if (studyAdapter.isSubscribed)
                {

                    if (studyAdapter.callback != null)
                    {
                        Context viewContext = view.getContext();
                        com.tornevo.core.databinding.TextBinding pendingAction = new com.tornevo.core.databinding.TextBinding(16, holder, studyModel, false);
                        // The TextBinding carries the holder and model as the pending action for
                        // the permission request. The early return means no link is generated on
                        // this path.
                        ContactsUtils.requestContactsPermission(viewContext, pendingAction);
                        return;
                    }
                }

                // A null image is replaced by an empty string, so generateLink never receives null
                // for it.
                StudyAdapter.generateLink(studyAdapter, studyModel.getId(), studyModel.getTitle(), studyModel.getImage() != null ? studyModel.getImage() : "");
                break;

            case 1:
                ((TextView) parent0.binding.pdfButton).setEnabled(false);
                // The button is disabled before the viewer starts and turned back on only after
                // 2500 ms, so quick repeated taps cannot launch several viewers.
                new Handler().postDelayed((new EnableButtonRunnable(parent0, 1)), 2500L);
                context = parent0.adapter.activity;
                intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getPdfLink());
                intent.putExtra("save_flag", model.getSaveFlag());
                context.startActivity(intent);
                break;

            case 2:
                ((TextView) parent0.binding.pdfButton).setEnabled(false);
                new Handler().postDelayed((new EnableButtonRunnable(parent0, 0)), 2500L);
                context = parent0.adapter.activity;
                intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getPdfLink());
                intent.putExtra("save_flag", model.getSaveFlag());
                context.startActivity(intent);
                break;

            case 3:
                ContentViewHolder3 viewHolder = parent0;
                StudyModel paidModel = model;
                // The free status is parsed as an int, so a null or non-numeric value throws
                // NumberFormatException. A status of exactly 1 does nothing.
                if (Integer.parseInt(paidModel.getFreeStatus()) != 1)
                {
                    FragmentActivity activity = viewHolder.adapter.activity;
                    // The payment dialog is shown only when the adapter's activity is a
                    // StudyMaterialActivity; from any other activity the click has no effect.
                    if ((activity instanceof StudyMaterialActivity))
                    {
                        ((StudyMaterialActivity)activity).showBottomPaymentDialog(paidModel.getId(), paidModel.getTitle(), paidModel);
                    }
                }
                break;

            default:
                // Unlike kinds 1 and 2, this path sends the demo PDF link, puts no save flag in
                // the intent and leaves the button enabled.
                intent = new Intent(context = parent0.adapter.activity, PdfViewerActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getDemoPdf());
                context.startActivity(intent);
                break;
        }
    }
}
