/*
 * Shows one paid course and the dialogs around buying it. onCreateView binds the views, hides the
 * thumbnail and the five feature rows, attaches CouponClickListener actions to the teacher and
 * enroll rows, and asks the fragment-scoped CourseViewModel for the selected teacher course,
 * passing the fragment as its CourseView. showCourseDetails then derives a YouTube id from the
 * demo URL, initializes the player fragment with YouTubeInitListener2, and fills the title,
 * description, counts, price and any non-empty features. The other callbacks drive a shared
 * progress dialog, an OTP dialog whose buttons use CourseClickListener3, and the coupon result
 * views. The bottom sheet is dismissed whenever the fragment pauses, stops or is destroyed.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.utils.CommonUtils;
import com.tornevo.core.utils.Constants;
import com.tornevo.core.utils.CourseDescriptionHelper;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import helpers.ProgressStepLog;
import in.aabhasjindal.otptextview.OtpTextView;
import listeners.CourseView;
import screencallbacks.PaymentStatusListener;

/**
 * The helper listeners are each constructed with this fragment plus either an action index
 * (CouponClickListener, CourseClickListener3) or the derived video id (YouTubeInitListener2).
 */
public class CourseDetailsFragment extends BaseFragment implements CourseView,
        PaymentStatusListener {

    public YouTubePlayerSupportFragmentX playerFragment;
    /**
     * Equals this once onCreateView has run, and is the callback handed to the view model.
     */
    public CourseDetailsFragment self;
    public CourseViewModel viewModel;
    /**
     * Created once per view in onCreateView. showDialog shows it; dismissDialog closes it, which
     * showCouponMessage also does first.
     */
    public ProgressDialog progressDialog;
    public MainActivity activity;
    /**
     * Rebuilt on every openOTPDialog call; hideOTPDialog dismisses it, so openOTPDialog must have
     * run before hideOTPDialog.
     */
    public Dialog otpDialog;
    public TextView otpTitleText, otpResendText;
    /**
     * Dismissed, if showing, on pause, stop and destroy.
     */
    public BottomSheetDialog bottomSheet;
    public TextView titleText, descriptionText, videoCountText, pdfCountText, testCountText,
            priceText,feature1Text,feature2Text,feature3Text,feature4Text,feature5Text, couponTitleText, couponMessageText;
    public ImageView thumbnail, couponIcon;
    public LinearLayout  enrollLayout, pdfLayout, videoLayout, testLayout, couponFormLayout, couponResultLayout,extraLayout
            ,teacherLayout;
    public RelativeLayout demoVideoLayout;
    public FrameLayout thumbnailFrame;
    public EditText couponInput, phoneInput;
    public Button positiveButton, negativeButton;
    /**
     * Its discount model is reset on every resume.
     */
    public PaymentViewModel paymentViewModel4;
    public ImageButton backButton;
    /** The button over the demo player (backButton): shown while paused, a tap plays the video. */
    public ImageButton playerOverlay;
    public Dialog confirmDialog;
    /**
     * Null until showCourseDetails stores the course it was given.
     */
    public TeacherPaidCourseModel course;
    /**
     * Read only in onCreateView, so it must be set before the view is created. Left false, the
     * host is cast to MainActivity, which throws ClassCastException for any other host.
     */
    public boolean isTeacher;
    /** The coupon dialog and the discount sheet with their views, set up by CouponClickListener. */
    public Dialog couponDialog;
    public EditText couponCodeInput, discountInput;
    public Button applyButton, cancelButton;
    public BottomSheetDialog discountSheet;
    public TextView discountOption, discountTitle;
    public LinearLayout discountLayout, applyDiscountLayout, redeemLayout;
    public ImageView closeImage;

    /**
     * The no-argument constructor is what the FragmentManager uses when it recreates the fragment.
     */
    public CourseDetailsFragment() {}

    /**
     * The argument is ignored; this behaves like the no-argument constructor.
     */
    public CourseDetailsFragment(int i) {}

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_details, container, false);
        // The player fragment is looked up with getChildFragmentManager().B and must exist by the time showCourseDetails
        // calls initialize on it.
        playerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        self = this;
        // Each new view gets its own dialog, so a dialog from an earlier view is no longer
        // referenced here.
        progressDialog = new ProgressDialog(getActivity());
        // A teacher host is cast into a local variable only, so activity stays null and
        // openOTPDialog falls back to getActivity() for its context.
        if (!isTeacher) activity = (MainActivity) getActivity();
        else {UpTeacherDetailsActivity activity = (UpTeacherDetailsActivity) getActivity();}
        // Both view models are scoped to this fragment, so their state is not shared with the host
        // activity and ends with the fragment.
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel4 = new ViewModelProvider(this).get(PaymentViewModel.class);
        demoVideoLayout = view.findViewById(R.id.demo_video_layout);
        thumbnailFrame = view.findViewById(R.id.demo_thumbnail_frame);
        // The thumbnail stays hidden unless showCourseDetails finds no usable video id.
        thumbnailFrame.setVisibility(View.GONE);
        thumbnail = view.findViewById(R.id.demo_thumbnail);
        thumbnail.setVisibility(View.GONE);
        titleText = view.findViewById(R.id.course_name);
        videoCountText = view.findViewById(R.id.video_count);
        pdfCountText = view.findViewById(R.id.pdf_count);
        testCountText = view.findViewById(R.id.test_count);
        priceText = view.findViewById(R.id.course_price);
        // course feature views
        feature1Text = view.findViewById(R.id.course_features1);
        feature2Text = view.findViewById(R.id.course_features2);
        feature3Text = view.findViewById(R.id.course_features3);
        feature4Text = view.findViewById(R.id.course_features4);
        feature5Text = view.findViewById(R.id.course_features5);
        teacherLayout=view.findViewById(R.id.teacher_info_layout);
        LinearLayout sdcardLayout = view.findViewById(R.id.sdcard_layout);

        // Every feature row starts hidden; showCourseDetails reveals only the rows whose text is
        // non-empty.
        feature1Text.setVisibility(View.GONE);
        feature2Text.setVisibility(View.GONE);
        feature3Text.setVisibility(View.GONE);
        feature4Text.setVisibility(View.GONE);
        feature5Text.setVisibility(View.GONE);

        // Teacher row uses action 0; showCourseDetails later hides this row for every course.
        teacherLayout.setOnClickListener(new CouponClickListener(this, 0));
        descriptionText = view.findViewById(R.id.course_description);
        enrollLayout = view.findViewById(R.id.enroll_now_layout);
        videoLayout = view.findViewById(R.id.video_layout);
        pdfLayout = view.findViewById(R.id.pdf_layout);
        testLayout = view.findViewById(R.id.test_layout);
        // Every view that showCourseDetails writes is bound above this call, so a callback that
        // arrives during the call finds them set.
        viewModel.getSelectedTeacherCourse(self);

        CommonUtils.refresh();
        backButton = view.findViewById(R.id.back);
        playerOverlay = backButton;
        // The enroll row uses action 1 of the same listener class as the teacher row.
        enrollLayout.setOnClickListener(new CouponClickListener(this, 1));
        return view;
    }

    @Override
    public final void showCourseDetails(TeacherPaidCourseModel course) {
        this.course = course;
        String dv = "";
        if(course.getCourseDemoVideo() != null) {
            // The id is the "v" parameter when present, so "...watch?v=abc&t=1" yields "abc";
            // otherwise it is taken after the last "=".
            String v = Uri.parse(course.getCourseDemoVideo()).getQueryParameter("v");
            dv = v != null ? v : course.getCourseDemoVideo().substring(course.getCourseDemoVideo().lastIndexOf("=") + 1);
        }
        if(course.getCourseDemoVideo() != null
                && (dv.length() == course.getCourseDemoVideo().length() || dv.isEmpty())) {
            dv = course.getCourseDemoVideo().substring(course.getCourseDemoVideo().lastIndexOf("/") + 1);
        }
        // With no usable id, such as a null or empty demo URL, the video layout is hidden and
        // Glide loads the course thumbnail in its place.
        if(dv == null || dv.isEmpty()) {
            demoVideoLayout.setVisibility(View.GONE);
            thumbnailFrame.setVisibility(View.VISIBLE);
            thumbnail.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(course.getCourseThumbnail()).into(thumbnail);
        }
        String finalDv = dv;
        // The listener receives the derived id, which is empty when the thumbnail was shown
        // instead.
        YouTubeInitListener2 listener = new YouTubeInitListener2(this, finalDv);
        // initialize runs on every call, including when the thumbnail replaced the video.
        playerFragment.initialize(Constants.DEFAULT_TEXT, listener);
        String url = course.getCourseDemoVideo();
        ProgressStepLog.prepare();
        titleText.setText(course.getCourseName());
        CourseDescriptionHelper.setExpandableText(course.getCourseDescription(), descriptionText, 500, null);
        videoCountText.setText(course.getVideoCount() + " Videos");
        pdfCountText.setText(course.getPdfCount() + " Course PDF");
        testCountText.setText(course.getTestCount() + " Tests");
        priceText.setText(course.getPrice());
        // Rows are only ever revealed here, never hidden, so a later call with an empty feature
        // leaves a row shown by an earlier call visible.
        if (course.getCourseFeature1() != null && !course.getCourseFeature1().isEmpty()) {
            feature1Text.setVisibility(View.VISIBLE);
            feature1Text.setText(course.getCourseFeature1());
        }
        if (course.getCourseFeature2() != null && !course.getCourseFeature2().isEmpty()) {
            feature2Text.setVisibility(View.VISIBLE);
            feature2Text.setText(course.getCourseFeature2());
        }
        if (course.getCourseFeature3() != null && !course.getCourseFeature3().isEmpty()) {
            feature3Text.setVisibility(View.VISIBLE);
            feature3Text.setText(course.getCourseFeature3());
        }
        if (course.getCourseFeature4() != null && !course.getCourseFeature4().isEmpty()) {
            feature4Text.setVisibility(View.VISIBLE);
            feature4Text.setText(course.getCourseFeature4());
        }
        if (course.getCourseFeature5() != null && !course.getCourseFeature5().isEmpty()) {
            feature5Text.setVisibility(View.VISIBLE);
            feature5Text.setText(course.getCourseFeature5());
        }
            // The counts arrive as strings; a null or non-numeric value counts as zero.
            if (parseCount(course.getPdfCount()) > 0)
                pdfLayout.setVisibility(View.VISIBLE);
            else
                pdfLayout.setVisibility(View.GONE);

            if (parseCount(course.getVideoCount()) > 0)
                videoLayout.setVisibility(View.VISIBLE);
            else
                videoLayout.setVisibility(View.GONE);

            if (parseCount(course.getTestCount()) > 0)
                testLayout.setVisibility(View.VISIBLE);
            else
                testLayout.setVisibility(View.GONE);
            // Whatever the course, the teacher row ends up hidden.
            teacherLayout.setVisibility(View.GONE);

        String isPlansPresent = String.valueOf(course.getIsPaid());
        "0".equals(isPlansPresent);

    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for non-numeric text. For
     * example, "12" gives 12, while " 12" and "12.0" both give 0. A negative value such as "-3" is
     * returned as is and fails the callers' "> 0" checks.
     */
    private static int parseCount(String count) {
        try {
            return Integer.parseInt(count);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The dialog cannot be cancelled by the user; only dismissDialog closes it.
     */
    @Override
    public final void showDialog() {
        progressDialog.show();
        progressDialog.setMessage(this.getResources().getString(R.string.updating_details));
        progressDialog.setCancelable(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The reset also runs on the first resume, before any coupon has been applied from this
        // screen.
        paymentViewModel4.resetDiscountModel();
    }

    /**
     * Does nothing when the dialog is already hidden, so callers such as showCouponMessage can
     * call it without a matching showDialog.
     */
    @Override
    public final void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Builds a new non-cancelable dialog on each call, so it closes only through its listeners or
     * hideOTPDialog. The submit view gets CourseClickListener3 action 0 and the resend text gets
     * action 1; both are attached after the dialog is shown.
     */
    @Override
    public final void openOTPDialog() {
        otpDialog = new Dialog(activity != null ? activity : getActivity());
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.setContentView(R.layout.dialog_otp);
        otpDialog.setCancelable(false);
        otpTitleText = otpDialog.findViewById(R.id.submit);
        OtpTextView otpView = otpDialog.findViewById(R.id.otp_view);
        otpResendText = otpDialog.findViewById(R.id.resend_tv);
        TextView changePhone = otpDialog.findViewById(R.id.change_phone_tv);
        String message = getResources().getString(R.string.resend_otp_wait);
        changePhone.setText(message);
        otpDialog.show();
        otpTitleText.setOnClickListener(new CourseClickListener3(this, 0));
        otpResendText.setOnClickListener(new CourseClickListener3(this, 1));
    }

    /**
     * Closes the dialog and then finishes the whole host activity, not just this fragment.
     */
    @Override
    public final void hideOTPDialog() {
        otpDialog.dismiss();
        getActivity().finish();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (bottomSheet != null && bottomSheet.isShowing())
            bottomSheet.dismiss();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (bottomSheet != null && bottomSheet.isShowing())
            bottomSheet.dismiss();
    }

    /**
     * onPause runs before onStop and onDestroy, so on a normal teardown the sheet is already
     * closed here. The isShowing guard turns the later checks into no-ops.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (bottomSheet != null && bottomSheet.isShowing())
            bottomSheet.dismiss();
    }

    /**
     * A null discountModel means the coupon was rejected. Both branches swap the form for the
     * result layout, but they differ in icon, text color and message. On success, the text is the
     * success_msg string, then " - ", then the model's coupon message.
     */
    @Override
    public final void showCouponMessage(DiscountModel discountModel,
                                  DiscountRequestModel discountRequestModel) {
        dismissDialog();
        if (discountModel == null) {
            couponFormLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.coupon_failed_image));
            couponMessageText.setTextColor(getActivity().getResources().getColor(R.color.common_message_failed_color));
            couponMessageText.setText(getActivity().getResources().getString(R.string.invalid_coupon));
            return;
        }
        couponFormLayout.setVisibility(View.GONE);
        couponResultLayout.setVisibility(View.VISIBLE);
        couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.coupon_success_image));
        couponMessageText.setTextColor(getActivity().getResources().getColor(R.color.common_message_success_color));
        couponMessageText.setText(getResources().getString(R.string.success_msg) + " - " + discountModel.getCouponMessage());
    }
}
