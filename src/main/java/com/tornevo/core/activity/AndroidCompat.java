/*
 * Gathers one-line static wrappers around Android platform calls: receiver registration with an
 * export flag, canvas clipping, audio focus, starting a foreground service, building notification
 * channels and loading a font. Each platform method wrapped here was added in API level 26 or
 * later, so these helpers must only be called on devices at such a level. Nothing is stored; each
 * method forwards its arguments and, where there is one, returns the platform result.
 */
package com.tornevo.core.activity;

import com.tornevo.core.R;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class AndroidCompat {

    public static void noop() { }

    // Receiver flag 4 registers as not exported, flag 2 as exported.
    public static Intent registerNotExportedReceiver(Context target, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // Returns what registerReceiver returns: the current sticky broadcast that matches the
        // filter, or null if there is none. The other register helpers drop this value.
        return target.registerReceiver(receiver, intentFilter, 4);
    }

    public static void registerActivityReceiver(CustomAppCompatActivity target, BroadcastReceiver receiver, IntentFilter intentFilter) {
        target.registerReceiver(receiver, intentFilter, 4);
    }

    public static void registerExoReceiver(ExoActivity target, BroadcastReceiver receiver, IntentFilter intentFilter) {
        target.registerReceiver(receiver, intentFilter, 4);
    }

    public static void registerNewPdfReceiver(NewPDFViewerActivity target, BroadcastReceiver receiver, IntentFilter intentFilter) {
        target.registerReceiver(receiver, intentFilter, 4);
    }

    public static void registerPdfReceiverNotExported(PdfViewerActivity target, BroadcastReceiver receiver, IntentFilter intentFilter) {
        target.registerReceiver(receiver, intentFilter, 4);
    }

    public static void registerPdfReceiverExported(PdfViewerActivity target, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // Same activity type as the helper above, but registered as exported, so broadcasts from
        // other apps can reach this receiver.
        target.registerReceiver(receiver, intentFilter, 2);
    }

    public static void clipOutRect(Canvas target, RectF rect) {
        target.clipOutRect(rect);
    }

    public static void registerExportedReceiver(Context target, BroadcastReceiver receiver, IntentFilter intentFilter) {
        target.registerReceiver(receiver, intentFilter, 2);
    }

    public static void abandonAudioFocus(AudioManager target, AudioFocusRequest audioFocusRequest) {
        target.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static void startForegroundService(AlarmSetActivity target, Intent intent) {
        target.startForegroundService(intent);
    }

    /**
     * The int is the focus-gain type and goes straight to AudioFocusRequest.Builder unchecked.
     */
    public static AudioFocusRequest.Builder newAudioFocusBuilder(int i) {
        return new AudioFocusRequest.Builder(i);
    }

    /**
     * Starts from an existing request's settings, so a caller can change a few fields and build a
     * new request.
     */
    public static AudioFocusRequest.Builder newAudioFocusBuilderFrom(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    /**
     * Returns null until a channel with this id has been registered with the NotificationManager;
     * createGmsChannel only builds the object.
     */
    public static NotificationChannel getGmsChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * Builds, but does not register, a high-importance channel under the same id that
     * getGmsChannel looks up; the string is its visible name.
     */
    public static NotificationChannel createGmsChannel(String str) {
        return new NotificationChannel("com.google.android.gms.availability", str, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Unlike the other factories, this one uses default importance, and the caller supplies both
     * the id and the name.
     */
    public static NotificationChannel createChannel(String str, CharSequence charSequence) {
        return new NotificationChannel(str, charSequence, NotificationManager.IMPORTANCE_DEFAULT);
    }

    // The channel PdfViewerActivity posts its "PDF downloaded" notification on (id "study_portal").
    public static NotificationChannel createDownloadChannel() {
        return new NotificationChannel("study_portal", "Study Portal", NotificationManager.IMPORTANCE_HIGH);
    }

    // The channel PdfWebViewActivity posts its "PDF downloaded" notification on (id "learning_hub").
    public static NotificationChannel createNotificationChannel() {
        return new NotificationChannel("learning_hub", "Learning Hub", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createAppChannel() {
        return new NotificationChannel("example_channel", "example_channel", NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Resources.getFont throws Resources.NotFoundException when the font resource is missing, so
     * there is no null fallback.
     */
    public static Typeface loadFont(Resources resources) {
        return resources.getFont(R.font.poppins);
    }
}
