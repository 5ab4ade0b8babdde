/*
 * Hosts the course catalogue screen and drives course purchases from it. onCreate reads intent
 * extras and puts exactly one list fragment into contentPanel, then handleIntent loads a linked
 * course when one is present. Course taps reach nextActivity, or start the purchase path through
 * pricing plans, subscriptions, upsell, e-book or book choices before a payment bottom sheet
 * opens. Selection state (upSellSelectedItems, isStudyMaterialSelected, isBookSelected) lives in
 * fields, and chosen plan, subscription and upsell data are written to sharedpreferences as JSON
 * before the sheet is built. Gateway callbacks record the purchase or a failure lead through
 * customPaymentViewModel, and a successful purchase finishes the activity.
 */
package com.tornevo.core.activity;

import flags.BuildFlags;
import com.tornevo.core.databinding.PricingPlansBinding;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.PaymentsBinding;
import com.tornevo.core.databinding.UpSellDialogBinding;
import com.tornevo.core.databinding.BookSelectionBinding;
import com.tornevo.core.R;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.CoursePlanListener;
import com.tornevo.core.adapter.CourseSelectionListener;
import com.tornevo.core.adapter.CourseUpSellAdapter;
import com.tornevo.core.fragment.CheckoutFragment;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.fragment.CourseListFragment;
import com.tornevo.core.fragment.CourseTabsFragment2;
import com.tornevo.core.fragment.CourseTabsFragment5;
import com.tornevo.core.fragment.CourseTabsFragment7;
import com.tornevo.core.fragment.FreeCourseListFragment;
import com.tornevo.core.fragment.SearchResultsFragment;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.ActionDialog;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;
import app.config.ActivityPaymentDialogHelper;
import app.config.PlayBillingHelper;
import app.config.RemoteConfig;
import logging.DebugLog;
import screencallbacks.CouponListener;
import screencallbacks.CouponMessageCallback;
import screencallbacks.CourseListView2;
import screencallbacks.PaymentStatusListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CourseActivity extends CustomAppCompatActivity
        implements CourseListView2, PaymentResultListener, CouponMessageCallback, PaymentStatusListener,
        CoursePlanListener, CourseSelectionListener, CouponListener {
    /**
     * Grade number from the "class" extra, -1 when the extra is absent; any value other than -1
     * selects the class-course branch in onCreate.
     */
    private int classNumber;
    private String category;
    private CourseCategoryItem categoryItem;
    /**
     * Set by handleIntent; when true, back leaves the whole task for SplashActivity instead of
     * popping fragments.
     */
    private boolean isDeepLink;
    private Bundle bundle;
    /**
     * Upsell item id to its discount-price string. A fresh map is made each time the upsell sheet
     * opens, so it is null until that sheet has been shown once.
     */
    private Map<String, String> upSellSelectedItems;
    private CourseDetailFragment courseDetailFragment;
    private CourseViewModel courseViewModel;
    private ComboViewModel comboViewModel;
    @SuppressWarnings("FieldCanBeLocal")
    private BottomSheetDialog pricingPlansDialog;

    @SuppressWarnings("FieldCanBeLocal")
    private BottomSheetDialog upSellDialog;

    @SuppressWarnings("FieldCanBeLocal")
    private UpSellDialogBinding upSellBinding;
    @SuppressWarnings("FieldCanBeLocal")
    private PaymentViewModel paymentViewModel;

    @SuppressWarnings("FieldCanBeLocal")
    private FragmentTransaction fragmentTransaction;
    @SuppressWarnings("FieldCanBeLocal")
    private FragmentManager myFragmentManager;
    /**
     * Created in onCreate and reused for every payment sheet this activity opens.
     */
    private PlayBillingHelper playBillingHelper;
    private boolean isPaidFreeCourse = false;
    /**
     * 0 or 1; when 1, getTotalPrice adds the study material's discount price to the course price.
     */
    private int isStudyMaterialSelected = 0;
    /**
     * 0 or 1; when 1, getTotalPrice adds the book price, but only if isStudyMaterialSelected is
     * not also 1.
     */
    private int isBookSelected = 0;
    private ProgressDialog progressDialog;
    private CourseActivity courseActivity;
    private RemoteConfig configHelper = RemoteConfig.INSTANCE;

    /**
     * Binding of the most recently opened payment sheet; showCouponMessage writes discount results
     * into it, so it stays null until showBottomPaymentDialog has run.
     */
    private PaymentsBinding paymentsBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording when the build asks for it
        if (BuildFlags.screenshotsBlocked)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_course);
        try {
            // getIntExtra falls back to -1, so a missing or wrongly typed extra leaves the screen
            // out of the class-course branch.
            classNumber = getIntent().getIntExtra("class",-1);
        }catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog = new ProgressDialog(this);
        courseActivity = this;
        Toolbar toolbar = findViewById(R.id.courseToolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.arrow_back);
        }

        // Built with this activity as the owner, so any fragment that asks the activity-scoped
        // provider gets the same view model instances.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        isPaidFreeCourse = getIntent().getBooleanExtra("is_paid_free_course", false);

        try {
            category = getIntent().getStringExtra("category");
            String categoryItemJSON = getIntent().getStringExtra("categoryItem");
            Gson gson = new Gson();
            // Gson returns null for a null JSON string, so categoryItem stays null when the extra
            // is absent; any parse exception is swallowed and has the same result.
            categoryItem = gson.fromJson(categoryItemJSON, new CourseCategoryItemToken().getType());
        }catch (Exception e) {}

        // Built before any purchase flow can start, because showBottomPaymentDialog hands it to
        // ActivityPaymentDialogHelper.
        playBillingHelper = new PlayBillingHelper(this, this);

        myFragmentManager = getSupportFragmentManager();
        // Built on every launch, but only the final else branch places it, passing the intent
        // extras through as its arguments.
        CourseTabsFragment5 courseFragment = new CourseTabsFragment5();
        courseDetailFragment = new CourseDetailFragment();
        courseFragment.setArguments(getIntent().getExtras());

        // The branches are checked in order and the first match wins. For example, an intent
        // carrying both "category" and "class" shows CourseListFragment(category), and with the
        // new-courses UI enabled every other extra is ignored for this choice.
        if (AppUtils.isNewCoursesUi()) {
            fragmentTransaction = myFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.contentPanel, new CourseTabsFragment7(), CourseTabsFragment7.class.getSimpleName());
            fragmentTransaction.commitAllowingStateLoss();
        } else if (isPaidFreeCourse) {
            fragmentTransaction = myFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.contentPanel, new FreeCourseListFragment(), "COURSE_FREE_PAID_FRAGMENT");
            fragmentTransaction.commitAllowingStateLoss();
        } else if (category != null) {
            fragmentTransaction = myFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.contentPanel, new CourseListFragment(category), "COURSE_CATEGORY");
            fragmentTransaction.commitAllowingStateLoss();
        } else if(categoryItem != null) {
            fragmentTransaction = myFragmentManager.beginTransaction();
            // Starts with an empty list; with the same "COURSE_CATEGORY" tag as the category
            // branch, a caller that looks the fragment up by tag finds either one.
            CourseListFragment courseListFragment = new CourseListFragment(0);
            courseListFragment.courseList = new ArrayList<>();
            courseListFragment.useExampurStyle = RemoteConfig.isAlternateCourseStyle();
            courseListFragment.useCompactStyle = RemoteConfig.isCompactCourseStyle();
            fragmentTransaction.replace(R.id.contentPanel, courseListFragment, "COURSE_CATEGORY");
            fragmentTransaction.commitAllowingStateLoss();
        } else if (classNumber != -1) {
            // Both the full list and the user's own list for this class are requested before the
            // tabs fragment is attached.
            courseViewModel.fetchAllCoursesByClass(classNumber, null);
            courseViewModel.fetchMyCoursesByClass(classNumber, null);
            DebugLog.trace();
            fragmentTransaction = myFragmentManager.beginTransaction();
            CourseTabsFragment2 classCourseFragment = new CourseTabsFragment2(0);
            classCourseFragment.hasCombos = RemoteConfig.getClassCourseOption();
            // Without a loaded app config, dynamic courses stay on
            classCourseFragment.dynamicCourses = RemoteConfig.hasAppConfig()
                    ? "1".equals(RemoteConfig.getAppConfig().getCourse().getDYNAMIC_COURSES()) : true;
            classCourseFragment.classNumber = classNumber;
            fragmentTransaction.replace(R.id.contentPanel, classCourseFragment, "CLASS_COURSE");
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            courseViewModel.fetchAllCourses(null);
            courseViewModel.fetchMyCourses(null);
            fragmentTransaction = myFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.contentPanel, courseFragment, "COURSE");
            fragmentTransaction.commitAllowingStateLoss();
        }
        RelativeLayout courseSearch = findViewById(R.id.courseSearchButton);
        // searchInFolderCourses is a field initializer, so it is already read from remote config
        // when onCreate runs.
        courseSearch.setVisibility(searchInFolderCourses ? View.VISIBLE : View.GONE);
        courseSearch.setOnClickListener(v -> {
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("ScreenName", "Dashboard");
            startActivity(intent);
        });
        bundle = getIntent().getExtras();
        if (bundle != null) {
            String screenName = bundle.getString("screenName");
            // A launch from search pushes the detail fragment on top of the list that was just
            // placed.
            if ("SEARCH".equals(screenName))
                moveToCourseDetailFragment();
        }
        // Runs last, so a course fetched from a link arrives after the base fragment is already in
        // place.
        handleIntent(getIntent());
    }


    /**
     * Two link forms are handled: an ACTION_VIEW intent with a URI, and an internal intent
     * carrying IS_DEEP_LINK and an "id" extra. Both show the please-wait dialog and fetch the
     * course by id with this activity as the callback.
     */
    private void handleIntent(Intent intent) {
        try {
            String action = intent.getAction();
            Uri data = intent.getData();
            DebugLog.trace();
            DebugLog.trace();
            // When loginManager.isSignedOut() is true the user is sent to splash and no link is handled.
            if (!loginManager.isSignedOut()) {
                if (Intent.ACTION_VIEW.equals(action) && data != null) {
                    // The last path segment of the link is the course id
                    String linkText = data.getLastPathSegment();
                    showPleaseWaitDialog();
                    // The deep-link argument is fixed at true, so a URI link counts as a deep link
                    // here even though isDeepLink itself is not set on this path.
                    courseViewModel.fetchCourseById(null, linkText, this, true);
                } else {
                    // Stored so onBackPressed can tell that the screen was opened from a link.
                    isDeepLink = intent.getBooleanExtra("IS_DEEP_LINK", false);
                    String linkText = intent.getStringExtra("id");
                    if (isDeepLink) {
                        showPleaseWaitDialog();
                        courseViewModel.fetchCourseById(null, linkText, this, isDeepLink);
                    }
                }
                DebugLog.trace();
            } else {
                redirectToSplash();
            }
        } catch (Exception e) {
            // Any failure, including a null intent field, is only logged, so link handling never
            // aborts onCreate.
            DebugLog.traceError();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress dialog is dismissed on pause, stop and destroy, so a spinner left open by a
        // pending request does not outlive the visible screen.
        hideDialog();
    }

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

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen clears the payment view model's discount, so a coupon applied
        // in an earlier sheet is not carried into a new one.
        paymentViewModel.resetDiscountModel();
    }

    /**
     * Opens a course. A paid course ("1") that is marked as needing the Aadhaar check goes to
     * checkForAadhaarVerification first, but only when the remote check is on. Otherwise a
     * folder-wise course ("1") opens FolderCourseTabContentsActivity, and any other course opens
     * MyCourseActivity with its id, test id and paid flag.
     */
    public void nextActivity(CourseModel selectedCourseModel) {
        if (selectedCourseModel.getIsPaid() != null
                && selectedCourseModel.getIsPaid().equals("1")
                && !AppUtils.isEmptyString(selectedCourseModel.getIsAadharMandatory())
                && Objects.equals(selectedCourseModel.getIsAadharMandatory(), "1") && RemoteConfig.isAadhaarCheckEnabled()) {
            checkForAadhaarVerification(selectedCourseModel);
            return;
        }
        if (selectedCourseModel.getFolderWiseCourse() != null && selectedCourseModel.getFolderWiseCourse().equals("1")) {
            // FolderCourseTabContentsActivity gets the course through shared preferences as JSON,
            // not through intent extras.
            sharedpreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(selectedCourseModel)).apply();
            startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
        } else {
            courseViewModel.setSelectedCourse(selectedCourseModel);
            Intent intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", selectedCourseModel.getId());
            intent.putExtra("testid", selectedCourseModel.getTest_series_id());
            intent.putExtra("isPurchased", selectedCourseModel.getIsPaid());
            startActivity(intent);
        }
    }

    /**
     * A new detail fragment is made on each call and replaces the field's earlier instance.
     */
    public void moveToCourseDetailFragment() {
        courseDetailFragment = new CourseDetailFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        if (redirectToVideoCourseDetail) {
            startActivity(new Intent(this, CourseExploreActivity.class));
        } else {
            // Added rather than replaced, so the list stays underneath and back pops straight to
            // it.
            fragmentTransaction.add(R.id.contentPanel, courseDetailFragment, "COURSE_DETAIL");
            fragmentTransaction.addToBackStack("COURSE_DETAIL");
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    // CustomActivityClickListener (type 3): the same as the search button in onCreate.
    static void openSearch(CourseActivity activity, View v) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("ScreenName", "Dashboard");
        activity.startActivity(intent);
    }

    /**
     * Shows SearchResultsFragment filtered by the given instructor through its "Teacher_ID"
     * argument, stacked on the back stack like the detail fragment.
     */
    public void moveToInstructorDetailsFragment(String instructorID) {
        Fragment fragment = new SearchResultsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Teacher_ID", instructorID);
        fragment.setArguments(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.contentPanel, fragment, "INSTRUCTOR_DETAIL");
        fragmentTransaction.addToBackStack("INSTRUCTOR_DETAIL");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Dismisses the please-wait dialog first, then stacks the given fragment. Every fragment
     * passed here gets the "BOOK_ORDER_DETAIL" tag and back-stack name, whatever its type.
     */
    public void moveToNextFragment(Fragment fragment) {
        dismissPleaseWaitDialog();
        FragmentManager myFragmentManager = this.myFragmentManager;
        fragmentTransaction = myFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.contentPanel, fragment, "BOOK_ORDER_DETAIL");
        fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // In landscape, the action bar, the system bars and free rotation are restored before back
        // is handled, so the screen leaves full-screen mode on the same press.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getSupportActionBar() != null)
                getSupportActionBar().show();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        if (isDeepLink) {
            // finishAffinity closes every activity in this task and then splash starts, so back
            // from a link-opened screen never returns to an earlier screen.
            finishAffinity();
            startActivity(new Intent(this, SplashActivity.class));
        } else {
            // Stacked fragments (detail, instructor, checkout) are popped one per press before the
            // activity itself is closed.
            if (myFragmentManager.getBackStackEntryCount() >= 1)
                this.getSupportFragmentManager().popBackStack();
            else
                super.onBackPressed();
        }
    }

    @Override
    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar arrow acts like back; the method returns false for every item.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return false;
    }

    public void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void onPaymentError(int errorCode, String s) {
        try {
            DebugLog.trace();
            courseViewModel.clearBookUserModel();
            Toast.makeText(courseActivity, getResources().getString(R.string.something), Toast.LENGTH_LONG).show();
            CustomOrderModel currentOrderModel = customPaymentViewModel.getCurrentOrderModel();
            insertLead("Payment Gateway Error", currentOrderModel.getItemType(), currentOrderModel.getItemId(), true);
            customPaymentViewModel.resetOrderModel();
        } catch (Exception e) {
            e.getMessage();
            DebugLog.trace();
        }
    }

    @Override
    public void onPaymentSuccess(String s) {
        // The current order from customPaymentViewModel supplies the item id, type and price.
        CustomOrderModel currentOrderModel = customPaymentViewModel.getCurrentOrderModel();
        PurchaseModel m =
                new PurchaseModel(Integer.parseInt(loginManager.m()), currentOrderModel.getItemId(), s, currentOrderModel.getItemType(), currentOrderModel.getPrice());
        m.toString();
        DebugLog.trace();
        // The purchase model is saved first, then the status call is made with this activity as
        // the listener.
        customPaymentViewModel.savePurchaseModel(m);
        customPaymentViewModel.savePurchaseStatus(this, this, s);
    }

    @Override
    public void paymentSuccessful() {
        super.paymentSuccessful();
        finish();
    }

    /**
     * Saves the plan id (the callers pass "-1" when there are no plans), then takes the first
     * branch that matches: subscriptions, then upsell items, then an e-book, then a book, else the
     * plain payment sheet. For example, a course with both upsell items and a book only ever shows
     * the upsell sheet here.
     */
    public void proceedToPayment(CourseModel model, String id) {
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", id).apply();
        if (!AppUtils.isEmptyList(model.getSubscriptions())) {
            showSubscriptionsDialog(model, courseSubscriptionModel -> {
                subcriptionsDialog.dismiss();
                // The chosen subscription is saved as JSON before the sheet opens, with no e-book
                // or book flag.
                sharedpreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL",
                        new Gson().toJson(courseSubscriptionModel)).apply();
                showBottomPaymentDialog(model, 0, 0, null);
            });
        } else if(!AppUtils.isEmptyList(model.getUpSellModelList())) {
            showUpSellSelectionDialog(model);
        } else if(AppUtils.hasEbook(model)) {
            // A compulsory study material skips the choice popup; the flag is set to 1 and the
            // sheet opens with the e-book flag on.
            if(model.getStudyMaterialCompulsory() != null && model.getStudyMaterialCompulsory().equals("1")) {
                setIsStudyMaterialSelected(1);
                showBottomPaymentDialog(model, 1,0,  null);
            } else
            showEBookSelectionPopup(model);
        } else if (AppUtils.hasBook(model)) {
            if(model.getBookCompulsory() != null && model.getBookCompulsory().equals("1")) {
                    setIsBookSelected(1);
                    Bundle bundle = new Bundle();
                    // Integer.parseInt needs a numeric course id; CheckoutFragment gets the order
                    // details through its arguments instead of the payment sheet.
                    bundle.putInt("id", Integer.parseInt(model.getId()));
                    bundle.putInt("itemType", PurchaseType.Course.getKey());
                    bundle.putString("courseName", model.getCourseName());
                    bundle.putString("amount", AppUtils.getAmount(model));
                    bundle.putInt("isBookSelected", isBookSelected);
                    bundle.putSerializable("courseModel", model);
                    bundle.putString("activity", "CourseActivity");
                    Fragment fragment = new CheckoutFragment();
                    fragment.setArguments(bundle);
                    moveToNextFragment(fragment);
            } else
            showNormalBookSelectionPopup(model);

        } else {
            showBottomPaymentDialog(model, 0, 0, null);
        }
    }

    /**
     * Study material wins over the book when both flags are 1. Example: price "500" with study
     * material discount price "100" gives "600", which is then passed through getTransactionPrice.
     * Both strings must be plain integers or parseInt throws.
     */
    private String getTotalPrice(CourseModel courseModel) {
        if (isStudyMaterialSelected == 1)
            return paymentViewModel.getTransactionPrice(
                    String.valueOf(Integer.parseInt(courseModel.getPrice())
                            + Integer.parseInt(courseModel.getStudyMaterial().getDiscountPrice())));
        if (isBookSelected == 1)
            return paymentViewModel.getTransactionPrice(
                    String.valueOf(Integer.parseInt(courseModel.getPrice())
                            + Integer.parseInt(courseModel.getBookModel().getPrice())));
        return paymentViewModel.getTransactionPrice(courseModel.getPrice());
    }

    private String getTotalPriceInDouble(CourseModel courseModel) {
        String totalPrice = getTotalPrice(courseModel);
        // Scales the total by 100 and keeps the double's text form, for example "600" becomes
        // "60000.0".
        double price = Double.parseDouble(totalPrice) * 100;
        return String.valueOf(price);
    }


    /**
     * Builds the payment sheet model. Without a store order the price is the course price with any
     * "EMI - " prefix removed, so "EMI - 999" becomes "999"; with a store order AppUtils.getAmount
     * is used. The plan id comes back from the preference saved in proceedToPayment, defaulting to
     * "", and the book price and kicker become "" when there is no book model.
     */
    public void showBottomPaymentDialog(CourseModel model, int isEbookSelected, int isBookSelected,
                                        StoreOrderModel storeOrderModel) {
        DialogPaymentModel d1;
        d1 = new DialogPaymentModel(model.getId(),
                PurchaseType.Course,
                model.getCourseName(),
                model.getCourseThumbnail(),
                storeOrderModel == null ? model.getPrice().replace("EMI - ", "") : AppUtils.getAmount(model),
                model.getPriceWithoutGst(),
                model.getMrp(),
                model.getPriceKicker(),
                isEbookSelected,
                isBookSelected,
                model.getTest_series_id(),
                upSellSelectedItems,
                "",
                null,
                false, null,
                null,
                sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                model.getUhsPrice(),
                0,
                model.getTestPassCompulsory(),
                model.getDisableDiscountCode(),
                model.getBookModel() != null &&
                        !AppUtils.isEmptyString(model.getBookModel().getPrice()) ?
                        model.getBookModel().getPrice() : "",
                model.getBookModel() != null && !AppUtils.isEmptyString(model.getBookModel().getPriceKicker()) ?
                        model.getBookModel().getPriceKicker() : "",
                model.getEnableInternationPricing(),
                model.getCurrency(),
                model.getFolderWiseCourse()
        );
        // A new binding is made on every call and kept in the field, so coupon replies always
        // update the latest sheet.
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        new ActivityPaymentDialogHelper(this, playBillingHelper)
                .show(paymentsBinding, d1, customPaymentViewModel, this, this, storeOrderModel);
    }

    @Override
    public void showDialog() {
        // Non-cancellable, so only dismissDialog or hideDialog can close it.
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void aadhaarVerified(CourseModel selectedCourseItem) {
        super.aadhaarVerified(selectedCourseItem);
        if (!RemoteConfig.isAadhaarCheckEnabled()) {
            if (RemoteConfig.isBrokerEnabled()) {
                showBrokerDialog(selectedCourseItem);
            }
           else if (AppUtils.isEmptyList(selectedCourseItem.getPricingPlans())) {
                proceedToPayment(selectedCourseItem, "-1");
            } else {
                showPricingPlansDialog(selectedCourseItem);
            }
        }
        else {
            if (selectedCourseItem.getFolderWiseCourse() != null && selectedCourseItem.getFolderWiseCourse().equals("1")) {
                sharedpreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(selectedCourseItem)).apply();
                startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
            } else {
                courseViewModel.setSelectedCourse(selectedCourseItem);
                Intent intent = new Intent(this, MyCourseActivity.class);
                intent.putExtra("courseid", selectedCourseItem.getId());
                intent.putExtra("testid", selectedCourseItem.getTest_series_id());
                intent.putExtra("isPurchased", selectedCourseItem.getIsPaid());
                startActivity(intent);
            }
        }
    }

    @Override
    public void continuePaymentFlow() {
        super.continuePaymentFlow();
        // The course comes from the dashboard view model's broker selection, not from an argument;
        // it goes to the plans sheet when it has plans, else straight to payment with plan "-1".
        CourseModel courseModel = dashboardViewModel.getBrokerCourseModel();
        if (AppUtils.isEmptyList(courseModel.getPricingPlans())) {
            proceedToPayment(courseModel, "-1");
        } else {
            showPricingPlansDialog(courseModel);
        }
    }

    /**
     * A new sheet is built on each call; the adapter gets this activity as its listener, so a
     * tapped plan comes back through selectedPlan.
     */
    public void showPricingPlansDialog(CourseModel model) {
        AppListAdapter adapter = new AppListAdapter(model, this);
        pricingPlansDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        PricingPlansBinding binding = PricingPlansBinding.inflate(getLayoutInflater());
        pricingPlansDialog.setContentView((LinearLayout) binding.root);

        RecyclerView plansRV = (RecyclerView) binding.recyclerView;
        plansRV.setLayoutManager(new LinearLayoutManager(plansRV.getContext()));
        plansRV.setAdapter(adapter);
        if (!pricingPlansDialog.isShowing())
            pricingPlansDialog.show();
    }

    @Override
    public void selectedPlan(CourseModel model, CoursePricingPlansModel item) {
        if (pricingPlansDialog != null && pricingPlansDialog.isShowing())
            pricingPlansDialog.dismiss();

        // The whole plan is saved as JSON alongside the plan id that proceedToPayment saves, so
        // later steps can read both.
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL",
                new Gson().toJson(item)).apply();

        proceedToPayment(model, item.getId());
    }

    @SuppressWarnings("unused")
    public void setSelectedInstructor(InstructorDataItem instructorDataItem) {
        // Written to the "learner_prefs" file, which is separate from the sharedpreferences used
        // elsewhere in this activity.
        SharedPreferences sharedPreferences = getSharedPreferences("learner_prefs", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("CURRENT_INSTRUCTOR", instructorDataItem.getId()).apply();
        courseViewModel.setSelectedInstructor(instructorDataItem);
    }

    @Override
    public void transactionStatus(String status) {
    }

    @Override
    public void transactionCreated(BharatXDataModel responseBody) {
        // The response is saved as JSON before the web-view activity opens at the response's
        // redirect URL.
        sharedpreferences.edit().putString("BHARATX_TRANSACTION_MODEL",
                new Gson().toJson(responseBody)).apply();

        Intent bharatXIntent = new Intent(this, BharatXWebViewActivity.class);
        bharatXIntent.putExtra("url", responseBody.getRedirectUrl());
        startActivity(bharatXIntent);
    }

    /**
     * Field initializers read remote config once, when the activity object is constructed, so a
     * config change applies only to later instances.
     */
    private final boolean searchInFolderCourses = RemoteConfig.isFolderCourseSearchEnabled();
    private boolean redirectToVideoCourseDetail = RemoteConfig.isVideoCourseDetailRedirectEnabled();

    /** The upsell sheet's confirm, as UpSellClickListener kind 1 delivers it (A3). */
    static void onUpSellConfirmed(CourseActivity a, CourseModel courseModel, View v) {
        if (a.upSellDialog.isShowing()) {
            a.upSellDialog.dismiss();
        }
        a.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS",
                new Gson().toJson(a.upSellSelectedItems)).apply();
        a.showBottomPaymentDialog(courseModel, 0, 0, null);
    }

    /**
     * Resets upSellSelectedItems on every opening, so ticks from an earlier sheet are not carried
     * over. The adapter calls back into updatePrice for each tick. The first total shows the raw
     * price string, including any "EMI - " prefix.
     */
    private void showUpSellSelectionDialog(CourseModel courseModel) {
        upSellBinding = UpSellDialogBinding.inflate(getLayoutInflater());
        CourseUpSellAdapter adapter = new CourseUpSellAdapter(this, courseModel,
                new ArrayMap<>());
        upSellDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        upSellDialog.setContentView(upSellBinding.root);
        upSellDialog.setCanceledOnTouchOutside(true);
        upSellSelectedItems = new ArrayMap<>();
        androidx.recyclerview.widget.RecyclerView recyclerView = upSellBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        List<CourseUpSellModel> list = courseModel.getUpSellModelList();
        adapter.differ.submitList(list, null);
        upSellBinding.totalPriceText.setText("Total Price : ₹ " + courseModel.getPrice());
        // On confirm the selected items are saved as JSON before the payment sheet is built, and
        // the sheet also receives the same map directly.
        upSellBinding.confirmButton.setOnClickListener(v -> {
            if (upSellDialog.isShowing()) {
                upSellDialog.dismiss();
            }
            sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS",
                    new Gson().toJson(upSellSelectedItems)).apply();
            showBottomPaymentDialog(courseModel, 0, 0, null);
        });
        if (!upSellDialog.isShowing()) {
            upSellDialog.show();
        }
    }

    @Override
    public void updatePrice(CourseUpSellModel courseUpSellModel, boolean checked, CourseModel courseModel) {
        if (checked) {
            upSellSelectedItems.put(courseUpSellModel.getId(), courseUpSellModel.getDiscountPrice());
            int totalAmount = Integer.parseInt(courseModel.getPrice().replace("EMI - ", ""));
            for (String amount: upSellSelectedItems.values()) {
                totalAmount += Integer.parseInt(amount);
            }
            upSellBinding.totalPriceText.setText("Total Price : ₹ " + totalAmount);
        } else {
            upSellSelectedItems.remove(courseUpSellModel.getId());
            int totalAmount = Integer.parseInt(courseModel.getPrice().replace("EMI - ", ""));
            for (String amount: upSellSelectedItems.values()) {
                totalAmount += Integer.parseInt(amount);
            }
            upSellBinding.totalPriceText.setText("Total Price : ₹ " + totalAmount);
        }
    }

    public void setIsStudyMaterialSelected(int i) {
        isStudyMaterialSelected = i;
    }

    public void setIsBookSelected(int i) {
        isBookSelected = i;
    }

    public void showBottomPaymentDialog(int category, String type, Activity a, int id, int digitalCombo) {
        // Combo purchases bypass the course sheets and go straight to the combo view model, with
        // the price string converted by getTransactionPrice.
        comboViewModel.callPaymentApi(courseActivity, category, paymentViewModel.getTransactionPrice(type), a, 0, id, digitalCombo);
    }

    /**
     * Offers the study material: its title, its full price struck through and its discount price.
     * The positive button sends the e-book flag as 1 and the negative one as 0; both close the
     * sheet.
     */
    public void showEBookSelectionPopup(CourseModel courseModel) {
        BookSelectionBinding binding = BookSelectionBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this,
                R.style.BottomSheetDialogTheme);
        sheetDialog.setContentView((RelativeLayout) binding.root);
        sheetDialog.setCanceledOnTouchOutside(true);
        String title = courseModel.getStudyMaterial().getTitle();
        ((TextView) binding.titleView).setText(title);
        String validity = courseModel.getStudyMaterial().getPrice();
        TextView priceView = (TextView) binding.priceView;
        priceView.setText(validity);
        // The strike-through flag is ORed in, so the view's existing paint flags are kept.
        priceView.setPaintFlags(priceView.getPaintFlags()
                | Paint.STRIKE_THRU_TEXT_FLAG);
        String amount = courseModel.getStudyMaterial().getDiscountPrice();
        ((TextView) binding.discountView).setText(amount);
        Glide.with(this)
                .load(courseModel.getStudyMaterial().getImage())
                .placeholder(getResources().getDrawable(R.drawable.no_course_thumbnail, getTheme()))
                .error(getResources().getDrawable(R.drawable.no_course_thumbnail, getTheme())).into((ImageView) binding.imageView);


        ((Button) binding.buttonPositive).setOnClickListener(v -> handleEBookWithStudyMaterial(sheetDialog, courseModel, v));

        ((Button) binding.buttonNegative).setOnClickListener(v -> handleEBookWithoutStudyMaterial(sheetDialog, courseModel, v));

        if (!sheetDialog.isShowing())
            sheetDialog.show();

    }

    /**
     * Offers the physical book with its price, hiding the discount and MRP rows. Accepting goes to
     * CheckoutFragment; declining opens the plain payment sheet.
     */
    public void showNormalBookSelectionPopup(CourseModel courseModel) {
        BookSelectionBinding binding = BookSelectionBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this,
                R.style.BottomSheetDialogTheme);
        sheetDialog.setContentView((RelativeLayout) binding.root);
        sheetDialog.setCanceledOnTouchOutside(true);
        String title = courseModel.getBookModel().getTitle();
        ((TextView) binding.titleView).setText(title);
        String validity = courseModel.getBookModel().getPrice();
        ((TextView) binding.priceView).setText(validity);
        ((TextView) binding.discountView).setVisibility(View.GONE);
        TextView mrpView = (TextView) binding.mrpView;
        mrpView.setVisibility(View.GONE);
        ((TextView) binding.priceLabel).setText(AppUtils.formatPriceLabel(this, courseModel));
        mrpView.setText(AppUtils.formatPriceLabel(this, courseModel));
        Glide.with(this)
                .load(courseModel.getBookModel().getImage())
                .placeholder(getResources().getDrawable(R.drawable.no_course_thumbnail, getTheme()))
                .error(getResources().getDrawable(R.drawable.no_course_thumbnail, getTheme())).into((ImageView) binding.imageView);

        ((Button) binding.buttonPositive).setOnClickListener(v -> handleNormalBookSelected(sheetDialog, courseModel, v));

        ((Button) binding.buttonNegative).setOnClickListener(v -> handleNormalBookDeselected(sheetDialog, courseModel, v));

        if (!sheetDialog.isShowing())
            sheetDialog.show();

    }

    private void handleEBookWithStudyMaterial(BottomSheetDialog sheetDialog, CourseModel courseModel, View v) {
        sheetDialog.dismiss();
        // Setting the flag before the sheet opens means getTotalPrice includes the study material
        // for this purchase.
        isStudyMaterialSelected = 1;
        showBottomPaymentDialog(courseModel, 1, 0, null);
    }

    private void handleEBookWithoutStudyMaterial(BottomSheetDialog sheetDialog, CourseModel courseModel, View v) {
        sheetDialog.dismiss();
        // Cleared explicitly, so an earlier acceptance does not add the study material to this
        // payment.
        isStudyMaterialSelected = 0;
        showBottomPaymentDialog(courseModel, 0, 0, null);
    }

    private void handleNormalBookSelected(BottomSheetDialog sheetDialog, CourseModel courseModel, View v) {
        // A book purchase goes through CheckoutFragment, which receives the course and the flag in
        // its arguments, instead of through the payment sheet.
        isBookSelected = 1;
        sheetDialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(courseModel.getId()));
        bundle.putInt("itemType", 1);
        bundle.putInt("isBookSelected", isBookSelected);
        bundle.putString("courseName", courseModel.getCourseName());
        bundle.putString("amount", AppUtils.getAmount(courseModel));
        bundle.putString("activity", "CourseActivity");
        bundle.putSerializable("courseModel", courseModel);
        Fragment fragment = new CheckoutFragment();
        fragment.setArguments(bundle);
        moveToNextFragment(fragment);
    }

    private void handleNormalBookDeselected(BottomSheetDialog sheetDialog, CourseModel courseModel, View v) {
        // The sheet is opened with the flag just cleared, so the book flag it receives is 0.
        isBookSelected = 0;
        sheetDialog.dismiss();
        showBottomPaymentDialog(courseModel, 0, isBookSelected, null);
    }

    private ActionDialog failedDialog;
    private void displayFailedDialog() {
        failedDialog.show();
    }

    @Override
    public void showTransactionFailedDialog() {
        // A new dialog is made for each failure and cannot be cancelled by back or outside
        // touches.
        failedDialog = new ActionDialog(this, this);
        failedDialog.setCancelable(false);
        failedDialog.setCanceledOnTouchOutside(false);
        // The dialog is shown 200 ms later through a Handler bound to the current thread's looper,
        // not straight away.
        new Handler().postDelayed(() -> displayFailedDialog(), 200);
    }

    public void setPurchaseId(int purchaseId) {

    }

    @Override
    public void playBillingPaymentStatus(boolean success, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void playBillingMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCouponMessage(DiscountModel model, DiscountRequestModel discountRequestModel) {
        // Closes the loading spinner, then writes the coupon result into the most recently built
        // payment sheet.
        dismissDialog();
        setDiscountView(paymentsBinding, model, null, discountRequestModel);
    }
}
