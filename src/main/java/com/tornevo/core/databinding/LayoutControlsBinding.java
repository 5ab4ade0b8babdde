/*
 * Wraps the views of the layout_controls layout in one object, so callers reach each child through
 * a typed field instead of repeated lookups. The static inflate methods build the view tree from
 * R.layout.layout_controls and hand its root to bind. bind looks up every required child by ID,
 * stops and throws at the first one that is absent, and otherwise passes them all to the private
 * constructor. A second, public constructor skips inflation and lookup: it takes views a caller
 * already found, casts them to the field types, and leaves null every field it gets no view for.
 * All fields are final, so a binding never changes which views it points to once built.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the layout_controls layout: holds the root view and one field per view that callers read.
 */
public final class LayoutControlsBinding implements ViewBinding {
  /**
   * Backing value for getRoot; the public root field always holds the same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed as a field so callers can read the root without calling
   * getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Fields typed View take any view class found under their ID, while fields with a concrete
   * widget type depend on the layout declaring that class.
   */
  public final View actionLayout;

  public final View buyNowLayout;

  public final TextView buyNowText;

  public final FrameLayout contentFrame;

  public final View emptyLayout;

  public final TextView feature1Text;

  public final TextView feature2Text;

  public final TextView feature3Text;

  public final LinearLayout filterLayout;

  /**
   * bind fills this from the frameLayout ID, but the public constructor fills it from its adLayout
   * argument.
   */
  public final FrameLayout frameLayout;

  public final ImageView logoImage;

  public final View noConnectionLayout;

  public final TextView noDataText;

  public final View noNetworkLayout;

  public final View offerLayout;

  public final TextView offerPriceText;

  public final TextView priceText;

  public final View purchaseLayout;

  public final RecyclerView recyclerView;

  public final LinearLayout retryLayout;

  public final NestedScrollView scrollView;

  public final View searchButton;

  public final TextView searchEdit;

  /**
   * bind takes searchEditText, searchInput and searchText from three different IDs. The public
   * constructor leaves searchEditText null and points the other two at its searchEdit argument.
   */
  public final EditText searchEditText;

  public final ImageView searchIcon;

  public final EditText searchInput;

  public final View searchLayout;

  public final EditText searchText;

  public final View startButton;

  public final TextView strikePriceText;

  /**
   * bind takes swipeRefresh and swipeRefreshLayout from separate IDs, but the public constructor
   * assigns its single swipeRefresh argument to both.
   */
  public final SwipeRefreshLayout swipeRefresh;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView titleText;

  private LayoutControlsBinding(@NonNull RelativeLayout rootView, @NonNull View actionLayout,
      @NonNull View buyNowLayout, @NonNull TextView buyNowText, @NonNull FrameLayout contentFrame,
      @NonNull View emptyLayout, @NonNull TextView feature1Text, @NonNull TextView feature2Text,
      @NonNull TextView feature3Text, @NonNull LinearLayout filterLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageView logoImage,
      @NonNull View noConnectionLayout, @NonNull TextView noDataText, @NonNull View noNetworkLayout,
      @NonNull View offerLayout, @NonNull TextView offerPriceText, @NonNull TextView priceText,
      @NonNull View purchaseLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout retryLayout, @NonNull NestedScrollView scrollView,
      @NonNull View searchButton, @NonNull TextView searchEdit, @NonNull EditText searchEditText,
      @NonNull ImageView searchIcon, @NonNull EditText searchInput, @NonNull View searchLayout,
      @NonNull EditText searchText, @NonNull View startButton, @NonNull TextView strikePriceText,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    // root and rootView refer to one view, so a change made through either field is seen through
    // the other.
    this.root = rootView;
    this.actionLayout = actionLayout;
    this.buyNowLayout = buyNowLayout;
    this.buyNowText = buyNowText;
    this.contentFrame = contentFrame;
    this.emptyLayout = emptyLayout;
    this.feature1Text = feature1Text;
    this.feature2Text = feature2Text;
    this.feature3Text = feature3Text;
    this.filterLayout = filterLayout;
    this.frameLayout = frameLayout;
    this.logoImage = logoImage;
    this.noConnectionLayout = noConnectionLayout;
    this.noDataText = noDataText;
    this.noNetworkLayout = noNetworkLayout;
    this.offerLayout = offerLayout;
    this.offerPriceText = offerPriceText;
    this.priceText = priceText;
    this.purchaseLayout = purchaseLayout;
    this.recyclerView = recyclerView;
    this.retryLayout = retryLayout;
    this.scrollView = scrollView;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.startButton = startButton;
    this.strikePriceText = strikePriceText;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleText = titleText;
  }

