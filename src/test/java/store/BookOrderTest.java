/*
 * Drives the book delivery form for a course whose book is compulsory, through to the payment
 * dialog. A stub backend serves the store/book data, a user and an email are saved, and
 * BookOrderDetailActivity is built with a courseModel extra parsed from JSON. The test checks the
 * pin code first and waits for the form's pinValid flag. It then fills the other fields, scrolls
 * the submit button into view and taps it. Finally it asserts the order's fields and that the
 * latest dialog shows the course price.
 */
package store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;

import com.google.gson.Gson;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.fragment.CheckoutFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.SessionPrefs;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.ScreenWalker;
import start.Views;

/** A course whose book is compulsory: the book's delivery form, once filled, leads to the payment. */
@RunWith(RobolectricTestRunner.class)
public class BookOrderTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend();

    @Test
    public void filledDeliveryFormLeadsToThePayment() throws Exception {
        backend.start(Paths.get("stubs/server/data/store/book"));
        ScreenWalker.saveLoggedInUser("7");
        new SessionPrefs(RuntimeEnvironment.getApplication()).setEmailId("asha@example.com");
        // CourseInstallmentActivity: the "courseModel" extra of a course with a compulsory book.
        CourseModel course = new Gson().fromJson("{\"id\":\"12\",\"course_name\":\"Maths Course\",\"price\":\"999\","
                + "\"price_without_gst\":\"999\",\"mrp\":\"1200\",\"price_kicker\":\"\",\"uhs_price\":\"0\","
                + "\"course_thumbnail\":\"\",\"test_series_id\":\"0\",\"book_compulsory\":\"1\",\"book\":{\"id\":\"5\",\"title\":\"Maths Book\",\"price\":\"200\",\"price_kicker\":\"250\"}}",
                CourseModel.class);
        BookOrderDetailActivity activity = Robolectric.buildActivity(BookOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookOrderDetailActivity.class).putExtra("courseModel", course)).setup().get();
        // Idling attaches the form fragment, so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        CheckoutFragment form = (CheckoutFragment) activity.getSupportFragmentManager().findFragmentByTag("BookOrderDetailFragment");

        // The pin code is checked first: tapping actionText starts the check, and the loop
        // advances up to 100 rounds of 100 ms until pinValid turns true. If it never does, the
        // loop simply ends and the test carries on.
        form.binding.pincodeEditText.setText("411001");
        Views.tap(form.binding.actionText);
        for (int i = 0; i < 100 && !form.pinValid; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        form.binding.nameEditText.setText("Asha Verma");
        form.binding.careOfEditText.setText("R Verma");
        form.binding.phoneEditText.setText("9876500000");
        form.binding.addressEditText.setText("12 Hill Road");
        form.binding.postEditText.setText("Kothrud");
        form.binding.cityEditText.setText("Pune");
        form.binding.landmarkEditText.setText("Near the park");
        form.binding.stateSpinner.setSelection(1);
        // Idling lets the spinner's selection and the text changes be handled before submitting.
        shadowOf(Looper.getMainLooper()).idle();
        // With immediate set to true, the button's scrolling parents bring it into the window;
        // Views.tap would fail on a button below the visible area of the long form.
        form.binding.submitButton.requestRectangleOnScreen(new Rect(0, 0, form.binding.submitButton.getWidth(), form.binding.submitButton.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Views.tap(form.binding.submitButton);
        // One second of looper time lets the submit's work reach the payment dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The form's order carries the name and pin code typed above.
        assertEquals("Asha Verma", form.order.getName());
        assertEquals("411001", form.order.getPinCode());
        // The payment sheet for the course with its book (the payment stand-in answers unpaid).
        android.app.Dialog payment = ShadowDialog.getLatestDialog();
        assertNotNull("no payment dialog", payment);
        assertTrue(payment.isShowing());
        String shown = start.Views.text(payment.getWindow().getDecorView());
        // Views.text includes hidden views, so the price counts wherever the dialog places it; 999
        // is the course price from the JSON.
        assertTrue(shown, shown.contains("999"));
    }
}
