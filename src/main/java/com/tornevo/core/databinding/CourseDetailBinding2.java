/*
 * Wraps the course_detail2 layout in a binding object that holds its root and one typed final
 * field per view that callers read. The static inflate methods create the layout, add it to a
 * parent on request, and hand the root to bind. bind looks up every required id in a fixed order
 * and stops at the first missing one, throwing with that id's resource name; if all are found it
 * passes them to the private constructor. A second, public constructor takes views that were
 * already looked up elsewhere, casts them into the same fields and leaves fields without a
 * matching argument null. In both paths the like row is held as a nested LikeLayoutBinding rather
 * than as a plain View.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.R;

/**
 * Binding for the course_detail2 layout: holds the root view and one field per view that callers read.
 */
public final class CourseDetailBinding2 implements ViewBinding {
  /**
   * Backs getRoot; both constructors store the same reference here and in root, so the two fields
   * always point to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public alias of rootView that callers can read directly; it holds the same RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Set after a successful bind, but null when the object is built through the Object-argument
   * constructor. The same holds for courseNameText, demoPdfButton, discountRecycler, emiButton,
   * exoPlayerLayout, facultyRecycler, faqRecycler, fullscreenButton, paymentFormLayout,
   * playButton, playerLayout, thumbnailLayout, validityLayout, validityText, viewCourseButton and
   * youtubePlayerLayout, so code reading any of these must allow for null in that path.
   */
  public final Button alternateBuyButton;

  public final Button buyNowButton;

  public final Button buyWithoutOtpButton;

  public final TextView courseNameText;

  public final Button demoPdfButton;

  /**
   * Comes from its own id in bind, but the Object-argument constructor fills it with the
   * demoVideoCard argument, so there both fields refer to the same view.
   */
  public final View demoVideoButton;

  public final View demoVideoCard;

  public final View descriptionLayout;

  public final TextView descriptionText;

  public final WebView descriptionWebView;

  public final RecyclerView discountRecycler;

  public final TextView discountText;

  public final Button emiButton;

  public final TextView endDateText;

  public final RelativeLayout exoPlayerLayout;

  public final View facultyLayout;

  /**
   * bind finds facultyList and facultyRecycler under separate ids, while the Object-argument
   * constructor fills only facultyList. faqList and faqRecycler follow the same split.
   */
  public final RecyclerView facultyList;

  public final RecyclerView facultyRecycler;

  public final View faqLayout;

  public final RecyclerView faqList;

  public final RecyclerView faqRecycler;

  public final RecyclerView featuredDiscountList;

  public final ImageButton fullscreenButton;

  public final View hiddenLayout;

  /**
   * A nested binding over the like_layout subtree rather than a View; reach the row's own views
   * through it, and its root through its getRoot.
   */
  public final LikeLayoutBinding likeLayout;

  public final TextView mrpText;

  public final ImageView muteImage;

  public final View paymentFormLayout;

  public final TextView pdfCount;

  public final TextView pdfCountSecondary;

  public final ImageButton playButton;

  public final View playerLayout;

  public final PlayerView playerView;

  public final TextView priceText;

  public final Button requestAccessButton;

  public final NestedScrollView scrollView;

  public final TextView startDateText;

  public final View startEndLayout;

  public final TextView testCountText;

  public final ImageView thumbnailImage;

  public final View thumbnailLayout;

  public final View validityLayout;

  public final TextView validityText;

  public final TextView videoCountText;

  public final Button viewCourseButton;

  public final RelativeLayout youtubePlayerLayout;

