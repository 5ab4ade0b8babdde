/*
 * Wraps the root LinearLayout of the more_list_layout layout as a ViewBinding. inflate builds the
 * view tree and hands it to bind, which only wraps the root and looks up no child views.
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
 * Binding for the more_list_layout layout: holds the root view and one field per view that callers read.
 */
public final class MoreListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MoreListLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static MoreListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params until
    // something adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. When attachToParent is true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.more_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreListLayoutBinding bind(@NonNull View rootView) {
    // The cast is unchecked here, so a root that is not a LinearLayout throws ClassCastException.
    return new MoreListLayoutBinding((LinearLayout) rootView);
  }
}
