/*
 * Wraps the doubts_fragment layout and gives each child view a typed field, so screens and
 * adapters read views from one object. The inflate overloads inflate the layout, optionally attach
 * it, and pass the root to bind, which looks up more than sixty required children in a fixed order
 * and throws as soon as one is missing. The private constructor then also looks up two optional
 * views without failing. Three public constructors let other classes fill a subset of fields with
 * views they found themselves, possibly from other layouts; any field such a constructor does not
 * assign stays null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tornevo.core.R;
import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for the doubts_fragment layout: holds the root view and one field per view that callers read.
 */
public final class DoubtsFragmentBinding implements ViewBinding {
  /**
   * Backs getRoot; in every constructor it is the same object as root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public copy of rootView so callers can reach the root as a field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout root;

  public final View actionButton;

  public final View actionLayout;

  public final TextView actionText;

  public final ImageView arrowIcon;

  public final View attachmentLayout;

  public final View audioButton;

  public final Button button;

  public final Button buyButton;

  public final View clearSearchButton;

  public final View container;

  public final View contentLayout;

  public final CardView courseCard;

  public final TextView courseNameText;

  public final View demoPdfButton;

  public final TextView detailsText;

  public final EditText doubtEditText;

  public final EditText doubtInput;

  public final RecyclerView doubtsRecyclerView;

  public final View emiButton;

  public final View emptyStateView;

  public final TextView endTimeText;

  public final View examLayout;

  public final Spinner examSpinner;

  public final MaterialTextView expiryDateText;

  public final TextView feature1Text;

  public final TextView feature2Text;

  public final TextView feature3Text;

  public final TextView feature4Text;

  public final TextView feature5Text;

  public final ImageView gifImage;

  public final View gifLayout;

  public final TextView hintText;

  public final TextView iconText;

  public final View imageButton;

  public final View imageView;

  public final ImageView liveIcon;

  public final GifImageView loadingGif;

  public final RoundedImageView logoImage;

  public final TextView menuButton;

  public final View noDataLayout;

  public final TextView offerPriceText;

  public final View priceLayout;

  public final TextView priceText;

  public final ProgressBar progressBar;

  public final LinearLayout progressLayout;

  public final TextView progressText;

  public final View resumeLayout;

  public final EditText searchInput;

  public final View shareButton;

  public final ImageView smallLogo;

  public final TextView startTimeText;

  public final ImageView statusIcon;

  public final TextView statusText;

  public final View submitButton;

  public final View teacherLayout;

  public final Spinner teacherSpinner;

  public final TextView testCountText;

  public final ImageView thumbnail;

  public final ImageView thumbnailImage;

  public final TextView titleText;

  public final View viewDemoButton;

  /**
   * Not final and not checked by bind: it is set only in the private constructor, by a
   * findViewById that yields null when the layout has no audio_layout, and the public constructors
   * leave it null.
   */
  public View audioLayout;

  /**
   * Same rules as audioLayout, looked up by R.id.file_name; null whenever the view is absent or a
   * public constructor was used.
   */
  public TextView fileName;

