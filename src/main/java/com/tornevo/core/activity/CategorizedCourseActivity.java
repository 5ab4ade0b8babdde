/*
 * Hosts a course catalogue in one fragment container and runs the purchase flow that starts from
 * it. onCreate picks the first fragment from the launch extras. continuePaymentFlow or
 * selectedPlan then leads into proceedToPayment, which branches on subscriptions, add-ons, study
 * material and books, and ends either in a bottom-sheet payment dialog built by
 * showBottomPaymentDialog or in a checkout fragment pushed by moveToNextFragment. Choices made
 * along the way are kept in fields such as isStudyMaterialSelected, isBookSelected and
 * upSellSelectedItems, and in shared-preference keys that are read back when the payment model is
 * built. Payment gateway callbacks then save a purchase or record a lead, and a successful payment
 * finishes the activity with a result.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import flags.BuildFlags;
import com.tornevo.core.databinding.BookOrderSelectionBinding;
import com.tornevo.core.databinding.PaymentsBinding;
import com.tornevo.core.databinding.UpSellDialogBinding;
import app.config.ActivityPaymentDialogHelper;
import app.config.PlayBillingHelper;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.PricingPlansBinding;
import screencallbacks.CouponListener;
import screencallbacks.CouponMessageCallback;
import screencallbacks.CourseListView2;
import screencallbacks.PaymentStatusListener;
import logging.DebugLog;

import com.tornevo.core.R;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.CourseSelectionListener;
import com.tornevo.core.adapter.CourseUpSellAdapter;
import com.tornevo.core.adapter.CoursePlanListener;
import com.tornevo.core.fragment.CategorizedCourseFragment;
import com.tornevo.core.fragment.CheckoutFragment;
import com.tornevo.core.fragment.CourseCategoryFragment;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.ActionDialog;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import java.util.List;
import java.util.Map;

/**
 * Implements the listener interfaces so that adapters, the payment dialog helper and the payment
 * gateway call back into this one instance, which owns every dialog and the fragment back stack
 * used by the flow.
 */
