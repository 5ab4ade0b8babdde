/*
 * Holds direct references to the views of the course_detail layout, so callers read fields instead
 * of repeating view lookups. An instance comes from one of two paths. The inflate and bind methods
 * look up every expected id under the root and either fill all fields or throw. The public
 * constructors instead take views a caller has already found, fill only some fields and leave the
 * rest null. Every field is final and set once, and root always refers to the same object as
 * rootView, whichever path built the instance.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tornevo.core.R;

/**
 * Binding for the course_detail layout: holds the root view and one field per view that callers read.
 */
public final class CourseDetailBinding implements ViewBinding {
  /**
   * The view the binding was built around: the argument given to bind, or the first argument of a
   * hand-built constructor. getRoot returns this reference.
   */
  @NonNull
  public final View rootView;

  /**
   * Every constructor assigns this the same reference as rootView, so code may read either field
   * and reach the same view.
   */
  @NonNull
  public final View root;

  /**
   * Declared as View even though bind stores a LinearLayout here. The wider type lets the
   * hand-built constructors store a MaterialCardView or a different LinearLayout in the same
   * field, so readers should not cast it to one layout class.
   */
  public final View actionButton;

  public final View actionLayout;

  public final TextView actionText;

  public final LinearLayout attemptsLayout;

  public final View backButton;

  /**
   * Typed as ViewGroup while bind and the quiz constructor both supply a RelativeLayout. Callers
   * can rely only on ViewGroup methods without a cast.
   */
  public final ViewGroup bannerLayout;

  public final Button button;

  public final Button buyButton;

  /**
   * Not a view but a nested binding. bind builds it from the card_text view, while the course-item
   * and detail constructors receive an already-built one.
   */
  public final CardTextBinding cardText;

  public final View closeButton;

  public final LinearLayout container;

  public final View containerLayout;

  public final TextView contentCount;

  public final View contextView;

  public final TextView countText;

  public final TextView courseName;

  public final View demoButton;

  public final View demoPdfButton;

  public final LinearLayout detailsLayout;

  public final TextView discount;

  public final View emptyLayout;

  public final RecyclerView examList;

  /**
   * The only text field typed as MaterialTextView, so the view under expiry_text must be of that
   * class or bind fails with a ClassCastException.
   */
  public final MaterialTextView expiryText;

  public final TextView extrasText;

  public final TextView extrasTextAlt;

  public final View filterLayout;

  public final Button freeButton;

  public final ImageView gif;

  public final ImageView gifImage;

  public final View gifLayout;

  public final TextView headerText;

  /**
   * A nested binding: bind builds it from the included_layout view, and the course-item
   * constructor wraps the same CardTextBinding it stores in cardText.
   */
  public final IncludedCourseBinding includedLayout;

  public final View itemLayout;

  public final LinearLayout layout;

  public final RecyclerView list;

  public final View liveButton;

  /**
   * Declared as View, so it can hold the ImageView that two hand-built constructors pass in.
   */
  public final View lockIcon;

  public final ImageView logo;

  public final CardView logoCard;

  public final ImageView logoImage;

  public final ImageView logoView;

  public final TextView marks;

  /**
   * Typed as TextView, so the detail constructor can store a Button here, because Button extends
   * TextView.
   */
  public final TextView mrp;

  public final View noConnectionLayout;

  /**
   * In the course-item constructor this is the same Button object as buyButton, so changing one,
   * e.g. its visibility, changes the other.
   */
  public final View noPriceButton;

  public final TextView offerPriceText;

  public final TextView offerPriceView;

  public final View paidBadge;

  public final View paymentFrame;

  public final View percentLayout;

  public final TextView percentText;

  public final TextView price;

  public final LinearLayout priceLayout;

  public final TextView priceText;

  /**
   * In the course-item constructor this is the same LinearLayout as layout.
   */
  public final View purchaseLayout;

  public final TextView questions;

  public final ImageView rankImage;

  public final TextView rankMessageText;

  public final TextView rankText;

  public final RecyclerView recyclerView;

  public final LinearLayout retakeLayout;

  public final LinearLayout reviewLayout;

  /**
   * In the video and home-menu constructors this is the same object as rootView and root.
   */
  public final RelativeLayout rootLayout;

  public final View rowContainer;

  public final View rowView;

  public final TextView scoreText;

  public final NestedScrollView scrollView;

  public final ImageView searchIcon;

  public final EditText searchInput;

  public final View searchLayout;

  public final Button secondaryButton;

  public final View secondaryLayout;

  public final LinearLayout shareLayout;

  public final RelativeLayout solutionsLayout;

  public final TextView status;

  public final TextView strikePriceView;

  public final TextView summaryView;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView testCount;

  public final TextView testCountText;

  public final ImageView thumbnail;

  public final TextView time;

  public final TextView title;

  public final TextView titleSecondary;

  public final TextView titleText;

  public final TextView titleView;

