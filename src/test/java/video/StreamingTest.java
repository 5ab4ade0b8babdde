package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.R;
import com.tornevo.core.activity.DownloadsActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.Views;

/** A recorded video opened from a course's video list plays in the player with its choices. */
@RunWith(RobolectricTestRunner.class)
public class StreamingTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("video", "7");

    @Test
    public void recordedVideoPlaysWithItsTitleQualitiesAndSpeeds() throws Exception {
        StreamingActivity activity = openAsTheVideoListDoes();
        View screen = activity.getWindow().getDecorView();
        Views.waitFor(() -> backend.server.received().stream().anyMatch(r -> r.startsWith("POST /post/watch_video ")), "watch_video not posted");

        String shown = Views.shownText(screen);
        assertTrue(shown, shown.contains("Lecture 41: Algebra\n"));
        assertTrue(shown, shown.contains("Low Quality\n"));
        assertTrue(shown, shown.contains("Download low quality\n"));
        // Of the two links the higher one plays.
        assertEquals(Uri.parse("https://videos.example/l41-720p.mp4"), player(activity).getCurrentMediaItem().localConfiguration.uri);

        Views.tap(activity.findViewById(R.id.settings_button_2));
        Dialog settings = ShadowDialog.getLatestDialog();
        Views.tap(settings.findViewById(R.id.speed_layout));
        Dialog speeds = ShadowDialog.getLatestDialog();
        View list = speeds.findViewById(R.id.speed_recycler);
        assertTrue(Views.shownText(list), Views.shownText(list).startsWith("0.5x Speed\n0.75x Speed\n1.0x Speed\n"));

        Views.tap(((androidx.recyclerview.widget.RecyclerView) list).getChildAt(4));
        assertEquals(1.5f, player(activity).getPlaybackParameters().speed, 0f);
    }

    @Test
    public void embeddedVideoOpensInTheWebPlayerWithoutADownloadForItsMissingLink() {
        // As VideoRecordAdapter does for a record with an embed link: it is kept as the selected
        // video and the web player is started with no extras.
        Application app = RuntimeEnvironment.getApplication();
        AllRecordModel model = new Gson().fromJson("{\"id\":\"42\",\"Title\":\"Lecture 42: Geometry\",\"course_id\":\"5\",\"quiz_title_id\":\"0\","
                + "\"download_link\":\"0\",\"embed_url\":\"https://player.example/embed/42\"}", AllRecordModel.class);
        new VideoRecordViewModel(app).setSelectedRecordVideo(model);
        WebViewPlayerActivity activity = Robolectric.buildActivity(WebViewPlayerActivity.class, new Intent(app, WebViewPlayerActivity.class)).setup().get();

        String shown = Views.shownText(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Lecture 42: Geometry\n"));
        assertEquals("https://player.example/embed/42", shadowOf(Views.find(activity.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        assertFalse(activity.findViewById(R.id.download_video_button_2).isShown());
    }

    @Test
    public void webPlayersSecondDownloadStartsTheDownloadAndNotTheRecordsPdf() {
        Application app = RuntimeEnvironment.getApplication();
        AllRecordModel model = new Gson().fromJson("{\"id\":\"43\",\"Title\":\"Lecture 43: Trigonometry\",\"course_id\":\"5\",\"quiz_title_id\":\"0\","
                + "\"download_link\":\"https://videos.example/l43-720p.mp4\",\"download_link2\":\"https://videos.example/l43-360p.mp4\","
                + "\"pdf_link\":\"https://files.example/l43.pdf\",\"image_url\":\"https://images.example/l43.jpg\",\"embed_url\":\"https://player.example/embed/43\"}", AllRecordModel.class);
        new VideoRecordViewModel(app).setSelectedRecordVideo(model);
        WebViewPlayerActivity activity = Robolectric.buildActivity(WebViewPlayerActivity.class, new Intent(app, WebViewPlayerActivity.class)).setup().get();

        Views.tap(activity.findViewById(R.id.download_video_button2_2));
        assertFalse(activity.findViewById(R.id.pdf_layout).findViewById(R.id.container).isShown());
        assertEquals(DownloadsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The PDF has a button of its own.
        assertTrue(activity.findViewById(R.id.container_10).isShown());
    }

    @Test
    public void speedPickedWhileAYoutubeVideoLoadsLeavesThePlayerOpen() throws Exception {
        // As a free course's video list opens a YouTube video; the player has not loaded yet.
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, YoutubePlayer2Activity.class).putExtra("videoId", "abcdefghijk").putExtra("title", "Fractions Lesson");
        YoutubePlayer2Activity activity = Robolectric.buildActivity(YoutubePlayer2Activity.class, open).setup().get();
        MaterialSpinner speeds = activity.findViewById(R.id.speed_spinner);
        assertTrue(speeds.isShown());

        long now = SystemClock.uptimeMillis();
        speeds.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        speeds.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = speeds.getListView();
        assertTrue(list.isShown());
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1.5x Speed", speeds.getText().toString());
        assertFalse(activity.isFinishing());
    }

    /**
     * As VideoRecordAdapter.startStreaming: the record, with its two links and the quality choice,
     * is kept as the selected video, and the player is started with no extras.
     */
    private static StreamingActivity openAsTheVideoListDoes() {
        Application app = RuntimeEnvironment.getApplication();
        AllRecordModel model = new Gson().fromJson("{\"id\":\"41\",\"Title\":\"Lecture 41: Algebra\",\"course_id\":\"5\",\"quiz_title_id\":\"0\","
                + "\"download_link\":\"https://videos.example/l41-360p.mp4\",\"download_link2\":\"https://videos.example/l41-720p.mp4\"}", AllRecordModel.class);
        model.setShowQualities(true);
        model.setCurrentUrl(model.getDownloadLink());
        model.setSecondaryUrl(model.getDownloadLink2());
        new VideoRecordViewModel(app).setSelectedRecordVideo(model);
        return Robolectric.buildActivity(StreamingActivity.class, new Intent(app, StreamingActivity.class)).setup().get();
    }

    private static Player player(StreamingActivity activity) {
        return Views.find(activity.getWindow().getDecorView(), StyledPlayerView.class).getPlayer();
    }
}
