/*
 * Opens PDFDynamicCategoryActivity for the clicked category, putting the value of
 * category.getCategory() under the "category" extra. The owner adapter's activity serves as both
 * the Intent's context and the activity that starts it. Both branches of onClick build the same
 * Intent, so the action value does not change the result.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

public final class CategoryClickListener implements View.OnClickListener {
    public final MixedListAdapter owner;
    public final StudyMaterialUniqueCategoryData category;

    /**
     * Selects the branch in onClick. Every value, 0 or any other, opens the same screen with the
     * same extra.
     */
    public final int action;

    public CategoryClickListener(MixedListAdapter owner, StudyMaterialUniqueCategoryData category, int action) {
        this.action = action;
        this.owner = owner;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0 -> {
                MixedListAdapter adapter = this.owner;
                StudyMaterialUniqueCategoryData category = this.category;

                // The Intent is built when the click happens, so it carries the category this
                // listener was created with, not whatever the row shows later.
                Intent intent = new Intent(adapter.activity, PDFDynamicCategoryActivity.class);
                intent.putExtra("category", category.getCategory());
                adapter.activity.startActivity(intent);
            }
            default -> {
                MixedListAdapter adapter = this.owner;
                StudyMaterialUniqueCategoryData category = this.category;

                Intent intent = new Intent(adapter.activity, PDFDynamicCategoryActivity.class);
                intent.putExtra("category", category.getCategory());
                adapter.activity.startActivity(intent);
            }
        }

    }
}
