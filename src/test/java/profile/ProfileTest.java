package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.MainActivity;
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

/** The drawer's account entry shows the user's details; an edited name is sent to the backend. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("profile", "7");

    @Before
    public void setUp() {
        // The phone sign-in saved too (SessionPrefs.saveSignIn keeps the model's phone).
        new SessionPrefs(RuntimeEnvironment.getApplication()).setPhone("9876500000");
    }

    @Test
    public void profileShowsTheUserAndSendsAnEditedName() throws Exception {
        ProfileEditFragment edit = openEdit();
        assertEquals("Test user", edit.binding.nameEditText.getText().toString());
        edit.binding.nameEditText.setText("Asha V");
        edit.binding.submitButton.performClick();
        Views.waitFor(() -> sent("POST /post/update_profile ") != null, "no update sent: " + backend.server.received());
        String sent = sent("POST /post/update_profile ");
        assertTrue(sent, sent.contains("name=Asha%20V") || sent.contains("name=Asha+V"));
        assertTrue(sent, sent.contains("userid=7"));
        assertTrue(sent, sent.contains("phone=9876500000"));
    }

    @Test
    public void blankNameIsRefused() throws Exception {
        ProfileEditFragment edit = openEdit();
        edit.binding.nameEditText.setText("  ");
        edit.binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Your Name cannot be blank", ShadowToast.getTextOfLatestToast());
        assertNull(sent("POST /post/update_profile "));
    }

    @Test
    public void changedPhoneIsVerifiedByOtpBeforeTheUpdate() throws Exception {
        ProfileEditFragment edit = openEdit();
        edit.binding.mobileInput.setText("9123400000");
        edit.binding.submitButton.performClick();
        Views.waitFor(() -> edit.dialog.isShowing(), "no OTP dialog; sent " + backend.server.received());
        assertTrue(sent("POST /post/request_otp_v2 "), sent("POST /post/request_otp_v2 ").contains("phone=9123400000"));

        // The stand-in knows no verify_otp_v2 answer: the code is refused and nothing is updated.
        ((OtpTextView) edit.otpBinding.otpView).setOTP("1234");
        edit.otpBinding.createBtn.performClick();
        Views.waitFor(() -> sent("POST /post/verify_otp_v2 ") != null, "no verification sent: " + backend.server.received());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(sent("POST /post/update_profile "));
    }

    /** The drawer's account entry, then the profile's edit button (ProfileClickListener 2). */
    private ProfileEditFragment openEdit() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.accountLayout.performClick();
        UserProfileFragment profile = (UserProfileFragment) waitFor(activity, UserProfileFragment.class);
        Views.waitFor(() -> Views.text(profile.getView()).contains("Asha Verma"), "profile shows " + Views.text(profile.getView()));
        profile.binding.Q.performClick();
        return (ProfileEditFragment) waitFor(activity, ProfileEditFragment.class);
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
