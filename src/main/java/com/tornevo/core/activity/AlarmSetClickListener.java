/*
 * Routes a click to one static handler of AlarmSetActivity, chosen by type: 0 sets the time, 1
 * sets the date and 2 saves the alarm. The handler receives the activity and the clicked view.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class AlarmSetClickListener implements View.OnClickListener {
    // Selects which activity handler receives the click.
    public final int type;
    public final AlarmSetActivity activity;

    public AlarmSetClickListener(AlarmSetActivity alarmSetActivity, int type) {
        this.type = type;
        this.activity = alarmSetActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AlarmSetActivity.onSetTimeClick(this.activity, view);
                return;
            case 1:
                AlarmSetActivity.onSetDateClick(this.activity, view);
                return;
            case 2:
                AlarmSetActivity.onSaveAlarmClick(this.activity, view);
                return;
            // Any other type, including a negative one, falls through to cancel, so a typo in the
            // type number cancels instead of failing.
            default:
                AlarmSetActivity.onCancelClick(this.activity, view);
                return;
        }
    }
}
