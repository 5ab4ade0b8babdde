/*
 * Shows one paid course: a YouTube demo player or a thumbnail, the name, description, counts of
 * videos, PDFs and tests, the price and up to five feature lines, plus a progress dialog, an OTP
 * dialog and coupon result messages. onCreateView inflates the layout, binds the views, creates
 * both view models scoped to this fragment and then calls getSelectedTeacherCourse with itself as
 * the CourseView. showCourseDetails fills the bound views and hides the loading layout. The public
 * fields are state shared with VideoInitListener and DialogClickListener2, which get this fragment
 * in their constructors.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.utils.Constants;
import com.tornevo.core.utils.CourseDescriptionHelper;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import listeners.CourseView;
import screencallbacks.PaymentStatusListener;
import helpers.ProgressStepLog;
import in.aabhasjindal.otptextview.OtpTextView;

public class CourseFragment extends BaseFragment implements CourseView, PaymentStatusListener {
    public CourseViewModel courseViewModel;
    /**
     * Null until showCourseDetails stores the course it was given.
     */
    public TeacherPaidCourseModel courseModel;
    public RelativeLayout demoVideoLayout;
    public TextView courseNameView, videoCountView, pdfCountView, testCountView, priceView, descriptionView;
    public TextView feature1View, feature2View, feature3View, feature4View, feature5View;
    public LinearLayout videoLayout;
    public LinearLayout pdfLayout;
    public LinearLayout testLayout;
    public LinearLayout enrollLayout;
    public LinearLayout loadingLayout;
    /**
     * Read once in onCreateView to pick which activity cast runs, so it must be set before the
     * view is created; the default false expects a CourseActivity host.
     */
    public boolean isFromTeacherDetails;
    /**
     * Stays null when isFromTeacherDetails is true, because that branch keeps no reference to its
     * activity.
     */
    public CourseActivity courseActivity;
    public LinearLayout couponAppliedLayout, couponInputLayout, couponRemoveLayout;
    public TextView couponTitleView, couponMessageView;
    public EditText couponEditText;
    public ImageView couponIcon;
    /**
     * Created in onCreateView; showDialog shows it and dismissDialog hides it.
     */
    public ProgressDialog progressDialog;
    public PaymentViewModel paymentViewModel;
    /**
     * Dismissed in onPause, onStop and onDestroy whenever it is showing, so it never stays open
     * while the fragment is in the background.
     */
    public BottomSheetDialog bottomSheetDialog;
    // The dialog listeners keep the coupon sheet and the payment view model under these names.
    public BottomSheetDialog couponSheetDialog;
    /**
     * Set in onCreateView to the same object as paymentViewModel, so the reset in onResume reaches
     * both names.
     */
    public PaymentViewModel paymentViewModel5;
    /**
     * Set to this fragment in onCreateView before getSelectedTeacherCourse is called with it.
     */
    public CourseFragment self;
    public ImageView thumbnailView;
    public ImageButton backButton;
    /** The button over the demo player (backButton): shown while paused, a tap plays the video. */
    public ImageButton groupsTitle;
    public YouTubePlayerSupportFragmentX youtubePlayerFragment;
    public Dialog loginDialog;
    public EditText mobileEditText;
    public Button verifyButton;
    public Button resendButton;

    /**
     * Fragments need a public no-argument constructor so Android can recreate them after process
     * death or a configuration change.
     */
    public CourseFragment() {}

    @Override
    public final void showCourseDetails(TeacherPaidCourseModel course) {
        courseModel = course;

        // Takes the "v" parameter as the video id, as in a watch?v=abc&t=1 link, else the text
        // after the last "="; with no "=" the whole string comes back, so the id is instead taken
        // after the last "/", as in a short link.
        String v = Uri.parse(course.getCourseDemoVideo()).getQueryParameter("v");
        String videoId = v != null ? v : course.getCourseDemoVideo().substring(course.getCourseDemoVideo().lastIndexOf("=") + 1);
        if (videoId.length() == course.getCourseDemoVideo().length() || videoId.isEmpty()) {
            videoId = course.getCourseDemoVideo().substring(course.getCourseDemoVideo().lastIndexOf("/") + 1);
        }

        // A link ending in "/" leaves an empty id, so the player area is hidden and the course
        // thumbnail is loaded with Glide instead.
        if (videoId == null || videoId.isEmpty()) {
            demoVideoLayout.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(course.getCourseThumbnail())
                    .into(thumbnailView);
        }

        // The listener gets this fragment and the derived id; Constants.DEFAULT_TEXT is passed as
        // the key argument of initialize.
        VideoInitListener videoInitListener = new VideoInitListener(this, videoId);

        youtubePlayerFragment.initialize(Constants.DEFAULT_TEXT, videoInitListener);


        course.getCourseDemoVideo();

        ProgressStepLog.dismiss();
        courseNameView.setText(course.getCourseName());
        CourseDescriptionHelper.bindCourseDescription(course.getCourseDescription(), descriptionView, 500, null);
        videoCountView.setText(course.getVideoCount() + " Videos");
        pdfCountView.setText(course.getPdfCount() + " Course PDF");
        testCountView.setText(course.getTestCount() + " Tests");
        // The price is shown after the rupee symbol resource and one space, so a price of "499"
        // shows as that symbol followed by " 499".
        priceView.setText(getActivity().getResources().getString(R.string.rs_symbol) + " " + course.getPrice());

        // Each feature view was hidden in onCreateView and is shown here only when its text is
        // non-null and non-empty.
        if (course.getCourseFeature1() != null && !course.getCourseFeature1().isEmpty()) {
            feature1View.setVisibility(View.VISIBLE);
            feature1View.setText(course.getCourseFeature1());
        }

        if (course.getCourseFeature2() != null && !course.getCourseFeature2().isEmpty()) {
            feature2View.setVisibility(View.VISIBLE);
            feature2View.setText(course.getCourseFeature2());
        }

        if (course.getCourseFeature3() != null && !course.getCourseFeature3().isEmpty()) {
            feature3View.setVisibility(View.VISIBLE);
            feature3View.setText(course.getCourseFeature3());
        }

        if (course.getCourseFeature4() != null && !course.getCourseFeature4().isEmpty()) {
            feature4View.setVisibility(View.VISIBLE);
            feature4View.setText(course.getCourseFeature4());
        }

        if (course.getCourseFeature5() != null && !course.getCourseFeature5().isEmpty()) {
            feature5View.setVisibility(View.VISIBLE);
            feature5View.setText(course.getCourseFeature5());
        }

        // The counts arrive as strings; Integer.parseInt throws NumberFormatException on null,
        // empty or non-numeric text, before the loading layout is hidden. "0" hides the section
        // and "3" shows it.
        if (Integer.parseInt(course.getPdfCount()) > 0) {
            pdfLayout.setVisibility(View.VISIBLE);
        } else {
            pdfLayout.setVisibility(View.GONE);
        }

        if (Integer.parseInt(course.getVideoCount()) > 0) {
            videoLayout.setVisibility(View.VISIBLE);
        } else {
            videoLayout.setVisibility(View.GONE);
        }

        if (Integer.parseInt(course.getTestCount()) > 0) {
            testLayout.setVisibility(View.VISIBLE);
        } else {
            testLayout.setVisibility(View.GONE);
        }

        // Hidden last, so the loading layout stays over the content if any earlier step throws.
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_course, viewGroup, false);

        // The player fragment is looked up in the fragment manager from getChildFragmentManager(), not in the view just
        // inflated.
        youtubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtubePlayer);

        self = this;

        // Built with the activity as context; later shown by showDialog.
        progressDialog = new ProgressDialog(getActivity());

        // The hosting activity depends on isFromTeacherDetails; the casts throw if the fragment is
        // placed in any other activity, and only CourseActivity is kept.
        if (!isFromTeacherDetails) {
            courseActivity = (CourseActivity) getActivity();
        } else {
            TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity) getActivity();
        }

        // ViewModelProvider(this) scopes both view models to this fragment, so they outlive
        // configuration changes and are cleared when the fragment is destroyed for good.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentViewModel5 = paymentViewModel;

        demoVideoLayout = view.findViewById(R.id.demoVideoLayout);
        thumbnailView = view.findViewById(R.id.thumbnailView);

        // Hidden by default; showCourseDetails shows it only when no video id can be derived.
        thumbnailView.setVisibility(View.GONE);
        courseNameView = view.findViewById(R.id.courseName);
        videoCountView = view.findViewById(R.id.videoCountView);
        pdfCountView = view.findViewById(R.id.pdfCountView);
        testCountView = view.findViewById(R.id.testCountView);
        priceView = view.findViewById(R.id.price);
        feature1View = view.findViewById(R.id.feature1);
        feature2View = view.findViewById(R.id.feature2);
        feature3View = view.findViewById(R.id.feature3);
        feature4View = view.findViewById(R.id.feature4);
        feature5View = view.findViewById(R.id.feature5);
        // All five start hidden, so features the course lacks never show an empty line.
        feature1View.setVisibility(View.GONE);
        feature2View.setVisibility(View.GONE);
        feature3View.setVisibility(View.GONE);
        feature4View.setVisibility(View.GONE);
        feature5View.setVisibility(View.GONE);

        loadingLayout = view.findViewById(R.id.loadingLayout);

        // Giving the loading overlay a click listener makes it clickable, so it takes taps instead
        // of passing them to the views under it while visible.
        loadingLayout.setOnClickListener(new DialogClickListener2(this, 0));

        descriptionView = view.findViewById(R.id.description);
        enrollLayout = view.findViewById(R.id.enroll_layout);
        testLayout = view.findViewById(R.id.testLayout);
        pdfLayout = view.findViewById(R.id.pdfLayout);
        videoLayout = view.findViewById(R.id.videoLayout);

        // Called only after every view that showCourseDetails writes to has been bound.
        courseViewModel.getSelectedTeacherCourse(self);


        SharedPreferences sharedPreferences = getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        backButton = view.findViewById(R.id.backbt);
        groupsTitle = backButton;

        enrollLayout.setOnClickListener(new DialogClickListener2(this, 1));

        return view;

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }


    @Override
    public final void onResume() {
        // marks the lifecycle callback as handled in place of the super call
        super.onResume();
        // Runs on every resume, the first one included, so the payment view model's discount model
        // is reset each time the screen comes to the front.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }


    @Override
    public final void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    @Override
    public final void hideOTPDialog() {
        otpDialog.dismiss();
        getActivity().finish();
    }

    public TextView resendOtpView, verifyOtpView;
    public OtpTextView otpView;
    public Dialog otpDialog;

    @Override
    public final void openOTPDialog() {
        // Built from the hosting activity, which is set whichever screen opened the fragment.
        otpDialog = new Dialog(getActivity());
        // Window features must be requested before setContentView, so this call has to come first.
        otpDialog.requestWindowFeature(1);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        otpDialog.setContentView(R.layout.otp_bottomsheet);
        // With cancel disabled, back presses and outside taps do not close the dialog;
        // hideOTPDialog closes it.
        otpDialog.setCancelable(false);

        resendOtpView = otpDialog.findViewById(R.id.resend_otp_textview);
        otpView = otpDialog.findViewById(R.id.otp_view);
        verifyOtpView = otpDialog.findViewById(R.id.continue_button);
        TextView titleText = otpDialog.findViewById(R.id.send_otp_msg);
        titleText.setText(getResources().getString(R.string.verify_otp_message));
        otpDialog.show();
        // Listeners are attached after show; resend uses code 2 and verify uses code 3 on
        // DialogClickListener2.
        resendOtpView.setOnClickListener(new DialogClickListener2(this, 2));
        verifyOtpView.setOnClickListener(new DialogClickListener2(this, 3));

    }

    @Override
    public final void showDialog() {
        progressDialog.show();
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
    }

    @Override
    public final void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountModel1) {

        dismissDialog();
        if (discountModel == null) {
            couponInputLayout.setVisibility(View.GONE);
            couponAppliedLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_close_coupon));
            couponMessageView.setTextColor(getActivity().getResources().getColor(R.color.red_dark));
            couponMessageView.setText(getActivity().getResources().getString(R.string.invalid_coupon_helpt));
        } else {
            couponInputLayout.setVisibility(View.GONE);
            couponAppliedLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_tick_coupon));
            couponMessageView.setTextColor(getActivity().getResources().getColor(R.color.green));
            couponMessageView.setText(getResources().getString(R.string.applied_coupon_helpt) + " - " + discountModel.getCouponMessage());
        }
    }

    /**
     * Ignores its argument and leaves the fragment in the same state as the no-argument
     * constructor.
     */
    public CourseFragment(int i) {}
}
