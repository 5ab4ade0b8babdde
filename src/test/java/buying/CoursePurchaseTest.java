package buying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.adapter.TabletWidthViewHolder;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import courses.CourseListTest;

/**
 * Buying a paid course from the course list through the app's own path (buy button, payment
 * sheet, pay button, Razorpay checkout): the payment stand-in answers unpaid, so the failure path
 * runs and the course is not opened.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePurchaseTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("courses", "7");

    @Test
    public void payingForACourseEndsUnpaid() throws Exception {
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();
        Dialog sheet = openPaymentSheet(activity);
        assertTrue(total(sheet).contains("499"));

        sheet.findViewById(R.id.pay_button).performClick();
        for (int i = 0; i < 5; i++) {
            idle();
        }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast(activity.getString(R.string.something)));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void couponTheBackendDoesNotKnowLeavesThePrice() throws Exception {
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();
        Dialog sheet = openPaymentSheet(activity);
        sheet.findViewById(R.id.discount_toggle).performClick();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.discount_section).getVisibility());
        ((TextView) sheet.findViewById(R.id.discount_code)).setText("NOSUCHCODE");

        sheet.findViewById(R.id.apply_discount_button).performClick();
        for (int i = 0; i < 20 && !ShadowToast.showedToast(activity.getString(R.string.apply_coupon_error)); i++) {
            idle();
        }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast(activity.getString(R.string.apply_coupon_error)));
        assertTrue(total(sheet).contains("499"));
    }

    /** Taps "buy" on the first course of the list, as the user does, and returns the payment sheet. */
    private static Dialog openPaymentSheet(CourseActivity activity) throws InterruptedException {
        RecyclerView list = null;
        for (int i = 0; i < 60 && (list == null || list.getAdapter() == null); i++) {
            idle();
            list = CourseListTest.courseList(activity);
        }
        assertNotNull("no course list adapter", list == null ? null : list.getAdapter());
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        View buy = ((TabletWidthViewHolder) row).binding.buyButton;
        assertEquals(View.VISIBLE, buy.getVisibility());
        buy.performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("no payment sheet", sheet);
        return sheet;
    }

    private static String total(Dialog sheet) {
        return ((TextView) sheet.findViewById(R.id.total_amount)).getText().toString();
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(25);
    }
}
