/*
 * Test utilities that start the app as Android would and walk through its screens. startBackend
 * runs the stub server on a free port and points the app's API hosts at it; saveLoggedInUser
 * stores a session the same way sign-in does. walk builds the activity named by each intent, lets
 * it settle until it starts a new explicit intent or 30 s of looper time pass, then records its
 * shown text and a screenshot before going on to the intent it started. visibleText walks the view
 * tree depth-first and collects only what is shown.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.tornevo.core.model.SignInModel;
import com.tornevo.core.utils.SessionPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.StubBackend;

/**
 * Starts the program as Android would: the manifest's launcher activity under Robolectric, with
 * the backend stand-in of stubs/server on this machine, then follows each screen that opens.
 */
public final class ScreenWalker {

    /** One screen that opened: the activity, the text it shows and its screenshot. */
    public static final class Screen {
        /**
         * The activity object itself, kept after the walk so that callers can inspect it.
         */
        public final Activity activity;
        /**
         * Shown text, one TextView per line, in tree order.
         */
        public final String text;
        /**
         * Null when the window had no size to draw.
         */
        public final File shot;

        Screen(Activity activity, String text, File shot) {
            this.activity = activity;
            this.text = text;
            this.shot = shot;
        }
    }

    private ScreenWalker() {
    }

    /** Starts the backend stand-in on a free port with the data folder and points every API host at it. */
    public static StubBackend startBackend(Path dataDir) throws IOException {
        // Port 0 lets the server pick the free port; url() then reports the address it chose.
        StubBackend backend = new StubBackend(0, dataDir);
        backend.start();
        // Backend.after clears this same property once the test ends.
        System.setProperty("api.host.*", backend.url());
        return backend;
    }

    /**
     * Saves a logged-in user with this id and app category 1 the way sign-in does (SessionPrefs.saveSignIn),
     * on a device with an ANDROID_ID (Robolectric leaves it unset), to which MainActivity binds the user.
     */
    public static void saveLoggedInUser(String id) {
        // Robolectric leaves ANDROID_ID unset, so a fixed value is written before the user is
        // saved.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b9c01d4e7a836");
        // The JSON is built by concatenation, so the id is inserted raw and the token is "t" plus
        // the id, e.g. id "7" gives token "t7".
        SignInModel user = new Gson().fromJson("{\"id\":\"" + id + "\",\"name\":\"Test user\",\"app_category\":\"1\","
                + "\"token\":\"t" + id + "\"}", SignInModel.class);
        new SessionPrefs(RuntimeEnvironment.getApplication()).saveSignIn(user);
    }

    /** The manifest's launcher activity, as the home screen starts it. */
    public static Intent launcher() {
        // PackageManager returns null here if the manifest declares no launcher activity for the
        // package.
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The screen that SplashActivity's routing opens, past its package check. */
    public static Intent behindTheCheck(String activityClass) {
        // Explicit by class name only, with no action or extras.
        return new Intent().setClassName(RuntimeEnvironment.getApplication(), activityClass);
    }

    /** Launches the first screen and follows up to maxScreens screens. */
    public static List<Screen> walk(Intent first, int maxScreens, File shotDir) throws Exception {
        List<Screen> screens = new ArrayList<>();
        Intent next = first;
        // Stops when a screen starts nothing within the settle time, or when maxScreens have been
        // recorded.
        while (next != null && screens.size() < maxScreens) {
            // Expects an explicit component; settle only returns intents that have one.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Settled first, so the text and screenshot show the screen after its startup work has
            // run.
            next = settle(activity);
            screens.add(new Screen(activity, visibleText(activity.getWindow().getDecorView()),
                    screenshot(activity, new File(shotDir, screens.size() + "-" + type.getSimpleName() + ".png"))));
        }
        return screens;
    }

    /** Runs the main looper, with time passing, until the screen starts another one or 30 s are spent. */
    private static Intent settle(Activity activity) throws InterruptedException {
        // 60 rounds of 500 ms looper time give the 30 s limit; the real 50 ms sleep each round
        // gives background threads time to post their work.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent started = shadowOf(activity).getNextStartedActivity();
            // Implicit intents are popped but skipped, so the walk only follows screens of the app
            // itself.
            if (started != null && started.getComponent() != null) {
                return started;
            }
            Thread.sleep(50);
        }
        // Null ends the walk.
        return null;
    }

    static String visibleText(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString().trim();
    }

    private static void collect(View view, StringBuilder text) {
        // isShown is false when the view or any of its ancestors is hidden, so the whole hidden
        // subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews add no blank line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }

    /** Draws the activity's window into a PNG (a drawn picture under native graphics). */
    public static File screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // A window that was never laid out has zero size, and a bitmap cannot be created with a
        // zero dimension.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Creates the screenshot folder the first time a shot is written.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
