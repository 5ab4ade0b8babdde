/*
 * Runs as a foreground service with an ongoing, low-importance notification. It owns a single
 * AppCountDownTimer, created on the first start command and cancelled in onDestroy. The
 * preferences are opened in onCreate, before any start command. They are public and set before the
 * timer exists, so the timer, which is given this service, can use them.
 */
package com.tornevo.core.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.tornevo.core.R;
import com.tornevo.core.fragment.AppCountDownTimer;
import com.tornevo.core.utils.AppUtils;

/**
 * The focus-mode reminder set on AlarmSetActivity: a foreground service whose timer
 * (AppCountDownTimer) checks every second whether a reminder is due between the wake and sleep
 * times kept in the preferences, and posts it through NotificationService.
 */
public class TimerService extends Service {
    /** One reminder an hour. */
    public final int intervalMinutes = 60;
    /** How long after the last reminder the next one is due. */
    public final int delayMillis = intervalMinutes * 60 * 1000;

    public SharedPreferences preferences;
    private AppCountDownTimer timer;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = AppUtils.getSharedPreferences(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String channelId = getString(R.string.default_notification_channel_id);
        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // adds no second channel, so this can run on every start command.
        if (Build.VERSION.SDK_INT >= 26) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE))
                    .createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(getString(R.string.focus_mode))
                .setOngoing(true)
                .build();
        // A foreground start has to be followed promptly by startForeground, so it runs before the
        // timer set-up. Each start command posts the notification again under the same id, 1.
        startForeground(1, notification);
        // Later start commands reuse the timer that is already running, so one service instance
        // never runs two timers.
        if (timer == null) {
            timer = new AppCountDownTimer(this);
            timer.start();
        }
        // START_STICKY asks the system to restart the service after it is killed. onStartCommand
        // then runs again with a null intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
