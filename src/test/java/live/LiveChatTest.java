/*
 * Opens ExoLiveActivity with the extras a live class card sets, then acts as a user: send fills
 * the comment field and taps send. The tests read the chat RecyclerView, the latest toast and the
 * live quiz node of the in-memory Firebase database. Each test passes its own chat node, because
 * that database keeps data between tests. The poll test writes a quiz under livequiz/<node>, idles
 * the looper so the screen shows it, taps an option and waits for the attempt to appear under
 * attempts.
 */
package live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.tornevo.core.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.model.LiveVideoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.Views;

/**
 * The live chat of a live class: a message the user writes and sends shows in the chat; a poll
 * question of the class is answered by tapping an option.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("live", "7");

    @Test
    public void sentMessageShowsInTheChat() throws Exception {
        ExoLiveActivity activity = openAsALiveClassCardDoes("live_31");
        send(activity, "Is the homework due tomorrow?");

        RecyclerView chat = activity.findViewById(R.id.chat_recycler);
        // waitFor retries, so the row may appear only after further looper work.
        Views.waitFor(() -> chat.getChildCount() == 1, "no message in the chat");
        View row = chat.getChildAt(0);
        assertEquals("Test user\n", Views.shownText(row.findViewById(R.id.title_text)));
        assertEquals("Is the homework due tomorrow?\n", Views.shownText(row.findViewById(R.id.message_text)));
        Rect onScreen = new Rect();
        // getGlobalVisibleRect is true only if some part of the row is visible; equal heights mean
        // the row is not clipped either.
        assertTrue("the message is not on screen", row.getGlobalVisibleRect(onScreen) && onScreen.height() == row.getHeight());
        // The field is cleared after a successful send.
        assertEquals("", ((EditText) activity.findViewById(R.id.comment_input)).getText().toString());
    }

    @Test
    public void emptyMessageIsRefusedAndASecondMessageWaitsForTheChatDelay() throws Exception {
        ExoLiveActivity activity = openAsALiveClassCardDoes("live_32");
        RecyclerView chat = activity.findViewById(R.id.chat_recycler);

        // A message of spaces only counts as empty: it is refused with a toast, and the single row
        // counted later shows nothing was sent.
        send(activity, "   ");
        assertEquals("Please enter a message", ShadowToast.getTextOfLatestToast());

        send(activity, "First");
        Views.waitFor(() -> chat.getChildCount() == 1, "first message not in the chat");
        send(activity, "Second");
        // Sent right after the first, the second message is refused within the 30-second delay,
        // stays in the field, and the adapter still holds one item.
        assertEquals("Please wait 30 seconds before sending again", ShadowToast.getTextOfLatestToast());
        assertEquals("Second", ((EditText) activity.findViewById(R.id.comment_input)).getText().toString());
        assertEquals("First\n", Views.shownText(chat.getChildAt(0).findViewById(R.id.message_text)));
        assertEquals(1, chat.getAdapter().getItemCount());
    }

    @Test
    public void pollOptionTappedIsMarkedAndARightAnswerIsSent() throws Exception {
        ExoLiveActivity activity = openAsALiveClassCardDoes("live_33");
        DatabaseReference quiz = FirebaseDatabase.getInstance().getReference().child("livequiz").child("live_33");
        // A quiz with status 1 and one question; answer "2" names option_2, which is the option
        // tapped below.
        quiz.setValue(JsonParser.parseString("{\"quiz_id\":\"9\",\"status\":1,\"total_question\":1,\"livequestion\":{\"id\":\"q1\","
                + "\"question\":\"2 + 3 = ?\",\"option_1\":\"4\",\"option_2\":\"5\",\"option_3\":\"6\",\"answer\":\"2\"}}"));
        // Idling delivers the database change, so the quiz layout is filled before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The shown text lists the question, the three options and the Close button, one per line.
        assertEquals("2 + 3 = ?\n4\n5\n6\nClose\n", Views.shownText(activity.findViewById(R.id.quiz_layout)));

        Views.tap(activity.findViewById(R.id.option2_layout));
        // bg_i marks the tapped option right away and is still in place after the answer is
        // stored.
        assertEquals(R.drawable.bg_i, shadowOf(activity.findViewById(R.id.option2_layout).getBackground()).getCreatedFromResId());
        // Polled until exists() turns true, which happens once the attempt under q1 is written.
        Views.waitFor(() -> quiz.child("attempts").child("q1").get().getResult().exists(), "the answer was not sent");
        DataSnapshot attempts = quiz.child("attempts").child("q1").get().getResult();
        // One attempt only, from user 7.
        assertEquals(1, attempts.getChildrenCount());
        assertEquals("7", attempts.getChildren().iterator().next().child("userId").getValue());
        assertEquals(R.drawable.bg_i, shadowOf(activity.findViewById(R.id.option2_layout).getBackground()).getCreatedFromResId());
    }

    private static void send(ExoLiveActivity activity, String message) {
        EditText input = activity.findViewById(R.id.comment_input);
        // The field must be shown and laid out, not just present in the layout.
        assertTrue("no field to write in", input.isShown() && input.getHeight() > 0);
        input.setText(message);
        Views.tap(activity.findViewById(R.id.send_button));
    }

    /**
     * As LiveVideoClickListener opens a live class that is on (not recorded, no stream links, no
     * meeting): its HLS link, its chat node (recording schedule; one a test, as the in-memory
     * database outlives a test), its live quiz and the rest of the card's values.
     */
    private static ExoLiveActivity openAsALiveClassCardDoes(String chatNode) {
        Application app = RuntimeEnvironment.getApplication();
        // recording_schedule carries the chat node, which is passed on as chatID; live_quiz_id is
        // a number in this JSON, not a string.
        LiveVideoModel model = new Gson().fromJson("{\"id\":\"31\",\"Title\":\"Algebra live class\",\"file_link\":\"https://live.example/algebra.m3u8\","
                + "\"recording_schedule\":\"" + chatNode + "\",\"chat_status\":\"1\",\"live_status\":\"1\",\"course_id\":\"5\",\"video_id\":\"31\",\"is_premiere\":\"0\",\"live_quiz_id\":4}", LiveVideoModel.class);
        Intent intent = new Intent(app, ExoLiveActivity.class);
        intent.putExtra("url", model.getFileLink());
        intent.putExtra("chatID", model.getRecordingSchedule());
        intent.putExtra("isPremiere", model.getIsPremiere());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("image", model.getThumbnail());
        intent.putExtra("courseID", model.getCourseId());
        intent.putExtra("liveCourseID", model.getVideoId());
        intent.putExtra("ytFlag", model.getYtFlag());
        intent.putExtra("specialClass", true);
        intent.putExtra("qualitySelectionEnabled", true);
        intent.putExtra("specialCourseModel", model.getSpecialCourse());
        intent.putExtra("chat_status", model.getChatStatus());
        intent.putExtra("live_quiz_id", model.getLiveQuizId());
        intent.putExtra("mainModel", model);
        intent.putExtra("quality", "");
        ExoLiveActivity activity = Robolectric.buildActivity(ExoLiveActivity.class, intent).setup().get();
        // Idles once so work posted during setup runs before the test acts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
