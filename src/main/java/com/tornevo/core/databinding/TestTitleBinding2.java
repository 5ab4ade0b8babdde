/*
 * Gives typed access to the views of the test_title2 layout. A caller either inflates the layout
 * through inflate, which hands the new root to bind, or passes an already inflated root to bind
 * directly. bind looks up each of the twenty-four child views by id in a fixed order and stops at
 * the first one it cannot find, throwing with that id's resource name. When every view is found,
 * the private constructor stores them in public final fields that callers read afterwards. A
 * second public constructor fills the same fields from views the caller has already looked up, and
 * leaves three of them null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import im.delight.android.webview.AdvancedWebView;

/**
 * Binding for the test_title2 layout: holds the root view and one field per view that callers read.
 */
public final class TestTitleBinding2 implements ViewBinding {
  /**
   * Returned by getRoot. bind only ever produces it by casting the view it was given, so the
   * layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and set once in a constructor. After bind every one is
   * non-null, but after the Object-taking constructor contentFrame, searchIcon and searchInput are
   * null.
   */
  public final View buyNowButton;

  public final TextView buyNowText;

  public final FrameLayout contentFrame;

  public final AdvancedWebView descriptionWebView;

  public final RelativeLayout emptyLayout;

  public final TextView feature1View;

  public final TextView feature2View;

  public final TextView feature3View;

  public final ImageView logoView;

  public final View noConnectionLayout;

  public final TextView originalPriceView;

  public final FrameLayout paymentContainer;

  public final TextView priceView;

  public final View primaryActionView;

  public final View purchaseLayout;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final EditText searchEditText;

  public final ImageView searchIcon;

  public final EditText searchInput;

  public final View searchLayout;

  public final View secondaryActionView;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView titleView;

  /**
   * Reached only from bind, after every lookup has returned non-null, so no argument needs
   * checking here.
   */
  private TestTitleBinding2(@NonNull RelativeLayout rootView, @NonNull View buyNowButton,
      @NonNull TextView buyNowText, @NonNull FrameLayout contentFrame,
      @NonNull AdvancedWebView descriptionWebView, @NonNull RelativeLayout emptyLayout,
      @NonNull TextView feature1View, @NonNull TextView feature2View,
      @NonNull TextView feature3View, @NonNull ImageView logoView, @NonNull View noConnectionLayout,
      @NonNull TextView originalPriceView, @NonNull FrameLayout paymentContainer,
      @NonNull TextView priceView, @NonNull View primaryActionView, @NonNull View purchaseLayout,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull EditText searchEditText, @NonNull ImageView searchIcon,
      @NonNull EditText searchInput, @NonNull View searchLayout, @NonNull View secondaryActionView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.buyNowButton = buyNowButton;
    this.buyNowText = buyNowText;
    this.contentFrame = contentFrame;
    this.descriptionWebView = descriptionWebView;
    this.emptyLayout = emptyLayout;
    this.feature1View = feature1View;
    this.feature2View = feature2View;
    this.feature3View = feature3View;
    this.logoView = logoView;
    this.noConnectionLayout = noConnectionLayout;
    this.originalPriceView = originalPriceView;
    this.paymentContainer = paymentContainer;
    this.priceView = priceView;
    this.primaryActionView = primaryActionView;
    this.purchaseLayout = purchaseLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.secondaryActionView = secondaryActionView;
    this.swipeRefresh = swipeRefresh;
    this.titleView = titleView;
  }

