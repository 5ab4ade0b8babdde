/*
 * Holds references to the views of a card-style item and lets callers reach them through public
 * final fields. The three-argument inflate creates the card layout and passes it to bind, which
 * looks up 48 child ids in a fixed order and fails on the first one that is missing. The
 * two-argument inflate builds a row from test_option_item instead. Several public constructors
 * wrap views that an adapter or view holder found itself. Each fills a different subset of fields
 * and leaves the rest null, so which fields are usable depends on how the instance was built.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.tornevo.core.R;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/**
 * Binding for the card layout: holds the root view and one field per view that callers read.
 */
public final class CardBinding implements ViewBinding {
  /**
   * Every constructor sets this from its first argument, and getRoot returns it; bind casts its
   * input to ViewGroup to fill it, so a root that is not a group throws ClassCastException there.
   */
  @NonNull
  public final ViewGroup rootView;

  /**
   * Each constructor assigns this from rootView right after setting rootView, so the two fields
   * never differ.
   */
  @NonNull
  public final ViewGroup root;

  public final Button actionButton;

  public final LinearLayout actionLayout;

  /**
   * Typed View rather than TextView: bind stores a TextView here, while the MultiViewAdapter
   * constructor stores a CardView.
   */
  public final View actionView;

  /**
   * In instances from the MultiViewAdapter constructor this holds descriptionView.
   */
  public final TextView bodyText;

  public final CardView card;

  public final LinearLayout cardLayout;

  public final CardView cardView;

  public final TextView changeText;

  public final LinearLayout container;

  public final LinearLayout content;

  public final LinearLayout contentLayout;

  /**
   * Typed ViewGroup: bind stores a LinearLayout here, while the MultiViewAdapter constructor
   * stores a WebView.
   */
  public final ViewGroup contentView;

  public final TextView date;

  public final TextView dateText;

  /**
   * Typed View: a TextView from bind, an ImageView from the MultiViewAdapter constructor.
   */
  public final View detailView;

  public final ImageView downIcon;

  public final TextView expiry;

  public final ImageView firstIcon;

  public final FrameLayout frame;

  /**
   * In instances from the MultiViewAdapter constructor this holds titleView.
   */
  public final TextView headerText;

  public final ImageView icon;

  public final TextView issue;

  public final LinearLayout layout;

  /**
   * Typed View: an ImageView from bind, the date TextView from the MultiViewAdapter constructor.
   */
  public final View leadingView;

  public final ImageView lockIcon;

  public final MathView mathView;

  public final TextView name;

  public final TextView nameText;

  /**
   * In instances from the CategoryViewHolder constructor this holds titleText.
   */
  public final TextView numberText;

  public final TextView numberView;

  public final ImageView optionImage;

  /**
   * In instances from the SubjectViewHolder constructor this is the same view as actionLayout.
   */
  public final LinearLayout pdfLayout;

  public final ImageView photo;

  /**
   * In instances from the CategoryViewHolder constructor this holds descText.
   */
  public final TextView priceText;

  public final TextView query;

  public final RatingBar ratingBar;

  public final TextView response;

  public final EditText searchEditText;

  public final ImageView secondIcon;

  public final TextView testimonialText;

  /**
   * A nested binding rather than a view; only bind and the test option constructor set it.
   */
  public final OptionTextBinding textBinding;

  public final ImageView thumbnail;

  public final TextView title;

  public final TextView titleText;

  public final ImageView upIcon;

  /**
   * In instances from the DetailCardViewHolder constructor this holds the CircularImageView
   * argument.
   */
  public final ImageView userImage;

  /**
   * In instances from the CategoryViewHolder constructor this holds the moreBottomLayout TextView.
   */
  public final TextView validityText;

  public final AdvancedWebView webView;

