/*
 * Sets up process-wide state in onCreate: first the static context, then the two SDKs, then the
 * download manager. The two screenshot methods flip the shared BuildFlags capture switches, and
 * disabling also records the choice in preferences.
 */
package com.tornevo.core;

import android.app.Application;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.videocaching.HttpProxyCacheServer;

import download.AppDownloadManager;

import flags.BuildFlags;

/**
 * The application. It keeps the process-wide reference to itself that code without a context of
 * its own (preferences, remote config, database helpers, analytics) reaches through Appx.context,
 * and it holds the screenshot permission the splash screen verifies.
 */
public class Appx extends Application {

    /** The running application; set first thing in onCreate. */
    public static Appx context;

    /** The download manager of the download screens; set up in onCreate. */
    public static AppDownloadManager downloader;

    /** The video cache proxy of the shorts screen, made by the first screen that needs it. */
    public HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the setup below so that code reaching Appx.context during it never sees
        // null.
        context = this;
        // What Firebase's init provider does on a device: the default app from the google-services values.
        com.google.firebase.FirebaseApp.initializeApp(this);
        // What facebook-core's init provider does on a device: the SDK from the manifest's app id and client token.
        com.facebook.FacebookSdk.sdkInitialize(this);
        downloader = new AppDownloadManager(this);
    }

    /**
     * The splash screen found the remote screenshot code equal to the saved PIN, so screen capture
     * stays allowed for this run of the app.
     */
    public void onScreenshotAccessVerified() {
        // Only the static flags change, so the permission lasts for this process unless
        // disableScreenshot runs.
        BuildFlags.screenshotsBlocked = false;
        BuildFlags.recordingBlocked = false;
    }

    /** Withdraws the screenshot permission: it is forgotten and capture is blocked again. */
    public void disableScreenshot() {
        // The preference is written with apply, so it is saved in the background while the flags
        // take effect at once.
        AppUtils.getPreferences(this).edit().putBoolean("ACTIVATE_SCREENSHOT", false).apply();
        BuildFlags.screenshotsBlocked = true;
        BuildFlags.recordingBlocked = true;
    }
}
