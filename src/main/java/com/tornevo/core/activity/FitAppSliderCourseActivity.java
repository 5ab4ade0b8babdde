/*
 * Shows one course's detail screen and drives its purchase flow. onCreate binds the views and
 * requests the course by the intent's "id"; the loaded CourseModel is then read and written
 * through the static accessors near the top. A buy tap checks whether the course is already owned,
 * then goes through pricing plans, add-on (up-sell), study-material or book choices, and ends
 * either in the shared payment bottom sheet or in a CheckoutFragment. A demo video plays in an
 * ExoPlayer that is released on pause and rebuilt on resume. The fields courseModel, itemId,
 * itemType and the two selection flags are shared state across this whole flow.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentTransaction;

import com.tornevo.core.databinding.PricingPlansBinding;
import com.tornevo.core.databinding.PopupItemEBookBinding;
import app.config.RemoteConfig;
import flags.BuildFlags;
import logging.DebugLog;

import com.tornevo.core.Appx;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.CoursePlanListener;
import com.tornevo.core.adapter.CourseSelectionListener;
import com.tornevo.core.adapter.CourseUpSellAdapter;
import com.tornevo.core.adapter.InstructorAdapter;
import com.tornevo.core.fragment.CheckoutFragment;
import com.tornevo.core.fragment.SearchResultsFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.ActionDialog;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Besides the payment-gateway result callback, the activity is its own listener for course
 * details, coupon replies, payment status, up-sell ticks and pricing-plan picks, so view models
 * and adapters call back into the methods below.
 */
public class FitAppSliderCourseActivity extends CustomAppCompatActivity implements PaymentResultListener, screencallbacks.CourseDetailListener, screencallbacks.CouponMessageCallback, screencallbacks.PaymentStatusListener, CourseSelectionListener, CoursePlanListener {
    
    /**
     * Tag string for logging; it is not read anywhere in this class.
     */
    private static final String TAG = "FitAppSliderCourseActivity";
    private ImageButton playVideo;
    /**
     * Taken from the intent's "url" extra in onCreate; nothing else in this class reads it.
     */
    private String url;
    private SessionPrefs loginManager;
    /**
     * Always the activity itself, set in onCreate; used as the Context for toasts and for payment
     * and discount calls.
     */
    private FitAppSliderCourseActivity fitAppSliderCourseActivity;
    /**
     * The fragment container: it holds the instructor search results and the checkout fragment,
     * and is shown only while mainLayout is hidden.
     */
    private FrameLayout layout;
    
    private ProgressDialog progressDialog;
    
    private LinearLayout mainLayout, videoLayout, pdfLayout, testLayout, viewCourse, requestDemo, buyCourse;
    private PlayerView simpleExoPlayerView;
    /**
     * At most one player is held at a time: initializePlayer releases any old one first, and
     * onPause and onDestroy release it and set the field to null.
     */
    private ExoPlayer player;
    private TextView instructor, name, video, pdf, test, buyNowTv, mrp, rupeeMrp, discountRange, duration, feature1, feature2, feature3, feature4, feature5, description, price, buyBtnText;
    private ImageView courseLogo, icon1, icon2, icon3, icon4, icon5, thumbnail;
    
    private CourseViewModel courseViewModel;
    
    private PaymentViewModel paymentViewModel;
    
    /**
     * Set from the "is_notification" extra; when true, leaving the screen with back starts
     * SplashActivity.
     */
    private boolean isNotification;
    
    /**
     * Inflated once in onCreate and reused for every payment sheet, which is why
     * showBottomPaymentDialog detaches its root before attaching it again.
     */
    private com.tornevo.core.databinding.PaymentsBinding paymentsBinding;
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetDialog pricingPlansDialog;
    /**
     * Id of the course being bought. getSelectedCourse parses it from the intent id, and the
     * payment success and error callbacks report it.
     */
    private int itemId;
    /**
     * Purchase item type sent with payment results; getSelectedCourse always resets it to 1.
     */
    private int itemType = 1;
    private CourseModel courseModel;
    
    /**
     * 1 when study material is added to the purchase, otherwise 0; getTotalPrice and the payment
     * sheet read it.
     */
    private int isStudyMaterialSelected = 0;
    
    /**
     * 1 when a printed book is added to the purchase, otherwise 0; once set, it carries into later
     * payment sheets until another book choice changes it.
     */
    private int isBookSelected = 0;
    
    private Dialog checkOTPDialog, requestDialog;
    private OtpTextView otpTextView;
    private TextView otpSubmit, cancelOtpDialog, txtOTPNumber;
    private EditText phoneNumber;
    private Button submit, cancel;
    private screencallbacks.CourseDetailListener courseDetailListener;
    /**
     * Maps an up-sell item id to its discount price string. It is replaced with an empty map each
     * time the up-sell dialog opens, so earlier picks never leak into a new selection.
     */
    private Map<String, String> upSellSelectedItems;
    private com.tornevo.core.databinding.UpSellDialogBinding upSellBinding;
    private BottomSheetDialog upSellDialog;
    private ActionDialog failedDialog;
    private boolean isSpecial;
    
    private RecyclerView instructors_recycler;
    
    private InstructorAdapter instructorAdapter;
    
    private RemoteConfig configHelper;
    /**
     * Read once, when the activity is constructed; later remote-config changes do not reach this
     * instance.
     */
    private boolean viewCourseIfNotPurchased;

