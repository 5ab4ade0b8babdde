/*
 * Runs the course list screen and the purchase flow for a chosen course. onCreate loads a tabbed
 * course fragment into the container and may fetch a linked course. A purchase enters
 * proceedToPayment, either directly, through selectedPlan after a pricing plan is picked, or after
 * the Aadhaar or broker steps. proceedToPayment then offers one subscription, upsell, study
 * material or book sheet, or the checkout fragment, and the plain paths end in
 * showBottomPaymentDialog. Choices travel through the isStudyMaterialSelected and isBookSelected
 * fields, the upSellSelectedItems map and sharedpreferences keys such as the selected plan id,
 * which onDestroy resets. Gateway callbacks then save the purchase status, or clear the pending
 * book order and record a lead.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import com.tornevo.core.utils.ViewHelpers;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.CoursePlanListener;
import com.tornevo.core.adapter.CourseSelectionListener;
import com.tornevo.core.adapter.CourseUpSellAdapter;
import com.tornevo.core.fragment.CheckoutFragment;
import com.tornevo.core.fragment.CourseTabsFragment4;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.ActionDialog;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.utils.FragmentHelper;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.tornevo.core.databinding.PaymentsBinding;
import com.tornevo.core.databinding.UpSellDialogBinding;
import app.config.ActivityPaymentDialogHelper;
import app.config.PlayBillingHelper;
import app.config.RemoteConfig;
import screencallbacks.CouponListener;
import screencallbacks.CouponMessageCallback;
import screencallbacks.CourseListView2;
import screencallbacks.PaymentStatusListener;
import logging.DebugLog;
import com.tornevo.core.databinding.PricingPlansBinding;
import com.tornevo.core.databinding.SlpSltNxtBinding;

/**
 * Implements several screen, payment, plan, upsell and coupon callback interfaces, so view models,
 * adapters and payment helpers all call back into this one activity, and each callback acts on the
 * shared fields below.
 */
