/*
 * Robolectric tests of OTPSignInActivity in both of its modes, each run against a stub backend
 * data folder. The screen opens in sign-in mode when no extra is given and in registration mode
 * when its "activity" extra is "SignUpActivity"; the verify_otp request reports the mode as
 * new_login. sendOtpAndVerify takes the screen from the number step to the OTP step and taps
 * verify, and Views.waitFor then polls for the outcome. In the registration test the sign-up form
 * is built from the intent the OTP screen started for a result, and its result is handed back with
 * receiveResult, the way Android returns it after the form finishes.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import java.nio.file.Paths;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.core.utils.SessionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import start.Views;

/** Sign-in and registration with the mobile number and its OTP (OTPSignInActivity). */
@RunWith(RobolectricTestRunner.class)
public class OtpSignInTest {
    /**
     * Each test starts its own folder with backend.start; the rule clears the app statics before
     * the test and stops the server after it.
     */
    @org.junit.Rule
    public final start.Backend backend = new start.Backend();

    @Test
    public void wrongOtpShowsTheAnswersMessageAndKeepsTheOtpStep() throws Exception {
        // This folder rejects the OTP with an error answer.
        backend.start(Paths.get("stubs/server/data/signin/otp-wrong"));
        // As SignInActivity's "sign in with OTP" starts it.
        OTPSignInActivity activity = Robolectric.buildActivity(OTPSignInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OTPSignInActivity.class)).setup().get();
        // The login button sends the OTP in sign-in mode.
        sendOtpAndVerify(activity, R.id.login_button);
        // A toast is the sign that the verification answer was handled; the failure message lists
        // the requests received, to show how far the flow got.
        Views.waitFor(() -> ShadowToast.getLatestToast() != null, "no answer shown; sent " + backend.server.received());

