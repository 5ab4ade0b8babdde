/*
 * Runs four kinds of countdown through one CountDownTimer subclass, where timerType decides both
 * how target is cast and what each tick and the finish do. Type 0 updates a QuizFragment's clock
 * and shows a time-up dialog. Type 1 warns a minute before Appx disables screenshots. Type 2 shows
 * a LivePollHelper's poll clock in one or two bindings. Any other value runs the reminder check
 * for a TimerService. Ticks and the finish write straight into the target's public fields and
 * views, so target must match timerType or the cast throws ClassCastException.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bindings.CourseCardViews;
import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.service.NotificationService;
import com.tornevo.core.service.TimerService;
import app.config.LivePollHelper;
import com.tornevo.core.databinding.ChatModeSpinnerBinding;
import logging.Logger;

import java.util.Calendar;
import java.util.Locale;

public final class AppCountDownTimer extends CountDownTimer {
    /**
     * Selects the branch in onTick and onFinish: 0, 1 and 2 each name one target class, and every
     * other value is treated as the TimerService reminder.
     */
    public final int timerType;
    public final Object target;

    public AppCountDownTimer(TimerService timerService) {
        // Runs for one day (86,400,000 ms) and ticks each second. Because onFinish calls start()
        // again for this type, the reminder check keeps running every second until the timer is
        // cancelled.
        super(86400000L, 1000L);
        this.timerType = 3;
        this.target = timerService;
    }

    public AppCountDownTimer(Object target, int timerType, long millisInFuture) {
        // Ticks every second for the given duration. The caller must pass a target whose class
        // matches timerType.
        super(millisInFuture, 1000L);
        this.timerType = timerType;
        this.target = target;
    }

    @Override
    public final void onFinish() {
        Object target = this.target;
        switch (timerType) {
            case 0:
                QuizFragment quizFragment = (QuizFragment) target;
                // Records that no quiz time is left before any dialog is shown.
                quizFragment.remainingMillis = 0L;
                CountDownTimer timer = quizFragment.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                }
                // A fragment that is no longer attached has no context, so the dialog is skipped
                // and only the reset above takes effect.
                if (quizFragment.getContext() != null) {
                    Dialog dialog = new Dialog(quizFragment.getContext());
                    // Back and outside taps can't close the dialog. The only way out is the
                    // button, whose listener receives both the fragment and the dialog.
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog_custom);
                    TextView messageView = (TextView) dialog.findViewById(R.id.alertMessageTv);
                    Button button = (Button) dialog.findViewById(R.id.okButton);
                    messageView.setText(quizFragment.getResources().getString(R.string.time_complete));
                    button.setText(quizFragment.getResources().getString(R.string.Completed));
                    button.setOnClickListener(new ClickActionListener(4, quizFragment, dialog));
                    dialog.show();
                    return;
                }
                return;
            case 1:
                Appx appx = (Appx) target;
                appx.disableScreenshot();
                return;
            case 2:
                LivePollHelper livePollHelper = (LivePollHelper) target;
                // All three poll timing fields are zeroed, so no time remains recorded for the
                // poll.
                livePollHelper.remainingMillis = 0L;
                livePollHelper.elapsedMillis = 0L;
                livePollHelper.totalMillis = 0L;
                livePollHelper.primaryBinding.timerView.setVisibility(View.INVISIBLE);
                ChatModeSpinnerBinding chatModeSpinnerBinding = livePollHelper.secondaryBinding;
                // The secondary binding is optional. When it or its timer view is missing, only
                // the primary clock is hidden.
                if (chatModeSpinnerBinding == null) {
                    return;
                }
                View view = chatModeSpinnerBinding.timerView;
                if (view != null) {
                    view.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            default:
                // The reminder timer restarts itself indefinitely
                start();
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Object target = this.target;
        switch (timerType) {
            case 0:
                ((QuizFragment) target).remainingMillis = millisUntilFinished;
                // Example: 3,725,000 ms gives 1 h, 2 min and 5 s and shows 01:02:05; 125,000 ms
                // gives 0 h and shows 02:05.
                long hours = millisUntilFinished / 3600000;
                long minutes = (millisUntilFinished / 60000) % 60;
                long seconds = (millisUntilFinished / 1000) % 60;
                if (hours > 0) {
                    ((QuizFragment) target).binding.timerView.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)));
                    return;
                } else {
                    ((QuizFragment) target).binding.timerView.setText(String.format(Locale.getDefault(), "%02d:%02d", Long.valueOf(minutes), Long.valueOf(seconds)));
                    return;
                }
            case 1:
                Appx appx = (Appx) target;
                long secondsLeft = millisUntilFinished / 1000;
                Logger.log();
                // Integer division makes this true only while 60,000 to 60,999 ms remain. With
                // one-second ticks, the toast therefore appears once, a minute before onFinish
                // disables screenshots.
                if (secondsLeft == 60) {
                    Toast.makeText(appx.getApplicationContext(), "1 min left for disabling screenshot", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 2:
                long remainingSeconds = millisUntilFinished / 1000;
                LivePollHelper livePollHelper = (LivePollHelper) target;
                livePollHelper.remainingMillis = millisUntilFinished;
                ChatModeSpinnerBinding primaryBinding = livePollHelper.primaryBinding;
                // Each tick makes the clocks visible, because onFinish leaves them INVISIBLE.
                primaryBinding.timerView.setVisibility(View.VISIBLE);
                ChatModeSpinnerBinding secondaryBinding = livePollHelper.secondaryBinding;
                if (secondaryBinding != null) {
                    secondaryBinding.timerView.setVisibility(View.VISIBLE);
                }
                // The seconds are narrowed to int only when the value fits; otherwise
                // ArithmeticException is thrown instead of truncating. Example: 125 s shows 02:05,
                // and 3,600 s shows 60:00 because minutes are not capped at 59.
                int wholeSeconds = (int) remainingSeconds;
                if (remainingSeconds == ((long) wholeSeconds)) {
                    primaryBinding.timerView.setText(String.format("%02d:%02d", Integer.valueOf(wholeSeconds / 60), Integer.valueOf(wholeSeconds % 60)));
                    if (secondaryBinding != null) {
                        if (remainingSeconds == ((long) wholeSeconds)) {
                            secondaryBinding.timerView.setText(String.format("%02d:%02d", Integer.valueOf(wholeSeconds / 60), Integer.valueOf(wholeSeconds % 60)));
                            return;
                        }
                        throw new ArithmeticException();
                    }
                    return;
                }
                throw new ArithmeticException();
            default:
                TimerService timerService = (TimerService) target;
                // The awake window and the reminder start are read from preferences. Wake defaults
                // to 11:00 and sleep to 23:00, and a missing reminder start falls back to the wake
                // time.
                int wakeHour = timerService.preferences.getInt("WAKE_HOUR", 11);
                int wakeMinute = timerService.preferences.getInt("WAKE_MIN", 0);
                int sleepHour = timerService.preferences.getInt("SLEEP_HOUR", 23);
                int sleepMinute = timerService.preferences.getInt("SLEEP_MIN", 0);
                int reminderHour = timerService.preferences.getInt("REMINDER_START_HR", wakeHour);
                int reminderMinute = timerService.preferences.getInt("REMINDER_START_MIN", wakeMinute);
                Calendar now = Calendar.getInstance();
                // Calendar field 11 is HOUR_OF_DAY and field 12 is MINUTE. nowMinutes counts
                // minutes since midnight, so 14:30 gives 870.
                long nowHour = (long) now.get(11);
                long nowMinutes = nowHour * 60 + ((long) now.get(12));
                // This copy keeps today's date and now's seconds, but with the hour and minute of
                // the stored reminder start.
                Calendar calendar = (Calendar) now.clone();
                calendar.set(11, reminderHour);
                calendar.set(12, reminderMinute);
                long wakeMinutes = (long) ((wakeHour * 60) + wakeMinute);
                long sleepMinutes = (long) ((sleepHour * 60) + sleepMinute);
                long nowMillis = now.getTimeInMillis();
                long reminderMillis = calendar.getTimeInMillis();
                // If the reminder time is still ahead today, a day is added to now. The gap below
                // is then measured from yesterday's reminder time.
                if (nowMillis < reminderMillis) {
                    nowMillis += 86400000;
                }
                // Sleep time past midnight and current time before wake time roll over to the next day
                if (sleepHour < wakeHour) {
                    sleepMinutes += 1440;
                }
                // Example: wake at 11:00 and sleep at 01:00 give 660 and 1,500 minutes. At 00:30,
                // nowMinutes becomes 1,470, which lies inside the awake window.
                if (nowHour < ((long) wakeHour)) {
                    nowMinutes += 1440;
                }
                // Milliseconds since the reminder start passed.
                long sinceReminderMillis = nowMillis - reminderMillis;
                int delayMillis = timerService.delayMillis;
                // This branch covers the 600,000 ms (ten-minute) window that opens delayMillis
                // after the reminder start. For example, with a delay of 0 and a start of 14:00, a
                // tick at 14:05 falls inside. Outside waking hours, the next start is moved to the
                // wake time. Otherwise a focus notification is started and the start moves forward
                // by intervalMinutes.
                if (((long) delayMillis) <= sinceReminderMillis && sinceReminderMillis < ((long) delayMillis) + 600000) {
                    if (wakeMinutes >= nowMinutes || nowMinutes >= sleepMinutes) {
                        calendar.set(11, wakeHour);
                        calendar.set(12, wakeMinute);
                        timerService.preferences.edit().putInt("REMINDER_START_HR", calendar.get(11)).apply();
                        timerService.preferences.edit().putInt("REMINDER_START_MIN", calendar.get(12)).apply();
                    } else {
                        timerService.getApplicationContext().startService(new Intent(timerService.getApplicationContext(), NotificationService.class).putExtra("TEXT", timerService.getApplicationContext().getString(R.string.focus_mode)));
                        // Adding to MINUTE lets Calendar carry into the hour, so 23:50 plus 30
                        // minutes is stored as hour 0, minute 20.
                        calendar.add(12, timerService.intervalMinutes);
                        timerService.preferences.edit().putInt("REMINDER_START_HR", calendar.get(11)).apply();
                        timerService.preferences.edit().putInt("REMINDER_START_MIN", calendar.get(12)).apply();
                    }
                } else if (sinceReminderMillis > ((long) delayMillis) + 600000) {
                    if (wakeMinutes >= nowMinutes || nowMinutes >= sleepMinutes) {
                        calendar.set(11, wakeHour);
                        calendar.set(12, wakeMinute);
                        timerService.preferences.edit().putInt("REMINDER_START_HR", calendar.get(11)).apply();
                        timerService.preferences.edit().putInt("REMINDER_START_MIN", calendar.get(12)).apply();
                    } else {
                        timerService.getApplicationContext().startService(new Intent(timerService.getApplicationContext(), NotificationService.class).putExtra("TEXT", timerService.getApplicationContext().getString(R.string.focus_mode)));
                        timerService.preferences.edit().putInt("REMINDER_START_HR", now.get(11)).apply();
                        timerService.preferences.edit().putInt("REMINDER_START_MIN", now.get(12)).apply();
                    }
                }
                Long.toString(millisUntilFinished / 1000);
                return;
        }
    }
}
