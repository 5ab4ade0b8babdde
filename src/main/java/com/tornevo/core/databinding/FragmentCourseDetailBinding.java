package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.R;

/**
 * Binding for the fragment_course_detail layout: holds the root view and one field per view that callers read.
 */
public final class FragmentCourseDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View root;

  public final View buyButton;

  public final TextView courseNameText;

  public final LinearLayout courseOptionsLayout;

  public final TextView courseTitleText;

  public final LinearLayout demoPdfLayout;

  public final TextView descriptionText;

  public final WebView descriptionWebView;

  public final RecyclerView discountList;

  public final TextView discountText;

  public final LinearLayout emiLayout;

  public final TextView endDateText;

  public final LinearLayout enrolledLayout;

  public final RelativeLayout exoPlayerLayout;

  public final LinearLayout facultyLayout;

  public final RecyclerView facultyList;

  public final TextView feature1;

  public final TextView feature2;

  public final TextView feature3;

  public final TextView feature4;

  public final TextView feature5;

  public final LinearLayout firstActionLayout;

  public final CourseLikeBinding likeLayout;

  public final TextView mrpLabel;

  public final TextView mrpText;

  public final LinearLayout openCourseLayout;

  public final ImageButton playButton;

  public final RelativeLayout playerContainer;

  public final PlayerView playerView;

  public final ConstraintLayout priceLayout;

  public final TextView priceText;

  public final LinearLayout secondActionLayout;

  public final LinearLayout specialPriceLayout;

  public final TextView startDateText;

  public final ImageView thumbnail;

  public final FrameLayout thumbnailLayout;

  public final RelativeLayout youtubeLayout;

  private FragmentCourseDetailBinding(@NonNull View rootView, @NonNull View buyButton,
      @NonNull TextView courseNameText, @NonNull LinearLayout courseOptionsLayout,
      @NonNull TextView courseTitleText, @NonNull LinearLayout demoPdfLayout,
      @NonNull TextView descriptionText, @NonNull WebView descriptionWebView,
      @NonNull RecyclerView discountList, @NonNull TextView discountText,
      @NonNull LinearLayout emiLayout, @NonNull TextView endDateText,
      @NonNull LinearLayout enrolledLayout, @NonNull RelativeLayout exoPlayerLayout,
      @NonNull LinearLayout facultyLayout, @NonNull RecyclerView facultyList,
      @NonNull TextView feature1, @NonNull TextView feature2, @NonNull TextView feature3,
      @NonNull TextView feature4, @NonNull TextView feature5,
      @NonNull LinearLayout firstActionLayout, @NonNull CourseLikeBinding likeLayout,
      @NonNull TextView mrpLabel, @NonNull TextView mrpText, @NonNull LinearLayout openCourseLayout,
      @NonNull ImageButton playButton, @NonNull RelativeLayout playerContainer,
      @NonNull PlayerView playerView, @NonNull ConstraintLayout priceLayout,
      @NonNull TextView priceText, @NonNull LinearLayout secondActionLayout,
      @NonNull LinearLayout specialPriceLayout, @NonNull TextView startDateText,
      @NonNull ImageView thumbnail, @NonNull FrameLayout thumbnailLayout,
      @NonNull RelativeLayout youtubeLayout) {
    this.rootView = rootView;
    this.root = rootView;
    this.buyButton = buyButton;
    this.courseNameText = courseNameText;
    this.courseOptionsLayout = courseOptionsLayout;
    this.courseTitleText = courseTitleText;
    this.demoPdfLayout = demoPdfLayout;
    this.descriptionText = descriptionText;
    this.descriptionWebView = descriptionWebView;
    this.discountList = discountList;
    this.discountText = discountText;
    this.emiLayout = emiLayout;
    this.endDateText = endDateText;
    this.enrolledLayout = enrolledLayout;
    this.exoPlayerLayout = exoPlayerLayout;
    this.facultyLayout = facultyLayout;
    this.facultyList = facultyList;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.firstActionLayout = firstActionLayout;
    this.likeLayout = likeLayout;
    this.mrpLabel = mrpLabel;
    this.mrpText = mrpText;
    this.openCourseLayout = openCourseLayout;
    this.playButton = playButton;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.secondActionLayout = secondActionLayout;
    this.specialPriceLayout = specialPriceLayout;
    this.startDateText = startDateText;
    this.thumbnail = thumbnail;
    this.thumbnailLayout = thumbnailLayout;
    this.youtubeLayout = youtubeLayout;
  }

  /**
   * Used by CourseDetailFragment, which looks the views up itself and passes them in. The demo
   * player's box is also the container that full screen resizes; the last view holds the YouTube player.
   */
  public FragmentCourseDetailBinding(Object rootView, LinearLayout courseOptionsLayout,
      TextView courseNameText, LinearLayout demoPdfLayout, TextView courseTitleText,
      WebView webView, TextView descriptionText, TextView discountText, LinearLayout emiLayout,
      RecyclerView discountList, TextView endDateText, TextView feature1, TextView feature2,
      TextView feature3, TextView feature4, LinearLayout enrolledLayout, FrameLayout frameLayout,
      CourseLikeBinding likeBinding, TextView feature5, TextView mrpLabel, RecyclerView facultyList,
      LinearLayout facultyLayout, ImageButton imageButton, RelativeLayout exoPlayerLayout,
      PlayerView playerView, TextView mrpText, ImageView thumbnail,
      ConstraintLayout constraintLayout, LinearLayout firstActionLayout,
      LinearLayout openCourseLayout, TextView priceText, LinearLayout secondActionLayout,
      LinearLayout specialPriceLayout, TextView startDateText, ImageView imageView2,
      LinearLayout linearLayout10, RelativeLayout youtubeLayout) {
    this.rootView = rootView instanceof View ? (View) rootView : null;
    this.root = this.rootView;
    this.buyButton = imageView2;
    this.courseNameText = courseNameText;
    this.courseOptionsLayout = courseOptionsLayout;
    this.courseTitleText = courseTitleText;
    this.demoPdfLayout = demoPdfLayout;
    this.descriptionText = descriptionText;
    this.descriptionWebView = webView;
    this.discountList = discountList;
    this.discountText = discountText;
    this.emiLayout = emiLayout;
    this.endDateText = endDateText;
    this.enrolledLayout = enrolledLayout;
    this.exoPlayerLayout = exoPlayerLayout;
    this.facultyLayout = facultyLayout;
    this.facultyList = facultyList;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.firstActionLayout = firstActionLayout;
    this.likeLayout = likeBinding;
    this.mrpLabel = mrpLabel;
    this.mrpText = mrpText;
    this.openCourseLayout = openCourseLayout;
    this.playButton = imageButton;
    this.playerContainer = exoPlayerLayout;
    this.playerView = playerView;
    this.priceLayout = constraintLayout;
    this.priceText = priceText;
    this.secondActionLayout = secondActionLayout;
    this.specialPriceLayout = specialPriceLayout;
    this.startDateText = startDateText;
    this.thumbnail = thumbnail;
    this.thumbnailLayout = frameLayout;
    this.youtubeLayout = youtubeLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buy_button;
      View buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.course_name_text;
      TextView courseNameText = ViewBindings.findChildViewById(rootView, id);
      if (courseNameText == null) {
        break missingId;
      }

      id = R.id.course_options_layout;
      LinearLayout courseOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseOptionsLayout == null) {
        break missingId;
      }

      id = R.id.course_title_text;
      TextView courseTitleText = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleText == null) {
        break missingId;
      }

      id = R.id.demo_pdf_layout;
      LinearLayout demoPdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (demoPdfLayout == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.description_web_view;
      WebView descriptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWebView == null) {
        break missingId;
      }

      id = R.id.discount_list;
      RecyclerView discountList = ViewBindings.findChildViewById(rootView, id);
      if (discountList == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.emi_layout;
      LinearLayout emiLayout = ViewBindings.findChildViewById(rootView, id);
      if (emiLayout == null) {
        break missingId;
      }

      id = R.id.end_date_text;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.enrolled_layout;
      LinearLayout enrolledLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrolledLayout == null) {
        break missingId;
      }

      id = R.id.exo_player_layout;
      RelativeLayout exoPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerLayout == null) {
        break missingId;
      }

      id = R.id.faculty_layout;
      LinearLayout facultyLayout = ViewBindings.findChildViewById(rootView, id);
      if (facultyLayout == null) {
        break missingId;
      }

      id = R.id.faculty_list;
      RecyclerView facultyList = ViewBindings.findChildViewById(rootView, id);
      if (facultyList == null) {
        break missingId;
      }

      id = R.id.feature1;
      TextView feature1 = ViewBindings.findChildViewById(rootView, id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature2;
      TextView feature2 = ViewBindings.findChildViewById(rootView, id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature3;
      TextView feature3 = ViewBindings.findChildViewById(rootView, id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.feature4;
      TextView feature4 = ViewBindings.findChildViewById(rootView, id);
      if (feature4 == null) {
        break missingId;
      }

      id = R.id.feature5;
      TextView feature5 = ViewBindings.findChildViewById(rootView, id);
      if (feature5 == null) {
        break missingId;
      }

      id = R.id.first_action_layout;
      LinearLayout firstActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstActionLayout == null) {
        break missingId;
      }

      id = R.id.like_layout;
      View likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }
      CourseLikeBinding binding_likeLayout = CourseLikeBinding.bind(likeLayout);

      id = R.id.mrp_label;
      TextView mrpLabel = ViewBindings.findChildViewById(rootView, id);
      if (mrpLabel == null) {
        break missingId;
      }

      id = R.id.mrp_text;
      TextView mrpText = ViewBindings.findChildViewById(rootView, id);
      if (mrpText == null) {
        break missingId;
      }

      id = R.id.open_course_layout;
      LinearLayout openCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (openCourseLayout == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      RelativeLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.second_action_layout;
      LinearLayout secondActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondActionLayout == null) {
        break missingId;
      }

      id = R.id.special_price_layout;
      LinearLayout specialPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialPriceLayout == null) {
        break missingId;
      }

      id = R.id.start_date_text;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_layout;
      FrameLayout thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      id = R.id.youtube_layout;
      RelativeLayout youtubeLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeLayout == null) {
        break missingId;
      }

      return new FragmentCourseDetailBinding(rootView, buyButton, courseNameText,
          courseOptionsLayout, courseTitleText, demoPdfLayout, descriptionText, descriptionWebView,
          discountList, discountText, emiLayout, endDateText, enrolledLayout, exoPlayerLayout,
          facultyLayout, facultyList, feature1, feature2, feature3, feature4, feature5,
          firstActionLayout, binding_likeLayout, mrpLabel, mrpText, openCourseLayout, playButton,
          playerContainer, playerView, priceLayout, priceText, secondActionLayout,
          specialPriceLayout, startDateText, thumbnail, thumbnailLayout, youtubeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
