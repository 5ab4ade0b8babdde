/*
 * Counts down the given number of milliseconds, ticking every second with no work per tick, then
 * checks connectivity once. If the device is offline, it shows a short toast and finishes the
 * activity held by the receiver; if online, it does nothing.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.tornevo.core.utils.AppUtils;

public final class NetworkCheckTimer extends CountDownTimer {
    public final ExoBatteryReceiver receiver;
    public final Context context;

    public NetworkCheckTimer(ExoBatteryReceiver exoBatteryReceiver, long l, Context context) {
        // `l` is the total duration in milliseconds; the 1000 ms interval only paces the empty
        // onTick calls.
        super(l, 1000);
        this.receiver = exoBatteryReceiver;
        this.context = context;
    }

    @Override
    public final void onFinish() {
        Context context = this.context;
        if (!AppUtils.isOnline((Context)context)) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText((Context)context, (CharSequence)"Internet connection is lost. Please check your connection", (int)0).show();
            this.receiver.activity.finish();
        }
    }

    @Override
    public final void onTick(long l) {
    }
}
