/*
 * Shows a teacher's course list in a fragment and takes the user from a chosen course or combo to
 * a Razorpay payment, with optional coupon entry. onCreate places TeacherCoursesFragment3 in the
 * container, and can stack the course detail fragment on top of it. Each showBottomPaymentDialog
 * overload builds a fresh bottom sheet, rebinds the shared coupon view fields to it and sets
 * itemType. The static helpers, submitCouponCode and showCouponMessage then work on whichever
 * sheet was built last, so a sheet must exist before they run. The gateway callbacks read the
 * itemId, itemType and purchaseAmount fields together with the discount held in paymentViewModel.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.fragment.CourseDetailsFragment;
import com.tornevo.core.fragment.TeacherCoursesFragment3;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.utils.ActionDialog;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.util.Objects;

import logging.Logger;

/**
 * Works as the listener for four interfaces. The fragments and view models call back into it for
 * course lists, coupon results, payment status and Razorpay results, so most state is kept in
 * fields rather than passed along.
 */
public class UpTeacherDetailsActivity extends CustomAppCompatActivity implements screencallbacks.CourseListView2, PaymentResultListener, screencallbacks.CouponMessageCallback, screencallbacks.PaymentStatusListener {

    private static final String TAG = "UpTeacherDetailsActivity";
    private TeacherCoursesFragment3 teacherCoursesFragment;
    private CourseDetailsFragment courseDetailFragment;
    private FragmentManager myFragmentManager;
    private Dialog requestDialog;
    /**
     * Teacher id from the "teacher_id" extra. It is null when the extra is missing, and it is
     * handed unchanged to the course list fragment.
     */
    private String id;
    private com.tornevo.core.viewmodel.PaymentViewModel paymentViewModel;
    private com.tornevo.core.viewmodel.CourseViewModel courseViewModel;
    private com.tornevo.core.viewmodel.ComboViewModel comboViewModel;
    /**
     * Cast to int when a purchase is saved, so any fraction is dropped: 499.99 is recorded as
     * "499".
     */
    private double purchaseAmount;
    private int itemId;
    /**
     * Set to 1 by both course sheets and to 4 by the combo sheet. It is later sent with the lead
     * on a gateway error and with the saved purchase on success.
     */
    private int itemType;
    /**
     * Replaced by every sheet that is opened. Before the first sheet it is null, which is why
     * hideDialog checks it.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Self-reference assigned in onCreate. It is the context the lambdas and view model calls
     * receive.
     */
    private UpTeacherDetailsActivity teacherDetailsActivity;
    private SessionPrefs loginManager;
    /**
     * Stays null until showTransactionFailedDialog runs, so getFailedDialog can return null before
     * that.
     */
    private ActionDialog failedDialog;
    private ProgressDialog progressDialog;
    private String purchaseTitle;
    private FrameLayout fragmentLayout;
    private FragmentTransaction fragmentTransaction;
    private Bundle bundle;
    private Resources res;
    private String param;
    private String name;
    private String type;
    private Bundle args;
    /**
     * This field and the coupon view fields below are reassigned by every sheet. Each one points
     * at the most recently built sheet's views and is null until a sheet has been shown.
     */
    private TextView applyCoupon;
    private LinearLayout couponLayout;
    private EditText couponText;
    private LinearLayout submitCoupon;
    private LinearLayout couponMessageLayout;
    private ImageView couponIcon;
    private TextView couponMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_teacher_details);
        // FLAG_SECURE blocks screenshots and screen recording of this window whenever the build
        // flag is on.
        if (flags.BuildFlags.screenshotsBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        id = getIntent().getStringExtra("teacher_id");
        res = getResources();
        fragmentLayout = findViewById(R.id.fragment_container);
        fragmentLayout.setVisibility(View.VISIBLE);
        requestDialog = new Dialog(UpTeacherDetailsActivity.this);
        progressDialog = new ProgressDialog(UpTeacherDetailsActivity.this);
        teacherDetailsActivity = this;
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if(getSupportActionBar()!=null){
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_btn);
        }
        // Preloads the Razorpay checkout so the later payment screen opens with less delay.
        Checkout.preload(UpTeacherDetailsActivity.this);
        showPleaseWaitDialog();
        // The please-wait dialog is closed after a fixed 1000 ms, whether or not any loading has
        // finished. The Handler is created on the main thread, so the dismissal runs there.
        new Handler().postDelayed(() -> dismissPleaseWaitDialog(), 1000);

        args = getIntent().getExtras();
        // ViewModelProvider(this) scopes all three view models to this activity, so they keep
        // their state, such as the applied discount, across configuration changes.
        paymentViewModel = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.CourseViewModel.class);
        comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        myFragmentManager = getSupportFragmentManager();
        // Created up front and flagged as teacher, so moveToCourseDetailFragment can add it
        // without building it again.
        courseDetailFragment = new CourseDetailsFragment(0);
        courseDetailFragment.isTeacher = true;
        // Without extras, type, param and name stay null and neither branch below creates the list
        // fragment.
        if (args != null) {
            this.type = args.getString("type");
            this.param = args.getString("param");
            this.name = args.getString("name");
        }


        // Only "teacher" and "client" create the list fragment. A teacher gets no param, while a
        // client passes the "param" extra through.
        if (type != null && "teacher".equals(type)) {
            teacherCoursesFragment = new TeacherCoursesFragment3(id, null, name);
        } else if (type != null && "client".equals(type)) {
            teacherCoursesFragment = new TeacherCoursesFragment3(id, args.getString("param"), name);
        }

        FragmentTransaction transaction = myFragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, teacherCoursesFragment, null);
        // commitAllowingStateLoss lets the transaction go through even after the state has been
        // saved. The cost is that the change may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
        this.bundle = getIntent().getExtras();

        // When the caller's screenName is "SEARCH", the course detail fragment is pushed straight
        // away on top of the list.
        if (this.bundle != null && "SEARCH".equals(this.bundle.getString("screenName")))
            moveToCourseDetailFragment();

        // Supplies the user id that onPaymentSuccess parses into the purchase record.
        loginManager = new SessionPrefs(teacherDetailsActivity);
    }

    // Used by UpSellClickListener (kind 25), TeacherDetailsRunnable, UpTeacherDetailsClickListener
    // and UpTeacherDetailsRangeClickListener. The request and payment sheet buttons in source
    // order: first the request popup's cancel, second to fourth the three sheets' apply-coupon,
    // fifth the combo sheet's coupon submit; the two range clicks are the course sheets' coupon
    // submits with their content type and item id.
    static void submitPhoneRequest(UpTeacherDetailsActivity a, EditText phone, View view) {
        // The same check as the request popup's submit button.
        if (phone.getText().toString().isEmpty()) {
            // An empty field is handled first, so only non-empty input reaches the length test.
            Toast.makeText(a.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
            return;
        }
        // The length is counted in characters and must be exactly 10. For example, 9 or 11
        // characters fall through to the "10 digit" toast, and the popup stays open.
        if (phone.getText().toString().length() == 10) {
            Toast.makeText(a.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
            a.requestDialog.dismiss();
            return;
        }
        Toast.makeText(a.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
    }

    /**
     * Gives the listener classes access to the private failedDialog field. The result is null
     * until a transaction failure dialog has been created.
     */
    static ActionDialog getFailedDialog(UpTeacherDetailsActivity a) {
        return a.failedDialog;
    }

    static void onRequestDialogFirstClick(UpTeacherDetailsActivity a, View view) {
        a.requestDialog.dismiss();
    }

    /**
     * Reveals the coupon entry row of the current sheet. The second, third and fourth clicks do
     * the same thing, and all of them need a sheet to have been shown first.
     */
    static void onRequestDialogSecondClick(UpTeacherDetailsActivity a, View view) {
        a.couponLayout.setVisibility(View.VISIBLE);
    }

    static void onRequestDialogThirdClick(UpTeacherDetailsActivity a, View view) {
        a.couponLayout.setVisibility(View.VISIBLE);
    }

    static void onRequestDialogFourthClick(UpTeacherDetailsActivity a, View view) {
        a.couponLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the itemType and itemId fields. After the combo sheet, the content type sent is
     * therefore "4".
     */
    static void onRequestDialogFifthClick(UpTeacherDetailsActivity a, View view) {
        a.submitCouponCode(a.itemType, a.itemId);
    }

    /**
     * The caller supplies the content type and item id, unlike the fifth click, which reads them
     * from the fields.
     */
    static void onRequestDialogRangeClick(UpTeacherDetailsActivity a, int contentType, int itemId, View view) {
        a.submitCouponCode(contentType, itemId);
    }

    static void onPlanDetailsRangeClick(UpTeacherDetailsActivity a, int contentType, int itemId, View view) {
        a.submitCouponCode(contentType, itemId);
    }

    /**
     * An empty code only shows a toast. Otherwise the code, an empty string, and the type and id
     * as decimal strings go to the discount request. This activity is passed along, and as the
     * CouponMessageCallback the result can reach showCouponMessage.
     */
    private void submitCouponCode(int contentType, int id) {
        if (couponText.getText().toString().isEmpty()) {
            Toast.makeText(teacherDetailsActivity, getResources().getString(R.string.empty_coupon_code), Toast.LENGTH_SHORT).show();
        } else {
            paymentViewModel.discount(teacherDetailsActivity, new DiscountRequestModel(couponText.getText().toString(), "", String.valueOf(contentType), String.valueOf(id)));
        }
    }

    /**
     * Takes a View, so it can be bound as a layout onClick handler. Setting the content view again
     * on each call rebuilds the popup's views and rebinds their listeners.
     */
    public void OpenPopup(View view) {
        requestDialog.setContentView(R.layout.submit_request);

        EditText edt_phone_no = requestDialog.findViewById(R.id.edt_phone_no);
        Button submit_request = requestDialog.findViewById(R.id.Submit_Request);
        Button btnCancel = requestDialog.findViewById(R.id.btn_cancel);

        Window window = requestDialog.getWindow();
        // requireNonNull throws if the dialog has no window. The transparent background lets the
        // layout's own shape show instead of the default dialog frame.
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        requestDialog.show();
        btnCancel.setOnClickListener(v -> requestDialog.dismiss());
        submit_request.setOnClickListener(v -> {
            // Holds the same rules as the static submitPhoneRequest: empty input is refused, and
            // only exactly 10 characters are accepted and close the popup.
            if (edt_phone_no.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                return;
            }
            if (edt_phone_no.getText().toString().length() == 10) {
                Toast.makeText(getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                requestDialog.dismiss();
            } else Toast.makeText(getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
        });
    }
    /**
     * Payment sheet for a course priced by a TeacherPaidCourseModel. Any previous discount is
     * cleared first, so a coupon from an earlier sheet does not carry over. itemType is set to 1
     * so that the gateway callbacks later record the purchase as this kind of item.
     */
    // CourseClickListener3 (types 1 and 2): the sheet's pay button, as its listeners below do.
    static void startCoursePaymentWithPrice(UpTeacherDetailsActivity a, int itemId, int purchaseContentType, String purchaseWith, String price, Activity activity, int youtubeId, int offLive, View v) {
        // Closes the sheet before the payment call, so it does not stay behind the gateway screen.
        // The price is first passed through getTransactionPrice, and the fixed 0 argument matches
        // the sheets' own pay buttons.
        a.bottomSheetDialog.dismiss();
        a.courseViewModel.callPaymentApi(a.teacherDetailsActivity, itemId, purchaseContentType, purchaseWith, a.paymentViewModel.getTransactionPrice(price), activity, 0, youtubeId, offLive);
    }

    static void startCoursePayment(UpTeacherDetailsActivity a, int itemId, int purchaseContentType, String purchaseWith, TeacherPaidCourseModel price, Activity activity, int youtubeId, int offLive, View v) {
        // Resolves the model to a price string through getCourseAmount at click time, then takes
        // the string-price path.
        startCoursePaymentWithPrice(a, itemId, purchaseContentType, purchaseWith, a.getCourseAmount(price), activity, youtubeId, offLive, v);
    }

    public void showBottomPaymentDialog(int itemId, int purchaseContentType, String purchaseWith, TeacherPaidCourseModel price, Activity activity, int youtubeId,int offLive) {
        // Clears any earlier discount before building the sheet, so the amount starts
        // undiscounted.
        paymentViewModel.resetDiscountModel();
        bottomSheetDialog = new BottomSheetDialog(teacherDetailsActivity);
        bottomSheetDialog.setContentView(R.layout.fragment_bottom_payment_dialog);
        // Tapping outside closes the sheet without paying.
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        LinearLayout payNowLayout;
        Logger.log();
        this.itemType = 1;
        payNowLayout = bottomSheetDialog.findViewById(R.id.pay_now_layout_btn);
        // getCourseAmount runs only when pay is pressed. A coupon applied while the sheet is open
        // therefore changes which field of the model is used.
        payNowLayout.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            courseViewModel.callPaymentApi(teacherDetailsActivity, itemId, purchaseContentType, purchaseWith, paymentViewModel.getTransactionPrice(getCourseAmount(price)), activity, 0, youtubeId,offLive);
        });
        // Rebinds the shared coupon fields to this sheet's views. showCouponMessage and the static
        // click helpers depend on this binding.
        applyCoupon = bottomSheetDialog.findViewById(R.id.apply_coupon);
        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);
        // The coupon link only shows when the payment view model reports discounts as enabled.
        // Otherwise coupon entry cannot be reached from this sheet.
        if (paymentViewModel.isDiscountEnabled())
            applyCoupon.setVisibility(View.VISIBLE);
        else
            applyCoupon.setVisibility(View.GONE);
        applyCoupon.setOnClickListener(v -> {
            couponLayout.setVisibility(View.VISIBLE);
        });
        // Same check and request as submitCouponCode. The content type sent is the
        // purchaseContentType argument, not itemType.
        submitCoupon.setOnClickListener(v -> {
            if (couponText.getText().toString().isEmpty()) {
                Toast.makeText(teacherDetailsActivity, getResources().getString(R.string.empty_coupon_code), Toast.LENGTH_SHORT).show();
            } else {
                paymentViewModel.discount(teacherDetailsActivity, new DiscountRequestModel(couponText.getText().toString(), "", String.valueOf(purchaseContentType), String.valueOf(itemId)));
            }
        });
        if (!bottomSheetDialog.isShowing())
            bottomSheetDialog.show();
    }
    /**
     * Same flow as the model overload, except the price string is passed to getTransactionPrice
     * exactly as given.
     */
    public void showBottomPaymentDialog(int itemId, int purchaseContentType, String purchaseWith, String price, Activity activity, int youtubeId,int offLive) {
        paymentViewModel.resetDiscountModel();
        bottomSheetDialog = new BottomSheetDialog(teacherDetailsActivity);
        bottomSheetDialog.setContentView(R.layout.fragment_bottom_payment_dialog);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        LinearLayout payNowLayout;
        Logger.log();
        this.itemType = 1;
        payNowLayout = bottomSheetDialog.findViewById(R.id.pay_now_layout_btn);
        payNowLayout.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            courseViewModel.callPaymentApi(teacherDetailsActivity, itemId, purchaseContentType, purchaseWith, paymentViewModel.getTransactionPrice(price), activity, 0, youtubeId,offLive);
        });
        applyCoupon = bottomSheetDialog.findViewById(R.id.apply_coupon);
        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);
        if (paymentViewModel.isDiscountEnabled())
            applyCoupon.setVisibility(View.VISIBLE);
        else
            applyCoupon.setVisibility(View.GONE);
        applyCoupon.setOnClickListener(v -> {
            couponLayout.setVisibility(View.VISIBLE);
        });
        submitCoupon.setOnClickListener(v -> {
            if (couponText.getText().toString().isEmpty()) {
                Toast.makeText(teacherDetailsActivity, getResources().getString(R.string.empty_coupon_code), Toast.LENGTH_SHORT).show();
            } else {
                paymentViewModel.discount(teacherDetailsActivity, new DiscountRequestModel(couponText.getText().toString(), "", String.valueOf(purchaseContentType), String.valueOf(itemId)));
            }
        });
        if (!bottomSheetDialog.isShowing())
            bottomSheetDialog.show();
    }

    /**
     * Sheet for a combo or test series purchase. It pays through comboViewModel with testSeriesId
     * and the currency argument, and records itemType 4.
     */
    public void showBottomPaymentDialog(int testSeriesId, String currency, Activity activity, int purchaseType, int productId) {
        paymentViewModel.resetDiscountModel();
        bottomSheetDialog = new BottomSheetDialog(teacherDetailsActivity);
        bottomSheetDialog.setContentView(R.layout.fragment_bottom_payment_dialog);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        LinearLayout payNowLayout;
        this.itemType = 4;
        payNowLayout = bottomSheetDialog.findViewById(R.id.pay_now_layout_btn);
        payNowLayout.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            // The currency string goes through getTransactionPrice, with the 0, purchaseType and
            // productId arguments in the order that comboViewModel.callPaymentApi takes them.
            comboViewModel.callPaymentApi(teacherDetailsActivity, testSeriesId, paymentViewModel.getTransactionPrice(currency), activity, 0, purchaseType, productId);
        });
        applyCoupon = bottomSheetDialog.findViewById(R.id.apply_coupon);
        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);
        if (paymentViewModel.isDiscountEnabled())
            applyCoupon.setVisibility(View.VISIBLE);
        else
            applyCoupon.setVisibility(View.GONE);
        applyCoupon.setOnClickListener(v ->
                couponLayout.setVisibility(View.VISIBLE));
        submitCoupon.setOnClickListener(v -> {
            if (couponText.getText().toString().isEmpty()) {
                Toast.makeText(teacherDetailsActivity, getResources().getString(R.string.empty_coupon_code), Toast.LENGTH_SHORT).show();
            } else {
                // The request uses the itemType field, which is "4" here, and the itemId field
                // rather than testSeriesId.
                paymentViewModel.discount(teacherDetailsActivity, new DiscountRequestModel(couponText.getText().toString(), "", String.valueOf(itemType), String.valueOf(itemId)));
            }
        });
        if (!bottomSheetDialog.isShowing())
            bottomSheetDialog.show();
    }

    @Override
    public void dismissDialog() {
        // Only the progress dialog is closed here. Any open sheet stays up, so a coupon result can
        // be shown on it.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }


    /**
     * The toString and logging calls do not affect the result. With no discount the model's price
     * is returned; once a discount is held, the mrp is returned. For example, with price "499",
     * mrp "999" and a coupon applied, "999" goes on to getTransactionPrice.
     */
    public String getCourseAmount(TeacherPaidCourseModel courseModel) {
        courseModel.toString();
        Logger.log();
        if (paymentViewModel.getDiscount() == null) {
            Logger.log();
            return courseModel.getPrice();
        }
        paymentViewModel.getDiscount().toString();
        Logger.log();
        return courseModel.getMrp();
    }

    public void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        // The null checks cover the time before the first sheet or progress dialog exists.
        // Dismissing on pause, stop and destroy keeps a dialog from outliving the activity's
        // window.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing())
            bottomSheetDialog.dismiss();
    }

    public void moveToCourseDetailFragment() {
        FragmentManager fragmentManager1 = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
        // add rather than replace keeps the course list underneath. The back-stack entry lets Back
        // pop the detail fragment and reveal the list again.
        fragmentTransaction1.add(R.id.fragment_container, courseDetailFragment, "COURSE_DETAIL");
        fragmentTransaction1.addToBackStack("COURSE_DETAIL");
        fragmentTransaction1.commitAllowingStateLoss();
    }

    public void nextActivity(String next_intent_id, String next_intent_name, String number) {
        Intent intent = new Intent(UpTeacherDetailsActivity.this, MyCourseActivity.class);
        // The extras are stored under different keys from the argument names: next_intent_name
        // goes in as "testid" and number as "isPurchased".
        intent.putExtra("courseid", next_intent_id);
        intent.putExtra("testid", next_intent_name);
        intent.putExtra("isPurchased", number);
        startActivity(intent);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow acts like Back. super is still called and its result is returned.
        if (menuItem.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A sheet or progress dialog that is open when the user leaves is closed, so it is not
        // shown again on return.
        hideDialog();
    }

    @Override
    public void onPaymentError(int i, String s) {
        // The error code and description are not used. Any exception from the toast or lead insert
        // is caught, so the gateway callback cannot crash the activity.
        try {
            Logger.log();
            Toast.makeText(teacherDetailsActivity, getResources().getString(R.string.payment_failed), Toast.LENGTH_LONG).show();
            // Records a lead for the failed attempt using the current itemType and itemId fields.
            insertLead("Payment Gateway Error", itemType, itemId, true);
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // Throws NumberFormatException before anything is saved if the stored user id is not an
        // integer.
        Integer.parseInt(loginManager.getUserId());
        Logger.log();
        // The applied coupon code is appended to the payment id
        if( paymentViewModel.getDiscount()!=null)
            paymentId = paymentId + "_" + paymentViewModel.getDiscount().getCouponCode();
        // The id saved here already carries the coupon suffix. For example, "pay_1" with code
        // "SAVE10" becomes "pay_1_SAVE10".
        PurchaseModel paymentModel = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), itemId, paymentId, itemType, String.valueOf((int) purchaseAmount));
        // The purchase model is saved before the status is recorded with the same payment id.
        // savePurchaseStatus gets this activity, which also implements PaymentStatusListener.
        customPaymentViewModel.savePurchaseModel(paymentModel);
        customPaymentViewModel.savePurchaseStatus(UpTeacherDetailsActivity.this, UpTeacherDetailsActivity.this, paymentId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops any discount every time the activity returns to the foreground, so a coupon does
        // not survive leaving the screen.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
    }

    public void setPurchaseId(int purchaseId) {

    }

    @Override
    public void showCouponMessage(DiscountModel discount, DiscountRequestModel model) {
        // Closes the progress dialog shown while the coupon was checked, then swaps the entry row
        // for the message row on the current sheet.
        dismissDialog();
        // A null discount means the coupon was rejected. The result is a fail icon and red
        // invalid-coupon text.
        if (discount == null) {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getResources().getDrawable(R.drawable.coupon_fail_icon));
            couponMessage.setTextColor(getResources().getColor(R.color.red));
            couponMessage.setText(teacherDetailsActivity.getResources().getString(R.string.invalid_coupon));
            return;
        }
        couponLayout.setVisibility(View.GONE);
        couponMessageLayout.setVisibility(View.VISIBLE);
        couponIcon.setImageDrawable(getResources().getDrawable(R.drawable.coupon_success_icon));
        couponMessage.setTextColor(getResources().getColor(R.color.appx_green));
        // On success, the fixed applied text is joined with " - " to the server's coupon message.
        couponMessage.setText(teacherDetailsActivity.getResources().getString(R.string.coupon_applied_message_to_string) + " - " + discount.getCouponMessage());
    }

    @Override
    public void showDialog() {
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        // Not cancelable, so it stays until dismissDialog or hideDialog closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void showTransactionFailedDialog() {
        // A new dialog is built on each failure, with both cancel paths off, so the user has to
        // act on it.
        failedDialog = new ActionDialog(this, this);
        failedDialog.setCancelable(false);
        failedDialog.setCanceledOnTouchOutside(false);
        // The dialog is shown after 200 ms. The isShowing check stops a second show call on a
        // dialog that is already visible.
        new Handler().postDelayed(() -> {
            if (!failedDialog.isShowing())
                failedDialog.show();
        }, 200);
    }


}