  /**
   * Only bind calls this, after every required lookup succeeded, so each argument is non-null; the
   * two optional views are resolved at the end of the body.
   */
  private DoubtsFragmentBinding(@NonNull LinearLayout rootView, @NonNull View actionButton,
      @NonNull View actionLayout, @NonNull TextView actionText, @NonNull ImageView arrowIcon,
      @NonNull View attachmentLayout, @NonNull View audioButton, @NonNull Button button,
      @NonNull Button buyButton, @NonNull View clearSearchButton, @NonNull View container,
      @NonNull View contentLayout, @NonNull CardView courseCard, @NonNull TextView courseNameText,
      @NonNull View demoPdfButton, @NonNull TextView detailsText, @NonNull EditText doubtEditText,
      @NonNull EditText doubtInput, @NonNull RecyclerView doubtsRecyclerView,
      @NonNull View emiButton, @NonNull View emptyStateView, @NonNull TextView endTimeText,
      @NonNull View examLayout, @NonNull Spinner examSpinner,
      @NonNull MaterialTextView expiryDateText, @NonNull TextView feature1Text,
      @NonNull TextView feature2Text, @NonNull TextView feature3Text,
      @NonNull TextView feature4Text, @NonNull TextView feature5Text, @NonNull ImageView gifImage,
      @NonNull View gifLayout, @NonNull TextView hintText, @NonNull TextView iconText,
      @NonNull View imageButton, @NonNull View imageView, @NonNull ImageView liveIcon,
      @NonNull GifImageView loadingGif, @NonNull RoundedImageView logoImage,
      @NonNull TextView menuButton, @NonNull View noDataLayout, @NonNull TextView offerPriceText,
      @NonNull View priceLayout, @NonNull TextView priceText, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressLayout, @NonNull TextView progressText,
      @NonNull View resumeLayout, @NonNull EditText searchInput, @NonNull View shareButton,
      @NonNull ImageView smallLogo, @NonNull TextView startTimeText, @NonNull ImageView statusIcon,
      @NonNull TextView statusText, @NonNull View submitButton, @NonNull View teacherLayout,
      @NonNull Spinner teacherSpinner, @NonNull TextView testCountText,
      @NonNull ImageView thumbnail, @NonNull ImageView thumbnailImage, @NonNull TextView titleText,
      @NonNull View viewDemoButton) {
    this.rootView = rootView;
    // root and rootView point at one object, so changing the view through either name shows up
    // under the other.
    this.root = rootView;
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.arrowIcon = arrowIcon;
    this.attachmentLayout = attachmentLayout;
    this.audioButton = audioButton;
    this.button = button;
    this.buyButton = buyButton;
    this.clearSearchButton = clearSearchButton;
    this.container = container;
    this.contentLayout = contentLayout;
    this.courseCard = courseCard;
    this.courseNameText = courseNameText;
    this.demoPdfButton = demoPdfButton;
    this.detailsText = detailsText;
    // bind passes the same EditText for doubtEditText and doubtInput, so after bind both fields
    // hold one view and text set through one is read back through the other.
    this.doubtEditText = doubtEditText;
    this.doubtInput = doubtInput;
    this.doubtsRecyclerView = doubtsRecyclerView;
    this.emiButton = emiButton;
    this.emptyStateView = emptyStateView;
    this.endTimeText = endTimeText;
    this.examLayout = examLayout;
    this.examSpinner = examSpinner;
    this.expiryDateText = expiryDateText;
    this.feature1Text = feature1Text;
    this.feature2Text = feature2Text;
    this.feature3Text = feature3Text;
    this.feature4Text = feature4Text;
    this.feature5Text = feature5Text;
    this.gifImage = gifImage;
    this.gifLayout = gifLayout;
    this.hintText = hintText;
    this.iconText = iconText;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.liveIcon = liveIcon;
    this.loadingGif = loadingGif;
    this.logoImage = logoImage;
    this.menuButton = menuButton;
    this.noDataLayout = noDataLayout;
    this.offerPriceText = offerPriceText;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.resumeLayout = resumeLayout;
    this.searchInput = searchInput;
    this.shareButton = shareButton;
    this.smallLogo = smallLogo;
    this.startTimeText = startTimeText;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.submitButton = submitButton;
    this.teacherLayout = teacherLayout;
    this.teacherSpinner = teacherSpinner;
    this.testCountText = testCountText;
    this.thumbnail = thumbnail;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.viewDemoButton = viewDemoButton;
    // findViewById searches the whole tree under rootView and returns null instead of throwing, so
    // these two stay optional while every earlier field was checked by bind.
    this.audioLayout = rootView.findViewById(R.id.audio_layout);
    this.fileName = rootView.findViewById(R.id.file_name);
  }

