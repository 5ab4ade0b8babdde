package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonParser;
import com.stfalcon.chatkit.messages.MessageInput;
import com.tornevo.core.R;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.fragment.FolderCourseChatRoomFragment;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.utils.AppUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.ScreenWalker;
import start.Views;

/** The help chat opened from the main screen's menu writes to and reads from the Realtime Database. */
@RunWith(RobolectricTestRunner.class)
public class AdminUserChatTest {
    @org.junit.Rule
    public final start.FreshProcess freshProcess = new start.FreshProcess();

    @Test
    public void sentMessageLandsInTheDatabaseAndShowsInTheList() throws Exception {
        AdminUserChatActivity activity = open("71");
        MessageInput input = activity.findViewById(R.id.message_input_2);
        input.getInputEditText().setText("Hello admin");
        Views.tap(input.getChildAt(input.getChildCount() - 1));
        settle();

        // A user with no chat yet is greeted by the admin ("-1") before the message is sent.
        List<AdminUserChatModel> stored = chats("71");
        assertEquals("-1", stored.get(0).getUserId());
        AdminUserChatModel sent = stored.get(stored.size() - 1);
        assertEquals("Hello admin", sent.getUserComment());
        assertEquals("71", sent.getUserId());
        assertTrue(sent.getPostedAt() instanceof Number);
        assertEquals("", input.getInputEditText().getText().toString());
        assertTrue(Views.shownText(activity.findViewById(R.id.messages_list)).contains("Hello admin"));
    }

    @Test
    public void adminAnswerShowsAndIsMarkedReadWhileFlaggedMessagesStayHidden() throws Exception {
        DatabaseReference chats = chatsRef("72");
        chats.push().setValue(new AdminUserChatModel("-1", "Admin", "Welcome to help", "0", "10:00 AM", 1000L, "", "", "0", null, "", ""));
        chats.push().setValue(new AdminUserChatModel("72", "Test user", "Blocked words", "1", "10:01 AM", 2000L, "", "", "0", null, "", ""));

        AdminUserChatActivity activity = open("72");

        String shown = Views.shownText(activity.findViewById(R.id.messages_list));
        assertTrue(shown.contains("Welcome to help"));
        assertFalse(shown.contains("Blocked words"));
        List<AdminUserChatModel> stored = chats("72");
        assertEquals("1", stored.get(0).getReadStatus());
        assertEquals("0", stored.get(1).getReadStatus());
    }

    @Test
    public void broadcastsWithoutTopicsOrOfTheUsersTopicsAreCopiedIntoTheChat() throws Exception {
        DatabaseReference broadcasts = FirebaseDatabase.getInstance().getReference().child("data").child("broadcast");
        broadcasts.push().setValue(broadcast("Exam on Sunday", 3000L, null));
        broadcasts.push().setValue(broadcast("Only for another course", 4000L, Arrays.asList("other-course")));

        AdminUserChatActivity activity;
        try {
            activity = open("73");
        } finally {
            // The database lives as long as the process, so later chats must not receive these.
            broadcasts.removeValue();
        }

        List<String> stored = new ArrayList<>();
        for (AdminUserChatModel message : chats("73")) {
            stored.add(message.getUserComment());
        }
        assertTrue(stored.contains("Exam on Sunday"));
        assertFalse(stored.contains("Only for another course"));
        String shown = Views.shownText(activity.findViewById(R.id.messages_list));
        assertTrue(shown.contains("Exam on Sunday"));
        assertFalse(shown.contains("Only for another course"));
    }

    @Test
    public void answeredPollOfACourseChatRoomKeepsItsQuestionShown() throws Exception {
        // A folder course's group chat room with a poll the user has already answered ("1").
        DatabaseReference database = FirebaseDatabase.getInstance().getReference();
        database.child("folderCourseRoom").child("5").child("room_5").setValue(JsonParser.parseString(
                "{\"room_id\":\"room_5\",\"room_name\":\"Algebra batch\"}"));
        database.child("folderCourseRoomChat").child("room_5").push().setValue(JsonParser.parseString(
                "{\"userId\":\"1\",\"userName\":\"Teacher\",\"userComment\":\"\",\"userFlag\":\"0\",\"postedAt\":1000,"
                + "\"type\":\"poll\",\"pollId\":\"p1\",\"pollStatus\":\"1\",\"question\":\"Which chapter comes next?\"}"));
        ScreenWalker.saveLoggedInUser("74");
        // As ItemClickDispatcher opens the room from its notification.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FolderCourseChatActivity.class);
        intent.putExtra("roomId", "room_5");
        intent.putExtra("courseId", "5");
        intent.putExtra("isFolder", true);
        intent.putExtra("is_notification", true);
        FolderCourseChatActivity activity = Robolectric.buildActivity(FolderCourseChatActivity.class, intent).setup().get();
        settle();

        String shown = Views.shownText(activity.findViewById(R.id.recycler_view));
        assertTrue(shown, shown.contains("Which chapter comes next?\n"));
    }

