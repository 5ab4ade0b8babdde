/*
 * Saves a time picked in a TimePickerDialog into AlarmSetActivity's preferences: type 0 writes
 * WAKE_HOUR and WAKE_MIN, and any other type writes SLEEP_HOUR and SLEEP_MIN.
 */
package com.tornevo.core.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class AlarmSetTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final int type;
    public final AlarmSetActivity activity;

    public AlarmSetTimeListener(AlarmSetActivity alarmSetActivity, int n) {
        this.type = n;
        this.activity = alarmSetActivity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int n, int n2) {
        int n3 = this.type;
        AlarmSetActivity alarmSetActivity = this.activity;
        switch (n3) {
            default: {
                // The hour (0 to 23) and minute (0 to 59) are stored by two separate edits, each
                // committed asynchronously with apply.
                AlarmSetActivity.getPrefs((AlarmSetActivity)alarmSetActivity).edit().putInt("SLEEP_HOUR", n).apply();
                AlarmSetActivity.getPrefs((AlarmSetActivity)alarmSetActivity).edit().putInt("SLEEP_MIN", n2).apply();
                return;
            }
            case 0: 
        }
        // Type 0 stores the wake-up time.
        AlarmSetActivity.getPrefs((AlarmSetActivity)alarmSetActivity).edit().putInt("WAKE_HOUR", n).apply();
        AlarmSetActivity.getPrefs((AlarmSetActivity)alarmSetActivity).edit().putInt("WAKE_MIN", n2).apply();
    }
}
