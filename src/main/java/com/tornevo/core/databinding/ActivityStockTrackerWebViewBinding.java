/*
 * Binds the activity_stock_tracker_web_view layout, which has two required children,
 * content_layout and loading_view. inflate inflates the layout and passes the root to bind; bind
 * finds both in that order, casts the root to LinearLayout and returns the binding. The first
 * child it cannot find ends bind with a NullPointerException naming that id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the activity_stock_tracker_web_view layout: holds the root view and one field per view that callers read.
 */
public final class ActivityStockTrackerWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so bind accepts any view type under the id content_layout.
   */
  public final View contentLayout;

  public final View loadingView;

  private ActivityStockTrackerWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull View contentLayout, @NonNull View loadingView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockTrackerWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockTrackerWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_stock_tracker_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockTrackerWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; if loading_view is missing, id holds R.id.loading_view when
    // the break runs, so the exception names that view.
    missingId: {
      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root to be a LinearLayout.
      return new ActivityStockTrackerWebViewBinding((LinearLayout) rootView, contentLayout,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
