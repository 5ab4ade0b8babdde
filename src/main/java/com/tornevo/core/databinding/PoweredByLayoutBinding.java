/*
 * Inflates or wraps the powered-by layout, whose root is a LinearLayout, and exposes one child
 * found by the root_layout id. bind requires that child and throws a NullPointerException naming
 * the id if it is absent.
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
 * Binding for the powered_by_layout layout: holds the root view and one field per view that callers read.
 */
public final class PoweredByLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final View rootLayout;

  private PoweredByLayoutBinding(@NonNull LinearLayout rootView, @NonNull View rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoweredByLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoweredByLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.powered_by_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoweredByLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.root_layout;
      // findChildViewById looks only below rootView, so the root itself carrying root_layout would
      // not satisfy this check.
      View rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast happens only after the child is found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new PoweredByLayoutBinding((LinearLayout) rootView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