  /**
   * Only bind calls this, after every lookup has succeeded, so on this path all 48 fields are
   * non-null. The parameters for actionView, contentView, detailView and leadingView are the
   * concrete types bind finds, which are narrower than those fields' declared types.
   */
  private CardBinding(@NonNull ViewGroup rootView, @NonNull Button actionButton,
      @NonNull LinearLayout actionLayout, @NonNull TextView actionView, @NonNull TextView bodyText,
      @NonNull CardView card, @NonNull LinearLayout cardLayout, @NonNull CardView cardView,
      @NonNull TextView changeText, @NonNull LinearLayout container, @NonNull LinearLayout content,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout contentView,
      @NonNull TextView date, @NonNull TextView dateText, @NonNull TextView detailView,
      @NonNull ImageView downIcon, @NonNull TextView expiry, @NonNull ImageView firstIcon,
      @NonNull FrameLayout frame, @NonNull TextView headerText, @NonNull ImageView icon,
      @NonNull TextView issue, @NonNull LinearLayout layout, @NonNull ImageView leadingView,
      @NonNull ImageView lockIcon, @NonNull MathView mathView, @NonNull TextView name,
      @NonNull TextView nameText, @NonNull TextView numberText, @NonNull TextView numberView,
      @NonNull ImageView optionImage, @NonNull LinearLayout pdfLayout, @NonNull ImageView photo,
      @NonNull TextView priceText, @NonNull TextView query, @NonNull RatingBar ratingBar,
      @NonNull TextView response, @NonNull EditText searchEditText, @NonNull ImageView secondIcon,
      @NonNull TextView testimonialText, @NonNull OptionTextBinding textBinding,
      @NonNull ImageView thumbnail, @NonNull TextView title, @NonNull TextView titleText,
      @NonNull ImageView upIcon, @NonNull ImageView userImage, @NonNull TextView validityText,
      @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.root = rootView;
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.actionView = actionView;
    this.bodyText = bodyText;
    this.card = card;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.changeText = changeText;
    this.container = container;
    this.content = content;
    this.contentLayout = contentLayout;
    this.contentView = contentView;
    this.date = date;
    this.dateText = dateText;
    this.detailView = detailView;
    this.downIcon = downIcon;
    this.expiry = expiry;
    this.firstIcon = firstIcon;
    this.frame = frame;
    this.headerText = headerText;
    this.icon = icon;
    this.issue = issue;
    this.layout = layout;
    this.leadingView = leadingView;
    this.lockIcon = lockIcon;
    this.mathView = mathView;
    this.name = name;
    this.nameText = nameText;
    this.numberText = numberText;
    this.numberView = numberView;
    this.optionImage = optionImage;
    this.pdfLayout = pdfLayout;
    this.photo = photo;
    this.priceText = priceText;
    this.query = query;
    this.ratingBar = ratingBar;
    this.response = response;
    this.searchEditText = searchEditText;
    this.secondIcon = secondIcon;
    this.testimonialText = testimonialText;
    this.textBinding = textBinding;
    this.thumbnail = thumbnail;
    this.title = title;
    this.titleText = titleText;
    this.upIcon = upIcon;
    this.userImage = userImage;
    this.validityText = validityText;
    this.webView = webView;
  }

  /**
   * Used by DetailCardViewHolder, RatingCardViewHolder, which look the views up themselves and
   * pass them in.
   */
  public CardBinding(CardView view, CircularImageView circularImageView, ImageView imageView,
      TextView nameText, RatingBar ratingBar, TextView testimonialText, ImageView imageView2) {
    // Besides the root, only nameText, ratingBar, testimonialText and userImage are filled;
    // userImage takes circularImageView. Every other field is null, so code that reads other
    // fields must not receive an instance built here.
    this.rootView = view;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionLayout = null;
    this.actionView = null;
    this.bodyText = null;
    this.card = null;
    this.cardLayout = null;
    this.cardView = null;
    this.changeText = null;
    this.container = null;
    this.content = null;
    this.contentLayout = null;
    this.contentView = null;
    this.date = null;
    this.dateText = null;
    this.detailView = null;
    this.downIcon = null;
    this.expiry = null;
    this.firstIcon = null;
    this.frame = null;
    this.headerText = null;
    this.icon = null;
    this.issue = null;
    this.layout = null;
    this.leadingView = null;
    this.lockIcon = null;
    this.mathView = null;
    this.name = null;
    this.nameText = nameText;
    this.numberText = null;
    this.numberView = null;
    this.optionImage = null;
    this.pdfLayout = null;
    this.photo = null;
    this.priceText = null;
    this.query = null;
    this.ratingBar = ratingBar;
    this.response = null;
    this.searchEditText = null;
    this.secondIcon = null;
    this.testimonialText = testimonialText;
    this.textBinding = null;
    this.thumbnail = null;
    this.title = null;
    this.titleText = null;
    this.upIcon = null;
    this.userImage = circularImageView;
    this.validityText = null;
    this.webView = null;
  }

