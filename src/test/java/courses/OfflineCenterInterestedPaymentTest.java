/*
 * Checks the phone-number flow for buying from an offline centre's course list. The test first
 * reads the configuration JSON from the stub data folder, keeps only its data object, and saves
 * that text as CONFIGURATION_MODEL in shared preferences before the activity starts, so the screen
 * finds the flow switched on. It then opens the list for the Delhi centre, taps the course's
 * startdate view, fills in the phone dialog and submits it. Finally it filters the backend's
 * received request lines to check that exactly one interested-payment POST carried the item id and
 * the phone number.
 */
package courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.tornevo.core.R;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.utils.AppUtils;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Views;

/**
 * An offline centre's course list, opened as the centre list opens it (extra centerName), with the
 * configuration's interested-payment flow on: buying a course asks for a phone number and sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineCenterInterestedPaymentTest {
    /**
     * The data folder is courses/offline-center, the same folder the configuration file is read
     * from below.
     */
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("courses/offline-center", "7");

    @Test
    public void buyingAsksForAPhoneNumberAndSendsIt() throws Exception {
        // The file wraps the configuration under data, and toString() of that element gives the
        // JSON text that is stored.
        String configuration = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                "stubs/server/data/courses/offline-center/GET/get/configuration.json")))).getAsJsonObject().get("data").toString();
        // commit() writes synchronously, so the value is in place before the activity is built.
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("CONFIGURATION_MODEL", configuration).commit();
        Activity list = Robolectric.buildActivity(OfflineCenterCoursesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OfflineCenterCoursesActivity.class).putExtra("centerName", "Delhi")).setup().get();
        Views.waitFor(() -> Views.shownText(list.getWindow().getDecorView()).contains("Offline Physics Batch"), "no course listed");

        // The startdate view is the one the test taps to buy, and the dialog it opens becomes the
        // latest shown.
        Views.tap(list.findViewById(R.id.startdate));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The null check comes first, so a tap that opened no dialog fails with the message
        // instead of a NullPointerException.
        assertTrue("no phone dialog", dialog != null && dialog.isShowing());
        EditText phone = dialog.findViewById(R.id.phone_input);
        assertTrue(phone.isShown());
        assertEquals("Phone number to call you back", phone.getHint().toString());
        phone.setText("9876543210");
        View submit = dialog.findViewById(R.id.submit_button);
        assertEquals("Submit", Views.shownText(submit).trim());
        Views.tap(submit);

        // The toast is the screen's answer after the POST, so waiting for it means the request
        // reached the server before its log is read.
        Views.waitFor(() -> "Thank you, our team will call you back".equals(ShadowToast.getTextOfLatestToast()), "no answer shown");
        // Each received line starts with method and path followed by a space, so the trailing
        // space keeps out longer paths that share the prefix.
        List<String> sent = backend.server.received().stream()
                .filter(r -> r.startsWith("POST /post/save_interested_payment ")).collect(Collectors.toList());
        assertEquals(1, sent.size());
        // The body must name item 31 and the number typed above, and the request line serves as
        // the failure message.
        assertTrue(sent.get(0), sent.get(0).contains("item_id=31") && sent.get(0).contains("submitted_phone_no=9876543210"));
    }
}
