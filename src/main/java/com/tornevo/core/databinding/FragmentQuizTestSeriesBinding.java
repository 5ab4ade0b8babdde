/*
 * Binds the fragment_quiz_test_series layout by looking up twenty-four child views under its root
 * and keeping each one as a public field typed as the lookup asks. Both inflate overloads end in
 * bind, which checks the ids one at a time in a fixed order. It either returns a binding with no
 * null field or throws naming the first id it could not find. The root is never cast, so any View
 * type is accepted, and the root field and getRoot() give back the same object.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for the fragment_quiz_test_series layout: holds the root view and one field per view that callers read.
 */
public final class FragmentQuizTestSeriesBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(), while the public root field below is set to this same
   * reference.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View root;

  /**
   * Typed as plain View because bind asks only for a View under this id, so anything beyond View
   * methods needs a cast by the caller.
   */
  public final View attachButton;

  public final View audioIcon;

  public final View clearSearch;

  public final TextView doubtInput;

  public final TextView feature1;

  public final TextView feature2;

  public final TextView feature3;

  public final ImageView logo;

  public final View noDataLayout;

  public final View paymentLayout;

  public final View placeholderLayout;

  public final View postButton;

  public final View previewLayout;

  public final TextView price;

  public final View purchaseButton;

  public final View purchaseLayout;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final ImageView searchIcon;

  public final TextView searchInput;

  public final View searchLayout;

  public final TextView searchText;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView title;

  /**
   * Takes every view in bind's lookup order, and the single rootView argument fills both rootView
   * and root.
   */
  private FragmentQuizTestSeriesBinding(@NonNull View rootView, @NonNull View attachButton,
      @NonNull View audioIcon, @NonNull View clearSearch, @NonNull TextView doubtInput,
      @NonNull TextView feature1, @NonNull TextView feature2, @NonNull TextView feature3,
      @NonNull ImageView logo, @NonNull View noDataLayout, @NonNull View paymentLayout,
      @NonNull View placeholderLayout, @NonNull View postButton, @NonNull View previewLayout,
      @NonNull TextView price, @NonNull View purchaseButton, @NonNull View purchaseLayout,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull ImageView searchIcon, @NonNull TextView searchInput, @NonNull View searchLayout,
      @NonNull TextView searchText, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    // root aliases rootView, so the two fields always point at one object.
    this.root = rootView;
    this.attachButton = attachButton;
    this.audioIcon = audioIcon;
    this.clearSearch = clearSearch;
    this.doubtInput = doubtInput;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.logo = logo;
    this.noDataLayout = noDataLayout;
    this.paymentLayout = paymentLayout;
    this.placeholderLayout = placeholderLayout;
    this.postButton = postButton;
    this.previewLayout = previewLayout;
    this.price = price;
    this.purchaseButton = purchaseButton;
    this.purchaseLayout = purchaseLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizTestSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root receives layout params for that container, and false makes
    // the call return the inflated layout itself instead of parent.
    View root = inflater.inflate(R.layout.fragment_quiz_test_series, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizTestSeriesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break id names exactly the missing
    // view and no later view is searched.
    missingId: {
      id = R.id.attach_button;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // this id, which is what sends control to the exception below.
      View attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.audio_icon;
      View audioIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.clear_search;
      View clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.doubt_input;
      // The generic result is cast to TextView at this assignment, so a view with this id but
      // another type throws ClassCastException instead of breaking out.
      TextView doubtInput = ViewBindings.findChildViewById(rootView, id);
      if (doubtInput == null) {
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

      id = R.id.logo;
      // The same cast rule applies here: a non-ImageView under the logo id throws
      // ClassCastException.
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.payment_layout;
      View paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_layout;
      View placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.post_button;
      View postButton = ViewBindings.findChildViewById(rootView, id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      View previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      View purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.purchase_layout;
      View purchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Typed lookup: the view under this id must be a RecyclerView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Typed lookup: the view under this id must be a NestedScrollView, or the assignment throws.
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
      TextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Typed lookup: the view under this id must be a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded, so every public field of the returned
      // binding is non-null.
      return new FragmentQuizTestSeriesBinding(rootView, attachButton, audioIcon, clearSearch,
          doubtInput, feature1, feature2, feature3, logo, noDataLayout, paymentLayout,
          placeholderLayout, postButton, previewLayout, price, purchaseButton, purchaseLayout,
          recyclerView, scrollView, searchIcon, searchInput, searchLayout, searchText,
          swipeRefreshLayout, title);
    }
    // getResourceName turns the int id into its full name. Example: if every view up to
    // search_layout is found but searchText is absent, the message is "Missing required view with
    // ID: " plus searchText's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
