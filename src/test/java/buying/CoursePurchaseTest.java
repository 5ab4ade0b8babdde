package buying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.fragment.CouponClickListener;
import com.tornevo.core.fragment.CourseDetailsFragment;
import com.tornevo.core.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import courses.CourseListTest;
import start.Views;

/**
 * Buying a paid course from the course list through the app's own path (buy button, pricing
 * plans, payment sheet with its coupon, pay button, Razorpay checkout): the payment stand-in
 * answers unpaid, so the failure path runs and nothing is recorded as bought.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePurchaseTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("courses", "7");

    @Test
    public void payingForACourseEndsUnpaid() throws Exception {
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();
        Dialog sheet = openPaymentSheet(activity, 0);
        assertTrue(total(sheet).contains("499"));

        Views.tap(sheet.findViewById(R.id.pay_button));
        Views.waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.something)), "no payment failure shown");
        assertFalse(sheet.isShowing());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNothingBought();
    }

    @Test
    public void pricingPlansOpenAndAChosenPlanGoesToThePayment() throws Exception {
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();
        Views.tap(courseButton(activity, 2, R.id.buy_button));
        Dialog plans = ShadowDialog.getLatestDialog();
        assertNotNull("no pricing plans", plans);
        String shown = Views.shownText(plans.getWindow().getDecorView());
        assertTrue(shown, shown.contains("for 6 Months") && shown.contains("799"));
        assertTrue(shown, shown.contains("for 12 Months") && shown.contains("1299"));

        RecyclerView planList = (RecyclerView) plans.findViewById(R.id.recyclerView);
        Views.tap(planList.getChildAt(1));
        assertFalse(plans.isShowing());
        assertEquals("32", AppUtils.getSharedPreferences(activity).getString("COURSE_SELECTED_PRICE_PLAN_ID", null));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(total(sheet), total(sheet).contains("1299"));

        // The order handed to the checkout carries the plan's price.
        String[] order = new String[1];
        SharedPreferences.OnSharedPreferenceChangeListener orders = (prefs, key) -> {
            if ("CURRENT_ORDER_MODEL".equals(key) && prefs.getString(key, null) != null) order[0] = prefs.getString(key, null);
        };
        AppUtils.getSharedPreferences(activity).registerOnSharedPreferenceChangeListener(orders);
        Views.tap(sheet.findViewById(R.id.pay_button));
        assertTrue(order[0], order[0].contains("\"price\":\"1299\""));
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.something)));
        assertNothingBought();
    }

    @Test
    public void typedCouponLowersTheTotalAndPayingStillEndsUnpaid() throws Exception {
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();
        Dialog sheet = openPaymentSheet(activity, 0);
        backend.switchTo("courses/coupon");
        applyCoupon(activity, sheet, "SAVE100");
        Views.waitFor(() -> total(sheet).contains("399"), "total not lowered by the coupon");
        assertTrue(Views.shownText(sheet.getWindow().getDecorView()).contains("SAVE100 applied"));
        assertTrue(backend.server.received().stream().anyMatch(r -> r.startsWith("POST /post/apply_discount_coupon ") && r.contains("coupon_code=SAVE100")));

        Views.tap(sheet.findViewById(R.id.pay_button));
        Views.waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.something)), "no payment failure shown");
        assertNothingBought();
    }

    @Test
    public void couponTheBackendDoesNotKnowLeavesThePrice() throws Exception {
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();
        Dialog sheet = openPaymentSheet(activity, 0);
        applyCoupon(activity, sheet, "NOSUCHCODE");
        Views.waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.apply_coupon_error)), "no coupon error shown");
        assertTrue(total(sheet).contains("499"));
    }

    @Test
    public void tenDigitNumberInTheTeacherCoursesDialogAsksForTheDemoCall() throws Exception {
        // The teacher's course as its list saves it, opened from search.
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SELECTED_TEACHER_COURSE", "{\"id\":\"61\",\"course_name\":\"Algebra\",\"course_description\":\"Equations\",\"price\":\"499\"}").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpTeacherDetailsActivity.class)
                .putExtra("type", "teacher").putExtra("teacher_id", "4").putExtra("screenName", "SEARCH");
        UpTeacherDetailsActivity activity = Robolectric.buildActivity(UpTeacherDetailsActivity.class, intent).setup().get();
        CourseDetailsFragment details = (CourseDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL");
        // The dialog's button is hidden once the details show, so it is opened as its click does.
        new CouponClickListener(details, 0).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        details.couponCodeInput.setText("9876500000");
        backend.switchTo("courses/demo-request");
        Views.tap(details.applyButton);

        Views.waitFor(() -> details.otpDialog != null && details.otpDialog.isShowing(), "no OTP dialog");
        assertTrue(backend.server.received().toString(), backend.server.received().stream()
                .anyMatch(r -> r.startsWith("POST /post/request_demo ") && r.contains("number=61") && r.contains("name=9876500000")));
    }

    @Test
    public void couponOnTheTeachersCourseShowsItsMessageInTheSheet() throws Exception {
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("CONFIGURATION_MODEL", "{\"discount_enabled\":true}")
                .putString("SELECTED_TEACHER_COURSE", "{\"id\":\"61\",\"course_name\":\"Algebra\",\"course_description\":\"Equations\",\"price\":\"499\"}").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpTeacherDetailsActivity.class)
                .putExtra("type", "teacher").putExtra("teacher_id", "4").putExtra("screenName", "SEARCH");
        UpTeacherDetailsActivity activity = Robolectric.buildActivity(UpTeacherDetailsActivity.class, intent).setup().get();
        CourseDetailsFragment details = (CourseDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL");
        Views.tap(activity.findViewById(R.id.enroll_now_layout));
        Views.tap(details.discountOption);
        details.discountInput.setText("SAVE100");
        backend.switchTo("courses/coupon");
        Views.tap(details.applyDiscountLayout);

        Views.waitFor(() -> Views.shownText(details.discountSheet.getWindow().getDecorView()).contains("SAVE100 applied: 100 off"), "no coupon message shown");
    }

    @Test
    public void installmentScreenKeepsItsCourseWhenTurned() throws Exception {
        CourseActivity list = Robolectric.buildActivity(CourseActivity.class).setup().get();
        Views.tap(courseButton(list, 0, R.id.emi_button));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(CourseInstallmentActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<CourseInstallmentActivity> screen = Robolectric.buildActivity(CourseInstallmentActivity.class, open).setup();

        // A rotation destroys the screen and builds it anew, which reads the course again.
        screen.recreate();
        String shown = Views.shownText(screen.get().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Algebra Basics"));
    }

    /** Opens the coupon entry, types the code and applies it, as the user does. */
    private static void applyCoupon(CourseActivity activity, Dialog sheet, String code) {
        Views.tap(sheet.findViewById(R.id.discount_toggle));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.discount_section).getVisibility());
        TextView input = sheet.findViewById(R.id.discount_code);
        Views.tap(input);
        input.setText(code);
        Views.tap(sheet.findViewById(R.id.apply_discount_button));
    }

    /** Taps "buy" on the course in the list, as the user does, and returns the payment sheet. */
    private static Dialog openPaymentSheet(CourseActivity activity, int position) throws InterruptedException {
        Views.tap(courseButton(activity, position, R.id.buy_button));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("no payment sheet", sheet);
        assertTrue(sheet.isShowing());
        return sheet;
    }

    /** A button of the course row at position, scrolled into the window. */
    private static View courseButton(CourseActivity activity, int position, int button) throws InterruptedException {
        return CourseListTest.courseRow(activity, position).findViewById(button);
    }

    private void assertNothingBought() {
        assertFalse(backend.server.received().stream().anyMatch(r -> r.contains("/post/insert_purchase") || r.contains("/post/update_purchase")
                || r.contains("/post/add_free_course_purchase")));
    }

    private static String total(Dialog sheet) {
        return ((TextView) sheet.findViewById(R.id.total_amount)).getText().toString();
    }
}