  /**
   * Used by TestTitleFragment2, which looks the views up itself and passes them in; each field
   * takes the view of its type whose id names it.
   */
  public TestTitleBinding2(RelativeLayout rootView, Object bookMark, Object bookMarkImg,
      Object courseShareText, Object description, Object imageButton, Object textView3,
      Object textView4, Object payNowLinearLayout, Object fourthDotImageView, Object priceLayout,
      Object shareLayout, Object shareLayoutLinearLayout, Object scrollView, Object progressBar,
      Object videoOverlay, Object testDescriptionView, Object testPriceCutView,
      Object testPriceView, Object testTitleTextView, Object searchBar, Object videoSwipeRefresh,
      Object videoRecyclerView) {
    // Every argument but rootView arrives as an Object and is cast to the field's type. A view of
    // the wrong class fails here with ClassCastException rather than later, while a null argument
    // passes the cast and leaves its field null.
    this.rootView = rootView;
    this.buyNowButton = (View) shareLayout;
    this.buyNowText = (TextView) shareLayoutLinearLayout;
    // No view is passed in for contentFrame, searchIcon or searchInput on this path, so code built
    // through this constructor must not dereference those three fields.
    this.contentFrame = null;
    this.descriptionWebView = (AdvancedWebView) courseShareText;
    this.emptyLayout = (RelativeLayout) videoOverlay;
    this.feature1View = (TextView) imageButton;
    this.feature2View = (TextView) textView3;
    this.feature3View = (TextView) textView4;
    this.logoView = (ImageView) testPriceView;
    this.noConnectionLayout = (View) testDescriptionView;
    this.originalPriceView = (TextView) testPriceCutView;
    this.paymentContainer = (FrameLayout) payNowLinearLayout;
    this.priceView = (TextView) bookMarkImg;
    this.primaryActionView = (View) fourthDotImageView;
    this.purchaseLayout = (View) priceLayout;
    this.recyclerView = (RecyclerView) videoRecyclerView;
    this.scrollView = (NestedScrollView) scrollView;
    this.searchEditText = (EditText) description;
    this.searchIcon = null;
    this.searchInput = null;
    this.searchLayout = (View) searchBar;
    this.secondaryActionView = (View) bookMark;
    this.swipeRefresh = (SwipeRefreshLayout) videoSwipeRefresh;
    this.titleView = (TextView) testTitleTextView;
  }

  /**
   * Returns the root given to whichever constructor built this binding; for bind it is the view
   * passed to bind itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without a parent, so layout params
   * from the XML root are not resolved against any container.
   */
  @NonNull
  public static TestTitleBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the layout params for the inflated root even if the root is
   * not attached.
   */
  @NonNull
  public static TestTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false, so the inflater never attaches the view itself and attaching
    // is done by hand below. When attachToParent is true, parent must not be null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.test_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout lacking any expected id fails here with
    // the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static TestTitleBinding2 bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is updated before each lookup so that, on break,
    // it names the view that was not found.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the throw below;
    // the only normal exit is the return after the last lookup. Lookups run in field order, so if
    // both buy_now_button and title_view are absent, buy_now_button is the one reported.
    missingId: {
      id = R.id.buy_now_button;
      // findChildViewById searches below rootView for the id and returns null if none matches. The
      // assignment to the declared type is a cast, so a view of another class carrying this id
      // surfaces as ClassCastException, not as the missing-view error.
      View buyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButton == null) {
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

      id = R.id.description_web_view;
      AdvancedWebView descriptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWebView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.feature1_view;
      TextView feature1View = ViewBindings.findChildViewById(rootView, id);
      if (feature1View == null) {
        break missingId;
      }

      id = R.id.feature2_view;
      TextView feature2View = ViewBindings.findChildViewById(rootView, id);
      if (feature2View == null) {
        break missingId;
      }

      id = R.id.feature3_view;
      TextView feature3View = ViewBindings.findChildViewById(rootView, id);
      if (feature3View == null) {
        break missingId;
      }

      id = R.id.logo_view;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.noConnectionLayout;
      View noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      id = R.id.original_price_view;
      TextView originalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceView == null) {
        break missingId;
      }

      id = R.id.paymentContainer;
      FrameLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.primary_action_view;
      View primaryActionView = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionView == null) {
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.secondary_action_view;
      View secondaryActionView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException even after every child was found.
      return new TestTitleBinding2((RelativeLayout) rootView, buyNowButton, buyNowText,
          contentFrame, descriptionWebView, emptyLayout, feature1View, feature2View, feature3View,
          logoView, noConnectionLayout, originalPriceView, paymentContainer, priceView,
          primaryActionView, purchaseLayout, recyclerView, scrollView, searchEditText, searchIcon,
          searchInput, searchLayout, secondaryActionView, swipeRefresh, titleView);
    }
    // Turns the numeric id left over from the failed lookup into its resource name in
    // package:type/entry form, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is fatal, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