  public final RelativeLayout topScorersLayout;

  public final View upcomingLayout;

  public final TextView upcomingText;

  public final Button viewButton;

  /**
   * Only bind calls this, and only after every lookup succeeded. An instance built this way
   * therefore has no null field, unlike instances from the public constructors.
   */
  private CourseDetailBinding(@NonNull View rootView, @NonNull LinearLayout actionButton,
      @NonNull View actionLayout, @NonNull TextView actionText,
      @NonNull LinearLayout attemptsLayout, @NonNull View backButton,
      @NonNull RelativeLayout bannerLayout, @NonNull Button button, @NonNull Button buyButton,
      @NonNull CardTextBinding cardText, @NonNull View closeButton, @NonNull LinearLayout container,
      @NonNull View containerLayout, @NonNull TextView contentCount, @NonNull View contextView,
      @NonNull TextView countText, @NonNull TextView courseName, @NonNull View demoButton,
      @NonNull View demoPdfButton, @NonNull LinearLayout detailsLayout, @NonNull TextView discount,
      @NonNull View emptyLayout, @NonNull RecyclerView examList,
      @NonNull MaterialTextView expiryText, @NonNull TextView extrasText,
      @NonNull TextView extrasTextAlt, @NonNull View filterLayout, @NonNull Button freeButton,
      @NonNull ImageView gif, @NonNull ImageView gifImage, @NonNull View gifLayout,
      @NonNull TextView headerText, @NonNull IncludedCourseBinding includedLayout,
      @NonNull View itemLayout, @NonNull LinearLayout layout, @NonNull RecyclerView list,
      @NonNull View liveButton, @NonNull View lockIcon, @NonNull ImageView logo,
      @NonNull CardView logoCard, @NonNull ImageView logoImage, @NonNull ImageView logoView,
      @NonNull TextView marks, @NonNull TextView mrp, @NonNull View noConnectionLayout,
      @NonNull View noPriceButton, @NonNull TextView offerPriceText,
      @NonNull TextView offerPriceView, @NonNull View paidBadge, @NonNull View paymentFrame,
      @NonNull View percentLayout, @NonNull TextView percentText, @NonNull TextView price,
      @NonNull LinearLayout priceLayout, @NonNull TextView priceText, @NonNull View purchaseLayout,
      @NonNull TextView questions, @NonNull ImageView rankImage, @NonNull TextView rankMessageText,
      @NonNull TextView rankText, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout retakeLayout, @NonNull LinearLayout reviewLayout,
      @NonNull RelativeLayout rootLayout, @NonNull View rowContainer, @NonNull View rowView,
      @NonNull TextView scoreText, @NonNull NestedScrollView scrollView,
      @NonNull ImageView searchIcon, @NonNull EditText searchInput, @NonNull View searchLayout,
      @NonNull Button secondaryButton, @NonNull View secondaryLayout,
      @NonNull LinearLayout shareLayout, @NonNull RelativeLayout solutionsLayout,
      @NonNull TextView status, @NonNull TextView strikePriceView, @NonNull TextView summaryView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView testCount,
      @NonNull TextView testCountText, @NonNull ImageView thumbnail, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView titleSecondary, @NonNull TextView titleText,
      @NonNull TextView titleView, @NonNull RelativeLayout topScorersLayout,
      @NonNull View upcomingLayout, @NonNull TextView upcomingText, @NonNull Button viewButton) {
    this.rootView = rootView;
    // root is set from the same argument as rootView, which keeps the two fields identical.
    this.root = rootView;
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.attemptsLayout = attemptsLayout;
    this.backButton = backButton;
    this.bannerLayout = bannerLayout;
    this.button = button;
    this.buyButton = buyButton;
    // Stores the nested binding that bind created from the card_text view, not the view itself.
    this.cardText = cardText;
    this.closeButton = closeButton;
    this.container = container;
    this.containerLayout = containerLayout;
    this.contentCount = contentCount;
    this.contextView = contextView;
    this.countText = countText;
    this.courseName = courseName;
    this.demoButton = demoButton;
    this.demoPdfButton = demoPdfButton;
    this.detailsLayout = detailsLayout;
    this.discount = discount;
    this.emptyLayout = emptyLayout;
    this.examList = examList;
    this.expiryText = expiryText;
    this.extrasText = extrasText;
    this.extrasTextAlt = extrasTextAlt;
    this.filterLayout = filterLayout;
    this.freeButton = freeButton;
    this.gif = gif;
    this.gifImage = gifImage;
    this.gifLayout = gifLayout;
    this.headerText = headerText;
    // Stores the nested binding that bind created from the included_layout view.
    this.includedLayout = includedLayout;
    this.itemLayout = itemLayout;
    this.layout = layout;
    this.list = list;
    this.liveButton = liveButton;
    this.lockIcon = lockIcon;
    this.logo = logo;
    this.logoCard = logoCard;
    this.logoImage = logoImage;
    this.logoView = logoView;
    this.marks = marks;
    this.mrp = mrp;
    this.noConnectionLayout = noConnectionLayout;
    this.noPriceButton = noPriceButton;
    this.offerPriceText = offerPriceText;
    this.offerPriceView = offerPriceView;
    this.paidBadge = paidBadge;
    this.paymentFrame = paymentFrame;
    this.percentLayout = percentLayout;
    this.percentText = percentText;
    this.price = price;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.purchaseLayout = purchaseLayout;
    this.questions = questions;
    this.rankImage = rankImage;
    this.rankMessageText = rankMessageText;
    this.rankText = rankText;
    this.recyclerView = recyclerView;
    this.retakeLayout = retakeLayout;
    this.reviewLayout = reviewLayout;
    this.rootLayout = rootLayout;
    this.rowContainer = rowContainer;
    this.rowView = rowView;
    this.scoreText = scoreText;
    this.scrollView = scrollView;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.secondaryButton = secondaryButton;
    this.secondaryLayout = secondaryLayout;
    this.shareLayout = shareLayout;
    this.solutionsLayout = solutionsLayout;
    this.status = status;
    this.strikePriceView = strikePriceView;
    this.summaryView = summaryView;
    this.swipeRefresh = swipeRefresh;
    this.testCount = testCount;
    this.testCountText = testCountText;
    this.thumbnail = thumbnail;
    this.time = time;
    this.title = title;
    this.titleSecondary = titleSecondary;
    this.titleText = titleText;
    this.titleView = titleView;
    this.topScorersLayout = topScorersLayout;
    this.upcomingLayout = upcomingLayout;
    this.upcomingText = upcomingText;
    this.viewButton = viewButton;
  }

