/*
 * Lets the user pick wake-up and sleep times and then starts TimerService in the foreground. Each
 * picker button opens a TimePickerDialog preset from the stored time, and the chosen time is
 * written back by AlarmSetTimeListener. Saving writes nothing itself: it starts the service and
 * closes the screen, so the service sees only the times stored before it.
 */
package com.tornevo.core.activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.tornevo.core.R;
import com.tornevo.core.service.TimerService;
import com.tornevo.core.utils.AppUtils;

/**
 * Reminder setup: the wake-up and sleep times are picked with two time pickers
 * (AlarmSetTimeListener writes WAKE_* and SLEEP_*), and saving starts the reminder TimerService,
 * which reads them.
 */
public class AlarmSetActivity extends CustomAppCompatActivity {

    /**
     * Every time read here comes from this one preference file from AppUtils.
     */
    public static SharedPreferences getPrefs(AlarmSetActivity activity) {
        return AppUtils.getSharedPreferences(activity);
    }

    // Wake-up time picker (AlarmSetTimeListener type 0).
    public static void onSetTimeClick(AlarmSetActivity activity, View view) {
        SharedPreferences prefs = getPrefs(activity);
        // The defaults 11 and 0 give 11:00 until a wake time is saved; the final false selects a
        // 12-hour picker.
        new TimePickerDialog(activity, new AlarmSetTimeListener(activity, 0),
                prefs.getInt("WAKE_HOUR", 11), prefs.getInt("WAKE_MIN", 0), false).show();
    }

    // Sleep time picker (AlarmSetTimeListener type 1).
    public static void onSetDateClick(AlarmSetActivity activity, View view) {
        SharedPreferences prefs = getPrefs(activity);
        // The defaults 23 and 0 give 23:00 until a sleep time is saved.
        new TimePickerDialog(activity, new AlarmSetTimeListener(activity, 1),
                prefs.getInt("SLEEP_HOUR", 23), prefs.getInt("SLEEP_MIN", 0), false).show();
    }

    public static void onSaveAlarmClick(AlarmSetActivity activity, View view) {
        // The service is started in its foreground form before the screen finishes.
        AndroidCompat.startForegroundService(activity, new Intent(activity, TimerService.class));
        activity.finish();
    }

    public static void onCancelClick(AlarmSetActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_set);
        findViewById(R.id.wake_time).setOnClickListener(new AlarmSetClickListener(this, 0));
        findViewById(R.id.sleep_time).setOnClickListener(new AlarmSetClickListener(this, 1));
        findViewById(R.id.save).setOnClickListener(new AlarmSetClickListener(this, 2));
        findViewById(R.id.cancel).setOnClickListener(new AlarmSetClickListener(this, 3));
    }
}
