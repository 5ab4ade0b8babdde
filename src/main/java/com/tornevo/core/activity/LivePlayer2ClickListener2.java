/*
 * Routes a click to one of two report-option handlers on LivePlayer2Activity, passing along a
 * shared Boolean array.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class LivePlayer2ClickListener2 implements View.OnClickListener {
    // Selects which of the activity's handlers this listener calls
    public final int type;
    public final LivePlayer2Activity activity;
    /**
     * The array is held by reference and passed on unchanged, so any element a handler writes is
     * seen by every other holder of the same array.
     */
    public final Boolean[] report;

    public LivePlayer2ClickListener2(LivePlayer2Activity livePlayer2Activity, Boolean[] boolArr, int type) {
        this.type = type;
        this.activity = livePlayer2Activity;
        this.report = boolArr;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    Boolean[] report = this.report;
                    LivePlayer2Activity.onReportOptionOneClick(this.activity, report, view);
                    return;
                }
            default:
                {
                    Boolean[] report = this.report;
                    LivePlayer2Activity.onReportOptionTwoClick(this.activity, report, view);
                    return;
                }
        }
    }
}
