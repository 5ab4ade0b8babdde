/*
 * Checks how the video player handles a downloaded file that is kept locked on disk by a header
 * XOR. openSavedVideo writes a known byte pattern, locks the file, records it in the download list
 * with encryption "1" and starts the player. While playing, the player is expected to restore the
 * original bytes and set the stored flag to "0"; on pause it should lock the file again and set
 * "1". With view limits switched on in the saved configuration, the backend's answer to the
 * restriction check decides whether playback starts or the screen closes with the file still
 * locked.
 */
package video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FileHeaderXor;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import start.ScreenWalker;
import start.Views;

/** A downloaded video opened from the downloads list plays its saved file, unlocked while it plays. */
@RunWith(RobolectricTestRunner.class)
public class ExoActivityTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend();

    /**
     * Reference content: the file is compared with these bytes to tell a locked file from an
     * unlocked one.
     */
    private final byte[] video = new byte[2048];
    /**
     * Set by openSavedVideo; each test must call that method before this field is read.
     */
    private File saved;

    @Test
    public void savedVideoIsUnlockedAndPreparedAndLockedAgainOnPause() throws Exception {
        ActivityController<ExoActivity> controller = openSavedVideo();
        ExoActivity activity = controller.get();

        assertTrue(Views.shownText(activity.getWindow().getDecorView()).contains("Lecture 41\n"));
        // Playback uses the saved file itself, not the remote link held in the model.
        assertEquals(Uri.fromFile(saved), player(activity).getCurrentMediaItem().localConfiguration.uri);
        // The whole file equals the original pattern again, so its header was restored in place.
        assertArrayEquals(video, Files.readAllBytes(saved.toPath()));
        assertEquals("0", storedEncryption());

        // Pausing the activity is the only step between these checks, so pausing is what locks the
        // file again.
        controller.pause();
        assertFalse(Arrays.equals(video, Files.readAllBytes(saved.toPath())));
        assertEquals("1", storedEncryption());
    }

    @Test
    public void withViewLimitsTheBackendsAnswerDecidesAndTheViewsLeftAreShown() throws Exception {
        // Saved before the activity is built, so the setting is already in place when the activity
        // starts.
        enableViewLimits();
        backend.start(Paths.get("stubs/server/data/video"));
        ExoActivity activity = openSavedVideo().get();
        // The restriction check goes out after start, so the test waits for it before asserting.
        waitForBackend(activity);

        assertTrue(backend.server.received().get(0).startsWith("GET /get/check_video_restriction "));
        assertEquals(Uri.fromFile(saved), player(activity).getCurrentMediaItem().localConfiguration.uri);
        assertArrayEquals(video, Files.readAllBytes(saved.toPath()));
        // The count shown comes from the stub's answer in the video data folder.
        assertTrue(Views.shownText(activity.getWindow().getDecorView()).contains("Count Left : 3\n"));
    }

    @Test
    public void refusedViewClosesThePlayerAndLeavesTheFileLocked() throws Exception {
        enableViewLimits();
        // No data folder: the backend answers the check with 404.
        backend.start(Paths.get("stubs/server/data/none"));
        ExoActivity activity = openSavedVideo().get();
        waitForBackend(activity);

        // A 404 on the check is treated as a refused view.
        assertEquals("You have viewed the video too many times", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // No player is attached to the view once the view is refused.
        assertNull(player(activity));
        // The file differs from the pattern and the flag stays "1", so the file is left locked.
        assertFalse(Arrays.equals(video, Files.readAllBytes(saved.toPath())));
        assertEquals("1", storedEncryption());
    }

    /**
     * Saves a downloaded video, locked as the downloads screen leaves it (empty key: the default
     * key), and opens it the way DownloadItemClickListener does, with the system's sticky battery
     * state (on mains power, not USB) that starts playback.
     */
    private ActivityController<ExoActivity> openSavedVideo() throws Exception {
        ScreenWalker.saveLoggedInUser("7");
        Application app = RuntimeEnvironment.getApplication();
        // Byte i holds i*7 cut to a byte; for example, index 40 gives 280, which is stored as 24.
        for (int i = 0; i < video.length; i++) {
            video[i] = (byte) (i * 7);
        }
        saved = new File(app.getFilesDir(), "downloads/7/lecture-41");
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), video);
        // Locks the file in place. The call must return true, or the rest of the test would start
        // from an unlocked file.
        assertTrue(FileHeaderXor.xorHeaderAtPath(saved.getPath(), "abcdefg"));
        NewDownloadModel model = new NewDownloadModel("41", "Lecture 41", "vid41", "https://videos.example/lecture-41.mp4",
                saved.getPath(), "Video", "1", "0", "", "", "0", "", "", "", "");
        // Encryption "1" marks the entry as locked, which matches the file's state on disk.
        model.setEncryption("1");
        // Stored in VIDEO_DOWNLOAD_LIST with the file path that storedEncryption later uses to
        // look the entry up.
        new NewDownloadViewModel(app).addToDownloadList(model, "VIDEO_DOWNLOAD_LIST");

        // The plugged extra 1 equals BatteryManager.BATTERY_PLUGGED_AC.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", 1));
        Intent intent = new Intent(app, ExoActivity.class).putExtra("model", model);
        ActivityController<ExoActivity> controller = Robolectric.buildActivity(ExoActivity.class, intent).setup();
        // Runs the tasks posted during setup so the player is in place before the tests read it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The configuration the splash screen saved, with the per-video view limits switched on. */
    private static void enableViewLimits() {
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("CONFIGURATION_MODEL", "{\"enable_check_video_limits\":\"1\"}").apply();
    }

    private void waitForBackend(ExoActivity activity) throws InterruptedException {
        // Loops until a request has arrived and, after that, either a toast or a player exists.
        // Each pass advances looper time 100 ms and sleeps 50 ms so the server can answer, for up
        // to 200 passes.
        for (int i = 0; i < 200 && (backend.server.received().isEmpty() || ShadowToast.getTextOfLatestToast() == null && player(activity) == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String storedEncryption() {
        // Reads the flag back through a new view model, so the value comes from storage and not
        // from an object the test holds.
        return new NewDownloadViewModel(RuntimeEnvironment.getApplication()).getDownloadModel(saved.getPath(), "VIDEO_DOWNLOAD_LIST").getEncryption();
    }

    private static Player player(ExoActivity activity) {
        // Returns null when the player view has no player, which is what the refused-view test
        // checks.
        return Views.find(activity.getWindow().getDecorView(), StyledPlayerView.class).getPlayer();
    }
}
