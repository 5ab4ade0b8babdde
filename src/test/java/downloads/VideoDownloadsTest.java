package downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.activity.DownloadsActivity;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.VideoRedirectActivity;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FileHeaderXor;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.StubBackend;
import start.ListUpdates;
import start.ScreenWalker;
import start.Views;

/** A video a player screen hands to the downloads screen is downloaded, saved in the list and shown. */
@RunWith(RobolectricTestRunner.class)
public class VideoDownloadsTest {
    @org.junit.Rule
    public final start.FreshProcess freshProcess = new start.FreshProcess();

    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    private StubBackend backend;

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
        System.clearProperty("api.host.*");
    }

    @Test
    public void handedOverVideoIsDownloadedSavedAndListed() throws Exception {
        ScreenWalker.saveLoggedInUser("7");
        Application app = RuntimeEnvironment.getApplication();
        // The served "video": more than the 1 KiB under which a finished download counts as failed.
        byte[] video = new byte[4096];
        for (int i = 0; i < video.length; i++) {
            video[i] = (byte) (i * 31);
        }
        Path file = served.getRoot().toPath().resolve("GET/videos/lecture-41.json");
        Files.createDirectories(file.getParent());
        Files.write(file, video);
        backend = ScreenWalker.startBackend(served.getRoot().toPath());

        // As VideoDownloadActivity.moveToDownloads hands a recording over (no course selected).
        NewDownloadModel model = new NewDownloadModel("41", "Lecture 41", "vid41", backend.url() + "videos/lecture-41",
                AppUtils.getUserDownloadPath(app, "user@example.com"), "Video", "0", "0", "", "", "0", "", "", "", "");
        new NewDownloadViewModel(app).setLatestVideoDownloadModel(model);
        Intent intent = new Intent(app, DownloadsActivity.class).putExtra("tab", 0).putExtra("courseid", "");
        ActivityController<DownloadsActivity> first = Robolectric.buildActivity(DownloadsActivity.class, intent).setup();

        File saved = new File(model.getSavedPath());
        for (int i = 0; i < 100 && saved.length() < video.length; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(video.length, saved.length());
        assertTrue(backend.received().contains("GET /videos/lecture-41 "));
        List<NewDownloadModel> stored = new NewDownloadViewModel(app).getNewDownloadModelList("VIDEO_DOWNLOAD_LIST");
        assertEquals(1, stored.size());
        assertEquals(model.getDownloadLink(), stored.get(0).getDownloadLink());
        first.pause().stop().destroy();

        // Opened again later, the downloads screen lists the saved video as done.
        DownloadsActivity again = Robolectric.buildActivity(DownloadsActivity.class, intent).setup().get();
        RecyclerView list = Views.find(again.getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < 50 && !rowText(list).contains("Done\n"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(list.isShown());
        assertTrue(rowText(list), rowText(list).contains("Lecture 41\n"));
        assertTrue(rowText(list), rowText(list).contains("Done\n"));
        // A finished download of a signed-in user is kept locked: its header is XORed with the default key.
        assertEquals("1", new NewDownloadViewModel(app).getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").get(0).getEncryption());
        assertFalse(Arrays.equals(video, Files.readAllBytes(saved.toPath())));
        assertTrue(FileHeaderXor.xorHeaderAtPath(saved.getPath(), "abcdefg"));
        assertArrayEquals(video, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void videoDownloadedFromItsPlayerIsListedOnTheDownloadsScreenOfItsCourseAndPlaysOffline() throws Exception {
        ScreenWalker.saveLoggedInUser("7");
        Application app = RuntimeEnvironment.getApplication();
        byte[] video = new byte[4096];
        Path file = served.getRoot().toPath().resolve("GET/videos/lecture-41.json");
        Files.createDirectories(file.getParent());
        Files.write(file, video);
        backend = ScreenWalker.startBackend(served.getRoot().toPath());

        // As a course's video list leaves them: the course opened and the video tapped.
        new CourseViewModel(app).setSelectedCourse(new Gson().fromJson("{\"id\":\"5\",\"course_name\":\"Maths\"}", CourseModel.class));
        new VideoRecordViewModel(app).setSelectedRecordVideo(new Gson().fromJson("{\"id\":\"41\",\"Title\":\"Lecture 41\",\"course_id\":\"5\","
                + "\"quiz_title_id\":\"0\",\"file_link\":\"https://youtu.be/abcdefghijk\",\"download_link\":\"" + backend.url() + "videos/lecture-41\"}", AllRecordModel.class));
        VideoDownloadActivity player = Robolectric.buildActivity(VideoDownloadActivity.class, new Intent(app, VideoDownloadActivity.class)).setup().get();
        Views.tap(player.findViewById(R.id.download_high_button));
        Intent started = shadowOf(player).getNextStartedActivity();
        assertEquals("5", started.getStringExtra("courseid"));

        DownloadsActivity downloads = Robolectric.buildActivity(DownloadsActivity.class, started).setup().get();
        View screen = downloads.getWindow().getDecorView();
        RecyclerView list = Views.find(screen, RecyclerView.class);
        Views.waitFor(() -> rowText(list).contains("Done\n"), "the download is not listed as done");
        assertTrue(list.isShown());
        assertTrue(rowText(list), rowText(list).startsWith("Lecture 41\nDone\n"));
        assertEquals("5", new NewDownloadViewModel(app).getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").get(0).getCourseId());
        assertTrue(Views.shownText(screen), Views.shownText(screen).startsWith("Videos\nPDFs\n"));

        // Its row plays it offline: ExoActivity unlocks the file to the bytes that were served.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", 1));
        Views.tap(list.getChildAt(0).findViewById(R.id.progress_layout_2));
        Intent play = shadowOf(downloads).getNextStartedActivity();
        assertEquals(ExoActivity.class.getName(), play.getComponent().getClassName());
        Robolectric.buildActivity(ExoActivity.class, play).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(video, Files.readAllBytes(Path.of(((NewDownloadModel) play.getSerializableExtra("model")).getSavedPath())));

        // The PDFs tab shows the PDF downloads in place of the videos.
        Views.tap(downloads.findViewById(R.id.pdfs_tab));
        assertFalse(Views.shownText(screen).contains("Lecture 41\n"));
        assertTrue(downloads.findViewById(R.id.pdfs_tab).isSelected());
    }

    @Test
    public void recordingOpenedWithNoCourseSelectedAsksForItsViewsAndPlays() throws Exception {
        ScreenWalker.saveLoggedInUser("7");
        Application app = RuntimeEnvironment.getApplication();
        // The configuration the splash screen saved, with the per-video view limits on; no course
        // was opened (the home tiles clear the selected course).
        AppUtils.getSharedPreferences(app).edit().putString("CONFIGURATION_MODEL", "{\"enable_check_video_limits\":\"1\"}").commit();
        backend = ScreenWalker.startBackend(Path.of("stubs/server/data/video-without-course"));

        // As the live classes list opens a recording: the redirect screen loads it and offers the players.
        Intent open = new Intent(app, VideoRedirectActivity.class).putExtra("is_notification", true)
                .putExtra("courseId", "5").putExtra("itemId", "43").putExtra("isFolderwise", "0").putExtra("ytFlag", "1");
        VideoRedirectActivity redirect = Robolectric.buildActivity(VideoRedirectActivity.class, open).setup().get();
        Views.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "no player choice shown");
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.play_button));
        Intent started = shadowOf(redirect).getNextStartedActivity();
        assertEquals(VideoDownloadActivity.class.getName(), started.getComponent().getClassName());

        VideoDownloadActivity player = Robolectric.buildActivity(VideoDownloadActivity.class, started).setup().get();
        Views.waitFor(() -> backend.received().stream().anyMatch(r -> r.startsWith("GET /get/check_video_restriction "))
                && "https://www.youtube.com/embed/abcdefghijk".equals(shadowOf((WebView) player.findViewById(R.id.playerView)).getLastLoadedUrl()), "the video is not played");
        assertTrue(Views.shownText(player.getWindow().getDecorView()).contains("Lecture 43\n"));
        assertFalse(player.isFinishing());
    }

    @Test
    public void downloadTheServerRefusesIsListedAsFailedAndDroppedOnceItsFileIsDeleted() throws Exception {
        ScreenWalker.saveLoggedInUser("7");
        Application app = RuntimeEnvironment.getApplication();
        backend = ScreenWalker.startBackend(served.getRoot().toPath());
        NewDownloadModel model = new NewDownloadModel("42", "Lecture 42", "vid42", backend.url() + "videos/missing",
                AppUtils.getUserDownloadPath(app, "user@example.com"), "Video", "0", "0", "", "", "0", "", "", "", "");
        new NewDownloadViewModel(app).setLatestVideoDownloadModel(model);
        Intent intent = new Intent(app, DownloadsActivity.class).putExtra("tab", 0).putExtra("courseid", "");
        ActivityController<DownloadsActivity> first = Robolectric.buildActivity(DownloadsActivity.class, intent).setup();
        for (int i = 0; i < 100 && backend.received().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        first.pause().stop().destroy();
        assertEquals("GET /videos/missing ", backend.received().get(0));

        // Opened again, the screen lists the download as failed, with no bytes saved.
        ActivityController<DownloadsActivity> second = Robolectric.buildActivity(DownloadsActivity.class, intent).setup();
        RecyclerView list = Views.find(second.get().getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < 50 && !rowText(list).contains("Error\n"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(rowText(list), rowText(list).contains("Lecture 42\n"));
        assertTrue(rowText(list), rowText(list).contains("Error\n"));
        assertEquals(0L, new File(model.getSavedPath()).length());
        second.pause().stop().destroy();

        // The user deletes the file: the next time the screen opens, the download is dropped.
        assertTrue(new File(model.getSavedPath()).delete());
        DownloadsActivity again = Robolectric.buildActivity(DownloadsActivity.class, intent).setup().get();
        NewDownloadViewModel downloads = new NewDownloadViewModel(app);
        for (int i = 0; i < 50 && !downloads.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(downloads.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").isEmpty());
        assertEquals("", rowText(Views.find(again.getWindow().getDecorView(), RecyclerView.class)));
    }

    @Test
    public void aRecordWhoseLinkChangesKeepsItsQualityRowAndIsRebound() throws Exception {
        // The download popup's adapter, as the streaming screens give it a record's encrypted links.
        AppListAdapter adapter = new AppListAdapter((com.tornevo.core.adapter.EncryptedRecordDownloadListener) null);
        AsyncListDiffer differ = (AsyncListDiffer) adapter.auxiliary;
        differ.submitList(List.of(new EncryptedRecordModel("720p", "videos/41-a.mp4", "", "", "")));
        ListUpdates updates = new ListUpdates(adapter);
        differ.submitList(List.of(new EncryptedRecordModel("720p", "videos/41-b.mp4", "", "", "")));
        assertEquals("[changed 0]", updates.await());
    }

    /** The texts of the list's first row, one a line; empty while the list has no row. */
    private static String rowText(RecyclerView list) {
        return list.getChildCount() > 0 ? Views.shownText(list.getChildAt(0)) : "";
    }
}