    // Static accessors used by ActivityCallback (course details) and CourseClickListener.
    static CourseModel getCourse(FitAppSliderCourseActivity a) { return a.courseModel; }
    static void setCourse(FitAppSliderCourseActivity a, CourseModel m) { a.courseModel = m; }
    static FitAppSliderCourseActivity getActivityContext(FitAppSliderCourseActivity a) { return a.fitAppSliderCourseActivity; }
    /**
     * Ignores its activity argument and reads only the global remote-config switch, so the answer
     * is the same for every instance.
     */
    static boolean isBuyOptionEnabled(FitAppSliderCourseActivity a) { return !RemoteConfig.isDisableBuyButton(); }
    static void playDemoVideo(FitAppSliderCourseActivity a, String url) { a.initializePlayer(url); }
    static InstructorAdapter getInstructorAdapter(FitAppSliderCourseActivity a) { return a.instructorAdapter; }
    static void setInstructorAdapter(FitAppSliderCourseActivity a, InstructorAdapter adapter) { a.instructorAdapter = adapter; }
    static RecyclerView getInstructorRecyclerView(FitAppSliderCourseActivity a) { return a.instructors_recycler; }
    static PlayerView getPlayerView(FitAppSliderCourseActivity a) { return a.simpleExoPlayerView; }
    static ImageView getThumbnailView(FitAppSliderCourseActivity a) { return a.thumbnail; }
    // The instructor-results overlay; hidden once the details have loaded.
    static FrameLayout getLoadingView(FitAppSliderCourseActivity a) { return a.layout; }
    static LinearLayout getBuyButton(FitAppSliderCourseActivity a) { return a.buyCourse; }
    static TextView getPurchaseStatusView(FitAppSliderCourseActivity a) { return a.buyNowTv; }
    static TextView getCourseNameView(FitAppSliderCourseActivity a) { return a.name; }
    static TextView getInstructorHeader(FitAppSliderCourseActivity a) { return a.instructor; }
    static TextView getPriceView(FitAppSliderCourseActivity a) { return a.price; }
    static TextView getMrpView(FitAppSliderCourseActivity a) { return a.mrp; }
    static TextView getMrpLabel(FitAppSliderCourseActivity a) { return a.rupeeMrp; }
    static TextView getDiscountView(FitAppSliderCourseActivity a) { return a.discountRange; }
    static TextView getFeature1View(FitAppSliderCourseActivity a) { return a.feature1; }
    static TextView getFeature2View(FitAppSliderCourseActivity a) { return a.feature2; }
    static TextView getFeature3View(FitAppSliderCourseActivity a) { return a.feature3; }
    static TextView getFeature4View(FitAppSliderCourseActivity a) { return a.feature4; }
    static TextView getFeature5View(FitAppSliderCourseActivity a) { return a.feature5; }

    /**
     * Rejects an empty code with a toast and sends no request. Otherwise the coupon reply comes
     * back through showCouponMessage, which fills the same payments binding.
     */
    static void applyCouponCode(FitAppSliderCourseActivity a, int itemType, int itemId, View view) {
        if (a.paymentsBinding.discountCode.getText().toString().isEmpty()) {
            Toast.makeText(a, a.getResources().getString(2132017447), 0).show();
            return;
        }
        // The second DiscountRequestModel field is always an empty string here; type and id are
        // sent as strings, e.g. itemType 1 and itemId 42 become "1" and "42".
        a.paymentViewModel.discount(a, new DiscountRequestModel(a.paymentsBinding.discountCode.getText().toString(), "", String.valueOf(itemType), String.valueOf(itemId)));
    }

    /**
     * Ignores the passed type and id: onApplyDiscountClicked always sends type "1" and the loaded
     * course's id.
     */
    static void applyCourseCouponCode(FitAppSliderCourseActivity a, int itemType, int itemId, View view) { a.onApplyDiscountClicked(view); }
    
    public FitAppSliderCourseActivity() {
        // Both values come from remote config at construction time, before onCreate runs.
        this.configHelper = RemoteConfig.INSTANCE;
        this.viewCourseIfNotPurchased = RemoteConfig.isViewCourseIfNotPurchased();
    }
    
