package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Views;

/**
 * A live class in the web player: its title and chat show, and a problem can be reported. In the
 * YouTube live player the clock keeps ticking after back leaves fullscreen.
 */
@RunWith(RobolectricTestRunner.class)
public class WebLivePlayerTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("video", "7");

    @Test
    public void liveClassShowsItsTitleAndChatAndTakesAReport() {
        WebViewPlayerActivityLiveNew activity = open();
        View screen = activity.getWindow().getDecorView();
        String shown = Views.shownText(screen);
        assertTrue(shown, shown.contains("Live: Algebra revision\n"));
        assertTrue(shown, shown.contains("Live chat\n"));
        assertTrue(activity.findViewById(R.id.view_26).findViewById(R.id.comment_input).isShown());

        Views.tap(activity.findViewById(R.id.report_button_2));
        Dialog report = ShadowDialog.getLatestDialog();
        Views.tap(report.findViewById(R.id.submit_button));
        assertEquals("Please select a reason", ShadowToast.getTextOfLatestToast());
        Views.tap(report.findViewById(R.id.first_reason));
        Views.tap(report.findViewById(R.id.submit_button));
        assertEquals("Thanks, your report has been sent", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isShowing());
    }

    @Test
    public void messageSentInSelfChatShowsInTheChat() throws Exception {
        // A class whose chat is self chat ("2"): the user sees only their own messages.
        WebViewPlayerActivityLiveNew activity = open("13", "2");
        View chat = activity.findViewById(R.id.view_26);
        ((EditText) chat.findViewById(R.id.comment_input)).setText("Is the homework due tomorrow?");
        Views.tap(chat.findViewById(R.id.send_button));
        RecyclerView list = chat.findViewById(R.id.chat_recycler_view);
        Views.waitFor(() -> list.getChildCount() == 1, "the message is not in the chat");
        assertTrue(Views.shownText(list), Views.shownText(list).contains("Is the homework due tomorrow?\n"));
    }

    @Test
    public void commentDialogLeavesTheInlineFieldUsable() {
        WebViewPlayerActivityLiveNew activity = open();
        View chat = activity.findViewById(R.id.view_26);
        Views.tap(chat.findViewById(R.id.comment_button));
        Dialog comment = ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.comment_input)).setText("When is the next class?");
        Views.tap(comment.findViewById(R.id.send_button));
        assertFalse(comment.isShowing());
        EditText inline = chat.findViewById(R.id.comment_input);
        assertTrue(inline.isShown());
        assertTrue("the inline field stays disabled", inline.isEnabled());
    }

    @Test
    public void clockKeepsTickingAfterBackLeavesFullscreen() {
        // Nothing in the app starts this screen; it is opened with the extras its code reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayer2Activity.class);
        intent.putExtra("url", "https://www.youtube.com/watch?v=abcdefghijk");
        intent.putExtra("title", "Live: Algebra revision");
        intent.putExtra("chat_status", "1");
        intent.putExtra("courseID", "5");
        intent.putExtra("liveCourseID", "5");
        intent.putExtra("ytFlag", 1);
        LivePlayer2Activity activity = Robolectric.buildActivity(LivePlayer2Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(activity.findViewById(R.id.fullscreen_button));

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.fullscreen_button).isShown());
        Views.tap(activity.findViewById(R.id.forward_button));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0:05\n", Views.shownText(activity.findViewById(R.id.current_time_text)));
    }

    private static WebViewPlayerActivityLiveNew open() {
        return open("12", "1");
    }

    /**
     * Nothing in the app starts this screen with its extras (VideoRecordAdapter's player choice
     * keeps the record as the selected video); it is opened with the extras its code reads.
     */
    private static WebViewPlayerActivityLiveNew open(String chatId, String chatStatus) {
        Application app = RuntimeEnvironment.getApplication();
        AllRecordModel model = new Gson().fromJson("{\"id\":\"12\",\"Title\":\"Live: Algebra revision\",\"course_id\":\"5\","
                + "\"file_link\":\"https://www.youtube.com/watch?v=abcdefghijk\",\"live_status\":\"1\"}", AllRecordModel.class);
        new VideoRecordViewModel(app).setSelectedRecordVideo(model);
        Intent intent = new Intent(app, WebViewPlayerActivityLiveNew.class);
        intent.putExtra("url", "https://www.youtube.com/watch?v=abcdefghijk");
        intent.putExtra("title", "Live: Algebra revision");
        intent.putExtra("chatID", chatId);
        intent.putExtra("chat_status", chatStatus);
        intent.putExtra("courseID", "5");
        intent.putExtra("liveCourseID", "5");
        intent.putExtra("ytFlag", 1);
        intent.putExtra("isPremiere", "");
        intent.putExtra("live_quiz_id", "0");
        return Robolectric.buildActivity(WebViewPlayerActivityLiveNew.class, intent).setup().get();
    }
}
