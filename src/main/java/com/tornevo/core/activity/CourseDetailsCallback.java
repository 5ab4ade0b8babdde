/*
 * Handles the result of a course-details request for SliderCourseActivity and fills the whole
 * course screen from it. On a successful response, the first course in the data is stored in the
 * activity through setCourseModel and read back with getCourseModel in every later step, and the
 * full list is cached. It then picks one of three demo-video displays: a thumbnail, a YouTube
 * player started through DemoVideoInitListener, or the activity's own player. After that it sets
 * the texts, price and button visibility, wires SliderCourseActionClickListener with indices 0 to
 * 2, and asks for discounts. A 401 logs the user out, and a network failure shows a server-error
 * toast.
 */
package com.tornevo.core.activity;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.CourseDescriptionHelper;
import com.tornevo.core.utils.Constants;

import app.config.CourseCacheStore;
import logging.DebugLog;
import network.ApiResponse;
import network.ApiCall;
import network.ApiCallback;
import network.RawResponse;

public final class CourseDetailsCallback implements ApiCallback {
    /**
     * The activity whose views and course model are read and written; DemoVideoInitListener and
     * the action listeners reach it through this callback.
     */
    public final SliderCourseActivity activity;

    public CourseDetailsCallback(SliderCourseActivity sliderCourseActivity) {
        this.activity = sliderCourseActivity;
    }

