/*
 * Binds the test_detail layout, whose root is a SwipeRefreshLayout, to typed fields for its
 * thirteen required child views. The inflate overloads inflate the layout and always end in bind,
 * which looks up each child by id and stops at the first one that is absent. The public
 * constructor skips all lookups and takes views a caller already holds, so the fields are only as
 * correct as that caller's choices. Both paths yield an object whose fields never change after
 * construction.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the test_detail layout: holds the root view and one field per view that callers read.
 */
public final class TestDetailBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind sets it by casting the view it was given, so it is the
   * inflated root and not one of the looked-up children.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout errorLayout;

  public final TextView errorMessageText;

  public final TextView errorText;

  public final TextView hintText;

  public final TextView infoText;

  public final TextView marksText;

  public final Button retryButton;

  public final SwipeRefreshLayout swipeRefresh;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView timeText;

  public final TextView titleText;

  public final WebView webView;

  /**
   * Reached only from bind, after every lookup has succeeded, so each field here refers to a
   * distinct view found under the root.
   */
  private TestDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout errorLayout,
      @NonNull TextView errorMessageText, @NonNull TextView errorText, @NonNull TextView hintText,
      @NonNull TextView infoText, @NonNull TextView marksText, @NonNull Button retryButton,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.errorMessageText = errorMessageText;
    this.errorText = errorText;
    this.hintText = hintText;
    this.infoText = infoText;
    this.marksText = marksText;
    this.retryButton = retryButton;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.webView = webView;
  }

  /**
   * Used by TestDetailFragment, which looks the views up itself and passes them in.
   */
  public TestDetailBinding(SwipeRefreshLayout swipeRefreshLayout, TextView titleText,
      TextView hintText, Button button, ConstraintLayout constraintLayout,
      TextView errorMessageText, TextView marksText, TextView timeText,
      SwipeRefreshLayout swipeRefresh, WebView webView) {
    // No lookups happen here, so the fields hold exactly what was passed. contentLayout and
    // errorLayout both get the one layout argument, errorMessageText and errorText both get
    // errorMessageText, and hintText and infoText both get hintText, so updating one field of a
    // pair changes the view behind the other.
    this.rootView = swipeRefreshLayout;
    this.contentLayout = constraintLayout;
    this.errorLayout = constraintLayout;
    this.errorMessageText = errorMessageText;
    this.errorText = errorMessageText;
    this.hintText = hintText;
    this.infoText = hintText;
    this.marksText = marksText;
    this.retryButton = button;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Satisfies ViewBinding, so code that holds only the interface still gets the
    // SwipeRefreshLayout type.
    return rootView;
  }

  @NonNull
  public static TestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root keeps
    // only the params it can get without one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent still supply layout params
    // while the attach step stays under this method's control. With attachToParent true, parent
    // must not be null, or addView throws before bind runs.
    View root = inflater.inflate(R.layout.test_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestDetailBinding bind(@NonNull View rootView) {
    // Each step stores its id here before the lookup, so when a lookup fails and the block is
    // left, this still names the view that was missing.
    int id;
    // A break from this labeled block skips the constructor and falls through to the exception
    // below; only a full run through all thirteen lookups returns normally.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_message_text;
      TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.marks_text;
      TextView marksText = ViewBindings.findChildViewById(rootView, id);
      if (marksText == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // findChildViewById checks only the views below the given root and never the root itself, so
      // swipeRefresh and swipeRefreshLayout must each be a descendant; a root carrying either id
      // does not count.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root view to be a SwipeRefreshLayout and throws ClassCastException
      // otherwise, even when every child was found.
      return new TestDetailBinding((SwipeRefreshLayout) rootView, contentLayout, errorLayout,
          errorMessageText, errorText, hintText, infoText, marksText, retryButton, swipeRefresh,
          swipeRefreshLayout, timeText, titleText, webView);
    }
    // getResourceName turns the stored int into its package-qualified name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
