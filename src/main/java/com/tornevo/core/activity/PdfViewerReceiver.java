/*
 * Closes PdfViewerActivity when a battery-changed broadcast reports USB power and the receiver was
 * built with kind 2; other kinds ignore every broadcast.
 */
package com.tornevo.core.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Kind 2: closes the PDF viewer when a USB cable is plugged in while a protected PDF is shown, as
 * CustomAppCompatActivity's own USB receiver does.
 */
public final class PdfViewerReceiver extends BroadcastReceiver {
    public final PdfViewerActivity activity;
    public final int kind;

    public PdfViewerReceiver(PdfViewerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 2 is BatteryManager.BATTERY_PLUGGED_USB
        if (kind == 2 && Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction()) && intent.getIntExtra("plugged", -1) == 2) {
            // The toast uses the receiver's context, so it still shows after the activity is
            // finished.
            Toast.makeText(context, "Please remove the USB cable to continue", Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
