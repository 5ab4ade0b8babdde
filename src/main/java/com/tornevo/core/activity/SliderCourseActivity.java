/*
 * Loads one course by id, taken from an intent extra or from a deep link's last path segment, and
 * handles what a user can do with it: play its demo (the YouTube fragment for 11-character values,
 * ExoPlayer otherwise), like it, request a demo by phone and OTP, and buy it. Buying starts from
 * the buy button or a featured discount, goes through the pricing plan sheet and
 * proceedToPayment's gates (disabled button, Aadhaar, broker), and reaches initiatePayment, which
 * offers subscriptions, up-sells, study material or a book before the payment dialog or
 * CheckoutFragment. Choices made along the way are kept in fields and in shared preferences keys
 * that the payment dialog and price methods read back, and onDestroy resets the plan keys.
 * Razorpay success and error callbacks record the purchase or a lead, and package-level static
 * methods expose private fields and handlers to helper classes.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.CoursePlanListener;
import com.tornevo.core.adapter.CourseSelectionListener;
import com.tornevo.core.adapter.CourseUpSellAdapter;
import com.tornevo.core.adapter.DiscountAdapter;
import com.tornevo.core.fragment.CheckoutFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.LikedCoursesData;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.ActionDialog;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.Constants;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import analytics.AnalyticsTracker;
import androidx.core.content.ContextCompat;
import app.config.ActivityPaymentDialogHelper;
import app.config.PlayBillingHelper;
import app.config.RemoteConfig;
import flags.BuildFlags;
import screencallbacks.CouponListener;
import screencallbacks.CouponMessageCallback;
import screencallbacks.CourseDetailListener;
import listeners.FeaturedDiscountListener;
import listener.OtpListener2;
import screencallbacks.PaymentStatusListener;
import logging.DebugLog;
import network.ApiClient;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * The activity is its own listener for payment results, course detail events, coupons, plan and
 * up-sell choices, featured discounts and OTP, so those callbacks arrive in the methods below.
 */
