package com.tornevo.core.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * BroadcastReceiver that cancels the notification whose id arrives in the "id" extra.
 */
class DismissNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // A missing intent or a missing extra both become -1.
        val notificationId: Int = intent?.getIntExtra("id", -1) ?: -1
        // Only positive ids are cancelled, so the -1 default and zero do nothing.
        if (notificationId > 0) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
        }
    }
}
