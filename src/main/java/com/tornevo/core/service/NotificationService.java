/*
 * On each start the service initializes AppUtils and holds a short partial wake lock. It then
 * posts a notification that opens SplashActivity with the "Notify" extra and, when dismissed,
 * sends a broadcast to ReminderReceiver with a CANCEL extra. On API 26 and above the channel is
 * created before posting. Binding is not supported, so the service is used only through
 * startService.
 */
package com.tornevo.core.service;

import notification.NotificationBuilder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.SystemClock;

import com.tornevo.core.R;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.receiver.ReminderReceiver;
import com.tornevo.core.utils.AppUtils;

public class NotificationService extends Service {

    @Override
    public final IBinder onBind(Intent intent) {
        // Any bindService call reaching this method gets an exception.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String builderChannelId;
        int noFlags;
        PendingIntent contentIntent;
        AppUtils.initialize(getApplicationContext());
        ((PowerManager) getApplicationContext().getSystemService("power")).newWakeLock(1, "MyApp::MyWakelockTag").acquire(60);
        String channelId = getString(R.string.default_notification_channel_id);
        Intent splashIntent = new Intent(this, SplashActivity.class);
        splashIntent.putExtra("Notify", true);
        if (Build.VERSION.SDK_INT >= 31) {
            // API 31 and above require a mutability flag, so 67108864 (FLAG_IMMUTABLE) is passed.
            // Request code 0 with the same intent hands later starts the same PendingIntent.
            contentIntent = PendingIntent.getActivity(this, 0, splashIntent, 67108864);
            builderChannelId = channelId;
            noFlags = 0;
        } else {
            builderChannelId = channelId;
            noFlags = 0;
            contentIntent = PendingIntent.getActivity(this, 0, splashIntent, 0);
        }
        Intent cancelIntent = new Intent(this, ReminderReceiver.class);
        cancelIntent.putExtra("CANCEL", "CANCEL");
        // The request code comes from uptime truncated to int, so delete intents created in
        // different milliseconds stay distinct and each notification keeps its own CANCEL
        // broadcast.
        PendingIntent deleteIntent = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getBroadcast(this, (int) SystemClock.uptimeMillis(), cancelIntent, 67108864) : PendingIntent.getBroadcast(this, (int) SystemClock.uptimeMillis(), cancelIntent, noFlags);
        NotificationBuilder builder = new NotificationBuilder(getApplicationContext(), builderChannelId);
        builder.notification.icon = R.drawable.ic_stat_name;
        builder.contentTitle = NotificationBuilder.limitText(getString(R.string.ALL_CHANNEL_D_N));
        // The first value is the delay before vibrating; the rest alternate on and off, one second
        // each.
        builder.notification.vibrate = new long[]{1000, 1000, 1000, 1000, 1000};
        builder.contentIntent = contentIntent;
        builder.notification.deleteIntent = deleteIntent;
        builder.contentText = NotificationBuilder.limitText(getApplicationContext().getString(R.string.notificaton_msg));
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService("notification");
        if (Build.VERSION.SDK_INT >= 26) {
            // The id doubles as the channel name. Re-creating an existing channel does not change
            // its vibration settings.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{1000, 1000, 1000, 1000, 1000});
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The id also comes from uptime, so each start adds a new notification instead of
        // replacing the previous one.
        notificationManager.notify((int) SystemClock.uptimeMillis(), builder.build());
        // 1 is START_STICKY, so the system recreates the service after it is killed.
        return 1;
    }
}
