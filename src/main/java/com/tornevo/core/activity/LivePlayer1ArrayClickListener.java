/*
 * Routes a report-option click to LivePlayer1Activity: type 0 selects the first option and any
 * other type selects the second. The Boolean array is passed with the click.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class LivePlayer1ArrayClickListener implements View.OnClickListener {
    // Selects which activity handler receives the click.
    public final int type;
    public final LivePlayer1Activity activity;
    public final Boolean[] selection;

    public LivePlayer1ArrayClickListener(LivePlayer1Activity livePlayer1Activity, Boolean[] boolArr, int type) {
        this.type = type;
        this.activity = livePlayer1Activity;
        // The array is stored, not copied, so each listener built with the same array shares its
        // contents with the handlers.
        this.selection = boolArr;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                LivePlayer1Activity.selectFirstReportOption(this.activity, this.selection, view);
                return;
            default:
                LivePlayer1Activity.selectSecondReportOption(this.activity, this.selection, view);
                return;
        }
    }
}
