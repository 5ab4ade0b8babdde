/*
 * Robolectric tests of SignInActivity against the stub backend's signin folder, which the rule
 * starts before each test with nobody logged in. The password test types the credentials, taps
 * sign in, polls until the screen finishes, then checks the request and the session it saved. The
 * Google test feeds a cancelled result back to the activity and checks that nothing was sent or
 * saved.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.tornevo.core.R;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.utils.SessionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import start.Views;

/** Log in with e-mail and password through the backend; Google sign-in that is cancelled logs nobody in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * A folder and no user: the server on the signin folder is running before each test, and the
     * session starts empty.
     */
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("signin", null);

    @Test
    public void passwordLoginStoresTheUserAndGoesToTheSplash() throws Exception {
        SignInActivity activity = start();
        ((EditText) activity.findViewById(R.id.email_input)).setText("asha@example.com");
        ((EditText) activity.findViewById(R.id.password_input)).setText("Secret@1");
        Views.tap(activity.findViewById(R.id.sign_in_button));
        // Polls up to 200 rounds of 25 ms, idling the main looper, until the login answer finishes
        // the screen.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The login is the first and only request in this test.
        String sent = backend.server.received().get(0);
        // Form-encoded, so '@' appears as %40 in both the e-mail and the password.
        assertTrue(sent, sent.startsWith("POST /post/login ") && sent.contains("asha%40example.com") && sent.contains("Secret%401"));
        SessionPrefs prefs = new SessionPrefs(RuntimeEnvironment.getApplication());
        // The id, token and app category come from the signin folder's login answer.
        assertEquals("52", prefs.getUserId());
        assertEquals("tok52", prefs.getToken());
        assertEquals("1", prefs.getAppCategory());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledGoogleSignInLogsNobodyIn() throws Exception {
        SignInActivity activity = start();
        // The Google button starts the sign-in intent for a result; Robolectric only records it
        // and starts nothing.
        Views.tap(activity.findViewById(R.id.google_sign_in));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled result with no data intent, which is what the Google screen returns when the
        // user backs out.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        // The error shown is the text of the something string resource.
        assertEquals(activity.getString(R.string.something), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.received().isEmpty());
        // "-2" is what a session with nobody logged in reports.
        assertEquals("-2", new SessionPrefs(RuntimeEnvironment.getApplication()).getUserId());
        assertFalse(activity.isFinishing());
    }

    /** Starts the screen as SignUpActivity's "sign in" link does. */
    private static SignInActivity start() {
        return Robolectric.buildActivity(SignInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class)).setup().get();
    }
}
