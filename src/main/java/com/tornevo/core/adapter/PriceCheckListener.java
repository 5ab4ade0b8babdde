/*
 * Reports a check-box change on an up-sell row to the adapter's listener through updatePrice,
 * passing the up-sell model, the new checked state and the adapter's courseModel. Both mode values
 * make the same call.
 */
package com.tornevo.core.adapter;

import android.widget.CompoundButton;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;

public final class PriceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CourseUpSellAdapter adapter;
    public final CourseUpSellModel model;
    public final int mode;

    public PriceCheckListener(CourseUpSellAdapter courseUpSellAdapter, CourseUpSellModel courseUpSellModel, int mode) {
        this.mode = mode;
        this.adapter = courseUpSellAdapter;
        this.model = courseUpSellModel;
    }

    /**
     * isChecked is passed as given, so checking and unchecking both reach updatePrice;
     * adapter.courseModel is read on each change, not at construction.
     */
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0:
                CourseUpSellAdapter courseUpSellAdapter = this.adapter;
                courseUpSellAdapter.listener.updatePrice(this.model, isChecked, courseUpSellAdapter.courseModel);
                return;
            default:
                CourseUpSellAdapter courseUpSellAdapter2 = this.adapter;
                courseUpSellAdapter2.listener.updatePrice(this.model, isChecked, courseUpSellAdapter2.courseModel);
                return;
        }
    }
}