  private CourseDetailBinding2(@NonNull RelativeLayout rootView, @NonNull Button alternateBuyButton,
      @NonNull Button buyNowButton, @NonNull Button buyWithoutOtpButton,
      @NonNull TextView courseNameText, @NonNull Button demoPdfButton,
      @NonNull View demoVideoButton, @NonNull View demoVideoCard, @NonNull View descriptionLayout,
      @NonNull TextView descriptionText, @NonNull WebView descriptionWebView,
      @NonNull RecyclerView discountRecycler, @NonNull TextView discountText,
      @NonNull Button emiButton, @NonNull TextView endDateText,
      @NonNull RelativeLayout exoPlayerLayout, @NonNull View facultyLayout,
      @NonNull RecyclerView facultyList, @NonNull RecyclerView facultyRecycler,
      @NonNull View faqLayout, @NonNull RecyclerView faqList, @NonNull RecyclerView faqRecycler,
      @NonNull RecyclerView featuredDiscountList, @NonNull ImageButton fullscreenButton,
      @NonNull View hiddenLayout, @NonNull LikeLayoutBinding likeLayout, @NonNull TextView mrpText,
      @NonNull ImageView muteImage, @NonNull View paymentFormLayout, @NonNull TextView pdfCount,
      @NonNull TextView pdfCountSecondary, @NonNull ImageButton playButton,
      @NonNull View playerLayout, @NonNull PlayerView playerView, @NonNull TextView priceText,
      @NonNull Button requestAccessButton, @NonNull NestedScrollView scrollView,
      @NonNull TextView startDateText, @NonNull View startEndLayout,
      @NonNull TextView testCountText, @NonNull ImageView thumbnailImage,
      @NonNull View thumbnailLayout, @NonNull View validityLayout, @NonNull TextView validityText,
      @NonNull TextView videoCountText, @NonNull Button viewCourseButton,
      @NonNull RelativeLayout youtubePlayerLayout) {
    this.rootView = rootView;
    // root is not looked up separately; it is the same view as rootView.
    this.root = rootView;
    this.alternateBuyButton = alternateBuyButton;
    this.buyNowButton = buyNowButton;
    this.buyWithoutOtpButton = buyWithoutOtpButton;
    this.courseNameText = courseNameText;
    this.demoPdfButton = demoPdfButton;
    this.demoVideoButton = demoVideoButton;
    this.demoVideoCard = demoVideoCard;
    this.descriptionLayout = descriptionLayout;
    this.descriptionText = descriptionText;
    this.descriptionWebView = descriptionWebView;
    this.discountRecycler = discountRecycler;
    this.discountText = discountText;
    this.emiButton = emiButton;
    this.endDateText = endDateText;
    this.exoPlayerLayout = exoPlayerLayout;
    this.facultyLayout = facultyLayout;
    this.facultyList = facultyList;
    this.facultyRecycler = facultyRecycler;
    this.faqLayout = faqLayout;
    this.faqList = faqList;
    this.faqRecycler = faqRecycler;
    this.featuredDiscountList = featuredDiscountList;
    this.fullscreenButton = fullscreenButton;
    this.hiddenLayout = hiddenLayout;
    this.likeLayout = likeLayout;
    this.mrpText = mrpText;
    this.muteImage = muteImage;
    this.paymentFormLayout = paymentFormLayout;
    this.pdfCount = pdfCount;
    this.pdfCountSecondary = pdfCountSecondary;
    this.playButton = playButton;
    this.playerLayout = playerLayout;
    this.playerView = playerView;
    this.priceText = priceText;
    this.requestAccessButton = requestAccessButton;
    this.scrollView = scrollView;
    this.startDateText = startDateText;
    this.startEndLayout = startEndLayout;
    this.testCountText = testCountText;
    this.thumbnailImage = thumbnailImage;
    this.thumbnailLayout = thumbnailLayout;
    this.validityLayout = validityLayout;
    this.validityText = validityText;
    this.videoCountText = videoCountText;
    this.viewCourseButton = viewCourseButton;
    this.youtubePlayerLayout = youtubePlayerLayout;
  }