  /**
   * Used by MultiViewAdapter, which looks the views up itself and passes them in.
   */
  public CardBinding(CardView cardView, TextView dateView, WebView webView, ImageView imageView,
      CardView actionView, TextView descriptionView, TextView titleView) {
    // Arguments land under other field names: dateView in leadingView, webView in contentView,
    // imageView in detailView, descriptionView in bodyText and titleView in headerText. actionView
    // keeps its name. Code reading these instances must use the field names, not the argument
    // names.
    this.rootView = cardView;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionLayout = null;
    this.actionView = actionView;
    this.bodyText = descriptionView;
    this.card = null;
    this.cardLayout = null;
    this.cardView = null;
    this.changeText = null;
    this.container = null;
    this.content = null;
    this.contentLayout = null;
    this.contentView = webView;
    this.date = null;
    this.dateText = null;
    this.detailView = imageView;
    this.downIcon = null;
    this.expiry = null;
    this.firstIcon = null;
    this.frame = null;
    this.headerText = titleView;
    this.icon = null;
    this.issue = null;
    this.layout = null;
    this.leadingView = dateView;
    this.lockIcon = null;
    this.mathView = null;
    this.name = null;
    this.nameText = null;
    this.numberText = null;
    this.numberView = null;
    this.optionImage = null;
    this.pdfLayout = null;
    this.photo = null;
    this.priceText = null;
    this.query = null;
    this.ratingBar = null;
    this.response = null;
    this.searchEditText = null;
    this.secondIcon = null;
    this.testimonialText = null;
    this.textBinding = null;
    this.thumbnail = null;
    this.title = null;
    this.titleText = null;
    this.upIcon = null;
    this.userImage = null;
    this.validityText = null;
    this.webView = null;
  }

  /**
   * Used by SubjectViewHolder, which looks the views up itself and passes them in.
   */
  public CardBinding(LinearLayout view, ImageView imageView, LinearLayout actionLayout,
      LinearLayout cardLayout, ImageView lockIcon, TextView dateText, TextView title) {
    // One view can sit in two fields here. view is rootView, root and contentLayout, and
    // actionLayout is also pdfLayout. lockIcon, dateText, title and cardLayout are stored under
    // their own names.
    this.rootView = view;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionLayout = actionLayout;
    this.actionView = null;
    this.bodyText = null;
    this.card = null;
    this.cardLayout = cardLayout;
    this.cardView = null;
    this.changeText = null;
    this.container = null;
    this.content = null;
    this.contentLayout = view;
    this.contentView = null;
    this.date = null;
    this.dateText = dateText;
    this.detailView = null;
    this.downIcon = null;
    this.expiry = null;
    this.firstIcon = null;
    this.frame = null;
    this.headerText = null;
    this.icon = null;
    this.issue = null;
    this.layout = null;
    this.leadingView = null;
    this.lockIcon = lockIcon;
    this.mathView = null;
    this.name = null;
    this.nameText = null;
    this.numberText = null;
    this.numberView = null;
    this.optionImage = null;
    this.pdfLayout = actionLayout;
    this.photo = null;
    this.priceText = null;
    this.query = null;
    this.ratingBar = null;
    this.response = null;
    this.searchEditText = null;
    this.secondIcon = null;
    this.testimonialText = null;
    this.textBinding = null;
    this.thumbnail = null;
    this.title = title;
    this.titleText = null;
    this.upIcon = null;
    this.userImage = null;
    this.validityText = null;
    this.webView = null;
  }

  /**
   * Used by CategoryViewHolder, which looks the views up itself and passes them in.
   */
  public CardBinding(CardView cardView, CardView arg1, ImageView iconImage, TextView titleText,
      TextView descText, FrameLayout introToTopLayout, TextView moreBottomLayout) {
    // cardView fills rootView, root and cardView. titleText goes to numberText, descText to
    // priceText, introToTopLayout to frame, iconImage to icon and moreBottomLayout to
    // validityText.
    this.rootView = cardView;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionLayout = null;
    this.actionView = null;
    this.bodyText = null;
    this.card = null;
    this.cardLayout = null;
    this.cardView = cardView;
    this.changeText = null;
    this.container = null;
    this.content = null;
    this.contentLayout = null;
    this.contentView = null;
    this.date = null;
    this.dateText = null;
    this.detailView = null;
    this.downIcon = null;
    this.expiry = null;
    this.firstIcon = null;
    this.frame = introToTopLayout;
    this.headerText = null;
    this.icon = iconImage;
    this.issue = null;
    this.layout = null;
    this.leadingView = null;
    this.lockIcon = null;
    this.mathView = null;
    this.name = null;
    this.nameText = null;
    this.numberText = titleText;
    this.numberView = null;
    this.optionImage = null;
    this.pdfLayout = null;
    this.photo = null;
    this.priceText = descText;
    this.query = null;
    this.ratingBar = null;
    this.response = null;
    this.searchEditText = null;
    this.secondIcon = null;
    this.testimonialText = null;
    this.textBinding = null;
    this.thumbnail = null;
    this.title = null;
    this.titleText = null;
    this.upIcon = null;
    this.userImage = null;
    this.validityText = moreBottomLayout;
    this.webView = null;
  }