  /**
   * Used by ExpandedItemViewHolder.
   */
  public DoubtsFragmentBinding(LinearLayout layout1, Button button, ConstraintLayout layout,
      Button button1, MaterialTextView view1, RoundedImageView view2, LinearLayout arg6,
      LinearLayout layout2, ImageView view3, TextView view4, TextView view5, TextView view6,
      LinearLayout layout3, LinearLayout shareLayout, TextView view7, Button button2) {
    // layout1 becomes both rootView and root; no other view reaches a field, so holders built this
    // way can use only getRoot and root, and audioLayout and fileName stay null because this body
    // never sets them.
    this.rootView = layout1;
    this.root = this.rootView;
    // All of these stay null, so any code shared with the bind path must check for null before
    // touching them.
    this.actionButton = null;
    this.actionLayout = null;
    this.actionText = null;
    this.arrowIcon = null;
    this.attachmentLayout = null;
    this.audioButton = null;
    this.button = null;
    this.buyButton = null;
    this.clearSearchButton = null;
    this.container = null;
    this.contentLayout = null;
    this.courseCard = null;
    this.courseNameText = null;
    this.demoPdfButton = null;
    this.detailsText = null;
    this.doubtEditText = null;
    this.doubtInput = null;
    this.doubtsRecyclerView = null;
    this.emiButton = null;
    this.emptyStateView = null;
    this.endTimeText = null;
    this.examLayout = null;
    this.examSpinner = null;
    this.expiryDateText = null;
    this.feature1Text = null;
    this.feature2Text = null;
    this.feature3Text = null;
    this.feature4Text = null;
    this.feature5Text = null;
    this.gifImage = null;
    this.gifLayout = null;
    this.hintText = null;
    this.iconText = null;
    this.imageButton = null;
    this.imageView = null;
    this.liveIcon = null;
    this.loadingGif = null;
    this.logoImage = null;
    this.menuButton = null;
    this.noDataLayout = null;
    this.offerPriceText = null;
    this.priceLayout = null;
    this.priceText = null;
    this.progressBar = null;
    this.progressLayout = null;
    this.progressText = null;
    this.resumeLayout = null;
    this.searchInput = null;
    this.shareButton = null;
    this.smallLogo = null;
    this.startTimeText = null;
    this.statusIcon = null;
    this.statusText = null;
    this.submitButton = null;
    this.teacherLayout = null;
    this.teacherSpinner = null;
    this.testCountText = null;
    this.thumbnail = null;
    this.thumbnailImage = null;
    this.titleText = null;
    this.viewDemoButton = null;
  }

  /**
   * Used by DownloadAdapter, which looks the views up itself and passes them in.
   */
  public DoubtsFragmentBinding(LinearLayout rootLayout, LinearLayout progressLayout,
      TextView actionText, LinearLayout linearLayout2, TextView endTimeText, TextView iconText,
      ImageView statusIcon, GifImageView gifImageView, ImageView thumbnail, TextView menuButton,
      ProgressBar progressBar, TextView progressText, TextView startTimeText, TextView statusText,
      TextView titleText, TextView textView9) {
    // Maps the views a download row supplies onto the field names bind uses for this layout; only
    // the fields assigned a parameter below are non-null.
    this.rootView = rootLayout;
    this.root = this.rootView;
    // linearLayout2 is stored as actionButton, so click handling that reads actionButton reaches
    // this LinearLayout.
    this.actionButton = linearLayout2;
    this.actionLayout = null;
    this.actionText = actionText;
    this.arrowIcon = null;
    this.attachmentLayout = null;
    this.audioButton = null;
    this.button = null;
    this.buyButton = null;
    this.clearSearchButton = null;
    this.container = null;
    this.contentLayout = null;
    this.courseCard = null;
    this.courseNameText = null;
    this.demoPdfButton = null;
    this.detailsText = null;
    this.doubtEditText = null;
    this.doubtInput = null;
    this.doubtsRecyclerView = null;
    this.emiButton = null;
    this.emptyStateView = null;
    this.endTimeText = endTimeText;
    this.examLayout = null;
    this.examSpinner = null;
    this.expiryDateText = null;
    this.feature1Text = null;
    this.feature2Text = null;
    this.feature3Text = null;
    this.feature4Text = null;
    this.feature5Text = null;
    this.gifImage = null;
    this.gifLayout = null;
    this.hintText = null;
    this.iconText = iconText;
    this.imageButton = null;
    this.imageView = null;
    this.liveIcon = null;
    // The GifImageView argument lands in loadingGif, which keeps the GifImageView type that bind
    // also requires.
    this.loadingGif = gifImageView;
    this.logoImage = null;
    this.menuButton = menuButton;
    this.noDataLayout = null;
    this.offerPriceText = null;
    this.priceLayout = null;
    this.priceText = null;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    // The TextView passed as textView9 is kept under the View-typed resumeLayout field.
    this.resumeLayout = textView9;
    this.searchInput = null;
    this.shareButton = null;
    this.smallLogo = null;
    this.startTimeText = startTimeText;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.submitButton = null;
    this.teacherLayout = null;
    this.teacherSpinner = null;
    this.testCountText = null;
    this.thumbnail = thumbnail;
    this.thumbnailImage = null;
    this.titleText = titleText;
    this.viewDemoButton = null;
  }