  /**
   * Used by QuizRankFragment, which looks the views up itself and passes them in.
   */
  public CourseDetailBinding(FrameLayout frameLayout, TextView quizTitleText,
      LinearLayout bannerLayout, RelativeLayout resultContainer, RelativeLayout mainContainer,
      ImageView rankImage, RelativeLayout percentContainer, ImageView closeButton,
      TextView scoreText, TextView rankMessageText, TextView extrasText,
      LinearLayout buttonsContainer, LinearLayout retakeLayout, LinearLayout reviewLayout,
      LinearLayout solutionsLayout, TextView topScorersText) {
    // Sets only the fields this caller needs; every other field is null, so reading e.g. price or
    // list from such an instance gives null. Several parameters go to fields with other names, so
    // callers must read by field name, not by parameter name.
    this.rootView = frameLayout;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionLayout = null;
    this.actionText = null;
    // The parameter named bannerLayout goes into attemptsLayout, while the bannerLayout field
    // receives resultContainer two lines below.
    this.attemptsLayout = bannerLayout;
    this.backButton = null;
    this.bannerLayout = resultContainer;
    this.button = null;
    this.buyButton = null;
    this.cardText = null;
    // closeButton arrives typed as ImageView and is stored in the View field.
    this.closeButton = closeButton;
    this.container = null;
    this.containerLayout = null;
    this.contentCount = null;
    this.contextView = null;
    this.countText = null;
    this.courseName = null;
    this.demoButton = null;
    this.demoPdfButton = null;
    this.detailsLayout = null;
    this.discount = null;
    this.emptyLayout = null;
    this.examList = null;
    this.expiryText = null;
    this.extrasText = extrasText;
    // The quiz title view goes into extrasTextAlt. extrasText above keeps its own view.
    this.extrasTextAlt = quizTitleText;
    this.filterLayout = null;
    this.freeButton = null;
    this.gif = null;
    this.gifImage = null;
    this.gifLayout = null;
    this.headerText = null;
    this.includedLayout = null;
    this.itemLayout = null;
    this.layout = null;
    this.list = null;
    this.liveButton = null;
    this.lockIcon = null;
    this.logo = null;
    this.logoCard = null;
    this.logoImage = null;
    this.logoView = null;
    this.marks = null;
    this.mrp = null;
    this.noConnectionLayout = null;
    this.noPriceButton = null;
    this.offerPriceText = null;
    this.offerPriceView = null;
    this.paidBadge = null;
    this.paymentFrame = null;
    // The parameter named solutionsLayout is stored as percentLayout. The solutionsLayout field
    // instead gets mainContainer further down.
    this.percentLayout = solutionsLayout;
    // topScorersText is stored here and again in rankText, so both fields refer to one TextView
    // and text set through either shows once.
    this.percentText = topScorersText;
    this.price = null;
    this.priceLayout = null;
    this.priceText = null;
    this.purchaseLayout = null;
    this.questions = null;
    this.rankImage = rankImage;
    this.rankMessageText = rankMessageText;
    // Same view as percentText above, not a separate rank label.
    this.rankText = topScorersText;
    this.recyclerView = null;
    this.retakeLayout = retakeLayout;
    this.reviewLayout = reviewLayout;
    this.rootLayout = null;
    this.rowContainer = null;
    this.rowView = null;
    this.scoreText = scoreText;
    this.scrollView = null;
    this.searchIcon = null;
    this.searchInput = null;
    this.searchLayout = null;
    this.secondaryButton = null;
    this.secondaryLayout = null;
    this.shareLayout = null;
    // mainContainer, the RelativeLayout passed in, becomes the solutionsLayout field.
    this.solutionsLayout = mainContainer;
    this.status = null;
    this.strikePriceView = null;
    this.summaryView = null;
    this.swipeRefresh = null;
    this.testCount = null;
    this.testCountText = null;
    this.thumbnail = null;
    this.time = null;
    this.title = null;
    this.titleSecondary = null;
    this.titleText = null;
    this.titleView = null;
    // percentContainer is stored as topScorersLayout.
    this.topScorersLayout = percentContainer;
    this.upcomingLayout = null;
    this.upcomingText = null;
    this.viewButton = null;
  }

