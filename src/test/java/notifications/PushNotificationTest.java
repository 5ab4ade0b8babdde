/*
 * Hands push data messages straight to MyFirebaseMessagingService.handleIntent and checks the
 * results. It checks the notification posted in the shadow NotificationManager, the entries
 * NotificationViewModel reads back, and the tap intent that opens SplashActivity. It also checks
 * that a repeated id, a missing id, a new token, a topic subscription and the dismiss receiver
 * each have their effect. setUp creates a fresh service and the shadow manager before each test,
 * and every assertion reads what earlier handleIntent calls in the same test left behind.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.firebase.MyFirebaseMessagingService;
import com.tornevo.core.receiver.DismissNotificationReceiver;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.NotificationViewModel;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import notification.NotificationData;

/** A push data message, as Firebase hands it to the app's messaging service, becomes a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    @org.junit.Rule
    public final start.FreshProcess freshProcess = new start.FreshProcess();

    private Context app;
    private MyFirebaseMessagingService service;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // setupService creates the service through its lifecycle, so handleIntent runs as it does
        // on a device.
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The data extras of an FCM delivery, as handleIntent receives them. */
    private static Intent push(String id, String title, String body) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("notification_id", id).putExtra("title", title).putExtra("body", body);
    }

    @Test
    public void dataMessageIsPostedWithItsTitleAndStored() {
        // The title arrives with <b> markup, and the posted title and stored title are expected as
        // plain text.
        service.handleIntent(push("12", "<b>Mock test today</b>", "Starts at 6 pm"));

        List<Notification> posted = notifications.getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Mock test today", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Starts at 6 pm", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        List<NotificationData> stored = new NotificationViewModel(RuntimeEnvironment.getApplication()).getNotificationEntityList();
        assertEquals(1, stored.size());
        // The string "12" ends up stored as the int 12.
        assertEquals(12, stored.get(0).id);
        assertEquals("Mock test today", stored.get(0).title);
    }

    @Test
    public void aTapOpensTheSplashWithTheItemTheMessageNames() {
        service.handleIntent(push("14", "New course", "Algebra is out").putExtra("itemtype", "1")
                .putExtra("itemid", "55").putExtra("url", "https://courses.example/55").putExtra("dismiss_after", "30"));

        // getNotification(14) finds the notification posted under the id taken from
        // "notification_id"; its contentIntent's saved intent is what a tap would send.
        Intent tap = shadowOf(notifications.getNotification(14).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // The tap carries the id as an int extra, although the push carried it as a string.
        assertEquals(14, tap.getIntExtra("notification_id", -1));
        assertEquals("New course", tap.getStringExtra("title"));
        assertEquals("Algebra is out", tap.getStringExtra("body"));
        assertEquals("1", tap.getStringExtra("itemtype"));
        assertEquals("55", tap.getStringExtra("itemid"));
        assertEquals("https://courses.example/55", tap.getStringExtra("url"));
        assertEquals("30", tap.getStringExtra("dismiss_after"));
    }

    @Test
    public void aMessageWithoutAnItemLeavesItsItemOutOfTheTap() {
        // The splash routes to an item only when "itemid" is there; otherwise it starts as usual.
        service.handleIntent(push("15", "Good morning", "A new week of classes"));

        Intent tap = shadowOf(notifications.getNotification(15).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("Good morning", tap.getStringExtra("title"));
        // With no item fields in the message, the tap intent holds none of these keys, so the
        // splash treats the message as an ordinary launch.
        assertFalse(tap.hasExtra("itemid"));
        assertFalse(tap.hasExtra("itemtype"));
        assertFalse(tap.hasExtra("notification_title"));
    }

    @Test
    public void aRepeatedNotificationIdIsShownOnce() {
        service.handleIntent(push("12", "Mock test today", "Starts at 6 pm"));
        // The second delivery with the same id posts nothing new and stores nothing new, leaving
        // one entry in each.
        service.handleIntent(push("12", "Mock test today", "Starts at 6 pm"));

        assertEquals(1, notifications.getAllNotifications().size());
        assertEquals(1, new NotificationViewModel(RuntimeEnvironment.getApplication()).getNotificationEntityList().size());
    }

    @Test
    public void messagesWithoutAnIdAreAllShownAndStored() {
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "Offer ends today").putExtra("body", "Last hours"));
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "New batch").putExtra("body", "Enrol now"));

        // With no id, both messages are shown and stored, and the first entry of the shadow's list
        // is the later message.
        assertEquals("New batch", notifications.getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(2, new NotificationViewModel(RuntimeEnvironment.getApplication()).getNotificationEntityList().size());
    }

    @Test
    public void aNewTokenIsStoredAndShowsNoNotification() {
        // The NEW_TOKEN action takes the token path: the token is saved to SessionPrefs and no
        // notification is posted.
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2"));

        assertEquals("token-2", SessionPrefs.getInstance().getFbToken());
        assertTrue(notifications.getAllNotifications().isEmpty());
    }

    @Test
    public void aTopicMessageIsShownOnlyForASubscribedSlug() {
        service.handleIntent(push("20", "Physics class", "Now live").putExtra("topic_url", "/topics/physics"));
        // With no saved slugs, a message naming topic "/topics/physics" is dropped.
        assertTrue(notifications.getAllNotifications().isEmpty());

        // commit() writes synchronously, so the next handleIntent already sees the slug list, a
        // JSON array holding "physics".
        app.getSharedPreferences("career_guide_academy", Context.MODE_PRIVATE).edit()
                .putString("FIREBASE_SLUGS", "[\"physics\"]").commit();
        // A new id, 21, keeps the check independent of whether the dropped message 20 counted
        // toward the repeated-id rule.
        service.handleIntent(push("21", "Physics class", "Now live").putExtra("topic_url", "/topics/physics"));
        assertEquals(1, notifications.getAllNotifications().size());
    }

    @Test
    public void dismissReceiverCancelsTheNotificationOfItsId() {
        service.handleIntent(push("12", "Mock test today", "Starts at 6 pm"));
        service.handleIntent(push("13", "Result out", "See your rank"));

        // The receiver reads the int extra "id" and cancels only notification 12, leaving 13
        // posted.
        new DismissNotificationReceiver().onReceive(app, new Intent(app, DismissNotificationReceiver.class).putExtra("id", 12));

        assertEquals(1, notifications.getAllNotifications().size());
        assertEquals("Result out", notifications.getNotification(13).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
