/*
 * Feeds OTPAuthenticationActivity, started for one phone number, an SMS_RETRIEVED broadcast that
 * carries a success status and an OTP message. It then pumps the main looper until the activity
 * finishes or about five seconds pass. The test checks that the first request to the backend
 * verifies that phone with the digits from the message, that the returned user id is saved in
 * SessionPrefs, and that MainActivity is started next.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.nio.file.Paths;

import com.google.android.gms.common.api.Status;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.utils.SessionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The OTP SMS read by the SMS Retriever (AutoReadOTPReceiver) is filled in and verified; the user is signed in. */
@RunWith(RobolectricTestRunner.class)
public class AutoReadOtpTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend();

    @Test
    public void retrievedSmsSignsTheUserIn() throws Exception {
        // The backend is started before the activity is built, so requests made during setup also
        // reach it.
        backend.start(Paths.get("stubs/server/data/signin/otp"));
        OTPAuthenticationActivity activity = Robolectric.buildActivity(OTPAuthenticationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OTPAuthenticationActivity.class).putExtra("phone", "9876543210"))
                .setup().get();

        // What Play services broadcasts when the OTP SMS arrives; the manifest's receiver gets it.
        Intent sms = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(0))
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "<#> 482913 is your OTP. Do not share it.");
        // The broadcast has its package set to this app's own package, so only the app's own
        // receivers get it.
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        // The loop runs at most 200 rounds of 25 ms, about five seconds. Each sleep gives
        // background work time, and each idle runs what it posted to the main thread; finishing
        // the activity ends the loop early.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The verification must be the very first request. The trailing space keeps "verify_otp"
        // from matching a longer path such as "verify_otp_v2".
        String sent = backend.server.received().get(0);
        assertTrue(sent, sent.startsWith("POST /post/verify_otp ") && sent.contains("phone=9876543210") && sent.contains("otp=482913"));
        // The user id must have been saved from the verification's answer before the activity
        // finished.
        assertEquals("63", new SessionPrefs(RuntimeEnvironment.getApplication()).getUserId());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