  /**
   * Used by VideoCourseDetailFragment, which looks the views up itself and passes them in (in
   * id order); its like row is bound again as LikeLayoutBinding.
   */
  public CourseDetailBinding2(RelativeLayout rootView, Object thumbnailImage, Object buyNowButton,
      Object descriptionText, Object discountText, Object demoVideoCard, Object unusedImage,
      Object descriptionLayout, Object descriptionWebView, Object endDateText, Object mrpText,
      Object pdfCount, Object pdfCountSecondary, Object hiddenLayout, Object featuredDiscountList,
      Object faqLayout, Object faqList, Object facultyLayout, Object buyWithoutOtpButton,
      Object requestAccessButton, CourseLikeBinding likeBinding, Object priceText,
      Object startDateText, Object facultyList, Object scrollView, Object playerView,
      Object startEndLayout, Object testCountText, Object videoCountText, Object muteImage) {
    // Each Object argument is cast to its field's view type, so an argument of the wrong class
    // throws ClassCastException here. A null argument passes the cast and stays null in its field.
    this.rootView = rootView;
    this.root = this.rootView;
    // Fields with no matching parameter are set to null explicitly; they must be assigned because
    // they are final.
    this.alternateBuyButton = null;
    this.buyNowButton = (Button) buyNowButton;
    this.buyWithoutOtpButton = (Button) buyWithoutOtpButton;
    this.courseNameText = null;
    this.demoPdfButton = null;
    // demoVideoButton deliberately takes the demoVideoCard argument, so a listener or visibility
    // change set through either field acts on that one view.
    this.demoVideoButton = (View) demoVideoCard;
    this.demoVideoCard = (View) demoVideoCard;
    this.descriptionLayout = (View) descriptionLayout;
    this.descriptionText = (TextView) descriptionText;
    this.descriptionWebView = (WebView) descriptionWebView;
    this.discountRecycler = null;
    this.discountText = (TextView) discountText;
    this.emiButton = null;
    this.endDateText = (TextView) endDateText;
    this.exoPlayerLayout = null;
    this.facultyLayout = (View) facultyLayout;
    this.facultyList = (RecyclerView) facultyList;
    this.facultyRecycler = null;
    this.faqLayout = (View) faqLayout;
    this.faqList = (RecyclerView) faqList;
    this.faqRecycler = null;
    this.featuredDiscountList = (RecyclerView) featuredDiscountList;
    this.fullscreenButton = null;
    this.hiddenLayout = (View) hiddenLayout;
    // Wraps the root view of the passed CourseLikeBinding in a LikeLayoutBinding, so likeLayout
    // shares that root. likeBinding must not be null, because getRoot is called on it here.
    this.likeLayout = LikeLayoutBinding.bind(likeBinding.getRoot());
    this.mrpText = (TextView) mrpText;
    this.muteImage = (ImageView) muteImage;
    this.paymentFormLayout = null;
    this.pdfCount = (TextView) pdfCount;
    this.pdfCountSecondary = (TextView) pdfCountSecondary;
    this.playButton = null;
    this.playerLayout = null;
    this.playerView = (PlayerView) playerView;
    this.priceText = (TextView) priceText;
    this.requestAccessButton = (Button) requestAccessButton;
    this.scrollView = (NestedScrollView) scrollView;
    this.startDateText = (TextView) startDateText;
    this.startEndLayout = (View) startEndLayout;
    this.testCountText = (TextView) testCountText;
    this.thumbnailImage = (ImageView) thumbnailImage;
    this.thumbnailLayout = null;
    this.validityLayout = null;
    this.validityText = null;
    this.videoCountText = (TextView) videoCountText;
    this.viewCourseButton = null;
    this.youtubePlayerLayout = null;
  }

  /**
   * Satisfies ViewBinding; callers hand this view to setContentView or return it from
   * onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With a null parent, LayoutInflater produces no
    // layout params from the layout's root attributes; the code that later adds the view supplies
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach.
    // LayoutInflater then returns the layout's own root rather than the parent, and that root is
    // what bind needs. The parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.course_detail2, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // In the attach case, the view is already in the parent before bind runs, so if a required id
    // is missing the exception comes after the view has been added.
    return bind(root);
  }

  /**
   * Binds an already inflated hierarchy. rootView must be a RelativeLayout: the cast happens only
   * after every lookup has succeeded, so a wrong root type shows up as a ClassCastException rather
   * than a missing-id error.
   */
  @NonNull
  public static CourseDetailBinding2 bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails, the break leaves it set to that
    // failing id, and the error message is built from it.
    int id;
    // A labeled block stands in for nested ifs. The success path returns from inside it, so
    // control reaches the code after it only through a break, that is, only when some view was not
    // found.
    missingId: {
      id = R.id.alternate_buy_button;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent. The target type is inferred from the assignment, so a view of a different class
      // under this id would throw ClassCastException here rather than being reported as missing.
      Button alternateBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (alternateBuyButton == null) {
        break missingId;
      }

      id = R.id.buy_now_button;
      // Lookups run in the order written, and the first miss wins. For example, if
      // alternate_buy_button is present but buy_now_button is absent, id is left as
      // buy_now_button. The exception then names that id, and no later ids are checked.
      Button buyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.buy_without_otp_button;
      Button buyWithoutOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (buyWithoutOtpButton == null) {
        break missingId;
      }

      id = R.id.course_name_text;
      TextView courseNameText = ViewBindings.findChildViewById(rootView, id);
      if (courseNameText == null) {
        break missingId;
      }

      id = R.id.demo_pdf_button;
      Button demoPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (demoPdfButton == null) {
        break missingId;
      }

      id = R.id.demo_video_button;
      View demoVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (demoVideoButton == null) {
        break missingId;
      }

      id = R.id.demo_video_card;
      View demoVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (demoVideoCard == null) {
        break missingId;
      }

      id = R.id.description_layout;
      View descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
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

      id = R.id.discount_recycler;
      RecyclerView discountRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discountRecycler == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.emi_button;
      Button emiButton = ViewBindings.findChildViewById(rootView, id);
      if (emiButton == null) {
        break missingId;
      }

      id = R.id.end_date_text;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.exo_player_layout;
      RelativeLayout exoPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerLayout == null) {
        break missingId;
      }

