/*
 * Shows a teacher's courses in one fragment container and sells them through a bottom payment
 * sheet and the Razorpay checkout. onCreate puts the teacher's course tabs in the container, and
 * when the screen is opened from search it stacks the course detail fragment above them on the
 * back stack. Each showBottomPaymentDialog variant builds a fresh sheet, records an item type,
 * stores that sheet's coupon views in shared fields and sends the pay tap to the course or combo
 * view model. The static helpers let outside listeners drive the same latest sheet. Coupon results
 * arrive through showCouponMessage and gateway results through onPaymentSuccess or onPaymentError,
 * and both read fields set by the latest sheet.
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
import com.tornevo.core.fragment.CourseFragment;
import com.tornevo.core.fragment.CoursePaymentFragment;
import com.tornevo.core.fragment.SubjectTabsFragment;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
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

import flags.BuildFlags;
import logging.DebugLog;

import java.util.Objects;

/**
 * The activity passes itself as the listener argument to the payment, coupon and purchase-status
 * calls below, and these interfaces are how it receives their results.
 */
public class TeacherDetailsActivity extends CustomAppCompatActivity implements screencallbacks.CourseListView2, PaymentResultListener, screencallbacks.CouponMessageCallback, screencallbacks.PaymentStatusListener {

    private static final String TAG = TeacherDetailsActivity.class.getSimpleName();
    /**
     * Taken from the "teacher_id" intent extra, so it is null when the extra is absent; it is
     * handed to the course tabs fragment as its teacherId.
     */
    private String id;

    /**
     * Cast to int when a purchase is recorded, which drops the fraction, so 499.99 is sent as
     * "499".
     */
    private double purchaseAmount;
    private Resources res;

    /**
     * Created once in onCreate and reused, so every move to the course detail adds this same
     * instance.
     */
    private CourseFragment courseDetailFragment;
    private SubjectTabsFragment teacherCoursesFragment;

    private PaymentViewModel paymentViewModel;
    private CourseViewModel courseViewModel;
    private ComboViewModel comboViewModel;

    private SessionPrefs loginManager;

    private String purchaseTitle;
    private FragmentManager myFragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Only the most recently built sheet is kept here; the purchase helpers and hideDialog act on
     * that one, and the helpers need a sheet to have been built first.
     */
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Coupon views of the latest sheet, reassigned each time a sheet is built; showCouponMessage
     * writes into them, so a sheet must have been shown before it runs.
     */
    private TextView applyCoupon;
    private LinearLayout couponLayout, submitCoupon, couponMessageLayout;
    private EditText couponText;
    private TextView couponMessage;
    private ImageView couponIcon;
    /**
     * itemType is set by each sheet (1 for a priced or paid course, 6 for a drive course, 4 for a
     * combo) and is stored with the purchase in onPaymentSuccess.
     */
    private int itemType, itemId;
    /**
     * Always this activity; lambdas use it as their context and listener argument.
     */
    private TeacherDetailsActivity teacherDetailsActivity;
    private ActionDialog failedDialog;
    private Bundle bundle;

    /**
     * One dialog reused for every phone request popup; OpenPopup reloads its content each time.
     */
    private Dialog requestDialog;
    private ProgressDialog progressDialog;

