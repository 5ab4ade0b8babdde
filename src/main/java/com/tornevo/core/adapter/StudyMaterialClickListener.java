/*
 * Handles taps on a study material item for MultiTypeAdapter2, acting on the listener's type. Type
 * 0 opens PdfViewerActivity with the item's title and demo PDF URL as extras. Any other type
 * offers payment for items whose free status is not 1, but only when the adapter's activity is a
 * StudyMaterialActivity.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

public final class StudyMaterialClickListener implements View.OnClickListener {
    public final int type;
    public final MultiTypeAdapter2 adapter;
    public final StudyModel model;

    public StudyMaterialClickListener(final MultiTypeAdapter2 adapter, final StudyModel model, final int type) {
        this.type = type;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            default: {
                final MultiTypeAdapter2 adapter = this.adapter;
                final FragmentActivity activity = adapter.activity;
                // The free status must parse as an integer. A value of "1" means the tap does
                // nothing here.
                if (Integer.parseInt(this.model.getFreeStatus()) != 1 && activity instanceof StudyMaterialActivity) {
                    ((StudyMaterialActivity) activity).showBottomPaymentDialog(this.model.getId(), this.model.getTitle(), this.model);
                }
                return;
            }
            case 0: {
                final MultiTypeAdapter2 adapter = this.adapter;
                adapter.activity.startActivity(new Intent(adapter.activity, PdfViewerActivity.class).putExtra("title", this.model.getTitle()).putExtra("url", this.model.getDemoPdf()));
            }
        }
    }
}