  /**
   * Used by OfflineCenterCourseAdapter, which looks the views up itself and passes them in.
   */
  public DoubtsFragmentBinding(LinearLayout view, TextView startdate, CardView usersbox,
      TextView courseRating, ImageView imageSmall, TextView stars, TextView timestar,
      TextView usersEnrolled, TextView badge, TextView blur, ImageView iconImage,
      ImageView gifImage, TextView tagText, LinearLayout detailsLayout, ImageView logoImage,
      TextView footerText) {
    // Maps an offline course card's views onto this binding's fields; each field is filled from
    // the parameter in the same position as below, and every other field is null.
    this.rootView = view;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionLayout = null;
    this.actionText = null;
    // iconImage is stored as arrowIcon and imageSmall as liveIcon, so a caller reading these two
    // fields gets the card's icon views.
    this.arrowIcon = iconImage;
    this.attachmentLayout = null;
    this.audioButton = null;
    this.button = null;
    // The startdate argument is declared as TextView but cast to Button, so a caller must pass a
    // Button or this constructor throws ClassCastException.
    this.buyButton = (Button) startdate;
    this.clearSearchButton = null;
    this.container = null;
    this.contentLayout = null;
    this.courseCard = usersbox;
    this.courseNameText = courseRating;
    this.demoPdfButton = null;
    this.detailsText = tagText;
    this.doubtEditText = null;
    this.doubtInput = null;
    this.doubtsRecyclerView = null;
    // The TextView passed as blur is kept under the View-typed emiButton field.
    this.emiButton = blur;
    this.emptyStateView = null;
    this.endTimeText = null;
    this.examLayout = null;
    this.examSpinner = null;
    this.expiryDateText = null;
    // The five feature text fields take footerText, stars, timestar, usersEnrolled and badge in
    // that order, so feature1Text is the footer and not the star text.
    this.feature1Text = footerText;
    this.feature2Text = stars;
    this.feature3Text = timestar;
    this.feature4Text = usersEnrolled;
    this.feature5Text = badge;
    this.gifImage = null;
    this.gifLayout = null;
    this.hintText = null;
    this.iconText = null;
    this.imageButton = null;
    this.imageView = null;
    this.liveIcon = imageSmall;
    this.loadingGif = null;
    this.logoImage = null;
    this.menuButton = null;
    this.noDataLayout = null;
    this.offerPriceText = null;
    this.priceLayout = null;
    this.priceText = null;
    this.progressBar = null;
    this.progressLayout = null;
    this.progressText = null;
    this.resumeLayout = null;
    this.searchInput = null;
    // detailsLayout, a LinearLayout, is stored as shareButton, and logoImage goes to smallLogo
    // while the logoImage field stays null.
    this.shareButton = detailsLayout;
    this.smallLogo = logoImage;
    this.startTimeText = null;
    this.statusIcon = null;
    this.statusText = null;
    this.submitButton = null;
    this.teacherLayout = null;
    this.teacherSpinner = null;
    this.testCountText = null;
    this.thumbnail = null;
    // gifImage is written to thumbnailImage; the gifImage field itself is left null by this
    // constructor.
    this.thumbnailImage = gifImage;
    this.titleText = null;
    this.viewDemoButton = null;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns whatever the constructor stored, which for the public constructors is the first
    // LinearLayout argument.
    return rootView;
  }