public class CategorizedCourseActivity extends CustomAppCompatActivity implements
        CourseListView2, PaymentResultListener, CouponMessageCallback, PaymentStatusListener,
        CoursePlanListener, CourseSelectionListener, CouponListener {
    private PaymentViewModel paymentViewModel;
    private CourseViewModel courseViewModel;
    private SharedPreferences sharedPreferences;
    private BottomSheetDialog pricingPlansDialog;
    private ActionDialog failedDialog;
    /**
     * isStudyMaterialSelected and isBookSelected hold 0 or 1, set by the selection popups and by
     * proceedToPayment. itemType and itemId are copied into the purchase record and the lead on
     * gateway callbacks.
     */
    private int itemType, itemId, isStudyMaterialSelected = 0, isBookSelected = 0;
    /**
     * Formatted with String.valueOf in onPaymentSuccess, so a value that was never assigned
     * becomes the text "null" rather than throwing.
     */
    private Double purchaseAmount;
    /**
     * Points at this activity and serves as the Toast context inside the gateway error callback.
     */
    private CategorizedCourseActivity activityRef;
    private ProgressDialog progressDialog;
    private BottomSheetDialog bottomSheetDialog;
    private PlayBillingHelper playBillingHelper;
    private CategorizedCourseFragment courseFragment;
    private CourseDetailFragment courseDetailFragment;
    private FragmentManager myFragmentManager;
    /**
     * Holds the most recently begun transaction. Each navigation method begins a fresh one,
     * because a transaction that has been committed cannot be committed again.
     */
    private FragmentTransaction fragmentTransaction;
    private Bundle bundle;
    private String purchaseTitle;
    private RemoteConfig configHelper = RemoteConfig.INSTANCE;
    /**
     * Read once when the instance is constructed, so a later remote-config change only affects a
     * newly created instance of this screen.
     */
    private boolean redirectToVideoCourseDetail = RemoteConfig.isRedirectToVideoCourseDetail();
    private BottomSheetDialog upSellDialog;
    private UpSellDialogBinding upSellBinding;
    /**
     * Maps add-on id to its discount price string. It is recreated empty each time the add-on
     * sheet opens and is passed into every payment model, so it stays null until that sheet has
     * been shown once.
     */
    private Map<String, String> upSellSelectedItems;
    private static final String TAG = "CCActivity";
    private PaymentsBinding paymentsBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window when the build flag
        // is set. It is applied before the layout is attached.
        if (BuildFlags.screenshotsBlocked) getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_categorized_course);
        progressDialog = new ProgressDialog(this);
        activityRef = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_btn_white);
            // Routes the toolbar's up arrow through onBackClicked to onBackPressed, so it pops a
            // pushed fragment first instead of closing the screen straight away.
            toolbar.setNavigationOnClickListener(this::onBackClicked);
        }
        sharedPreferences = getSharedPreferences("course_app_prefs", Context.MODE_PRIVATE);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // Starts loading the full course list in the activity-scoped view model before any
        // fragment is attached.
        courseViewModel.fetchAllCourses(null);
        bundle = getIntent().getExtras();
        String courseCategory="";
        // getExtras returns null when the activity is launched without extras. The resulting
        // exception is caught, which leaves courseCategory at its initial value so the default
        // list is shown. A missing key also yields null without throwing.
        try {
            courseCategory = bundle.getString("category");
        } catch (Exception e) {
            e.printStackTrace();
        }
        playBillingHelper = new PlayBillingHelper(this, this);
        myFragmentManager = getSupportFragmentManager();
        courseFragment = new CategorizedCourseFragment();
        courseDetailFragment = new CourseDetailFragment();
        fragmentTransaction = myFragmentManager.beginTransaction();
        // Launch choice: a non-empty "category" extra opens CourseCategoryFragment for that
        // category. Otherwise a "screenName" of "SEARCH" goes straight to the detail view. Every
        // other case, including no extras at all, shows the general list tagged "COURSE".
        if (!AppUtils.isTextEmpty(courseCategory)) {
            fragmentTransaction.replace(R.id.fl_course,new CourseCategoryFragment(courseCategory),"COURSE_CATEGORY");
            // commitAllowingStateLoss avoids an IllegalStateException if state has already been
            // saved. The cost is that the change can be lost if the activity is later restored
            // from that state.
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            if (bundle != null) {
                // The constant is placed first in the equals call, so a missing screenName (null)
                // just fails the test instead of throwing.
                if ("SEARCH".equals(bundle.getString("screenName"))){
                    moveToCourseDetailFragment();
                } else {
                    fragmentTransaction.replace(R.id.fl_course,courseFragment,"COURSE");
                    fragmentTransaction.commitAllowingStateLoss();
                }
            } else {
                fragmentTransaction.replace(R.id.fl_course,courseFragment,"COURSE");
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }


    // CustomActivityClickListener (type 1).
    static void runBackClick(CategorizedCourseActivity activity, View v) {
        activity.onBackClicked(v);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Together with onPause and onDestroy, this closes open dialogs before the window goes away.
     * Because hideDialog checks isShowing, the later calls do nothing once onPause has closed
     * them.
     */
    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the activity, but the call still reaches super, and its return
        // value is what gets reported.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void paymentSuccessful() {
        super.paymentSuccessful();
        Intent data = new Intent();
        data.putExtra("navigateToMyCourse", "navigateToMyCourse");
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void playBillingMessage(String message) {
        // Both Play Billing callbacks show the given message as a short toast.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void playBillingPaymentStatus(boolean isSuccess, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a new sheet for the course's study material: title, list price struck through,
     * discount price and image. The primary button continues without the material and the
     * secondary one adds it. getStudyMaterial must be non-null. The sheet is a local that shadows
     * the field, so hideDialog does not close it.
     */
    public void showEBookSelectionPopup(CourseModel courseModel) {
        BookOrderSelectionBinding sheetBookOrderSelectionDialogBinding = BookOrderSelectionBinding.inflate(getLayoutInflater());
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        bottomSheetDialog.setContentView((RelativeLayout) sheetBookOrderSelectionDialogBinding.root);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        ((TextView) sheetBookOrderSelectionDialogBinding.titleText).setText(courseModel.getStudyMaterial().getTitle());
        TextView priceText = (TextView) sheetBookOrderSelectionDialogBinding.priceText;
        priceText.setText(courseModel.getStudyMaterial().getPrice());
        // OR-ing the flag keeps the paint flags already on the view and adds strike-through.
        priceText.setPaintFlags(priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) sheetBookOrderSelectionDialogBinding.discountText).setText(courseModel.getStudyMaterial().getDiscountPrice());

        ((RequestBuilder) ((RequestBuilder) Glide
                .with(this)
                .load(courseModel.getStudyMaterial().getImage())
                .placeholder(getResources().getDrawable(R.drawable.ic_default_banner, getTheme())))
                .error(getResources().getDrawable(R.drawable.ic_default_banner, getTheme())))
                .into((ImageView) sheetBookOrderSelectionDialogBinding.imageView);

        ((Button) sheetBookOrderSelectionDialogBinding.primaryButton).setOnClickListener(v -> eBookOrderClick(bottomSheetDialog, courseModel, v));

        ((Button) sheetBookOrderSelectionDialogBinding.secondaryButton).setOnClickListener(v -> eBookPurchaseClick(bottomSheetDialog, courseModel, v));

        if (!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
    }

    /**
     * Same sheet layout for a printed book, but the buttons are mapped the other way round: the
     * primary button pays for the course without the book, and the secondary button opens checkout
     * with the book. getBookModel must be non-null.
     */
    public void showNormalBookSelectionPopup(CourseModel courseModel) {
        BookOrderSelectionBinding sheetBookOrderSelectionDialogBinding = BookOrderSelectionBinding.inflate(getLayoutInflater());
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        bottomSheetDialog.setContentView((RelativeLayout) sheetBookOrderSelectionDialogBinding.root);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        ((TextView) sheetBookOrderSelectionDialogBinding.titleText).setText(courseModel.getBookModel().getTitle());
        ((TextView) sheetBookOrderSelectionDialogBinding.priceText).setText(courseModel.getBookModel().getPrice());
        ((TextView) sheetBookOrderSelectionDialogBinding.discountText).setVisibility(View.GONE);
        // The strike-through view and the discount view are hidden, so only bookPriceText shows
        // the formatted book price.
        TextView bookStrikeText = (TextView) sheetBookOrderSelectionDialogBinding.bookStrikeText;
        bookStrikeText.setVisibility(View.GONE);
        ((TextView) sheetBookOrderSelectionDialogBinding.bookPriceText).setText(AppUtils.getBookPriceText(this, courseModel));
        bookStrikeText.setText(AppUtils.getBookPriceText(this, courseModel));

        ((RequestBuilder) ((RequestBuilder) Glide
                .with(this)
                .load(courseModel.getBookModel().getImage())
                .placeholder(getResources().getDrawable(R.drawable.ic_default_banner, getTheme())))
                .error(getResources().getDrawable(R.drawable.ic_default_banner, getTheme())))
                .into((ImageView) sheetBookOrderSelectionDialogBinding.imageView);

        ((Button) sheetBookOrderSelectionDialogBinding.primaryButton).setOnClickListener(v -> normalBookPurchaseClick(bottomSheetDialog, courseModel, v));

        ((Button) sheetBookOrderSelectionDialogBinding.secondaryButton).setOnClickListener(v -> normalBookOrderClick(bottomSheetDialog, courseModel, v));

        if (!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
    }

    /**
     * Saves the chosen subscription as JSON under COURSE_SELECTED_SUBSCRIPTION_MODEL, then opens
     * the payment dialog with no material, no book and no store order.
     */
    private void subscriptionSelected(CourseModel courseModel, CourseSubscriptionModel selectedSubscription){
        subcriptionsDialog.dismiss();
        sharedPreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new Gson().toJson(selectedSubscription)).apply();
        showBottomPaymentDialog(courseModel, 0,0,null);
    }

    // CategorizedCourseClickListener: types 0 to 2 and its default.
    static void runNormalBookPurchaseClick(CategorizedCourseActivity a, BottomSheetDialog d, CourseModel c, View v) { a.normalBookPurchaseClick(d, c, v); }
    /**
     * Static bridges like runBackClick: each one forwards a popup button press to the matching
     * private handler with the same dialog, course and view.
     */
    static void runNormalBookOrderClick(CategorizedCourseActivity a, BottomSheetDialog d, CourseModel c, View v) { a.normalBookOrderClick(d, c, v); }
    static void runEBookOrderClick(CategorizedCourseActivity a, BottomSheetDialog d, CourseModel c, View v) { a.eBookOrderClick(d, c, v); }
    static void runEBookPurchaseClick(CategorizedCourseActivity a, BottomSheetDialog d, CourseModel c, View v) { a.eBookPurchaseClick(d, c, v); }

    /**
     * Primary button of the study-material sheet: clears the material choice and pays for the
     * course alone, passing materialSelected 0.
     */
    private void eBookOrderClick(BottomSheetDialog dialog, CourseModel courseModel, View v){
        dialog.dismiss();
        isStudyMaterialSelected = 0;
        showBottomPaymentDialog(courseModel, 0, 0, null);
    }

    /**
     * Secondary button of the study-material sheet: records the material as chosen and passes
     * materialSelected 1 to the payment model.
     */
    private void eBookPurchaseClick(BottomSheetDialog dialog, CourseModel courseModel, View v){
        dialog.dismiss();
        isStudyMaterialSelected = 1;
        showBottomPaymentDialog(courseModel, 1, 0, null);
    }

    /**
     * The field is set before it is passed, so the dialog and the field agree on 0.
     */
    private void normalBookPurchaseClick(BottomSheetDialog dialog, CourseModel courseModel, View v){
        isBookSelected = 0;
        dialog.dismiss();
        showBottomPaymentDialog(courseModel, 0, isBookSelected, null);
    }

    /**
     * Goes to checkout instead of the payment sheet, because a printed book needs an order.
     * Integer.parseInt on the course id throws NumberFormatException if the id is not numeric. The
     * "activity" extra names this host for the fragment.
     */
    private void normalBookOrderClick(BottomSheetDialog dialog, CourseModel courseModel, View v){
        isBookSelected = 1;
        dialog.dismiss();
        Bundle checkoutBundle = new Bundle();
        checkoutBundle.putInt("id", Integer.parseInt(courseModel.getId()));
        checkoutBundle.putInt("itemType", 1);
        checkoutBundle.putInt("isBookSelected", isBookSelected);
        checkoutBundle.putString("courseName", courseModel.getCourseName());
        checkoutBundle.putString("amount", AppUtils.getCourseAmount(courseModel));
        checkoutBundle.putSerializable("courseModel", courseModel);
        checkoutBundle.putString("activity","CategorizedCourseActivity");

        Fragment checkoutFragment = new CheckoutFragment();
        checkoutFragment.setArguments(checkoutBundle);

        // Added on top of the list and kept on the back stack, so pressing back returns to the
        // list.
        moveToNextFragment(checkoutFragment);
    }

    /**
     * Wraps the course into the model the payment helper shows. With no store order, the price is
     * the course price with its "EMI - " prefix removed, so "EMI - 999" becomes "999"; with a
     * store order, AppUtils.getCourseAmount supplies it. Book price and kicker fall back to ""
     * when there is no book or the value is blank. The plan id comes from preferences written by
     * proceedToPayment.
     */
    public void showBottomPaymentDialog(CourseModel courseModel, int materialSelected, int isBookSelected, StoreOrderModel mStoreOrderModel) {

        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(
                courseModel.getId(),
                PurchaseType.Course,
                courseModel.getCourseName(),
                courseModel.getCourseThumbnail(),
                mStoreOrderModel == null ? courseModel.getPrice().replace("EMI - ","") : AppUtils.getCourseAmount(courseModel),
                courseModel.getPriceWithoutGst(),
                courseModel.getMrp(),
                courseModel.getPriceKicker(),
                materialSelected,
                isBookSelected,
                courseModel.getTest_series_id() ,
                upSellSelectedItems,
                "",
                null,
                false,
                null,
                null,
                sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID",""),
                courseModel.getUhsPrice() ,
                0,
                courseModel.getTestPassCompulsory(),
                courseModel.getDisableDiscountCode(),
                (courseModel.getBookModel()==null || AppUtils.isTextEmpty(courseModel.getBookModel().getPrice()))?"": courseModel.getBookModel().getPrice(),
                (courseModel.getBookModel()==null || AppUtils.isTextEmpty(courseModel.getBookModel().getPriceKicker()))?"": courseModel.getBookModel().getPriceKicker(),
                courseModel.getEnableInternationPricing(),
                courseModel.getCurrency(),
                courseModel.getFolderWiseCourse()
        );

        // Kept in a field because showCouponMessage later applies a coupon result to this binding.
        // Each call replaces it, so coupons reach only the latest sheet.
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        ActivityPaymentDialogHelper paymentHelper = new ActivityPaymentDialogHelper(this, playBillingHelper);
        paymentHelper.show(paymentsBinding,dialogPaymentModel, customPaymentViewModel,this,this, mStoreOrderModel);
    }

    @Override
    public void updatePrice(CourseUpSellModel upSellModel, boolean isSelected, CourseModel courseModel) {
        // Relies on upSellSelectedItems and upSellBinding from showUpSellSelectionDialog. put
        // replaces an earlier entry with the same id, so ticking an add-on twice counts it once.
        if (isSelected) {
            upSellSelectedItems.put(upSellModel.getId(), upSellModel.getDiscountPrice());
            // The total is rebuilt from the course price plus every selected add-on each time
            // rather than adjusted by one item, so selecting and deselecting in any order always
            // yields the same figure. Example: a course price of "499" with add-ons at "100" and
            // "50" shows 649. Both the course price, less an "EMI - " prefix, and each discount
            // price must parse as plain integers, or Integer.parseInt throws NumberFormatException.
            int totalPrice = Integer.parseInt(courseModel.getPrice().replace("EMI - ", ""));
            for (String value : upSellSelectedItems.values()) {
                totalPrice += Integer.parseInt(value);
            }
            upSellBinding.totalPriceText.setText("Total Price : ₹ " + totalPrice);
        } else {
            // Removing an id that is not in the map leaves it unchanged. With the example above,
            // unticking the "50" add-on recomputes 499 + 100 = 599.
            upSellSelectedItems.remove(upSellModel.getId());
            int totalPrice = Integer.parseInt(courseModel.getPrice().replace("EMI - ", ""));
            for (String value : upSellSelectedItems.values()) {
                totalPrice += Integer.parseInt(value);
            }
            upSellBinding.totalPriceText.setText("Total Price : ₹ " + totalPrice);
        }
    }

    // Used by UpSellClickListener kind 0 (A3).
    static void runUpSellConfirmClick(CategorizedCourseActivity a, CourseModel c, View v) { a.upSellConfirmClick(c, v); }

    /**
     * Saves the selected add-ons as JSON under COURSE_UPSELL_ITEMS before opening the payment
     * sheet, which also receives the same map through its model.
     */
    private void upSellConfirmClick(CourseModel courseModel, View view) {
        if (upSellDialog.isShowing()) {
            upSellDialog.dismiss();
        }
        sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(upSellSelectedItems)).apply();
        showBottomPaymentDialog(courseModel, 0, 0, null);
    }

    /**
     * Each opening starts with no add-ons ticked: the map is recreated and the adapter gets its
     * own new empty map. The initial total shows the course price text as given, before any add-on
     * changes it.
     */
    private void showUpSellSelectionDialog(CourseModel courseModel) {
        upSellBinding = UpSellDialogBinding.inflate(getLayoutInflater());
        final CourseUpSellAdapter courseUpSellAdapter = new CourseUpSellAdapter(this,courseModel,new ArrayMap<>());
        upSellDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        upSellDialog.setContentView(upSellBinding.root);
        upSellDialog.setCanceledOnTouchOutside(true);
        upSellSelectedItems = new ArrayMap<>();

        upSellBinding.upSellRecycler.setLayoutManager(new LinearLayoutManager(upSellBinding.upSellRecycler.getContext()));
        upSellBinding.upSellRecycler.setAdapter(courseUpSellAdapter);
        List<CourseUpSellModel> upSellModelList = courseModel.getUpSellModelList();
        // A null commit callback means nothing runs after the differ has applied the list.
        courseUpSellAdapter.differ.submitList(upSellModelList,null);

        upSellBinding.totalPriceText.setText(String.format("Total Price : ₹ %s", courseModel.getPrice()));

        upSellBinding.confirmButton.setOnClickListener(v -> upSellConfirmClick(courseModel, v));

        if (!upSellDialog.isShowing()) {
            upSellDialog.show();
        }
    }

    @Override
    public void showTransactionFailedDialog() {
        failedDialog = new ActionDialog(CategorizedCourseActivity.this, CategorizedCourseActivity.this);
        failedDialog.setCancelable(false);
        failedDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(this::showFailedDialog,200L);
    }

    /**
     * Depends on failedDialog having been assigned by showTransactionFailedDialog first.
     */
    private void showFailedDialog(){
        failedDialog.show();
    }

    /**
     * Saves the plan id first, with "-1" coming from continuePaymentFlow when there are no plans.
     * Branch precedence is subscriptions, then add-ons, then study material, then book, then a
     * plain payment. Only the first branch that matches runs, so a course with subscriptions never
     * reaches the add-on sheet.
     */
    public void proceedToPayment(CourseModel model,String planId) {
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID",planId).apply();
        if (!AppUtils.isListEmpty(model.getSubscriptions())){
            //show subs dialog
            showSubscriptionsDialog(model, selectedSubscription -> subscriptionSelected(model, selectedSubscription));
        }else if (!AppUtils.isListEmpty(model.getUpSellModelList())) {
            showUpSellSelectionDialog(model);
        } else {
            // Only the exact string "1" makes material compulsory. Then the material is added
            // without asking; any other value, or null, opens the choice sheet.
            if (AppUtils.hasStudyMaterial(model)) {
                if (model.getStudyMaterialCompulsory() != null && model.getStudyMaterialCompulsory().equals("1")) {
                    setIsStudyMaterialSelected(1);
                    showBottomPaymentDialog(model, 1, 0, null);
                } else {
                    showEBookSelectionPopup(model);
                }
            } else if (AppUtils.hasBook(model)) {
                // A compulsory book skips the choice sheet and goes straight to checkout with
                // isBookSelected 1. The id must be numeric for parseInt.
                if (model.getBookCompulsory() != null && model.getBookCompulsory().equals("1")) {
                    setIsBookSelected(1);
                    Bundle checkoutBundle = new Bundle();
                    checkoutBundle.putInt("id", Integer.parseInt(model.getId()));
                    checkoutBundle.putInt("itemType", PurchaseType.Course.getKey());
                    checkoutBundle.putInt("isBookSelected", 1);
                    checkoutBundle.putString("courseName", model.getCourseName());
                    checkoutBundle.putString("amount", AppUtils.getCourseAmount(model));
                    checkoutBundle.putSerializable("courseModel", model);
                    checkoutBundle.putString("activity","CategorizedCourseActivity");

                    Fragment checkoutFragment = new CheckoutFragment();
                    checkoutFragment.setArguments(checkoutBundle);

                    moveToNextFragment(checkoutFragment);
                } else {
                    showNormalBookSelectionPopup(model);
                }
            } else {
                showBottomPaymentDialog(model, 0,0,null);
            }
        }
    }

    @Override
    public void onPaymentError(int code, String response) {
        try {
            DebugLog.log();
            courseViewModel.clearBookUserModel();
            Toast.makeText(activityRef, getResources().getString(R.string.error_message), Toast.LENGTH_LONG).show();
            insertLead("Payment Gateway Error", itemType, itemId, true);
            customPaymentViewModel.resetOrderModel();
        } catch (Exception e) {
            e.getMessage();
            DebugLog.log();
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        Integer.parseInt(loginManager.getUserId());
        DebugLog.log();
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), itemId, razorpayPaymentId, itemType, String.valueOf(purchaseAmount));
        purchaseModel.toString();
        DebugLog.log();
        customPaymentViewModel.savePurchaseModel(purchaseModel);
        customPaymentViewModel.savePurchaseStatus(this,CategorizedCourseActivity.this,razorpayPaymentId);
    }

    @Override
    public void selectedPlan(CourseModel mCourseModel, CoursePricingPlansModel plansModel) {
        if (pricingPlansDialog != null && pricingPlansDialog.isShowing()) {
            pricingPlansDialog.dismiss();
        }
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(plansModel)).apply();
        proceedToPayment(mCourseModel,plansModel.getId());
    }

    /**
     * This activity is handed to the adapter, so a tapped plan comes back through selectedPlan.
     * The sheet is kept in a field so selectedPlan can close it.
     */
    public void showPricingPlansDialog(CourseModel mCourseModel) {
        AppListAdapter appListAdapter = new AppListAdapter(mCourseModel, this);
        pricingPlansDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        PricingPlansBinding mPricingPlansBinding = PricingPlansBinding.inflate(getLayoutInflater());
        pricingPlansDialog.setContentView((LinearLayout) mPricingPlansBinding.root);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        RecyclerView pricingRecycler = (RecyclerView) mPricingPlansBinding.pricingRecycler;
        pricingRecycler.setLayoutManager(mLayoutManager);
        pricingRecycler.setAdapter(appListAdapter);
        if (!pricingPlansDialog.isShowing())
            pricingPlansDialog.show();
    }


    @Override
    public void showCouponMessage(DiscountModel discount, DiscountRequestModel couponRequest) {
        dismissDialog();
        setDiscountView(paymentsBinding,discount,null,couponRequest);
    }

    @Override
    public void showDialog() {
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Used by proceedToPayment when study material is compulsory.
     */
    public void setIsStudyMaterialSelected(int isStudyMaterialSelected) {
        this.isStudyMaterialSelected = isStudyMaterialSelected;
    }

    /**
     * Used by proceedToPayment when a book is compulsory.
     */
    public void setIsBookSelected(int isBookSelected) {
        this.isBookSelected = isBookSelected;
    }

    public void setPurchaseId(int purchaseId) {
    }

    /**
     * Closes the progress dialog and the bottomSheetDialog field. The book and material sheets are
     * local dialogs, so they are not closed here.
     */
    public void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * The remote flag decides between launching CourseExploreActivity and swapping in the single
     * detail fragment created in onCreate. The swap is added to the back stack, so back returns to
     * the previous fragment.
     */
    public void moveToCourseDetailFragment() {
        if(redirectToVideoCourseDetail){
            Intent intent = new Intent(this, CourseExploreActivity.class);
            startActivity(intent);
        } else {
            fragmentTransaction = myFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fl_course, courseDetailFragment, "COURSE_DETAIL");
            fragmentTransaction.addToBackStack("COURSE_DETAIL");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Stores the course in the view model before launching. isPDFOnly is sent under the
     * "isPurchased" key.
     */
    public void nextActivity(CourseModel mCourseModel,String sub_Id, String testId, String isPDFOnly) {
        courseViewModel.setSelectedCourse(mCourseModel);
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", sub_Id);
        intent.putExtra("testid", testId);
        intent.putExtra("isPurchased", isPDFOnly);
        startActivity(intent);
    }

    /**
     * Same launch without touching the view model's selected course.
     */
    public void nextActivity(String sub_Id, String testId, String isPDFOnly) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", sub_Id);
        intent.putExtra("testid", testId);
        intent.putExtra("isPurchased", isPDFOnly);
        startActivity(intent);
    }

    /**
     * Closes the wait dialog first. add, not replace, keeps the previous fragment under the new
     * one, and every entry pushed here shares the "BOOK_ORDER_DETAIL" tag. The field is pointed at
     * the same transaction.
     */
    public void moveToNextFragment(Fragment fragment){
        dismissPleaseWaitDialog();
        FragmentTransaction transaction = myFragmentManager.beginTransaction();
        fragmentTransaction = transaction;
        // 1 is the add operation of the back stack record
        transaction.add(R.id.fl_course, fragment, "BOOK_ORDER_DETAIL");
        fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        paymentViewModel.resetDiscountModel();
    }


    @Override
    public void continuePaymentFlow() {
        super.continuePaymentFlow();
        CourseModel mCourseModel=dashboardViewModel.getBrokerCourseModel();
        if (AppUtils.isListEmpty(mCourseModel.getPricingPlans())){
            proceedToPayment(mCourseModel,"-1");
        }else {
            showPricingPlansDialog(mCourseModel);
        }
    }

    @Override
    public void onBackPressed() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            if(getSupportActionBar()!=null) {
                getSupportActionBar().show();
            }
            getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        if (myFragmentManager.getBackStackEntryCount() > 0){
            myFragmentManager.popBackStack();
        } else{
            super.onBackPressed();
        }
    }

}
