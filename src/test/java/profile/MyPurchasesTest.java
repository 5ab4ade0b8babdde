/*
 * Opens the main screen under Robolectric, clicks the drawer's purchases entry and waits until the
 * purchases fragment in main_content has exactly two rows. It then checks each row's shown text
 * against what the backend sent. Next it drains the intents already started, so later checks see
 * only the intents the list starts. The first row's action must start an ACTION_VIEW intent with
 * the PDF link, and its invoice view must start ViewInvoiceActivity with the page link in the
 * "url" extra.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.ViewInvoiceActivity;
import com.tornevo.core.fragment.MyPurchasesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.Views;

/** The drawer's "My purchases" lists every purchase the backend answers, with its amount, invoice link and invoice page. */
@RunWith(RobolectricTestRunner.class)
public class MyPurchasesTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("profile", "7");

    @Test
    public void everyPurchaseIsListedAndAnInvoiceOpensItsLink() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer's entry (MainActivity's drawer, start's layout).
        activity.binding.myPurchasesLayout.performClick();
        // This is a one-element array because the lambda can only capture effectively final
        // locals, so it passes the found fragment back through the slot.
        MyPurchasesFragment[] shown = new MyPurchasesFragment[1];
        Views.waitFor(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
            // A fragment that is attached but has no view yet counts as not found, so the
            // binding's recycler is only read once it exists.
            shown[0] = f instanceof MyPurchasesFragment && f.getView() != null ? (MyPurchasesFragment) f : null;
            // Two children means both purchases are bound as rows; a partly filled list keeps the
            // wait going.
            return shown[0] != null && shown[0].binding.invoiceRecycler.getChildCount() == 2;
        }, "purchases not listed; sent " + backend.server.received());
        RecyclerView list = shown[0].binding.invoiceRecycler;

        String text = Views.shownText(list);
        assertTrue(text, text.contains("Course: Algebra Basics") && text.contains("pay_QX81") && text.contains("2024-03-05 10:30:00") && text.contains("₹ 499"));
        assertTrue(text, text.contains("Test series: Mock Tests") && text.contains("pay_QX95") && text.contains("2024-04-11 18:05:00"));
        // Only a purchase with a download link offers its invoice.
        View secondInvoice = list.getChildAt(1).findViewById(R.id.row_action);
        assertFalse(secondInvoice.isShown());

        // The shadow queues every intent started so far, and each poll removes one. Emptying it
        // here means the getNextStartedActivity after the tap returns that tap's intent, not one
        // from launching MainActivity. The poll itself does the work, so the loop body is empty.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // screens the home itself may have started are not the list's
        }
        Views.tap(list.getChildAt(0).findViewById(R.id.row_action));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://invoices.example/901.pdf", opened.getDataString());

        // The same first row has a second target; its intent is checked separately from the action
        // button's.
        Views.tap(list.getChildAt(0).findViewById(R.id.row_invoice));
        Intent invoice = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewInvoiceActivity.class.getName(), invoice.getComponent().getClassName());
        assertEquals("https://invoices.example/901", invoice.getStringExtra("url"));
    }
}