  /**
   * Used by UserHelpAdapter, which looks the views up itself and passes them in.
   */
  public CardBinding(CardView inflateView, TextView issue, TextView name, ImageView photo,
      TextView date, TextView query, TextView response) {
    // inflateView becomes the root, and the six other arguments go to the fields of the same
    // names. No other fields are set.
    this.rootView = inflateView;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionLayout = null;
    this.actionView = null;
    this.bodyText = null;
    this.card = null;
    this.cardLayout = null;
    this.cardView = null;
    this.changeText = null;
    this.container = null;
    this.content = null;
    this.contentLayout = null;
    this.contentView = null;
    this.date = date;
    this.dateText = null;
    this.detailView = null;
    this.downIcon = null;
    this.expiry = null;
    this.firstIcon = null;
    this.frame = null;
    this.headerText = null;
    this.icon = null;
    this.issue = issue;
    this.layout = null;
    this.leadingView = null;
    this.lockIcon = null;
    this.mathView = null;
    this.name = name;
    this.nameText = null;
    this.numberText = null;
    this.numberView = null;
    this.optionImage = null;
    this.pdfLayout = null;
    this.photo = photo;
    this.priceText = null;
    this.query = query;
    this.ratingBar = null;
    this.response = response;
    this.searchEditText = null;
    this.secondIcon = null;
    this.testimonialText = null;
    this.textBinding = null;
    this.thumbnail = null;
    this.title = null;
    this.titleText = null;
    this.upIcon = null;
    this.userImage = null;
    this.validityText = null;
    this.webView = null;
  }

  /**
   * Used by CourseListAdapter2, which looks the views up itself and passes them in.
   */
  public CardBinding(CardView cardView, CardView card, TextView expiry, ImageView thumbnail,
      ImageView imageView2, TextView title, Button button) {
    // cardView is the root and card is kept separately in card. button becomes actionButton, and
    // expiry, thumbnail and title keep their names.
    this.rootView = cardView;
    this.root = this.rootView;
    this.actionButton = button;
    this.actionLayout = null;
    this.actionView = null;
    this.bodyText = null;
    this.card = card;
    this.cardLayout = null;
    this.cardView = null;
    this.changeText = null;
    this.container = null;
    this.content = null;
    this.contentLayout = null;
    this.contentView = null;
    this.date = null;
    this.dateText = null;
    this.detailView = null;
    this.downIcon = null;
    this.expiry = expiry;
    this.firstIcon = null;
    this.frame = null;
    this.headerText = null;
    this.icon = null;
    this.issue = null;
    this.layout = null;
    this.leadingView = null;
    this.lockIcon = null;
    this.mathView = null;
    this.name = null;
    this.nameText = null;
    this.numberText = null;
    this.numberView = null;
    this.optionImage = null;
    this.pdfLayout = null;
    this.photo = null;
    this.priceText = null;
    this.query = null;
    this.ratingBar = null;
    this.response = null;
    this.searchEditText = null;
    this.secondIcon = null;
    this.testimonialText = null;
    this.textBinding = null;
    this.thumbnail = thumbnail;
    this.title = title;
    this.titleText = null;
    this.upIcon = null;
    this.userImage = null;
    this.validityText = null;
    this.webView = null;
  }