    @SuppressWarnings("deprecation")
    private MediaSource buildMediaSource(final Uri uri) {
        // The Referer header from remote config goes on every HTTP request the player makes for
        // this media.
        final HashMap<String, String> requestProperties = new HashMap<>();
        requestProperties.put("Referer", RemoteConfig.getPlayerReferalCode());
        final DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();
        factory.setDefaultRequestProperties(requestProperties);
        // DefaultDataSource sends http(s) URIs through the header-carrying HTTP factory and
        // resolves other schemes itself.
        final DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this, factory);
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
        
    }
    
    /**
     * Sets itemId and itemType before the online check, so they are filled even when no request is
     * sent. A null or non-numeric id throws NumberFormatException from parseInt.
     */
    private void getSelectedCourse(final String selectedCourseId) {
        this.itemId = Integer.parseInt(selectedCourseId);
        this.itemType = 1;
        // When offline, no request is made and courseModel stays null, so buy, view-course and
        // request-demo taps do nothing or show the not-loaded toast.
        if (AppUtils.isOnline(this)) {
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("id", selectedCourseId);
            hashMap.toString();
            DebugLog.log();
            Appx appCache = Appx.context;
            // The response is handled by ActivityCallback with kind 2, which fills courseModel and
            // the detail views through the static accessors.
            network.ApiClient.getInstance().getApi().getCourseDetails(hashMap).enqueue(new ActivityCallback(this, 2));
        }
    }
    
    /**
     * Study material takes priority over the book: if both flags are 1, only the study-material
     * price is added. Example: price "999" and study-material discount price "199" send "1198" to
     * getTransactionPrice. Each price must be an integer string, or parseInt throws.
     */
    private String getTotalPrice(final CourseModel courseModel) {
        if (this.isStudyMaterialSelected == 1) {
            return this.paymentViewModel.getTransactionPrice(String.valueOf(Integer.parseInt(courseModel.getPrice()) + Integer.parseInt(courseModel.getStudyMaterial().getDiscountPrice())));
        }
        if (this.isBookSelected == 1) {
            return this.paymentViewModel.getTransactionPrice(String.valueOf(Integer.parseInt(courseModel.getPrice()) + Integer.parseInt(courseModel.getBookModel().getPrice())));
        }
        return this.paymentViewModel.getTransactionPrice(courseModel.getPrice());
    }
    
    private Double getTotalPriceInDouble(final CourseModel courseModel) {
        // Scales the transaction price by 100; e.g. a total of "1198" gives 119800.0.
        return Double.parseDouble(this.getTotalPrice(courseModel)) * 100.0;
    }
    
    private void initializePlayer(final String videoLink) {
        DebugLog.log();
        // The old player is released before a new one is built, so two videos never hold decoders
        // at the same time.
        if (this.player != null) {
            this.player.release();
        }
        this.simpleExoPlayerView.setPlayer(this.player = new ExoPlayer.Builder(this).build());
        final MediaSource mediaSource = this.buildMediaSource(Uri.parse(videoLink));
        this.player.setPlayWhenReady(true);
        this.simpleExoPlayerView.setUseController(true);
        // The second argument, false, keeps any existing position rather than resetting it; then
        // prepare starts loading, and playback begins at once because play-when-ready was set
        // first.
        this.player.setMediaSource(mediaSource, false);
        this.player.prepare();
        this.simpleExoPlayerView.setResizeMode(0);
    }
    
    private boolean isCoursePurchased(final CourseModel courseModel) {
        // A free course (price "0") counts as owned just as a paid one does. The literal-first
        // equals comparisons return false, not throw, when a getter returns null.
        return "1".equals(courseModel.getIsPaid()) || "0".equals(courseModel.getPrice());
    }
    
    private void onRequestDemoClicked(final View view) {
        this.openRequestDemoDialog();
    }
    
    private void onBuyClicked(final View view) {
        // Does nothing until the course details have loaded.
        if (this.courseModel != null) {
            if (this.isCoursePurchased(this.courseModel)) {
                this.redirectToMyCourseActivity(this.courseModel.getId(), this.courseModel.getTest_series_id(), this.courseModel.getIsPaid());
            }
            else {
                // Without pricing plans the flow goes straight to paymentOptions with plan id
                // "-1"; otherwise the plan chosen in the dialog supplies the id through
                // selectedPlan.
                if (AppUtils.isListEmpty(this.courseModel.getPricingPlans())) {
                    this.paymentOptions(this.courseModel, "-1");
                    return;
                }
                this.showPricingPlansDialog(this.courseModel);
            }
        }
    }
    
    private void onViewCourseClicked(final View view) {
        if (this.courseModel == null) {
            return;
        }
        redirectToMyCourseActivity(this.courseModel.getId(), this.courseModel.getTest_series_id(), this.courseModel.getIsPaid());
    }
    
    private void onOtpSubmitClicked(final View view) {
        // Requires openOTPDialog to have run first, since otpTextView and checkOTPDialog are
        // created there; the result comes back through the CourseDetailListener callbacks such as
        // hideOTPDialog.
        this.courseViewModel.requestDemoVerification(this.courseDetailListener, this.courseModel.getId(), this.otpTextView.getOTP());
    }
    
    private void onOtpCancelClicked(final View view) {
        this.checkOTPDialog.dismiss();
    }
    
    private void onRequestCancelClicked(final View view) {
        this.requestDialog.dismiss();
    }
    
    private void onRequestSubmitClicked(final View view) {
        // Checks run in order: empty first, then an exact length of 10 characters. The dialog
        // stays open on either failure so the number can be corrected.
        if (this.phoneNumber.getText().toString().isEmpty()) {
            Toast.makeText(this.fitAppSliderCourseActivity, this.fitAppSliderCourseActivity.getResources().getString(2132018328), 1).show();
            return;
        }
        if (this.phoneNumber.getText().toString().length() != 10) {
            Toast.makeText(this.fitAppSliderCourseActivity, this.fitAppSliderCourseActivity.getResources().getString(2132018314), 1).show();
            return;
        }
        // The dialog closes before the request is sent, so a failed request does not reopen it.
        this.requestDialog.dismiss();
        this.courseViewModel.requestDemo(this.courseDetailListener, this.courseModel.getId(), this.phoneNumber.getText().toString());
    }
    
    private void onDiscountToggleClicked(final View view) {
        this.paymentsBinding.discountSection.setVisibility(View.VISIBLE);
    }
    
    private void onApplyDiscountClicked(final View view) {
        if (this.paymentsBinding.discountCode.getText().toString().isEmpty()) {
            Toast.makeText(this.fitAppSliderCourseActivity, this.getResources().getString(2132017447), 0).show();
            return;
        }
        // Unlike the static applyCouponCode, the type is fixed to "1" and the id is always the
        // loaded course's id.
        this.paymentViewModel.discount(this.fitAppSliderCourseActivity, new DiscountRequestModel(this.paymentsBinding.discountCode.getText().toString(), "", "1", this.courseModel.getId()));
    }
    
    private void onFullPaymentClicked(final int studyMaterialSelected, final int bookSelected, final View view) {
        // The sheet closes first; the payment API then gets the course, 0 as its third argument,
        // and the two selection flags captured when the sheet was built.
        this.bottomSheetDialog.dismiss();
        this.courseViewModel.callPaymentApi(this.fitAppSliderCourseActivity, this.courseModel, 0, studyMaterialSelected, bookSelected);
    }
    
    private void onInstallmentPaymentClicked(final int type, final int id, final View view) {
        this.bottomSheetDialog.dismiss();
        // An empty installment amount skips the call without a message. A non-numeric one throws
        // from parseLong; showBottomPaymentDialog only hides the option for empty, "-1" or "0".
        if (!AppUtils.isTextEmpty(this.courseModel.getInstallmentAmount())) {
            // Whatever discount code is typed in the sheet is passed along, even if it was never
            // applied.
            this.bharatXViewModel.initiatePayment(this, Long.parseLong(this.courseModel.getInstallmentAmount()), type, id, this.paymentsBinding.discountCode.getText().toString());
        }
    }
    
    private void onEBookOnlySelected(final BottomSheetDialog dialog, final CourseModel model, final View view) {
        dialog.dismiss();
        this.isStudyMaterialSelected = 0;
        // The amount shown is the base course price times 100 (e.g. "999" becomes 99900); the
        // study-material price is not added here. The PaymentDetailsModel flag is 0, matching the
        // "ebook only" choice.
        this.showBottomPaymentDialog(Integer.parseInt(this.courseModel.getId()), 1, this.courseModel.getCourseName(), Integer.parseInt(this.courseModel.getPrice()) * 100, this.isStudyMaterialSelected, this.isBookSelected, new PaymentDetailsModel(model.getPriceKicker(), model.getPriceWithoutGst(), model.getUhsPrice(), model.getCourseThumbnail(), 0, null, null, null));
    }
    
    private void onEBookWithStudyMaterialSelected(final BottomSheetDialog dialog, final CourseModel model, final View view) {
        dialog.dismiss();
        this.isStudyMaterialSelected = 1;
        // Same amount as the e-book-only path, but the selection flag and the PaymentDetailsModel
        // flag are both 1, so the payment call and getTotalPrice include the study material.
        this.showBottomPaymentDialog(Integer.parseInt(this.courseModel.getId()), 1, this.courseModel.getCourseName(), Integer.parseInt(this.courseModel.getPrice()) * 100, this.isStudyMaterialSelected, this.isBookSelected, new PaymentDetailsModel(model.getPriceKicker(), model.getPriceWithoutGst(), model.getUhsPrice(), model.getCourseThumbnail(), 1, null, null, null));
    }
    
    private void onNormalBookWithBookSelected(final BottomSheetDialog dialog, final CourseModel model, final View view) {
        // The flag is set before the checkout fragment is built so the bundle's "isBookSelected"
        // is 1.
        this.isBookSelected = 1;
        dialog.dismiss();
        final Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(model.getId()));
        bundle.putInt("itemType", 1);
        bundle.putString("courseName", model.getCourseName());
        // The payable amount comes from AppUtils rather than from the price fields used by the
        // payment sheet.
        bundle.putString("amount", AppUtils.getPayableAmount(model));
        bundle.putString("activity", "CourseActivity");
        bundle.putSerializable("courseModel", model);
        bundle.putInt("isBookSelected", this.isBookSelected);
        final Fragment fragment = new CheckoutFragment();
        fragment.setArguments(bundle);
        this.moveToNextFragment(fragment);
    }
    
    private void onNormalBookOnlySelected(final BottomSheetDialog dialog, final CourseModel model, final View view) {
        this.isBookSelected = 0;
        dialog.dismiss();
        // Study material is forced to 0 here, while the book flag was just cleared to 0.
        this.showBottomPaymentDialog(Integer.parseInt(model.getId()), 1, model.getCourseName(), Integer.parseInt(this.courseModel.getPrice()) * 100, 0, this.isBookSelected, new PaymentDetailsModel(model.getPriceKicker(), model.getPriceWithoutGst(), model.getUhsPrice(), model.getCourseThumbnail(), 0, null, null, null));
    }
    
    private void showFailedDialogNow() {
        // Assumes showTransactionFailedDialog has already built failedDialog; it is only scheduled
        // from there.
        this.failedDialog.show();
    }
    
    // Used by UpSellClickListener kind 6 (A3).
    static void onCourseClick(FitAppSliderCourseActivity a, CourseModel c, View v) { a.onUpSellConfirmed(c, v); }

    private void onUpSellConfirmed(final CourseModel model, final View view) {
        // Dismisses only when showing; a confirm from another path then has no dialog left to
        // close.
        if (this.upSellDialog.isShowing()) {
            this.upSellDialog.dismiss();
        }
        // The chosen add-ons are stored as JSON (id to price) so later steps in the purchase can
        // read them back from shared preferences.
        this.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(this.upSellSelectedItems)).apply();
        int price = 0;
        final int courseId = Integer.parseInt(this.courseModel.getId());
        final int key = PurchaseType.Course.getKey();
        final String courseName = this.courseModel.getCourseName();
        final CourseModel courseModel = this.courseModel;
        // Adds each selected add-on's discount price. Example: course "999" with picks "199" and
        // "99" gives price 298, and the sheet amount (999 + 298) * 100 = 129700.
        for (final String itemPrice : this.upSellSelectedItems.values()) {
            price += Integer.parseInt(itemPrice);
        }
        // Ids, name and base price come from the loaded course, while the PaymentDetailsModel
        // fields come from the model the dialog was built for.
        this.showBottomPaymentDialog(courseId, key, courseName, (Integer.parseInt(courseModel.getPrice()) + price) * 100, 0, 0, new PaymentDetailsModel(model.getPriceKicker(), model.getPriceWithoutGst(), model.getUhsPrice(), model.getCourseThumbnail(), 0, null, null, null));
    }
    
    private void paymentOptions(final CourseModel model, final String s) {
        // The plan id ("-1" when the course has no plans) is saved before any branch, so every
        // later payment step can read it.
        this.sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", s).apply();
        final PurchaseType type = PurchaseType.Course;
        // The purchase notification is saved before the user has chosen how to pay, so it exists
        // even if they abandon the flow.
        AppUtils.savePurchaseNotification(this, new PurchaseNotificationModel(model.getCourseName(), model.getId(), model.getCourseThumbnail(), model.getPrice(), model.getPriceWithoutGst(), model.getMrp(), model.getTest_series_id(), type, model.getEnableInternationPricing(), model.getFolderWiseCourse(), model.getCurrency()));
        // Branch order matters: add-ons come first, then study material, then book, then a plain
        // payment. A course with add-ons never reaches the material or book choices from here.
        if (!AppUtils.isListEmpty(model.getUpSellModelList())) {
            this.showUpSellSelectionDialog(model);
            return;
        }
        if (AppUtils.hasStudyMaterial(model)) {
            // "1" means compulsory: the material is added without asking. A null or any other
            // value shows the choice popup.
            if (model.getStudyMaterialCompulsory() != null && model.getStudyMaterialCompulsory().equals("1")) {
                this.isStudyMaterialSelected = 1;
                this.showBottomPaymentDialog(Integer.parseInt(model.getId()), type.getKey(), model.getCourseName(), Integer.parseInt(model.getPrice()) * 100, this.isStudyMaterialSelected, 0, new PaymentDetailsModel(model.getPriceKicker(), model.getPriceWithoutGst(), model.getUhsPrice(), model.getCourseThumbnail(), 0, null, null, null));
            }
            else {
                this.showEBookSelectionPopup(model);
            }
        }
        else if (AppUtils.hasBook(model)) {
            if (model.getBookCompulsory() != null && model.getBookCompulsory().equals("1")) {
                // A compulsory book skips the payment sheet and goes straight to checkout with the
                // flag already set.
                this.isBookSelected = 1;
                final Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(model.getId()));
                bundle.putInt("itemType", type.getKey());
                bundle.putInt("isBookSelected", this.isBookSelected);
                bundle.putString("courseName", model.getCourseName());
                bundle.putString("amount", AppUtils.getPayableAmount(model));
                bundle.putString("activity", "FitAppSliderCourseActivity");
                bundle.putSerializable("courseModel", model);
                final Fragment fragment = new CheckoutFragment();
                fragment.setArguments(bundle);
                this.moveToNextFragment(fragment);
            }
            else {
                this.showNormalBookSelectionPopup(model);
            }
        }
        else {
            // No add-ons, material or book: pay the base price times 100 with both flags 0.
            this.showBottomPaymentDialog(Integer.parseInt(model.getId()), type.getKey(), model.getCourseName(), Integer.parseInt(model.getPrice()) * 100, 0, 0, new PaymentDetailsModel(model.getPriceKicker(), model.getPriceWithoutGst(), model.getUhsPrice(), model.getCourseThumbnail(), 0, null, null, null));
        }
    }
    
    private void redirectToMyCourseActivity(final String courseId, final String testId, final String isPaid) {
        // The chosen course is handed to the view model before the next screen starts; it travels
        // there through the view model, not through the intent extras.
        this.courseViewModel.setSelectedCourse(this.courseModel);
        final Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        intent.putExtra("isPurchased", isPaid);
        this.startActivity(intent);
    }
    
    /**
     * Same handoff as redirectToMyCourseActivity, but it opens BottomMyCourseActivity.
     */
    private void redirectToMyCourseFragment(final String courseId, final String testId, final String isPaid) {
        this.courseViewModel.setSelectedCourse(this.courseModel);
        final Intent intent = new Intent(this, BottomMyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        intent.putExtra("isPurchased", isPaid);
        this.startActivity(intent);
    }
    
    private void showUpSellSelectionDialog(final CourseModel m) {
        this.upSellBinding = com.tornevo.core.databinding.UpSellDialogBinding.inflate(this.getLayoutInflater());
        // The adapter gets its own empty map; the running selection is kept in
        // upSellSelectedItems, which updatePrice fills as items are ticked.
        final CourseUpSellAdapter upSellAdapter = new CourseUpSellAdapter(this, m, new ArrayMap<String, String>());
        (this.upSellDialog = new BottomSheetDialog(this, 2132083185)).setContentView(this.upSellBinding.root);
        this.upSellDialog.setCanceledOnTouchOutside(true);
        // Resetting here means reopening the dialog starts from no selections, matching the total,
        // which restarts at the base price.
        this.upSellSelectedItems = new ArrayMap<>();
        this.upSellBinding.upSellList.setLayoutManager(new LinearLayoutManager(this.upSellBinding.upSellList.getContext()));
        this.upSellBinding.upSellList.setAdapter(upSellAdapter);
        final List<CourseUpSellModel> upSellModelList = m.getUpSellModelList();
        upSellAdapter.differ.submitList(upSellModelList, null);
        // The total starts at the base price; updatePrice rewrites this text as items are ticked
        // or unticked.
        this.upSellBinding.totalPriceText.setText("Total Price : ₹ " + m.getPrice());
        this.upSellBinding.confirmButton.setOnClickListener(view -> this.onUpSellConfirmed(m, view));
        if (!this.upSellDialog.isShowing()) {
            this.upSellDialog.show();
        }
    }
    
    @Override
    public void dismissDialog() {
        // Closes only the progress dialog; hideDialog below also closes the payment sheet.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }
    
    /**
     * Called from onPause, onStop and onDestroy so neither dialog outlives the visible activity.
     */
    public void hideDialog() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        if (this.bottomSheetDialog != null && this.bottomSheetDialog.isShowing()) {
            this.bottomSheetDialog.dismiss();
        }
    }
    
    @Override
    public void hideOTPDialog() {
        // Reached after OTP verification succeeds, so the whole screen closes, not just the
        // dialog.
        this.checkOTPDialog.dismiss();
        this.finish();
    }
    
    public void moveToInstructorDetailsFragment(final String s) {
        this.mainLayout.setVisibility(View.GONE);
        // Playback stops because the main layout, which holds the player view, is hidden while the
        // results show.
        this.player.stop();
        this.layout.setVisibility(View.VISIBLE);
        final Fragment fragment = new SearchResultsFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("Teacher_ID", s);
        fragment.setArguments(bundle);
        final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace clears whatever fragment the container held, while moveToNextFragment uses add;
        // both go on the back stack, so onBackPressed can pop them.
        transaction.replace(2131363025, fragment, "INSTRUCTOR_DETAIL");
        transaction.addToBackStack("INSTRUCTOR_DETAIL");
        transaction.commitAllowingStateLoss();
    }
    
    /**
     * Callers pass a CheckoutFragment built with a bundle of id, type, name, amount and the
     * course.
     */
    public void moveToNextFragment(final Fragment fragment) {
        this.dismissPleaseWaitDialog();
        final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        this.mainLayout.setVisibility(View.GONE);
        this.layout.setVisibility(View.VISIBLE);
        // add stacks the fragment over any existing one in the container instead of replacing it.
        transaction.add(2131363025, fragment, "BOOK_ORDER_DETAIL");
        transaction.addToBackStack("BOOK_ORDER_DETAIL");
        transaction.commitAllowingStateLoss();
    }
    
    @Override
    public void onBackPressed() {
        // While the fragment container is visible, back closes the fragment and returns to the
        // course view instead of leaving the screen.
        if (this.layout.getVisibility() == View.VISIBLE) {
            this.layout.setVisibility(View.GONE);
            this.getSupportFragmentManager().popBackStack();
            this.mainLayout.setVisibility(View.VISIBLE);
            this.layout.setVisibility(View.GONE);
            // The instructor choice is cleared when the instructor view closes, just as in
            // onCreate, onResume and onDestroy.
            this.getSharedPreferences("career_hub_prefs", 0).edit().putString("SELECTED_INSTRUCTOR", "").apply();
            // The player was stopped when the fragment opened, so the demo video is rebuilt from
            // the course model.
            this.initializePlayer(this.courseModel.getCourseDemoVideo());
        }
        else {
            // A notification launch has no screen behind it, so the splash screen is started
            // before finishing.
            if (this.isNotification) {
                this.startActivity(new Intent(this, SplashActivity.class));
            }
            else if (Objects.equals(this.getIntent().getExtras().get("previous"), "Eligibility")) {
                super.onBackPressed();
            }
            else if (this.isSpecial) {
                super.onBackPressed();
            }
            // Runs on every branch outside the fragment case, so the activity always finishes.
            this.finish();
        }
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        if (BuildFlags.screenshotsBlocked) {
            // FLAG_SECURE: blocks screenshots and screen recording
            this.getWindow().setFlags(8192, 8192);
        }
        // The session is needed later: onPaymentSuccess reads the user id from it.
        this.loginManager = new SessionPrefs(this);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The layout is set before the bindings and findViewById calls below, which need it.
        this.setContentView(2131558491);
        this.paymentsBinding = com.tornevo.core.databinding.PaymentsBinding.inflate(this.getLayoutInflater());
        this.fitAppSliderCourseActivity = this;
        // The activity is its own CourseDetailListener; demo and OTP requests pass this field to
        // the view model.
        this.courseDetailListener = this;
        this.requestDemo = findViewById(2131363830);
        this.paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        this.progressDialog = new ProgressDialog(this);
        final Intent intent = this.getIntent();
        final String stringExtra = intent.getStringExtra("id");
        this.url = intent.getStringExtra("url");
        final boolean booleanExtra = intent.getBooleanExtra("isSpecial", false);
        this.isSpecial = booleanExtra;
        DebugLog.log();
        // Called before the views below are bound; the result arrives through ActivityCallback,
        // which uses those views.
        this.getSelectedCourse(stringExtra);
        // The instructor choice from any earlier visit is cleared so a new screen starts without
        // one.
        this.getSharedPreferences("career_hub_prefs", 0).edit().putString("SELECTED_INSTRUCTOR", "").apply();
        this.layout = (FrameLayout)this.findViewById(2131363025);
        this.buyNowTv = (TextView)this.findViewById(2131362087);
        this.description = (TextView)this.findViewById(2131362413);
        this.viewCourse = findViewById(2131364726);
        this.courseLogo = (ImageView)this.findViewById(2131362326);
        this.playVideo = (ImageButton)this.findViewById(2131363580);
        this.mainLayout = (LinearLayout)this.findViewById(2131363132);
        this.videoLayout = (LinearLayout)this.findViewById(2131364698);
        this.pdfLayout = (LinearLayout)this.findViewById(2131363548);
        this.testLayout = (LinearLayout)this.findViewById(2131364282);
        this.simpleExoPlayerView = (PlayerView)this.findViewById(2131363591);
        this.instructors_recycler = (RecyclerView)this.findViewById(2131362955);
        this.instructor = (TextView)this.findViewById(2131362954);
        this.name = (TextView)this.findViewById(2131363303);
        this.video = (TextView)this.findViewById(2131364694);
        this.pdf = (TextView)this.findViewById(2131363543);
        this.buyBtnText = (TextView)this.findViewById(2131362081);
        this.test = (TextView)this.findViewById(2131364264);
        this.price = (TextView)this.findViewById(2131363642);
        this.mrp = (TextView)this.findViewById(2131363261);
        this.rupeeMrp = (TextView)this.findViewById(2131363875);
        this.discountRange = (TextView)this.findViewById(2131362450);
        this.buyCourse = findViewById(2131362083);
        this.duration = (TextView)this.findViewById(2131362510);
        this.feature1 = (TextView)this.findViewById(2131362648);
        this.feature2 = (TextView)this.findViewById(2131362649);
        this.feature3 = (TextView)this.findViewById(2131362650);
        this.feature4 = (TextView)this.findViewById(2131362651);
        this.feature5 = (TextView)this.findViewById(2131362652);
        this.icon1 = (ImageView)this.findViewById(2131363593);
        this.icon2 = (ImageView)this.findViewById(2131363594);
        this.icon3 = (ImageView)this.findViewById(2131363595);
        this.icon4 = (ImageView)this.findViewById(2131363596);
        this.icon5 = (ImageView)this.findViewById(2131363597);
        // Feature rows start hidden; the course-details callback shows those that apply.
        this.feature1.setVisibility(View.GONE);
        this.feature2.setVisibility(View.GONE);
        this.feature3.setVisibility(View.GONE);
        this.feature4.setVisibility(View.GONE);
        this.feature5.setVisibility(View.GONE);
        this.thumbnail = (ImageView)this.findViewById(2131364439);
        // All five icons get the same drawable through Glide.
        Glide.with(this).load(Integer.valueOf(2131231604)).into(this.icon1);
        Glide.with(this).load(Integer.valueOf(2131231604)).into(this.icon2);
        Glide.with(this).load(Integer.valueOf(2131231604)).into(this.icon3);
        Glide.with(this).load(Integer.valueOf(2131231604)).into(this.icon4);
        Glide.with(this).load(Integer.valueOf(2131231604)).into(this.icon5);
        this.isNotification = intent.getBooleanExtra("is_notification", false);
        // These three handlers match the first three entry points at the bottom of the class.
        this.requestDemo.setOnClickListener(this::onRequestDemoClicked);
        this.buyCourse.setOnClickListener(this::onBuyClicked);
        this.viewCourse.setOnClickListener(this::onViewCourseClicked);
    }
    
    @Override
    public void onDestroy() {
        // super runs first; hideDialog and the preference write still run while the activity is
        // finishing.
        super.onDestroy();
        this.hideDialog();
        this.getSharedPreferences("career_hub_prefs", 0).edit().putString("SELECTED_INSTRUCTOR", "").apply();
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        this.hideDialog();
        if (this.player != null) {
            // The player is released on every pause, and onResume rebuilds it, so no decoder is
            // held in the background.
            this.player.release();
            this.player = null;
        }
    }
    
    @Override
    public void onPaymentError(final int n, final String str) {
        // The saved book user data is cleared so a retry starts fresh.
        this.courseViewModel.clearBookUserModel();
        Toast.makeText(this, "Transaction Failed", 1).show();
        DebugLog.log();
        // The failure is recorded as a lead with the current type and id; the final true is passed
        // through to insertLead.
        this.insertLead("Payment Gateway Error", this.itemType, this.itemId, true);
    }
    
    @Override
    public void onPaymentSuccess(final String s) {
        // The user id must be numeric, or parseInt throws here before any purchase is saved.
        Integer.parseInt(this.loginManager.getUserId());
        DebugLog.log();
        // The amount is the transaction price of the base course price times 100, as a string;
        // e.g. "999" becomes "99900.0" through String.valueOf(double). Add-on, material and book
        // prices are not included.
        final PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(this.loginManager.getUserId()), this.itemId, s, this.itemType, String.valueOf(Double.parseDouble(this.paymentViewModel.getTransactionPrice(this.courseModel.getPrice())) * 100.0));
        this.customPaymentViewModel.savePurchaseModel(purchaseModel);
        // The model is stored first so that savePurchaseStatus can read it when reporting the
        // payment id; the activity is passed twice, as Context and as status listener.
        this.customPaymentViewModel.savePurchaseStatus(this, this, s);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Always returns to the course view, since any fragment view from before the pause is
        // hidden.
        this.mainLayout.setVisibility(View.VISIBLE);
        this.layout.setVisibility(View.GONE);
        this.getSharedPreferences("career_hub_prefs", 0).edit().putString("SELECTED_INSTRUCTOR", "").apply();
        // The player released in onPause is rebuilt only once the course has loaded; on the first
        // resume courseModel is usually still null.
        if (this.courseModel != null) {
            this.initializePlayer(this.courseModel.getCourseDemoVideo());
        }
        // A coupon applied before leaving does not carry over when the user returns.
        this.paymentViewModel.resetDiscountModel();
    }
    
    @Override
    public void onStop() {
        super.onStop();
        this.hideDialog();
    }
    
    @Override
    public void openOTPDialog() {
        (this.checkOTPDialog = new Dialog(this)).requestWindowFeature(1);
        this.checkOTPDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.checkOTPDialog.setContentView(2131558747);
        // Not cancellable, so it closes only through the cancel button or hideOTPDialog.
        this.checkOTPDialog.setCancelable(false);
        this.otpSubmit = (TextView)this.checkOTPDialog.findViewById(2131363497);
        this.otpTextView = (OtpTextView)this.checkOTPDialog.findViewById(2131363498);
        this.cancelOtpDialog = (TextView)this.checkOTPDialog.findViewById(2131362112);
        (this.txtOTPNumber = (TextView)this.checkOTPDialog.findViewById(2131364605)).setText(this.getResources().getString(2132018248));
        this.checkOTPDialog.show();
        this.otpSubmit.setOnClickListener(this::onOtpSubmitClicked);
        this.cancelOtpDialog.setOnClickListener(this::onOtpCancelClicked);
    }
    
    public void openRequestDemoDialog() {
        // Guards the demo request: without a loaded course id there is nothing to send.
        if (this.courseModel == null || this.courseModel.getId() == null) {
            Toast.makeText(this, this.getString(2132017617), 0).show();
            return;
        }
        (this.requestDialog = new Dialog(this)).requestWindowFeature(1);
        this.requestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.requestDialog.setContentView(2131558752);
        this.phoneNumber = (EditText)this.requestDialog.findViewById(2131363423);
        this.submit = (Button)this.requestDialog.findViewById(2131364185);
        this.cancel = (Button)this.requestDialog.findViewById(2131362116);
        this.requestDialog.show();
        // Listeners are attached after show; the fields were bound just above from the same dialog
        // instance.
        this.cancel.setOnClickListener(this::onRequestCancelClicked);
        this.submit.setOnClickListener(this::onRequestSubmitClicked);
    }
    
    @Override
    public void selectedPlan(CourseModel m, CoursePricingPlansModel plan) {
        // Closes the plans sheet before moving on so it does not stay open under the payment
        // sheets.
        if (this.pricingPlansDialog != null && this.pricingPlansDialog.isShowing()) {
            this.pricingPlansDialog.dismiss();
        }
        // The whole plan is saved as JSON here, while paymentOptions saves only its id under a
        // separate key.
        this.sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(plan)).apply();
        this.paymentOptions(m, plan.getId());
    }
    
    /**
     * Left empty; calling it changes nothing.
     */
    public void setPurchaseId(final int itemId) {
    }
    
    @Override
    public void setView(final CourseModel courseModel) {
    }
    
    public void setSelectedInstructor(final InstructorDataItem instructorDataItem) {
        // The chosen instructor's id is kept in shared preferences, and the full item is kept in
        // the view model.
        this.getSharedPreferences("career_hub_prefs", 0).edit().putString("CURRENT_INSTRUCTOR", instructorDataItem.getId()).apply();
        this.courseViewModel.setSelectedInstructor(instructorDataItem);
    }
    
    /**
     * Builds a new sheet on each call around the shared payments binding. The amount is already
     * scaled by 100, and the installment, full-payment and QR options each follow their own
     * setting.
     */
    public void showBottomPaymentDialog(final int id, final int type, final String courseName, final Integer amount, final int studyMaterialSelected, final int bookSelected, final PaymentDetailsModel paymentDetailsModel) {
        // Clears any earlier coupon result before the sheet is shown again.
        this.paymentViewModel.resetDiscountModel();
        // A view can have only one parent, and the binding's root may still be inside the previous
        // sheet; setContentView would throw without this removal.
        if (this.paymentsBinding.root.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.paymentsBinding.root.getParent()).removeView(this.paymentsBinding.root);
        }
        (this.bottomSheetDialog = new BottomSheetDialog(this)).setContentView(this.paymentsBinding.root);
        this.bottomSheetDialog.setCanceledOnTouchOutside(true);
        // The Integer amount passes through a String into a double, e.g. 99900 becomes 99900.0.
        AppUtils.setPaymentDetails(this.paymentsBinding, paymentDetailsModel, courseName, Double.parseDouble(String.valueOf(amount)), 0, null, null, null);
        if (this.paymentViewModel.isDiscountEnabled()) {
            // When discounts are enabled, the sheet starts with an empty code and message, and the
            // input hidden behind the toggle.
            this.paymentsBinding.discountMessage.setText("");
            this.paymentsBinding.discountCode.setText("");
            this.paymentsBinding.discountInputLayout.setVisibility(View.GONE);
            this.paymentsBinding.discountToggle.setVisibility(View.VISIBLE);
        }
        else {
            this.paymentsBinding.discountToggle.setVisibility(View.GONE);
        }
        this.paymentsBinding.discountToggle.setOnClickListener(this::onDiscountToggleClicked);
        this.paymentsBinding.applyDiscountButton.setOnClickListener(this::onApplyDiscountClicked);
        final View installmentOption = this.paymentsBinding.installmentOption;
        final String installmentAmount = this.courseModel.getInstallmentAmount();
        int visibility;
        // The installment option shows only for a real amount: null, empty, "-1" and "0" all hide
        // it.
        if (!AppUtils.isTextEmpty(installmentAmount) && !Objects.equals(installmentAmount, "-1") && !Objects.equals(installmentAmount, "0")) {
            visibility = View.VISIBLE;
        }
        else {
            visibility = View.GONE;
        }
        installmentOption.setVisibility(visibility);
        this.paymentsBinding.fullPaymentOption.setVisibility(AppUtils.isFullPaymentHidden() ? View.GONE : View.VISIBLE);
        final View qrPaymentOption = this.paymentsBinding.qrPaymentOption;
        int visibility2;
        if (RemoteConfig.isHideQrPayment()) {
            visibility2 = View.GONE;
        }
        else {
            visibility2 = View.VISIBLE;
        }
        qrPaymentOption.setVisibility(visibility2);
        // The lambdas capture this call's flags, type and id, so each sheet pays with the values
        // it was opened with.
        this.paymentsBinding.fullPaymentOption.setOnClickListener(view -> this.onFullPaymentClicked(studyMaterialSelected, bookSelected, view));
        this.paymentsBinding.installmentOption.setOnClickListener(view -> this.onInstallmentPaymentClicked(type, id, view));
        if (!this.bottomSheetDialog.isShowing()) {
            this.bottomSheetDialog.show();
        }
    }
    
    @Override
    public void showCouponMessage(final DiscountModel discountModel, final DiscountRequestModel discountRequestModel) {
        // The progress dialog from the discount request is closed before the result is shown.
        this.dismissDialog();
        this.setDiscountView(this.paymentsBinding, discountModel, null, discountRequestModel);
    }
    
    @Override
    public void showDialog() {
        // Not cancellable, so the dialog stays up until dismissDialog or hideDialog closes it.
        this.progressDialog.setMessage(this.getResources().getString(2132018345));
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }
    
    /**
     * The e-book popup shows the study-material price with the original paint flags plus 0x10,
     * beside the discount price. The two buttons go to onEBookOnlySelected and
     * onEBookWithStudyMaterialSelected.
     */
    public void showEBookSelectionPopup(final CourseModel m) {
        final PopupItemEBookBinding popupBinding = PopupItemEBookBinding.inflate(this.getLayoutInflater());
        final BottomSheetDialog dialog = new BottomSheetDialog(this, 2132083185);
        dialog.setContentView((RelativeLayout)popupBinding.root);
        dialog.setCanceledOnTouchOutside(true);
        final String title = m.getStudyMaterial().getTitle();
        ((TextView)popupBinding.title).setText(title);
        final String price = m.getStudyMaterial().getPrice();
        final TextView textView = (TextView)popupBinding.priceView;
        textView.setText(price);
        // The bit is ORed in so that any existing paint flags are kept.
        textView.setPaintFlags(textView.getPaintFlags() | 0x10);
        ((TextView)popupBinding.discountView).setText(m.getStudyMaterial().getDiscountPrice());
        ((RequestBuilder)((RequestBuilder)Glide.with(this).load(m.getStudyMaterial().getImage()).placeholder(this.getResources().getDrawable(2131232190, this.getTheme()))).error(this.getResources().getDrawable(2131232190, this.getTheme()))).into((ImageView)popupBinding.imageView);
        // The lambdas capture this dialog, so each handler dismisses the popup it came from.
        final View.OnClickListener onClickListener = view -> this.onEBookOnlySelected(dialog, m, view);
        ((Button)popupBinding.ebookOnlyButton).setOnClickListener(onClickListener);
        final View.OnClickListener onClickListener2 = view -> this.onEBookWithStudyMaterialSelected(dialog, m, view);
        ((Button)popupBinding.ebookWithMaterialButton).setOnClickListener(onClickListener2);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
    
    /**
     * Shows only the main course view and leaves the fragment container as it is.
     */
    public void showMainLayout() {
        this.mainLayout.setVisibility(View.VISIBLE);
    }
    
    /**
     * Reuses the e-book popup layout for the printed book: the discount and secondary views are
     * hidden, and the details view shows the book info from AppUtils.
     */
    public void showNormalBookSelectionPopup(CourseModel m) {
        final PopupItemEBookBinding popupBinding = PopupItemEBookBinding.inflate(this.getLayoutInflater());
        final BottomSheetDialog dialog = new BottomSheetDialog(this, 2132083185);
        dialog.setContentView((RelativeLayout)popupBinding.root);
        dialog.setCanceledOnTouchOutside(true);
        final String title = m.getBookModel().getTitle();
        ((TextView)popupBinding.title).setText(title);
        ((TextView)popupBinding.priceView).setText(m.getBookModel().getPrice());
        ((TextView)popupBinding.discountView).setVisibility(View.GONE);
        ((TextView)popupBinding.secondaryView).setVisibility(View.GONE);
        ((TextView)popupBinding.detailsView).setText(AppUtils.getBookInfoText(this, this.courseModel));
        ((TextView)popupBinding.secondaryView).setText(AppUtils.getBookInfoText(this, this.courseModel));
        ((RequestBuilder)((RequestBuilder)Glide.with(this).load(m.getBookModel().getImage()).placeholder(this.getResources().getDrawable(2131232190, this.getTheme()))).error(this.getResources().getDrawable(2131232190, this.getTheme()))).into((ImageView)popupBinding.imageView);
        // The same two buttons as the e-book popup, here meaning "course only" and "course with
        // book".
        final View.OnClickListener onClickListener = view -> this.onNormalBookOnlySelected(dialog, m, view);
        ((Button)popupBinding.ebookOnlyButton).setOnClickListener(onClickListener);
        final View.OnClickListener onClickListener2 = view -> this.onNormalBookWithBookSelected(dialog, m, view);
        ((Button)popupBinding.ebookWithMaterialButton).setOnClickListener(onClickListener2);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
    
    public void showPricingPlansDialog(final CourseModel m) {
        // The activity is passed to the adapter as its second argument; selectedPlan, this
        // activity's CoursePlanListener method, continues with paymentOptions.
        final AppListAdapter adapter = new AppListAdapter(m, this);
        this.pricingPlansDialog = new BottomSheetDialog(this, 2132083185);
        final PricingPlansBinding plansBinding = PricingPlansBinding.inflate(this.getLayoutInflater());
        this.pricingPlansDialog.setContentView((LinearLayout)plansBinding.root);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        final RecyclerView recyclerView = (RecyclerView)plansBinding.plansList;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        if (!this.pricingPlansDialog.isShowing()) {
            this.pricingPlansDialog.show();
        }
    }
    
    @Override
    public void showTransactionFailedDialog() {
        (this.failedDialog = new ActionDialog(this, this)).setCancelable(false);
        this.failedDialog.setCanceledOnTouchOutside(false);
        // Showing is put off by 200 ms on a handler for the current thread's looper, so
        // showFailedDialogNow runs later on that thread.
        new Handler().postDelayed(this::showFailedDialogNow, 200L);
    }
    
    @Override
    public void updatePrice(final CourseUpSellModel upSellModel, final boolean b, final CourseModel courseModel) {
        // Either way the map is updated first, and then the total is rebuilt from the base price
        // plus every remaining selection. Example: base "999", tick "199" gives 1198; tick "99"
        // gives 1297; untick "199" gives 1098.
        if (b) {
            // The map is keyed by item id, so ticking the same item twice replaces its price
            // instead of counting it twice.
            this.upSellSelectedItems.put(upSellModel.getId(), upSellModel.getDiscountPrice());
            int n = Integer.parseInt(courseModel.getPrice());
            final Iterator<String> iterator = this.upSellSelectedItems.values().iterator();
            while (iterator.hasNext()) {
                n += Integer.parseInt(iterator.next());
            }
            this.upSellBinding.totalPriceText.setText("Total Price : ₹ " + n);
        }
        else {
            // Removing an id that was never added changes nothing, and the total then equals the
            // base price plus the remaining picks.
            this.upSellSelectedItems.remove(upSellModel.getId());
            int n2 = Integer.parseInt(courseModel.getPrice());
            final Iterator<String> iterator2 = this.upSellSelectedItems.values().iterator();
            while (iterator2.hasNext()) {
                n2 += Integer.parseInt(iterator2.next());
            }
            this.upSellBinding.totalPriceText.setText("Total Price : ₹ " + n2);
        }
    }

    // Entry points for FitAppSliderClickListener, indexes 0 to 8 in the order the handlers are
    // attached in onCreate and the dialogs.
    static void onFirstActionClick(FitAppSliderCourseActivity activity, View view) {
        activity.onRequestDemoClicked(view);
    }

    static void onSecondActionClick(FitAppSliderCourseActivity activity, View view) {
        activity.onBuyClicked(view);
    }

    static void onThirdActionClick(FitAppSliderCourseActivity activity, View view) {
        activity.onViewCourseClicked(view);
    }

    static void onFourthActionClick(FitAppSliderCourseActivity activity, View view) {
        activity.onOtpSubmitClicked(view);
    }

    static void onFifthActionClick(FitAppSliderCourseActivity activity, View view) {
        activity.onOtpCancelClicked(view);
    }

    static void onSixthActionClick(FitAppSliderCourseActivity activity, View view) {
        activity.onRequestCancelClicked(view);
    }

    static void onSeventhActionClick(FitAppSliderCourseActivity activity, View view) {
        activity.onRequestSubmitClicked(view);
    }

    static void onEighthActionClick(FitAppSliderCourseActivity activity, View view) {
        activity.onDiscountToggleClicked(view);
    }

    static void onNinthActionClick(FitAppSliderCourseActivity activity, View view) {
        activity.onApplyDiscountClicked(view);
    }
}