        String sent = sent("POST /post/verify_otp ");
        // Checks the form fields of the request: the number, the code typed in sendOtpAndVerify,
        // and the sign-in mode.
        assertTrue(sent, sent.contains("phone=9876543210") && sent.contains("otp=1111") && sent.contains("new_login=sign_in"));
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // The OTP prompt is still on screen, so the screen did not fall back to the number step.
        assertTrue(Views.shownText(activity.getWindow().getDecorView()).contains("OTP sent to +91 9876543210"));
        assertTrue(activity.findViewById(R.id.verify_button).isShown());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // "-2" is the user id a fresh session reports, as the other failure tests also assert, so
        // no login was saved.
        assertEquals("-2", new SessionPrefs(RuntimeEnvironment.getApplication()).getUserId());
    }

    @Test
    public void otpRegistrationGoesOnThroughTheSignUpFormToTheCategories() throws Exception {
        // The otp folder accepts the code and answers both registration and login.
        backend.start(Paths.get("stubs/server/data/signin/otp"));
        // As OpeningActivity's "register with OTP" starts it.
        OTPSignInActivity activity = Robolectric.buildActivity(OTPSignInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OTPSignInActivity.class).putExtra("activity", "SignUpActivity"))
                .setup().get();
        sendOtpAndVerify(activity, R.id.register_button);
        // A one-element array lets the lambda keep the intent once it is found; the null check
        // comes first so a later poll does not fetch again and overwrite it with null.
        ShadowActivity.IntentForResult[] signUp = new ShadowActivity.IntentForResult[1];
        Views.waitFor(() -> signUp[0] != null || (signUp[0] = shadowOf(activity).getNextStartedActivityForResult()) != null,
                "no sign-up form; sent " + backend.server.received());
        // The same verify_otp request, now carrying the registration mode.
        assertTrue(sent("POST /post/verify_otp "), sent("POST /post/verify_otp ").contains("new_login=sign_up"));
        assertEquals(SignUpActivity.class.getName(), signUp[0].intent.getComponent().getClassName());
        // The request code has to be LoginResultCode, because the result is later delivered back
        // under it.
        assertEquals(OpeningActivity.LoginResultCode, signUp[0].requestCode);

        // The sign-up form, filled and sent; its result comes back to the OTP screen.
        backend.switchTo("signin");
        // Built from the started intent, so the form gets whatever extras the OTP screen put in
        // it.
        SignUpActivity form = Robolectric.buildActivity(SignUpActivity.class, signUp[0].intent).setup().get();
        ((EditText) form.findViewById(R.id.name_input_2)).setText("Ravi Kumar");
        ((EditText) form.findViewById(R.id.name_view_2)).setText("ravi@example.com");
        ((EditText) form.findViewById(R.id.phone_input_2)).setText("9876543210");
        ((EditText) form.findViewById(R.id.password_input_2)).setText("Secret@1");
        ((EditText) form.findViewById(R.id.alternate_email_input_2)).setText("ravi.alt@example.com");
        ((Spinner) form.findViewById(R.id.state_spinner_2)).setSelection(1);
        // A tap rather than setChecked, so the check box's own click handling runs; the assertion
        // confirms the tap checked it.
        Views.tap(form.findViewById(R.id.terms_check_box_2));
        assertTrue(((CheckBox) form.findViewById(R.id.terms_check_box_2)).isChecked());
        // The sign_up_button_2 request is answered from the signin folder the backend was just
        // switched to.
        Views.tap(form.findViewById(R.id.sign_up_button_2));
        // The form finishes only once the backend accepts it; otherwise the failure message shows
        // the latest toast.
        Views.waitFor(form::isFinishing, "sign-up did not finish; toast " + ShadowToast.getTextOfLatestToast());
        // Passes the form's result code and result intent back to the OTP screen's result
        // handling.
        shadowOf(activity).receiveResult(signUp[0].intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        // With the result delivered, the OTP screen is expected to move on to the category choice
        // and finish.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreferenceCategoryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // "41" is the id that the signin folder's sign-up answer returns, now saved in the
        // session.
        assertEquals("41", new SessionPrefs(RuntimeEnvironment.getApplication()).getUserId());
    }

    @Test
    public void loginAfterGoingBackFromARegistrationSignsIn() throws Exception {
        // The otp folder serves both the abandoned registration and the later login.
        backend.start(Paths.get("stubs/server/data/signin/otp"));
        // As SignInActivity's "sign in with OTP" starts it.
        OTPSignInActivity activity = Robolectric.buildActivity(OTPSignInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OTPSignInActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.phone_input)).setText("9876543210");
        // Registration is started first, so the login below runs on a screen that has already been
        // in registration mode.
        Views.tap(activity.findViewById(R.id.register_button));
        // The method reference is bound to the verify button found now; waitFor calls its isShown
        // on every poll.
        Views.waitFor(activity.findViewById(R.id.verify_button)::isShown, "the OTP step is not shown");
        // Back to the number step, then the login button instead.
        Views.tap(activity.findViewById(R.id.back_button));
        // Goes through the number step again, this time with the login button.
        sendOtpAndVerify(activity, R.id.login_button);
        Intent[] next = new Intent[1];
        // The same one-element array holder as in the registration test, so the first started
        // intent is kept.
        Views.waitFor(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null,
                "nothing opened; sent " + backend.server.received());

        // Login takes the user straight to the main screen rather than to the sign-up form.
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // "63" is the user id in the otp folder's login answer.
        assertEquals("63", new SessionPrefs(RuntimeEnvironment.getApplication()).getUserId());
    }

    private String sent(String prefix) {
        // Returns the first recorded request that starts with the prefix; when there is none it
        // returns "none: " plus every request, so an assertion fails with that list instead of an
        // exception.
        return backend.server.received().stream().filter(r -> r.startsWith(prefix)).findFirst().orElse("none: " + backend.server.received());
    }

    /** Types the number, taps the button that sends the OTP, then types an OTP and taps verify. */
    private static void sendOtpAndVerify(Activity activity, int sendButton) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.phone_input)).setText("9876543210");
        // Which button sends the OTP decides the mode the screen sends with the verification.
        Views.tap(activity.findViewById(sendButton));
        View verify = activity.findViewById(R.id.verify_button);
        // The verify button only shows on the OTP step, so it appearing means the send request was
        // answered.
        Views.waitFor(verify::isShown, "the OTP step is not shown");
        ((EditText) activity.findViewById(R.id.otp_input)).setText("1111");
        // Returns right after the tap; callers wait for the verification answer themselves.
        Views.tap(verify);
    }
}
