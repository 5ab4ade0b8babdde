package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.fragment.ChangePasswordFragment;
import com.tornevo.core.fragment.ProfileEditFragment;
import com.tornevo.core.fragment.UserProfileFragment;
import com.tornevo.core.utils.SessionPrefs;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import in.aabhasjindal.otptextview.OtpTextView;
import start.Views;

/**
 * The drawer's account entry shows the user's details; an edited name is sent to the backend, and
 * "Update Password" sends the passwords typed.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("profile", "7");

    private MainActivity activity;

    @Before
    public void setUp() {
        // The phone sign-in saved too (SessionPrefs.saveSignIn keeps the model's phone).
        new SessionPrefs(RuntimeEnvironment.getApplication()).setPhone("9876500000");
    }

    @Test
    public void profileShowsTheUserWithTheDateOfBirthAndSendsAnEditedName() throws Exception {
        UserProfileFragment profile = openProfile();
        String shown = Views.shownText(profile.getView());
        assertTrue(shown, shown.contains("asha@example.com") && shown.contains("9876500000"));
        // The backend's "1999-04-17".
        assertTrue(shown, shown.contains("17th Apr 1999"));

        ProfileEditFragment edit = openEdit(profile);
        assertEquals("Test user", edit.binding.nameEditText.getText().toString());
        edit.binding.nameEditText.setText("Asha V");
        Views.tap(edit.binding.submitButton);
        Views.waitFor(() -> sent("POST /post/update_profile ") != null, "no update sent: " + backend.server.received());
        String sent = sent("POST /post/update_profile ");
        assertTrue(sent, sent.contains("name=Asha%20V") || sent.contains("name=Asha+V"));
        assertTrue(sent, sent.contains("userid=7"));
        assertTrue(sent, sent.contains("phone=9876500000"));
    }

    @Test
    public void blankNameIsRefused() throws Exception {
        ProfileEditFragment edit = openEdit(openProfile());
        edit.binding.nameEditText.setText("  ");
        Views.tap(edit.binding.submitButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Your Name cannot be blank", ShadowToast.getTextOfLatestToast());
        assertNull(sent("POST /post/update_profile "));
    }

    @Test
    public void changedPhoneIsVerifiedByOtpBeforeTheUpdate() throws Exception {
        ProfileEditFragment edit = openEdit(openProfile());
        edit.binding.mobileInput.setText("9123400000");
        Views.tap(edit.binding.submitButton);
        Views.waitFor(() -> edit.dialog.isShowing(), "no OTP dialog; sent " + backend.server.received());
        assertTrue(sent("POST /post/request_otp_v2 "), sent("POST /post/request_otp_v2 ").contains("phone=9123400000"));

        // The stand-in knows no verify_otp_v2 answer: the code is refused and nothing is updated.
        ((OtpTextView) edit.otpBinding.otpView).setOTP("1234");
        Views.tap(edit.otpBinding.createBtn);
        Views.waitFor(() -> sent("POST /post/verify_otp_v2 ") != null, "no verification sent: " + backend.server.received());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(sent("POST /post/update_profile "));
    }

    @Test
    public void updatePasswordSendsTheThreePasswordsTypedOnceTheNewOneIsLongEnough() throws Exception {
        UserProfileFragment profile = openProfile();
        scrollTo(profile.binding.P);
        Views.tap(profile.binding.P);
        ChangePasswordFragment change = (ChangePasswordFragment) waitFor(activity, ChangePasswordFragment.class);
        change.binding.currentPasswordInput.setText("Old@123");
        change.binding.passwordInput.setText("New@1");
        change.binding.confirmPasswordInput.setText("New@1");
        Views.tap(change.binding.submitButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(sent("POST /post/change_password "));

        change.binding.passwordInput.setText("New@1234");
        change.binding.confirmPasswordInput.setText("New@1234");
        Views.tap(change.binding.submitButton);
        Views.waitFor(() -> sent("POST /post/change_password ") != null, "no change sent: " + backend.server.received());
        String sent = sent("POST /post/change_password ");
        assertTrue(sent, sent.contains("user_id=7") && sent.contains("old_password=Old%40123")
                && sent.contains("new_password=New%401234") && sent.contains("confirm_password=New%401234"));
        Views.waitFor(() -> "Password changed".equals(String.valueOf(ShadowToast.getTextOfLatestToast())),
                "toast " + ShadowToast.getTextOfLatestToast());
    }

    /** The drawer's account entry (MainActivity's drawer, start's layout), once the profile has loaded. */
    private UserProfileFragment openProfile() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.accountLayout.performClick();
        UserProfileFragment profile = (UserProfileFragment) waitFor(activity, UserProfileFragment.class);
        Views.waitFor(() -> Views.shownText(profile.getView()).contains("Asha Verma"), "profile shows " + Views.text(profile.getView()));
        return profile;
    }

    /** The profile's "update your profile" link (ProfileClickListener 2). */
    private ProfileEditFragment openEdit(UserProfileFragment profile) throws InterruptedException {
        scrollTo(profile.binding.Q);
        Views.tap(profile.binding.Q);
        return (ProfileEditFragment) waitFor(activity, ProfileEditFragment.class);
    }

    /** Scrolls the screen until the view is in sight, as a user does. */
    private static void scrollTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String sent(String prefix) {
        return backend.server.received().stream().filter(r -> r.startsWith(prefix)).findFirst().orElse(null);
    }

    private static Fragment waitFor(MainActivity activity, Class<?> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        Views.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        }, "no " + type.getSimpleName() + " in " + activity.getSupportFragmentManager().getFragments());
        return found[0];
    }
}
