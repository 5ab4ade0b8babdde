/*
 * Drives the Google Drive course screen: a categories fragment, an optional stacked detail
 * fragment, and a purchase flow through a bottom-sheet payment dialog with optional coupon entry.
 * Each showBottomPaymentDialog variant builds a new sheet, rebinds the shared coupon view fields
 * and item type, and wires buttons to listener classes that call back into the static entry points
 * here. Coupon codes go to PaymentViewModel.discount, and showCouponMessage renders a coupon
 * result. Payment runs through the course or combo view model, and Razorpay reports back through
 * onPaymentSuccess or onPaymentError. The coupon fields and bottomSheetDialog are null until a
 * sheet has been shown.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentTransaction;

import com.tornevo.core.R;
import com.tornevo.core.fragment.CoursePaymentFragment;
import com.tornevo.core.fragment.GdCategoriesFragment;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.utils.ActionDialog;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import flags.BuildFlags;
import logging.DebugLog;
import text.StringJoiner;

import java.util.Objects;

/**
 * Implements the dialog, coupon-message, payment-status and course-list callbacks plus Razorpay's
 * PaymentResultListener, so view models and checkout report back to this single instance.
 */
public class GoogleDriveCourseActivity extends CustomAppCompatActivity implements screencallbacks.CourseDialogCallbacks, PaymentResultListener, screencallbacks.CouponMessageCallback, screencallbacks.PaymentStatusListener, screencallbacks.CourseListView2 {
    private static final String TAG = "GDCourseActivity";
    /**
     * Created once in onCreate and reused: OpenPopup resets its content on every call, and
     * submitRequest and dismissRequestDialog close it.
     */
    Dialog requestDialog;
    /**
     * A committed FragmentTransaction cannot be reused, so each fragment change begins a new one
     * and overwrites this field.
     */
    private FragmentTransaction fragmentTransaction;
    private androidx.fragment.app.FragmentManager myFragmentManager;
    private Bundle bundle;
    private SessionPrefs loginManager;
    private EditText couponText;
    private LinearLayout couponLayout;
    private LinearLayout couponMessageLayout;
    private ImageView couponIcon;
    /**
     * Set to this in onCreate; passed as the context and callback to the view models and used for
     * toasts.
     */
    private GoogleDriveCourseActivity courseActivity;
    /**
     * Created in onCreate; showDialog and dismissDialog toggle it, and hideDialog closes it on
     * pause, stop and destroy.
     */
    private ProgressDialog progressDialog;
    /**
     * Assigned only by showTransactionFailedDialog and exposed through getFailedDialog; null
     * before the first failure.
     */
    private ActionDialog failedDialog;
    /**
     * Replaced by each showBottomPaymentDialog call; the pay handlers dismiss it, so they require
     * a sheet to have been shown.
     */
    private BottomSheetDialog bottomSheetDialog;
    private PaymentViewModel paymentViewModel;
    /**
     * Created once in onCreate and added over the categories list by moveToCourseDetailFragment.
     */
    private CoursePaymentFragment courseDetailFragment;
    private GdCategoriesFragment courseFragment;
    private TextView applyCoupon;
    /**
     * Cast to int in onPaymentSuccess, so any fraction is dropped: 499.9 is stored as "499".
     */
    private double purchaseAmount;

    private CourseViewModel courseViewModel;
    private ComboViewModel comboViewModel;
    private String purchaseTitle;
    /**
     * Bound from each new sheet; its listener sends the typed coupon code for the item the sheet
     * was built for.
     */
    private LinearLayout submitCoupon;

    /**
     * Set to 6 by both course sheets and 4 by the combo sheet; read by applyComboCoupon and
     * onPaymentSuccess, so it reflects the last sheet opened.
     */
    private int itemType;
    /**
     * Read alongside itemType by applyComboCoupon and by onPaymentSuccess when building the
     * PurchaseModel.
     */
    private int itemId;
    /**
     * Coupon result text, bound from the current sheet and filled by showCouponMessage.
     */
    private TextView couponMessage;

    // Static entry points used by the click listener classes of this activity
    public static void onPriceCouponSubmitClick(GoogleDriveCourseActivity activity, int type, int id, View view) {
        activity.applyPriceCoupon(type, id, view);
    }

    public static void onComboCouponSubmitClick(GoogleDriveCourseActivity activity, View view) {
        // Combo path: the coupon is checked against the itemType and itemId fields rather than ids
        // passed by the listener.
        activity.applyComboCoupon(view);
    }

