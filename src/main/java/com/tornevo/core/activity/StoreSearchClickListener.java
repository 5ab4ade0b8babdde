/*
 * Forwards clicks to one of two StoreSearchActivity handlers, picked by the type given at
 * construction.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class StoreSearchClickListener implements View.OnClickListener {
    // Selects which of the activity's handlers this listener calls
    public final int type;
    public final StoreSearchActivity activity;

    public StoreSearchClickListener(StoreSearchActivity storeSearchActivity, int type) {
        this.type = type;
        this.activity = storeSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 picks the primary handler; every other value, negatives included, goes to the
        // secondary one.
        switch (this.type) {
            case 0:
                StoreSearchActivity.onPrimaryViewClick(this.activity, view);
                return;

            default:
                StoreSearchActivity.onSecondaryViewClick(this.activity, view);
                return;
        }
    }
}
