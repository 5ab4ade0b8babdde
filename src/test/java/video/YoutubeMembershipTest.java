/*
 * Opens the membership screen with no extras and checks its one button in both states. Whether a
 * membership is linked is read from the default shared preferences key info_1. With no value, the
 * button reads connect and starts an activity for a result. With a value, it reads disconnect and
 * opens a confirmation dialog. The value must be written before the activity is built so the label
 * reflects it.
 */
package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.tornevo.core.R;
import com.tornevo.core.activity.YoutubeMembershipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.Views;

/** The YouTube membership screen: its button connects a membership, or asks before disconnecting one. */
@RunWith(RobolectricTestRunner.class)
public class YoutubeMembershipTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("video", "7");

    @Test
    public void connectButtonStartsTheGoogleSignIn() {
        YoutubeMembershipActivity activity = open();
        assertEquals("Connect Your YouTube Membership\n", Views.shownText(activity.findViewById(R.id.youtube_connect_layout_2)));

        Views.tap(activity.findViewById(R.id.youtube_connect_layout_2));
        // The sign-in is started for a result, so the check uses getNextStartedActivityForResult
        // and not the plain started activity.
        assertNotNull("no sign-in started", shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void linkedMembershipAsksBeforeDisconnecting() {
        // commit writes synchronously, so the value is in place before the screen is built below.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("info_1", "c1").commit();
        YoutubeMembershipActivity activity = open();
        assertEquals("Disconnect Your YouTube Membership\n", Views.shownText(activity.findViewById(R.id.youtube_connect_layout_2)));

        Views.tap(activity.findViewById(R.id.youtube_connect_layout_2));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Views.shownText(ask.getWindow().getDecorView()).startsWith("Disconnect your YouTube membership?\n"));
        // Cancelling closes the dialog and must leave the stored membership value untouched.
        Views.tap(ask.findViewById(R.id.btn_cancel_2));
        assertFalse(ask.isShowing());
        assertEquals("c1", PreferenceManager.getDefaultSharedPreferences(activity).getString("info_1", ""));
    }

    /** Nothing in the app starts this screen; it reads no extras. */
    private static YoutubeMembershipActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(YoutubeMembershipActivity.class, new Intent(app, YoutubeMembershipActivity.class)).setup().get();
    }
}
