/*
 * Opens PDFDynamicCategoryActivity from the host adapter's activity, passing the clicked model's
 * category as the "category" extra; host.activity must be set to a usable context.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.PDFNotesDynamicDataModel;

public final class PdfCategoryClickListener implements View.OnClickListener {

    public final MixedListAdapter host;
    public final PDFNotesDynamicDataModel dataModel;
    public final int action;

    public PdfCategoryClickListener(MixedListAdapter host, PDFNotesDynamicDataModel dataModel, int action) {
        this.action = action;
        this.host = host;
        this.dataModel = dataModel;
    }

    @Override
    public void onClick(View v) {
        // every action opens the category screen
        Intent intent = new Intent(host.activity, PDFDynamicCategoryActivity.class);
        // The category is read from the model when the click happens.
        intent.putExtra("category", dataModel.getCategory());
        host.activity.startActivity(intent);
    }
}
