/*
 * Lists the courses of one offline center and drives their purchase. onCreate binds the views,
 * turns the stored demo courses into a flat id list, and asks OfflineCenterViewModel for the
 * center's courses. The view model answers through setCenterCourses, which fills the recycler.
 * Button listener classes call back into the static entry points at the end, which open the book
 * sheet, a checkout fragment or the payment sheet. Payment and coupon callbacks then use fields
 * shared across these calls (item id and type, the reused bottom sheet and its coupon views), so
 * showBottomPaymentDialog must have run before the coupon methods touch those views.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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

import com.tornevo.core.adapter.OfflineCenterCourseAdapter;
import com.tornevo.core.fragment.CheckoutFragment;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.fragment.MyCoursesFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DemoRequestResponseDataModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.OfflineCenterViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import app.config.RemoteConfig;
import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.databinding.OfflineCenterCoursesBinding;
import flags.BuildFlags;
import kotlin.jvm.internal.Intrinsics;
import listeners.CenterCoursesView;
import screencallbacks.CouponMessageCallback;
import listeners.CourseListView;
import listeners.CourseSelectionManager;
import screencallbacks.PaymentStatusListener;
import logging.DebugLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.StringTokenizer;

/**
 * Acts as the view for several listener interfaces at once, so the course adapter, view models and
 * payment library all report back to this same instance.
 */
