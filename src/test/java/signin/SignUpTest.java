package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.canhub.cropper.CropImage;
import com.tornevo.core.R;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.tornevo.core.utils.SessionPrefs;

import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Views;

/** The sign-up form goes to the backend; its answer logs the user in or shows the error. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend();
    @org.junit.Rule
    public final TemporaryFolder temp = new TemporaryFolder();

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

    @Test
    public void anAttachedPhotoIsSentWithTheSignUp() throws Exception {
        // The data folder is copied so the presigned upload URL can carry this run's port.
        Path data = temp.getRoot().toPath();
        Views.copyData(Paths.get("stubs/server/data/signin"), data);
        backend.start(data);
        Files.write(data.resolve("POST/post/generateTencentPresignedUrl.json"), ("{\"status\":200,\"data\":{\"presignedUrl\":\""
                + backend.server.url() + "upload/photo\",\"actualUrl\":\"https://files.example/asha.jpg\"}}").getBytes());
        Files.createDirectories(data.resolve("PUT/upload"));
        Files.write(data.resolve("PUT/upload/photo.json"), "{}".getBytes());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        SignUpWithDropdownExtraFieldsActivity activity = Robolectric.buildActivity(SignUpWithDropdownExtraFieldsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignUpWithDropdownExtraFieldsActivity.class)).setup().get();
        Uri photo = Uri.parse("content://media/external/images/media/51");
        Uri cropped = Uri.parse("content://media/external/images/media/52");
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(cropped, () -> new ByteArrayInputStream(new byte[] {1, 2, 3}));

        Views.tap(activity.findViewById(R.id.imagepickup));
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.gallery_option));
        answer(activity, new Intent().setData(photo));
        answer(activity, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(photo, cropped, null, new float[0], new Rect(), 0, new Rect(), 1)));
        assertEquals("Photo Attached", Views.shownText(activity.findViewById(R.id.imageselecttxt)).trim());
        fillAndSendDropdownForm(activity);

        Views.waitFor(() -> activity.isFinishing(), "not signed up: " + backend.server.received());
        String sent = backend.server.received().stream().filter(r -> r.startsWith("POST /post/sign_up ")).findFirst().orElse(null);
        assertTrue(sent, sent.contains("file_image_url=https%3A%2F%2Ffiles.example%2Fasha.jpg"));
    }

    @Test
    public void aServerErrorOnTheDropdownSignUpGivesTheFormBack() throws Exception {
        // An empty data folder: the sign-up is answered with an HTTP error and no body.
        backend.start(temp.getRoot().toPath());
        SignUpWithDropdownExtraFieldsActivity activity = Robolectric.buildActivity(SignUpWithDropdownExtraFieldsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignUpWithDropdownExtraFieldsActivity.class)).setup().get();
        fillAndSendDropdownForm(activity);

        Views.waitFor(() -> ShadowToast.getLatestToast() != null, "no message: " + backend.server.received());
        assertTrue(activity.findViewById(R.id.btn_signup).isEnabled());
        assertFalse(activity.findViewById(R.id.progressbar).isShown());
        assertFalse(activity.isFinishing());
    }

    private static void answer(Activity activity, Intent result) {
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fillAndSendDropdownForm(SignUpWithDropdownExtraFieldsActivity activity) {
        ((EditText) activity.findViewById(R.id.reg_Name)).setText("Asha Rao");
        ((EditText) activity.findViewById(R.id.reg_mobile)).setText("9876543210");
        ((EditText) activity.findViewById(R.id.et_email)).setText("asha@example.com");
        ((EditText) activity.findViewById(R.id.reg_pass)).setText("Secret@1");
        for (int id : new int[] {R.id.programspiner, R.id.collegeyearspiner, R.id.countryspiner, R.id.statespiner,
                R.id.districtspiner, R.id.college_spiner, R.id.batchspiner}) {
            ((Spinner) activity.findViewById(id)).setSelection(1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((CheckBox) activity.findViewById(R.id.teramsandc)).setChecked(true);
        View signUp = activity.findViewById(R.id.btn_signup);
        signUp.requestRectangleOnScreen(new Rect(0, 0, signUp.getWidth(), signUp.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(signUp);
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