  /**
   * Used by VideoItemViewHolder, which looks the views up itself and passes them in.
   */
  public CourseDetailBinding(RelativeLayout view, ImageView imageView, ImageView logo,
      CardView logoCard, TextView actionText, TextView marks, TextView questions,
      TextView imageView7, LinearLayout imageView8, TextView status, TextView time,
      LinearLayout imageView11, TextView title, MaterialCardView imageView13,
      TextView titleSecondary) {
    // Fills the fields the video row needs and leaves the rest null. view becomes rootView, root
    // and rootLayout at once.
    this.rootView = view;
    this.root = this.rootView;
    // imageView13 is a MaterialCardView. It fits here only because actionButton is declared as
    // View.
    this.actionButton = imageView13;
    this.actionLayout = null;
    this.actionText = actionText;
    this.attemptsLayout = null;
    this.backButton = null;
    this.bannerLayout = null;
    this.button = null;
    this.buyButton = null;
    this.cardText = null;
    this.closeButton = null;
    this.container = null;
    this.containerLayout = null;
    this.contentCount = null;
    this.contextView = null;
    this.countText = null;
    this.courseName = null;
    this.demoButton = null;
    this.demoPdfButton = null;
    this.detailsLayout = null;
    this.discount = null;
    this.emptyLayout = null;
    this.examList = null;
    this.expiryText = null;
    this.extrasText = null;
    this.extrasTextAlt = null;
    this.filterLayout = null;
    this.freeButton = null;
    this.gif = null;
    this.gifImage = null;
    this.gifLayout = null;
    this.headerText = null;
    this.includedLayout = null;
    this.itemLayout = null;
    this.layout = null;
    this.list = null;
    this.liveButton = null;
    // The first ImageView parameter goes into lockIcon, while logo and logoCard keep their own
    // names.
    this.lockIcon = imageView;
    this.logo = logo;
    this.logoCard = logoCard;
    this.logoImage = null;
    this.logoView = null;
    this.marks = marks;
    this.mrp = null;
    this.noConnectionLayout = null;
    this.noPriceButton = null;
    this.offerPriceText = null;
    this.offerPriceView = null;
    this.paidBadge = null;
    this.paymentFrame = null;
    this.percentLayout = null;
    this.percentText = null;
    this.price = null;
    this.priceLayout = null;
    this.priceText = null;
    this.purchaseLayout = null;
    this.questions = questions;
    this.rankImage = null;
    this.rankMessageText = null;
    this.rankText = null;
    this.recyclerView = null;
    this.retakeLayout = null;
    this.reviewLayout = null;
    // The same RelativeLayout as rootView, so rootLayout and getRoot return one object.
    this.rootLayout = view;
    this.rowContainer = null;
    this.rowView = null;
    this.scoreText = null;
    this.scrollView = null;
    this.searchIcon = null;
    this.searchInput = null;
    this.searchLayout = null;
    // imageView7 is declared as TextView. The cast requires the object passed in to be a Button at
    // run time, otherwise construction throws ClassCastException.
    this.secondaryButton = (Button) imageView7;
    this.secondaryLayout = null;
    this.shareLayout = null;
    this.solutionsLayout = null;
    this.status = status;
    this.strikePriceView = null;
    this.summaryView = null;
    this.swipeRefresh = null;
    this.testCount = null;
    this.testCountText = null;
    this.thumbnail = null;
    this.time = time;
    this.title = title;
    this.titleSecondary = titleSecondary;
    this.titleText = null;
    this.titleView = null;
    this.topScorersLayout = null;
    // imageView11, a LinearLayout, becomes upcomingLayout, whose View type accepts it.
    this.upcomingLayout = imageView11;
    this.upcomingText = null;
    this.viewButton = null;
  }

