/*
 * Runs app startup from the splash screen. onCreate sets screenshot blocking, shows a configured
 * splash image and asks for a Firebase token for logged-in users. It also ends the process for a
 * cloned data directory, a known emulator shared folder or TV mode, and runs more checks off the
 * main thread when remote config asks for them. handleInitStatus turns status codes into a delayed
 * next step. intentCall checks screenshot access, sends logged-in users to a notification's target
 * screen or to category selection, records the session start, and closes the splash.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.FirebaseTokenResponce;
import com.tornevo.core.model.TileType;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.CrashViewModel;
import com.tornevo.core.viewmodel.NotificationViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.gson.Gson;

import app.config.AppCategoryListToken;
import app.config.ContentType;
import app.config.RemoteConfig;
import app.config.SlugListType;
import flags.BuildFlags;
import graph.FacebookCallbackArg;
import graph.FacebookConstants;
import graph.FacebookLogoutRequest;
import imagecache.DiskCacheStrategies;
import logging.DebugLog;
import login.FacebookAuth;
import notification.NotificationData;
import security.EmulatorDetector;
import startup.AppInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Implements the token and category callbacks so the dashboard view model can pass results back:
 * setFirebaseToken signs in to Firebase and setUserAppCategories picks the home or category
 * screen. loginManager, dashboardViewModel and sharedpreferences are not declared here and come
 * from CustomAppCompatActivity.
 */
public class SplashActivity extends CustomAppCompatActivity implements screencallbacks.FirebaseTokenListener, screencallbacks.AppCategoryListener {

    private long startTime;
    /**
     * Set to this in onCreate. The Toasts, killProcess calls and the TelephonyManager lookup that
     * read this field rely on onCreate having run first.
     */
    private SplashActivity activity;
    /**
     * The most dots a normal files path is expected to hold. getDotCount stops once the count goes
     * past it, and checkClone ends the process when the count is greater than it.
     */
    public static final int APP_PACKAGE_DOT_COUNT = 2;
    private static final char DOT = '.';
    /**
     * The same value that checkClone looks for in the files directory path.
     */
    private static final String DUAL_APP_ID_999 = "999";
    private CrashViewModel crashViewModel;
    private NotificationViewModel notificationViewModel;
    private final RemoteConfig configHelper = RemoteConfig.INSTANCE;

    // Kills the app when it runs from a cloned / dual-app data directory
    private void checkClone() {
        // The app's private files path depends on the user or profile the app runs under, so a
        // second copy of the app has a different path.
        String path = getFilesDir().getPath();
        DebugLog.log();
        // A path that holds this id, for example a data directory under user 999, ends the process
        // at once, and the return keeps the dot check from running.
        if (path.contains("999")) {
            killProcess(activity);
            return;
        }
        // Example: /data/user/0/com.tornevo.sample_app/files has two dots and passes. A path whose
        // package segment adds a third dot gives a count of 3 and ends the process.
        if (getDotCount(path) > 2) {
            killProcess(activity);
        }
    }

    public static boolean checkProxy(Activity activity) {
        // Asks the default ProxySelector which proxies it would use for an https request. An empty
        // list returns false.
        List<Proxy> proxyList = ProxySelector.getDefault().select(URI.create("https://api.sample-app.example/"));
        if (!proxyList.isEmpty()) {
            Proxy proxy = proxyList.get(0);
            // A direct connection reports as Proxy.NO_PROXY, whose text "DIRECT" has no colon. In
            // that case the result depends on the remote VPN switch and checkVpn. A real proxy
            // prints as its type plus host:port, so it returns true.
            if (!proxy.toString().contains(":")) {
                return RemoteConfig.isVpnCheck() && checkVpn(activity);
            }
            return true;
        }
        return false;
    }

    private void checkRootEmulator() {
        // AsyncTask.execute runs the runnable on a background executor, which keeps the work off
        // the main thread during onCreate.
        AsyncTask.execute(new SplashRunnable(this, 4));
    }

