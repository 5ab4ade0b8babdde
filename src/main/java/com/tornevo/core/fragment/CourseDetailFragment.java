/*
 * Shows one course's detail screen and runs the purchase flow that starts from it. When the course
 * view model hands the course to setView, the screen fills in prices, features, likes, faculty and
 * featured discounts, and plays a demo video in either an embedded YouTube player or ExoPlayer. A
 * purchase passes through checks and then the broker, pricing-plan, subscription, up-sell,
 * study-material and book steps. Each path ends in a payment dialog or a checkout fragment, and
 * the choices made along the way are carried in fields and shared preferences. View models,
 * adapters and the billing helper send their results back through callback methods on this same
 * fragment.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CourseLikeBinding;
import com.tornevo.core.databinding.FragmentCourseDetailBinding;
import com.tornevo.core.databinding.PaymentsBinding;
import com.tornevo.core.databinding.UpSellBinding;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.CourseSelectionListener;
import com.tornevo.core.adapter.CoursePlanListener;
import com.tornevo.core.adapter.CourseUpSellAdapter;
import com.tornevo.core.adapter.DiscountAdapter;
import com.tornevo.core.adapter.FacultyAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.LikedCoursesData;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.Constants;
import com.tornevo.core.utils.CourseDescriptionHelper;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FacultyViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.gson.Gson;

import config.AppConfig;
import app.config.PaymentDialogHelper;
import app.config.PlayBillingHelper;

import androidx.core.content.ContextCompat;

import com.tornevo.core.databinding.StudyMaterialBinding;

import holders.BindingHolder;
import com.tornevo.core.databinding.PricingPlansBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.aabhasjindal.otptextview.OtpTextView;

import screencallbacks.CourseDetailListener;
import listeners.FacultyListener;
import listeners.FeaturedDiscountListener;
import listeners.LikeListener;
import listeners.PaymentListener;
import listeners.PlayBillingListener;

import helpers.ProgressStepLog;

import sheets.StudyMaterialChoiceSheetBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fragment that draws the course and also acts as the listener for each adapter, view model and
 * billing helper it creates, so most results come back through the overridden callbacks below. It
 * uses context, dashboardViewModel, customPaymentViewModel, applyDiscountPricing,
 * showBrokerDialog, showBottomSheet and openCourseOrAadhaar, none of which are declared here, so
 * they come from BaseFragment.
 */
