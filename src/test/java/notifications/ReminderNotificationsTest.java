package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.model.CourseExpiryNotificationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.notification.PushReceiver;
import com.tornevo.core.receiver.CourseExpiryNotificationReceiver;
import com.tornevo.core.receiver.MarketingNotificationReceiver;
import com.tornevo.core.service.NotificationService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notifications the app posts itself: course expiry, marketing offers, focus timer and broadcast pushes. */
@RunWith(RobolectricTestRunner.class)
public class ReminderNotificationsTest {
    @org.junit.Rule
    public final start.FreshProcess freshProcess = new start.FreshProcess();

    private static final long DAY = 24L * 60 * 60 * 1000;
    private Context app;
    private NotificationManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private Notification only() {
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    private static String text(Notification notification, String key) {
        return String.valueOf(notification.extras.getCharSequence(key));
    }

    @Test
    public void courseExpiryReminderTellsTheTimeLeftAndOpensTheCourse() {
        CourseModel course = new Gson().fromJson("{\"id\":\"55\",\"course_name\":\"Algebra\",\"folder_wise_course\":\"0\",\"course_thumbnail\":\"\"}", CourseModel.class);
        Intent intent = new Intent(app, CourseExpiryNotificationReceiver.class)
                .putExtra("course", new CourseExpiryNotificationModel(course, 1000L, 1000L + 2 * DAY + 3600_000L));

        new CourseExpiryNotificationReceiver().onReceive(app, intent);

        Notification notification = only();
        assertEquals("Renew Now!", text(notification, Notification.EXTRA_TITLE));
        assertEquals("Algebra is going to expiry in 2 days", text(notification, Notification.EXTRA_TEXT));
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SliderCourseActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("55", opens.getStringExtra("id"));
    }

    @Test
    public void marketingOfferInvitesToEnrolInTheFolderCourse() {
        MarketingNotification offer = new MarketingNotification("Physics Batch", "8", "", "499", "999", null,
                PurchaseType.FolderCourse, 1000L, 0, true, "0", "1", "INR");

        new MarketingNotificationReceiver().onReceive(app, new Intent(app, MarketingNotificationReceiver.class).putExtra("notification", offer));

        Notification notification = only();
        assertEquals("Click here to enroll in Physics Batch now.", text(notification, Notification.EXTRA_TEXT));
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(FolderNewCourseDetailActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("8", opens.getStringExtra("id"));
        assertTrue(opens.getBooleanExtra("is_notification", false));
    }

    @Test
    public void focusTimerServicePostsAReminderThatOpensTheApp() {
        // As AppCountDownTimer starts it.
        Robolectric.buildService(NotificationService.class, new Intent(app, NotificationService.class)).create().startCommand(0, 1);

        Notification notification = only();
        assertEquals("You have a new notification", text(notification, Notification.EXTRA_TEXT));
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra("Notify", false));
    }

    @Test
    public void pushBroadcastIsShownWithItsTitle() {
        new PushReceiver().onReceive(app, new Intent(app, PushReceiver.class)
                .putExtra("notification_id", "44").putExtra("title", "Live class at 7").putExtra("body", "Join now"));

        assertEquals("Live class at 7", text(shadowOf(manager).getNotification(44), Notification.EXTRA_TITLE));
    }
}
