/*
 * Wraps the no_connection layout, whose root is a LinearLayout and which has no child views read
 * here. inflate builds the view tree and passes it to bind, which only casts the root. root and
 * getRoot() return the same object.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Binding for the no_connection layout: holds the root view and one field per view that callers read.
 */
public final class NoConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  private NoConnectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the layout's own
    // root, because attaching during inflate would return the parent instead.
    View root = inflater.inflate(R.layout.no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoConnectionBinding bind(@NonNull View rootView) {
    return new NoConnectionBinding((LinearLayout) rootView);
  }
}
