/*
 * Binds the linear_row layout, which exposes no child views. bind only casts the root to
 * LinearLayout and stores it under both rootView and root.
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
 * Binding for the linear_row layout: holds the root view and one field per view that callers read.
 */
public final class LinearRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  private LinearRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. addView attaches the root when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.linear_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRowBinding bind(@NonNull View rootView) {
    // No ids are checked, so this never throws for a missing view; a root that is not a
    // LinearLayout throws ClassCastException.
    return new LinearRowBinding((LinearLayout) rootView);
  }
}
