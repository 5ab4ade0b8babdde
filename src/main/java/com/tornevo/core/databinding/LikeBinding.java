/*
 * Wraps a like layout whose root is a LinearLayout, finding its like button layout, count text and
 * icon once so callers read them as fields instead of searching the tree. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor, so every instance has all
 * three views set.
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
 * Binding for the like layout: holds the root view and one field per view that callers read.
 */
public final class LikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final View likeButtonLayout;

  public final TextView likeCount;

  public final ImageView likeIcon;

  private LikeBinding(@NonNull LinearLayout rootView, @NonNull View likeButtonLayout,
      @NonNull TextView likeCount, @NonNull ImageView likeIcon) {
    this.rootView = rootView;
    this.likeButtonLayout = likeButtonLayout;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params for the
    // root. Attaching happens through addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of the labeled block therefore
    // leaves id on the first missing view, and the message below names that view by its resource
    // name.
    missingId: {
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

      return new LikeBinding((LinearLayout) rootView, likeButtonLayout, likeCount, likeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
