package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cache.AppCacheManager;
import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.service.NotificationService;
import com.tornevo.core.service.TimerService;
import app.config.LivePollHelper;
import com.tornevo.core.databinding.ChatModeSpinnerBinding;
import logging.Logger;

import java.util.Calendar;
import java.util.Locale;

/**
 * One timer class for four callers; timerType picks the behaviour and fixes the runtime type of
 * target, and ticks come once per second.
 */
public final class AppCountDownTimer extends CountDownTimer {
    public final int timerType;
    public final Object target;

    public AppCountDownTimer(TimerService timerService) {
        // Reminder timer: runs 24 hours and is restarted in onFinish, so it never stops by itself.
        super(86400000L, 1000L);
        this.timerType = 3;
        this.target = timerService;
    }

    public AppCountDownTimer(Object target, int timerType, long j) {
        super(j, 1000L);
        this.timerType = timerType;
        this.target = target;
    }

    @Override
    public final void onFinish() {
        Object b = this.target;
        switch (timerType) {
            case 0:
                QuizFragment quizFragment = (QuizFragment) b;
                quizFragment.remainingMillis = 0L;
                CountDownTimer timer = quizFragment.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                }
                // No dialog if the quiz has already been detached.
                if (quizFragment.getContext() != null) {
                    Dialog dialog = new Dialog(quizFragment.getContext());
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
                Appx appx = (Appx) b;
                Appx appCacheManager = Appx.context;
                appx.disableScreenshot();
                return;
            case 2:
                LivePollHelper livePollHelper = (LivePollHelper) b;
                livePollHelper.remainingMillis = 0L;
                livePollHelper.elapsedMillis = 0L;
                livePollHelper.totalMillis = 0L;
                livePollHelper.primaryBinding.timerView.setVisibility(4);
                ChatModeSpinnerBinding chatModeSpinnerBinding = livePollHelper.secondaryBinding;
                if (chatModeSpinnerBinding == null) {
                    return;
                }
                View view = chatModeSpinnerBinding.timerView;
                if (view != null) {
                    view.setVisibility(4);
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
    public final void onTick(long j) {
        Object b = this.target;
        switch (timerType) {
            case 0:
                ((QuizFragment) b).remainingMillis = j;
                // Example: 3,725,000 ms gives 1 h, 2 min, 5 s, shown as "01:02:05"; under an hour
                // only "MM:SS" is shown.
                long j2 = j / 3600000;
                long j3 = (j / 60000) % 60;
                long j4 = (j / 1000) % 60;
                if (j2 > 0) {
                    ((TextView) ((QuizFragment) b).binding.timerView).setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", Long.valueOf(j2), Long.valueOf(j3), Long.valueOf(j4)));
                    return;
                } else {
                    ((TextView) ((QuizFragment) b).binding.timerView).setText(String.format(Locale.getDefault(), "%02d:%02d", Long.valueOf(j3), Long.valueOf(j4)));
                    return;
                }
            case 1:
                Appx appx = (Appx) b;
                long j5 = j / 1000;
                Logger.log();
                // Fires only on the tick whose whole seconds equal 60, so the warning appears
                // once.
                if (j5 == 60) {
                    Toast.makeText(appx.getApplicationContext(), "1 min left for disabling screenshot", 0).show();
                    return;
                }
                return;
            case 2:
                long j6 = j / 1000;
                LivePollHelper livePollHelper = (LivePollHelper) b;
                livePollHelper.remainingMillis = j;
                ChatModeSpinnerBinding chatModeSpinnerBinding = livePollHelper.primaryBinding;
                chatModeSpinnerBinding.timerView.setVisibility(0);
                ChatModeSpinnerBinding chatModeSpinnerBinding2 = livePollHelper.secondaryBinding;
                if (chatModeSpinnerBinding2 != null) {
                    chatModeSpinnerBinding2.timerView.setVisibility(0);
                }
                TextView textView2 = chatModeSpinnerBinding.timerView;
                int i2 = (int) j6;
                // Seconds that do not fit an int throw ArithmeticException instead of showing a
                // wrapped value.
                if (j6 == ((long) i2)) {
                    // Example: 125 s is shown as "02:05".
                    textView2.setText(String.format("%02d:%02d", Integer.valueOf(i2 / 60), Integer.valueOf(i2 % 60)));
                    if (chatModeSpinnerBinding2 != null) {
                        TextView textView3 = chatModeSpinnerBinding2.timerView;
                        if (j6 == ((long) i2)) {
                            textView3.setText(String.format("%02d:%02d", Integer.valueOf(i2 / 60), Integer.valueOf(i2 % 60)));
                            return;
                        }
                        throw new ArithmeticException();
                    }
                    return;
                }
                throw new ArithmeticException();
            default:
                TimerService timerService = (TimerService) b;
                int i3 = timerService.preferences.getInt("WAKE_HOUR", 11);
                int i4 = timerService.preferences.getInt("WAKE_MIN", 0);
                int i5 = timerService.preferences.getInt("SLEEP_HOUR", 23);
                // Sleep minutes are read from the WAKE_MIN key.
                int i6 = timerService.preferences.getInt("WAKE_MIN", 0);
                int i7 = timerService.preferences.getInt("REMINDER_START_HR", i3);
                int i8 = timerService.preferences.getInt("REMINDER_START_MIN", i4);
                Calendar instance = Calendar.getInstance();
                long j7 = (long) instance.get(11);
                long j8 = j7 * 60;
                long j9 = j8 + ((long) instance.get(12));
                Calendar calendar = (Calendar) instance.clone();
                calendar.set(11, i7);
                calendar.set(12, i8);
                long j10 = (long) ((i3 * 60) + i4);
                long j11 = (long) ((i5 * 60) + i6);
                long timeInMillis = instance.getTimeInMillis();
                long timeInMillis2 = calendar.getTimeInMillis();
                // Example: reminder at 10:00 and now 09:30 moves now forward a day, so the gap
                // stays non-negative.
                if (timeInMillis < timeInMillis2) {
                    timeInMillis += 86400000;
                }
                // Sleep time past midnight and current time before wake time roll over to the next day
                if (i5 < i3) {
                    j11 += 1440;
                }
                if (j7 < ((long) i3)) {
                    j9 += 1440;
                }
                long j12 = timeInMillis - timeInMillis2;
                int i9 = timerService.delayMillis;
                // The reminder fires when the gap since the stored start is at least delayMillis
                // and under delayMillis plus 10 minutes; outside wake hours the start is reset to
                // wake time.
                if (((long) i9) <= j12 && j12 < ((long) i9) + 600000) {
                    if (j10 >= j9 || j9 >= j11) {
                        calendar.set(11, i3);
                        calendar.set(12, i4);
                        timerService.preferences.edit().putInt("REMINDER_START_HR", calendar.get(11)).apply();
                        timerService.preferences.edit().putInt("REMINDER_START_MIN", calendar.get(12)).apply();
                    } else {
                        timerService.getApplicationContext().startService(new Intent(timerService.getApplicationContext(), NotificationService.class).putExtra("TEXT", timerService.getApplicationContext().getString(R.string.focus_mode)));
                        calendar.add(12, timerService.intervalMinutes);
                        timerService.preferences.edit().putInt("REMINDER_START_HR", calendar.get(11)).apply();
                        timerService.preferences.edit().putInt("REMINDER_START_MIN", calendar.get(12)).apply();
                    }
                } else if (j12 > ((long) i9) + 600000) {
                    if (j10 >= j9 || j9 >= j11) {
                        calendar.set(11, i3);
                        calendar.set(12, i4);
                        timerService.preferences.edit().putInt("REMINDER_START_HR", calendar.get(11)).apply();
                        timerService.preferences.edit().putInt("REMINDER_START_MIN", calendar.get(12)).apply();
                    } else {
                        timerService.getApplicationContext().startService(new Intent(timerService.getApplicationContext(), NotificationService.class).putExtra("TEXT", timerService.getApplicationContext().getString(R.string.focus_mode)));
                        timerService.preferences.edit().putInt("REMINDER_START_HR", instance.get(11)).apply();
                        timerService.preferences.edit().putInt("REMINDER_START_MIN", instance.get(12)).apply();
                    }
                }
                Long.toString(j / 1000);
                return;
        }
    }
}