    public static void onRequestCancelClick(GoogleDriveCourseActivity activity, View view) {
        activity.dismissRequestDialog(view);
    }

    public static void onPriceApplyCouponClick(GoogleDriveCourseActivity activity, View view) {
        activity.showPriceCouponInput(view);
    }

    public static void onCourseCouponSubmitClick(GoogleDriveCourseActivity activity, int type, int id, View view) {
        activity.applyCourseCoupon(type, id, view);
    }

    public static void onComboPayClick(GoogleDriveCourseActivity activity, int comboId, String price, Activity callerActivity, View view) {
        activity.payForCombo(comboId, price, callerActivity, view);
    }

    public static void onCoursePayClick(GoogleDriveCourseActivity activity, int id, int type, String title, GoogleDriveCourseModel model,
            Activity callerActivity, View view) {
        activity.payForCourse(id, type, title, model, callerActivity, view);
    }

    public static void onRequestSubmitClick(GoogleDriveCourseActivity activity, EditText phoneInput, View view) {
        activity.submitRequest(phoneInput, view);
    }

    public static void onCourseApplyCouponClick(GoogleDriveCourseActivity activity, View view) {
        activity.showCourseCouponInput(view);
    }

    public static void onPricePayClick(GoogleDriveCourseActivity activity, int id, int type, String title, String price, Activity callerActivity,
            View view) {
        activity.payForPrice(id, type, title, price, callerActivity, view);
    }

    public static void onComboApplyCouponClick(GoogleDriveCourseActivity activity, View view) {
        activity.showComboCouponInput(view);
    }

    // Entry points for GoogleDriveCourseClickListener and GoogleDriveCouponClickListener, by
    // the kind each button of this screen is built with (see the sheets and OpenPopup).
    static void onBackClick(GoogleDriveCourseActivity activity, View view) {
        // All three show*CouponInput methods only make couponLayout visible, so these entry points
        // differ only in which listener kind reaches them.
        activity.showPriceCouponInput(view);
    }

    static void onShareClick(GoogleDriveCourseActivity activity, View view) {
        activity.showComboCouponInput(view);
    }

    static void onBuyNowClick(GoogleDriveCourseActivity activity, View view) {
        // Submits the typed coupon for the item held in the itemType and itemId fields.
        activity.applyComboCoupon(view);
    }

    static void onDemoClick(GoogleDriveCourseActivity activity, View view) {
        activity.showCourseCouponInput(view);
    }

    static void onCouponClick(GoogleDriveCourseActivity activity, View view) {
        // Closes the request popup that OpenPopup opened.
        activity.dismissRequestDialog(view);
    }

    static void onApplyCouponClick(GoogleDriveCourseActivity activity, int type, int id, View view) {
        // Submits the typed coupon for the type and id the listener was built with.
        activity.applyPriceCoupon(type, id, view);
    }

    static void onRemoveCouponClick(GoogleDriveCourseActivity activity, int type, int id, View view) {
        activity.applyCourseCoupon(type, id, view);
    }

    public static ActionDialog getFailedDialog(GoogleDriveCourseActivity activity) {
        // Lets classes outside this one reach the private failure dialog; it returns null before
        // showTransactionFailedDialog has run.
        return activity.failedDialog;
    }

    private void dismissRequestDialog(View view) {
        // Requires onCreate to have created requestDialog.
        requestDialog.dismiss();
    }

    // Used by UpSellClickListener kind 11 (A3).
    static void onSubmitRequestClick(GoogleDriveCourseActivity a, EditText e, View v) { a.submitRequest(e, v); }

