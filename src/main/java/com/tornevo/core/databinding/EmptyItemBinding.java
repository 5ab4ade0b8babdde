/*
 * Binds the empty_item layout, exposing its root as a LinearLayout and the nested child with id
 * root_layout. inflate hands the inflated root to bind, which throws a NullPointerException naming
 * root_layout if that child is absent.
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
 * Binding for the empty_item layout: holds the root view and one field per view that callers read.
 */
public final class EmptyItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout root;

  /**
   * A child of the root found by id, distinct from root itself despite the name.
   */
  public final LinearLayout rootLayout;

  private EmptyItemBinding(@NonNull View rootView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    // getRoot returns the root typed as View, while this field casts it to LinearLayout; a layout
    // whose root is another type throws ClassCastException here.
    this.root = (LinearLayout) rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new EmptyItemBinding(rootView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