    public static boolean checkVpn(Activity activity) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) activity.getSystemService(CONNECTIVITY_SERVICE);
        // With no active connected network there is nothing to inspect, so no VPN is reported.
        if (!isNetworkConnected(activity))
            return false;

        if (connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()) != null) {
            NetworkCapabilities capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            Objects.requireNonNull(capabilities);
            // Only the active network counts: the result is true when that network carries the VPN
            // transport, and false otherwise, including when its capabilities are null.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return true;
            }
        }
        return false;
    }

    private File copyAssetToCache(String assetName) {
        try {
            // Writes into the app cache under the asset's own name, so any earlier copy from a
            // past launch is overwritten.
            File cacheFile = new File(getCacheDir(), assetName);

            // Auto-closing resources – no need to close writer manually
            try (InputStream in = getAssets().open(assetName);
                 FileOutputStream out = new FileOutputStream(cacheFile)) {

                byte[] buffer = new byte[1024];
                int read;
                // read returns -1 at end of stream. Only the bytes read in each pass are written,
                // so a short last chunk is not padded.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }

            return cacheFile;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when opening, reading or writing fails. The caller then gets null in place
        // of a file.
        return null;
    }

    // Counts dots in the path, stopping once more than APP_PACKAGE_DOT_COUNT are found
    private int getDotCount(String path) {
        char[] charArray = path.toCharArray();
        int count = 0;
        for (char c : charArray) {
            // The limit is checked before counting, so the loop stops after the third dot.
            // "a.b.c.d.e" returns 3 and "a.b.c" returns 2. The result never goes above 3, which is
            // enough for the greater-than-two test in checkClone.
            if (count > APP_PACKAGE_DOT_COUNT) break;
            if (c == DOT) count++;
        }
        DebugLog.log();
        return count;
    }

    private void getNotificationData() {
        // Copies each known intent extra into one NotificationData. Extras that are missing leave
        // that field at its default.
        NotificationData notificationData = new NotificationData();
        if (getIntent().hasExtra("notification_id")) {
            notificationData.id = getIntent().getIntExtra("notification_id", -1);
        }
        if (getIntent().hasExtra("title")) {
            notificationData.title = replaceName(getIntent().getStringExtra("title"));
        }
        if (getIntent().hasExtra("body")) {
            notificationData.body = replaceName(getIntent().getStringExtra("body"));
        }
        // When both extras are present, "textmsg" replaces the body set from "body", and no {name}
        // substitution is applied to it.
        if (getIntent().hasExtra("textmsg")) {
            notificationData.body = getIntent().getStringExtra("textmsg");
        }
        if (getIntent().hasExtra("itemtype")) {
            notificationData.itemType = getIntent().getStringExtra("itemtype");
        }
        if (getIntent().hasExtra("itemid")) {
            notificationData.itemId = getIntent().getStringExtra("itemid");
        }
        if (getIntent().hasExtra("url")) {
            notificationData.url = getIntent().getStringExtra("url");
        }
        if (getIntent().hasExtra("image")) {
            notificationData.image = getIntent().getStringExtra("image");
        }
        if (getIntent().hasExtra("tile_type")) {
            notificationData.tileType = getIntent().getStringExtra("tile_type");
        }
        if (getIntent().hasExtra("courseId")) {
            notificationData.courseId = getIntent().getStringExtra("courseId");
        }
        if (getIntent().hasExtra("ytFlag")) {
            notificationData.ytFlag = getIntent().getStringExtra("ytFlag");
        }
        if (getIntent().hasExtra("isFolderwise")) {
            notificationData.folderWise = getIntent().getStringExtra("isFolderwise");
        }

        if (getIntent().hasExtra("notification_title")) {
            // An empty title falls back to the notification's own title for item type "0", and to
            // the fixed app name for any other type.
            if (AppUtils.isNullOrEmpty(getIntent().getStringExtra("notification_title"))) {
                notificationData.notificationTitle = notificationData.itemType.equals("0") ? notificationData.title : "Sample App";
            } else {
                notificationData.notificationTitle = replaceName(getIntent().getStringExtra("notification_title"));
            }
        }

        if (getIntent().hasExtra("ongoing")) {
            notificationData.ongoing = Objects.equals(getIntent().getStringExtra("ongoing"), "1");
        }

        if (getIntent().hasExtra("show_buy")) {
            notificationData.showBuy = Objects.equals(getIntent().getStringExtra("show_buy"), "1");
        }

        if (getIntent().hasExtra("phone_number")) {
            notificationData.phoneNumber = getIntent().getStringExtra("phone_number");
        }

        if (getIntent().hasExtra("topic_url")) {
            notificationData.topicUrl = getIntent().getStringExtra("topic_url");
        }
        if (getIntent().hasExtra("dismiss_after")) {
            // The extra is in seconds and is stored in milliseconds, for example "30" becomes
            // 30000.
            notificationData.dismissAfter = Long.parseLong(getIntent().getStringExtra("dismiss_after")) * 1000L;
        }
        // Topic filtering applies only to URLs with exactly two slashes. Other URLs, and
        // notifications without a topic, are always stored.
        if (!AppUtils.isNullOrEmpty(notificationData.topicUrl)) {
            String topicUrl = notificationData.topicUrl;
            int count = 0;
            for (int i = 0; i < topicUrl.length(); i++) {
                char character = topicUrl.charAt(i);
                if (character == '/') {
                    count++;
                }
            }
            if (count == 2) {
                // Only store topic notifications whose slug the user is subscribed to
                String slug = notificationData.topicUrl.split("/", -1)[2];
                SharedPreferences preferences = getSharedPreferences("sample_app", 0);
                SessionPrefs.getInstance();
                Type type = new SlugListType().getType();
                // FIREBASE_SLUGS holds the subscribed slugs as a JSON array in the "sample_app"
                // preferences, and SlugListType supplies the generic list type Gson needs.
                List<String> storedSlugsList = new Gson().fromJson(preferences.getString("FIREBASE_SLUGS", null), type);
                // A missing or empty list becomes an empty set, so no slug matches and the topic
                // notification is not stored.
                if (AppUtils.isEmptyList(storedSlugsList)) {
                    storedSlugsList = new ArrayList<>();
                }
                Set<String> storedSlugsSet = new HashSet<>(storedSlugsList);
                if (storedSlugsSet.contains(slug)) {
                    notificationViewModel.addNotifications(notificationData);
                }
            } else {
                notificationViewModel.addNotifications(notificationData);
            }
        } else {
            notificationViewModel.addNotifications(notificationData);
        }

        Intent intent;
        // The numeric item type picks the target screen. Types with no case here open
        // MainActivity.
        switch (Integer.parseInt(notificationData.itemType)) {
            case 1:
                intent = new Intent(this, SliderCourseActivity.class);
                intent.putExtra("type", notificationData.itemType);
                intent.putExtra("id", notificationData.itemId);
                intent.putExtra("url", notificationData.url);
                intent.putExtra("is_notification", true);
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(this, SliderTestSeriesActivity.class);
                intent.putExtra("type", notificationData.itemType);
                intent.putExtra("id", notificationData.itemId);
                intent.putExtra("is_notification", true);
                startActivity(intent);
                break;
            case 3:
                intent = new Intent(this, YoutubePlayer2Activity.class);
                intent.putExtra("title", notificationData.title);
                intent.putExtra("url", notificationData.url);
                intent.putExtra("is_notification", true);
                startActivity(intent);
                break;
            case 4:
                // Non-web links open the home screen. Links to the listed meeting hosts go to an
                // external viewer through ACTION_VIEW, and any other http or https link opens in
                // the in-app WebView.
                Uri notificationUri = Uri.parse(notificationData.url);
                if (!isWebUrl(notificationUri)) {
                    startActivity(new Intent(this, MainActivity.class));
                } else if (isMeetingHost(notificationUri.getHost())) {
                    intent = new Intent(Intent.ACTION_VIEW, notificationUri);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", notificationData.url);
                    intent.putExtra("is_notification", true);
                    startActivity(intent);
                }
                break;
            case 7:
                // A remote config switch chooses between the two folder course screens. The same
                // item type and id are passed to either one.
                if (RemoteConfig.isNewUiInFolderCourses()) {
                    intent = new Intent(activity, FolderCourseExploreActivity.class);
                } else {
                    intent = new Intent(activity, FolderNewCourseDetailActivity.class);
                }
                intent.putExtra("type", notificationData.itemType);
                intent.putExtra("id", notificationData.itemId);
                intent.putExtra("is_notification", true);
                startActivity(intent);
                break;
            case 8:
                // TileType maps the tile type string from the notification to the intent of the
                // matching screen.
                intent = TileType.INSTANCE.getTileActivity(this, notificationData.tileType);
                startActivity(intent);
                break;
            case 10:
                intent = new Intent(this, TimeTableVideoActivity.class);
                intent.putExtra("is_notification", true);
                startActivity(intent);
                break;
            case 12:
                intent = new Intent(this, PDFNotesDynamicActivity.class);
                intent.putExtra("is_notification", true);
                startActivity(intent);
                break;
            case 15:
                intent = new Intent(this, AdminUserChatActivity.class);
                intent.putExtra("is_notification", true);
                startActivity(intent);
                break;
            case 18:
                intent = new Intent(this, FeedActivity.class);
                intent.putExtra("is_notification", true);
                intent.putExtra("id", "-1");
                startActivity(intent);
                break;
            default:
                startActivity(new Intent(this, MainActivity.class));
        }
    }

    void intentCall() {
        DebugLog.log();
        // Runs first, so the screenshot decision is made before any next screen starts.
        verifyScreenshotAccess();
        if (!loginManager.isLoggedOut()) {
            DebugLog.log();
            // A notification launch is recognised by its "itemid" extra. Without it, saved
            // categories are used when present, and otherwise they are fetched and returned
            // through setUserAppCategories.
            if (getIntent() != null && (getIntent().hasExtra("itemid"))) {
                DebugLog.log();
                getNotificationData();
            } else {
                DebugLog.log();
                DebugLog.log();
                if (dashboardViewModel.getSavedAppCategoryModel().isEmpty()) {
                    dashboardViewModel.getAppCategories(this);
                } else {
                    setUserAppCategories(dashboardViewModel.getSavedAppCategoryModel());
                }
                DebugLog.log();
            }

            if (sharedpreferences.getString("USER_END_SESSION", null) != null && sharedpreferences.getString("USER_START_SESSION", null) != null) {
                DebugLog.log();
                long difference = Long.parseLong(sharedpreferences.getString("USER_END_SESSION", "0")) - Long.parseLong(sharedpreferences.getString("USER_START_SESSION", "0"));
                String.valueOf(TimeUnit.MILLISECONDS.toSeconds(difference));
                // In every branch USER_START_SESSION is reset to the current time, so the next
                // launch measures from now.
                sharedpreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                System.currentTimeMillis();
                DebugLog.log();

            } else {
                DebugLog.log();
                sharedpreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                System.currentTimeMillis();
                DebugLog.log();
            }
        } else {
            DebugLog.log();
            sharedpreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
            System.currentTimeMillis();
            DebugLog.log();
            DebugLog.log();
            // Logged-out users always go to OpeningActivity, whatever extras the intent carries.
            Intent mainIntent = new Intent(this, OpeningActivity.class);
            DebugLog.log();
            startActivity(mainIntent);
        }

        // Removes the splash from the back stack, so Back from the next screen does not return to
        // it.
        finish();
    }

    private static boolean isWebUrl(Uri uri) {
        String scheme = uri.getScheme();
        // True only for http or https URIs that also have a host. "tel:123" or a bare path gives
        // false.
        return uri.getHost() != null && ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme));
    }

    private static boolean isMeetingHost(String host) {
        if (host == null) {
            return false;
        }
        // Locale.ROOT keeps lowercasing the same in every device language. Subdomains match only
        // for the domain checked with endsWith.
        String h = host.toLowerCase(java.util.Locale.ROOT);
        return h.equals("meet.google.com") || h.equals("zoom.us") || h.endsWith(".zoom.us");
    }

    private static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) activity.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as connected.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    private void killProcess(Activity activity) {
        // Finishes the activity and then kills the app's own process, so nothing after the call
        // can be relied on to run.
        activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    void showEmulatorError() {
        Toast.makeText(this, "Application Will Not Work On Emulator", Toast.LENGTH_SHORT).show();
        killProcess(activity);
    }

    void showProxyVpnError() {
        Toast.makeText(this, "Application Will Not Work with Proxy/VPN", Toast.LENGTH_SHORT).show();
        killProcess(activity);
    }

    void showRootedDeviceError() {
        Toast.makeText(this, "Application Will Not Work On Rooted Device", Toast.LENGTH_SHORT).show();
        killProcess(this);
    }

    void checkEnvironmentAndWarn() {
        // Emulator or root detection takes priority and returns at once. A proxy result comes
        // next, and the remaining build, property, VPN and proxy signals are tried only when
        // checkProxy returned false.
        if (isDetectAnyEmulator() || EmulatorDetector.isRooted(this)) {
            runOnUiThread(new SplashRunnable(this, 0));
            return;
        }

        boolean checkProxy = checkProxy(this);

        if (checkProxy) {
            runOnUiThread(new SplashRunnable(this, 1));
        } else if (EmulatorDetector.getBuildTags().contains("bluestack") || EmulatorDetector.isEmulatorProperties() || EmulatorDetector.isVpnActive(this) || EmulatorDetector.isProxyActive(this)) {
            runOnUiThread(new SplashRunnable(this, 2));
        }
    }

    private static void runFacebookLogout(FacebookCallbackArg g) {
        // The callback argument is ignored. The call logs out through the shared FacebookAuth
        // instance.
        FacebookAuth.Instance.getInstance().logout();
    }

    void handleInitStatus(String s) {
        // Only "2" moves startup forward. "3" and "4" show a long toast and leave the user on the
        // splash, and any other code is only logged.
        switch (s) {
            case "2":
                launchNextActivity();
                break;

            case "3":
                Toast.makeText(activity, "App Initialisation failed, please close the app and try again", Toast.LENGTH_LONG).show();
                break;

            case "4":
                Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_LONG).show();
                break;

            default:
                DebugLog.logInfo();
                break;
        }
    }

    private void adjustVideoSize(VideoView videoView, MediaPlayer mediaPlayer) {
        // Calculate the aspect ratio of the video
        float videoWidth = mediaPlayer.getVideoWidth();
        float videoHeight = mediaPlayer.getVideoHeight();
        float aspectRatio = videoWidth / videoHeight;

        // Get the screen dimensions
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        // Calculate the new dimensions of the VideoView to maintain aspect ratio
        float newWidth, newHeight;
        // Compares the video's aspect ratio with the screen's. Example: a 1920x1080 video (1.78)
        // on a 1080x2400 screen (0.45) fits to width, giving 1080x607. A taller video fits to
        // height instead.
        if (aspectRatio > screenWidth / (float) screenHeight) {
            // Video is wider than the screen: fit to width
            newWidth = screenWidth * 1.0f;
            newHeight = newWidth / aspectRatio * 1.0f;
        } else {
            // Otherwise fit to height
            newHeight = screenHeight * 1.0f;
            newWidth = newHeight * aspectRatio * 1.0f;
        }

        // Set the new dimensions for the VideoView
        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        // The float sizes are cut to whole pixels, not rounded, before they go into the layout
        // params.
        layoutParams.width = (int) newWidth;
        layoutParams.height = (int) newHeight;
        videoView.setLayoutParams(layoutParams);

        // Start playing the video
        videoView.start();
    }

    void onSignInComplete(FirebaseAuth firebaseAuth, Task task) {
        if (task.isSuccessful()) {
            FirebaseUser user = firebaseAuth.getCurrentUser();
            // The Firebase user id is stored as FIREBASE_TOKEN. Because onCreate asks for a token
            // only while this key is empty, a successful sign-in stops later token requests.
            sharedpreferences.edit().putString("FIREBASE_TOKEN", user.getUid()).apply();
            System.out.println("Login successful! User ID: " + user.getUid());
        } else {
            // A failed task may carry no exception, so a fixed message is used in that case.
            String errorMessage = task.getException() != null ? task.getException().getMessage() : "Unknown error";
            System.out.println("Login failed: " + errorMessage);
        }
    }

    void onScreenshotConfigFetched(FirebaseRemoteConfig firebase, Boolean success) {
        // The remote screenshot_enable_code must equal the locally stored SS_PIN, which defaults
        // to 0. Any mismatch revokes screenshot access, and a match reports verification to the
        // Application object.
        if (firebase.getLong("screenshot_enable_code") != sharedpreferences.getLong("SS_PIN", 0)) {
            removeScreenshotAccess();
        } else {
            Appx.context.onScreenshotAccessVerified();
        }
    }

    void onScreenshotFetchFailed(Exception e) {
        Toast.makeText(this, "Fetch Failed", Toast.LENGTH_SHORT).show();
    }

    private void removeScreenshotAccess() {
        Toast.makeText(getApplicationContext(), "Screenshot Disabled. Restarting app", Toast.LENGTH_SHORT).show();
        // Clears the stored permission so setSecurity blocks captures on the next start. The
        // static flags are also set now so the current process sees the change.
        AppUtils.getPreferences(getApplicationContext()).edit().putBoolean("ACTIVATE_SCREENSHOT", false).apply();
        BuildFlags.screenshotsBlocked = true;
        BuildFlags.recordingBlocked = true;
        Intent mstartActivity = new Intent(this, SplashActivity.class);
        // CLEAR_TOP with NEW_TASK restarts the splash on top of a cleared stack, so the restart
        // runs setSecurity with the permission already removed.
        mstartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mstartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mstartActivity);
        isScreenshotEnabled();
    }

    private String replaceName(String input) {
        // Replaces every "{name}" with the logged-in user's name. With no saved name, "Hi {name}"
        // becomes "Hi ". Null, empty or placeholder-free input is returned unchanged.
        if (!AppUtils.isNullOrEmpty(input) && input.contains("{name}")) {
            String username = loginManager.getName();
            if (!AppUtils.isNullOrEmpty(username)) {
                return input.replace("{name}", username);
            } else {
                return input.replace("{name}", "");
            }
        }
        return input;
    }

    private void setSecurity() {
        // Package name check against an encoded copy
        byte[] data = {};
        try {
            data = Base64.decode("Y29tLmFwcHgucm9qZ2FyX3dpdGhfYW5raXQ=".getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
        }
        // When the decoded value differs from the expected package string, a toast shows the text
        // that crashViewModel.getLanguage returns.
        if (!("com.tornevo.sample_app".equals(new String(data)))) {
            String s = crashViewModel.getLanguage();
            Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
        }

        // A stored ACTIVATE_SCREENSHOT of true clears both block flags, and anything else sets
        // them. The stored value drives these flags on every call.
        if (sharedpreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            BuildFlags.screenshotsBlocked = !sharedpreferences.getBoolean("ACTIVATE_SCREENSHOT", false);
            BuildFlags.recordingBlocked = !sharedpreferences.getBoolean("ACTIVATE_SCREENSHOT", false);
        } else {
            BuildFlags.screenshotsBlocked = true;
            BuildFlags.recordingBlocked = true;
        }

        // FLAG_SECURE stops screenshots and screen recording of this window. Setting it here
        // before setContentView covers the splash from its first frame.
        if (BuildFlags.screenshotsBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    private void signInWithCustomToken(String customToken) {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        // The listener is given the same FirebaseAuth instance so it can read the signed-in user
        // when the task completes.
        mAuth.signInWithCustomToken(customToken)
                .addOnCompleteListener(new AuthCompleteListener(this, mAuth, 4));
    }

    private void upgradeSecurityProvider() {
        try {
            // Asks Google Play services to update the platform security provider in the
            // background, with the result going to ProviderInstallCallback. Any exception thrown
            // while starting is only logged, so startup goes on.
            ProviderInstaller.installIfNeededAsync(this, new ProviderInstallCallback());
        } catch (Exception e) {
            DebugLog.logError();
        }
    }

    private void verifyScreenshotAccess() {
        // The remote check runs only when screenshots were activated locally. Otherwise the
        // current window state is checked at once.
        if (sharedpreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            // Gets the Remote Config instance registered under the "firebase" name through the
            // RemoteConfigComponent.
            FirebaseRemoteConfig config = FirebaseApp.getInstance().get(RemoteConfigComponent.class)
                    .get("firebase");
            FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
            // Remote values are fetched from the server at most once per hour, and cached values
            // are used in between.
            builder.setMinimumFetchIntervalInSeconds(3600L);
            FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = builder.build();
            config.setConfigSettingsAsync(firebaseRemoteConfigSettings);
            config.fetchAndActivate()
                    .addOnSuccessListener(new MultiSuccessListener(3, this, config))
                    .addOnFailureListener(new CustomFailureListener(this, 2));
        } else {
            isScreenshotEnabled();
        }
    }

    public void checkBlueStacks() {
        ArrayList<String> paths = new ArrayList<>();
        // A shared-folder path that exists only inside a known desktop emulator. If it is present,
        // the process is ended.
        paths.add("/mnt/windows/BstSharedFolder");
        if (checkFilesExist(paths)) {
            killProcess(activity);
        }
    }

    public Boolean checkFilesExist(List<String> paths) {
        // Returns on the first path that exists. An empty list gives false.
        for (String path : paths) {
            if (new File(path).exists()) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    public String getNetworkOperatorName() {
        TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // The network, SIM and operator codes are read and only logged. The result is the network
        // operator name read once more at the end.
        telephonyManager.getNetworkOperatorName();
        DebugLog.log();
        telephonyManager.getNetworkOperator();
        DebugLog.log();
        telephonyManager.getSimOperatorName();
        DebugLog.log();
        telephonyManager.getSimOperator();
        DebugLog.log();
        return telephonyManager.getNetworkOperatorName();
    }

    public boolean isDetectAnyEmulator() {
        String fingerprint = Build.FINGERPRINT;
        // Matches build properties against known emulator and test-image values. Any single match
        // is enough, for example a fingerprint starting with "generic" or a HOST starting with
        // "Build".
        return (fingerprint.startsWith("google/sdk_gphone_") && Build.MANUFACTURER.equals("Google") && Build.PRODUCT.startsWith("sdk_gphone_") && Build.BRAND.equals("google") && Build.MODEL.startsWith("sdk_gphone_"))
                || fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HOST.startsWith("Build")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || Build.PRODUCT.equals("google_sdk")
                || Build.HARDWARE.equals("android_x86")
                || Build.HARDWARE.contains("BlueStack")
                || Build.PRODUCT.equals("dreamqltevl")
                || Objects.equals(Build.DEVICE, "dreamqltecan");
    }

    public void isScreenshotEnabled() {
        int screenshotFlag = getWindow().getAttributes().flags;
        // Captures are allowed when the window lacks FLAG_SECURE. The toast appears only when the
        // stored setting forbids screenshots but the window is still unprotected.
        boolean isEnabled = (screenshotFlag & WindowManager.LayoutParams.FLAG_SECURE) == 0;
        if (!sharedpreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && isEnabled) {
            Toast.makeText(activity, crashViewModel.getLanguage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void launchNextActivity() {
        // The no-argument Handler uses the calling thread's looper, so this must run on a thread
        // with a looper, such as the main thread.
        Handler handler = new Handler();
        System.currentTimeMillis();
        DebugLog.log();
        // Waits 1500 ms before running the next-step runnable, which keeps the splash on screen at
        // least that long after initialisation reports success.
        handler.postDelayed(new SplashRunnable(this, 3), 1500);
    }

    @Override
    public void logoutFromFacebook() {
        Date cachedDate = FacebookConstants.expiryDate;
        // With no current access token there is nothing to revoke, so no request is sent.
        if (com.facebook.AccessToken.getCurrentAccessToken() == null) {
            return;
        }
        FacebookLogoutRequest logoutRequest = new FacebookLogoutRequest(com.facebook.AccessToken.getCurrentAccessToken(),
                new FacebookLogoutCallback(7));
        logoutRequest.execute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();
        activity = this;
        // Runs before setContentView so the secure window flag is already set when the layout
        // first draws.
        setSecurity();
        setContentView(R.layout.activity_splash);
        try {
            ConfigurationModel configuration = dashboardViewModel.getConfigurationModel();
            if (configuration != null) {
                if (!AppUtils.isNullOrEmpty(configuration.getSplashImage())) {
                    ImageView imageView = findViewById(R.id.imageView);
                    // The configured image URL is saved when none is stored yet or when it has
                    // changed, so SPLASH_IMAGE_URL always holds the latest value.
                    String savedUrl = sharedpreferences.getString("SPLASH_IMAGE_URL", "");
                    if (AppUtils.isNullOrEmpty(savedUrl)) {
                        DebugLog.log();
                        sharedpreferences.edit().putString("SPLASH_IMAGE_URL", configuration.getSplashImage()).apply();
                    } else if (!savedUrl.equals(configuration.getSplashImage())) {
                        DebugLog.log();
                        sharedpreferences.edit().putString("SPLASH_IMAGE_URL", configuration.getSplashImage()).apply();
                    }

                    // Glide loads the configured URL into the splash image, and its automatic disk
                    // cache strategy can reuse the image on later launches.
                    com.bumptech.glide.Glide.with(this)
                            .load(configuration.getSplashImage())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategies.AUTOMATIC)).into(imageView);
                }
            }
        } catch (Exception e) {
            // Any failure while reading config or loading the image is only logged, so the splash
            // goes on with its default layout.
            DebugLog.log();
        }
        if (!loginManager.isLoggedOut()) {
            // A token is requested only for logged-in users who have no stored Firebase id yet,
            // and the reply comes back through setFirebaseToken.
            if (AppUtils.isNullOrEmpty(sharedpreferences.getString("FIREBASE_TOKEN", ""))) {
                dashboardViewModel.getfirebaseToken(this);
            }
        }
        AppInitializer.initialize();
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        SettingViewModel settingViewModel = viewModelProvider.get(SettingViewModel.class);
        settingViewModel.getLanguage();
        // Must be assigned before getNotificationData runs, because notification storage goes
        // through this view model.
        notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        sendToken();
        upgradeSecurityProvider();
        // A stored name of exactly "User" triggers a logout during startup.
        if ("User".equals(loginManager.getName())) {
            logout();
        }
        checkClone();
        checkBlueStacks();
        // Root and emulator checks run in the background only when remote config turns them on.
        if (RemoteConfig.isEmulatorSecurity()) {
            checkRootEmulator();
        }
        getNetworkOperatorName();

        new AppCategoryListToken().getType();

        SharedPreferences sharedPreferences = getSharedPreferences("sample_app", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The cached paid status for test series and courses is cleared on every launch, so it is
        // read fresh later.
        editor.remove("PAID_STATUS_" + ContentType.TestSeries).apply();
        editor.remove("PAID_STATUS_" + ContentType.Course).apply();

        // The app is not allowed to run on TV devices
        UiModeManager uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
        // On a device in TV mode the process is ended right away.
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            SplashActivity.this.killProcess(activity);
        }
        // Startup progress is watched here, and the observer is tied to this activity's lifecycle.
        dashboardViewModel.moveToNextActivity().observe(this, new StringObserver(this, 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the view model's version listener when the splash is destroyed.
        dashboardViewModel.removeVersionListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the stored screenshot setting again each time the splash returns to the
        // foreground.
        setSecurity();
    }

    public void sendToken() {
        // Starts the version check, the developer settings check and the tiles fetch, and does not
        // send any token.
        dashboardViewModel.versionCheck(this);
        dashboardViewModel.isDevelopmentSettingsEnabled(this);
        dashboardViewModel.getTilesJson();
    }

    @Override
    public void setFirebaseToken(FirebaseTokenResponce firebaseTokenResponce) {
        if (firebaseTokenResponce != null) {
            // The response's result is used as the Firebase custom token. A null response is
            // ignored.
            signInWithCustomToken(firebaseTokenResponce.getResult());
        }
    }

    public void setPlayerForMp4() {
        // Full screen with a black FrameLayout, so a video smaller than the screen shows black
        // bars around it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Create a FrameLayout as the parent container
        FrameLayout parentLayout = new FrameLayout(this);
        parentLayout.setBackgroundColor(Color.BLACK);
        parentLayout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ));

        // VideoView to play the video
        VideoView videoView = new VideoView(this);
        FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // The VideoView matches the parent's width and wraps its height, and is centered in the
        // frame.
        videoParams.gravity = Gravity.CENTER;
        videoView.setLayoutParams(videoParams);
        parentLayout.addView(videoView);

        // Replaces the inflated splash layout with the video container.
        setContentView(parentLayout);

        // The bundled video is copied to the cache first, so VideoView can play it from a file
        // URI.
        File videoFile = copyAssetToCache("splash.mp4");
        videoView.setVideoURI(Uri.fromFile(videoFile));
        videoView.start();
    }

    @Override
    public void setUserAppCategories(List<AppCategoryDataModel> list) {
        try {
            // A saved category that is in the list leads to MainActivity. A missing category, an
            // empty or null list, or any exception leads to PreferenceCategoryActivity.
            if (!AppUtils.isEmptyList(list)) {
                String category = loginManager.getCategory();
                if (AppUtils.containsCategory(category, list)) {
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    startActivity(new Intent(this, PreferenceCategoryActivity.class));
                }
            } else {
                startActivity(new Intent(this, PreferenceCategoryActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(new Intent(this, PreferenceCategoryActivity.class));
        }
    }

    @Override
    public void userCategoryUpdated() {

    }
}
