/*
 * Feeds one push through MyFirebaseMessagingService, which posts it to the tray and stores it. It
 * then opens MainActivity and taps the notifications button. In the NotificationsFragment it
 * finds, the test checks that the stored push is listed, that the empty layout is hidden, and that
 * the tray is now empty. The order matters: the push must be received before the screen opens,
 * since the screen lists what was stored and clears what was posted.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.firebase.MyFirebaseMessagingService;
import com.tornevo.core.fragment.NotificationsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Views;

/** The notifications screen of the main screen lists the pushes received and clears the tray. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsScreenTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("notifications", "7");

    @Test
    public void receivedPushIsListedAndTheTrayCleared() {
        Context app = RuntimeEnvironment.getApplication();
        // An intent with the RECEIVE action carrying string extras is how a data message reaches
        // handleIntent.
        Robolectric.setupService(MyFirebaseMessagingService.class).handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("notification_id", "31").putExtra("title", "New batch starts Monday").putExtra("body", "Enrol now"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // One posted notification before the screen opens; the empty tray at the end then shows
        // that opening the screen cleared it.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during setup, so the button tap lands on a ready screen.
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(activity.findViewById(R.id.notifications_button));

        // The fragment is looked up by the tag "NotificationsFragment"; the tap must have added it
        // under that tag, or this is null.
        NotificationsFragment fragment = (NotificationsFragment) activity.getSupportFragmentManager().findFragmentByTag("NotificationsFragment");
        RecyclerView list = findRecycler(fragment.getView());
        // One item, the push received above, read from the adapter rather than from the views on
        // screen.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Views.shownText(list), Views.shownText(list).contains("New batch starts Monday"));
        assertEquals(View.GONE, fragment.emptyLayout.getVisibility());
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    /**
     * Depth-first search for the first RecyclerView in child order, without any check on whether
     * it is shown.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