    @Override
    public final void onResponse(ApiCall apiCall, ApiResponse apiResponse) {
        // The dialog is dismissed before any check, so it closes for every outcome: success, 401,
        // another error code, or an empty list.
        this.activity.dismissPleaseWaitDialog();
        RawResponse rawResponse = apiResponse.raw;
        // The response counts only when isSuccessful() holds and the code is below 300. A 401 logs
        // out, and any other code leaves the screen unchanged.
        if (rawResponse.isSuccessful() && rawResponse.code < 300) {
            SliderCourseResponse sliderCourseResponse = (SliderCourseResponse) apiResponse.body;
            // When the course list is reported empty, the activity finishes and nothing below
            // runs.
            if (AppUtils.isNullOrEmpty(sliderCourseResponse.getData())) {
                this.activity.finish();
                return;
            }
            // Only the first course is shown, while the whole list goes to CourseCacheStore below.
            SliderCourseActivity.setCourseModel(this.activity, (CourseModel) sliderCourseResponse.getData().get(0));
            if (SliderCourseActivity.getCourseModel(this.activity) != null) {
                new CourseCacheStore(this.activity.getApplication()).saveCourses(sliderCourseResponse.getData());
            }
            if (SliderCourseActivity.getCourseModel(this.activity).getCourseDemoVideo() == null || SliderCourseActivity.getCourseModel(this.activity).getCourseDemoVideo().isEmpty()) {
                this.activity.youtubePlayerLayout.setVisibility(8);
                SliderCourseActivity.getPlayerLayout(this.activity).setVisibility(8);
                this.activity.image_outline.setVisibility(0);
                // If loading with the activity throws, the thumbnail is loaded again with the
                // application context.
                try {
                    AppUtils.loadImage(this.activity, this.activity.thumbnail, SliderCourseActivity.getCourseModel(this.activity).getCourseThumbnail());
                } catch (Exception e2) {
                    e2.printStackTrace();
                    AppUtils.loadImage(this.activity.getApplicationContext(), this.activity.thumbnail, SliderCourseActivity.getCourseModel(this.activity).getCourseThumbnail());
                }
            } else if (SliderCourseActivity.isYoutubeVideo(this.activity, SliderCourseActivity.getCourseModel(this.activity).getCourseDemoVideo())) {
                SliderCourseActivity.getPlayerLayout(this.activity).setVisibility(8);
                this.activity.youtubePlayerLayout.setVisibility(0);
                // The video id follows "v=", or else the last "/", and ends before any further parameter.
                String substring = SliderCourseActivity.getCourseModel(this.activity).getCourseDemoVideo().indexOf("v=") >= 0 ? SliderCourseActivity.getCourseModel(this.activity).getCourseDemoVideo().substring(SliderCourseActivity.getCourseModel(this.activity).getCourseDemoVideo().indexOf("v=") + 2) : SliderCourseActivity.getCourseModel(this.activity).getCourseDemoVideo();
                // When there is no "v=", the substring equals the whole URL. For example,
                // ".../watch?v=abc" gives "abc", while ".../abc" falls back to "abc" after the
                // last "/".
                if (substring.length() == SliderCourseActivity.getCourseModel(this.activity).getCourseDemoVideo().length() || substring.isEmpty()) {
                    substring = SliderCourseActivity.getCourseModel(this.activity).getCourseDemoVideo().substring(SliderCourseActivity.getCourseModel(this.activity).getCourseDemoVideo().lastIndexOf("/") + 1);
                }
                // Cuts the id at the first '&', '?' or '#'. For example, "abc&t=10" becomes "abc".
                substring = stripVideoParams(substring);
                SliderCourseActivity.getCourseModel(this.activity).toString();
                // The listener is kept on the activity's field and passed to initialize. Once the
                // fragment is ready, DemoVideoInitListener loads and plays this id.
                this.activity.onInitializedListener = new DemoVideoInitListener(this, substring);
                SliderCourseActivity.getYouTubePlayerSupportFragmentX(this.activity).initialize(Constants.DEFAULT_TEXT, this.activity.onInitializedListener);
            } else {
                this.activity.youtubePlayerLayout.setVisibility(8);
                SliderCourseActivity.getPlayerLayout(this.activity).setVisibility(0);
                // Any demo URL that isYoutubeVideo rejects is played in the activity's own player
                // layout, while the YouTube layout stays hidden.
                SliderCourseActivity.playVideoUrl(this.activity, SliderCourseActivity.getCourseModel(this.activity).getCourseDemoVideo());
            }
            // Demo leads are posted only when isPaid is exactly "0", with the course id and the
            // two fixed "1" arguments.
            if (SliderCourseActivity.getCourseModel(this.activity).getIsPaid().equals("0")) {
                this.activity.dashboardViewModel.postDemoLeads(SliderCourseActivity.getCourseModel(this.activity).getId(), "1", "1");
            }
            SliderCourseActivity.getName(this.activity).setText(SliderCourseActivity.getCourseModel(this.activity).getCourseName());
            CourseDescriptionHelper.setExpandableText(SliderCourseActivity.getCourseModel(this.activity).getCourseDescription(), SliderCourseActivity.getDescription(this.activity), 500, null);
            // Each count is joined to its localized label with one space. For example, a video
            // count of 12 gives "12 " followed by the lectures string.
            SliderCourseActivity.getVideo(this.activity).setText(SliderCourseActivity.getCourseModel(this.activity).getVideoCount() + " " + this.activity.getResources().getString(R.string.lectures));
            SliderCourseActivity.getPdf(this.activity).setText(SliderCourseActivity.getCourseModel(this.activity).getPdfCount() + " " + this.activity.getResources().getString(R.string.pdfs));
            SliderCourseActivity.getTest(this.activity).setText(SliderCourseActivity.getCourseModel(this.activity).getTestCount() + " " + this.activity.getResources().getString(R.string.tests));
            SliderCourseActivity.getPriceView(this.activity).setText(AppUtils.formatPrice(SliderCourseActivity.getCourseModel(this.activity).getPrice(), SliderCourseActivity.getCourseModel(this.activity).getPriceWithoutGst(), true));
            // Study-pass screens hide the whole price block, whatever the price.
            SliderCourseActivity.getPriceLayout(this.activity).setVisibility(SliderCourseActivity.isStudyPass(this.activity) ? 8 : 0);
            // Only the pair price "-10" with isPaid "0" swaps the buy button for the free button.
            // The free button's visibility set here is what the check further down reads.
            if ("-10".equals(SliderCourseActivity.getCourseModel(this.activity).getPrice()) && "0".equals(SliderCourseActivity.getCourseModel(this.activity).getIsPaid())) {
                SliderCourseActivity.getBuyCourse(this.activity).setVisibility(8);
                SliderCourseActivity.getFree(this.activity).setVisibility(0);
            } else {
                SliderCourseActivity.getBuyCourse(this.activity).setVisibility(0);
                SliderCourseActivity.getFree(this.activity).setVisibility(8);
            }
            // The strikethrough MRP and discount show only when both values are positive integers
            // and the MRP exceeds the price. For example, MRP "500" and price "300" show them,
            // while "300" and "300" hide them. Non-integer text hides them.
            if (SliderCourseActivity.getCourseModel(this.activity).getMrp() == null || SliderCourseActivity.getCourseModel(this.activity).getMrp().isEmpty() || SliderCourseActivity.getCourseModel(this.activity).getPrice().isEmpty() || parseAmount(SliderCourseActivity.getCourseModel(this.activity).getMrp()) <= parseAmount(SliderCourseActivity.getCourseModel(this.activity).getPrice()) || parseAmount(SliderCourseActivity.getCourseModel(this.activity).getMrp()) <= 0 || parseAmount(SliderCourseActivity.getCourseModel(this.activity).getPrice()) <= 0 || SliderCourseActivity.getCourseModel(this.activity).getMrp().equals(SliderCourseActivity.getCourseModel(this.activity).getPrice())) {
                SliderCourseActivity.getMrp(this.activity).setVisibility(8);
                SliderCourseActivity.getRupeeMrp(this.activity).setVisibility(8);
                SliderCourseActivity.getDiscountRange(this.activity).setVisibility(8);
            } else {
                if (SliderCourseActivity.getCourseModel(this.activity).getPrice().equals("-3")) {
                    SliderCourseActivity.getBuyCourse(this.activity).setVisibility(8);
                } else {
                    SliderCourseActivity.getBuyCourse(this.activity).setVisibility(0);
                }
                SliderCourseActivity.getMrp(this.activity).setVisibility(0);
                SliderCourseActivity.getRupeeMrp(this.activity).setVisibility(0);
                SliderCourseActivity.getDiscountRange(this.activity).setVisibility(0);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                SliderCourseActivity.getMrp(this.activity).setText(SliderCourseActivity.getCourseModel(this.activity).getMrp(), TextView.BufferType.SPANNABLE);
                ((Spannable) SliderCourseActivity.getMrp(this.activity).getText()).setSpan(strikethroughSpan, 0, SliderCourseActivity.getCourseModel(this.activity).getMrp().length(), 33);
                SliderCourseActivity.getDiscountRange(this.activity).setText(AppUtils.getDiscountText(SliderCourseActivity.getCourseModel(this.activity).getMrp(), SliderCourseActivity.getCourseModel(this.activity).getPrice()));
            }
            // This comes after the price checks, so the buy button is visible again here unless the
            // free button replaced it. Only the study-pass branch below can hide it.
            if (SliderCourseActivity.getFree(this.activity).getVisibility() != 0) {
                SliderCourseActivity.getBuyCourse(this.activity).setVisibility(0);
            }
            this.activity.feature_1.setText(SliderCourseActivity.getCourseModel(this.activity).getCourseFeature1());
            this.activity.feature_2.setText(SliderCourseActivity.getCourseModel(this.activity).getCourseFeature2());
            this.activity.feature_3.setText(SliderCourseActivity.getCourseModel(this.activity).getCourseFeature3());
            this.activity.feature_4.setText(SliderCourseActivity.getCourseModel(this.activity).getCourseFeature4());
            this.activity.feature_5.setText(SliderCourseActivity.getCourseModel(this.activity).getCourseFeature5());
            // The instalment row shows only when getShowEmiPay() is 1. The three action listeners
            // use index 0 for instalments, 1 for free and 2 for view demo.
            SliderCourseActivity.getCourseInstallment(this.activity).setVisibility(SliderCourseActivity.getCourseModel(this.activity).getShowEmiPay() == 1 ? 0 : 8);
            SliderCourseActivity.getCourseInstallment(this.activity).setOnClickListener(new SliderCourseActionClickListener(this, 0));
            // The PDF, video and test layouts are always hidden on this screen, even though their
            // count texts were set above.
            SliderCourseActivity.getPdfLayout(this.activity).setVisibility(8);
            SliderCourseActivity.getVideoLayout(this.activity).setVisibility(8);
            SliderCourseActivity.getTestLayout(this.activity).setVisibility(8);
            // Any value other than "1", including null, hides the request-demo button, because
            // "1".equals(null) is false.
            if ("1".equals(SliderCourseActivity.getCourseModel(this.activity).getDemoEnabled())) {
                SliderCourseActivity.getRequestDemo(this.activity).setVisibility(0);
            } else {
                SliderCourseActivity.getRequestDemo(this.activity).setVisibility(8);
            }
            // A paid course or a zero price shows "View Course". Only the buy-now path re-enables
            // the button; the other path leaves its enabled state as it was.
            if ("1".equals(SliderCourseActivity.getCourseModel(this.activity).getIsPaid()) || "0".equals(SliderCourseActivity.getCourseModel(this.activity).getPrice())) {
                SliderCourseActivity.getBuyBtnText(this.activity).setText("View Course");
                SliderCourseActivity.getBuyCourse(this.activity).setVisibility(SliderCourseActivity.isStudyPass(this.activity) ? 8 : 0);
            } else {
                SliderCourseActivity.getBuyBtnText(this.activity).setText(SliderCourseActivity.getBuyNowText(this.activity));
                SliderCourseActivity.getBuyCourse(this.activity).setEnabled(true);
            }
            SliderCourseActivity.getFree(this.activity).setOnClickListener(new SliderCourseActionClickListener(this, 1));
            SliderCourseActivity.getOffers(this.activity).setVisibility(8);
            SliderCourseActivity.getViewDemo(this.activity).setVisibility(SliderCourseActivity.isViewDemoInSlider(this.activity) ? 0 : 8);
            SliderCourseActivity.getViewDemo(this.activity).setOnClickListener(new SliderCourseActionClickListener(this, 2));
            // Discounts for this course id are requested only after the screen is filled.
            this.activity.dashboardViewModel.getFeaturedDiscountsByCourseId(this.activity, SliderCourseActivity.getCourseModel(this.activity).getId(), false);
            SliderCourseActivity.setupLikeButton(this.activity, SliderCourseActivity.getBtnLike(this.activity), SliderCourseActivity.getTextLike(this.activity), SliderCourseActivity.getCourseModel(this.activity), SliderCourseActivity.getLikeDetailsParent(this.activity));
        } else if (401 == rawResponse.code) {
            // The toast uses the activity returned by getSliderActivity; logout follows at once.
            Toast.makeText(SliderCourseActivity.getSliderActivity(this.activity), SliderCourseActivity.getSliderActivity(this.activity).getResources().getString(R.string.youve_sign_in_another_device), 0).show();
            this.activity.logout();
        }
    }

    /**
     * Finds the earliest of '&', '?' and '#' and keeps the text before it. For example,
     * "abc?t=5#x" ends at index 3 and gives "abc". An id with none of them, or an empty id, is
     * returned whole.
     */
    private static String stripVideoParams(String id) {
        int end = id.length();
        for (char c : new char[]{'&', '?', '#'}) {
            int i = id.indexOf(c);
            if (i >= 0 && i < end) {
                end = i;
            }
        }
        return id.substring(0, end);
    }

    @Override
    public final void onFailure(ApiCall apiCall, Throwable th) {
        // Network failures only dismiss the dialog and toast; nothing is retried.
        this.activity.dismissPleaseWaitDialog();
        th.toString();
        DebugLog.b();
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.server_error_toast), 0).show();
    }

    /**
     * Returns -1 for text that is not a plain int, including null, since Integer.parseInt(null)
     * throws NumberFormatException. The "<= 0" checks then hide the discount. For example,
     * "499.00" gives -1.
     */
    private static int parseAmount(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
