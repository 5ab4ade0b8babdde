/*
 * Handles the course detail screen's clicks. Each instance is bound to one action: the demo
 * player's fullscreen toggle, like, the coupon and demo-request dialogs, buy now, EMI, the demo
 * PDF or OTP verification. It reads and writes the fragment's fields directly (binding, dialogs,
 * view models, demoLoaded), so the fragment must have created the view or dialog a case uses
 * before that case's click can fire. The default branch also catches negative values. The view
 * model calls report back to the fragment objects passed to them.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.adapter.AdapterHelper;
import com.tornevo.core.utils.AppUtils;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;

import analytics.AnalyticsTracker;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Click listener for the course detail screen; switching_field picks the action, and any value
 * above 10 closes the OTP dialog.
 */
public final class CourseDetailActionListener implements View.OnClickListener {

    public final CourseDetailFragment fragment;
    public final int switching_field;

    public CourseDetailActionListener(CourseDetailFragment courseDetailFragment, int i) {
        this.switching_field = i;
        this.fragment = courseDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                // demoLoaded doubles as the fullscreen flag: true means the player is fullscreen,
                // so this branch restores the normal layout.
                if (this.fragment.demoLoaded) {
                    // Leaving fullscreen undoes the entry branch below step by step: icon, action
                    // bar, system UI flags, orientation, resize mode and sizes. Both branches must
                    // be changed together.
                    this.fragment.fullscreenButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this.fragment.getContext(), 2131231195));
                    // The host is cast to CustomAppCompatActivity, and its action bar may be
                    // missing, hence the null check.
                    if (((CustomAppCompatActivity) this.fragment.getActivity()).getSupportActionBar() != null) {
                        ((CustomAppCompatActivity) this.fragment.getActivity()).getSupportActionBar().show();
                    }
                    this.fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
                    // -1 returns orientation control to the system after being forced to
                    // landscape.
                    this.fragment.getActivity().setRequestedOrientation(-1);
                    ((PlayerView) this.fragment.binding.playerView).setResizeMode(0);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((PlayerView) this.fragment.binding.playerView).getLayoutParams();
                    // A width of -1 is LayoutParams.MATCH_PARENT, so the player keeps the full
                    // width in both modes.
                    params.width = -1;
                    // The player and its container must both be resized; changing only one leaves
                    // the other at fullscreen height.
                    params.height = this.fragment.getResources().getDimensionPixelSize(2131166066);
                    ((PlayerView) this.fragment.binding.playerView).setLayoutParams(params);
                    ((RelativeLayout) this.fragment.binding.playerContainer).getLayoutParams().height = this.fragment.getResources().getDimensionPixelSize(2131166066);
                    ((RelativeLayout) this.fragment.binding.playerContainer).requestLayout();
                    // The flag is cleared last, so the next click takes the entry branch.
                    this.fragment.demoLoaded = false;
                    return;
                }
                // Entering fullscreen sets the other icon and hides the action bar when there is
                // one.
                this.fragment.fullscreenButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this.fragment.getContext(), 2131231196));
                if (((CustomAppCompatActivity) this.fragment.getActivity()).getSupportActionBar() != null) {
                    ((CustomAppCompatActivity) this.fragment.getActivity()).getSupportActionBar().hide();
                }
                // 4102 combines flags that hide the status and navigation bars with immersive
                // sticky mode; 0 above clears them.
                this.fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(4102);
                // 6 requests sensor landscape for fullscreen playback.
                this.fragment.getActivity().setRequestedOrientation(6);
                ((PlayerView) this.fragment.binding.playerView).setResizeMode(2);
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) ((PlayerView) this.fragment.binding.playerView).getLayoutParams();
                params2.width = -1;
                // Width and height are both MATCH_PARENT, so the player fills the container, which
                // gets MATCH_PARENT height on the next lines.
                params2.height = -1;
                ((PlayerView) this.fragment.binding.playerView).setLayoutParams(params2);
                ((RelativeLayout) this.fragment.binding.playerContainer).getLayoutParams().height = -1;
                ((RelativeLayout) this.fragment.binding.playerContainer).requestLayout();
                // The flag is set last, so the next click takes the exit branch above.
                this.fragment.demoLoaded = true;
                return;
            case 1:
                // The course id and "1" go to the like request, with the fragment as callback.
                this.fragment.dashboardViewModel.getUpdateLikeCount(this.fragment, this.fragment.course.getId(), "1");
                return;
            case 2:
                this.fragment.couponDialog.dismiss();
                return;
            case 3:
                // An empty code shows one message; a code of any length other than 10 shows
                // another and keeps the dialog open.
                if (((EditText) this.fragment.couponBinding.third).getText().toString().isEmpty()) {
                    CourseDetailFragment detailFragment = this.fragment;
                    AdapterHelper.showStringToast(detailFragment.activity, 2132018328, detailFragment.activity, 1);
                    return;
                } else if (((EditText) this.fragment.couponBinding.third).getText().toString().length() == 10) {
                    // A 10-character entry such as 0123456789 passes, while 12345 ends in the else
                    // branch. The dialog closes before the request, and courseFragment, not this
                    // listener's fragment, receives the result.
                    this.fragment.couponDialog.dismiss();
                    this.fragment.courseViewModel.requestDemo(this.fragment.courseFragment, this.fragment.course.getId(), ((EditText) this.fragment.couponBinding.third).getText().toString());
                    return;
                } else {
                    CourseDetailFragment detailFragment2 = this.fragment;
                    AdapterHelper.showStringToast(detailFragment2.activity, 2132018314, detailFragment2.activity, 1);
                    return;
                }
            case 4:
                // Closed only if shown, so a click from a dialog that is already closed still goes
                // on to the payment step.
                if (this.fragment.upSellDialog.isShowing()) {
                    this.fragment.upSellDialog.dismiss();
                }
                // The selected upsell prices are saved before the payment dialog opens, so that
                // flow can read them from preferences.
                this.fragment.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(this.fragment.selectedUpSellPrices)).apply();
                this.fragment.openPaymentDialog();
                return;
            case 5:
                // Cases 5 and 7 open the same coupon dialog.
                this.fragment.showCouponDialog();
                return;
            case 6:
                // Disabled payment stops here, before any analytics event is logged.
                if (AppUtils.isPaymentDisabled(this.fragment.course)) {
                    Toast.makeText(this.fragment.context, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                    return;
                }
                AnalyticsTracker analyticsMachine = null;
                // Analytics is created only when all three configured strings are non-empty;
                // otherwise the purchase proceeds without logging.
                if (!(AppUtils.isEmpty(AppUtils.getString(2132017690)) || AppUtils.isEmpty(AppUtils.getString(2132017699)) || AppUtils.isEmpty(AppUtils.getString(2132017691)))) {
                    Appx context = Appx.context;
                    // The tracker is built on the static Appx.context rather than on the
                    // fragment's context.
                    analyticsMachine = new AnalyticsTracker(context);
                }
                Bundle params3 = new Bundle();
                // The event carries the course id, its name, and "Course" as the type every time.
                params3.putString("id", this.fragment.course.getId());
                params3.putString("type", "Course");
                params3.putString("title", this.fragment.course.getCourseName());
                if (analyticsMachine != null) {
                    analyticsMachine.logEvent(params3, "BUY_NOW_CLICKED_COURSE");
                }
                // The purchase starts whether or not the event was logged.
                this.fragment.startPurchase();
                return;
            case 7:
                this.fragment.showCouponDialog();
                return;
            case 8:
                Intent intent = new Intent(this.fragment.getActivity(), EmiActivity.class);
                // The EMI screen gets only the course id, under "itemId".
                intent.putExtra("itemId", this.fragment.course.getId());
                this.fragment.startActivity(intent);
                return;
            case 9:
                Intent intent2 = new Intent(this.fragment.getContext(), PdfViewerActivity.class);
                // The course's demo PDF address is passed as it is under "url"; nothing here
                // checks that it is present.
                intent2.putExtra("url", this.fragment.course.getCourseDemoPdf());
                this.fragment.getActivity().startActivity(intent2);
                return;
            case 10:
                // The OTP is read from the view on click, so verification uses whatever was
                // entered at that moment.
                this.fragment.courseViewModel.requestDemoVerification(this.fragment.courseFragment, this.fragment.course.getId(), ((OtpTextView) this.fragment.otpBinding.otpView).getOTP(), this.fragment.activity);
                return;
            default:
                // Closes the OTP dialog without verifying anything.
                this.fragment.otpDialog.dismiss();
                return;
        }
    }
}