public class SliderCourseActivity extends CustomAppCompatActivity
        implements PaymentResultListener, CourseDetailListener, CouponMessageCallback, PaymentStatusListener, CoursePlanListener, CourseSelectionListener, FeaturedDiscountListener, CouponListener, OtpListener2 {

    private static final String TAG = "SliderActivity";
    
    private CourseViewModel courseViewModel;
    private PaymentViewModel paymentViewModel;
    
    /**
     * True when the screen is opened for a study pass; the purchase is then recorded as item 1 of
     * type 15 instead of the course id with type 1.
     */
    private boolean isStudyPass;
    private int itemId;
    private int itemType = 1;
    private CourseModel courseModel;
    /**
     * These are 0/1 flags for whether the study material or the book joins the purchase.
     * getFullPrice and getTotalPrice add the extra price only when a flag is 1, and they check
     * study material first.
     */
    private int isStudyMaterialSelected = 0;
    private int isBookSelected = 0;
    
    /**
     * Holds the binding of the most recently opened payment sheet. showDialog and
     * showCouponMessage write into it, so they assume showBottomPaymentDialog has already run.
     */
    private com.tornevo.core.databinding.PaymentsBinding paymentsBinding;
    private com.tornevo.core.databinding.UpSellDialogBinding upSellBinding;
    /**
     * Maps each chosen up-sell id to its discount price string. It is recreated empty each time
     * the up-sell sheet opens and is passed on with the payment dialog.
     */
    private Map<String, String> upSellSelectedItems;
    
    private BottomSheetDialog pricingPlansDialog;
    private BottomSheetDialog upSellDialog;
    private Dialog checkOTPDialog, requestDialog;
    
    /**
     * Set only from the is_notification extra; when true, onBackPressed sends the user to the
     * splash screen.
     */
    private boolean isNotification;
    
    private ProgressDialog progressDialog;
    private ActionDialog failedDialog;
    
    /**
     * Both fields are set to this in onCreate. The demo request and OTP calls pass
     * courseDetailListener so the view model reports back to this activity.
     */
    private SliderCourseActivity sliderActivity;
    private CourseDetailListener courseDetailListener;
    
    /**
     * fromCourse and isSpecial are read only from intent extras and steer onBackPressed. A deep
     * link does not read extras, so both keep their earlier values.
     */
    private boolean fromCourse = false;
    private boolean isSpecial;
    /**
     * Records whether setLandscape or setPortrait ran last; both the fullscreen icon and the back
     * button branch on it.
     */
    private boolean fullscreen = false;
    String url;
    /**
     * Holds the plan id from the latest proceedToPayment call, or "-1" when the course has no
     * plans. continuePaymentFlow and aadhaarVerified resume the purchase with it.
     */
    private String currentPlanId; 
    
    private final RemoteConfig configHelper = RemoteConfig.INSTANCE;
    /**
     * Both values are read once, when the activity object is built, so later config changes do not
     * reach an open screen. The demo flag is true only when the configuration has been updated and
     * its course entry is exactly "1".
     */
    private final String buyNowText = RemoteConfig.getBuyNowText();
    private final boolean viewDemoInSlider = RemoteConfig.isConfigurationUpdated() && "1".equals(RemoteConfig.getConfiguration().getCourse().getVIEW_DEMO_IN_SLIDER());

    private PlayerView simpleExoPlayerView;
    private ExoPlayer player;
    private LinearLayout mainLayout, free, requestDemo, courseInstallment, likeDetailsParent, videoLayout, pdfLayout, buyCourse, testLayout;
    private FrameLayout fragmentLayout;
    FrameLayout image_outline;
    private ImageButton playVideo;
    private ImageView btnLike, fullScreenButton;
    ImageView thumbnail;
    private RelativeLayout playerLayout;
    RelativeLayout youtubePlayerLayout;
    private TextView pdf, video, test, name, price, mrp, rupeeMrp, discountRange, textLike, description, buyBtnText;
    TextView feature_1, feature_2, feature_3, feature_4, feature_5;
    private ConstraintLayout priceLayout;
    private Button viewDemo, submit, cancel;
    private RecyclerView offers;
    private EditText phoneNumber;
    private TextView otpSubmit, cancelOtpDialog, txtOTPNumber;
    private OtpTextView otpTextView;
    private PlayBillingHelper playBillingHelper;
    private YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX;
    YouTubePlayer.OnInitializedListener onInitializedListener;

    // Static accessors used by the course-details callback and its listeners.
    // Used by SliderCourseClickListener, SliderCourseDialogClickListener and SliderCourseModelClickListener (A3).
    static void onVerifyOtpClick(SliderCourseActivity a, View v) { a.submitOtpVerification(v); }
    /**
     * Resending the OTP repeats submitRequestDemo, which reads phoneNumber from the request
     * dialog, so that dialog must have been opened in this activity first.
     */
    static void onResendOtpClick(SliderCourseActivity a, View v) { a.submitRequestDemo(v); }
    static void onSubmitDemoRequestClick(SliderCourseActivity a, View v) { a.submitRequestDemo(v); }
    static void onCloseDemoRequestClick(SliderCourseActivity a, View v) { a.dismissOtpDialog(v); }
    static void onCancelDemoRequestClick(SliderCourseActivity a, View v) { a.dismissRequestDialog(v); }
    static void onRequestDemoClick(SliderCourseActivity a, View v) { a.onRequestDemoClick(v); }
    static void onBackClick(SliderCourseActivity a, View v) { a.onBackPressed(); }
    /**
     * The book and e-book sheet buttons route here. Declining goes straight to the payment dialog
     * without the extra item, and accepting the e-book adds it to that dialog.
     */
    static void onNormalBookDialogClick(SliderCourseActivity a, BottomSheetDialog d, View v) { a.onNormalBookDeclined(d, v); }
    static void onEBookDialogFirstClick(SliderCourseActivity a, BottomSheetDialog d, View v) { a.onEBookSelectionDeclined(d, v); }
    static void onEBookDialogSecondClick(SliderCourseActivity a, BottomSheetDialog d, View v) { a.onEBookSelectionAccepted(d, v); }
    /**
     * Requires the up-sell sheet to have been built, because onUpSellConfirmed reads upSellDialog.
     */
    static void onCourseBuyClick(SliderCourseActivity a, CourseModel c, View v) { a.onUpSellConfirmed(c, v); }
    /**
     * Opens a fresh instance of this screen for another course and passes only its id. The new
     * instance therefore has no back-navigation flags set and goes to MainActivity on back.
     */
    static void onCourseDetailsClick(SliderCourseActivity a, CourseModel c, View v) { a.startActivity(new Intent(a, SliderCourseActivity.class).putExtra("id", c.getId())); }
    static CourseModel getCourseModel(SliderCourseActivity a) { return a.courseModel; }
    static CourseViewModel getCourseViewModel(SliderCourseActivity a) { return a.courseViewModel; }
    // FilterPredicate (kind 0): the pricing plan whose id is the chosen plan id, as the plan filter below.
    static boolean matchesPlanId(String planID, CoursePricingPlansModel plan) { return plan.getId().equals(planID); }
    /**
     * Lets the course-details callback install the loaded course. The buy, demo and payment
     * methods here dereference courseModel and need it set.
     */
    static void setCourseModel(SliderCourseActivity a, CourseModel m) { a.courseModel = m; }
    static SliderCourseActivity getSliderActivity(SliderCourseActivity a) { return a.sliderActivity; }
    static boolean isStudyPass(SliderCourseActivity a) { return a.isStudyPass; }
    static boolean isViewDemoInSlider(SliderCourseActivity a) { return a.viewDemoInSlider; }
    static String getBuyNowText(SliderCourseActivity a) { return a.buyNowText; }
    static boolean isYoutubeVideo(SliderCourseActivity a, String url) { return a.isCourseDemoAYoutubeVideo(url); }
    static void playVideoUrl(SliderCourseActivity a, String url) { a.initializePlayer(url); }
    static void onSubscriptionSelected(SliderCourseActivity a, CourseSubscriptionModel m) { a.onSubscriptionSelected(m); }
    static void setupLikeButton(SliderCourseActivity a, ImageView img, TextView txt, CourseModel c, LinearLayout parent) { a.handleLikeButton(img, txt, c, parent); }
    static YouTubePlayerSupportFragmentX getYouTubePlayerSupportFragmentX(SliderCourseActivity a) { return a.youTubePlayerSupportFragmentX; }
    static RelativeLayout getPlayerLayout(SliderCourseActivity a) { return a.playerLayout; }
    static ImageButton getPlayVideo(SliderCourseActivity a) { return a.playVideo; }
    static ImageView getBtnLike(SliderCourseActivity a) { return a.btnLike; }
    static ConstraintLayout getPriceLayout(SliderCourseActivity a) { return a.priceLayout; }
    static Button getViewDemo(SliderCourseActivity a) { return a.viewDemo; }
    static RecyclerView getOffers(SliderCourseActivity a) { return a.offers; }
    static LinearLayout getFree(SliderCourseActivity a) { return a.free; }
    static LinearLayout getRequestDemo(SliderCourseActivity a) { return a.requestDemo; }
    static LinearLayout getCourseInstallment(SliderCourseActivity a) { return a.courseInstallment; }
    static LinearLayout getLikeDetailsParent(SliderCourseActivity a) { return a.likeDetailsParent; }
    static LinearLayout getVideoLayout(SliderCourseActivity a) { return a.videoLayout; }
    static LinearLayout getPdfLayout(SliderCourseActivity a) { return a.pdfLayout; }
    static LinearLayout getBuyCourse(SliderCourseActivity a) { return a.buyCourse; }
    static LinearLayout getTestLayout(SliderCourseActivity a) { return a.testLayout; }
    static TextView getPdf(SliderCourseActivity a) { return a.pdf; }
    static TextView getVideo(SliderCourseActivity a) { return a.video; }
    static TextView getTest(SliderCourseActivity a) { return a.test; }
    static TextView getName(SliderCourseActivity a) { return a.name; }
    static TextView getPriceView(SliderCourseActivity a) { return a.price; }
    static TextView getMrp(SliderCourseActivity a) { return a.mrp; }
    static TextView getRupeeMrp(SliderCourseActivity a) { return a.rupeeMrp; }
    static TextView getDiscountRange(SliderCourseActivity a) { return a.discountRange; }
    static TextView getTextLike(SliderCourseActivity a) { return a.textLike; }
    static TextView getDescription(SliderCourseActivity a) { return a.description; }
    static TextView getBuyBtnText(SliderCourseActivity a) { return a.buyBtnText; }

    /**
     * A logged-out user goes to the splash screen and nothing loads. For a VIEW intent with data,
     * the id is the last path segment (a path ending in /course/245 gives "245") and no extras are
     * read; otherwise the id and the flags come from extras. Either way the id goes to
     * getSelectedCourse.
     */
    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData(); 
        DebugLog.trace();
        DebugLog.trace();
        if (!loginManager.isLoggedOut()) {
            String courseId;
            if (Intent.ACTION_VIEW.equals(action) && data != null) {
                courseId = data.getLastPathSegment();
            } else {
                courseId = intent.getStringExtra("id");
                url = intent.getStringExtra("url");
                isSpecial = intent.getBooleanExtra("isSpecial", false);
                fromCourse = intent.getBooleanExtra("fromCourse", false);
                isStudyPass = intent.getBooleanExtra("isStudyPass", false);
                isNotification = intent.getBooleanExtra("is_notification", false);
            }
            DebugLog.trace();
            getSelectedCourse(courseId);
        } else {
            redirectToSplash();
        }
    }

    /**
     * Runs the base class step first, then resumes the add-on chain with the plan id saved by
     * proceedToPayment.
     */
    @Override
    public void continuePaymentFlow() {
        super.continuePaymentFlow();
        initiatePayment(currentPlanId);
    }

    /**
     * Stores the plan id where showBottomPaymentDialog and getTotalPrice read it, then takes only
     * the first matching branch: subscriptions, then up-sells, then study material, then book,
     * else the plain payment dialog. A course that has both subscriptions and a book therefore
     * sees only the subscription choice.
     */
    private void initiatePayment(String planId) {
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        if (!AppUtils.isEmptyList(courseModel.getSubscriptions())) {
            showSubscriptionsDialog(courseModel, this::onSubscriptionSelected); 
        } else if (!AppUtils.isEmptyList(courseModel.getUpSellModelList())) {
            showUpSellSelectionDialog(courseModel);
        } else if (AppUtils.hasStudyMaterial(courseModel)) {
            // A compulsory study material, flagged "1", skips the choice popup and is added
            // straight away.
            if (courseModel.getStudyMaterialCompulsory() != null && courseModel.getStudyMaterialCompulsory().equals("1")) {
                isStudyMaterialSelected = 1; 
                showBottomPaymentDialog(1, 0, null);
            } else {
                showEBookSelectionPopup(courseModel);
            }
        } else if (AppUtils.hasBook(courseModel)) {
            // A compulsory book skips the popup and opens checkout with the book included. The id
            // is parsed as an int here, so it must be a whole number.
            if (courseModel.getBookCompulsory() != null && courseModel.getBookCompulsory().equals("1")) {
                isBookSelected = 1;
                // These are the same arguments onNormalBookAccepted builds, so CheckoutFragment
                // receives the compulsory and the accepted book paths alike.
                Bundle args = new Bundle();
                args.putInt("id", Integer.parseInt(courseModel.getId()));
                args.putInt("itemType", PurchaseType.Course.getKey());
                args.putString("courseName", courseModel.getCourseName());
                args.putString("amount", AppUtils.getCourseAmount(courseModel));
                args.putString("activity", "SliderCourseActivity");
                args.putInt("isBookSelected", isBookSelected);
                args.putSerializable("courseModel", courseModel);
                Fragment fragment = new CheckoutFragment();
                fragment.setArguments(args);
                moveToNextFragment(fragment);
            } else {
                showNormalBookSelectionPopup(courseModel);
            }
        } else {
            showBottomPaymentDialog(0, 0, null);
        }
    }

    /**
     * Rejects, with a toast, any id that Double.parseDouble cannot read. It then fixes itemId and
     * itemType, which onPaymentSuccess and onPaymentError use: a study pass becomes item 1 of type
     * 15, and any other id is parsed as an int with type 1. When offline, only a toast shows and
     * no request is sent.
     */
    private void getSelectedCourse(String courseIdStr) {
        try {
            Double.parseDouble(courseIdStr);
        } catch (NumberFormatException e) {
            Toast.makeText(this, "getting id is not a number", Toast.LENGTH_SHORT).show();
            return;
        }
        itemId = isStudyPass ? 1 : Integer.parseInt(courseIdStr);
        itemType = isStudyPass ? 15 : 1;
        if (AppUtils.isOnline(this)) {
            showPleaseWaitDialog();
            HashMap<String, String> params = new HashMap<>();
            // The raw string id is sent, plus studypass=1 for a study pass, even though itemId
            // holds 1 in that case.
            params.put("id", courseIdStr);
            if (isStudyPass) {
                params.put("studypass", "1");
            }
            params.toString();
            DebugLog.trace();

            // enqueue hands the response to CourseDetailsCallback, built with this activity,
            // instead of waiting for it here.
            ApiClient.getInstance().getApi().getCourseDetails(params).enqueue(new CourseDetailsCallback(this));
        } else {
            Toast.makeText(this, getString(R.string.Tryagain), Toast.LENGTH_SHORT).show();
        }
    }

    // YouTube video ids are 11 characters long; anything else is played as a direct media URL.
    private boolean isCourseDemoAYoutubeVideo(String courseDemoVideo) {
        // Only the length is tested, so any 11-character string, whatever its content, gives true.
        // Callers check for null and empty first, since length() on null throws.
        return (courseDemoVideo.length() == 11);
    }

    /**
     * Every HTTP request for the demo carries a Referer header whose value comes from remote
     * config. DefaultDataSource wraps the HTTP factory so that local and content URIs still
     * resolve, and the progressive source expects a single media file rather than an adaptive
     * manifest.
     */
    private MediaSource buildMediaSource(Uri uri) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Referer", RemoteConfig.getPlayerReferalCode());
        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
        httpDataSourceFactory.setDefaultRequestProperties(headers);

        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this, httpDataSourceFactory);

        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri));

        return mediaSource;
    }

    /**
     * Releases any earlier player before building a new one, so only one player is held at a time.
     * The new player starts at the beginning and plays as soon as it is prepared. onPause releases
     * it and onResume calls back here, so returning to the screen restarts the demo from the
     * start.
     */
    private void initializePlayer(String videoUrl) {
        DebugLog.trace();
        if (player != null) {
            player.release();
        }
        player = new ExoPlayer.Builder(this).build();
        simpleExoPlayerView.setPlayer(player);

        Uri videoUri = Uri.parse(videoUrl);
        MediaSource mediaSource = buildMediaSource(videoUri);
        player.setPlayWhenReady(true);
        simpleExoPlayerView.setUseController(true);
        player.setMediaSource(mediaSource, false);
        player.prepare();
        simpleExoPlayerView.setResizeMode(0);
    }

    /**
     * Keeps the view model's selected course in step with a like. Only when its id matches the
     * liked course is its count raised, for example "41" to "42", and the whole model saved as
     * JSON under SELECTED_COURSE. The count must parse as a long.
     */
    private void checkOldCounts(CourseModel course) {
        CourseModel model = courseViewModel.getSelectedCourseModel();
        if (model.getId().equals(course.getId())) {
            model.setLikesCount(String.valueOf(Long.parseLong(model.getLikesCount()) + 1));
            SharedPreferences prefs = sharedpreferences; 
            prefs.edit().putString("SELECTED_COURSE", new Gson().toJson(model)).apply();
        }
    }

    /**
     * Only sends a like, value "1", for this course id. The like row is restyled in
     * setLikeDislike, not here.
     */
    private void onLikeClick(CourseModel course, View view) {
        dashboardViewModel.getUpdateLikeCount(this, course.getId(), "1");
    }

    /**
     * Closes the inherited subscriptions dialog and saves the chosen subscription as JSON under
     * COURSE_SELECTED_SUBSCRIPTION_MODEL. It then opens the payment dialog with neither study
     * material nor book.
     */
    private void onSubscriptionSelected(CourseSubscriptionModel model) {
        subcriptionsDialog.dismiss();
        sharedpreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new Gson().toJson(model)).apply();
        showBottomPaymentDialog(0, 0, null);
    }

    /**
     * When likes are enabled, shows the count and scans the user's liked list for this course id;
     * a match paints the heart red and disables the row. The click listener at the end is attached
     * whether likes are enabled or not.
     */
    private void handleLikeButton(ImageView imgLike, TextView txtLike, CourseModel course, LinearLayout viewCount) {
        if (RemoteConfig.isEnableItemLike()) {
            viewCount.setVisibility(View.VISIBLE);
            AppUtils.setLikesCountText(txtLike, course);
            List<LikedCoursesData> userLikedCourses = dashboardViewModel.getUserLikedCourses();
            LikedCoursesData likedCoursesData = null;
            for (LikedCoursesData data : userLikedCourses) {
                if (data.getItemId().equals(course.getId())) {
                    likedCoursesData = data;
                    break;
                }
            }
            if (likedCoursesData != null) {
                imgLike.setImageResource(R.drawable.ic_like);
                imgLike.setColorFilter(ContextCompat.getColor(this, R.color.red), PorterDuff.Mode.SRC_IN);
                txtLike.setTextColor(ContextCompat.getColor(this, R.color.red));
                // setEnabled(false) is what blocks a second like. setOnClickListener below makes
                // the row clickable again, but a disabled view does not deliver clicks.
                viewCount.setEnabled(false);
                viewCount.setClickable(false);
            } else {
                imgLike.setImageResource(R.drawable.ic_like_black);
            }
        }
        viewCount.setOnClickListener(view -> onLikeClick(course, view));
    }

    private void onRequestDemoClick(View view) {
        openRequestDemoDialog();
    }

    private void onFullscreenClick(View view) {
        if (fullscreen) {
            setPortrait();
        } else {
            setLandscape();
        }
    }

    /**
     * Does nothing until the course is loaded. An unowned course with a non-zero price enters the
     * purchase flow. An owned or free course opens MyCourseActivity, first passing an Aadhaar
     * check when the course requires one.
     */
    private void onBuyCourseClick(View view) {
        if (courseModel != null) {
            // For example, isPaid "0" with price "499" starts a purchase, while isPaid "1" or
            // price "0" opens the course.
            if (!"1".equals(courseModel.getIsPaid()) && !"0".equals(courseModel.getPrice())) { 
                if (AppUtils.isPaymentDisabled(courseModel)) {
                    Toast.makeText(this, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                    return;
                }
                AnalyticsTracker firebaseAnalyticsSingleton;
                // The buy event is logged only when all three app name strings are non-empty;
                // otherwise the tracker stays null and the log call is skipped.
                if (!AppUtils.isEmptyString(AppUtils.getStringResource(R.string.app_name_academy)) && !AppUtils.isEmptyString(AppUtils.getStringResource(R.string.app_name_study)) && !AppUtils.isEmptyString(AppUtils.getStringResource(R.string.app_name_quiz))) {
                    Appx context = Appx.context;
                    firebaseAnalyticsSingleton = new AnalyticsTracker(context);
                } else {
                    firebaseAnalyticsSingleton = null; 
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("id", courseModel.getId());
                bundle2.putString("type", "Course");
                bundle2.putString("title", courseModel.getCourseName());
                if (firebaseAnalyticsSingleton != null) {
                    firebaseAnalyticsSingleton.logEvent(bundle2, "BUY_NOW_CLICKED_COURSE");
                }
                courseViewModel.setSelectedCourse(courseModel);
                // With no pricing plans the purchase continues under plan id "-1"; otherwise the
                // plan sheet opens and selectedPlan continues the purchase.
                if (AppUtils.isEmptyList(courseModel.getPricingPlans())) {
                    proceedToPayment("-1");
                } else {
                    showPricingPlansDialog();
                }
            } else {
                // Aadhaar is required only when the course flag is exactly "1" and remote config
                // does not report the user as verified. aadhaarVerified picks up after the check.
                if (!AppUtils.isEmptyString(courseModel.getIsAadharMandatory()) && (Objects.equals(courseModel.getIsAadharMandatory(), "1") && !RemoteConfig.isAadhaarVerified())) {
                    checkForAadhaarVerification(courseModel);
                    return;
                }
                courseViewModel.setSelectedCourse(courseModel);
                Intent intent = new Intent(this, MyCourseActivity.class);
                intent.putExtra("courseid", courseModel.getId());
                intent.putExtra("testid", courseModel.getTest_series_id());
                intent.putExtra("isPurchased", courseModel.getIsPaid());
                startActivity(intent);
            }
        }
    }

    private void dismissOtpDialog(View view) {
        checkOTPDialog.dismiss();
    }
    /**
     * Sends the course id and the digits typed in the OTP view. openOTPDialog binds otpTextView,
     * so it must have run first.
     */
    private void submitOtpVerification(View view) {
        courseViewModel.requestDemoVerification(courseDetailListener, courseModel.getId(), otpTextView.getOTP());
    }

    private void dismissRequestDialog(View view) {
        requestDialog.dismiss();
    }
    /**
     * Accepts only a number of exactly 10 characters. An empty field, or a 5-character entry such
     * as "98765", gets a toast and leaves the dialog open. A valid number closes the dialog and
     * requests the demo for this course.
     */
    private void submitRequestDemo(View view) {
        if (phoneNumber.getText().toString().isEmpty()) {
            AppCompatActivity appCompatActivity = sliderActivity;
            Toast.makeText(sliderActivity, appCompatActivity.getResources().getString(R.string.enter_your_phone_number), Toast.LENGTH_LONG).show();
        } else if (phoneNumber.getText().toString().length() == 10) {
            requestDialog.dismiss();
            courseViewModel.requestDemo(courseDetailListener, courseModel.getId(), phoneNumber.getText().toString());
        } else {
            AppCompatActivity appCompatActivity2 = sliderActivity;
            Toast.makeText(sliderActivity, appCompatActivity2.getResources().getString(R.string.pleaseEnterProperNumber), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Declining clears the study material flag and opens payment with it off. Accepting sets the
     * flag and passes 1 as the first argument, which showBottomPaymentDialog forwards as the study
     * material choice.
     */
    private void onEBookSelectionDeclined(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        isStudyMaterialSelected = 0;
        showBottomPaymentDialog(0, 0, null);
    }

    private void onEBookSelectionAccepted(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        isStudyMaterialSelected = 1;
        showBottomPaymentDialog(1, 0, null);
    }

    /**
     * Declining the book opens payment with the book flag at 0. Accepting instead opens
     * CheckoutFragment with the flag at 1, as a compulsory book does in initiatePayment.
     */
    private void onNormalBookDeclined(BottomSheetDialog dialog, View view) {
        isBookSelected = 0;
        dialog.dismiss();
        showBottomPaymentDialog(0, isBookSelected, null);
    }
    private void onNormalBookAccepted(BottomSheetDialog dialog, CourseModel course, View view) {
        isBookSelected = 1;
        dialog.dismiss();
        Bundle args = new Bundle();
        args.putInt("id", Integer.parseInt(course.getId()));
        args.putInt("itemType", PurchaseType.Course.getKey());
        args.putString("courseName", course.getCourseName());
        // The amount comes from the courseModel field while the other values come from the course
        // argument. When the popup is opened from initiatePayment, both refer to the same course.
        args.putString("amount", AppUtils.getCourseAmount(courseModel));
        args.putInt("isBookSelected", isBookSelected);
        args.putString("activity", "SliderCourseActivity");
        args.putSerializable("courseModel", course);
        Fragment fragment = new CheckoutFragment();
        fragment.setArguments(args);
        moveToNextFragment(fragment);
    }

    @Override
    public void discountOnClick(FeaturedDiscountDataModel discount) {
        if (AppUtils.isPaymentDisabled(courseModel)) {
            Toast.makeText(this, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences prefs = sharedpreferences; 
        prefs.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(discount)).apply();
        if (AppUtils.isEmptyList(courseModel.getPricingPlans())) {
            proceedToPayment("-1");
        } else {
            showPricingPlansDialog();
        }
    }

    /**
     * Each call inflates a fresh sheet and resets upSellSelectedItems to an empty map, so earlier
     * picks are dropped. The shown total starts at the plain course price. updatePrice rebuilds
     * the total from the map created here.
     */
    private void showUpSellSelectionDialog(CourseModel course) {
        upSellBinding = com.tornevo.core.databinding.UpSellDialogBinding.inflate(getLayoutInflater());
        CourseUpSellAdapter adapter = new CourseUpSellAdapter(this, course, new ArrayMap());
        upSellDialog = new BottomSheetDialog(this, 2132083185);

        upSellDialog.setContentView(upSellBinding.root); 
        upSellDialog.setCanceledOnTouchOutside(true);
        upSellSelectedItems = new ArrayMap<>();

        upSellBinding.recyclerView.setLayoutManager(new LinearLayoutManager(upSellBinding.recyclerView.getContext()));
        upSellBinding.recyclerView.setAdapter(adapter);

        List<CourseUpSellModel> upSellList = course.getUpSellModelList();
        adapter.differ.submitList(upSellList, null);

        upSellBinding.totalPrice.setText("Total Price : ₹ " + course.getPrice());
        upSellBinding.proceedButton.setOnClickListener(view -> onUpSellConfirmed(course, view));

        if (!upSellDialog.isShowing()) {
            upSellDialog.show();
        }
    }

    /**
     * Adds or removes the item by up-sell id, then recomputes the total from scratch: the course
     * price with any "EMI - " prefix removed, plus every selected discount price. For example,
     * "EMI - 1000" with picks of 200 and 300 gives 1500. Re-adding an id replaces its entry rather
     * than counting it twice, and every price must be a whole number.
     */
    @Override
    public void updatePrice(CourseUpSellModel upSellModel, boolean isAdded, CourseModel course) {
        if (isAdded) {
            upSellSelectedItems.put(upSellModel.getId(), upSellModel.getDiscountPrice());
            int total = Integer.parseInt(course.getPrice().replace("EMI - ", ""));
            for (String price : upSellSelectedItems.values()) {
                total += Integer.parseInt(price);
            }
            upSellBinding.totalPrice.setText("Total Price : ₹ " + total);
        } else {
            upSellSelectedItems.remove(upSellModel.getId());
            int total = Integer.parseInt(course.getPrice().replace("EMI - ", ""));
            for (String price : upSellSelectedItems.values()) {
                total += Integer.parseInt(price);
            }
            upSellBinding.totalPrice.setText("Total Price : ₹ " + total);
        }
    }

    /**
     * Saves the chosen up-sells as JSON under COURSE_UPSELL_ITEMS and opens payment without study
     * material or book. The same map is also passed directly into the payment model.
     */
    private void onUpSellConfirmed(CourseModel course, View view) {
        if (upSellDialog.isShowing()) {
            upSellDialog.dismiss();
        }
        SharedPreferences prefs = sharedpreferences; 
        prefs.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(upSellSelectedItems)).apply();
        showBottomPaymentDialog(0, 0, null);
    }

    /**
     * Shows the course content again; moveToNextFragment hides it while a checkout fragment is on
     * top.
     */
    public void showMainLayout() {
        mainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes setLandscape: it restores the action bar, clears the system UI flags, lets the system
     * choose the orientation again, and gives both the player view and its parent the _220dp
     * height. The flag is cleared only after the layout has changed.
     */
    private void setPortrait() {
        fullScreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.goto_fullscreen));
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }

        getWindow().getDecorView().setSystemUiVisibility(0);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        simpleExoPlayerView.setResizeMode(0);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) simpleExoPlayerView.getLayoutParams();
        params.width = -1;
        params.height = getResources().getDimensionPixelSize(R.dimen._220dp);
        simpleExoPlayerView.setLayoutParams(params);

        playerLayout.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen._220dp);
        playerLayout.requestLayout();

        fullscreen = false;
    }

    /**
     * Hides the action bar, goes immersive, locks to sensor landscape, and resizes both the player
     * view and its parent for landscape before setting the flag.
     */
    private void setLandscape() {
        fullScreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exit_fullscreen));
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Immersive fullscreen: hide navigation and status bars.
        getWindow().getDecorView().setSystemUiVisibility(4102);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        simpleExoPlayerView.setResizeMode(2);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) simpleExoPlayerView.getLayoutParams();
        params.width = -1;
        params.height = -1;
        simpleExoPlayerView.setLayoutParams(params);

        playerLayout.getLayoutParams().height = -1;
        playerLayout.requestLayout();

        fullscreen = true;
    }

    /**
     * Order matters here. handleIntent runs once the toolbar, YouTube fragment, self references,
     * request-demo and installment views, payment view model and progress dialog are ready, but
     * before the remaining views are bound. Anything it reaches directly must use only those.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BuildFlags.screenshotsBlocked) {
            // FLAG_SECURE: block screenshots and screen recording.
            getWindow().setFlags(8192, 8192);
        }

        // loginManager must be set before handleIntent, which checks it for a logged-out session.
        loginManager = new SessionPrefs(this);
        
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        setContentView(R.layout.slider_course_detail_activity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        }

        youTubePlayerSupportFragmentX = (YouTubePlayerSupportFragmentX) getSupportFragmentManager().findFragmentById(R.id.youtube);

        sliderActivity = this;
        courseDetailListener = this;

        requestDemo = (LinearLayout) findViewById(R.id.requestDemo);
        courseInstallment = (LinearLayout) findViewById(R.id.course_installment);

        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        progressDialog = new ProgressDialog(this);

        handleIntent(getIntent());

        playVideo = (ImageButton) findViewById(R.id.playVideo);
        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        fragmentLayout = (FrameLayout) findViewById(R.id.lytFragment);
        videoLayout = (LinearLayout) findViewById(R.id.videoLayout);
        playerLayout = (RelativeLayout) findViewById(R.id.playerLayout);
        pdfLayout = (LinearLayout) findViewById(R.id.pdfLayout);
        testLayout = (LinearLayout) findViewById(R.id.testLayout);
        name = (TextView) findViewById(R.id.txtTitle);
        video = (TextView) findViewById(R.id.video);
        pdf = (TextView) findViewById(R.id.pdf);
        buyBtnText = (TextView) findViewById(R.id.buy_now_text);
        test = (TextView) findViewById(R.id.test);
        price = (TextView) findViewById(R.id.txtPrice);
        mrp = (TextView) findViewById(R.id.txtMRP);
        rupeeMrp = (TextView) findViewById(R.id.txtRupeeMRP);
        discountRange = (TextView) findViewById(R.id.discountRange);
        simpleExoPlayerView = (PlayerView) findViewById(R.id.simpleExoPlayerView);
        free = (LinearLayout) findViewById(R.id.free);
        priceLayout = (ConstraintLayout) findViewById(R.id.priceLayout);
        offers = (RecyclerView) findViewById(R.id.offers);
        viewDemo = (Button) findViewById(R.id.viewDemo);
        btnLike = (ImageView) findViewById(R.id.img_like);
        textLike = (TextView) findViewById(R.id.text_like);
        likeDetailsParent = (LinearLayout) findViewById(R.id.like_details_parent);
        // The fullscreen icon is looked up inside the player view's own layout, not the
        // activity's.
        fullScreenButton = (ImageView) simpleExoPlayerView.findViewById(R.id.exo_fullscreen_icon);
        description = (TextView) findViewById(R.id.description);
        buyCourse = (LinearLayout) findViewById(R.id.buy_course);
        feature_1 = (TextView) findViewById(R.id.feature_1);
        feature_2 = (TextView) findViewById(R.id.feature_2);
        feature_3 = (TextView) findViewById(R.id.feature_3);
        feature_4 = (TextView) findViewById(R.id.feature_4);
        feature_5 = (TextView) findViewById(R.id.feature_5);
        thumbnail = (ImageView) findViewById(R.id.course_thumb);
        youtubePlayerLayout = (RelativeLayout) findViewById(R.id.youtube_player_layout);
        image_outline = (FrameLayout) findViewById(R.id.image_outline);


        // The same billing helper is handed to every payment dialog built in
        // showBottomPaymentDialog.
        playBillingHelper = new PlayBillingHelper(this, this);

        requestDemo.setOnClickListener(this::onRequestDemoClick);
        fullScreenButton.setOnClickListener(this::onFullscreenClick);
        buyCourse.setOnClickListener(this::onBuyCourseClick);
    }

    /**
     * Builds a new OTP dialog on each call and rebinds otpTextView and both buttons to it. The
     * dialog cannot be cancelled by back or by outside taps, so it closes only through the cancel
     * text or hideOTPDialog.
     */
    @Override
    public void openOTPDialog() {
        checkOTPDialog = new Dialog(this);
        checkOTPDialog.requestWindowFeature(1);
        checkOTPDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        checkOTPDialog.setContentView(R.layout.otp_dialog_box);
        checkOTPDialog.setCancelable(false);
        otpSubmit = (TextView) checkOTPDialog.findViewById(R.id.otpSubmit);
        otpTextView = (OtpTextView) checkOTPDialog.findViewById(R.id.otp_view);
        cancelOtpDialog = (TextView) checkOTPDialog.findViewById(R.id.cancelOtpDialog);
        txtOTPNumber = (TextView) checkOTPDialog.findViewById(R.id.txtOTPNumber);
        txtOTPNumber.setText(getResources().getString(R.string.otp_message));
        checkOTPDialog.show();
        otpSubmit.setOnClickListener(this::submitOtpVerification);
        cancelOtpDialog.setOnClickListener(this::dismissOtpDialog);
    }

    /**
     * Refuses to open before the course is loaded: a null id shows a toast, and a null courseModel
     * throws inside the try and shows the same toast. Each call builds a new dialog and rebinds
     * phoneNumber, which submitRequestDemo reads.
     */
    public void openRequestDemoDialog() {
        try {
            if (courseModel.getId() == null) {
                Toast.makeText(this, getString(R.string.Tryagain), Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.Tryagain), Toast.LENGTH_SHORT).show();
            return;
        }
        requestDialog = new Dialog(this);
        requestDialog.requestWindowFeature(1);
        requestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        requestDialog.setContentView(R.layout.request_for_demo);
        phoneNumber = (EditText) requestDialog.findViewById(R.id.etxt_phone_number);
        submit = (Button) requestDialog.findViewById(R.id.btn_submit);
        cancel = (Button) requestDialog.findViewById(R.id.btn_cancel);
        requestDialog.show();
        cancel.setOnClickListener(this::dismissRequestDialog);
        submit.setOnClickListener(this::submitRequestDemo);
    }

    /**
     * Besides freeing the player, resets the chosen plan id to "-1" and removes the saved plan
     * model, so the next course screen does not inherit this one's plan.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
        if (player != null) {
            player.release();
            player = null;
        }
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
        sharedpreferences.edit().remove("COURSE_SELECTED_PRICE_PLAN_MODEL").apply();
    }

    /**
     * Re-runs handleIntent for the new intent inside this same instance.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }
    /**
     * The player is released rather than paused, so onResume builds a fresh one.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.release();
            player = null;
        }
        hideDialog();
    }

    /**
     * On a gateway failure, clears the view model's book user data, tells the user, and records a
     * lead using the item id and type fixed in getSelectedCourse.
     */
    @Override
    public void onPaymentError(int i, String str) {
        courseViewModel.clearBookUserModel();
        Toast.makeText(this, "Transaction Failed", Toast.LENGTH_LONG).show();
        DebugLog.trace();
        insertLead("Payment Gateway Error", itemType, itemId, true);
    }

    /**
     * The amount recorded is the transaction price times 100, as a string, so "499" becomes
     * "49900.0". The same purchase model goes to both view models before the payment status check
     * for this payment id.
     */
    @Override
    public void onPaymentSuccess(String paymentId) {
        Integer.parseInt(loginManager.getUserId());
        DebugLog.trace();
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), itemId, paymentId, itemType, String.valueOf(Double.parseDouble(paymentViewModel.getTransactionPrice(courseModel.getPrice())) * 100));

        courseViewModel.savePurchaseModel(purchaseModel);
        customPaymentViewModel.savePurchaseModel(purchaseModel);
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId);
    }

    /**
     * Restarts the demo when the course has one: an 11-character value goes to the YouTube
     * fragment and anything else to ExoPlayer. Any discount from an earlier visit is cleared on
     * every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (courseModel != null && courseModel.getCourseDemoVideo() != null && !courseModel.getCourseDemoVideo().isEmpty()) {
            if (isCourseDemoAYoutubeVideo(courseModel.getCourseDemoVideo())) {
                youTubePlayerSupportFragmentX.initialize(Constants.DEFAULT_TEXT, this.onInitializedListener);
            } else {
                initializePlayer(courseModel.getCourseDemoVideo());
            }
        }
        paymentViewModel.resetDiscountModel();
    }

    /**
     * Only a YouTube demo is torn down here; the ExoPlayer was already released in onPause.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (courseModel != null && courseModel.getCourseDemoVideo() != null && !courseModel.getCourseDemoVideo().isEmpty()) {
            if (isCourseDemoAYoutubeVideo(courseModel.getCourseDemoVideo())) {
                youTubePlayerSupportFragmentX.onDestroy();
            }
        }
        hideDialog();

    }

    /**
     * Saves the plan id first, so a purchase paused at the Aadhaar or broker step can resume with
     * it. Then, in order: a disabled buy button stops with a toast, a required but unverified
     * Aadhaar runs the check, a broker setting opens the broker dialog, and otherwise
     * initiatePayment runs.
     */
    public void proceedToPayment(String planId) {
        currentPlanId = planId;
        if (RemoteConfig.isDisableBuyButton()) {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!AppUtils.isEmptyString(courseModel.getIsAadharMandatory()) && (Objects.equals(courseModel.getIsAadharMandatory(), "1") && !RemoteConfig.isAadhaarVerified())) {
            checkForAadhaarVerification(courseModel);
        } else if (RemoteConfig.isBuyUsingBrokerId()) {
            showBrokerDialog(courseModel);
        } else {
            initiatePayment(planId);
        }
    }

    /**
     * Callers here pass the study material flag as i and the book flag as i2. With no store order,
     * the amount is the course price with any "EMI - " prefix removed, so "EMI - 1200" becomes
     * "1200"; with an order it comes from AppUtils.getCourseAmount. The plan id is read back from
     * preferences, and the book price and kicker fall back to "" when there is no book or the
     * value is empty.
     */
    public void showBottomPaymentDialog(final int i, final int i2, final StoreOrderModel model) {
        CourseModel courseModel2 = courseModel;
        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(courseModel2.getId(), PurchaseType.Course, courseModel2.getCourseName(), courseModel2.getCourseThumbnail(), model == null ? courseModel.getPrice().replace("EMI - ", "") : AppUtils.getCourseAmount(courseModel), courseModel.getPriceWithoutGst(), courseModel.getMrp(), courseModel.getPriceKicker(), i, i2, courseModel.getTest_series_id(), upSellSelectedItems, "", null, false, null, null, sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), courseModel.getUhsPrice(), 0, courseModel.getTestPassCompulsory(), courseModel.getDisableDiscountCode(), (courseModel.getBookModel() == null || AppUtils.isEmptyString(courseModel.getBookModel().getPrice())) ? "" : courseModel.getBookModel().getPrice(), (courseModel.getBookModel() != null && !AppUtils.isEmptyString(courseModel.getBookModel().getPriceKicker())) ? courseModel.getBookModel().getPriceKicker() : "", courseModel.getEnableInternationPricing(), courseModel.getCurrency(), courseModel.getFolderWiseCourse());
        // A fresh binding on each call replaces the field, so showDialog and showCouponMessage act
        // on the latest sheet.
        paymentsBinding = com.tornevo.core.databinding.PaymentsBinding.inflate(getLayoutInflater());

        ActivityPaymentDialogHelper paymentHelper = new ActivityPaymentDialogHelper(this, playBillingHelper);
        paymentHelper.show(paymentsBinding, dialogPaymentModel, customPaymentViewModel, this, this, model);
    }

    /**
     * Marks the like row as liked and disabled first, even before the course is loaded. With a
     * course present, it raises the count by one, shows a toast and syncs the view model copy
     * through checkOldCounts.
     */
    @Override
    public void setLikeDislike(String likeDislike) {
        btnLike.setImageResource(R.drawable.ic_like);
        btnLike.setColorFilter(ContextCompat.getColor(this, R.color.red), PorterDuff.Mode.SRC_IN);
        textLike.setTextColor(ContextCompat.getColor(this, R.color.red));
        likeDetailsParent.setEnabled(false);
        likeDetailsParent.setClickable(false);
        if (courseModel == null) {
            return;
        }
        courseModel.setLikesCount(String.valueOf(Long.parseLong(courseModel.getLikesCount()) + 1));
        AppUtils.setLikesCountText(textLike, courseModel);
        Toast.makeText(this, "Course Liked", Toast.LENGTH_SHORT).show();
        checkOldCounts(courseModel);
    }

    /**
     * Needs the payment sheet binding, since the discount view is drawn into it.
     */
    @Override
    public void showCouponMessage(DiscountModel discount, DiscountRequestModel loc) {
        dismissDialog();
        setDiscountView(paymentsBinding, discount, null, loc);
    }

    /**
     * Returns the course price plus at most one extra: the study material's discount price when
     * chosen, else the book price when chosen, else the course price alone. For example, "1000"
     * with study material at "199" gives "1199". Both prices must be whole numbers.
     */
    private String getFullPrice(CourseModel course) {
        if (isStudyMaterialSelected == 1) {
            int amount = Integer.parseInt(course.getPrice());
            int totalprice = amount + Integer.parseInt(course.getStudyMaterial().getDiscountPrice());
            return String.valueOf(totalprice);
        } else if (isBookSelected == 1) {
            int amount = Integer.parseInt(course.getPrice());
            int totalprice = amount + Integer.parseInt(course.getBookModel().getPrice());
            return String.valueOf(totalprice);
        } else {
            return course.getPrice();
        }
    }

    /**
     * Uses the same precedence as getFullPrice with a plan step added: study material, then book,
     * then the saved plan, then the plain price, each passed through getTransactionPrice. In the
     * plan branch, the saved id must match one of the course's plans, because the first match is
     * taken with get(0).
     */
    private String getTotalPrice(CourseModel course) {
        String planID = sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        if (isStudyMaterialSelected == 1) {
            int amount = Integer.parseInt(course.getPrice());
            String totalAmount = String.valueOf(amount + Integer.parseInt(course.getStudyMaterial().getDiscountPrice()));
            return paymentViewModel.getTransactionPrice(totalAmount);
        } else if (isBookSelected == 1) {
            int amount = Integer.parseInt(course.getPrice());
            String totalAmount = String.valueOf(amount + Integer.parseInt(course.getBookModel().getPrice()));
            return paymentViewModel.getTransactionPrice(totalAmount);
        }else if (!planID.equals("-1")){
            List<CoursePricingPlansModel> collect = course.getPricingPlans().stream().filter(coursePricingPlansModel -> coursePricingPlansModel.getId().equals(planID)).collect(Collectors.toList());
            return paymentViewModel.getTransactionPrice(collect.get(0).getPrice());
        } else {
            return paymentViewModel.getTransactionPrice(course.getPrice());
        }

    }

    /**
     * For example, a total of "250.5" gives 25050.0.
     */
    private Double getTotalPriceInDouble(CourseModel course) {
        return Double.parseDouble(getTotalPrice(course)) * 100;
    }

    /**
     * The listed study material price is struck through and its discount price shown beside it.
     * The app icon stands in while the image loads or if loading fails. The dialog is a local
     * captured by both button lambdas.
     */
    public void showEBookSelectionPopup(CourseModel course) {
        com.tornevo.core.databinding.PopupItemEBookBinding popupItemEBookBinding = com.tornevo.core.databinding.PopupItemEBookBinding.inflate(getLayoutInflater());
        BottomSheetDialog eBookSelectionDialog = new BottomSheetDialog(this, 2132083185);
        eBookSelectionDialog.setContentView(popupItemEBookBinding.root);
        eBookSelectionDialog.setCanceledOnTouchOutside(true);

        String title = course.getStudyMaterial().getTitle();
        popupItemEBookBinding.titleText.setText(title);

        String initialPrice = course.getStudyMaterial().getPrice();
        popupItemEBookBinding.priceText.setText(initialPrice);
        popupItemEBookBinding.priceText.setPaintFlags(popupItemEBookBinding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        String discountPrice = course.getStudyMaterial().getDiscountPrice();
        popupItemEBookBinding.discountPriceText.setText(discountPrice);

        Glide.with(this)
                .load(course.getStudyMaterial().getImage())
                .placeholder(getResources().getDrawable(R.drawable.app_icon, getTheme()))
                .error(getResources().getDrawable(R.drawable.app_icon, getTheme()))
                .into(popupItemEBookBinding.imageView);

        popupItemEBookBinding.declineButton.setOnClickListener(view -> onEBookSelectionDeclined(eBookSelectionDialog, view));
        popupItemEBookBinding.acceptButton.setOnClickListener(view -> onEBookSelectionAccepted(eBookSelectionDialog, view));

        if (!eBookSelectionDialog.isShowing()) {
            eBookSelectionDialog.show();
        }
    }

    /**
     * Reuses the e-book layout for the physical book but hides the discount and secondary info
     * texts, so only the book price and info text show.
     */
    public void showNormalBookSelectionPopup(CourseModel course) {
        com.tornevo.core.databinding.PopupItemEBookBinding popupItemEBookBinding = com.tornevo.core.databinding.PopupItemEBookBinding.inflate(getLayoutInflater());
        BottomSheetDialog normalBookSelectionDialog = new BottomSheetDialog(this, 2132083185);
        normalBookSelectionDialog.setContentView(popupItemEBookBinding.root);
        normalBookSelectionDialog.setCanceledOnTouchOutside(true);

        String title = course.getBookModel().getTitle();
        popupItemEBookBinding.titleText.setText(title);

        String initialPrice = course.getBookModel().getPrice();
        popupItemEBookBinding.priceText.setText(initialPrice);
        popupItemEBookBinding.discountPriceText.setVisibility(View.GONE);
        popupItemEBookBinding.secondaryInfoText.setVisibility(View.GONE);
        popupItemEBookBinding.infoText.setText(AppUtils.getBookInfoText(this, course));
        popupItemEBookBinding.secondaryInfoText.setText(AppUtils.getBookInfoText(this, course));

        Glide.with(this)
                .load(course.getBookModel().getImage())
                .placeholder(getResources().getDrawable(R.drawable.app_icon, getTheme()))
                .error(getResources().getDrawable(R.drawable.app_icon, getTheme()))
                .into(popupItemEBookBinding.imageView);

        popupItemEBookBinding.declineButton.setOnClickListener(view -> onNormalBookDeclined(normalBookSelectionDialog, view));
        popupItemEBookBinding.acceptButton.setOnClickListener(view -> onNormalBookAccepted(normalBookSelectionDialog, course, view));

        if (!normalBookSelectionDialog.isShowing()) {
            normalBookSelectionDialog.show();
        }
    }

    /**
     * The adapter receives the course and this activity. The chosen plan comes back through
     * selectedPlan, which closes this sheet.
     */
    public void showPricingPlansDialog() {
        AppListAdapter appListAdapter = new AppListAdapter(courseModel, this);
        pricingPlansDialog = new BottomSheetDialog(this, 2132083185);
        com.tornevo.core.databinding.PricingPlansBinding pricingPlansBinding = com.tornevo.core.databinding.PricingPlansBinding.inflate(getLayoutInflater());
        pricingPlansDialog.setContentView((LinearLayout) pricingPlansBinding.root);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pricingPlansBinding.recyclerView.setLayoutManager(layoutManager);
        pricingPlansBinding.recyclerView.setAdapter(appListAdapter);

        if(!pricingPlansDialog.isShowing()) pricingPlansDialog.show();
    }

    /**
     * Stores the plan as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL, which onDestroy removes,
     * then continues the purchase with its id.
     */
    @Override
    public void selectedPlan(CourseModel parent, CoursePricingPlansModel plansModel) {
        if (pricingPlansDialog != null && pricingPlansDialog.isShowing()) {
            pricingPlansDialog.dismiss();
        }
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(plansModel)).apply();
        proceedToPayment(plansModel.getId());
    }

    /**
     * Besides the modal progress dialog, switches the payment sheet to its loading view, so it
     * assumes that sheet's binding exists.
     */
    @Override
    public void showDialog() {
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
        paymentsBinding.loadingLayout.setVisibility(View.VISIBLE);
        paymentsBinding.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    /**
     * Same check as dismissDialog; the lifecycle methods call this one, and both do nothing when
     * no dialog is showing.
     */
    public void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Finishing the OTP step closes both the dialog and the whole screen.
     */
    @Override
    public void hideOTPDialog() {
        checkOTPDialog.dismiss();
        finish();
    }

    /**
     * Swaps the course content for the fragment container and adds the fragment under the
     * BOOK_ORDER_DETAIL tag with a back stack entry. commitAllowingStateLoss lets the commit go
     * through even after state is saved, at the cost of losing it if the activity is restored.
     */
    public void moveToNextFragment(final Fragment fragment) {
        dismissPleaseWaitDialog();
        mainLayout.setVisibility(8);
        fragmentLayout.setVisibility(0);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.add(R.id.lytFragment, fragment, "BOOK_ORDER_DETAIL");
        beginTransaction.addToBackStack("BOOK_ORDER_DETAIL");
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * Checks run in order: fullscreen returns to portrait, a notification launch goes to the
     * splash screen, an Eligibility, special or from-course launch goes back normally, and any
     * other launch goes to MainActivity. finish() then runs after whichever branch was taken.
     */
    @Override
    public void onBackPressed() {
        if (fullscreen) {
            setPortrait();
        } else if (isNotification) {
            startActivity(new Intent(this, SplashActivity.class));
        } else if (Objects.equals(getIntent().getStringExtra("previous"), "Eligibility")) {
            super.onBackPressed();
        } else if (isSpecial) {
            super.onBackPressed();
        } else if (fromCourse) {
            super.onBackPressed();
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish(); 
    }

    /**
     * After the base class step, the remote config flag picks the path. Not verified continues the
     * purchase through the broker dialog or through initiatePayment with the saved plan id.
     * Verified opens the course in MyCourseActivity with the same extras that onBuyCourseClick
     * uses.
     */
    @Override
    public void aadhaarVerified(CourseModel course) {
        super.aadhaarVerified(course);
        if(!RemoteConfig.isAadhaarVerified()){
            if(RemoteConfig.isBuyUsingBrokerId()){
                showBrokerDialog(course);
            } else {
                initiatePayment(currentPlanId);
            }
        } else {
            courseViewModel.setSelectedCourse(course);
            Intent intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", course.getId());
            intent.putExtra("testid", course.getTest_series_id());
            intent.putExtra("isPurchased", course.getIsPaid());
            startActivity(intent);
        }
    }

    @Override
    public void setView(CourseModel course) {

    }

    /**
     * Valid only after showTransactionFailedDialog has built failedDialog.
     */
    private void showFailedDialog() {
        failedDialog.show();
    }

    public void setPurchaseId(int purchaseId) {

    }


    public void getLikeCoursesList() {

    }

    /**
     * An empty list hides the offers row. Otherwise each discount is listed with this activity as
     * the tap listener, and a tap leads to discountOnClick.
     */
    @Override
    public void setFeaturedDiscounts(List<FeaturedDiscountDataModel> discounts) {
        if (!AppUtils.isEmptyList(discounts)) {
            offers.setVisibility(View.VISIBLE);
            DiscountAdapter discountAdapter = new DiscountAdapter((FeaturedDiscountListener) this, discounts);
            offers.setLayoutManager(new LinearLayoutManager(offers.getContext(), 0, false));

            offers.setAdapter(discountAdapter);
        } else {
            offers.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a failure dialog that cannot be cancelled and shows it through a Handler 200 ms later
     * rather than at once.
     */
    @Override
    public void showTransactionFailedDialog() {
        failedDialog = new ActionDialog(this, this);
        failedDialog.setCancelable(false);
        failedDialog.setCanceledOnTouchOutside(false);
        Handler handler = new Handler();
        handler.postDelayed(this::showFailedDialog, 200);
    }

    /**
     * Both Play Billing callbacks here only show the given message as a toast.
     */
    @Override
    public void playBillingPaymentStatus(boolean isSuccess, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void playBillingMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    // Entry point for ItemClickListener (kind 5): accepting the book in the book choice sheet.
    static void onNormalBookAccepted(SliderCourseActivity activity, BottomSheetDialog dialog, CourseModel course, View view) {
        activity.onNormalBookAccepted(dialog, course, view);
    }
}
