/*
 * Binds the like_layout layout, a LinearLayout root with seven required children, so callers get
 * typed fields instead of repeated lookups. Inflation always goes through bind, which checks the
 * children in a fixed order and either builds a complete binding or throws for the first child it
 * cannot find. The isClickable, isEnabled and visibility fields hold views found by ids of those
 * names, not state values.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the like_layout layout: holds the root view and one field per view that callers read.
 */
public final class LikeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final View container;

  public View isClickable;

  public View isEnabled;

  public final View likeButtonLayout;

  public final TextView likeCount;

  public final ImageView likeIcon;

  public View visibility;

  private LikeLayoutBinding(@NonNull LinearLayout rootView, @NonNull View container,
      @NonNull View isClickable, @NonNull View isEnabled, @NonNull View likeButtonLayout,
      @NonNull TextView likeCount, @NonNull ImageView likeIcon, @NonNull View visibility) {
    this.rootView = rootView;
    this.container = container;
    this.isClickable = isClickable;
    this.isEnabled = isEnabled;
    this.likeButtonLayout = likeButtonLayout;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.visibility = visibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout params apply to the root
    // without adding it twice. addView then attaches it when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.like_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: container, is_clickable, is_enabled, like_button_layout,
    // like_count, like_icon, visibility. If both container and like_icon were absent, id would
    // hold container when the block breaks, so only the first gap is reported.
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.is_clickable;
      View isClickable = ViewBindings.findChildViewById(rootView, id);
      if (isClickable == null) {
        break missingId;
      }

      id = R.id.is_enabled;
      View isEnabled = ViewBindings.findChildViewById(rootView, id);
      if (isEnabled == null) {
        break missingId;
      }

      id = R.id.like_button_layout;
      View likeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeButtonLayout == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.visibility;
      View visibility = ViewBindings.findChildViewById(rootView, id);
      if (visibility == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all seven lookups have passed.
      return new LikeLayoutBinding((LinearLayout) rootView, container, isClickable, isEnabled,
          likeButtonLayout, likeCount, likeIcon, visibility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
