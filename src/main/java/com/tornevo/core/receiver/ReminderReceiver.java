/*
 * Handles the reminder's cancel broadcast. It stops NotificationService only when the "CANCEL"
 * extra carries the value "CANCEL".
 */
package com.tornevo.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tornevo.core.service.NotificationService;

/**
 * Told when the focus-mode reminder notification is swiped away (the "CANCEL" extra): the sticky
 * NotificationService that posted it is stopped.
 */
public class ReminderReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant comes first in the comparison, so an intent without the extra yields false
        // instead of throwing on null.
        if ("CANCEL".equals(intent.getStringExtra("CANCEL"))) {
            context.stopService(new Intent(context, NotificationService.class));
        }
    }
}