@SuppressLint("LongLogTag")
public class ExampurStyleCourseActivity extends CustomAppCompatActivity implements CourseListView2, PaymentResultListener, CouponMessageCallback,
        PaymentStatusListener, CoursePlanListener, CourseSelectionListener, CouponListener {

    /**
     * onBackPressed sets this to true and a Handler task resets it to false 2000 ms later; while
     * it is true, a back press on any tab other than the first leaves the screen.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Holds the same object as this once onCreate assigns it. It is passed to PlayBillingHelper
     * and used as the context for the book order submit and the payment error toast.
     */
    private ExampurStyleCourseActivity courseActivity;
    /**
     * Each showBottomPaymentDialog call inflates a new binding into this field. showCouponMessage
     * writes the discount into the most recent one, and before any payment dialog the field is
     * still null.
     */
    private PaymentsBinding paymentsBinding;
    /**
     * Created and loaded into R.id.container in onCreate; onBackPressed reads its binding's view
     * pager and its courseViewModel directly.
     */
    private CourseTabsFragment4 courseFragment;
    /**
     * A single non-cancelable spinner opened by showDialog; hideDialog runs from onPause, onStop
     * and onDestroy, so it closes whenever the screen pauses, stops or is destroyed.
     */
    private ProgressDialog progressDialog;
    private PaymentViewModel paymentViewModel;
    private CourseViewModel courseViewModel;
    /**
     * Holds the last phone request dialog built by OpenPopup or openRequestDemoDialog; the dismiss
     * and validation handlers close whichever one is current.
     */
    private Dialog requestDialog;
    /**
     * Kept as fields so that confirmUpSellSelection and selectedPlan can close the sheet after the
     * user has chosen.
     */
    private BottomSheetDialog upSellDialog, pricingPlansDialog;

    /**
     * Maps an upsell id to its discount price string for each checked item.
     * showUpSellSelectionDialog recreates it empty, and every showBottomPaymentDialog passes it
     * into DialogPaymentModel, as null when no upsell sheet has been opened yet.
     */
    private Map<String, String> upSellSelectedItems;
    /**
     * updatePrice writes the running total into this binding, so it must come from the currently
     * open upsell sheet.
     */
    private UpSellDialogBinding upSellBinding;

    /**
     * 1 means the study material is chosen and 0 means it is not. The study material sheet's
     * buttons set it, proceedToPayment sets it to 1 for compulsory material, and getTotalPrice
     * reads it.
     */
    private int isStudyMaterialSelected = 0;
    /**
     * 1 means the book is chosen. openBookDetailFragment and the compulsory book branch set it to
     * 1 and pass it to CheckoutFragment, while payWithoutBook sets it to 0.
     */
    private int isBookSelected = 0;
    /**
     * Built in showTransactionFailedDialog; showFailedDialog shows it 200 ms later and needs it to
     * have been built first.
     */
    private ActionDialog failedDialog;
    /**
     * Set only from the IS_DEEP_LINK extra in handleIntent. When it is true and the back stack is
     * empty, back finishes the task and restarts at SplashActivity.
     */
    private boolean isDeepLink;
    /**
     * Created once in onCreate and handed to each ActivityPaymentDialogHelper that
     * showBottomPaymentDialog builds.
     */
    private PlayBillingHelper playBillingHelper;

    /**
     * These values are read once, when the activity object is constructed, so a remote config
     * change during the activity's life does not alter the two flags below.
     */
    private final RemoteConfig configHelper = RemoteConfig.INSTANCE;
    /**
     * Decides in onCreate whether the search bar is visible.
     */
    private final boolean searchInFolderCourses = RemoteConfig.isSearchInFolderCourses();
    /**
     * Decides whether moveToCourseDetailFragment opens CourseExploreActivity or
     * CourseDetailActivity.
     */
    private final boolean redirectToVideoCourseDetail = RemoteConfig.isRedirectToVideoCourseDetail();

    /**
     * Adds one add-on's price to the course price before getTransactionPrice formats it. Study
     * material is checked first, so when both flags are 1 only the material is added. For example,
     * price "500" with a material discount price of "150" passes "650". Each string must be a
     * plain integer, since Integer.parseInt throws NumberFormatException on anything else.
     */
    private String getTotalPrice(CourseModel courseModel) {

        if (this.isStudyMaterialSelected == 1) {
            return paymentViewModel.getTransactionPrice(String.valueOf(Integer.parseInt(courseModel.getPrice()) + Integer.parseInt(courseModel.getStudyMaterial().getDiscountPrice())));
        }

        if (this.isBookSelected == 1) {
            return paymentViewModel.getTransactionPrice(String.valueOf(Integer.parseInt(courseModel.getPrice()) + Integer.parseInt(courseModel.getBookModel().getPrice())));
        }

        return paymentViewModel.getTransactionPrice(courseModel.getPrice());
    }

    /**
     * A user who is not logged in (SessionPrefs.isLoggedIn() stays true until a sign-in) is sent
     * to the splash screen and no link is handled here. A VIEW intent
     * takes the course id from the last path segment of its URI. Otherwise the course is fetched
     * only when the IS_DEEP_LINK extra is true. Any exception is logged and swallowed, so a bad
     * intent leaves the screen as it is.
     */
    private void handleIntent(Intent intent) {
        // Wraps all link handling, so a missing course id or a failed fetch call is logged and
        // does not crash onCreate.
        try {
//            Uri to setup Course detail page
            String action = intent.getAction();
            Uri data = intent.getData();

            DebugLog.info();
            DebugLog.info();

            // When isLoggedIn() returns true, the activity goes to splash and returns before any
            // course is fetched.
            if (loginManager.isLoggedIn()) {
                redirectToSplash();
                return;
            }

            // Only a VIEW intent that carries a URI takes this branch; any other intent falls to
            // the extras branch.
            if (Intent.ACTION_VIEW.equals(action) && data != null) {
                // The course id is the final path segment, so a path ending in /courses/42 yields
                // "42".
                String courseId = data.getLastPathSegment();
                // The wait dialog covers the fetch, and this activity is passed as the result
                // callback.
                showPleaseWaitDialog();
                // The deep-link argument is a literal true here, while the isDeepLink field stays
                // false in this branch, so back from such a screen uses the normal tab rules.
                courseViewModel.fetchCourseById(null, courseId, this, true);

            } else {
                // A missing extra defaults to false, so a plain launch does no fetch.
                isDeepLink = intent.getBooleanExtra("IS_DEEP_LINK", false);
                // When the "id" extra is absent, courseId is null and is passed on as it is.
                String courseId = intent.getStringExtra("id");
                if (isDeepLink) {
                    showPleaseWaitDialog();
                    courseViewModel.fetchCourseById(null, courseId, this, isDeepLink);
                }
            }

            DebugLog.info();

        } catch (Exception e) {
            DebugLog.error();
        }
    }

    /**
     * Calls resetDiscountModel on every resume, including the first one right after onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        paymentViewModel.resetDiscountModel();
    }

    /**
     * Builds a new dialog from the payments layout on every call and replaces the reference in
     * requestDialog. Its Pay button validates through validateRequestPhone, which uses string
     * resources.
     */
    public void OpenPopup(View view) {
        requestDialog = new Dialog(this);
        requestDialog.setContentView(R.layout.payments);

        EditText phone = requestDialog.findViewById(R.id.phone);
        Button pay = requestDialog.findViewById(R.id.pay);
        Button dismissDialog = requestDialog.findViewById(R.id.dismissDialog);

        Window window = requestDialog.getWindow();
        // requireNonNull throws NullPointerException if the dialog has no window; the transparent
        // background lets the layout's own shape show.
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        requestDialog.show();
        dismissDialog.setOnClickListener(this::dismissPopupDialog);

        pay.setOnClickListener(v -> validateRequestPhone(phone, v));
    }

    /**
     * Builds the same dialog as OpenPopup, but Pay validates through validateDemoRequestPhone,
     * whose messages are fixed English strings.
     */
    public void openRequestDemoDialog() {
        requestDialog = new Dialog(this);
        requestDialog.setContentView(R.layout.payments);

        EditText phone = requestDialog.findViewById(R.id.phone);
        Button pay = requestDialog.findViewById(R.id.pay);
        Button dismissDialog = requestDialog.findViewById(R.id.dismissDialog);

        Window window = requestDialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        requestDialog.show();
        dismissDialog.setOnClickListener(this::dismissPopupDialog);

        pay.setOnClickListener(v -> validateDemoRequestPhone(phone, v));
    }

    /**
     * Closes the current requestDialog; the view argument is only there to fit the click listener
     * signature.
     */
    private void dismissPopupDialog(View view) {
        requestDialog.dismiss();
    }

    /**
     * Checks only the length of the input and sends nothing. An empty field asks for a number,
     * exactly 10 characters shows the submitted toast and closes the dialog, and any other length,
     * such as 9 or 11, shows valid_phone and leaves the dialog open.
     */
    private void validateRequestPhone(EditText phone, View view) {
        if (ViewHelpers.isEmpty(phone)) {
            Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.enter_phone_on), Toast.LENGTH_LONG).show();
            return;
        }
        if (ViewHelpers.getLength(phone) == 10) {
            Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.request_submit), Toast.LENGTH_LONG).show();
            requestDialog.dismiss();
            return;
        }
        Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.valid_phone), Toast.LENGTH_LONG).show();
    }

    /**
     * Follows the same three cases as validateRequestPhone, with literal messages.
     */
    private void validateDemoRequestPhone(EditText phone, View view) {
        if (ViewHelpers.isEmpty(phone)) {
            Toast.makeText(getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
            return;
        }
        if (ViewHelpers.getLength(phone) == 10) {
            Toast.makeText(getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
            requestDialog.dismiss();
            return;
        }
        Toast.makeText(getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
    }

    /**
     * Run by the Handler 2000 ms after a back press to end the exit window.
     */
    private void resetDoubleBackToExit() {
        doubleBackToExitPressedOnce = false;
    }

    // Used by StyledCourseClickListener, StyledCourseDialogClickListener,
    // StyledCourseEditTextClickListener, StyledCourseRunnable and UpSellClickListener (A3).
    static void onPopupDialogClick(ExampurStyleCourseActivity a, View v) { a.OpenPopup(v); }
    static void onPopupDemoDialogClick(ExampurStyleCourseActivity a, View v) { a.openRequestDemoDialog(); }
    static void onClick(ExampurStyleCourseActivity a, View v) { a.dismissPopupDialog(v); }
    /**
     * These forward to the private payment sheet handlers, taking the activity, the sheet, the
     * course and the clicked view in that order.
     */
    static void onPaymentDialogFirstClick(ExampurStyleCourseActivity a, BottomSheetDialog d, CourseModel c, View v) { a.payWithStudyMaterial(d, c, v); }
    static void onPaymentDialogSecondClick(ExampurStyleCourseActivity a, BottomSheetDialog d, CourseModel c, View v) { a.payWithoutStudyMaterial(d, c, v); }
    static void onPaymentDialogThirdClick(ExampurStyleCourseActivity a, BottomSheetDialog d, CourseModel c, View v) { a.payWithoutBook(d, c, v); }
    static void onPaymentDialogFourthClick(ExampurStyleCourseActivity a, BottomSheetDialog d, CourseModel c, View v) { a.openBookDetailFragment(d, c, v); }
    static void onRequestDialogFirstClick(ExampurStyleCourseActivity a, EditText e, View v) { a.validateRequestPhone(e, v); }
    static void onRequestDialogSecondClick(ExampurStyleCourseActivity a, EditText e, View v) { a.validateDemoRequestPhone(e, v); }
    static void runBackPressedTask(ExampurStyleCourseActivity a) { a.resetDoubleBackToExit(); }
    /**
     * Forwards to showFailedDialog, which needs failedDialog to have been built by
     * showTransactionFailedDialog.
     */
    static void runPermissionRequestTask(ExampurStyleCourseActivity a) { a.showFailedDialog(); }
    static void confirmUpSellSelection(ExampurStyleCourseActivity a, CourseModel c, View v) { a.confirmUpSellSelection(c, v); }

    /**
     * Routes the toolbar up arrow through onBackPressed, so it follows the same back stack and tab
     * rules. Other items return false and are left to other handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return false;
        }
    }

    /**
     * View models and the fragment are created before handleIntent runs at the end, because
     * handleIntent calls courseViewModel.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window when the build flag
        // is set, and it is applied before the content is shown.
        if (flags.BuildFlags.screenshotsBlocked){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_course);
        progressDialog = new ProgressDialog(this);
        courseActivity = this;
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseFragment = new CourseTabsFragment4();
        // courseActivity and this are the same object here, passed in two roles.
        playBillingHelper = new PlayBillingHelper(courseActivity, this);
        Toolbar courseToolBar = findViewById(R.id.courseToolBar);
        setSupportActionBar(courseToolBar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_backbutton);
        }

        RelativeLayout searchLayout = findViewById(R.id.search_layout);
        // The search bar is shown only when the remote config enables folder course search;
        // tapping it opens SearchActivity.
        searchLayout.setVisibility(searchInFolderCourses ? View.VISIBLE : View.GONE);
        searchLayout.setOnClickListener(this::openSearch);

        // The fragment receives the activity's launch extras unchanged as its arguments.
        courseFragment.setArguments(getIntent().getExtras());
        FragmentHelper.loadFragment(this, R.id.container, courseFragment, "COURSE");

        // A launch from search, with screenName "SEARCH", or any non-null "detail" extra opens the
        // detail screen at once, and each check runs on its own.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            String screenName = b.getString("screenName");
            if ("SEARCH".equals(screenName)) {
                moveToCourseDetailFragment();
            }
        }

        if (getIntent().getStringExtra("detail") != null)
            moveToCourseDetailFragment();

        // Link handling runs last, after the fragment has been loaded.
        handleIntent(getIntent());

    }

    /**
     * Starts SearchActivity with ScreenName set to "Dashboard"; this activity stays on the stack.
     */
    private void openSearch(View view) {
        Intent intent = new Intent(ExampurStyleCourseActivity.this, SearchActivity.class);
        intent.putExtra("ScreenName", "Dashboard");
        startActivity(intent);
    }

    /**
     * Opens a chosen course. A paid course that requires Aadhaar goes first to verification when
     * the remote check is on, and aadhaarVerified then opens it. A folder-wise course is saved as
     * JSON under SELECTED_FOLDER_COURSE for FolderCourseTabContentsActivity. Any other course goes
     * to MyCourseActivity with its ids in extras.
     */
    public void nextActivity(CourseModel course) {
        // All four conditions must hold; isPaid and isAadharMandatory must each be exactly "1".
        if ("1".equals(course.getIsPaid())
                && !AppUtils.isEmptyString(course.getIsAadharMandatory())
                && Objects.equals(course.getIsAadharMandatory(), "1")
                && RemoteConfig.isAadhaarCheckOnViewCourse()) {
            checkForAadhaarVerification(course);
            return;
        }

        if ("1".equals(course.getFolderWiseCourse())) {
            // apply() writes to disk in the background, but it updates the in-memory preferences
            // at once, so the next activity can read the course.
            sharedpreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(course)).apply();
            Intent intent = new Intent(this, FolderCourseTabContentsActivity.class);
            startActivity(intent);
        } else {
            courseViewModel.setSelectedCourse(course);
            Intent in = new Intent(this, MyCourseActivity.class);
            in.putExtra("courseid", course.getId());
            in.putExtra("testid", course.getTest_series_id());
            in.putExtra("isPurchased", course.getIsPaid());
            startActivity(in);
        }
    }

    @Override
    public void onBackPressed() {
        int currentOrientation = this.getResources().getConfiguration().orientation;
        // In landscape, the action bar and system UI are restored and the orientation lock is
        // released before any navigation.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().show();
            }
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        // If any fragment back stack entry exists, it is popped and nothing else happens, so the
        // double-back flag is not set.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        } else if (isDeepLink) {
            finishAffinity();
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
        } else {
            // On the first tab, back leaves the screen at once.
            if (((ViewPager) courseFragment.binding.viewPager).getCurrentItem() == 0) {
                super.onBackPressed();
                return;
            } else if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            } else if (courseFragment.courseViewModel.isMyCoursePresent()) {
                ((ViewPager)courseFragment.binding.viewPager).setCurrentItem(1);
            } else {
                ((ViewPager)courseFragment.binding.viewPager).setCurrentItem(0);
            }
        }
        // Reached only when the screen did not close, which opens the 2000 ms exit window.
        this.doubleBackToExitPressedOnce = true;
        // The no-argument Handler posts to the current thread's looper, here the main thread.
        new Handler().postDelayed(this::resetDoubleBackToExit, 2000);
    }

    /**
     * Starts an activity rather than a fragment, and which one is chosen by the remote config
     * flag. Only the CourseDetailActivity branch dismisses the wait dialog.
     */
    public void moveToCourseDetailFragment() {
            if (redirectToVideoCourseDetail) {
                startActivity(new Intent(ExampurStyleCourseActivity.this, CourseExploreActivity.class));
            } else {
                dismissPleaseWaitDialog();
                startActivity(new Intent(ExampurStyleCourseActivity.this, CourseDetailActivity.class));
            }

    }

    /**
     * Dismisses the wait dialog, then replaces the container's content with the given fragment
     * under the tag "BOOK_ORDER_DETAIL", whatever fragment it is.
     */
    public void moveToNextFragment(Fragment checkoutFragment) {
        dismissPleaseWaitDialog();
        FragmentHelper.replaceFragment(this, R.id.container, checkoutFragment, "BOOK_ORDER_DETAIL");
    }

    /**
     * Closes the spinner, resets the stored plan id to "-1", the value proceedToPayment gets for a
     * course without pricing plans, and removes the stored plan model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
        ViewHelpers.putString(sharedpreferences, "COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        sharedpreferences.edit().remove("COURSE_SELECTED_PRICE_PLAN_MODEL").apply();
    }

    /**
     * Runs from the callback built in proceedToPayment. It closes the subscriptions dialog, stores
     * the chosen subscription as JSON under COURSE_SELECTED_SUBSCRIPTION_MODEL, then opens the
     * payment sheet without add-ons.
     */
    private void saveSubscriptionAndPay(CourseModel course, CourseSubscriptionModel subscriptionModel) {
        subcriptionsDialog.dismiss();

        sharedpreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new Gson().toJson(subscriptionModel)).apply();
        showBottomPaymentDialog(course, 0, 0, null);
    }

    /**
     * The spinner is closed on pause as well as on stop, so it closes even while the window is
     * still partly visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
    }

    /**
     * This is the interface callback from the view models, and it makes the same null and showing
     * check as hideDialog.
     */
    @Override
    public void dismissDialog() {
        if ((progressDialog != null) && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Needs progressDialog to have been created in onCreate; the spinner cannot be cancelled by
     * the user.
     */
    @Override
    public void showDialog() {
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void hideDialog() {
        if ((progressDialog != null) && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Offers only the first matching option, in this order: subscriptions, upsell items, study
     * material, book, then plain payment. For example, a course with both an upsell list and study
     * material gets only the upsell sheet, and isStudyMaterialSelected keeps its old value.
     */
    public void proceedToPayment(CourseModel courseModel, String planId) {
        // The plan id is stored first because showBottomPaymentDialog reads it from
        // sharedpreferences later.
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        if (!AppUtils.isEmptyList(courseModel.getSubscriptions())) {
            showSubscriptionsDialog(courseModel, courseSubscriptionModel -> saveSubscriptionAndPay(courseModel, courseSubscriptionModel));
            return;
        } else if (!AppUtils.isEmptyList(courseModel.getUpSellModelList())) {
            showUpSellSelectionDialog(courseModel);
            return;
        } else if (AppUtils.hasStudyMaterial(courseModel)) {
             // Compulsory material skips the choice sheet, so the flag is set to 1 and the payment
             // sheet opens with material included.
             if (courseModel.getStudyMaterialCompulsory() != null && courseModel.getStudyMaterialCompulsory().equals("1")) {
            setIsStudyMaterialSelected(1);
            showBottomPaymentDialog(courseModel, 1, 0, null);
        } else {
            showEBookSelectionPopup(courseModel);
            return;
        }
        } else if (AppUtils.hasBook(courseModel)) {
            // A compulsory book goes straight to CheckoutFragment with isBookSelected 1; the
            // course id must parse as an int.
            if (courseModel.getBookCompulsory() != null && courseModel.getBookCompulsory().equals("1")) {
        this.isBookSelected = 1;
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(courseModel.getId()));
        bundle.putInt("itemType", PurchaseType.Course.getKey());
        bundle.putInt("isBookSelected", isBookSelected);
        bundle.putString("courseName", courseModel.getCourseName());
        bundle.putString("amount", AppUtils.getAmount(courseModel));
        bundle.putSerializable("courseModel", courseModel);
        bundle.putString("activity", "ExampurStyleCourseActivity");

        Fragment fragment = new CheckoutFragment();
        fragment.setArguments(bundle);
        moveToNextFragment(fragment);
            } else {
                // An optional book shows a sheet that lets the user skip it or order it.
                showNormalBookSelectionPopup(courseModel);
            }
        } else {
            // A course with no add-ons goes straight to payment with both flags passed as 0.
            showBottomPaymentDialog(courseModel, 0, 0, null);
        }
    }

    /**
     * Closes the study material sheet and clears the flag, so getTotalPrice uses the course price
     * alone.
     */
    private void payWithoutStudyMaterial(BottomSheetDialog bottomSheetDialog, CourseModel courseModel, View view) {
        bottomSheetDialog.dismiss();
        this.isStudyMaterialSelected = 0;
        showBottomPaymentDialog(courseModel, 0, 0, null);
    }

    /**
     * Closes the sheet and sets the flag, so getTotalPrice adds the material's discount price.
     */
    private void payWithStudyMaterial(BottomSheetDialog bottomSheetDialog, CourseModel courseModel, View view) {
        bottomSheetDialog.dismiss();
        this.isStudyMaterialSelected = 1;
        showBottomPaymentDialog(courseModel, 1, 0, null);
    }

    /**
     * Clears the book flag before it is passed on, so the payment sheet receives 0.
     */
    private void payWithoutBook(BottomSheetDialog bottomSheetDialog, CourseModel courseModel, View view) {
        this.isBookSelected = 0;
        bottomSheetDialog.dismiss();
        showBottomPaymentDialog(courseModel, 0, isBookSelected, null);
    }

    /**
     * Builds a failure dialog that neither back nor an outside tap can dismiss, and shows it after
     * a 200 ms delay through showFailedDialog.
     */
    @Override
    public void showTransactionFailedDialog() {
        failedDialog = new ActionDialog(this, this);
        failedDialog.setCancelable(false);
        failedDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(this::showFailedDialog, 200);
    }

    private void showFailedDialog() {
        failedDialog.show();
    }

    /**
     * Hides the spinner and writes the discount result into the latest payment binding.
     */
    @Override
    public void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        dismissDialog();
        setDiscountView(paymentsBinding, discountModel, null, discountRequestModel);
    }

    /**
     * Only shows the message as a short toast.
     */
    @Override
    public void playBillingMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the message; the status boolean is not read.
     */
    @Override
    public void playBillingPaymentStatus(boolean b, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each call builds a new sheet. This activity is passed to AppListAdapter, and selectedPlan is
     * this class's CoursePlanListener method.
     */
    public void showPricingPlansDialog(CourseModel courseModel) {
        AppListAdapter appListAdapter = new AppListAdapter(courseModel, this);
        pricingPlansDialog = new BottomSheetDialog(this, 2132083185);

        PricingPlansBinding bottomSheetBinding = PricingPlansBinding.inflate(getLayoutInflater());
        pricingPlansDialog.setContentView((LinearLayout) bottomSheetBinding.root);

        RecyclerView rv = (RecyclerView) bottomSheetBinding.recycler; // RecyclerView in the BottomSheetDialog
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(appListAdapter);

        if (!pricingPlansDialog.isShowing()) {
            pricingPlansDialog.show();
        }
    }

    /**
     * Closes the plans sheet, stores the chosen plan as JSON under
     * COURSE_SELECTED_PRICE_PLAN_MODEL, then continues with proceedToPayment using the plan's id.
     */
    @Override
    public void selectedPlan(CourseModel courseModel, CoursePricingPlansModel coursePricingPlansModel) {
        if ((pricingPlansDialog != null) && pricingPlansDialog.isShowing())
            pricingPlansDialog.dismiss();

        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(coursePricingPlansModel)).apply();
        proceedToPayment(courseModel, coursePricingPlansModel.getId());
    }

    //Function to show the Bottom Sheet
    public void showEBookSelectionPopup(CourseModel courseModel) {
        // Needs getStudyMaterial() to be non-null, which proceedToPayment checks through
        // hasStudyMaterial before calling here. The list price is struck through beside the
        // discount price.
        SlpSltNxtBinding bottomSheetBinding = SlpSltNxtBinding.inflate(getLayoutInflater());
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView((RelativeLayout) bottomSheetBinding.root);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        String title = courseModel.getStudyMaterial().getTitle();
        ((TextView) bottomSheetBinding.title).setText(title);

        //Set Price
        String price = courseModel.getStudyMaterial().getPrice();
        ((TextView) bottomSheetBinding.price).setText(price);
        ((TextView) bottomSheetBinding.price).setPaintFlags(((TextView) bottomSheetBinding.price).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //Set Discount Price
        String pStudyMaterial = courseModel.getStudyMaterial().getDiscountPrice();

        ((TextView) bottomSheetBinding.discountPrice).setText(pStudyMaterial);

        // The same placeholder is shown while loading and when the image fails.
        Glide.with(this).load(courseModel.getStudyMaterial().getImage()).placeholder(getResources().getDrawable(R.drawable.pdf_placeholder, getTheme())).error(getResources().getDrawable(R.drawable.pdf_placeholder, getTheme())).into((ImageView) bottomSheetBinding.image);

        // The primary button pays with the material and the secondary button pays without it; both
        // close the sheet first.
        View.OnClickListener slpClickListener = v -> payWithStudyMaterial(bottomSheetDialog, courseModel, v);
        ((Button) bottomSheetBinding.primaryButton).setOnClickListener(slpClickListener);

        View.OnClickListener sltClickListener = v -> payWithoutStudyMaterial(bottomSheetDialog, courseModel, v);
        ((Button) bottomSheetBinding.secondaryButton).setOnClickListener(sltClickListener);

        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Needs getBookModel() to be non-null. The discount price is hidden and the subtitle shows the
     * course's display price.
     */
    public void showNormalBookSelectionPopup(CourseModel courseModel) {
        SlpSltNxtBinding bottomSheetBinding = SlpSltNxtBinding.inflate(getLayoutInflater());
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView((RelativeLayout) bottomSheetBinding.root);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        //Set Title
        String title = courseModel.getBookModel().getTitle();
        ((TextView) bottomSheetBinding.title).setText(title);

        //Set Price
        String price = courseModel.getBookModel().getPrice();
        ((TextView) bottomSheetBinding.price).setText(price);

        //Discount Price
        ((TextView) bottomSheetBinding.discountPrice).setVisibility(View.GONE);

        ((TextView) bottomSheetBinding.groupsTitle).setVisibility(View.GONE);
        ((TextView) bottomSheetBinding.subtitle).setText(AppUtils.getDisplayPrice(this, courseModel));
        ((TextView) bottomSheetBinding.groupsTitle).setText(AppUtils.getDisplayPrice(this, courseModel));

        //Set Image here
        Glide.with(this).load(courseModel.getBookModel().getImage()).placeholder(getResources().getDrawable(R.drawable.pdf_placeholder, getTheme())).error(getResources().getDrawable(R.drawable.pdf_placeholder, getTheme())).into((ImageView) bottomSheetBinding.image);

        // Here the primary button skips the book, and the secondary button opens CheckoutFragment
        // to order it.
        View.OnClickListener slpClickListener = v -> payWithoutBook(bottomSheetDialog, courseModel, v);
        ((Button) bottomSheetBinding.primaryButton).setOnClickListener(slpClickListener);

        View.OnClickListener sltClickListener = v -> openBookDetailFragment(bottomSheetDialog, courseModel, v);
        ((Button) bottomSheetBinding.secondaryButton).setOnClickListener(sltClickListener);

        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    //Function to show the Bottom Sheet for UpSell
    private void showUpSellSelectionDialog(CourseModel courseModel) {
        upSellBinding = UpSellDialogBinding.inflate(getLayoutInflater());
        // The map handed to the adapter is a separate empty ArrayMap, not upSellSelectedItems.
        // Totals and the saved selection come only from upSellSelectedItems, which updatePrice
        // fills.
        Map<String, String> map = new ArrayMap<>();
        CourseUpSellAdapter courseUpSellAdapter = new CourseUpSellAdapter(this, courseModel, map);

        upSellDialog = new BottomSheetDialog(this, 2132083185);
        upSellDialog.setContentView(upSellBinding.root);
        upSellDialog.setCanceledOnTouchOutside(true);
        // Reset on each opening, so choices from an earlier sheet are dropped.
        upSellSelectedItems = new ArrayMap<>();
        ViewHelpers.setupRecyclerView(upSellBinding.recyclerView);
        upSellBinding.recyclerView.setAdapter(courseUpSellAdapter);
        List<CourseUpSellModel> upsellModelsList = courseModel.getUpSellModelList();
        // The list is diffed by the adapter's differ, with no commit callback.
        courseUpSellAdapter.differ.submitList(upsellModelsList, null);
        // The starting total shows the course price string exactly as stored.
        upSellBinding.totalPrice.setText("Total Price : ₹ " + courseModel.getPrice());


        // Continue saves the selection and moves on to payment.
        upSellBinding.continueButton.setOnClickListener(v -> confirmUpSellSelection(courseModel, v));

        if (!upSellDialog.isShowing()) {
            upSellDialog.show();
        }
    }

    /**
     * Saves the selection as JSON under COURSE_UPSELL_ITEMS, such as {"12":"199"}, then opens the
     * payment sheet without material or book. The same map also travels in DialogPaymentModel
     * through the field.
     */
    private void confirmUpSellSelection(CourseModel courseModel, View view) {
        if (upSellDialog.isShowing())
            upSellDialog.dismiss();
        // Save the selected upsell items before showing the payment dialog
        sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(upSellSelectedItems)).apply();
        showBottomPaymentDialog(courseModel, 0, 0, null);

    }

    @Override
    public void updatePrice(CourseUpSellModel model, boolean isChecked, CourseModel courseModel) {
        // Recomputes the total from scratch on every toggle instead of adjusting it step by step,
        // so repeated checks of the same item cannot count it twice. The map is keyed by upsell
        // id. For example, a course price of 999 with selected items at 199 and 99 gives 1297.
        // Every value, the course price less an "EMI - " prefix, must parse as an integer.
        if (isChecked) {
            // put replaces the price for an id that is already checked, so the sum cannot grow
            // twice for one id.
            upSellSelectedItems.put(model.getId(), model.getDiscountPrice());
            int totalPrice = Integer.parseInt(courseModel.getPrice().replace("EMI - ", ""));
            // The loop variable holds each stored price, not an id.
            for (String id : upSellSelectedItems.values()) {
                totalPrice += Integer.parseInt(id);
            }
            ViewHelpers.setTotalPrice("Total Price : ₹ ", totalPrice, upSellBinding.totalPrice);
        } else {
            // Removing an id that was never checked leaves the map unchanged.
            upSellSelectedItems.remove(model.getId());
            int totalPrice = Integer.parseInt(courseModel.getPrice().replace("EMI - ", ""));
            for (String id : upSellSelectedItems.values()) {
                totalPrice += Integer.parseInt(id);
            }
            ViewHelpers.setTotalPrice("Total Price : ₹ ", totalPrice, upSellBinding.totalPrice);
        }
    }

    /**
     * Marks the book as chosen, closes the sheet, and opens CheckoutFragment with the course id
     * parsed as an int, itemType 1 and the amount from AppUtils.getAmount.
     */
    private void openBookDetailFragment(BottomSheetDialog bottomSheetDialog, CourseModel courseModel, View view) {
        this.isBookSelected = 1;
        bottomSheetDialog.dismiss();

        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(courseModel.getId()));
        bundle.putInt("itemType", 1);
        bundle.putInt("isBookSelected", isBookSelected);
        bundle.putString("courseName", courseModel.getCourseName());
        bundle.putString("amount", AppUtils.getAmount(courseModel));
        bundle.putSerializable("courseModel", courseModel);
        bundle.putString("activity", "ExampurStyleCourseActivity");

        Fragment fragment = new CheckoutFragment();
        fragment.setArguments(bundle);
        moveToNextFragment(fragment);
    }

    /**
     * Sets the flag that getTotalPrice reads; proceedToPayment uses it for compulsory material.
     */
    public void setIsStudyMaterialSelected(int isStudyMaterialSelected) {
        this.isStudyMaterialSelected = isStudyMaterialSelected;
    }

    public void setIsBookSelected(int isBookSelected) {
        this.isBookSelected = isBookSelected;
    }

    /**
     * Builds the payment model and opens the payment dialog through ActivityPaymentDialogHelper.
     * Without a store order, the price is the course price with "EMI - " removed, so "EMI - 1499"
     * becomes "1499". With a store order, AppUtils.getAmount is used as it is. The plan id is ""
     * if none was ever stored, and the book price and kicker are "" when there is no book.
     */
    public void showBottomPaymentDialog(CourseModel courseModel, int isStudyMaterailSelected, int isBookSelected, StoreOrderModel storeOrderModel) {
        String price = courseModel.getPrice();
        if (storeOrderModel != null)
            price = AppUtils.getAmount(courseModel);

        DialogPaymentModel model = new DialogPaymentModel(
                courseModel.getId(),
                PurchaseType.Course,
                courseModel.getCourseName(),
                courseModel.getCourseThumbnail(),
                storeOrderModel == null ? price.replace("EMI - ","") : price,
                courseModel.getPriceWithoutGst(),
                courseModel.getMrp(),
                courseModel.getPriceKicker(),
                isStudyMaterailSelected,
                isBookSelected,
                courseModel.getTest_series_id(),
                upSellSelectedItems,
                "",
                null,
                false,
                null,
                null,
                sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                courseModel.getUhsPrice(),
                0,
                courseModel.getTestPassCompulsory(),
                courseModel.getDisableDiscountCode(),
                (courseModel.getBookModel()==null || AppUtils.isEmptyString(courseModel.getBookModel().getPrice())) ? "" : courseModel.getBookModel().getPrice(),
                (courseModel.getBookModel()==null || AppUtils.isEmptyString(courseModel.getBookModel().getPriceKicker())) ? "" : courseModel.getBookModel().getPriceKicker(),
                courseModel.getEnableInternationPricing(),
                courseModel.getCurrency(),
                courseModel.getFolderWiseCourse()
        );

        // A new binding is inflated for each dialog and kept in paymentsBinding so that
        // showCouponMessage can update it.
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        ActivityPaymentDialogHelper paymentHelper = new ActivityPaymentDialogHelper(this, playBillingHelper);
        paymentHelper.show(paymentsBinding, model, customPaymentViewModel, this, this, storeOrderModel);
    }

    /**
     * Attaches a purchase id to the pending book order and submits it, but only when the selected
     * course's bookId parses above 0 and a book order is stored. bookId must parse as an int, and
     * a selected course must exist.
     */
    public void setPurchaseId(int purchaseId) {
        if (Integer.parseInt(courseViewModel.getSelectedCourse().getBookId()) > 0) {
            if (courseViewModel.getSelectedBookUserModel() != null) {
                StoreOrderModel body = courseViewModel.getSelectedBookUserModel();
                body.setPurchaseId(purchaseId);
                body.setProductId(courseViewModel.getSelectedCourse().getBookId());
                courseViewModel.submitOrder(courseActivity, body);
            }
        }
    }

    @Override
    public void onPaymentSuccess(String orderId) {
        // The coupon code, when one is present, is appended to the order id, so "ord1" with
        // "SAVE10" becomes "ord1_SAVE10".
        String couponCode = this.paymentViewModel.getDiscount() != null ? orderId + "_" + paymentViewModel.getDiscount().getCouponCode() : orderId;
        customPaymentViewModel.savePurchaseStatus(this, this, couponCode);
    }

    /**
     * Clears the pending book order, shows a failure toast and records a lead for the current
     * order's item. getCurrentOrderModel must not return null; the error code and message are not
     * read.
     */
    @Override
    public void onPaymentError(int errorCode, String errorMessage) {
        DebugLog.info();

        courseViewModel.clearBookUserModel();
        Toast.makeText(courseActivity, getResources().getString(R.string.failed_make_payment), Toast.LENGTH_LONG).show();

        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        insertLead("Payment Gateway Error", PurchaseType.Course.getKey(), orderModel.getItemId(), true);
    }

    /**
     * Its meaning depends on the remote Aadhaar flag. With the view-course check off, verification
     * came from the buy path, which continues to the broker dialog, the pricing plans or
     * proceedToPayment. Otherwise it came from nextActivity, and the course opens the way
     * nextActivity does, without checking again.
     */
    @Override
    public void aadhaarVerified(CourseModel courseModel) {
        super.aadhaarVerified(courseModel);

//            continue with the payment flow if aadhaar check on view course is false
        if (!RemoteConfig.isAadhaarCheckOnViewCourse()) {
            if (RemoteConfig.isBuyUsingBrokerId())
                showBrokerDialog(courseModel);
            else {
                // A course without pricing plans continues with plan id "-1".
                if (AppUtils.isEmptyList(courseModel.getPricingPlans())) {
                    proceedToPayment(courseModel, "-1");
                } else {
                    showPricingPlansDialog(courseModel);
                }
            }
            return;
        }

        if ("1".equals(courseModel.getFolderWiseCourse())) {
            sharedpreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
            Intent intent = new Intent(this, FolderCourseTabContentsActivity.class);
            startActivity(intent);
        } else {
            courseViewModel.setSelectedCourse(courseModel);
            Intent in = new Intent(this, MyCourseActivity.class);
            in.putExtra("courseid", courseModel.getId());
            in.putExtra("testid", courseModel.getTest_series_id());
            in.putExtra("isPurchased", courseModel.getIsPaid());
            startActivity(in);
        }
    }

    /**
     * Resumes buying after the broker step, using the course held by dashboardViewModel, which
     * must be set. A course without plans continues with "-1", and one with plans opens the plans
     * sheet.
     */
    @Override
    public void continuePaymentFlow() {
        super.continuePaymentFlow();

        CourseModel courseModel = dashboardViewModel.getBrokerCourseModel();
            if (AppUtils.isEmptyList(courseModel.getPricingPlans())) {
                proceedToPayment(courseModel, "-1");
            } else {
                showPricingPlansDialog(courseModel);
            }
    }
}