  /**
   * Used by CourseItemBinding, which looks the views up itself and passes them in.
   */
  public CourseDetailBinding(LinearLayout view, TextView contentCount, TextView courseName,
      TextView discount, Button buyButton, ImageView gif, CardTextBinding bind,
      ImageView gifImage, TextView mrp, LinearLayout layout, ImageView thumbnail,
      LinearLayout shareLayout, RecyclerView recyclerView, TextView price, Button viewButton) {
    // Fills the fields the course-item row needs and leaves the rest null. Some views go into two
    // fields at once: buyButton, layout and bind.
    this.rootView = view;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionLayout = null;
    this.actionText = null;
    this.attemptsLayout = null;
    this.backButton = null;
    this.bannerLayout = null;
    this.button = null;
    this.buyButton = buyButton;
    // The CardTextBinding passed in is kept as is and also wrapped on the includedLayout line
    // below.
    this.cardText = bind;
    this.closeButton = null;
    this.container = null;
    this.containerLayout = null;
    this.contentCount = contentCount;
    this.contextView = null;
    this.countText = null;
    this.courseName = courseName;
    this.demoButton = null;
    this.demoPdfButton = null;
    this.detailsLayout = null;
    this.discount = discount;
    this.emptyLayout = null;
    // The RecyclerView parameter is stored as examList, and the recyclerView field stays null, so
    // list code must read examList for these rows.
    this.examList = recyclerView;
    this.expiryText = null;
    this.extrasText = null;
    this.extrasTextAlt = null;
    this.filterLayout = null;
    this.freeButton = null;
    this.gif = gif;
    this.gifImage = gifImage;
    this.gifLayout = null;
    this.headerText = null;
    // A new IncludedCourseBinding is created on every construction from the same bind object
    // stored in cardText, rather than found in the view tree as bind does.
    this.includedLayout = new IncludedCourseBinding(bind);
    this.itemLayout = null;
    this.layout = layout;
    this.list = null;
    this.liveButton = null;
    this.lockIcon = null;
    this.logo = null;
    this.logoCard = null;
    this.logoImage = null;
    this.logoView = null;
    this.marks = null;
    this.mrp = mrp;
    this.noConnectionLayout = null;
    // The same Button as buyButton on an earlier line; both fields refer to one view.
    this.noPriceButton = buyButton;
    this.offerPriceText = null;
    this.offerPriceView = null;
    this.paidBadge = null;
    this.paymentFrame = null;
    this.percentLayout = null;
    this.percentText = null;
    this.price = price;
    this.priceLayout = null;
    this.priceText = null;
    // The same LinearLayout as the layout field.
    this.purchaseLayout = layout;
    this.questions = null;
    this.rankImage = null;
    this.rankMessageText = null;
    this.rankText = null;
    this.recyclerView = null;
    this.retakeLayout = null;
    this.reviewLayout = null;
    this.rootLayout = null;
    this.rowContainer = null;
    this.rowView = null;
    this.scoreText = null;
    this.scrollView = null;
    this.searchIcon = null;
    this.searchInput = null;
    this.searchLayout = null;
    this.secondaryButton = null;
    this.secondaryLayout = null;
    this.shareLayout = shareLayout;
    this.solutionsLayout = null;
    this.status = null;
    this.strikePriceView = null;
    this.summaryView = null;
    this.swipeRefresh = null;
    this.testCount = null;
    this.testCountText = null;
    this.thumbnail = thumbnail;
    this.time = null;
    this.title = null;
    this.titleSecondary = null;
    this.titleText = null;
    this.titleView = null;
    this.topScorersLayout = null;
    this.upcomingLayout = null;
    this.upcomingText = null;
    this.viewButton = viewButton;
  }

