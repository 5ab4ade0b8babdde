package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.canhub.cropper.CropImage;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.fragment.ChangePasswordFragment;
import com.tornevo.core.fragment.HelpFragment;
import com.tornevo.core.fragment.ProfileEditFragment;
import com.tornevo.core.fragment.UserProfileFragment;
import com.tornevo.core.utils.SessionPrefs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import in.aabhasjindal.otptextview.OtpTextView;
import start.Views;

/**
 * The drawer's account entry shows the user's details; an edited name is sent to the backend, and
 * "Update Password" sends the passwords typed; a picked and cropped photo is shown and uploaded;
 * the help form sends each field under its name.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("profile", "7");

    @org.junit.Rule
    public final TemporaryFolder temp = new TemporaryFolder();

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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the shown photo's pixels are read
    public void aPickedAndCroppedPhotoIsShownAndUploaded() throws Exception {
        // The data folder is copied so the presigned upload URL can carry this run's port.
        Path data = temp.getRoot().toPath();
        Views.copyData(Paths.get("stubs/server/data/profile"), data);
        backend.start(data);
        Files.write(data.resolve("POST/post/generateTencentPresignedUrl.json"), ("{\"status\":200,\"data\":{\"presignedUrl\":\""
                + backend.server.url() + "upload/photo\",\"actualUrl\":\"https://files.example/photo_7.jpg\"}}").getBytes());
        Files.createDirectories(data.resolve("PUT/upload"));
        Files.write(data.resolve("PUT/upload/photo.json"), "{}".getBytes());
        UserProfileFragment profile = openProfile();
        Uri photo = Uri.parse("content://media/external/images/media/41");
        Uri cropped = Uri.parse("content://media/external/images/media/42");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(cropped, () -> new ByteArrayInputStream(png.toByteArray()));

        Views.tap(profile.binding.M);
        answer(new Intent().setData(photo));
        answer(new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(photo, cropped, null, new float[0], new Rect(), 0, new Rect(), 1)));
        Views.waitFor(() -> sent("POST /post/update_user_profile ") != null, "no update sent");
        assertTrue(sent("PUT /upload/photo ").contains("PNG"));
        String update = sent("POST /post/update_user_profile ");
        assertTrue(update, update.contains("photo_url=https%3A%2F%2Ffiles.example%2Fphoto_7.jpg") && update.contains("userid=7"));
        // The profile's photo shows the cropped (red) photo.
        Views.waitFor(() -> profile.binding.M.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) profile.binding.M.getDrawable()).getBitmap().getPixel(10, 10) == Color.RED, "photo " + profile.binding.M.getDrawable());
    }

    @Test
    public void helpFormSendsEachFieldUnderItsName() throws Exception {
        HelpFragment help = openFilledHelpForm();
        scrollTo(help.binding.faqLayout);
        Views.tap(help.binding.faqLayout);
        Views.waitFor(() -> "Help submitted".equals(String.valueOf(ShadowToast.getTextOfLatestToast())),
                "toast " + ShadowToast.getTextOfLatestToast());
        assertTrue(sent("POST /post/submit_help "), sent("POST /post/submit_help ").contains("name=Asha%20V&email=asha%40example.com"
                + "&phone=9876500000&message=Video%20stops&category=Payment"));
        // The please-wait dialog shown while the request was out is gone.
        assertFalse(help.progressDialog.isShowing() || help.progressDialog3.isShowing());
    }

    @Test
    public void helpFormForAFailedPaymentStaysOpenUntilARequestIsTaken() throws Exception {
        HelpFragment help = openFilledHelpForm();
        // As the fragment's "paymentFailed" argument sets it.
        help.isPaymentFailed = true;
        help.binding.messageEditText.setText("");
        scrollTo(help.binding.faqLayout);
        Views.tap(help.binding.faqLayout);
        assertFalse(activity.isFinishing());

        help.binding.messageEditText.setText("Payment taken, course locked");
        Views.tap(help.binding.faqLayout);
        Views.waitFor(() -> activity.isFinishing(), "help screen still open");
        assertEquals("Help submitted", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void refusedHelpRequestKeepsTheTypedMessage() throws Exception {
        HelpFragment help = openFilledHelpForm();
        // A backend that takes no help requests: it answers 404.
        backend.switchTo("profile/refused");
        scrollTo(help.binding.faqLayout);
        Views.tap(help.binding.faqLayout);
        Views.waitFor(() -> "Error page not found 404".equals(String.valueOf(ShadowToast.getTextOfLatestToast())),
                "toast " + ShadowToast.getTextOfLatestToast());
        String shown = Views.shownText(help.getView());
        assertTrue(shown, shown.contains("Video stops"));
    }

    /** The help form, opened from the drawer, with every field filled in. */
    private HelpFragment openFilledHelpForm() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.helpLayout.performClick();
        HelpFragment help = (HelpFragment) waitFor(activity, HelpFragment.class);
        help.binding.nameEditText.setText("Asha V");
        help.binding.emailEditText.setText("asha@example.com");
        help.binding.phoneEditText.setText("9876500000");
        help.binding.subjectSpinner.setSelection(2);
        help.binding.messageEditText.setText("Video stops");
        return help;
    }

    /** The screen the fragment started for a result (gallery, then cropper) answers OK. */
    private void answer(Intent result) {
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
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