  /**
   * Used by DetailViewHolder5.
   */
  public CardBinding(LinearLayout view, CardTextBinding cardTextBinding, TextView textView,
      TextView textView2, ImageView imageView, TextView textView3, TextView textView4) {
    // Only rootView and root are set, both from view; every other field is null for instances
    // built here.
    this.rootView = view;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionLayout = null;
    this.actionView = null;
    this.bodyText = null;
    this.card = null;
    this.cardLayout = null;
    this.cardView = null;
    this.changeText = null;
    this.container = null;
    this.content = null;
    this.contentLayout = null;
    this.contentView = null;
    this.date = null;
    this.dateText = null;
    this.detailView = null;
    this.downIcon = null;
    this.expiry = null;
    this.firstIcon = null;
    this.frame = null;
    this.headerText = null;
    this.icon = null;
    this.issue = null;
    this.layout = null;
    this.leadingView = null;
    this.lockIcon = null;
    this.mathView = null;
    this.name = null;
    this.nameText = null;
    this.numberText = null;
    this.numberView = null;
    this.optionImage = null;
    this.pdfLayout = null;
    this.photo = null;
    this.priceText = null;
    this.query = null;
    this.ratingBar = null;
    this.response = null;
    this.searchEditText = null;
    this.secondIcon = null;
    this.testimonialText = null;
    this.textBinding = null;
    this.thumbnail = null;
    this.title = null;
    this.titleText = null;
    this.upIcon = null;
    this.userImage = null;
    this.validityText = null;
    this.webView = null;
  }

  /**
   * A test option row (see {@link #inflate(LayoutInflater, ViewGroup)}), whose views are looked
   * up by id and passed in.
   */
  public CardBinding(LinearLayout view, LinearLayout layout, LinearLayout container,
      TextView numberView, OptionTextBinding textBinding, MathView mathView,
      AdvancedWebView webView, ImageView optionImage) {
    // Receives the views found by the two-argument inflate. layout, container, numberView,
    // textBinding, mathView, webView and optionImage keep their names. No check is made on this
    // path, so whatever the caller passes, including null, is stored as is.
    this.rootView = view;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionLayout = null;
    this.actionView = null;
    this.bodyText = null;
    this.card = null;
    this.cardLayout = null;
    this.cardView = null;
    this.changeText = null;
    this.container = container;
    this.content = null;
    this.contentLayout = null;
    this.contentView = null;
    this.date = null;
    this.dateText = null;
    this.detailView = null;
    this.downIcon = null;
    this.expiry = null;
    this.firstIcon = null;
    this.frame = null;
    this.headerText = null;
    this.icon = null;
    this.issue = null;
    this.layout = layout;
    this.leadingView = null;
    this.lockIcon = null;
    this.mathView = mathView;
    this.name = null;
    this.nameText = null;
    this.numberText = null;
    this.numberView = numberView;
    this.optionImage = optionImage;
    this.pdfLayout = null;
    this.photo = null;
    this.priceText = null;
    this.query = null;
    this.ratingBar = null;
    this.response = null;
    this.searchEditText = null;
    this.secondIcon = null;
    this.testimonialText = null;
    this.textBinding = textBinding;
    this.thumbnail = null;
    this.title = null;
    this.titleText = null;
    this.upIcon = null;
    this.userImage = null;
    this.validityText = null;
    this.webView = webView;
  }

  /**
   * Used by ItemCardViewHolder.
   */
  public CardBinding(LinearLayout linearLayout, TextView timeText, LinearLayout arg2,
      TextView subTitleText, TextView teacherNameText, TextView textView53, TextView timeText2) {
    // As with the DetailViewHolder5 constructor, only linearLayout is kept, as rootView and root;
    // every other field is null.
    this.rootView = linearLayout;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionLayout = null;
    this.actionView = null;
    this.bodyText = null;
    this.card = null;
    this.cardLayout = null;
    this.cardView = null;
    this.changeText = null;
    this.container = null;
    this.content = null;
    this.contentLayout = null;
    this.contentView = null;
    this.date = null;
    this.dateText = null;
    this.detailView = null;
    this.downIcon = null;
    this.expiry = null;
    this.firstIcon = null;
    this.frame = null;
    this.headerText = null;
    this.icon = null;
    this.issue = null;
    this.layout = null;
    this.leadingView = null;
    this.lockIcon = null;
    this.mathView = null;
    this.name = null;
    this.nameText = null;
    this.numberText = null;
    this.numberView = null;
    this.optionImage = null;
    this.pdfLayout = null;
    this.photo = null;
    this.priceText = null;
    this.query = null;
    this.ratingBar = null;
    this.response = null;
    this.searchEditText = null;
    this.secondIcon = null;
    this.testimonialText = null;
    this.textBinding = null;
    this.thumbnail = null;
    this.title = null;
    this.titleText = null;
    this.upIcon = null;
    this.userImage = null;
    this.validityText = null;
    this.webView = null;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    // The return type narrows ViewBinding's View to ViewGroup, so callers can add children to the
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to the three-argument overload, so it inflates the card layout and runs bind,
    // not the test_option_item path.
    return inflate(inflater, null, false);
  }

