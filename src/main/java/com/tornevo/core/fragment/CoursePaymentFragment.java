/*
 * Shows a course's purchase screen and the result of a coupon check. onCreateView inflates the
 * layout and binds the title, price, teacher, player and detail views. It hides the five detail
 * rows, attaches listeners to the buy and share rows, and takes fragment-scoped CourseViewModel
 * and PaymentViewModel instances. Last, it hands this fragment to the course view model's
 * getSelectedGDCourse. While a coupon is processed, showDialog shows a progress dialog the user
 * can't cancel; showCouponMessage closes it and shows a success or failure result. The bottom
 * sheet is dismissed on pause, stop and destroy, and the discount state is reset on every resume.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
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

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

public class CoursePaymentFragment extends BaseFragment implements callback.CouponCallback, screencallbacks.PaymentStatusListener, listeners.GdCourseDetailListener {

    public EditText couponInput;
    public TextView couponMessageView;
    public LinearLayout couponContainer;
    public LinearLayout couponResultContainer;
    public CourseViewModel courseViewModel;
    public LinearLayout paymentContainer;
    public ImageView couponIcon;
    public PaymentViewModel paymentViewModel2;
    public RelativeLayout rootLayout;
    public BottomSheetDialog bottomSheetDialog2;
    /**
     * Built anew in each onCreateView against the host activity; showDialog and dismissDialog both
     * work on this one instance.
     */
    public ProgressDialog processingDialog;
    public TextView titleView;
    public TextView subtitleView;
    public CircleImageView teacherImage;
    public TextView priceView;
    public TextView shareText;
    public LinearLayout shareLayout;
    public TextView detailView1;
    public TextView detailView2;
    public TextView detailView3;
    public TextView detailView4;
    public TextView detailView5;
    public YouTubePlayerSupportFragmentX youTubePlayerFragment;
    public Dialog phoneDialog;
    public Dialog otpDialog;
    public ImageButton closeButton;
    public OtpTextView otpView;
    public TextView timerLabel;
    public TextView couponLabel;
    public Button resendButton;
    public EditText otpInput;
    public Button verifyButton;
    /**
     * Chooses the host activity type that onCreateView expects: false, the default, means
     * GoogleDriveCourseActivity; true means TeacherDetailsActivity.
     */
    public boolean isTeacherView;
    public TextView phoneLabel;
    public ImageView hiddenIcon;
    /** Submit and cancel actions of the demo-video OTP dialog that CourseViewModel opens. */
    public TextView otpSubmitText;
    public TextView otpCancelText;
    public View playerContainer;
    /** Play button over the demo video: shown while the video is paused, a tap plays it. */
    public View overlayView;
    public View playerControlView;
    public TextView descriptionText;
    public TextView teacherNameText;

    public CoursePaymentFragment self;

    /**
     * Assigned only when isTeacherView is false; with a teacher host it keeps its previous value,
     * null on a fresh instance.
     */
    public GoogleDriveCourseActivity courseActivity;

    public GoogleDriveCourseModel courseModel;

    /**
     * The no-argument constructor is the one Android uses when it recreates the fragment, so it
     * has to stay public.
     */
    public CoursePaymentFragment() {}

    /**
     * The int argument is ignored, and neither constructor sets any field, so isTeacherView starts
     * false either way.
     */
    public CoursePaymentFragment(int i) {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container only supplies layout parameters here.
        View rootView = inflater.inflate(com.tornevo.core.R.layout.course_payment_fragment, container, false);
        // The player is looked up through getChildFragmentManager() rather than in rootView, so it must already be
        // attached there when this runs; a missing fragment makes the field null without any
        // error.
        this.youTubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(com.tornevo.core.R.id.youtube_player_fragment);
        CoursePaymentFragment newSelf = this;
        this.self = newSelf;

        // Each new view gets a new progress dialog, so a dialog from an earlier view is no longer
        // referenced once this line runs.
        this.processingDialog = new ProgressDialog(getActivity());

        // The cast matches isTeacherView; a host of the other type makes the cast throw
        // ClassCastException here.
        if (!this.isTeacherView) {
            this.courseActivity = (GoogleDriveCourseActivity) getActivity();
        } else {
            TeacherDetailsActivity teacherActivity = (TeacherDetailsActivity) getActivity();
        }
        // ViewModelProvider(this) scopes both view models to this fragment, so they last as long
        // as the fragment and are not the instances the host activity would get.
        this.courseViewModel = (CourseViewModel)
                new ViewModelProvider(this).get(CourseViewModel.class);
        this.paymentViewModel2 = (PaymentViewModel)
                new ViewModelProvider(this).get(PaymentViewModel.class);

        this.rootLayout = (RelativeLayout) rootView.findViewById(com.tornevo.core.R.id.root_layout);
        this.hiddenIcon = (ImageView) rootView.findViewById(com.tornevo.core.R.id.hidden_icon);
        hiddenIcon.setVisibility(View.GONE);

        this.titleView = (TextView) rootView.findViewById(com.tornevo.core.R.id.title);
        TextView viewCountView = (TextView) rootView.findViewById(com.tornevo.core.R.id.view_count);
        TextView durationLabel = (TextView) rootView.findViewById(com.tornevo.core.R.id.durationLabel);
        TextView viewCountLabel = (TextView) rootView.findViewById(com.tornevo.core.R.id.textView4);
        this.subtitleView = (TextView) rootView.findViewById(com.tornevo.core.R.id.textView5);
        this.teacherImage = (CircleImageView) rootView.findViewById(com.tornevo.core.R.id.teacher_image);
        this.priceView = (TextView) rootView.findViewById(com.tornevo.core.R.id.price);
        this.playerContainer = rootView.findViewById(com.tornevo.core.R.id.player_container);
        this.overlayView = rootView.findViewById(com.tornevo.core.R.id.player_overlay);
        // Both fields hold the same view object, so a change made through either one shows in the
        // other.
        this.playerControlView = this.overlayView;
        this.descriptionText = (TextView) rootView.findViewById(com.tornevo.core.R.id.description);
        this.teacherNameText = (TextView) rootView.findViewById(com.tornevo.core.R.id.teacher_name_text);
        this.detailView1 = (TextView) rootView.findViewById(com.tornevo.core.R.id.detail1);
        this.detailView2 = (TextView) rootView.findViewById(com.tornevo.core.R.id.detail2);
        this.detailView3 = (TextView) rootView.findViewById(com.tornevo.core.R.id.detail3);
        this.detailView4 = (TextView) rootView.findViewById(com.tornevo.core.R.id.detail4);
        this.detailView5 = (TextView) rootView.findViewById(com.tornevo.core.R.id.detail5);

        // All five detail rows start out hidden whatever the layout declares; code that shows them
        // later must set them visible again.
        detailView1.setVisibility(View.GONE);
        detailView2.setVisibility(View.GONE);
        detailView3.setVisibility(View.GONE);
        detailView4.setVisibility(View.GONE);
        detailView5.setVisibility(View.GONE);

        LinearLayout buyButton = (LinearLayout) rootView.findViewById(com.tornevo.core.R.id.buy_button);
        buyButton.setOnClickListener(new ActionClickListener(this, 0));

        this.shareText = (TextView) rootView.findViewById(com.tornevo.core.R.id.textView1);
        this.shareLayout = (LinearLayout) rootView.findViewById(com.tornevo.core.R.id.ll_share);

        LinearLayout innerContent = (LinearLayout) rootView.findViewById(com.tornevo.core.R.id.inner_content);
        LinearLayout detailsContainer = (LinearLayout) rootView.findViewById(com.tornevo.core.R.id.container);
        LinearLayout innerContent2 = (LinearLayout) rootView.findViewById(com.tornevo.core.R.id.inner_content2);

        // This comes after both view models and all bound views are set, because the request
        // receives this fragment and anything it triggers may read those fields.
        this.courseViewModel.getSelectedGDCourse(newSelf);

        getContext().getSharedPreferences("login-check", 0).edit();
        this.closeButton = (ImageButton) rootView.findViewById(com.tornevo.core.R.id.cross);

        shareLayout.setOnClickListener(new PlayClickListener(this, 0));

        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The sheet may never have been created, hence the null check; isShowing keeps a second
        // dismiss from running when pause or stop already closed it.
        if (this.bottomSheetDialog2 != null && this.bottomSheetDialog2.isShowing()) {
            this.bottomSheetDialog2.dismiss();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Closing the sheet as soon as the fragment leaves the foreground keeps it from staying on
        // screen over another activity.
        if (this.bottomSheetDialog2 != null && this.bottomSheetDialog2.isShowing()) {
            this.bottomSheetDialog2.dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on the first resume as well; onCreateView has already assigned paymentViewModel2 by
        // then, so the field is never null here.
        this.paymentViewModel2.resetDiscountModel();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.bottomSheetDialog2 != null && this.bottomSheetDialog2.isShowing()) {
            this.bottomSheetDialog2.dismiss();
        }
    }

    @Override
    public final void dismissDialog() {
        // Both checks let this be called whether or not showDialog ran, and again after the dialog
        // has already closed.
        if (this.processingDialog != null && this.processingDialog.isShowing()) {
            this.processingDialog.dismiss();
        }
    }

    @Override
    public final void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        // The progress dialog closes first, so it never stays on screen whatever the outcome is.
        dismissDialog();
        // A null discount model is treated as an invalid coupon: the input row is replaced by the
        // result row with a cross icon and the invalid-coupon text in red.
        if (discountModel == null) {
            this.couponContainer.setVisibility(View.GONE);
            this.couponResultContainer.setVisibility(View.VISIBLE);
            this.couponIcon.setImageDrawable(getActivity().getResources().getDrawable(com.tornevo.core.R.drawable.cross_cancel));
            this.couponMessageView.setTextColor(getActivity().getResources().getColor(com.tornevo.core.R.color.red));
            this.couponMessageView.setText(getActivity().getResources().getString(com.tornevo.core.R.string.coupon_is_invalid));
            return;
        }
        this.couponContainer.setVisibility(View.GONE);
        this.couponResultContainer.setVisibility(View.VISIBLE);
        this.couponIcon.setImageDrawable(getActivity().getResources().getDrawable(com.tornevo.core.R.drawable.checkmark));
        this.couponMessageView.setTextColor(getActivity().getResources().getColor(com.tornevo.core.R.color.attendance_green));
        TextView textView = this.couponMessageView;
        // For example, if getCouponMessage returns "10% off", the green text reads the coupon_code
        // string, then " - 10% off".
        textView.setText(getResources().getString(com.tornevo.core.R.string.coupon_code) + " - " + discountModel.getCouponMessage());
    }

    @Override
    public final void showDialog() {
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so it
        // stays up until dismissDialog or showCouponMessage runs.
        this.processingDialog.show();
        this.processingDialog.setMessage(getResources().getString(com.tornevo.core.R.string.processing_please_wait));
        this.processingDialog.setCancelable(false);
    }
}
