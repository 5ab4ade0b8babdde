/*
 * Static holder of app-wide switches and shared screen state. Values last for the life of the
 * process. The mutable fields are plain statics that any screen may read or set, and nothing here
 * resets them.
 */
package flags;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.tornevo.core.Appx;

/**
 * Process-wide switches: screen protection, build type, and a few pieces of screen state that
 * several screens share.
 */
public final class BuildFlags {

    /**
     * Screenshots are blocked (FLAG_SECURE) unless the server lets them through; SplashActivity
     * sets this from the "ACTIVATE_SCREENSHOT" preference at start-up.
     */
    public static boolean screenshotsBlocked = true;

    /** Screen recording is blocked; set together with {@link #screenshotsBlocked}. */
    public static boolean recordingBlocked = true;

    /** True for a debuggable (debug or test) build of the app. */
    public static final boolean isDebug = isDebuggable();

    /**
     * isTestBuild and debugEnabled both copy isDebug, so debug and test builds are not told apart
     * here.
     */
    public static final boolean isTestBuild = isDebug;

    public static final boolean debugEnabled = isDebug;

    /**
     * The YouTube player developer key. None ships with the source; a build that embeds the
     * player sets it here.
     */
    public static final String DEFAULT_TEXT = "";

    /** The YouTube Data API key used for the channel listing; the same key as the player's. */
    public static String youtubeApiKey = DEFAULT_TEXT;

    /** Next page of the channel listing, or null when the last page was reached. */
    public static String youtubeNextPageToken;

    /** Subject picked last on the test series subject screen. */
    public static String selectedSubjectName;

    /** Set when a test title is requested from a recording row, before the request goes out. */
    public static boolean pending;

    /**
     * The flag stays set until some screen clears it, since nothing in this class resets it.
     */
    public static boolean testLaunched;

    public static boolean testTitleRequested;

    /** Set when the folder contents must reload on the next resume; cleared by that reload. */
    public static boolean refreshRequired;

    private BuildFlags() {
    }

    /**
     * Runs only once, while the class is being initialized. If Appx.context is still null at that
     * moment, every debug flag stays false for the whole process, so BuildFlags must first be
     * touched after the context is set.
     */
    private static boolean isDebuggable() {
        Context context = Appx.context;
        // FLAG_DEBUGGABLE reflects the manifest's debuggable attribute, which debug builds turn
        // on.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