  /**
   * Used by TestSeriesDetailFragment, which looks the views up itself and passes them in.
   */
  public LayoutControlsBinding(RelativeLayout root, Object startButton, Object noDataText,
      Object searchEdit, Object feature1Text, Object feature2Text, Object feature3Text,
      Object adLayout, Object searchButton, Object filterLayout, Object purchaseLayout,
      Object titleText, Object scrollView, Object headerImage, Object emptyLayout,
      Object noConnectionLayout, Object priceText, Object logoImage, Object strikePriceText,
      Object retryLayout, Object swipeRefresh, Object recyclerView) {
    // Both root fields take the given layout as it is; nothing checks it for null.
    this.rootView = root;
    this.root = this.rootView;
    // No argument supplies actionLayout, buyNowLayout, buyNowText or contentFrame, so they stay
    // null, and code using this constructor must not dereference them.
    this.actionLayout = null;
    this.buyNowLayout = null;
    this.buyNowText = null;
    this.contentFrame = null;
    // Each cast runs when the constructor does. An argument of the wrong class throws
    // ClassCastException at its line, while a null argument passes the cast and leaves the field
    // null.
    this.emptyLayout = (View) emptyLayout;
    this.feature1Text = (TextView) feature1Text;
    this.feature2Text = (TextView) feature2Text;
    this.feature3Text = (TextView) feature3Text;
    this.filterLayout = (LinearLayout) filterLayout;
    this.frameLayout = (FrameLayout) adLayout;
    this.logoImage = (ImageView) logoImage;
    this.noConnectionLayout = (View) noConnectionLayout;
    this.noDataText = (TextView) noDataText;
    // Like the four fields above, noNetworkLayout, offerLayout and offerPriceText have no matching
    // argument and stay null.
    this.noNetworkLayout = null;
    this.offerLayout = null;
    this.offerPriceText = null;
    this.priceText = (TextView) priceText;
    this.purchaseLayout = (View) purchaseLayout;
    this.recyclerView = (RecyclerView) recyclerView;
    this.retryLayout = (LinearLayout) retryLayout;
    this.scrollView = (NestedScrollView) scrollView;
    this.searchButton = (View) searchButton;
    this.searchEdit = (TextView) searchEdit;
    // searchEditText, searchIcon and searchLayout also have no argument and stay null.
    this.searchEditText = null;
    this.searchIcon = null;
    // searchEdit is already stored as a TextView and is cast again to EditText here and for
    // searchText, so three fields share one view. That argument must therefore be an EditText, or
    // this line throws.
    this.searchInput = (EditText) searchEdit;
    this.searchLayout = null;
    this.searchText = (EditText) searchEdit;
    this.startButton = (View) startButton;
    this.strikePriceText = (TextView) strikePriceText;
    this.swipeRefresh = (SwipeRefreshLayout) swipeRefresh;
    // Same view as swipeRefresh, so a refresh listener set through either field lands on one
    // widget.
    this.swipeRefreshLayout = (SwipeRefreshLayout) swipeRefresh;
    this.titleText = (TextView) titleText;
  }

  /**
   * Returns the layout the binding was built around, whichever constructor built it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's own layout attributes have no
    // container to produce layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the inflater returns the
    // layout's own root rather than the parent. A non-null parent still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_controls, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to the parent before bind runs, so if bind throws for a missing child, the
    // inflated view stays attached.
    return bind(root);
  }

  @NonNull
  public static LayoutControlsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Labelled block: any failed lookup breaks out of it to the error path below. Only a run in
    // which all 33 lookups succeed reaches the return inside it.
    missingId: {
      // id is set before each lookup so the error path reports the right name. For example, if
      // action_layout is found but buy_now_layout is not, id still holds R.id.buy_now_layout when
      // the block exits.
      id = R.id.action_layout;
      // The result type is inferred from the variable, so a view of an unrelated class under this
      // ID throws ClassCastException here instead of yielding null.
      View actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.buy_now_layout;
      View buyNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyNowLayout == null) {
        break missingId;
      }

      id = R.id.buy_now_text;
      TextView buyNowText = ViewBindings.findChildViewById(rootView, id);
      if (buyNowText == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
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

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.noConnectionLayout;
      View noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      View noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.offer_layout;
      View offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offer_price_text;
      TextView offerPriceText = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceText == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_button;
      View searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_edit;
      TextView searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.start_button;
      View startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.strike_price_text;
      TextView strikePriceText = ViewBindings.findChildViewById(rootView, id);
      if (strikePriceText == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // swipeRefresh and swipeRefreshLayout are two distinct IDs that must both resolve, so the
      // layout has to contain two SwipeRefreshLayout views.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the bound view is of
      // another class, even after every child was found.
      return new LayoutControlsBinding((RelativeLayout) rootView, actionLayout, buyNowLayout,
          buyNowText, contentFrame, emptyLayout, feature1Text, feature2Text, feature3Text,
          filterLayout, frameLayout, logoImage, noConnectionLayout, noDataText, noNetworkLayout,
          offerLayout, offerPriceText, priceText, purchaseLayout, recyclerView, retryLayout,
          scrollView, searchButton, searchEdit, searchEditText, searchIcon, searchInput,
          searchLayout, searchText, startButton, strikePriceText, swipeRefresh, swipeRefreshLayout,
          titleText);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that the layout lacks ends the call with this exception; no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