public class CourseDetailFragment extends BaseFragment implements CourseDetailListener, PaymentListener,
        CoursePlanListener, FacultyListener, CourseSelectionListener, FeaturedDiscountListener, LikeListener,
        PlayBillingListener {
    /**
     * Holds the view references of the main layout. onCreateView builds it, and it stays null
     * until every required view has been found; almost every later method reads it.
     */
    public FragmentCourseDetailBinding binding;
    public CourseViewModel courseViewModel;
    public FacultyViewModel facultyViewModel;
    /**
     * Payment view model scoped to this fragment; onResume calls resetDiscountModel on it each
     * time the screen returns to the foreground.
     */
    public PaymentViewModel paymentViewModel3;
    public FacultyAdapter facultyAdapter;
    /**
     * Course being shown, assigned in setView. onViewCreated, the purchase methods and the payment
     * builders read it without a null check; only onResume, onStop and setLikeDislike test it for
     * null first.
     */
    public CourseModel course;
    public Dialog couponDialog;
    /**
     * Bottom sheet created in onViewCreated. onPause, onStop and onDestroy each dismiss it if it
     * is showing; the choice sheets built in showPurchaseOptions are separate local dialogs and
     * are not covered by this.
     */
    public BottomSheetDialog sheetDialog;
    /**
     * Plan sheet built by showPricingPlans; selectedPlan dismisses it before moving to the
     * purchase options.
     */
    public BottomSheetDialog pricingPlanDialog;
    public FragmentActivity activity;
    /**
     * Views of the OTP dialog, assigned by openOTPDialog.
     */
    public StudyMaterialBinding otpBinding;
    /**
     * Created only in openOTPDialog, so hideOTPDialog works only after that method has run.
     */
    public Dialog otpDialog;
    /**
     * Starts at 0 and is set to 1 when the course makes study material compulsory;
     * openPaymentDialog passes it into the payment model as it stands.
     */
    public int studyMaterialSelected;
    /**
     * Starts at 0 and is set to 1 when the book is compulsory; it goes into both the checkout
     * bundle and the payment model.
     */
    public int bookSelected;
    /**
     * Demo player, null whenever no ExoPlayer demo is loaded. playDemoVideo releases any earlier
     * instance before building a new one, and onPause and onDestroy release it and set it to null,
     * so at most one player is held.
     */
    public ExoPlayer exoPlayer;
    /**
     * Found inside the player view's controller layout, not the fragment root, in onViewCreated.
     */
    public ImageView fullscreenButton;
    public SharedPreferences preferences;
    /**
     * Non-cancelable progress dialog opened by showDialog and closed by dismissDialog.
     */
    public ProgressDialog pleaseWaitDialog;
    /**
     * Views of the most recent payment dialog, replaced on every openPaymentDialog call.
     * showDialog and showCouponMessage read it, so both need a payment dialog to have been opened
     * first.
     */
    public PaymentsBinding progressBinding;
    /**
     * Child fragment found in onViewCreated; used only when the demo video value is exactly 11
     * characters long.
     */
    public YouTubePlayerSupportFragmentX youTubePlayerFragment;
    /**
     * Created in setView with the extracted video id; onResume reuses it to initialize the YouTube
     * player again.
     */
    public VideoPlayerInitListener demoPlayerListener;
    public boolean demoLoaded;
    /**
     * The same object as this; onViewCreated assigns it and passes it to getSelectedCourse.
     */
    public CourseDetailFragment courseFragment;
    /**
     * Billing helper built on the host activity with this fragment as its listener; every payment
     * dialog receives this same helper.
     */
    public PlayBillingHelper paymentHelper;
    public BottomSheetDialog upSellDialog;
    public UpSellBinding upSellBinding;
    /**
     * Maps up-sell id to its discount price string. showPurchaseOptions replaces it with an empty
     * map whenever it opens the up-sell sheet, updatePrice adds and removes entries, and
     * openPaymentDialog hands it to the payment model; it is null until the up-sell sheet has been
     * opened once.
     */
    public ArrayMap<String, String> selectedUpSellPrices;

    /**
     * Coupon dialog views: first is the root layout, second and fourth are the two buttons, third
     * is the code field.
     */
    public BindingHolder couponBinding;
    /**
     * These final flags are read once, when the fragment is built, so changes to AppConfig after
     * that do not reach this instance.
     */
    public final boolean facultyEnabled;
    public final boolean showFacultyList;
    public final String courseTitle;
    public final boolean showOptions;
    public final boolean showEnrolledBar;
    public final boolean hideThumbnail;
    public final boolean demoPdfEnabled;

    {
        new ArrayList<>();
        demoLoaded = false;
        studyMaterialSelected = 0;
        bookSelected = 0;
        // Each of these three flags is true only when a config is loaded and its setting is
        // exactly the string "1"; with no config, or with a value such as "0", "true" or null, the
        // flag is false.
        facultyEnabled = AppConfig.isConfigAvailable()
                ? "1".equals(AppConfig.getConfig().getCourse().getENABLE_FACULTY_IN_COURSE_DETAIL()) : false;
        // These values come straight from AppConfig helper methods, without the config-loaded
        // check used for the other flags.
        courseTitle = AppConfig.getCourseTitle();
        showOptions = AppConfig.isCourseOptionsEnabled();
        showEnrolledBar = AppConfig.isEnrolledBarEnabled();
        hideThumbnail = AppConfig.isConfigAvailable()
                ? "1".equals(AppConfig.getConfig().getCourse().getDISABLE_THUMBNAIL_IN_DETAILS()) : false;
        demoPdfEnabled = AppConfig.isConfigAvailable()
                ? "1".equals(AppConfig.getConfig().getCourse().getCOURSE_DEMO_PDF_ENABLED()) : false;
        showFacultyList = AppConfig.isFacultyListEnabled();
    }

    /**
     * Inflates the detail layout and looks up each required view in a fixed order. missingId
     * always holds the id currently being checked, so when a lookup returns null the exception at
     * the end names exactly that view. Some views are only checked for presence and are not kept
     * in the binding. Only when every lookup succeeds is binding assigned and the root returned,
     * so a layout that lacks any of these ids fails here and not later with a null field.
     */
    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with the fragment's own inflater; the passed one is not used.
        View view = getLayoutInflater().inflate(2131558875, null, false);
        int missingId = 2131362021;
        if ((ScrollView) ViewBindings.findChildViewById(view, 2131362021) != null) {
        missingId = 2131362083;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362083);
        if (linearLayout != null) {
        missingId = 2131362088;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362088);
        if (textView != null) {
        missingId = 2131362323;
        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362323);
        if (linearLayout2 != null) {
        missingId = 2131362409;
        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362409) != null) {
        missingId = 2131362413;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362413);
        if (textView2 != null) {
        missingId = 2131362415;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131362415);
        if (webView != null) {
        missingId = 2131362450;
        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362450);
        if (textView3 != null) {
        missingId = 2131362544;
        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362544);
        if (textView4 != null) {
        missingId = 2131362636;
        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362636);
        if (linearLayout3 != null) {
        missingId = 2131362638;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362638);
        if (recyclerView != null) {
        missingId = 2131362648;
        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131362648);
        if (textView5 != null) {
        missingId = 2131362649;
        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131362649);
        if (textView6 != null) {
        missingId = 2131362650;
        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131362650);
        if (textView7 != null) {
        missingId = 2131362651;
        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131362651);
        if (textView8 != null) {
        missingId = 2131362652;
        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131362652);
        if (textView9 != null) {
        missingId = 2131362766;
        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362766);
        if (linearLayout4 != null) {
        missingId = 2131362906;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362906);
        if (frameLayout != null) {
        missingId = 2131363040;
        View includedView = ViewBindings.findChildViewById(view, 2131363040);
        if (includedView != null) {
        // The included like layout gets its own binding, which later code reaches through
        // binding.likeLayout.
        CourseLikeBinding likeBinding = CourseLikeBinding.bind(includedView);
        missingId = 2131363261;
        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, 2131363261);
        if (textView10 != null) {
        missingId = 2131363303;
        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, 2131363303);
        if (textView11 != null) {
        missingId = 2131363428;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, 2131363428);
        if (recyclerView2 != null) {
        missingId = 2131363543;
        if ((TextView) ViewBindings.findChildViewById(view, 2131363543) != null) {
        missingId = 2131363548;
        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131363548) != null) {
        missingId = 2131363564;
        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, 2131363564);
        if (linearLayout5 != null) {
        missingId = 2131363580;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131363580);
        if (imageButton != null) {
        missingId = 2131363590;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363590);
        if (relativeLayout != null) {
        missingId = 2131363591;
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, 2131363591);
        if (playerView != null) {
        missingId = 2131363642;
        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, 2131363642);
        if (textView12 != null) {
        missingId = 2131363645;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131363645);
        if (imageView != null) {
        missingId = 2131363646;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363646);
        if (constraintLayout != null) {
        missingId = 2131363830;
        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, 2131363830);
        if (linearLayout6 != null) {
        missingId = 2131363831;
        LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, 2131363831);
        if (linearLayout7 != null) {
        missingId = 2131363874;
        if ((TextView) ViewBindings.findChildViewById(view, 2131363874) != null) {
        missingId = 2131363875;
        TextView textView13 = (TextView) ViewBindings.findChildViewById(view, 2131363875);
        if (textView13 != null) {
        missingId = 2131364035;
        LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, 2131364035);
        if (linearLayout8 != null) {
        missingId = 2131364123;
        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, 2131364123);
        if (linearLayout9 != null) {
        missingId = 2131364124;
        TextView textView14 = (TextView) ViewBindings.findChildViewById(view, 2131364124);
        if (textView14 != null) {
        missingId = 2131364264;
        if ((TextView) ViewBindings.findChildViewById(view, 2131364264) != null) {
        missingId = 2131364282;
        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131364282) != null) {
        missingId = 2131364439;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131364439);
        if (imageView2 != null) {
        missingId = 2131364694;
        if ((TextView) ViewBindings.findChildViewById(view, 2131364694) != null) {
        missingId = 2131364698;
        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131364698) != null) {
        missingId = 2131364726;
        LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, 2131364726);
        if (linearLayout10 != null) {
        missingId = 2131364774;
        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131364774);
        if (relativeLayout2 != null) {
            LinearLayout root;
            // The root must be a LinearLayout, or this cast throws ClassCastException. The
            // arguments must follow the parameter order of FragmentCourseDetailBinding; swapping
            // two views of the same type still compiles but connects the wrong fields.
            binding = new FragmentCourseDetailBinding(root = (LinearLayout) view,
                    linearLayout, textView, linearLayout2, textView2, webView,
                    textView3, textView4, linearLayout3, recyclerView, textView5,
                    textView6, textView7, textView8, textView9, linearLayout4,
                    frameLayout, likeBinding, textView10, textView11, recyclerView2,
                    linearLayout5, imageButton, relativeLayout, playerView,
                    textView12, imageView, constraintLayout, linearLayout6,
                    linearLayout7, textView13, linearLayout8, linearLayout9,
                    textView14, imageView2, linearLayout10, relativeLayout2);
            return root;
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        // Reached only when a lookup failed; getResourceName turns the stored id into a readable
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The fragment is going away for good: super runs first, then the CURRENT_INSTRUCTOR
     * preference is set to an empty string, the shared sheet is closed and the demo player is
     * freed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUtils.getSharedPreferences(getActivity()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        if (sheetDialog != null && sheetDialog.isShowing()) {
            sheetDialog.dismiss();
        }
        // Setting the field to null after release stops later code from using a released player;
        // playDemoVideo also checks it.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    /**
     * The player is released every time the fragment leaves the foreground. onResume builds a
     * fresh one through playDemoVideo, so the demo starts again on return and does not resume
     * where it stopped.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
        if (sheetDialog != null && sheetDialog.isShowing()) {
            sheetDialog.dismiss();
        }
    }

    /**
     * Brings the demo back on return, using the same 11-character test as setView: the YouTube
     * path initializes again with demoPlayerListener, which setView assigns, and any other
     * non-empty value rebuilds ExoPlayer from the URL.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (course != null) {
            if (course.getCourseDemoVideo() != null && !course.getCourseDemoVideo().isEmpty()) {
                if (course.getCourseDemoVideo().length() == 11) {
                    youTubePlayerFragment.initialize(Constants.YOUTUBE_API_KEY, demoPlayerListener);
                } else {
                    playDemoVideo(course.getCourseDemoVideo());
                }
            }
        }
        // Runs even when course is null, so discount state in the payment view model is cleared on
        // every resume.
        paymentViewModel3.resetDiscountModel();
    }

    /**
     * Only the YouTube fragment is torn down here. ExoPlayer was already released in onPause,
     * which always runs before onStop.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (course != null) {
            if (course.getCourseDemoVideo() != null && !course.getCourseDemoVideo().isEmpty()) {
                if (course.getCourseDemoVideo().length() == 11) {
                    youTubePlayerFragment.onDestroy();
                }
            }
        }

        if (sheetDialog != null && sheetDialog.isShowing()) {
            sheetDialog.dismiss();
        }
    }

    /**
     * Connects view models, adapters and click listeners, then fills the static parts of the
     * screen. Order matters: the view models and preferences exist before getSelectedCourse is
     * called, and the lines after that call read course directly, so they depend on setView having
     * stored the course by the time the call returns.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The player fragment is declared inside this fragment's layout, so it is found through
        // the child fragment manager.
        youTubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(2131364825);
        courseFragment = this;
        pleaseWaitDialog = new ProgressDialog(getActivity());
        sheetDialog = new BottomSheetDialog(getActivity());
        ((CustomAppCompatActivity) (activity = getActivity())).dismissPleaseWaitDialog();
        // ViewModelProvider(this) scopes all three view models to this fragment, not to the host
        // activity.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel3 = new ViewModelProvider(this).get(PaymentViewModel.class);
        facultyViewModel = new ViewModelProvider(this).get(FacultyViewModel.class);
        facultyAdapter = new FacultyAdapter();
        paymentHelper = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this);
        fullscreenButton = (ImageView) ((PlayerView) binding.playerView).findViewById(2131362592);
        ((LinearLayout) binding.facultyLayout).setVisibility(facultyEnabled ? View.VISIBLE : View.GONE);
        // Orientation 0 is horizontal, and false keeps the normal item order.
        binding.facultyList.setLayoutManager(new LinearLayoutManager(binding.facultyList.getContext(), 0, false));
        ((RecyclerView) binding.facultyList).setAdapter(facultyAdapter);
        fullscreenButton.setOnClickListener(new CourseDetailActionListener(this, 0));
        preferences = AppUtils.getSharedPreferences(getContext());
        courseViewModel.getSelectedCourse(courseFragment);
        ((LinearLayout) binding.firstActionLayout).setOnClickListener(new CourseDetailActionListener(this, 5));
        "0".equals(String.valueOf(course.getIsPaid()));
        // The heading comes from app config, not from the course; setView writes the course name
        // into a separate view.
        binding.courseTitleText.setText(courseTitle);
        binding.buyButton.setEnabled(true);
        binding.buyButton.setOnClickListener(new CourseDetailActionListener(this, 6));
        ((LinearLayout) binding.firstActionLayout).setOnClickListener(new CourseDetailActionListener(this, 7));
        ((LinearLayout) binding.secondActionLayout).setOnClickListener(new CourseDetailActionListener(this, 8));
        ((LinearLayout) binding.demoPdfLayout).setOnClickListener(new CourseDetailActionListener(this, 9));
        ((LinearLayout) binding.courseOptionsLayout).setVisibility(showOptions ? View.VISIBLE : View.GONE);
        // A date is shown only when it contains a run of four digits, a dash, two digits, a dash
        // and two digits. Every match rewrites the same text, so several matches give the same
        // result as one. A value that contains "-" but matches nowhere leaves the view with the
        // visibility its layout gives it.
        Pattern pattern = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
        if (!AppUtils.isBlank(course.getStartDate()) && course.getStartDate().contains("-")) {
            Matcher matcher = pattern.matcher(course.getStartDate());
            while (matcher.find()) {
                ((TextView) binding.startDateText).setVisibility(View.VISIBLE);
                ((TextView) binding.startDateText).setText(AppUtils.getString(2132018593) + AppUtils.formatDate(course.getStartDate()));
            }
        } else {
            ((TextView) binding.startDateText).setVisibility(View.GONE);
        }
        // Same rule as the start date, with its own label string.
        if (!AppUtils.isBlank(course.getEndDate()) && course.getEndDate().contains("-")) {
            Matcher matcher = pattern.matcher(course.getEndDate());
            while (matcher.find()) {
                ((TextView) binding.endDateText).setVisibility(View.VISIBLE);
                ((TextView) binding.endDateText).setText(AppUtils.getString(2132017570) + AppUtils.formatDate(course.getEndDate()));
            }
        } else {
            ((TextView) binding.endDateText).setVisibility(View.GONE);
        }
        ((LinearLayout) binding.enrolledLayout).setVisibility(showEnrolledBar ? View.VISIBLE : View.GONE);
        CourseLikeBinding likeBinding = (CourseLikeBinding) binding.likeLayout;
        ImageView likeIcon = likeBinding.likeIcon;
        TextView likeCount = likeBinding.likeCount;
        View likeButton = likeBinding.likeButton;
        // When likes are enabled, the count comes from the course, and the icon shows whether this
        // user has already liked it.
        if (AppConfig.isCourseLikeEnabled()) {
            likeButton.setVisibility(View.VISIBLE);
            AppUtils.setLikesCountText(likeCount, course);
            LikedCoursesData like = null;
            // Linear search of the user's liked items by id; the first match is enough.
            for (LikedCoursesData data : dashboardViewModel.getUserLikedCourses()) {
                if (data.getItemId().equals(course.getId())) {
                    like = data;
                    break;
                }
            }
            // Already liked: filled, tinted icon and count, and a disabled, non-clickable button,
            // so the same course cannot be liked again from this screen.
            if (like != null) {
                likeIcon.setImageResource(2131231566);
                likeIcon.setColorFilter(ContextCompat.getColor(context, 2131100182), PorterDuff.Mode.SRC_IN);
                likeCount.setTextColor(ContextCompat.getColor(context, 2131100182));
                likeButton.setEnabled(false);
                likeButton.setClickable(false);
            } else {
                likeIcon.setImageResource(2131231567);
            }
        }
        // The click listener is attached even when likes are disabled and the button is not made
        // visible.
        likeButton.setOnClickListener(new CourseDetailActionListener(this, 1));
    }

    /**
     * Refuses with a toast when payment is disabled for the course, and then stores nothing.
     * Otherwise the chosen discount is saved as JSON under SELECTED_DISCOUNT_MODEL before
     * startPurchase runs, so later payment steps can read it from preferences.
     */
    @Override
    public final void discountOnClick(FeaturedDiscountDataModel discountModel) {
        if (AppUtils.isPaymentDisabled(course)) {
            Toast.makeText(context, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
            return;
        }
        preferences.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(discountModel)).apply();
        startPurchase();
    }

    /**
     * Does nothing when the progress dialog was never created or is not showing.
     */
    @Override
    public final void dismissDialog() {
        if ((pleaseWaitDialog != null) && (pleaseWaitDialog.isShowing())) {
            pleaseWaitDialog.dismiss();
        }
    }

    /**
     * With direct access enabled, payment is skipped: the course is stored in the view model and
     * MyCourseActivity opens with the course id, test series id and paid flag as extras. Otherwise
     * the broker-or-plans choice is the same as in startPurchase, but without its availability and
     * Aadhar checks.
     */
    @Override
    public final void onCourseSelected(CourseModel course) {
        if (!AppConfig.isDirectAccessEnabled()) {
            if (AppConfig.isBrokerEnabled()) {
                showBrokerDialog(course);
            } else {
                if (AppUtils.isEmpty(course.getPricingPlans())) {
                    // "-1" is stored as the selected plan id when the course has no pricing plans.
                    showPurchaseOptions("-1");
                } else {
                    showPricingPlans();
                }
            }
        } else {
            courseViewModel.setSelectedCourse(course);
            Intent intent = new Intent(context, MyCourseActivity.class);
            intent.putExtra("courseid", course.getId());
            intent.putExtra("testid", course.getTest_series_id());
            intent.putExtra("isPurchased", course.getIsPaid());
            startActivity(intent);
        }

    }

    /**
     * Needs otpDialog from openOTPDialog; called first, it throws NullPointerException.
     */
    @Override
    public final void hideOTPDialog() {
        otpDialog.dismiss();
    }

    /**
     * Once the broker step is skipped, the flow continues exactly like the path with brokers
     * disabled: the plan sheet if there are plans, otherwise the purchase options with "-1".
     */
    @Override
    public final void onBrokerSkipped() {
        if (AppUtils.isEmpty(course.getPricingPlans())) {
            showPurchaseOptions("-1");
        } else {
            showPricingPlans();
        }
    }

    /**
     * Builds the OTP dialog with the same checked lookup as onCreateView, naming the first missing
     * view in the exception. The dialog is not cancelable, so neither back nor an outside touch
     * closes it; only hideOTPDialog or the listeners on its two text actions can.
     */
    @Override
    public final void openOTPDialog() {
        View view = getLayoutInflater().inflate(2131558747, null, false);
        int missingId = 2131362112;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362112);
        if (textView != null) {
            missingId = 2131363091;
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131363091) != null) {
                missingId = 2131363497;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363497);
                if (textView2 != null) {
                    missingId = 2131363498;
                    OtpTextView otpTextView = (OtpTextView) ViewBindings.findChildViewById(view, 2131363498);
                    if (otpTextView != null) {
                        missingId = 2131364456;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131364456) != null) {
                            missingId = 2131364605;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131364605);
                            if (textView3 != null) {
                                otpBinding = new StudyMaterialBinding((LinearLayout) view, textView, textView2, otpTextView, textView3);
                                otpDialog = new Dialog(activity);
                                otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                // A transparent window background removes the default dialog
                                // frame, so only the inflated layout's own background shows.
                                otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                otpDialog.setContentView((LinearLayout) otpBinding.root);
                                otpDialog.setCancelable(false);
                                otpBinding.message.setText(getResources().getString(2132018248));
                                otpDialog.show();
                                ((TextView) otpBinding.secondAction).setOnClickListener(new CourseDetailActionListener(this, 10));
                                ((TextView) otpBinding.firstAction).setOnClickListener(new CourseDetailActionListener(this, 11));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The toast is shown only while context is non-null; with no context the message is dropped.
     */
    @Override
    public final void playBillingMessage(String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * status does not change what happens: success and failure both just show the message.
     */
    @Override
    public final void playBillingPaymentStatus(boolean status, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Plays a non-YouTube demo from a URL through a newly built ExoPlayer. Every HTTP request
     * carries a Referer header taken from AppConfig, set as a default request property on the HTTP
     * factory. DefaultDataSource wraps that factory, so local and content URIs can be read as well
     * as network ones. ProgressiveMediaSource plays single-file media such as MP4, not segmented
     * adaptive streams.
     */
    public final void playDemoVideo(String name) {
        ProgressStepLog.reset();
        String link = name;
        // The old player is released before the field is replaced, so its decoders and connections
        // do not stay open.
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        exoPlayer = new ExoPlayer.Builder(getContext()).build();
        ((PlayerView) binding.playerView).setPlayer(exoPlayer);
        Uri uri = Uri.parse(link);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Referer", AppConfig.getReferer());
        DefaultHttpDataSource.Factory ds = new DefaultHttpDataSource.Factory();
        ds.setDefaultRequestProperties(headers);
        DefaultDataSource.Factory factory = new DefaultDataSource.Factory(getContext(), ds);
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri));
        // Setting playWhenReady before prepare makes playback start as soon as enough media has
        // loaded.
        exoPlayer.setPlayWhenReady(true);
        ((PlayerView) binding.playerView).setUseController(true);
        // false asks the player not to reset its position; on a player that was just built this
        // still starts from the beginning.
        exoPlayer.setMediaSource(videoSource, false);
        exoPlayer.prepare();
        ((PlayerView) binding.playerView).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }

    /**
     * Checks run in this order: purchase unavailable ends with a toast; next, only a course whose
     * Aadhar flag is exactly "1" while direct access is off goes to openCourseOrAadhaar. A blank
     * flag, any other value, or direct access on leads to the broker dialog when brokers are
     * enabled, and otherwise to the plan sheet or the purchase options with "-1".
     */
    public final void startPurchase() {
        if (AppConfig.isPurchaseUnavailable()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        if (AppUtils.isBlank(course.getIsAadharMandatory()) || (!course.getIsAadharMandatory().equals("1"))
                || AppConfig.isDirectAccessEnabled()) {
            if (AppConfig.isBrokerEnabled()) {
                showBrokerDialog(course);
            } else {
                if (AppUtils.isEmpty(course.getPricingPlans())) {
                    showPurchaseOptions("-1");
                } else {
                    showPricingPlans();
                }
            }
        } else {
            openCourseOrAadhaar(course);
        }
    }

    /**
     * Called with the result of a discount request: the progress dialog is closed, then the
     * current payment dialog's views in progressBinding are updated with the discount.
     */
    @Override
    public final void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        dismissDialog();
        applyDiscountPricing(progressBinding, discountModel, discountRequestModel);
    }

    /**
     * Builds a new coupon dialog each time it is called, replacing the previous dialog and binding
     * references; it fails with the name of the first missing view if the layout lacks one.
     */
    public final void showCouponDialog() {
        View view = getLayoutInflater().inflate(2131558752, null, false);
        int missingId = 2131362116;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131362116);
        if (button != null) {
            missingId = 2131363423;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131363423);
            if (editText != null) {
                missingId = 2131364185;
                Button button2 = (Button) ViewBindings.findChildViewById(view, 2131364185);
                if (button2 != null) {
                    couponBinding = new BindingHolder((LinearLayout) view, button, editText, button2, 10);
                    couponDialog = new Dialog(activity);
                    couponDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    couponDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    couponDialog.setContentView((LinearLayout) couponBinding.first);
                    couponDialog.show();
                    ((Button) couponBinding.second).setOnClickListener(new CourseDetailActionListener(this, 2));
                    ((Button) couponBinding.fourth).setOnClickListener(new CourseDetailActionListener(this, 3));
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The whole plan is stored as JSON and only its id is passed on; showPurchaseOptions then
     * stores that id under COURSE_SELECTED_PRICE_PLAN_ID, which is where openPaymentDialog reads
     * it.
     */
    @Override
    public final void selectedPlan(CourseModel courseModel, CoursePricingPlansModel coursePricingPlansModel) {
        if (pricingPlanDialog != null && pricingPlanDialog.isShowing()) {
            pricingPlanDialog.dismiss();
        }
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(coursePricingPlansModel)).apply();
        showPurchaseOptions(coursePricingPlansModel.getId());
    }

    /**
     * A null or empty list hides the faculty section; a non-empty one shows it and hands the list
     * to the adapter.
     */
    @Override
    public final void setFaculty(List faculty) {
        if (AppUtils.isEmpty(faculty)) {
            ((LinearLayout) binding.facultyLayout).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.facultyLayout).setVisibility(View.VISIBLE);
            facultyAdapter.addFaculty(faculty);
        }
    }

    /**
     * A new adapter is built on every call, with this fragment as its listener, which is the
     * interface whose discountOnClick is implemented above. An empty or null list hides the strip.
     */
    @Override
    public final void setFeaturedDiscounts(List list) {
        if (!AppUtils.isEmpty(list)) {
            ((RecyclerView) binding.discountList).setVisibility(View.VISIBLE);
            DiscountAdapter adapter = new DiscountAdapter(this, list);
            binding.discountList.setLayoutManager(new LinearLayoutManager(binding.discountList.getContext(), 0, false));
            ((RecyclerView) binding.discountList).setAdapter(adapter);
        } else {
            ((RecyclerView) binding.discountList).setVisibility(View.GONE);
        }
    }

    /**
     * Puts the like views into the liked state first, the same look onViewCreated uses for a
     * course that was already liked. The counts are stored as strings, so each is parsed,
     * increased by one and written back, for example "41" becomes "42"; a value that is not a
     * whole number throws NumberFormatException.
     */
    @Override
    public final void setLikeDislike(String status) {
        ((CourseLikeBinding) binding.likeLayout).likeIcon.setImageResource(2131231566);
        binding.likeLayout.likeIcon.setColorFilter(ContextCompat.getColor(context, 2131100182), PorterDuff.Mode.SRC_IN);
        binding.likeLayout.likeCount.setTextColor(ContextCompat.getColor(context, 2131100182));
        ((CourseLikeBinding) binding.likeLayout).likeButton.setEnabled(false);
        ((CourseLikeBinding) binding.likeLayout).likeButton.setClickable(false);
        // Without a course, only the views change and nothing is counted or saved.
        if (course == null) {
            return;
        } else {
            course.setLikesCount(String.valueOf(Long.parseLong(course.getLikesCount()) + 1));
            AppUtils.setLikesCountText(((CourseLikeBinding) binding.likeLayout).likeCount, course);
            Toast.makeText(context, "Course Liked", Toast.LENGTH_SHORT).show();
        }
        CourseModel selectedCourse = course;
        // The same course is found by id in the full course list and its count is increased, then
        // the whole list is saved as JSON under ALL_COURSE_LIST. The cast requires getAllCourse to
        // return an ArrayList.
        ArrayList<CourseModel> listData = (ArrayList<CourseModel>) courseViewModel.getAllCourse();
        CourseModel courseObj = null;
        for (CourseModel model : listData) {
            if (model.getId().equals(selectedCourse.getId())) {
                courseObj = model;
                break;
            }
        }
        if (courseObj != null) {
            courseObj.setLikesCount(Long.toString(Long.parseLong(courseObj.getLikesCount()) + 1));
            preferences.edit().putString("ALL_COURSE_LIST", new Gson().toJson(listData)).apply();
        }
    }

    /**
     * Stores the course and fills every course-dependent view. The screen reacts to the paid flag
     * ("0" unpaid, "1" paid), the demo video value, the price strings and the config flags. It
     * also starts the faculty and featured-discount requests, whose results come back through
     * setFaculty and setFeaturedDiscounts.
     */
    @Override
    public final void setView(CourseModel course) {
        this.course = course;
        // getIsPaid must not be null here. A "0" value posts a demo lead for the course.
        if (course.getIsPaid().equals("0")) {
            dashboardViewModel.postDemoLeads(course.getId(), "1", "1");
        }
        // Faculty are fetched only when both faculty flags are on; otherwise the section keeps the
        // visibility onViewCreated gave it.
        if (facultyEnabled && showFacultyList) {
            facultyViewModel.getFaculties(course.getId(), false, this, false);
        }
        // With no demo video, both player areas are hidden and a thumbnail is shown instead.
        // hideThumbnail replaces the course image with a bundled drawable.
        if (AppUtils.isBlank(course.getCourseDemoVideo())) {
            ((RelativeLayout) binding.youtubeLayout).setVisibility(View.GONE);
            ((RelativeLayout) binding.exoPlayerLayout).setVisibility(View.GONE);
            ((FrameLayout) binding.thumbnailLayout).setVisibility(View.VISIBLE);
            DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
            if (hideThumbnail) {
                Glide.with(binding.root.getContext()).load(Integer.valueOf(2131230873)).diskCacheStrategy(strategy).into(binding.thumbnail);
            } else {
                Glide.with(binding.root.getContext()).load(course.getCourseThumbnail()).diskCacheStrategy(strategy).into(binding.thumbnail);
            }
        } else {
            // Exactly 11 characters routes the value to the YouTube player; any other length is
            // treated as a URL for ExoPlayer.
            if (course.getCourseDemoVideo().length() == 11) {
                ((RelativeLayout) binding.exoPlayerLayout).setVisibility(View.GONE);
                ((RelativeLayout) binding.youtubeLayout).setVisibility(View.VISIBLE);
                // The id is taken after the last "=", and if that gives back the whole value or
                // nothing, after the last "/". For example "abcdefghijk" has neither character, so
                // lastIndexOf returns -1, substring(0) keeps the full value, and that becomes the
                // id; "ab=cdefghij" gives "cdefghij".
                String videoId = course.getCourseDemoVideo().substring(course.getCourseDemoVideo().lastIndexOf("=") + 1);
                if (videoId.length() == course.getCourseDemoVideo().length() || videoId.isEmpty()) {
                    videoId = course.getCourseDemoVideo().substring(course.getCourseDemoVideo().lastIndexOf("/") + 1);
                }
                demoPlayerListener = new VideoPlayerInitListener(this, videoId);
                youTubePlayerFragment.initialize(Constants.YOUTUBE_API_KEY, demoPlayerListener);
            } else {
                ((RelativeLayout) binding.youtubeLayout).setVisibility(View.GONE);
                ((RelativeLayout) binding.exoPlayerLayout).setVisibility(View.VISIBLE);
                playDemoVideo(course.getCourseDemoVideo());
            }
        }
        // The demo PDF entry appears only for an unpaid course that has a non-empty PDF value, and
        // only when the demo PDF flag is on.
        if (("0".equals(course.getIsPaid())) && (!course.getCourseDemoPdf().isEmpty()) && demoPdfEnabled) {
            ((LinearLayout) binding.demoPdfLayout).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) binding.demoPdfLayout).setVisibility(View.GONE);
        }
        ((LinearLayout) binding.emiLayout).setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        ((LinearLayout) binding.emiLayout).setOnClickListener(new CourseClickListener2(this, course, 1));
        // A paid course hides the price block, buy button and demo PDF and shows the open-course
        // entry; an unpaid one shows price and buy and hides open-course.
        if (("1".equals(course.getIsPaid()))) {
            ((ConstraintLayout) binding.priceLayout).setVisibility(View.GONE);
            binding.buyButton.setVisibility(View.GONE);
            ((LinearLayout) binding.demoPdfLayout).setVisibility(View.GONE);
            ((LinearLayout) binding.openCourseLayout).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.openCourseLayout).setOnClickListener(new CourseClickListener2(this, course, 2));
        } else {
            ((ConstraintLayout) binding.priceLayout).setVisibility(View.VISIBLE);
            binding.buyButton.setVisibility(View.VISIBLE);
            ((LinearLayout) binding.openCourseLayout).setVisibility(View.GONE);
        }
        ((TextView) binding.courseNameText).setText(course.getCourseName());

        CourseDescriptionHelper.bindCourseDescription(
                course.getCourseDescription(),
                binding.descriptionText,
                500,
                (WebView) binding.descriptionWebView
        );
        ((TextView) binding.priceText).setText("" + AppUtils.getDisplayPrice(course.getPrice(), course.getPriceWithoutGst(), true));
        // MRP, discount label and strikethrough show only when both values parse as positive
        // integers and MRP is strictly greater than price; an empty or non-integer price or MRP
        // hides them, for example "EMI - 999".
        if (course.getMrp() == null || course.getMrp().isEmpty() || course.getPrice().isEmpty()
                || parseAmount(course.getMrp()) <= parseAmount(course.getPrice())
                || parseAmount(course.getMrp()) <= 0
                || parseAmount(course.getPrice()) <= 0 || course.getMrp().equals(course.getPrice())) {
            ((TextView) binding.mrpText).setVisibility(View.GONE);
            ((TextView) binding.mrpLabel).setVisibility(View.GONE);
            ((TextView) binding.discountText).setVisibility(View.GONE);
        } else {
            // In this branch, a price of "-3" hides the buy button.
            if (course.getPrice().equals("-3")) {
                binding.buyButton.setVisibility(View.GONE);
            } else {
                binding.buyButton.setVisibility(View.VISIBLE);
            }
            ((TextView) binding.mrpText).setVisibility(View.VISIBLE);
            ((TextView) binding.mrpLabel).setVisibility(View.VISIBLE);
            ((TextView) binding.discountText).setVisibility(View.VISIBLE);
            // The span covers the full MRP text from 0 to its length. SPAN_EXCLUSIVE_EXCLUSIVE
            // keeps text later inserted at either edge unstruck.
            StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
            ((TextView) binding.mrpText).setText(course.getMrp(), TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) ((TextView) binding.mrpText).getText();
            spannable.setSpan(STRIKE_THROUGH_SPAN, 0, course.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) binding.discountText).setText(AppUtils.getDiscountText(course.getMrp(), course.getPrice()));
        }

        // Price "-10" on an unpaid course shows the special-price entry in place of the buy
        // button. This block runs after the paid and MRP blocks, so its buy-button setting is the
        // one that stands: visible in every case except "-10" on an unpaid course.
        if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
            ((LinearLayout) binding.specialPriceLayout).setVisibility(View.VISIBLE);
            binding.buyButton.setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.specialPriceLayout).setVisibility(View.GONE);
            binding.buyButton.setVisibility(View.VISIBLE);
        }

        ((LinearLayout) binding.specialPriceLayout).setOnClickListener(new CourseClickListener2(this, course, 0));

        ((TextView) binding.feature1).setText(course.getCourseFeature1());
        ((TextView) binding.feature2).setText(course.getCourseFeature2());
        ((TextView) binding.feature3).setText(course.getCourseFeature3());
        ((TextView) binding.feature4).setText(course.getCourseFeature4());
        ((TextView) binding.feature5).setText(course.getCourseFeature5());

        ((TextView) binding.feature1).setSelected(true);
        ((TextView) binding.feature2).setSelected(true);
        ((TextView) binding.feature3).setSelected(true);
        ((TextView) binding.feature4).setSelected(true);
        ((TextView) binding.feature5).setSelected(true);

        ((LinearLayout) binding.firstActionLayout).setVisibility(View.GONE);
        ((RecyclerView) binding.discountList).setVisibility(View.GONE);

        // The discount strip was hidden just above; setFeaturedDiscounts shows it again if this
        // request returns a non-empty list.
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, course.getId(), false);

    }

    /**
     * Uses progressBinding, so a payment dialog must already have been opened. In that dialog it
     * swaps the pay button for the loading view while the blocking progress dialog is up.
     */
    @Override
    public final void showDialog() {
        pleaseWaitDialog.show();
        pleaseWaitDialog.setMessage(getResources().getString(2132018344));
        pleaseWaitDialog.setCancelable(false);
        progressBinding.loadingView.setVisibility(View.VISIBLE);
        progressBinding.payButton.setVisibility(View.GONE);
    }

    /**
     * Stores the plan id, then picks the first step that applies, in this order: subscriptions,
     * up-sells, study material, then book. Compulsory study material or a compulsory book skips
     * its choice sheet. A course with none of these goes straight to the payment dialog.
     */
    public final void showPurchaseOptions(String selectedPricePlanId) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", selectedPricePlanId).apply();
        if (!AppUtils.isEmpty(course.getSubscriptions())) {
            showBottomSheet(course, new MultiActionListener(this, 6));
        } else if (!AppUtils.isEmpty(course.getUpSellModelList())) {
            // The local course shadows the field; both refer to the same object.
            CourseModel course = this.course;
            upSellBinding = UpSellBinding.inflate(getLayoutInflater());
            CourseUpSellAdapter upSellAdapter = new CourseUpSellAdapter(this, course, new ArrayMap<>());
            upSellDialog = new BottomSheetDialog(context, 2132083185);
            upSellDialog.setContentView(upSellBinding.root);
            upSellDialog.setCanceledOnTouchOutside(true);
            // A new empty map on every opening, so choices made in an earlier opening of the sheet
            // are dropped; the adapter is given its own separate map.
            selectedUpSellPrices = new ArrayMap<>();
            upSellBinding.upSellList.setLayoutManager(new LinearLayoutManager(upSellBinding.upSellList.getContext()));
            upSellBinding.upSellList.setAdapter(upSellAdapter);
            List<CourseUpSellModel> upSellModels = course.getUpSellModelList();
            upSellAdapter.differ.submitList(upSellModels, null);
            // The total starts at the course price alone; updatePrice adds the selected up-sells
            // as they change.
            upSellBinding.totalPrice.setText("Total Price : ₹ " + course.getPrice());
            upSellBinding.continueButton.setOnClickListener(new CourseDetailActionListener(this, 4));
            if (!upSellDialog.isShowing()) {
                upSellDialog.show();
            }
        } else if (AppUtils.hasStudyMaterial(course)) {
            // A compulsory value of "1" sets the study-material flag and opens the payment dialog
            // without showing a choice.
            if ((course.getStudyMaterialCompulsory() != null) && (course.getStudyMaterialCompulsory().equals("1"))) {
                studyMaterialSelected = 1;
                openPaymentDialog();
            } else {
                CourseModel course = this.course;
                // This binding and sheetDialog are locals that shadow the fragment's fields, so
                // the lifecycle methods that dismiss the field sheetDialog do not close this
                // sheet.
                final StudyMaterialChoiceSheetBinding binding = StudyMaterialChoiceSheetBinding.inflate(getLayoutInflater());
                BottomSheetDialog sheetDialog = new BottomSheetDialog(requireContext(), 2132083185);
                sheetDialog.setContentView((RelativeLayout) binding.root);
                sheetDialog.setCanceledOnTouchOutside(true);
                String packTitle = course.getStudyMaterial().getTitle();
                ((TextView) binding.title).setText(packTitle);
                String packPrice = course.getStudyMaterial().getPrice();
                TextView priceText = (TextView) binding.price;
                priceText.setText(packPrice);
                // The paint flag strikes through the pack's full price, while the discount price
                // below it stays plain.
                priceText.setPaintFlags(priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                String packDiscountPrice = course.getStudyMaterial().getDiscountPrice();
                ((TextView) binding.discountPrice).setText(packDiscountPrice);
                Glide.with(this)
                        .load(course.getStudyMaterial().getImage())
                        .placeholder(getResources().getDrawable(2131232190, requireActivity().getTheme()))
                        .error(getResources().getDrawable(2131232190, requireActivity().getTheme()))
                        .into((ImageView) binding.image);
                ((Button) binding.firstButton).setOnClickListener(
                        new SortOptionClickListener(this, sheetDialog, 2));
                ((Button) binding.secondButton).setOnClickListener(
                        new SortOptionClickListener(this, sheetDialog, 3));

                if (!sheetDialog.isShowing()) {
                    sheetDialog.show();
                }
            }
        } else {
            // A course with no book goes straight to the payment dialog.
            if (!AppUtils.hasBook(course)) {
                openPaymentDialog();
            } else {
                // A compulsory book sets bookSelected and goes to checkout through
                // openBookPayment, not the payment dialog.
                if (course.getBookCompulsory() != null && course.getBookCompulsory().equals("1")) {
                    bookSelected = 1;
                    openBookPayment();
                } else {
                    CourseModel course = this.course;
                    final StudyMaterialChoiceSheetBinding binding = StudyMaterialChoiceSheetBinding.inflate(getLayoutInflater());
                    BottomSheetDialog sheetDialog = new BottomSheetDialog(requireContext(), 2132083185);
                    sheetDialog.setContentView((RelativeLayout) binding.root);
                    sheetDialog.setCanceledOnTouchOutside(true);
                    String packTitle = course.getBookModel().getTitle();
                    ((TextView) binding.title).setText(packTitle);
                    String packPrice = course.getBookModel().getPrice();
                    ((TextView) binding.price).setText(packPrice);
                    ((TextView) binding.discountPrice).setVisibility(View.GONE);
                    ((TextView) binding.secondInfoText).setVisibility(View.GONE);
                    // Both info views get the same text, but only the first one is visible; the
                    // second was hidden just above.
                    String bookInfoText = AppUtils.getBookInfoText(context, course);
                    ((TextView) binding.infoText).setText(bookInfoText);
                    ((TextView) binding.secondInfoText).setText(AppUtils.getBookInfoText(context, course));
                    Glide.with(this)
                            .load(course.getBookModel().getImage())
                            .placeholder(getResources().getDrawable(2131232190, requireActivity().getTheme()))
                            .error(getResources().getDrawable(2131232190, requireActivity().getTheme()))
                            .into((ImageView) binding.image);
                    ((Button) binding.firstButton).setOnClickListener(
                            new SortOptionClickListener(this, sheetDialog, 0));
                    ((Button) binding.secondButton).setOnClickListener(
                            new SortOptionClickListener(this, sheetDialog, course));
                    if (!sheetDialog.isShowing()) {
                        sheetDialog.show();
                    }
                }
            }
        }
    }

    /**
     * Sends the purchase to a CheckoutFragment through the host activity. The bundle carries the
     * id parsed as an int (a non-integer id throws NumberFormatException), item type 1, the book
     * flag, name, amount and the serialized course.
     */
    public final void openBookPayment() {

        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(course.getId()));
        bundle.putInt("itemType", 1);
        bundle.putInt("isBookSelected", bookSelected);
        bundle.putString("courseName", course.getCourseName());

        bundle.putString("amount", AppUtils.getCourseAmount(course));
        bundle.putSerializable("courseModel", course);
        // The "activity" string records which of the four host types started checkout. If the host
        // is none of them, the key is left out and no fragment is pushed.
        if (activity instanceof CourseActivity) {
            bundle.putString("activity", "CourseActivity");
        } else if (activity instanceof ExampurStyleCourseActivity) {
            bundle.putString("activity", "ExampurStyleCourseActivity");
        } else if (activity instanceof CourseDetailActivity) {
            bundle.putString("activity", "CourseDetailActivity");

        } else if (activity instanceof CategorizedCourseActivity) {
            bundle.putString("activity", "CategorizedCourseActivity");
        }
        Fragment checkoutFragment = new CheckoutFragment();
        checkoutFragment.setArguments(bundle);
        if (activity instanceof CourseActivity) {
            ((CourseActivity) activity).moveToNextFragment(checkoutFragment);
        } else if (activity instanceof ExampurStyleCourseActivity) {
            ((ExampurStyleCourseActivity) activity).moveToNextFragment(checkoutFragment);
        } else if (activity instanceof CourseDetailActivity) {
            ((CourseDetailActivity) activity).moveToNextFragment(checkoutFragment);
        } else if (activity instanceof CategorizedCourseActivity) {
            ((CategorizedCourseActivity) activity).moveToNextFragment(checkoutFragment);
        }
    }

    /**
     * Recomputes the total from scratch on every change: course price plus every selected
     * up-sell's discount price. For example, price "1000" with selections "200" and "150" gives
     * 1350. Because put uses the up-sell id as key, adding the same item twice counts it once. Any
     * price that is not a whole number throws NumberFormatException.
     */
    @Override
    public final void updatePrice(CourseUpSellModel upSellModel, boolean isAdded, CourseModel model) {
        if (isAdded) {
            selectedUpSellPrices.put(upSellModel.getId(), upSellModel.getDiscountPrice());
            int totalPrice = Integer.parseInt(model.getPrice());
            for (String price : selectedUpSellPrices.values()) {
                totalPrice += Integer.parseInt(price);
            }
            upSellBinding.totalPrice.setText("Total Price : ₹ " + totalPrice);
        } else {
            selectedUpSellPrices.remove(upSellModel.getId());
            int totalPrice = Integer.parseInt(model.getPrice());
            for (String price : selectedUpSellPrices.values()) {
                totalPrice += Integer.parseInt(price);
            }
            upSellBinding.totalPrice.setText("Total Price : ₹ " + totalPrice);
        }
    }

    public final void openPaymentDialog() {
        DialogPaymentModel model;
        // Builds the payment model from the course and the choices collected so far. The "EMI - "
        // prefix is removed from the price, so "EMI - 999" becomes "999". The plan id comes from
        // preferences, "" if none was stored. The UHS price falls back to "0" when null, and the
        // book price and book kicker fall back to "" when there is no book or the value is blank.
        model = new DialogPaymentModel(course.getId(),
                PurchaseType.Course,
                course.getCourseName(),
                course.getCourseThumbnail(),
                course.getPrice().replace("EMI - ", ""),
                course.getPriceWithoutGst(),
                course.getMrp(),
                course.getPriceKicker(),
                studyMaterialSelected,
                bookSelected,
                course.getTest_series_id(),
                selectedUpSellPrices,
                "",
                null,
                false,
                null,
                null,
                preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                course.getUhsPrice() != null ? course.getUhsPrice() : "0",
                0,
                course.getTestPassCompulsory(),
                course.getDisableDiscountCode(),
                course.getBookModel() == null || AppUtils.isBlank(course.getBookModel().getPrice())
                        ? "" : course.getBookModel().getPrice(),
                course.getBookModel() != null && !AppUtils.isBlank(course.getBookModel().getPriceKicker())
                        ? course.getBookModel().getPriceKicker() : "",
                course.getEnableInternationPricing(),
                course.getCurrency(),
                course.getFolderWiseCourse());

        // A new binding for each dialog, kept in the field so showDialog and showCouponMessage
        // reach the views of the dialog opened most recently.
        progressBinding = PaymentsBinding.inflate(getLayoutInflater());

        // The shared billing helper is passed in, and this fragment fills two of the helper's
        // listener parameters.
        new PaymentDialogHelper(context, paymentHelper)
                .show(progressBinding, model, customPaymentViewModel, this, this, null);
    }

    /**
     * Shows the course's plans in a bottom sheet; the adapter gets this fragment as its listener,
     * and a chosen plan comes back through selectedPlan.
     */
    public final void showPricingPlans() {
        AppListAdapter adapter = new AppListAdapter(course, this);
        pricingPlanDialog = new BottomSheetDialog(getActivity(), 2132083185);
        PricingPlansBinding binding = PricingPlansBinding.inflate(getLayoutInflater());
        pricingPlanDialog.setContentView((LinearLayout) binding.root);
        RecyclerView planList = (RecyclerView) binding.planList;
        planList.setLayoutManager(new LinearLayoutManager(planList.getContext()));
        planList.setAdapter(adapter);
        if (!pricingPlanDialog.isShowing()) {
            pricingPlanDialog.show();
        }
    }

    /**
     * Turns a price string into an int, returning -1 when it is not a whole number. For example
     * "1,499", "EMI - 999" and null all give -1; since -1 is never positive, setView's checks then
     * hide the MRP views.
     */
    private static int parseAmount(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
