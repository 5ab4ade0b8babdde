package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Binding for the quick_link layout: holds the root view and one field per view that callers read.
 */
public final class QuickLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private QuickLinkBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Used by AppListAdapter.
   */
  public QuickLinkBinding(RelativeLayout layout, ImageView image, RelativeLayout arg2, Object title,
      int type) {
    this.rootView = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickLinkBinding bind(@NonNull View rootView) {
    return new QuickLinkBinding((RelativeLayout) rootView);
  }
}
