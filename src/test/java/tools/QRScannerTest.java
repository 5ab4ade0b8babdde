/*
 * Feeds decoded QR results straight into the scanner activity's callback, without the camera, and
 * checks how a code the backend refuses is handled. Camera permission is granted before the
 * activity is built. The stub backend has no answer for validate_qr_code, so the request ends in a
 * 404. The test waits for a toast, then checks that one request was sent, the error was shown, the
 * scanner is still visible and the activity is still open.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.nio.file.Paths;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.tornevo.core.R;
import com.tornevo.core.activity.ActivityCallback;
import com.tornevo.core.activity.QRScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.ScreenWalker;

/** A scanned course QR code is sent to the backend for validation; a rejected code shows the error. */
@RunWith(RobolectricTestRunner.class)
public class QRScannerTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend();

    @Test
    public void rejectedCodeShowsTheErrorAndKeepsScanning() throws Exception {
        // A data folder without validate_qr_code: the backend answers 404 for the code.
        backend.start(Paths.get("stubs/server/data/tools/unanswered"));
        ScreenWalker.saveLoggedInUser("7");
        // Granted before setup so the activity can start with its scanner view.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QRScannerActivity activity = Robolectric.buildActivity(QRScannerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QRScannerActivity.class)).setup().get();

        // What the scanner's decoder hands the activity's callback (ActivityCallback kind 10) for
        // each frame; the same code read twice is validated once.
        ActivityCallback decoded = new ActivityCallback(activity, 10);
        // Two identical results are delivered back to back; the single-request check below depends
        // on the second one being dropped.
        decoded.barcodeResult(new BarcodeResult(new Result("COURSE-5", null, null, BarcodeFormat.QR_CODE), null));
        decoded.barcodeResult(new BarcodeResult(new Result("COURSE-5", null, null, BarcodeFormat.QR_CODE), null));
        // Polls until any toast appears, for at most about 5 seconds.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, backend.server.received().size());
        String sent = backend.server.received().get(0);
        // The code is sent form-encoded, together with the user id saved above.
        assertTrue(sent, sent.startsWith("POST /post/validate_qr_code ") && sent.contains("user_id=7") && sent.contains("qr_code=COURSE-5"));
        assertEquals(activity.getString(R.string.wrong_credentials), ShadowToast.getTextOfLatestToast());
        // After the refusal the scanner view stays up and the fragment container stays hidden, so
        // scanning can go on.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.zxing_barcode_scanner).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fragment_container).getVisibility());
        assertFalse(activity.isFinishing());
    }
}