  @NonNull
  public static DoubtsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubtsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so attaching is done by hand below; passing true
    // with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.doubts_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the binding is built on the same view that now sits in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubtsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so leaving this block by break means id still
    // names the view that was not found; the lookups run in a fixed order and stop at the first
    // miss, so when several views are absent only the earliest in this order is reported.
    missingId: {
      id = R.id.action_button;
      // Only views below rootView are searched, and a null result ends the whole bind through the
      // break.
      View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_layout;
      View actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.attachment_layout;
      View attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.audio_button;
      View audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.button;
      // The result is cast to Button on assignment, so a view with this ID of another type throws
      // ClassCastException instead of reaching the missing-view message.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buy_button;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.clear_search_button;
      View clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.course_card;
      CardView courseCard = ViewBindings.findChildViewById(rootView, id);
      if (courseCard == null) {
        break missingId;
      }

      id = R.id.course_name_text;
      TextView courseNameText = ViewBindings.findChildViewById(rootView, id);
      if (courseNameText == null) {
        break missingId;
      }

      id = R.id.demo_pdf_button;
      View demoPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (demoPdfButton == null) {
        break missingId;
      }

      id = R.id.details_text;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.doubt_edit_text;
      EditText doubtEditText = ViewBindings.findChildViewById(rootView, id);
      if (doubtEditText == null) {
        // doubtEditText is the only editor looked up here; doubtInput is derived from it on the
        // next step, so no separate ID is required for it.
        break missingId;
      }

      // The screen has one doubt editor; the click listener reads it as doubtInput.
      EditText doubtInput = doubtEditText;

      // A missing recycler view fails bind here even though the doubt editor was already found;
      // nothing partial is ever returned.
      id = R.id.doubts_recycler_view;
      RecyclerView doubtsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (doubtsRecyclerView == null) {
        break missingId;
      }

      id = R.id.emi_button;
      View emiButton = ViewBindings.findChildViewById(rootView, id);
      if (emiButton == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.exam_layout;
      View examLayout = ViewBindings.findChildViewById(rootView, id);
      if (examLayout == null) {
        break missingId;
      }

      id = R.id.exam_spinner;
      Spinner examSpinner = ViewBindings.findChildViewById(rootView, id);
      if (examSpinner == null) {
        break missingId;
      }

      id = R.id.expiry_date_text;
      MaterialTextView expiryDateText = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateText == null) {
        break missingId;
      }

      id = R.id.feature1_text;
      TextView feature1Text = ViewBindings.findChildViewById(rootView, id);
      if (feature1Text == null) {
        break missingId;
      }

      id = R.id.feature2_text;
      TextView feature2Text = ViewBindings.findChildViewById(rootView, id);
      if (feature2Text == null) {
        break missingId;
      }

      id = R.id.feature3_text;
      TextView feature3Text = ViewBindings.findChildViewById(rootView, id);
      if (feature3Text == null) {
        break missingId;
      }

      id = R.id.feature4_text;
      TextView feature4Text = ViewBindings.findChildViewById(rootView, id);
      if (feature4Text == null) {
        break missingId;
      }

      id = R.id.feature5_text;
      TextView feature5Text = ViewBindings.findChildViewById(rootView, id);
      if (feature5Text == null) {
        break missingId;
      }

      id = R.id.gif_image;
      ImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.gif_layout;
      View gifLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifLayout == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.icon_text;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.image_button;
      View imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.live_icon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.loading_gif;
      // Requires the view at loading_gif to be a GifImageView, which is the type the loadingGif
      // field and the download row constructor both use.
      GifImageView loadingGif = ViewBindings.findChildViewById(rootView, id);
      if (loadingGif == null) {
        break missingId;
      }

      id = R.id.logo_image;
      // The layout must place a RoundedImageView here; a plain ImageView with this ID fails the
      // cast.
      RoundedImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.menu_button;
      TextView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.offer_price_text;
      TextView offerPriceText = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceText == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      View priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The view under R.id.progressBar must be a ProgressBar, unlike the View-typed field of the
      // same name in the doubts binding.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // progressLayout is typed LinearLayout, so the layout must use a LinearLayout for this ID.
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.resume_layout;
      View resumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeLayout == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.share_button;
      View shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.small_logo;
      ImageView smallLogo = ViewBindings.findChildViewById(rootView, id);
      if (smallLogo == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      View submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.teacher_layout;
      View teacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.teacher_spinner;
      Spinner teacherSpinner = ViewBindings.findChildViewById(rootView, id);
      if (teacherSpinner == null) {
        break missingId;
      }

      id = R.id.test_count_text;
      TextView testCountText = ViewBindings.findChildViewById(rootView, id);
      if (testCountText == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_demo_button;
      View viewDemoButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDemoButton == null) {
        break missingId;
      }

      // Reached only after all sixty-two lookups succeeded; the root cast needs the layout's top
      // view to be a LinearLayout, and doubtEditText fills both editor parameters.
      return new DoubtsFragmentBinding((LinearLayout) rootView, actionButton, actionLayout,
          actionText, arrowIcon, attachmentLayout, audioButton, button, buyButton,
          clearSearchButton, container, contentLayout, courseCard, courseNameText, demoPdfButton,
          detailsText, doubtEditText, doubtInput, doubtsRecyclerView, emiButton, emptyStateView,
          endTimeText, examLayout, examSpinner, expiryDateText, feature1Text, feature2Text,
          feature3Text, feature4Text, feature5Text, gifImage, gifLayout, hintText, iconText,
          imageButton, imageView, liveIcon, loadingGif, logoImage, menuButton, noDataLayout,
          offerPriceText, priceLayout, priceText, progressBar, progressLayout, progressText,
          resumeLayout, searchInput, shareButton, smallLogo, startTimeText, statusIcon, statusText,
          submitButton, teacherLayout, teacherSpinner, testCountText, thumbnail, thumbnailImage,
          titleText, viewDemoButton);
    }
    // For example, if course_card is the first view not found, the block exits with id equal to
    // R.id.course_card and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
