/*
 * Forwards a MaterialSpinner selection to one of three static ExoLiveActivity handlers chosen by
 * the type given at construction, handing over the spinner, position, row id and selected item.
 */
package com.tornevo.core.activity;

import com.jaredrummler.materialspinner.MaterialSpinner;

public final class ExoLiveSpinnerListener implements MaterialSpinner.OnItemSelectedListener<Object> {
    public final int type;
    public final ExoLiveActivity activity;

    public ExoLiveSpinnerListener(ExoLiveActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(MaterialSpinner materialSpinner, int position, long rowId, Object item) {
        // Type 0 casts the item to String, so that spinner must hold strings or the cast throws
        // ClassCastException; any type other than 0 or 1 reaches onHardCodedQualitySelected.
        switch (this.type) {
            case 0:
                ExoLiveActivity.onSpeedSelected(this.activity, materialSpinner, position, rowId, (String) item);
                return;
            case 1:
                ExoLiveActivity.onQualitySpinnerSelected(this.activity, materialSpinner, position, rowId, item);
                return;
            default:
                ExoLiveActivity.onHardCodedQualitySelected(this.activity, materialSpinner, position, rowId, item);
                return;
        }
    }
}