  /**
   * Used by DetailViewHolder2, which looks the views up itself and passes them in.
   */
  public CourseDetailBinding(LinearLayout view, Button buyButton, TextView discount,
      TextView textView2, Button button2, ImageView gif, CardTextBinding bind,
      ImageView thumbnail, TextView price, LinearLayout layout, ImageView imageView3,
      LinearLayout linearLayout2, RecyclerView recyclerView, TextView textView5, Button button3) {
    // Fills the fields the second detail row needs and leaves the rest null. Here the RecyclerView
    // goes to list, not to examList as in the course-item constructor.
    this.rootView = view;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionLayout = null;
    this.actionText = null;
    this.attemptsLayout = null;
    this.backButton = null;
    this.bannerLayout = null;
    this.button = null;
    this.buyButton = buyButton;
    this.cardText = bind;
    this.closeButton = null;
    this.container = null;
    this.containerLayout = null;
    this.contentCount = null;
    this.contextView = null;
    this.countText = null;
    this.courseName = null;
    this.demoButton = null;
    this.demoPdfButton = null;
    this.detailsLayout = null;
    this.discount = discount;
    this.emptyLayout = null;
    this.examList = null;
    this.expiryText = null;
    this.extrasText = null;
    this.extrasTextAlt = null;
    this.filterLayout = null;
    // textView2 is declared as TextView. The cast needs the runtime object to be a Button,
    // otherwise it throws ClassCastException while the binding is built.
    this.freeButton = (Button) textView2;
    this.gif = gif;
    this.gifImage = null;
    this.gifLayout = null;
    this.headerText = null;
    this.includedLayout = null;
    this.itemLayout = null;
    this.layout = layout;
    // The row's RecyclerView is stored as list, while examList and recyclerView stay null.
    this.list = recyclerView;
    this.liveButton = null;
    this.lockIcon = null;
    this.logo = null;
    this.logoCard = null;
    this.logoImage = null;
    this.logoView = null;
    this.marks = null;
    // button2 is a Button, stored in the TextView field mrp; the assignment compiles because
    // Button extends TextView.
    this.mrp = button2;
    this.noConnectionLayout = null;
    this.noPriceButton = null;
    this.offerPriceText = null;
    this.offerPriceView = null;
    // imageView3 becomes paidBadge, whose type is View.
    this.paidBadge = imageView3;
    this.paymentFrame = null;
    this.percentLayout = null;
    this.percentText = null;
    this.price = price;
    this.priceLayout = null;
    this.priceText = null;
    this.purchaseLayout = null;
    this.questions = null;
    this.rankImage = null;
    this.rankMessageText = null;
    this.rankText = null;
    this.recyclerView = null;
    this.retakeLayout = null;
    this.reviewLayout = null;
    this.rootLayout = null;
    this.rowContainer = null;
    this.rowView = null;
    this.scoreText = null;
    this.scrollView = null;
    this.searchIcon = null;
    this.searchInput = null;
    this.searchLayout = null;
    // Same runtime requirement as for textView2: textView5 must really be a Button or the cast
    // throws.
    this.secondaryButton = (Button) textView5;
    this.secondaryLayout = null;
    this.shareLayout = null;
    this.solutionsLayout = null;
    this.status = null;
    this.strikePriceView = null;
    this.summaryView = null;
    this.swipeRefresh = null;
    this.testCount = null;
    this.testCountText = null;
    this.thumbnail = thumbnail;
    this.time = null;
    // title receives button3, a Button, so text written to title appears on that button.
    this.title = button3;
    this.titleSecondary = null;
    this.titleText = null;
    this.titleView = null;
    this.topScorersLayout = null;
    this.upcomingLayout = null;
    this.upcomingText = null;
    this.viewButton = null;
  }

  /**
   * Used by HomeMenuViewHolder, which looks the views up itself and passes them in.
   */
  public CourseDetailBinding(RelativeLayout view, ImageView courseIconView,
      ImageView courseWorkbookIcon, CardView cvContent, TextView courseTitleText,
      TextView courseLanguageText, TextView coursePriceText, TextView disText,
      LinearLayout durationLayout, TextView horizontalSeparator, TextView horizontalSeparator2,
      LinearLayout linearLayout10, TextView langText, LinearLayout relativeCourse5btn,
      TextView textWho5btn) {
    // Fills the fields the home-menu row needs and leaves the rest null. view becomes rootView,
    // root and rootLayout.
    this.rootView = view;
    this.root = this.rootView;
    // durationLayout, a LinearLayout, is stored in actionButton.
    this.actionButton = durationLayout;
    this.actionLayout = null;
    // The course title text goes into actionText, not into title or titleText.
    this.actionText = courseTitleText;
    this.attemptsLayout = null;
    this.backButton = null;
    this.bannerLayout = null;
    this.button = null;
    this.buyButton = null;
    this.cardText = null;
    this.closeButton = null;
    this.container = null;
    this.containerLayout = null;
    this.contentCount = null;
    this.contextView = null;
    this.countText = null;
    this.courseName = null;
    this.demoButton = null;
    this.demoPdfButton = null;
    this.detailsLayout = null;
    this.discount = null;
    this.emptyLayout = null;
    this.examList = null;
    this.expiryText = null;
    this.extrasText = null;
    this.extrasTextAlt = null;
    this.filterLayout = null;
    this.freeButton = null;
    this.gif = null;
    this.gifImage = null;
    this.gifLayout = null;
    this.headerText = null;
    this.includedLayout = null;
    this.itemLayout = null;
    this.layout = null;
    this.list = null;
    this.liveButton = null;
    // courseIconView goes to lockIcon, courseWorkbookIcon to logo and cvContent to logoCard.
    this.lockIcon = courseIconView;
    this.logo = courseWorkbookIcon;
    this.logoCard = cvContent;
    this.logoImage = null;
    this.logoView = null;
    // courseLanguageText is stored as marks, and langText later becomes title.
    this.marks = courseLanguageText;
    this.mrp = null;
    this.noConnectionLayout = null;
    this.noPriceButton = null;
    this.offerPriceText = null;
    this.offerPriceView = null;
    this.paidBadge = null;
    this.paymentFrame = null;
    this.percentLayout = null;
    this.percentText = null;
    this.price = null;
    this.priceLayout = null;
    this.priceText = null;
    this.purchaseLayout = null;
    // coursePriceText is stored in questions, not in price or priceText, which stay null here.
    this.questions = coursePriceText;
    this.rankImage = null;
    this.rankMessageText = null;
    this.rankText = null;
    this.recyclerView = null;
    this.retakeLayout = null;
    this.reviewLayout = null;
    this.rootLayout = view;
    this.rowContainer = null;
    this.rowView = null;
    this.scoreText = null;
    this.scrollView = null;
    this.searchIcon = null;
    this.searchInput = null;
    this.searchLayout = null;
    // disText is declared as TextView. The cast needs the object passed in to be a Button at run
    // time, or construction throws ClassCastException.
    this.secondaryButton = (Button) disText;
    this.secondaryLayout = null;
    this.shareLayout = null;
    this.solutionsLayout = null;
    // The two separator TextViews go to status and time, in that order.
    this.status = horizontalSeparator;
    this.strikePriceView = null;
    this.summaryView = null;
    this.swipeRefresh = null;
    this.testCount = null;
    this.testCountText = null;
    this.thumbnail = null;
    this.time = horizontalSeparator2;
    this.title = langText;
    // textWho5btn is stored as titleSecondary.
    this.titleSecondary = textWho5btn;
    this.titleText = null;
    this.titleView = null;
    this.topScorersLayout = null;
    // linearLayout10 becomes upcomingLayout.
    this.upcomingLayout = linearLayout10;
    this.upcomingText = null;
    this.viewButton = null;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootView. For hand-built instances that is the first constructor argument.
    return rootView;
  }

  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With no parent, LayoutInflater has no
    // container to create LayoutParams from, so the root's layout_ attributes are not applied
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, and attaching is done by hand below. The parent is still
    // passed so the inflated root gets LayoutParams suited to that container.
    View root = inflater.inflate(R.layout.course_detail, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if the layout lacks one of the required ids the exception is
    // thrown while the new view is already inside parent.
    return bind(root);
  }

