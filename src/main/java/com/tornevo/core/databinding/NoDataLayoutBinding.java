/*
 * Wraps the no_data_layout tree with five required children: a RelativeLayout container, two plain
 * Views layout and llNoData, and two TextViews message and tvNoData. bind looks them up in that
 * order under the root and stops at the first absent ID, throwing NullPointerException that names
 * it. Otherwise it returns a binding whose root is the cast LinearLayout.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the no_data_layout layout: holds the root view and one field per view that callers read.
 */
public final class NoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final RelativeLayout container;

  /**
   * Typed as View, so the layout may put any view type under this ID without bind failing a cast.
   */
  public final View layout;

  public final View llNoData;

  public final TextView message;

  public final TextView tvNoData;

  private NoDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout container,
      @NonNull View layout, @NonNull View llNoData, @NonNull TextView message,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.container = container;
    this.layout = layout;
    this.llNoData = llNoData;
    this.message = message;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    // Lookup order decides which ID is reported when several are missing. container is checked
    // first, so if both container and message are absent, only container is named.
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new NoDataLayoutBinding((LinearLayout) rootView, container, layout, llNoData, message,
          tvNoData);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
