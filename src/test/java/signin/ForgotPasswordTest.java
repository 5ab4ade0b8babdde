/*
 * Robolectric tests of the forgot-password flow, run against a stub backend that answers from one
 * data folder per test. The shared helper sendOtpAndVerify takes the first screen through its two
 * requests: it asks for the OTP, waits for the OTP layout, types the code, taps verify, and waits
 * until the screen either finishes or shows a message. The success test then builds the
 * change-password screen from the intent the first screen started, so the e-mail and OTP extras
 * carry over. waitFor sleeps and idles the main looper in turn, which lets answers from the
 * network work be posted back and run before the assertions read the UI.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import com.tornevo.core.R;
import com.tornevo.core.activity.ChangePasswordActivity;
import com.tornevo.core.activity.ForgotPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.Views;

/** Forgot password: the e-mailed OTP is verified, then the new password is set with it. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    /**
     * Built without a folder, so each test chooses its data with backend.start; the rule also
     * clears the app's statics before each test and stops the server after it.
     */
    @org.junit.Rule
    public final start.Backend backend = new start.Backend();

    @Test
    public void verifiedOtpLeadsToANewPassword() throws Exception {
        // The reset folder answers the OTP request, the verification and the password change with
        // success.
        backend.start(Paths.get("stubs/server/data/signin/reset"));
        ForgotPasswordActivity forgot = sendOtpAndVerify();

        // getNextStartedActivity hands over the recorded intent, so a second call would not return
        // it again.
        Intent next = shadowOf(forgot).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("asha@example.com", next.getStringExtra("userEmail"));
        assertEquals("482913", next.getStringExtra("otp"));
        assertTrue(forgot.isFinishing());

        // Built from the very intent the forgot screen started, so the screen reads the same
        // userEmail and otp extras a real launch would give it.
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        ((EditText) change.findViewById(R.id.new_password_input_2)).setText("Secret@1");
        ((EditText) change.findViewById(R.id.confirm_password_input_2)).setText("Secret@1");
        Views.tap(change.findViewById(R.id.submit_button_2));
        // The change-password request runs in the background; finishing is the sign that its
        // answer was handled.
        waitFor(change::isFinishing);

        // Requests are recorded in arrival order from the moment the backend started, so index 2
        // is the third one, after the requests made by the two OTP steps.
        String sent = backend.server.received().get(2);
        assertTrue(sent, sent.startsWith("POST /post/change_password "));
        // The body is form-encoded, so '@' shows up as %40 in both the e-mail and the password.
        assertTrue(sent, sent.contains("asha%40example.com") && sent.contains("482913") && sent.contains("Secret%401"));
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
    }

    @Test
    public void wrongOtpKeepsTheOtpStepWithTheServersMessage() throws Exception {
        // This folder answers the verification with an error whose message the screen is expected
        // to show.
        backend.start(Paths.get("stubs/server/data/signin/reset-wrong-otp"));
        ForgotPasswordActivity forgot = sendOtpAndVerify();

        // A null here means the screen opened nothing, so the flow stayed on the OTP step.
        assertNull(shadowOf(forgot).getNextStartedActivity());
        assertEquals("Wrong OTP", ((TextView) forgot.findViewById(R.id.messageText)).getText().toString());
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.otp_layout).getVisibility());
    }

    @Test
    public void mismatchedPasswordsAreNotSent() throws Exception {
        backend.start(Paths.get("stubs/server/data/signin/reset"));
        // The extras are built by hand with the same keys the forgot screen sets, so this test
        // needs no OTP steps.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)
                .putExtra("userEmail", "asha@example.com").putExtra("otp", "482913");
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        ((EditText) change.findViewById(R.id.new_password_input_2)).setText("Secret@1");
        ((EditText) change.findViewById(R.id.confirm_password_input_2)).setText("Secret@2");
        Views.tap(change.findViewById(R.id.submit_button_2));
        // A single idle with no sleep, because a mismatch should be rejected on the main thread
        // before any request goes out.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(change.getString(R.string.still_password_not_match_please_re_enter), ShadowToast.getTextOfLatestToast());
        // The empty request list shows that nothing reached the backend.
        assertTrue(backend.server.received().isEmpty());
        assertTrue(!change.isFinishing());
    }

    /** Starts the screen as SignInActivity does, asks for the OTP, then verifies the code typed. */
    private static ForgotPasswordActivity sendOtpAndVerify() throws InterruptedException {
        // A plain explicit intent with no extras, the same one SignInActivity uses to open this
        // screen.
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class)).setup().get();
        ((EditText) forgot.findViewById(R.id.email_input)).setText("asha@example.com");
        Views.tap(forgot.findViewById(R.id.send_otp_button));
        View otpLayout = forgot.findViewById(R.id.otp_layout);
        // waitFor gives up silently after about 5 s, so if the layout never appears the failure
        // shows up in the message assertion below.
        waitFor(() -> otpLayout.getVisibility() == View.VISIBLE);
        assertEquals("OTP sent to a***@example.com", ((TextView) forgot.findViewById(R.id.messageText)).getText().toString());

        ((TextView) forgot.findViewById(R.id.otp_input)).setText("482913");
        Views.tap(forgot.findViewById(R.id.verify_otp_button));
        TextView message = forgot.findViewById(R.id.messageText);
        // Either outcome ends the wait: success finishes the screen, and a rejected code makes the
        // message text visible.
        waitFor(() -> forgot.isFinishing() || message.getVisibility() == View.VISIBLE);
        return forgot;
    }

    /**
     * Polls until the condition holds or 200 rounds pass (200 × 25 ms ≈ 5 s of sleep); it never
     * fails by itself, so callers must assert afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            // The idle runs whatever the background work posted to the main thread during the
            // sleep.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