  /**
   * Binds a row that the caller has already inflated (CourseAndTestSeriesAdapter); same as bind.
   */
  @NonNull
  public static CourseDetailBinding inflate(@NonNull View view) {
    // Nothing is inflated. The given view is bound as is, so it must already contain every id bind
    // checks, or this throws as bind does.
    return bind(view);
  }

  @NonNull
  public static CourseDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, for the error message.
    int id;
    // A labeled block used as an early exit: any break jumps to the code after it, and the only
    // normal way out is the return at its end.
    missingId: {
      // Lookups run in this fixed order, and the first missing id stops them. For example, if both
      // back_button and logo are absent, the error names back_button and logo is never searched.
      id = R.id.action_button;
      // findChildViewById searches the views below rootView, not rootView itself. The result is
      // cast to the declared local type, so a view with this id of another class throws
      // ClassCastException instead of reaching the break.
      LinearLayout actionButton = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.attempts_layout;
      LinearLayout attemptsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attemptsLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buy_button;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.card_text;
      // card_text is found as a plain View, because the field keeps a nested binding rather than
      // the view.
      View cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }
      // The nested bind runs right away, before later ids are checked, so any failure inside it
      // comes before lookups further down.
      CardTextBinding binding_cardText = CardTextBinding.bind(cardText);

      id = R.id.close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_layout;
      View containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.content_count;
      TextView contentCount = ViewBindings.findChildViewById(rootView, id);
      if (contentCount == null) {
        break missingId;
      }

      id = R.id.context_view;
      View contextView = ViewBindings.findChildViewById(rootView, id);
      if (contextView == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.demo_button;
      View demoButton = ViewBindings.findChildViewById(rootView, id);
      if (demoButton == null) {
        break missingId;
      }

      id = R.id.demo_pdf_button;
      View demoPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (demoPdfButton == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.exam_list;
      RecyclerView examList = ViewBindings.findChildViewById(rootView, id);
      if (examList == null) {
        break missingId;
      }

      id = R.id.expiry_text;
      // The view under expiry_text must be a MaterialTextView, or the cast throws here.
      MaterialTextView expiryText = ViewBindings.findChildViewById(rootView, id);
      if (expiryText == null) {
        break missingId;
      }

      id = R.id.extras_text;
      TextView extrasText = ViewBindings.findChildViewById(rootView, id);
      if (extrasText == null) {
        break missingId;
      }

      id = R.id.extras_text_alt;
      TextView extrasTextAlt = ViewBindings.findChildViewById(rootView, id);
      if (extrasTextAlt == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      View filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.free_button;
      Button freeButton = ViewBindings.findChildViewById(rootView, id);
      if (freeButton == null) {
        break missingId;
      }

      id = R.id.gif;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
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

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.included_layout;
      // included_layout is found as a plain View and turned into a nested binding on the next
      // step.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Like card_text, the nested binding is built before the remaining lookups run.
      IncludedCourseBinding binding_includedLayout = IncludedCourseBinding.bind(includedLayout);

      id = R.id.item_layout;
      View itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.live_button;
      View liveButton = ViewBindings.findChildViewById(rootView, id);
      if (liveButton == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      View lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_card;
      CardView logoCard = ViewBindings.findChildViewById(rootView, id);
      if (logoCard == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.logo_view;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.marks;
      TextView marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.noConnectionLayout;
      View noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      id = R.id.no_price_button;
      View noPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (noPriceButton == null) {
        break missingId;
      }

      id = R.id.offer_price_text;
      TextView offerPriceText = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceText == null) {
        break missingId;
      }

      id = R.id.offer_price_view;
      TextView offerPriceView = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceView == null) {
        break missingId;
      }

      id = R.id.paid_badge;
      View paidBadge = ViewBindings.findChildViewById(rootView, id);
      if (paidBadge == null) {
        break missingId;
      }

      id = R.id.payment_frame;
      View paymentFrame = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrame == null) {
        break missingId;
      }

      id = R.id.percent_layout;
      View percentLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentLayout == null) {
        break missingId;
      }

      id = R.id.percent_text;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.purchase_layout;
      View purchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLayout == null) {
        break missingId;
      }