      id = R.id.faculty_layout;
      View facultyLayout = ViewBindings.findChildViewById(rootView, id);
      if (facultyLayout == null) {
        break missingId;
      }

      id = R.id.faculty_list;
      RecyclerView facultyList = ViewBindings.findChildViewById(rootView, id);
      if (facultyList == null) {
        break missingId;
      }

      id = R.id.faculty_recycler;
      RecyclerView facultyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (facultyRecycler == null) {
        break missingId;
      }

      id = R.id.faq_layout;
      View faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.faq_list;
      RecyclerView faqList = ViewBindings.findChildViewById(rootView, id);
      if (faqList == null) {
        break missingId;
      }

      id = R.id.faq_recycler;
      RecyclerView faqRecycler = ViewBindings.findChildViewById(rootView, id);
      if (faqRecycler == null) {
        break missingId;
      }

      id = R.id.featured_discount_list;
      RecyclerView featuredDiscountList = ViewBindings.findChildViewById(rootView, id);
      if (featuredDiscountList == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      ImageButton fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.hidden_layout;
      View hiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLayout == null) {
        break missingId;
      }

      // The like row is fetched as a plain View because only its binding is kept.
      id = R.id.like_layout;
      View likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before the remaining lookups,
      // and only it, not the raw View, goes to the constructor.
      LikeLayoutBinding binding_likeLayout = LikeLayoutBinding.bind(likeLayout);

      id = R.id.mrp_text;
      TextView mrpText = ViewBindings.findChildViewById(rootView, id);
      if (mrpText == null) {
        break missingId;
      }

      id = R.id.mute_image;
      ImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = R.id.payment_form_layout;
      View paymentFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormLayout == null) {
        break missingId;
      }

      id = R.id.pdf_count;
      TextView pdfCount = ViewBindings.findChildViewById(rootView, id);
      if (pdfCount == null) {
        break missingId;
      }

      id = R.id.pdf_count_secondary;
      TextView pdfCountSecondary = ViewBindings.findChildViewById(rootView, id);
      if (pdfCountSecondary == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      View playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.request_access_button;
      Button requestAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (requestAccessButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_date_text;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.start_end_layout;
      View startEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (startEndLayout == null) {
        break missingId;
      }

      id = R.id.test_count_text;
      TextView testCountText = ViewBindings.findChildViewById(rootView, id);
      if (testCountText == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.thumbnail_layout;
      View thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      id = R.id.validity_layout;
      View validityLayout = ViewBindings.findChildViewById(rootView, id);
      if (validityLayout == null) {
        break missingId;
      }

      id = R.id.validity_text;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.video_count_text;
      TextView videoCountText = ViewBindings.findChildViewById(rootView, id);
      if (videoCountText == null) {
        break missingId;
      }

      id = R.id.view_course_button;
      Button viewCourseButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCourseButton == null) {
        break missingId;
      }

      id = R.id.youtube_player_layout;
      RelativeLayout youtubePlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerLayout == null) {
        break missingId;
      }

      // All lookups have succeeded, so every argument is non-null. The one remaining failure point
      // is the cast of rootView.
      return new CourseDetailBinding2((RelativeLayout) rootView, alternateBuyButton, buyNowButton,
          buyWithoutOtpButton, courseNameText, demoPdfButton, demoVideoButton, demoVideoCard,
          descriptionLayout, descriptionText, descriptionWebView, discountRecycler, discountText,
          emiButton, endDateText, exoPlayerLayout, facultyLayout, facultyList, facultyRecycler,
          faqLayout, faqList, faqRecycler, featuredDiscountList, fullscreenButton, hiddenLayout,
          binding_likeLayout, mrpText, muteImage, paymentFormLayout, pdfCount, pdfCountSecondary,
          playButton, playerLayout, playerView, priceText, requestAccessButton, scrollView,
          startDateText, startEndLayout, testCountText, thumbnailImage, thumbnailLayout,
          validityLayout, validityText, videoCountText, viewCourseButton, youtubePlayerLayout);
    }
    // Converts the numeric id left by the failed lookup into its resource name, in the form
    // package:id/entry (for example ending in id/buy_now_button), so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the missing id's name, so a layout that lacks any
    // required view fails at bind time instead of on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