    @Test
    public void textMessagesScrolledBackToShowNoAttachmentIcon() throws Exception {
        DatabaseReference chats = chatsRef("76");
        for (int i = 0; i < 40; i++) {
            boolean mine = i % 2 == 0;
            boolean pdf = i == 34 || i == 35;
            chats.push().setValue(new AdminUserChatModel(mine ? "76" : "-1", mine ? "Test user" : "Admin", (pdf ? "Notes " : "Message ") + i,
                    "0", "10:00 AM", 1000L + i, "", "", "0", null, pdf ? "pdf" : "", pdf ? "https://files.example/notes.pdf" : ""));
        }
        AdminUserChatActivity activity = open("76");

        // Scrolling back reuses the rows of the two pdf messages for older text messages.
        RecyclerView list = activity.findViewById(R.id.messages_list);
        for (int step = 0; step < 10; step++) {
            list.scrollBy(0, -600);
            settle();
            for (int c = 0; c < list.getChildCount(); c++) {
                View icon = list.getChildAt(c).findViewById(R.id.icon_view_2);
                String shown = Views.shownText(list.getChildAt(c));
                assertFalse(shown, icon != null && shown.contains("Message") && icon.isShown());
            }
        }
    }

    @Test
    public void pollHiddenInACourseChatRoomLeavesTheRoom() throws Exception {
        DatabaseReference database = FirebaseDatabase.getInstance().getReference();
        database.child("folderCourseRoom").child("6").child("room_6").setValue(JsonParser.parseString(
                "{\"room_id\":\"room_6\",\"room_name\":\"Physics batch\"}"));
        DatabaseReference message = database.child("folderCourseRoomChat").child("room_6").push();
        message.setValue(JsonParser.parseString(
                "{\"userId\":\"1\",\"userName\":\"Teacher\",\"userComment\":\"\",\"userFlag\":\"0\",\"postedAt\":1000,"
                + "\"type\":\"poll\",\"pollId\":\"p2\",\"pollStatus\":\"1\",\"question\":\"Which lab is first?\"}"));
        ScreenWalker.saveLoggedInUser("75");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FolderCourseChatActivity.class);
        intent.putExtra("roomId", "room_6");
        intent.putExtra("courseId", "6");
        intent.putExtra("isFolder", true);
        intent.putExtra("is_notification", true);
        FolderCourseChatActivity activity = Robolectric.buildActivity(FolderCourseChatActivity.class, intent).setup().get();
        settle();
        assertTrue(Views.shownText(activity.findViewById(R.id.recycler_view)).contains("Which lab is first?"));

        // The admin hides the poll.
        message.child("userFlag").setValue("1");
        Views.waitFor(() -> !Views.shownText(activity.findViewById(R.id.recycler_view)).contains("Which lab is first?"),
                "still shown: " + Views.shownText(activity.findViewById(R.id.recycler_view)));
    }

    @Test
    public void groupChatKeysOfAnEarlierCourseStayWhenAnotherCoursesRoomsOpen() throws Exception {
        DatabaseReference rooms = FirebaseDatabase.getInstance().getReference().child("folderCourseRoom");
        rooms.child("81").child("room_81").setValue(JsonParser.parseString("{\"room_id\":\"room_81\",\"room_name\":\"Algebra batch\"}"));
        rooms.child("82").child("room_82").setValue(JsonParser.parseString("{\"room_id\":\"room_82\",\"room_name\":\"Physics batch\"}"));
        ScreenWalker.saveLoggedInUser("77");

        openChatRooms("81", "algebra");
        openChatRooms("82", "physics");

        String stored = AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).getString("COURSE_GROUP_CHAT", "");
        assertTrue(stored, stored.contains("com.example.courseapp-algebra-room_81") && stored.contains("com.example.courseapp-physics-room_82"));
    }

    /** The chat rooms tab of a folder course (FolderTabPagerAdapter's extra tab) with the course selected. */
    private static void openChatRooms(String courseId, String slug) {
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SELECTED_FOLDER_COURSE", "{\"id\":\"" + courseId + "\",\"course_slug\":\"" + slug + "\"}").commit();
        FolderCourseChatRoomFragment tab = new FolderCourseChatRoomFragment();
        tab.useGroupChat = true;
        Bundle arguments = new Bundle();
        arguments.putString("courseid", courseId);
        tab.setArguments(arguments);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle();
    }

    private static Map<String, Object> broadcast(String text, long postedAt, List<String> topics) {
        Map<String, Object> message = new HashMap<>();
        message.put("userId", "-1");
        message.put("userName", "Admin");
        message.put("userComment", text);
        message.put("userFlag", "0");
        message.put("readStatus", "0");
        message.put("postedAt", postedAt);
        message.put("topics", topics);
        return message;
    }

    private static AdminUserChatActivity open(String userId) throws Exception {
        ScreenWalker.saveLoggedInUser(userId);
        // MainActivity opens the help chat with no extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdminUserChatActivity.class);
        AdminUserChatActivity activity = Robolectric.buildActivity(AdminUserChatActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static DatabaseReference chatsRef(String userId) {
        return FirebaseDatabase.getInstance("https://doubts-app.example/").getReference()
                .child("helpChats").child(userId).child("chats");
    }

    /** The user's stored chat messages in key order. */
    private static List<AdminUserChatModel> chats(String userId) {
        AtomicReference<DataSnapshot> answer = new AtomicReference<>();
        chatsRef(userId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                answer.set(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                throw new AssertionError(error);
            }
        });
        settle();
        List<AdminUserChatModel> out = new ArrayList<>();
        for (DataSnapshot child : answer.get().getChildren()) {
            out.add(child.getValue(AdminUserChatModel.class));
        }
        return out;
    }
}