    private void submitRequest(EditText phoneInput, View view) {
        // An empty field gets its own message, so the user can tell a missing number apart from a
        // wrong length.
        if (phoneInput.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
            return;
        }
        // Only a ten-digit number is accepted
        if (phoneInput.getText().toString().length() == 10) {
            // On success the popup closes; on failure it stays open for correction.
            Toast.makeText(getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
            requestDialog.dismiss();
            return;
        }
        // Any other length, for example 9 or 11 characters, leaves the dialog open with this hint.
        Toast.makeText(getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
    }

    private void applyComboCoupon(View view) {
        // With an empty code only a short toast from a string resource is shown, and no discount
        // request is sent.
        if (couponText.getText().toString().isEmpty()) {
            Toast.makeText(courseActivity, getResources().getString(2132017447), Toast.LENGTH_SHORT).show();
            return;
        }
        // The second DiscountRequestModel argument is passed as an empty string in every coupon
        // path of this class.
        paymentViewModel.discount(courseActivity,
                new DiscountRequestModel(couponText.getText().toString(), "", String.valueOf(itemType),
                String.valueOf(itemId)));
    }

    private void payForCourse(int id, int type, String title, GoogleDriveCourseModel model,
            Activity activity, View view) {
        // The sheet is closed before the payment call, which needs bottomSheetDialog to be set, so
        // a sheet must already have been shown.
        bottomSheetDialog.dismiss();
        // The price comes from getCourseAmount, which returns the model's price, and passes
        // through getTransactionPrice before reaching callPaymentApi.
        courseViewModel.callPaymentApi(courseActivity, id, type, title,
                paymentViewModel.getTransactionPrice(getCourseAmount(model)), activity, 0, 0, 0);
    }

    private void showCourseCouponInput(View view) {
        couponLayout.setVisibility(View.VISIBLE);
    }

    private void applyCourseCoupon(int type, int id, View view) {
        // Same empty-code rule as the combo path, but the item comes from the listener's type and
        // id.
        if (couponText.getText().toString().isEmpty()) {
            Toast.makeText(courseActivity, getResources().getString(2132017447), Toast.LENGTH_SHORT).show();
            return;
        }
        paymentViewModel.discount(courseActivity,
                new DiscountRequestModel(couponText.getText().toString(), "", String.valueOf(type), String.valueOf(id)));
    }

    private void payForPrice(int id, int type, String title, String price, Activity activity, View view) {
        // Price-string path: the listener's price goes straight to getTransactionPrice, with no
        // model lookup.
        bottomSheetDialog.dismiss();
        courseViewModel.callPaymentApi(courseActivity, id, type, title, paymentViewModel.getTransactionPrice(price), activity, 0,
                0, 0);
    }

    private void showPriceCouponInput(View view) {
        couponLayout.setVisibility(View.VISIBLE);
    }

    private void applyPriceCoupon(int type, int id, View view) {
        if (couponText.getText().toString().isEmpty()) {
            Toast.makeText(courseActivity, getResources().getString(2132017447), Toast.LENGTH_SHORT).show();
            return;
        }
        paymentViewModel.discount(courseActivity,
                new DiscountRequestModel(couponText.getText().toString(), "", String.valueOf(type), String.valueOf(id)));
    }

    private void payForCombo(int comboId, String price, Activity activity, View view) {
        bottomSheetDialog.dismiss();
        // Combo payment takes only the combo id and price, with no type or title, and goes through
        // comboViewModel instead of courseViewModel.
        comboViewModel.callPaymentApi(courseActivity, comboId, paymentViewModel.getTransactionPrice(price), activity, 0, 0, 0);
    }

    private void showComboCouponInput(View view) {
        couponLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Has the View-argument shape of a click handler; each call reloads the layout into the reused
     * requestDialog and rebinds its buttons.
     */
    public void OpenPopup(View view) {
        this.requestDialog.setContentView(2131558752);
        EditText editText = (EditText) this.requestDialog.findViewById(2131363423);
        Button submitButton = (Button) this.requestDialog.findViewById(2131364185);
        Button cancelButton = (Button) this.requestDialog.findViewById(2131362116);
        // Throws NullPointerException here if the dialog has no window, before the background is
        // touched.
        Objects.requireNonNull(this.requestDialog.getWindow());
        // ColorDrawable(0) is fully transparent, so only the layout's own drawing is visible.
        this.requestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.requestDialog.show();
        // Cancel uses kind 4 of the course listener; submit passes the phone field so the handler
        // reads its text at click time.
        cancelButton.setOnClickListener(new GoogleDriveCourseClickListener(this, 4));
        submitButton.setOnClickListener(new MultiClickListener(11, this, editText));
    }

    @Override 
    public void dismissDialog() {
        // Does nothing before onCreate has created the dialog or when it is already hidden.
        Dialog dialog = this.progressDialog;
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    // The price is returned unchanged whether or not a discount is set
    public String getCourseAmount(GoogleDriveCourseModel model) {
        model.toString();
        DebugLog.log();
        // Whether a discount is set only changes which log path runs; the returned string is
        // model.getPrice() either way.
        if (this.paymentViewModel.getDiscount() == null) {
            DebugLog.log();
            return model.getPrice();
        }
        this.paymentViewModel.getDiscount().toString();
        DebugLog.log();
        return model.getPrice();
    }

    /**
     * Both checks are null-safe because bottomSheetDialog exists only after a sheet was shown. The
     * lifecycle methods call this so both dialogs close whenever the screen leaves the foreground.
     */
    public void hideDialog() {
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        Dialog sheetDialog = this.bottomSheetDialog;
        if (sheetDialog != null && sheetDialog.isShowing()) {
            this.bottomSheetDialog.dismiss();
        }
    }

    public void moveToCourseDetailFragment() {
        // The detail fragment is added over the container's current content and put on the back
        // stack under its tag, so Back returns to the categories list.
        this.fragmentTransaction = this.myFragmentManager.beginTransaction();
        fragmentTransaction.add(2131363025, this.courseDetailFragment, "GOOGLE_DRIVE_COURSE_DETAIL");
        fragmentTransaction.addToBackStack("GOOGLE_DRIVE_COURSE_DETAIL");
        // commitAllowingStateLoss lets this run after state is saved, at the cost that the change
        // may be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void nextActivity(String courseId, String testId) {
        // Opens MyCourseActivity with the two ids as string extras under the keys courseid and
        // testid.
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The window flag is set only when the build flag blocks screenshots, before any content
        // is shown.
        if (BuildFlags.screenshotsBlocked) {
            getWindow().setFlags(8192, 8192);
        }
        setContentView(2131558460);
        // Both dialogs are created here, so the later show and dismiss calls rely on onCreate
        // having run first.
        requestDialog = new Dialog(this);
        progressDialog = new ProgressDialog(this);
        this.courseActivity = this;
        Toolbar toolbar = (Toolbar) findViewById(2131363143);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(2131231528);
        }
        // A ViewModelProvider scoped to this activity returns the same instances across
        // configuration changes, so payment and discount state survive a rotation.
        this.paymentViewModel = (PaymentViewModel) new ViewModelProvider(this).get(PaymentViewModel.class);
        this.courseViewModel = (CourseViewModel) new ViewModelProvider(this).get(CourseViewModel.class);
        this.comboViewModel = (ComboViewModel) new ViewModelProvider(this).get(ComboViewModel.class);
        // Both course fetches start with a null argument as soon as the screen is created, before
        // any fragment is attached.
        this.courseViewModel.fetchAllGDCourses(null);
        this.courseViewModel.fetchMyCourses(null);
        this.myFragmentManager = getSupportFragmentManager();
        this.courseFragment = new GdCategoriesFragment();
        this.courseDetailFragment = new CoursePaymentFragment();
        // The categories fragment replaces the container and is not put on the back stack, so it
        // stays the base the detail fragment stacks onto.
        this.fragmentTransaction = this.myFragmentManager.beginTransaction();
        fragmentTransaction.replace(2131363025, this.courseFragment, "GOOGLE_DRIVE");
        fragmentTransaction.commitAllowingStateLoss();
        Bundle extras = getIntent().getExtras();
        this.bundle = extras;
        // A launch from search goes straight to the detail fragment. The constant-first equals
        // stays safe when the screenName extra is missing.
        if (extras != null && "SEARCH".equals(extras.getString("screenName"))) {
            moveToCourseDetailFragment();
        }
        // onPaymentSuccess reads the user id from this, so a payment must not complete before
        // onCreate finishes.
        this.loginManager = new SessionPrefs(this.courseActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // A match on this item id triggers onBackPressed; every item, matched or not, still goes
        // to the superclass.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any open dialog is closed whenever the activity pauses.
        hideDialog();
    }

    @Override
    public void onPaymentError(int code, String response) {
        // The handler is wrapped so that a failure, such as a null current order model, is only
        // logged and never escapes the gateway callback.
        try {
            DebugLog.log();
            Toast.makeText(this.courseActivity, getResources().getString(2132018697), 1).show();
            CustomOrderModel currentOrderModel = this.customPaymentViewModel.getCurrentOrderModel();
            // Records a lead labelled with the gateway error for the current order's item type and
            // id.
            insertLead("Payment Gateway Error", currentOrderModel.getItemType(), currentOrderModel.getItemId(), true);
        } catch (Exception e) {
            e.getMessage();
            DebugLog.log();
        }
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // The parsed value is discarded, but a non-numeric user id throws NumberFormatException
        // here before anything is saved.
        Integer.parseInt(this.loginManager.getUserId());
        DebugLog.log();
        // With a discount applied, the coupon code is appended to the payment id
        String transactionId = this.paymentViewModel.getDiscount() != null
                ? StringJoiner.join(paymentId, "_").append(this.paymentViewModel.getDiscount().getCouponCode()).toString() : paymentId;
        // Example: user id "12", itemId 7, itemType 6 and purchaseAmount 499.9 give
        // PurchaseModel(12, 7, transactionId, 6, "499"), with the fraction truncated.
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(this.loginManager.getUserId()), this.itemId, transactionId, this.itemType, String.valueOf((int) this.purchaseAmount));
        // The purchase model is saved before the status call, which receives this activity for two
        // parameters and the same transaction id.
        this.customPaymentViewModel.savePurchaseModel(purchaseModel);
        this.customPaymentViewModel.savePurchaseStatus(this, this, transactionId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any discount left from an earlier sheet is cleared each time the screen returns to the
        // foreground.
        this.paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
    }

    public void setPurchaseId(int purchaseId) {
    }

    /**
     * Course-model variant: the pay listener keeps the model, so the price is read through
     * getCourseAmount only when Pay is clicked.
     */
    public void showBottomPaymentDialog(int id, int type, String title, GoogleDriveCourseModel model, Activity activity) {
        // The discount is reset first so a coupon from a previous sheet does not apply to this
        // item.
        this.paymentViewModel.resetDiscountModel();
        this.bottomSheetDialog = new BottomSheetDialog(this);
        this.bottomSheetDialog.setContentView(2131558748);
        this.bottomSheetDialog.setCanceledOnTouchOutside(true);
        DebugLog.log();
        // Course sheets store item type 6 for the coupon and purchase paths; the combo sheet
        // stores 4.
        this.itemType = 6;
        ((LinearLayout) this.bottomSheetDialog.findViewById(2131363750)).setOnClickListener(new CourseClickListener2(this, id, type, title, model, activity, 1));
        // The view fields are rebound from the new sheet, so older sheets' views are no longer
        // reachable through them.
        this.applyCoupon = (TextView) this.bottomSheetDialog.findViewById(2131361929);
        this.couponLayout = (LinearLayout) this.bottomSheetDialog.findViewById(2131362296);
        this.couponText = (EditText) this.bottomSheetDialog.findViewById(2131362299);
        this.submitCoupon = (LinearLayout) this.bottomSheetDialog.findViewById(R.id.lyt__apply_coupon);
        this.couponMessageLayout = (LinearLayout) this.bottomSheetDialog.findViewById(2131362298);
        this.couponIcon = (ImageView) this.bottomSheetDialog.findViewById(2131362295);
        this.couponMessage = (TextView) this.bottomSheetDialog.findViewById(2131362297);
        // The apply-coupon link is offered only when the view model reports discounts enabled.
        if (this.paymentViewModel.isDiscountEnabled()) {
            this.applyCoupon.setVisibility(View.VISIBLE);
        } else {
            this.applyCoupon.setVisibility(View.GONE);
        }
        // Listener kinds 3 and 1 here, compared with 0 and 0 in the price variant, choose which
        // entry points these two buttons reach.
        this.applyCoupon.setOnClickListener(new GoogleDriveCourseClickListener(this, 3));
        this.submitCoupon.setOnClickListener(new GoogleDriveCouponClickListener(this, type, id, 1));
        if (!this.bottomSheetDialog.isShowing()) {
            this.bottomSheetDialog.show();
        }
    }

    /**
     * Price-string variant: same layout and bindings, but the pay listener carries a ready price
     * string, and both coupon buttons use kind 0.
     */
    public void showBottomPaymentDialog(int id, int type, String title, String price, Activity activity) {
        this.paymentViewModel.resetDiscountModel();
        this.bottomSheetDialog = new BottomSheetDialog(this);
        this.bottomSheetDialog.setContentView(2131558748);
        this.bottomSheetDialog.setCanceledOnTouchOutside(true);
        DebugLog.log();
        this.itemType = 6;
        ((LinearLayout) this.bottomSheetDialog.findViewById(2131363750)).setOnClickListener(new CourseClickListener2(this, id, type, title, price, activity, 0));
        this.applyCoupon = (TextView) this.bottomSheetDialog.findViewById(2131361929);
        this.couponLayout = (LinearLayout) this.bottomSheetDialog.findViewById(2131362296);
        this.couponText = (EditText) this.bottomSheetDialog.findViewById(2131362299);
        this.submitCoupon = (LinearLayout) this.bottomSheetDialog.findViewById(R.id.lyt__apply_coupon);
        this.couponMessageLayout = (LinearLayout) this.bottomSheetDialog.findViewById(2131362298);
        this.couponIcon = (ImageView) this.bottomSheetDialog.findViewById(2131362295);
        this.couponMessage = (TextView) this.bottomSheetDialog.findViewById(2131362297);
        if (this.paymentViewModel.isDiscountEnabled()) {
            this.applyCoupon.setVisibility(View.VISIBLE);
        } else {
            this.applyCoupon.setVisibility(View.GONE);
        }
        this.applyCoupon.setOnClickListener(new GoogleDriveCourseClickListener(this, 0));
        this.submitCoupon.setOnClickListener(new GoogleDriveCouponClickListener(this, type, id, 0));
        if (!this.bottomSheetDialog.isShowing()) {
            this.bottomSheetDialog.show();
        }
    }

    /**
     * Combo variant: there is no course id, type or title, the item type is 4, and both coupon
     * buttons use GoogleDriveCourseClickListener, with kinds 1 and 2.
     */
    public void showBottomPaymentDialog(int comboId, String price, Activity activity) {
        this.paymentViewModel.resetDiscountModel();
        this.bottomSheetDialog = new BottomSheetDialog(this);
        this.bottomSheetDialog.setContentView(2131558748);
        this.bottomSheetDialog.setCanceledOnTouchOutside(true);
        this.itemType = 4;
        ((LinearLayout) this.bottomSheetDialog.findViewById(2131363750)).setOnClickListener(new CourseActionClickListener(comboId, 0, this, price, activity));
        this.applyCoupon = (TextView) this.bottomSheetDialog.findViewById(2131361929);
        this.couponLayout = (LinearLayout) this.bottomSheetDialog.findViewById(2131362296);
        this.couponText = (EditText) this.bottomSheetDialog.findViewById(2131362299);
        this.submitCoupon = (LinearLayout) this.bottomSheetDialog.findViewById(R.id.lyt__apply_coupon);
        this.couponMessageLayout = (LinearLayout) this.bottomSheetDialog.findViewById(2131362298);
        this.couponIcon = (ImageView) this.bottomSheetDialog.findViewById(2131362295);
        this.couponMessage = (TextView) this.bottomSheetDialog.findViewById(2131362297);
        if (this.paymentViewModel.isDiscountEnabled()) {
            this.applyCoupon.setVisibility(View.VISIBLE);
        } else {
            this.applyCoupon.setVisibility(View.GONE);
        }
        this.applyCoupon.setOnClickListener(new GoogleDriveCourseClickListener(this, 1));
        this.submitCoupon.setOnClickListener(new GoogleDriveCourseClickListener(this, 2));
        if (!this.bottomSheetDialog.isShowing()) {
            this.bottomSheetDialog.show();
        }
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        // In both cases the progress dialog is closed, the input row is hidden and the message row
        // is shown. A null discountModel means the coupon was not accepted and gets the error
        // icon, colour and text.
        dismissDialog();
        if (discountModel == null) {
            this.couponLayout.setVisibility(View.GONE);
            this.couponMessageLayout.setVisibility(View.VISIBLE);
            this.couponIcon.setImageDrawable(getResources().getDrawable(2131231349));
            this.couponMessage.setTextColor(getResources().getColor(2131100859));
            this.couponMessage.setText(getResources().getString(2132017857));
            return;
        }
        this.couponLayout.setVisibility(View.GONE);
        this.couponMessageLayout.setVisibility(View.VISIBLE);
        this.couponIcon.setImageDrawable(getResources().getDrawable(2131231342));
        this.couponMessage.setTextColor(getResources().getColor(2131100900));
        TextView textView = this.couponMessage;
        // An accepted coupon shows a success label from a string resource, joined to the model's
        // coupon message by " - ".
        textView.setText(getResources().getString(2132017448) + " - " + discountModel.getCouponMessage());
    }

    @Override
    public void showDialog() {
        this.progressDialog.setMessage(getResources().getString(2132018345));
        // Non-cancelable, so Back and outside taps leave it open; only dismissDialog or hideDialog
        // close it.
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    @Override
    public void showTransactionFailedDialog() {
        // The failure dialog cannot be closed by Back or by an outside tap.
        this.failedDialog = new ActionDialog(this, this);
        this.failedDialog.setCancelable(false);
        this.failedDialog.setCanceledOnTouchOutside(false);
        // A PlaybackTickTask (kind 1) for this activity runs 200 ms later on the calling thread's
        // looper; it can reach the dialog through getFailedDialog.
        new Handler().postDelayed(new PlaybackTickTask(this, 1), 200L);
    }


}
