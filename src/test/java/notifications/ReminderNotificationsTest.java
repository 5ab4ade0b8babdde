package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.tornevo.core.activity.CourseActivity;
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
import com.tornevo.core.receiver.ReminderReceiver;
import com.tornevo.core.fragment.AppCountDownTimer;
import com.tornevo.core.service.NotificationService;
import com.tornevo.core.service.TimerService;
import com.tornevo.core.utils.AppUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

/** The notifications the app posts itself: course expiry, marketing offers, focus timer and broadcast pushes. */
@RunWith(RobolectricTestRunner.class)
public class ReminderNotificationsTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend(null, "7");
    @org.junit.Rule
    public final TemporaryFolder data = new TemporaryFolder();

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
    public void expiryAlarmIsSetADayBeforeTheEndAndReachesTheReceiver() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String end = day.format(new Date(System.currentTimeMillis() + 3 * DAY));
        String course = "{\"id\":\"%s\",\"course_name\":\"%s\",\"price\":\"499\",\"folder_wise_course\":\"0\",\"course_thumbnail\":\"\"%s}";
        Path answer = data.getRoot().toPath().resolve("GET/get/my_courses.json");
        Files.createDirectories(answer.getParent());
        Files.write(answer, ("{\"status\":200,\"message\":\"ok\",\"data\":["
                + String.format(course, "55", "Algebra", ",\"end_date\":\"" + end + "\"") + ","
                // ends within a day: too late for a reminder
                + String.format(course, "56", "Physics", ",\"end_date\":\"" + day.format(new Date()) + "\"") + ","
                // no end date
                + String.format(course, "57", "Chemistry", "") + "]}").getBytes(StandardCharsets.UTF_8));
        backend.start(data.getRoot().toPath());
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        // The course screen loads the user's courses; their answer plans the reminders.
        Robolectric.buildActivity(CourseActivity.class).setup();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        start.Views.waitFor(() -> !alarms.getScheduledAlarms().isEmpty(), "no expiry alarm set");

        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(day.parse(end).getTime() - DAY, alarm.getTriggerAtMs());
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = only();
        assertEquals("Renew Now!", text(notification, Notification.EXTRA_TITLE));
        assertEquals("Algebra is going to expiry in 1 day", text(notification, Notification.EXTRA_TEXT));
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
    public void anOfferWhosePictureDoesNotLoadIsStillPosted() throws Exception {
        // Nothing answers on port 1, so the picture fails to load.
        MarketingNotification offer = new MarketingNotification("Physics Batch", "8", "http://127.0.0.1:1/offer.png", "499", "999", null,
                PurchaseType.FolderCourse, 1000L, 0, true, "0", "1", "INR");

        new MarketingNotificationReceiver().onReceive(app, new Intent(app, MarketingNotificationReceiver.class).putExtra("notification", offer));

        start.Views.waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty(), "no notification posted");
        assertEquals("Click here to enroll in Physics Batch now.", text(only(), Notification.EXTRA_TEXT));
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
    public void focusReminderIsDueUntilTheSleepTimesMinute() throws Exception {
        // Awake from 00:00 until this hour's :59, so now lies in the waking hours (not at :58 or later).
        Calendar now = Calendar.getInstance();
        while (now.get(Calendar.MINUTE) >= 58 || now.get(Calendar.HOUR_OF_DAY) == 0 && now.get(Calendar.MINUTE) == 0) {
            Thread.sleep(1000);
            now = Calendar.getInstance();
        }
        int hour = now.get(Calendar.HOUR_OF_DAY);
        // As AlarmSetActivity's two time pickers store them; the last reminder was long ago.
        AppUtils.getSharedPreferences(app).edit().putInt("WAKE_HOUR", 0).putInt("WAKE_MIN", 0)
                .putInt("SLEEP_HOUR", hour).putInt("SLEEP_MIN", 59)
                .putInt("REMINDER_START_HR", (hour + 2) % 24).putInt("REMINDER_START_MIN", now.get(Calendar.MINUTE)).commit();
        TimerService service = Robolectric.buildService(TimerService.class).create().get();

        // A tick of the service's reminder timer.
        new AppCountDownTimer(service).onTick(86_399_000L);

        Intent started = shadowOf((android.app.Application) app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started == null ? null : started.getComponent().getClassName());
    }

    @Test
    public void swipingAwayTheFocusReminderStopsItsServiceCleanly() {
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class,
                new Intent(app, NotificationService.class)).create().startCommand(0, 1);

        // The reminder's delete intent tells ReminderReceiver, which stops the service; the system then destroys it.
        new ReminderReceiver().onReceive(app, shadowOf(only().deleteIntent).getSavedIntent());
        assertEquals(NotificationService.class.getName(), shadowOf((android.app.Application) app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
    }

    @Test
    public void pushBroadcastIsShownWithItsTitle() {
        new PushReceiver().onReceive(app, new Intent(app, PushReceiver.class)
                .putExtra("notification_id", "44").putExtra("title", "Live class at 7").putExtra("body", "Join now"));

        assertEquals("Live class at 7", text(shadowOf(manager).getNotification(44), Notification.EXTRA_TITLE));
    }
}
