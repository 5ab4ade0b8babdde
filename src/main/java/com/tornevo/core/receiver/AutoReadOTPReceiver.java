/*
 * Handles the SMS Retriever broadcast by reading its Status from the intent extras. On success it
 * hands the message text to the OTP screen reached through the static otpCallback. Any other
 * status is logged or dropped.
 */
package com.tornevo.core.receiver;

import logging.DebugLog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.activity.ActivityCallback;
import com.google.android.gms.common.api.Status;

import kotlin.jvm.internal.Intrinsics;

public final class AutoReadOTPReceiver extends BroadcastReceiver {
    /**
     * Static and shared by every receiver instance. While it is null, a retrieved message is
     * discarded, so it must be set before the broadcast arrives.
     */
    public static ActivityCallback otpCallback;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            BaseBundle extras = intent.getExtras();
            Status status = extras != null ? (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") : null;
            if (status != null) {
                int statusCode = status.getStatusCode();
                // 0 means the SMS was retrieved, 15 means retrieval timed out
                if (statusCode != 0) {
                    // Any nonzero code other than the timeout is logged and ignored.
                    if (statusCode != 15) {
                        status.toString();
                        DebugLog.logError();
                        return;
                    } else if (otpCallback != null) {
                        DebugLog.logError();
                        return;
                    } else {
                        return;
                    }
                }
                // The status could only come from extras, so extras is non-null here.
                Intrinsics.checkNotNull(extras);
                String smsMessage = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                ActivityCallback activityCallback = otpCallback;
                if (!(activityCallback == null || smsMessage == null)) {
                    // The callback's activity is cast to OTPAuthenticationActivity; a callback
                    // holding any other activity type throws ClassCastException.
                    OTPAuthenticationActivity.handleAutoReadOtp((OTPAuthenticationActivity) activityCallback.activity, smsMessage);
                }
            }
        }
    }
}