  /** A test option row (TestOptionAdapter, TestOptionAdapter2). */
  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Inflates test_option_item, not card, and finds each view with findViewById instead of
    // calling bind, so the 48 card ids are not required. The cast needs the layout's root to be a
    // LinearLayout. parent is passed with attach set to false, so it supplies layout params
    // without the row being added to it.
    LinearLayout view = (LinearLayout) inflater.inflate(R.layout.test_option_item, parent, false);
    return new CardBinding(view, view.findViewById(R.id.layout), view.findViewById(R.id.container),
        view.findViewById(R.id.number_view),
        OptionTextBinding.bind(view.findViewById(R.id.text_binding)),
        view.findViewById(R.id.math_view), view.findViewById(R.id.webView),
        view.findViewById(R.id.option_image));
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflated view itself is returned and bound
    // rather than parent; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.card, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return inside means all 48 views were found. Lookups run in a fixed order, so if several
    // views are absent only the first one is reported.
    missingId: {
      id = R.id.action_button;
      // findChildViewById is generic, so the view found is cast to the local's type on assignment;
      // a view of another type under this id throws ClassCastException rather than taking the
      // missing-id path. For example, if action_button is present and action_layout is absent, id
      // holds R.id.action_layout when the second check breaks, and the message names
      // action_layout.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.action_view;
      // Found as a TextView here, though the field is typed View.
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.change_text;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      // Found as a LinearLayout here, though the field is typed ViewGroup.
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.detail_view;
      // Found as a TextView here, though the field is typed View.
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.down_icon;
      ImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.expiry;
      TextView expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.issue;
      TextView issue = ViewBindings.findChildViewById(rootView, id);
      if (issue == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.leading_view;
      // Found as an ImageView here, though the field is typed View.
      ImageView leadingView = ViewBindings.findChildViewById(rootView, id);
      if (leadingView == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.math_view;
      MathView mathView = ViewBindings.findChildViewById(rootView, id);
      if (mathView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.number_view;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.option_image;
      ImageView optionImage = ViewBindings.findChildViewById(rootView, id);
      if (optionImage == null) {
        break missingId;
      }

      id = R.id.pdfLayout;
      LinearLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.response;
      TextView response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.testimonial_text;
      TextView testimonialText = ViewBindings.findChildViewById(rootView, id);
      if (testimonialText == null) {
        break missingId;
      }

      id = R.id.text_binding;
      // The included layout is first found as a plain View, so its absence takes the same break
      // path as any other id. Only a view that was found reaches OptionTextBinding.bind on the
      // next line.
      View textBinding = ViewBindings.findChildViewById(rootView, id);
      if (textBinding == null) {
        break missingId;
      }
      // This nested binding, not the raw View, is what the textBinding field receives.
      OptionTextBinding binding_textBinding = OptionTextBinding.bind(textBinding);

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.up_icon;
      ImageView upIcon = ViewBindings.findChildViewById(rootView, id);
      if (upIcon == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.validity_text;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every required id is present.
      id = R.id.webView;
      AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to ViewGroup needs the root of the card layout to be a ViewGroup. The locals keep
      // their concrete types until they are stored in the fields.
      return new CardBinding((ViewGroup) rootView, actionButton, actionLayout, actionView, bodyText,
          card, cardLayout, cardView, changeText, container, content, contentLayout, contentView,
          date, dateText, detailView, downIcon, expiry, firstIcon, frame, headerText, icon, issue,
          layout, leadingView, lockIcon, mathView, name, nameText, numberText, numberView,
          optionImage, pdfLayout, photo, priceText, query, ratingBar, response, searchEditText,
          secondIcon, testimonialText, binding_textBinding, thumbnail, title, titleText, upIcon,
          userImage, validityText, webView);
    }
    // getResourceName gives the full package:type/entry name of id, so the message shows exactly
    // which view the layout lacks. The failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
