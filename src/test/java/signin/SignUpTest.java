package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import java.nio.file.Paths;

import com.tornevo.core.R;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.tornevo.core.utils.SessionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import start.Views;

/** The sign-up form goes to the backend; its answer logs the user in or shows the error. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend();

    @Test
    public void signUpSendsTheFormAndSuccessLogsTheUserIn() throws Exception {
        backend.start(Paths.get("stubs/server/data/signin"));
        SignUpActivity activity = fillAndSend();

        String sent = backend.server.received().get(0);
        assertTrue(sent, sent.startsWith("POST /post/sign_up "));
        assertTrue(sent, sent.contains("email=asha%40example.com"));
        assertTrue(sent, sent.contains("name=Asha%20Rao") || sent.contains("name=Asha+Rao"));
        assertTrue(sent, sent.contains("phone=9876543210"));
        assertTrue(sent, sent.contains("password=Secret%401"));
        assertTrue(sent, sent.contains("state=Andhra%20Pradesh") || sent.contains("state=Andhra+Pradesh"));

        SessionPrefs prefs = new SessionPrefs(RuntimeEnvironment.getApplication());
        assertEquals("tok41", prefs.getToken());
        assertEquals("41", prefs.getUserId());
        assertEquals("asha@example.com", prefs.getEmailId());
        assertTrue(activity.isFinishing());
        assertEquals(OpeningActivity.LoginResultCode, shadowOf(activity).getResultCode());
        assertEquals("SignUpActivity", shadowOf(activity).getResultIntent().getStringExtra("activity"));
    }

    @Test
    public void errorAnswerShowsTheErrorAndKeepsTheForm() throws Exception {
        backend.start(Paths.get("stubs/server/data/signin/taken"));
        SignUpActivity activity = fillAndSend();

        assertEquals("This email is already registered", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.sign_up_button_2).isEnabled());
        assertEquals("-2", new SessionPrefs(RuntimeEnvironment.getApplication()).getUserId());
    }

    @Test
    public void formIsNotSentWithoutTheTermsAccepted() throws Exception {
        backend.start(Paths.get("stubs/server/data/signin"));
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class)).setup().get();
        fill(activity);
        ((CheckBox) activity.findViewById(R.id.terms_check_box_2)).setChecked(false);
        Views.tap(activity.findViewById(R.id.sign_up_button_2));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(backend.server.received().isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cameraPermissionDeniedForGoodIsNotAskedForAgainAndAgain() throws Exception {
        backend.start(Paths.get("stubs/server/data/signin"));
        SignUpWithDropdownExtraFieldsActivity activity = Robolectric.buildActivity(SignUpWithDropdownExtraFieldsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignUpWithDropdownExtraFieldsActivity.class)).setup().get();
        Views.tap(activity.findViewById(R.id.imagepickup));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);

        // Denied for good, the system answers every request at once with a denial.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Need Camera Permission to upload images", ShadowToast.getTextOfLatestToast());
        assertSame("the permission was asked for again at once", asked, shadowOf(activity).getLastRequestedPermission());
    }

    /** Starts the screen as OpeningActivity does, fills the form, taps sign up and waits for the answer. */
    private SignUpActivity fillAndSend() throws InterruptedException {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class)).setup().get();
        fill(activity);
        Views.tap(activity.findViewById(R.id.sign_up_button_2));
        for (int i = 0; i < 200 && !activity.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static void fill(SignUpActivity activity) {
        ((EditText) activity.findViewById(R.id.name_input_2)).setText("Asha Rao");
        ((EditText) activity.findViewById(R.id.name_view_2)).setText("asha@example.com");
        ((EditText) activity.findViewById(R.id.phone_input_2)).setText("9876543210");
        ((EditText) activity.findViewById(R.id.password_input_2)).setText("Secret@1");
        ((EditText) activity.findViewById(R.id.alternate_email_input_2)).setText("asha.alt@example.com");
        ((Spinner) activity.findViewById(R.id.state_spinner_2)).setSelection(1);
        ((CheckBox) activity.findViewById(R.id.terms_check_box_2)).setChecked(true);
    }
}