public class OfflineCenterCoursesActivity extends CustomAppCompatActivity implements CourseSelectionManager
        , CenterCoursesView, PaymentResultListener, CouponMessageCallback, PaymentStatusListener,
        CourseListView {

    private static final String TAG = "OfflineCenterCoursesActivity";

    private OfflineCenterViewModel viewModel;
    private PaymentViewModel paymentViewModel;
    private CourseViewModel courseViewModel;
    private ComboViewModel comboViewModel;
    private ProgressDialog progressDialog;

    private BottomSheetDialog bottomSheetDialog;
    private LinearLayout couponLayout;
    private TextView applyCoupon;
    private EditText couponText;
    private LinearLayout submitCoupon, couponMessageLayout;
    private TextView couponMessage;
    private ImageView couponIcon;
    /**
     * Read by onPaymentSuccess and onPaymentError to describe the item being paid for;
     * showBottomPaymentDialog sets it to 1 on the sheet path.
     */
    private int itemType;
    private int itemId;
    private String purchaseTitle;
    private double purchaseAmount;
    private String centerName;

    /**
     * Holds this same instance, so code that runs later can use it as the activity context.
     */
    private OfflineCenterCoursesActivity activity;
    private SessionPrefs loginManager;
    private Dialog request_dialog;
    private FragmentManager myFragmentManager;
    private FragmentTransaction fragmentTransaction;
    private OfflineCenterCourseAdapter adapter;
    private CourseDetailFragment courseDetailFragment;
    /**
     * Parsed from shared preferences in onCreate; it is null when nothing is stored there.
     */
    private List<DemoRequestResponseDataModel> demoCourses;
    private Type type;
    /**
     * Each course id from every stored demo course, one entry per comma-separated part, and
     * duplicates are kept; the adapter receives this list.
     */
    private List<String> demoCourseIds = new ArrayList<>();

    // book purchase
    private int isBookSelected = 0;
    /**
     * Flags kept as 0 or 1 ints because they are sent on as ints or strings to the payment and
     * checkout paths.
     */
    private int isStudyMaterialSelected = 0;
    /**
     * These initializers run when the activity object is constructed, so the flags below hold the
     * remote configuration as it was then, not as it is later.
     */
    private RemoteConfig configHelper = RemoteConfig.INSTANCE;
    private boolean redirectToVideoCourseDetail = configHelper.isRedirectToVideoCourseDetail();
    /**
     * True only when the configuration has been updated and its basic flag is exactly the string
     * "1"; any other value, or no update yet, leaves it false.
     */
    private boolean interestedPaymentFlow = configHelper.isConfigurationUpdated() &&
            "1".equals(configHelper.getConfiguration().getBasic().getINTERESTED_PAYMENT_FLOW());
    private boolean showPaymentForm = configHelper.isShowPaymentForm();

    private OfflineCenterCoursesBinding binding;

    /**
     * Inflates the layout and finds each required child in turn. Only when all six are present
     * does it build the binding and continue setup; otherwise it falls through to the exception at
     * the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and non-secure displays while the build
        // flag is on.
        if (BuildFlags.screenshotsBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Inflated with no parent, so the root view becomes the content view as it is.
        View rootView = getLayoutInflater().inflate(2131558547, null, false);
        // id of the view that is checked next, reported if it is missing
        int missingId = 2131363141;
        // missingId is moved forward before each lookup, so when a lookup returns null the id left
        // in it names exactly the view that was missing.
        Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363141);
        if (toolbar != null) {
            missingId = 2131363447;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363447) != null) {
                missingId = 2131363448;
                LinearLayout noDataLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363448);
                if (noDataLayout != null) {
                    missingId = 2131363449;
                    RecyclerView coursesRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363449);
                    if (coursesRecycler != null) {
                        missingId = 2131363450;
                        FrameLayout fragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363450);
                        if (fragmentContainer != null) {
                            missingId = 2131363451;
                            LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363451);
                            if (contentLayout != null) {
                                // The cast assumes the layout's root element is a RelativeLayout;
                                // any other root type throws ClassCastException here.
                                RelativeLayout root = (RelativeLayout) rootView;
                                binding = new OfflineCenterCoursesBinding(root, toolbar, noDataLayout,
                                        coursesRecycler, fragmentContainer, contentLayout);

                                // The content view is set only after every child has been found,
                                // so the activity never shows a partly bound layout.
                                setContentView(root);

                                // The toolbar title is cleared and the up arrow enabled only when
                                // an action bar was actually installed.
                                setSupportActionBar(binding.toolbar);
                                activity = this;
                                if (getSupportActionBar() != null) {
                                    binding.toolbar.setTitle("");
                                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                                }

                                // Requires the launching intent to carry extras; without them
                                // getExtras() returns null and this line throws. A missing
                                // "centerName" key just leaves centerName null.
                                this.centerName = getIntent().getExtras().getString("centerName");

                                bottomSheetDialog = new BottomSheetDialog(this);
                                this.progressDialog = new ProgressDialog(this);

                                // Each view model is scoped to this activity through its
                                // ViewModelProvider, so fragments that ask the activity's provider
                                // get the same instances.
                                viewModel = new ViewModelProvider(this).get(OfflineCenterViewModel.class);
                                paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
                                courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
                                comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
                                loginManager = new SessionPrefs(this);

                                myFragmentManager = getSupportFragmentManager();
                                // One detail fragment instance is made here and reused by every
                                // later move to the course detail screen.
                                courseDetailFragment = new CourseDetailFragment();
                                fragmentTransaction = myFragmentManager.beginTransaction();

                                // With no stored value the JSON is null, and Gson returns null for
                                // it, so the null check below covers a first run.
                                String demoCoursesJson = sharedpreferences.getString("DEMO_COURSES", null);
                                type = new DemoCoursesTypeToken().getType();
                                demoCourses = new Gson().fromJson(demoCoursesJson, type);

                                if (demoCourses != null && !demoCourses.isEmpty()) {
                                    for (DemoRequestResponseDataModel model : demoCourses) {
                                        // Splits a comma-separated course id; for example "12,15"
                                        // adds "12" and then "15" to demoCourseIds.
                                        StringTokenizer st = new StringTokenizer(model.getCourseId(), ",");
                                        while (st.hasMoreTokens()) {
                                            demoCourseIds.add(st.nextToken());
                                        }
                                    }
                                }

                                // Starts the course load; results come back through
                                // setCenterCourses or setLayoutForNoConnection.
                                viewModel.getOfflineCenterCourses(this, centerName);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the exception message carries the resource name of
        // the view that was missing.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setCourses(List<CourseModel> courses) {}

    @Override
    public void setCourseSubs(List<CourseModel> courses) {}

    /**
     * Shows the list when there is at least one course and the no-data layout otherwise; a null
     * list counts as empty.
     */
    @Override
    public void setCenterCourses(List<OfflineCenterCourseModel> courses) {
        if (courses != null && !courses.isEmpty()) {
            binding.coursesRecycler.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);

            // A new layout manager and adapter are made on every call, so a later result replaces
            // the whole list rather than adding to it.
            binding.coursesRecycler.setLayoutManager(new LinearLayoutManager(binding.coursesRecycler.getContext()));
            adapter = new OfflineCenterCourseAdapter(this, courses, this, demoCourseIds, this, this);
            binding.coursesRecycler.setAdapter(adapter);
        } else {
            binding.coursesRecycler.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCenters(List<OfflineCenterModel> centers) {}

    /**
     * Uses the same layout as an empty result, so the user cannot tell a failed load from a center
     * with no courses.
     */
    @Override
    public void setLayoutForNoConnection() {
        binding.coursesRecycler.setVisibility(View.GONE);
        binding.noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedCourse(CourseModel course) {}

    /**
     * Stores the chosen course in CourseViewModel; setPurchaseId later reads its book id from
     * there.
     */
    @Override
    public void setSelectedCourse(OfflineCenterCourseModel course) {
        courseViewModel.setSelectedOfflineCourse(course);
    }

    /**
     * Opens MyCourseActivity with the given course and test ids as string extras.
     */
    public void nextActivity(String courseid, String testid) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseid);
        intent.putExtra("testid", testid);
        startActivity(intent);
    }

    /**
     * Builds a new bottom sheet on each call that offers the course alone or the course with its
     * book. The course must have a book, because every text and the image come from it.
     */
    public void showBookSelectionPopup(OfflineCenterCourseModel course) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this, 2132083185);
        dialog.setContentView(2131558677);
        dialog.setCanceledOnTouchOutside(true);

        TextView titleTextView = dialog.findViewById(2131362235);
        ImageView posterImageView = dialog.findViewById(2131362228);
        TextView mrpTextView = dialog.findViewById(2131362230);
        Button checkoutButton = dialog.findViewById(2131362234);
        TextView discountedPriceTextView = dialog.findViewById(2131362229);
        Button checkoutWithBookButton = dialog.findViewById(2131362233);

        // The course price shows struck through as the MRP, with the discounted book price beside
        // it.
        titleTextView.setText(course.getBook().getTitle());
        mrpTextView.setText(course.getBook().getPrice());
        mrpTextView.setPaintFlags(mrpTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        discountedPriceTextView.setText(course.getBook().getDiscountPrice());
        // Glide loads the poster asynchronously and ties the request to this activity's lifecycle.
        com.bumptech.glide.Glide.with(this).load(course.getBook().getImage()).into(posterImageView);

        // Both buttons receive the same dialog and course and differ only in the kind number.
        checkoutButton.setOnClickListener(new OfflineCenterCourseSheetClickListener(this, dialog, course, 0));
        checkoutWithBookButton.setOnClickListener(new OfflineCenterCourseSheetClickListener(this, dialog, course, 1));

        // The check matters little for a freshly built dialog, but it keeps a second show() from
        // running on a sheet that is already open.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Depending on the remote flag, opens the explore activity or pushes the shared detail
     * fragment onto the container, with a back stack entry so Back pops it.
     */
    public void moveToCourseDetailFragment() {
        dismissPleaseWaitDialog();
        if (redirectToVideoCourseDetail) {
            Intent intent = new Intent(activity, CourseExploreActivity.class);
            activity.startActivity(intent);
        } else {
            // A FragmentTransaction can be committed only once, so a fresh one is started and
            // stored in the field each time.
            FragmentTransaction transaction = myFragmentManager.beginTransaction();
            fragmentTransaction = transaction;
            transaction.add(2131363450, courseDetailFragment, "COURSE_DETAIL");
            fragmentTransaction.addToBackStack("COURSE_DETAIL");
            fragmentTransaction.commit();
        }
    }

    /**
     * Adds the given fragment above the list in the same container and records it on the back
     * stack under "BOOK_ORDER_DETAIL", so Back returns to the list.
     */
    public void moveToNextFragment(Fragment bookOrderDetailFragment) {
        dismissPleaseWaitDialog();
        FragmentTransaction transaction = myFragmentManager.beginTransaction();
        fragmentTransaction = transaction;
        transaction.add(2131363450, bookOrderDetailFragment, "BOOK_ORDER_DETAIL");
        fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
        fragmentTransaction.commit();
    }

    /**
     * Chooses one of four outcomes in this order: buy disabled (toast only), the
     * interested-payment flow, the payment form activity, or the reused payment bottom sheet with
     * installment and coupon options.
     */
    public void showBottomPaymentDialog(int itemId, int itemType, String purchaseTitle,
                                        OfflineCenterCourseModel offerex, Activity activity,
                                        int isStudyMaterialSelected, int isBookSelected) {
        // This check runs first, so it overrides every flow below it.
        if (configHelper.isDisableBuyButton()) {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }

        if (interestedPaymentFlow) {
            EmptyStateBinding emptyBinding = new EmptyStateBinding(this);
            InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();
            interestedPaymentModel.setItemName(purchaseTitle);
            interestedPaymentModel.setItemId(String.valueOf(itemId));
            // The item type is always sent as the course purchase type, whatever itemType was
            // passed in.
            interestedPaymentModel.setItemType(String.valueOf(PurchaseType.Course.getKey()));
            interestedPaymentModel.setAmount(offerex.getPrice());
            interestedPaymentModel.setStudyMaterialSelected(String.valueOf(isStudyMaterialSelected));
            interestedPaymentModel.setBookSelected(String.valueOf(isBookSelected));
            // Falls back to "-1" when no price plan has been stored.
            interestedPaymentModel.setPricingPlanId(
                    sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
            emptyBinding.handleInterestedPayment(interestedPaymentModel);
        } else if (showPaymentForm) {
            // Fills the order with the course price and zeros for the other amounts, and passes
            // empty payment details, before PaymentFormActivity starts and reads them.
            customPaymentViewModel.setCurrentOrderModel(
                    new CustomOrderModel(itemId, "0", itemType, offerex.getPrice(), "0", "0",
                            purchaseTitle, ""));
            customPaymentViewModel.setPaymentDetailsModel(
                    new PaymentDetailsModel(null, null, "", "", 0, null, null,
                            null));
            Intent intent = new Intent(this, PaymentFormActivity.class);
            startActivity(intent);
        } else {
            // Clears any coupon left from an earlier opening of the sheet before it is shown
            // again.
            paymentViewModel.resetDiscountModel();
            bottomSheetDialog.setContentView(2131558748);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            // The field is set here, not from the parameter, and it is the value the payment
            // callbacks later report.
            this.itemType = 1;
            // The coupon views are looked up again on each call because setContentView replaces
            // the sheet's content; the static coupon methods rely on these fields.
            applyCoupon = bottomSheetDialog.findViewById(2131361929);
            couponLayout = bottomSheetDialog.findViewById(2131362296);
            couponText = bottomSheetDialog.findViewById(2131362299);
            submitCoupon = bottomSheetDialog.findViewById(2131364183);
            couponMessageLayout = bottomSheetDialog.findViewById(2131362298);
            couponIcon = bottomSheetDialog.findViewById(2131362295);
            couponMessage = bottomSheetDialog.findViewById(2131362297);
            LinearLayout paymentLayout = bottomSheetDialog.findViewById(2131363750);
            LinearLayout installmentLayout = bottomSheetDialog.findViewById(2131362003);

            // Installments are offered only for a real amount; empty, "-1" or "0" hides the
            // option, while for example "2500" shows it.
            String installmentAmount = offerex.getInstallmentAmount();
            boolean noInstallment = AppUtils.isEmpty(installmentAmount)
                    || Intrinsics.areEqual(installmentAmount, "-1")
                    || Intrinsics.areEqual(installmentAmount, "0");
            installmentLayout.setVisibility(noInstallment ? View.GONE : View.VISIBLE);

            // The pay row shows unless AppUtils asks for the payment button to be hidden; its
            // listener goes through startCoursePayment.
            paymentLayout.setVisibility(AppUtils.isPaymentButtonHidden() ? View.GONE : View.VISIBLE);
            paymentLayout.setOnClickListener(new CoursePaymentClickListener(this, itemId, itemType,
                    purchaseTitle, offerex, activity, isStudyMaterialSelected, isBookSelected, 0));
            // Installment payment closes the sheet and starts with the installment amount parsed
            // as a long, together with whatever coupon text has been typed.
            installmentLayout.setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                bharatXViewModel.initiatePayment(this, Long.parseLong(offerex.getInstallmentAmount()),
                        itemType, itemId, couponText.getText().toString());
            });

            // With discounts enabled the apply-coupon link is shown and any earlier message and
            // code are cleared; otherwise the link is hidden.
            if (paymentViewModel.isDiscountEnabled()) {
                couponMessage.setText("");
                couponText.setText("");
                couponMessageLayout.setVisibility(View.GONE);
                applyCoupon.setVisibility(View.VISIBLE);
            } else {
                applyCoupon.setVisibility(View.GONE);
            }

            // Kind 0 reveals the coupon entry field through showCouponField.
            applyCoupon.setOnClickListener(new OfflineCenterCoursesClickListener(this, 0));
            submitCoupon.setOnClickListener(new CourseClickListener(this, itemType, itemId, 2));

            // The sheet is shared across calls, so this check stops a second show() while it is
            // already open.
            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        }
    }

    @Override
    public void showTransactionFailedDialog() {

    }

    /**
     * Resets the discount on each return to the screen, so a coupon from before the pause is not
     * applied silently.
     */
    @Override
    public void onResume() {
        super.onResume();
        paymentViewModel.resetDiscountModel();
    }

    /**
     * Dismisses both dialogs in onStop, onPause and onDestroy, so no dialog window outlives the
     * activity.
     */
    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
    }

    /**
     * Called by the payment library. It builds a purchase record for the current user and item and
     * passes it to the custom payment view model to save the purchase and confirm its status. The
     * user id must parse as an int.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        Integer.parseInt(loginManager.getUserId());
        DebugLog.log();
        // With a coupon applied the code is appended to the payment id; for example "pay_1" with
        // coupon "SAVE10" becomes "pay_1_SAVE10".
        if (paymentViewModel.getDiscount() != null) {
            razorpayPaymentID = razorpayPaymentID + "_" + paymentViewModel.getDiscount().getCouponCode();
        }
        // The amount is cast to int before it becomes a string, so 499.99 is sent as "499".
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(loginManager.getUserId()),
                itemId, razorpayPaymentID, itemType, String.valueOf((int) purchaseAmount));
        purchaseModel.toString();
        DebugLog.log();
        customPaymentViewModel.savePurchaseModel(purchaseModel);
        customPaymentViewModel.savePurchaseStatus(this, this, razorpayPaymentID);
    }

    /**
     * Shows an error toast, records a lead for the failed item and resets the order model; any
     * exception from these steps is caught and only logged.
     */
    @Override
    public void onPaymentError(int code, String response) {
        try {
            DebugLog.log();
            Toast.makeText(this, getResources().getString(2132018697), Toast.LENGTH_LONG).show();
            insertLead("Payment Gateway Error", itemType, itemId, true);
            customPaymentViewModel.resetOrderModel();
        } catch (Exception exception) {
            exception.getMessage();
            DebugLog.log();
        }
    }

    /**
     * Both outcomes hide the entry field and show the message row. A null model means the coupon
     * was rejected; otherwise the saving is shown.
     */
    @Override
    public void showCouponMessage(DiscountModel model, DiscountRequestModel code) {
        dismissDialog();
        if (model == null) {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getResources().getDrawable(2131231349));
            couponMessage.setTextColor(getResources().getColor(2131100859));
            couponMessage.setText(getResources().getString(2132017857));
        } else {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getResources().getDrawable(2131231342));
            couponMessage.setTextColor(getResources().getColor(2131100900));
            // Builds the success text from the discount; a percentOff of 20 ends the message with
            // "20% Off".
            couponMessage.setText(getResources().getString(2132017448) + " " +
                    model.getPercentOff() + "% Off");
        }
    }

    /**
     * Closes only the progress dialog; hideDialog also closes the payment bottom sheet.
     */
    @Override
    public void dismissDialog() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void hideDialog() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        if (this.bottomSheetDialog != null && this.bottomSheetDialog.isShowing()) {
            this.bottomSheetDialog.dismiss();
        }
    }

    /**
     * The progress dialog cannot be cancelled, so it stays until dismissDialog or hideDialog runs.
     * It is created in onCreate, which must come first.
     */
    @Override
    public void showDialog() {
        this.progressDialog.setMessage(getResources().getString(2132018345));
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds a new dialog on each call and keeps it in request_dialog so the dismiss and submit
     * handlers can close it.
     */
    public void openRequestDemoDialog() {
        request_dialog = new Dialog(this);
        request_dialog.setContentView(2131558752);
        final EditText et_num = request_dialog.findViewById(2131363423);
        Button submit_btn = request_dialog.findViewById(2131364185);
        Button dis_btn = request_dialog.findViewById(2131362116);
        // The transparent window background lets the layout's own shape show in place of the
        // default dialog frame.
        Objects.requireNonNull(request_dialog.getWindow()).setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        request_dialog.show();

        dis_btn.setOnClickListener(new OfflineCenterCoursesClickListener(this, 1));
        // Submit goes through MultiClickListener with the phone field, ending in
        // submitDemoRequest.
        submit_btn.setOnClickListener(new MultiClickListener(15, this, et_num));
    }

    /**
     * Runs the superclass handling first, then replaces the screen with the user's courses.
     */
    @Override
    public void paymentSuccessful() {
        super.paymentSuccessful();
        redirectToMyCourses();
    }

    /**
     * Hides the list and swaps MyCoursesFragment into the container with replace and no back stack
     * entry, so Back does not return to the purchase screens.
     */
    public void redirectToMyCourses() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.fragmentContainer.setVisibility(View.VISIBLE);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(2131363450, new MyCoursesFragment(), "MyCourseFragment");
        transaction.commit();
    }

    /**
     * Acts only when the selected course has a book id above 0 and a book order model exists. The
     * order is then tagged with the purchase and book ids and submitted. The book id must parse as
     * an int.
     */
    public void setPurchaseId(int purchaseId) {
        if (Integer.parseInt(courseViewModel.getSelectedCourse().getBookId()) > 0 &&
            courseViewModel.getSelectedBookUserModel() != null) {
            StoreOrderModel storeOrderModel = courseViewModel.getSelectedBookUserModel();
            storeOrderModel.setPurchaseId(purchaseId);
            storeOrderModel.setProductId(courseViewModel.getSelectedCourse().getBookId());
            courseViewModel.submitOrder(activity, storeOrderModel);
        }
    }

    /**
     * Closes the payment sheet and calls the payment API with the price worked out by the payment
     * view model from the course price, which lets an applied coupon take effect.
     */
    public static void startCoursePayment(OfflineCenterCoursesActivity activity, int itemId,
            int itemType, String purchaseTitle, OfflineCenterCourseModel offerex,
            Activity activity2, int isStudyMaterialSelected, int isBookSelected, View view) {
        activity.bottomSheetDialog.dismiss();
        activity.courseViewModel.callPaymentApi(activity, itemId, itemType, purchaseTitle,
                activity.paymentViewModel.getTransactionPrice(offerex.getPrice()), activity2, 0,
                isStudyMaterialSelected, isBookSelected);
    }

    /**
     * An empty coupon field shows a toast and sends nothing; otherwise a discount request with the
     * code, an empty second field, the item id and the item type is sent, and the answer comes
     * back through showCouponMessage.
     */
    public static void applyCouponCode(OfflineCenterCoursesActivity activity, int itemId,
            int itemType, View v) {
        if (activity.couponText.getText().toString().isEmpty()) {
            Toast.makeText(activity, activity.getResources().getString(2132017447),
                    Toast.LENGTH_SHORT).show();
        } else {
            activity.paymentViewModel.discount(activity, new DiscountRequestModel
                    (activity.couponText.getText().toString(), "", String.valueOf(itemId), String.valueOf(itemType)));
        }
    }

    /**
     * Needs openRequestDemoDialog to have run, since it closes the dialog stored there.
     */
    public static void dismissRequestDemoDialog(OfflineCenterCoursesActivity activity,
            View v) {
        activity.request_dialog.dismiss();
    }

    /**
     * Marks no book and opens the payment options for the course as item type 1; the course id
     * must parse as an int.
     */
    public static void purchaseCourseWithoutBook(OfflineCenterCoursesActivity activity,
            BottomSheetDialog dialog, OfflineCenterCourseModel course, View view) {
        dialog.dismiss();
        activity.isBookSelected = 0;
        activity.showBottomPaymentDialog(Integer.parseInt(course.getId()), 1,
                course.getCourseName(), course, activity, activity.isStudyMaterialSelected,
                activity.isBookSelected);
    }

    /**
     * Marks the book as selected and moves to a checkout fragment rather than the payment sheet,
     * passing it the course and book prices.
     */
    public static void purchaseCourseWithBook(OfflineCenterCoursesActivity activity,
            BottomSheetDialog dialog, OfflineCenterCourseModel course, View view) {
        dialog.dismiss();
        activity.isBookSelected = 1;

        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(course.getId()));
        bundle.putInt("itemType", 1);
        bundle.putString("courseName", course.getCourseName());
        bundle.putString("amount", course.getPrice());
        // The book is charged at its discounted price, the value shown beside the struck-through
        // MRP in the selection sheet.
        bundle.putString("bookAmount", course.getBook().getDiscountPrice());
        bundle.putInt("isBookSelected", activity.isBookSelected);
        // Names the calling activity, so the checkout fragment can tell which screen opened it.
        bundle.putString("activity", "OfflineCenterCoursesActivity");

        Fragment checkoutFragment = new CheckoutFragment();
        checkoutFragment.setArguments(bundle);
        activity.moveToNextFragment(checkoutFragment);
    }

    /**
     * Checks only the length of the text; for example "98765" has 5 characters and gets the
     * 10-digit toast, while exactly 10 characters closes the dialog with a success toast.
     */
    public static void submitDemoRequest(OfflineCenterCoursesActivity activity, EditText mobile_num, View view) {
        if (mobile_num.getText().toString().isEmpty()) {
            Toast.makeText(activity.getApplicationContext(), "Please Enter your phone number to continue"
                    , Toast.LENGTH_LONG).show();
        } else if (mobile_num.getText().toString().length() == 10) {
            Toast.makeText(activity.getApplicationContext(), "Your Request is successfully Submitted"
                    , Toast.LENGTH_LONG).show();
            activity.request_dialog.dismiss();
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please Enter 10 digit number"
                    , Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the coupon entry row that showCouponMessage hides again once a result arrives.
     */
    public static void showCouponField(OfflineCenterCoursesActivity activity, View view) {
        activity.couponLayout.setVisibility(View.VISIBLE);
    }

    // Entry points for OfflineCenterCoursesClickListener and OfflineCenterCourseSheetClickListener,
    // by the kind each button is built with: 0 is the coupon button or plain checkout, 1 the
    // demo dialog's dismiss button or checkout with the book.
    static void closeSearch(OfflineCenterCoursesActivity activity, View view) {
        showCouponField(activity, view);
    }

    /**
     * Kind 1 of the click listener lands here and closes the request-demo dialog.
     */
    static void openSearch(OfflineCenterCoursesActivity activity, View view) {
        dismissRequestDemoDialog(activity, view);
    }

    /**
     * Checkout without the book goes straight to the payment options.
     */
    static void onEnrollClick(OfflineCenterCoursesActivity activity, BottomSheetDialog dialog, OfflineCenterCourseModel course, View view) {
        purchaseCourseWithoutBook(activity, dialog, course, view);
    }

    /**
     * Checkout with the book goes to the checkout fragment, not the payment sheet.
     */
    static void onViewDetailsClick(OfflineCenterCoursesActivity activity, BottomSheetDialog dialog, OfflineCenterCourseModel course, View view) {
        purchaseCourseWithBook(activity, dialog, course, view);
    }
}