      id = R.id.questions;
      TextView questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.rank_image;
      ImageView rankImage = ViewBindings.findChildViewById(rootView, id);
      if (rankImage == null) {
        break missingId;
      }

      id = R.id.rank_message_text;
      TextView rankMessageText = ViewBindings.findChildViewById(rootView, id);
      if (rankMessageText == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retake_layout;
      LinearLayout retakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (retakeLayout == null) {
        break missingId;
      }

      id = R.id.review_layout;
      LinearLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.row_container;
      View rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.row_view;
      View rowView = ViewBindings.findChildViewById(rootView, id);
      if (rowView == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The scroll container must be a NestedScrollView; a plain ScrollView with this id would
      // fail the cast.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_input;
      // The view under search_input must be an EditText, since the field exposes it as one.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_layout;
      View secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.solutions_layout;
      RelativeLayout solutionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (solutionsLayout == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.strike_price_view;
      TextView strikePriceView = ViewBindings.findChildViewById(rootView, id);
      if (strikePriceView == null) {
        break missingId;
      }

      id = R.id.summary_view;
      TextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // swipeRefresh must be a SwipeRefreshLayout for the cast to pass.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.test_count;
      TextView testCount = ViewBindings.findChildViewById(rootView, id);
      if (testCount == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_secondary;
      TextView titleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (titleSecondary == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_scorers_layout;
      RelativeLayout topScorersLayout = ViewBindings.findChildViewById(rootView, id);
      if (topScorersLayout == null) {
        break missingId;
      }

      id = R.id.upcoming_layout;
      View upcomingLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLayout == null) {
        break missingId;
      }

      id = R.id.upcoming_text;
      TextView upcomingText = ViewBindings.findChildViewById(rootView, id);
      if (upcomingText == null) {
        break missingId;
      }

      id = R.id.view_button;
      // This is the last lookup. Reaching the return means all ids were found, so every
      // constructor argument below is non-null.
      Button viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // Passes the nested bindings, not the card_text and included_layout views, matching the
      // private constructor's parameter types.
      return new CourseDetailBinding(rootView, actionButton, actionLayout, actionText,
          attemptsLayout, backButton, bannerLayout, button, buyButton, binding_cardText,
          closeButton, container, containerLayout, contentCount, contextView, countText, courseName,
          demoButton, demoPdfButton, detailsLayout, discount, emptyLayout, examList, expiryText,
          extrasText, extrasTextAlt, filterLayout, freeButton, gif, gifImage, gifLayout, headerText,
          binding_includedLayout, itemLayout, layout, list, liveButton, lockIcon, logo, logoCard,
          logoImage, logoView, marks, mrp, noConnectionLayout, noPriceButton, offerPriceText,
          offerPriceView, paidBadge, paymentFrame, percentLayout, percentText, price, priceLayout,
          priceText, purchaseLayout, questions, rankImage, rankMessageText, rankText, recyclerView,
          retakeLayout, reviewLayout, rootLayout, rowContainer, rowView, scoreText, scrollView,
          searchIcon, searchInput, searchLayout, secondaryButton, secondaryLayout, shareLayout,
          solutionsLayout, status, strikePriceView, summaryView, swipeRefresh, testCount,
          testCountText, thumbnail, time, title, titleSecondary, titleText, titleView,
          topScorersLayout, upcomingLayout, upcomingText, viewButton);
    }
    // Runs only after a break. id still holds the failed id, and getResourceName turns it into the
    // package:type/entry form, so a missing back_button is reported with id/back_button in the
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view always ends in this NullPointerException, which
    // reaches the callers of bind and of every inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
