/*
 * Android broadcast receiver that checks its arguments are non-null, logs the incoming intent's
 * extras, and forwards the intent to a newly built PushDispatcher.
 */
package com.tornevo.core.notification;

import checks.PreconditionChecks;

import logging.Logger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PushReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        PreconditionChecks.checkParameterNotNull(context, "context");
        PreconditionChecks.checkParameterNotNull(intent, "intent");
        Logger.log("Pushy - " + intent.getExtras());
        // A fresh dispatcher is built for each broadcast, and the receiver keeps no field, so
        // nothing is held between deliveries.
        new PushDispatcher(context).dispatch(null, intent);
    }
}
