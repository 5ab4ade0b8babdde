/*
 * Binds the placeholder_layout layout, whose root is the only view exposed. With no child ids to
 * check, bind never fails on a missing view; it only casts the root, so inflate and bind succeed
 * whenever that root is a LinearLayout.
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
 * Binding for the placeholder_layout layout: holds the root view and one field per view that callers read.
 */
public final class PlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlaceholderLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderLayoutBinding bind(@NonNull View rootView) {
    // No lookups happen here, so the layout's contents can change without affecting this class as
    // long as the root stays a LinearLayout.
    return new PlaceholderLayoutBinding((LinearLayout) rootView);
  }
}
