/*
 * Wraps an inflated included_layout tree, whose root must be a LinearLayout, and exposes its
 * button_layout child. Both inflate overloads build the tree and then defer to bind, which does
 * the child lookup. bind can also wrap a tree that was inflated elsewhere.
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
 * Binding for the included_layout layout: holds the root view and one field per view that callers read.
 */
public final class IncludedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final View buttonLayout;

  private IncludedLayoutBinding(@NonNull LinearLayout rootView, @NonNull View buttonLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params suited to it.
    // attachToRoot stays false, and the view is added below only on request, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.included_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_layout;
      // If this lookup fails, the break leaves id set to button_layout, so the error below names
      // that view.
      View buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      return new IncludedLayoutBinding((LinearLayout) rootView, buttonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