    private FrameLayout fragmentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_details);
        // With the build flag on, FLAG_SECURE keeps the window's content out of screenshots and
        // screen recordings.
        if(BuildFlags.screenshotsBlocked){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        id = getIntent().getStringExtra("teacher_id");
        res = getResources();
        fragmentLayout = findViewById(R.id.fragmentContainer);
        fragmentLayout.setVisibility(View.VISIBLE);
        requestDialog = new Dialog(this);
        progressDialog = new ProgressDialog(this);
        teacherDetailsActivity = TeacherDetailsActivity.this;
        Toolbar toolbar = findViewById(R.id.offline_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_button_arrow);
        }
        // Preloads the Razorpay checkout early so that opening it at payment time is quicker.
        Checkout.preload(this);
        // The wait dialog stays up for a fixed second no matter what has loaded; the Handler posts
        // to this thread's looper, which is the main one here.
        showPleaseWaitDialog();
        new Handler().postDelayed(() -> {
            dismissPleaseWaitDialog();
        },1000);
        // The view models are scoped to this activity, so they outlive configuration changes
        // together with it.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        myFragmentManager = getSupportFragmentManager();
        courseDetailFragment = new CourseFragment(0);
        courseDetailFragment.isFromTeacherDetails = true;
        teacherCoursesFragment = new SubjectTabsFragment(0);
        teacherCoursesFragment.teacherId = this.id;
        // The tabs fragment replaces the container without a back stack entry, so pressing back
        // from it leaves the activity.
        FragmentTransaction transaction = myFragmentManager.beginTransaction();
        transaction.replace(R.id.fragmentContainer, teacherCoursesFragment);
        transaction.commit();
        bundle = getIntent().getExtras();
        // When opened from search, the course detail is stacked on top; the tabs transaction was
        // committed first, so the detail lands above the tabs and back pops it to show them.
        if(bundle != null && "SEARCH".equals(bundle.getString("screenName"))) moveToCourseDetailFragment();
        // onPaymentSuccess reads the user id from this.
        loginManager = new SessionPrefs(teacherDetailsActivity);
    }

    // Used by DiscountClickListener, ButtonClickListener (kind 5), CourseClickListener2 (kinds 2 to
    // 4) and CourseActionClickListener: the payment sheet's views, its coupon request and its pay
    // buttons, doing what the sheet's own listeners below do.
    static EditText getCouponText(TeacherDetailsActivity a) { return a.couponText; }
    static LinearLayout getCouponLayout(TeacherDetailsActivity a) { return a.couponLayout; }
    static TeacherDetailsActivity getTeacherDetailsActivity(TeacherDetailsActivity a) { return a.teacherDetailsActivity; }
    static PaymentViewModel getPaymentViewModel(TeacherDetailsActivity a) { return a.paymentViewModel; }

    /**
     * Does the same as a sheet's pay tap: it closes the latest sheet and then starts the course
     * payment, passing zeros for the last three arguments like every payment call here.
     */
    static void onPurchaseClick(TeacherDetailsActivity a, int courseId, int courseType, String title, String price, Activity activity, View v) {
        a.bottomSheetDialog.dismiss();
        a.courseViewModel.callPaymentApi(a.teacherDetailsActivity, courseId, courseType, title, a.paymentViewModel.getTransactionPrice(price), activity, 0, 0, 0);
    }

    /**
     * The price is resolved through getCourseAmount at tap time, so the discount state at that
     * moment decides which model field is used.
     */
    static void onCoursePurchaseClick(TeacherDetailsActivity a, int courseId, int courseType, String title, GoogleDriveCourseModel driveModel, Activity activity, View v) {
        onPurchaseClick(a, courseId, courseType, title, a.getCourseAmount(driveModel), activity, v);
    }

    static void onPaidCoursePurchaseClick(TeacherDetailsActivity a, int courseId, int courseType, String title, TeacherPaidCourseModel paidCourseModel, Activity activity, View v) {
        onPurchaseClick(a, courseId, courseType, title, a.getCourseAmount(paidCourseModel), activity, v);
    }

    /**
     * Combo counterpart of onPurchaseClick; the raw price string goes through getTransactionPrice
     * before the combo payment call.
     */
    static void payForCombo(TeacherDetailsActivity a, int comboId, String price, Activity activity, View v) {
        a.bottomSheetDialog.dismiss();
        a.comboViewModel.callPaymentApi(a.teacherDetailsActivity, comboId, a.paymentViewModel.getTransactionPrice(price), activity, 0, 0, 0);
    }

    /**
     * Sheet for a course whose price is already a string; the pay tap charges
     * getTransactionPrice(price), and a coupon request names the course's own type and id.
     */
    public void showBottomPaymentDialog(int courseId, int courseType, String title, String price, Activity activity) {
        // Clearing the discount first means a coupon from an earlier sheet never carries into this
        // one.
        paymentViewModel.resetDiscountModel();
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.payment_bottom_sheet);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        DebugLog.log();
        itemType = 1;
        LinearLayout linearLayout = bottomSheetDialog.findViewById(R.id.pay);
        linearLayout.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            courseViewModel.callPaymentApi(teacherDetailsActivity, courseId, courseType, title, paymentViewModel.getTransactionPrice(price), activity, 0, 0, 0);
        });
        applyCoupon = bottomSheetDialog.findViewById(R.id.additional);
        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);
        // The coupon entry is offered only when discounts are enabled, and tapping it reveals the
        // hidden input row.
        if(paymentViewModel.isDiscountEnabled()) applyCoupon.setVisibility(View.VISIBLE);
        else applyCoupon.setVisibility(View.GONE);
        applyCoupon.setOnClickListener(view -> couponLayout.setVisibility(View.VISIBLE));
        submitCoupon.setOnClickListener(v -> {
            // An empty code is rejected with a toast and no request. Otherwise the code goes out
            // with an empty second field and the type and id as strings, for example type 2 and id
            // 57 become "2" and "57".
            if(couponText.getText().toString().isEmpty()) {
                Toast.makeText(teacherDetailsActivity, getResources().getString(R.string.enter_coupon_code), Toast.LENGTH_SHORT).show();
                return;
            }
            paymentViewModel.discount(teacherDetailsActivity, new DiscountRequestModel(couponText.getText().toString(), "", String.valueOf(courseType), String.valueOf(courseId)));
        });
        // A freshly created sheet is never showing yet, so this always shows it.
        if(!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
    }

    /**
     * Drive course sheet with itemType 6; getCourseAmount returns this model's price in both of
     * its branches.
     */
    public void showBottomPaymentDialog(int courseId, int courseType, String title, GoogleDriveCourseModel driveModel, Activity activity) {
        paymentViewModel.resetDiscountModel();

        bottomSheetDialog = new BottomSheetDialog(teacherDetailsActivity);
        bottomSheetDialog.setContentView(R.layout.payment_bottom_sheet);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        DebugLog.log();
        itemType = 6;

        LinearLayout linearLayout = bottomSheetDialog.findViewById(R.id.pay);
        linearLayout.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            courseViewModel.callPaymentApi(teacherDetailsActivity, courseId, courseType, title, paymentViewModel.getTransactionPrice(getCourseAmount(driveModel)), activity, 0, 0, 0);
        });
        applyCoupon = bottomSheetDialog.findViewById(R.id.additional);
        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);
        if(paymentViewModel.isDiscountEnabled()) applyCoupon.setVisibility(View.VISIBLE);
        else applyCoupon.setVisibility(View.GONE);
        applyCoupon.setOnClickListener(view -> couponLayout.setVisibility(View.VISIBLE));
        submitCoupon.setOnClickListener(v -> {
            if(couponText.getText().toString().isEmpty()) {
                Toast.makeText(teacherDetailsActivity, getResources().getString(R.string.enter_coupon_code), Toast.LENGTH_SHORT).show();
                return;
            }
            paymentViewModel.discount(teacherDetailsActivity, new DiscountRequestModel(couponText.getText().toString(), "", String.valueOf(courseType), String.valueOf(courseId)));
        });
        if(!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
    }

    /**
     * Paid course sheet with itemType 1. getCourseAmount returns the price when no coupon has been
     * accepted and the MRP when one has, so the charged string depends on coupon state at the
     * moment of the tap.
     */
    public void showBottomPaymentDialog(int courseId, int courseType, String title, TeacherPaidCourseModel paidCourseModel, Activity activity) {
        paymentViewModel.resetDiscountModel();

        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.payment_bottom_sheet);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        DebugLog.log();
        itemType = 1;

        LinearLayout linearLayout = bottomSheetDialog.findViewById(R.id.pay);
        linearLayout.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            courseViewModel.callPaymentApi(teacherDetailsActivity, courseId, courseType, title, paymentViewModel.getTransactionPrice(getCourseAmount(paidCourseModel)), activity, 0, 0, 0);
        });
        applyCoupon = bottomSheetDialog.findViewById(R.id.additional);
        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);
        if(paymentViewModel.isDiscountEnabled()) applyCoupon.setVisibility(View.VISIBLE);
        else applyCoupon.setVisibility(View.GONE);
        applyCoupon.setOnClickListener(view -> couponLayout.setVisibility(View.VISIBLE));
        submitCoupon.setOnClickListener(v -> {
            if(couponText.getText().toString().isEmpty()) {
                Toast.makeText(teacherDetailsActivity, getResources().getString(R.string.enter_coupon_code), Toast.LENGTH_SHORT).show();
                return;
            }
            paymentViewModel.discount(teacherDetailsActivity, new DiscountRequestModel(couponText.getText().toString(), "", String.valueOf(courseType), String.valueOf(courseId)));
        });
        if(!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
    }

    /**
     * Combo sheet with itemType 4. The pay tap goes through the combo view model, and the coupon
     * request is built from the itemType and itemId fields, so it sends "4" and the itemId field
     * rather than comboId.
     */
    public void showBottomPaymentDialog(int comboId, String price, Activity activity) {
        paymentViewModel.resetDiscountModel();

        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.payment_bottom_sheet);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        itemType = 4;

        LinearLayout linearLayout = bottomSheetDialog.findViewById(R.id.pay);
        linearLayout.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            comboViewModel.callPaymentApi(teacherDetailsActivity, comboId, paymentViewModel.getTransactionPrice(price), activity, 0, 0, 0);
        });
        applyCoupon = bottomSheetDialog.findViewById(R.id.additional);
        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);
        if(paymentViewModel.isDiscountEnabled()) applyCoupon.setVisibility(View.VISIBLE);
        else applyCoupon.setVisibility(View.GONE);
        applyCoupon.setOnClickListener(view -> couponLayout.setVisibility(View.VISIBLE));
        submitCoupon.setOnClickListener(v -> {
            if(couponText.getText().toString().isEmpty()) {
                Toast.makeText(teacherDetailsActivity, getResources().getString(R.string.enter_coupon_code), Toast.LENGTH_SHORT).show();
                return;
            }
            paymentViewModel.discount(teacherDetailsActivity, new DiscountRequestModel(couponText.getText().toString(), "", String.valueOf(itemType), String.valueOf(itemId)));
        });
        if(!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
    }

    /** The request popup's submit, as UpSellClickListener kind 17 delivers it. */
    static void submitPhoneRequest(TeacherDetailsActivity a, EditText phone, View view) {
        // The same check as the request popup's submit button.
        if (phone.getText().toString().isEmpty()) {
            Toast.makeText(a.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
            return;
        }
        // Only the length is checked, so any ten characters pass: "9876543210" gets the success
        // toast and closes the popup, while "98765" gets the 10-digit toast and the popup stays
        // open.
        if (phone.getText().toString().length() == 10) {
            Toast.makeText(a.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
            a.requestDialog.dismiss();
            return;
        }
        Toast.makeText(a.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
    }

    /**
     * Sets the popup layout into the shared dialog on every call, so each opening gets fresh views
     * and listeners.
     */
    public void OpenPopup(View view) {
        requestDialog.setContentView(R.layout.popup);
        EditText phone = requestDialog.findViewById(R.id.number);
        Button submit = requestDialog.findViewById(R.id.submit);
        Button cancel = requestDialog.findViewById(R.id.btn_cancel);
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        Objects.requireNonNull(requestDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestDialog.show();
        cancel.setOnClickListener(v -> requestDialog.dismiss());
        submit.setOnClickListener(v -> {
            if (phone.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                return;
            }
            // Same length-only rule as submitPhoneRequest; nothing beyond the toast and the
            // dismissal happens on success.
            if (phone.getText().toString().length() == 10) {
                Toast.makeText(getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                requestDialog.dismiss();
                return;
            }
            Toast.makeText(getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing the dialogs here keeps a progress dialog or sheet from outliving the window when
        // the screen goes to the background.
        hideDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        paymentViewModel.resetDiscountModel(); // clean the previously applied coupon.
    }

    @Override
    public void onStop() {
        super.onStop();
        // Repeated on stop and destroy; the isShowing guards make the extra calls harmless.
        hideDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow acts as back, which first pops a stacked course detail; the event
        // is still passed on to super.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Passes both ids through unchanged as the "courseid" and "testid" extras.
     */
    public void nextActivity(String courseId, String testId) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        startActivity(intent);
    }

    /**
     * add rather than replace keeps the tabs fragment alive underneath. Because the fragment
     * instance is shared, adding it again while it is still attached throws IllegalStateException.
     */
    public void moveToCourseDetailFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragmentContainer, courseDetailFragment, "COURSE_DETAIL");
        fragmentTransaction.addToBackStack("COURSE_DETAIL");
        fragmentTransaction.commit();
    }

    /**
     * Builds a new payment fragment on each call under the same tag and back stack name as the
     * course detail, so back removes whichever was stacked last.
     */
    public void moveToGDCourseDetailFragment() {
        CoursePaymentFragment fragment = new CoursePaymentFragment(0);
        fragment.isTeacherView = true;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragmentContainer, fragment, "COURSE_DETAIL");
        fragmentTransaction.addToBackStack("COURSE_DETAIL");
        fragmentTransaction.commit();
    }

    @Override
    public void showDialog() {
        // Not cancelable, so back cannot close it; only dismissDialog or hideDialog does.
        progressDialog.setMessage(getResources().getString(R.string.verifying_content));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Closes both the progress dialog and the latest sheet; pause, stop and destroy all call it.
     */
    public void hideDialog() {
        dismissDialog();
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) bottomSheetDialog.dismiss();
    }

    @Override
    public void showTransactionFailedDialog() {
        // A new dialog is created for each failure and shown after a 200 ms delay; back and
        // outside touches cannot close it.
        failedDialog = new ActionDialog(this, this);
        failedDialog.setCancelable(false);
        failedDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(() -> {
            failedDialog.show();
        },200);
    }

    public void setPurchaseId(int id) {}

    @Override
    public void onPaymentSuccess(String s) {
        // parseInt throws NumberFormatException if the stored user id is not numeric.
        int userId = Integer.parseInt(loginManager.getUserId());
        DebugLog.log();
        String txnId = s;
        // With an accepted coupon, its code is appended so the recorded transaction carries it,
        // for example "pay_ABC" with "SAVE10" becomes "pay_ABC_SAVE10".
        if(paymentViewModel.getDiscount() != null) {
            txnId = s + "_" + paymentViewModel.getDiscount().getCouponCode();
        }
        PurchaseModel model = new PurchaseModel(userId, itemId, txnId, itemType, String.valueOf((int) purchaseAmount));
        // The purchase is saved before the status call, which receives the same transaction id,
        // with this activity as both context and listener.
        customPaymentViewModel.savePurchaseModel(model);
        customPaymentViewModel.savePurchaseStatus(this, this, txnId);
    }

    @Override
    public void onPaymentError(int code, String orderId) {
        // Any exception thrown while reporting the failure is caught and logged, so the gateway
        // callback cannot crash the screen.
        try {
            DebugLog.log();
            Toast.makeText(teacherDetailsActivity, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            CustomOrderModel model = customPaymentViewModel.getCurrentOrderModel();
            // Records a "Payment Gateway Error" lead using the item type and id of the order that
            // is current in customPaymentViewModel.
            insertLead("Payment Gateway Error", model.getItemType(), model.getItemId(), true);
        } catch (Exception e) {
            e.getMessage();
            DebugLog.log();
        }
    }

    /**
     * Returns the model's price whether or not a discount is present; the discount branch only
     * logs before returning it.
     */
    public String getCourseAmount(GoogleDriveCourseModel model) {
        model.toString();
        DebugLog.log();
        if(paymentViewModel.getDiscount() == null) {
            DebugLog.log();
            return model.getPrice();
        }
        paymentViewModel.getDiscount().toString();
        DebugLog.log();
        return model.getPrice();
    }

    /**
     * Returns the price when no discount is present and the MRP when one is.
     */
    public String getCourseAmount(TeacherPaidCourseModel model) {
        model.toString();
        DebugLog.log();
        if(paymentViewModel.getDiscount() == null) {
            DebugLog.log();
            return model.getPrice();
        }
        paymentViewModel.getDiscount().toString();
        DebugLog.log();
        return model.getMrp();
    }

    @Override
    public void showCouponMessage(DiscountModel model, DiscountRequestModel discountRequestModel) {
        // Closes a progress dialog if one is showing, then hides the input row in both cases and
        // shows the message row.
        dismissDialog();
        // A null model means the coupon was refused, which is shown with the warning icon and red
        // text.
        if(model == null){
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getResources().getDrawable(R.drawable.warning));
            couponMessage.setTextColor(getResources().getColor(R.color.red_500));
            couponMessage.setText(getResources().getString(R.string.coupon_not_valid));
            return;
        }
        couponLayout.setVisibility(View.GONE);
        couponMessageLayout.setVisibility(View.VISIBLE);
        couponIcon.setImageDrawable(getResources().getDrawable(R.drawable.successful));
        couponMessage.setTextColor(getResources().getColor(R.color.green_500));
        // The success text joins the fixed applied string and the model's coupon message with " -
        // ".
        couponMessage.setText(getResources().getString(R.string.coupon_code_applied) + " - " + model.getCouponMessage());
    }
}
