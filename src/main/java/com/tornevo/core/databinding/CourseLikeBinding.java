/*
 * Wraps a like control made of a like count, a like icon and, when built by bind, a separate like
 * button view. The inflate methods inflate course_like and call bind, which looks up the three
 * children in order and then calls the private constructor. ImageTextViewHolder7 uses the public
 * constructor, which has no button view to pass.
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
 * Binding for the course_like layout: holds the root view and one field per view that callers read.
 */
public final class CourseLikeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds the same object as rootView, typed as LinearLayout; getRoot returns it only as a View.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Null when built through the public constructor, so callers on that path must not rely on it.
   */
  public final View likeButton;

  public final TextView likeCount;

  public final ImageView likeIcon;

  private CourseLikeBinding(@NonNull View rootView, @NonNull View likeButton,
      @NonNull TextView likeCount, @NonNull ImageView likeIcon) {
    this.rootView = rootView;
    // The cast means bind accepts only a root that is a LinearLayout; any other root type fails
    // here, after all three lookups have succeeded.
    this.root = (LinearLayout) rootView;
    this.likeButton = likeButton;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
  }

  /**
   * Used by ImageTextViewHolder7.
   */
  public CourseLikeBinding(ImageView imageView, TextView textView, LinearLayout view) {
    // The single layout argument serves as both rootView and root, so getRoot and the root field
    // always return the same view.
    this.rootView = view;
    this.root = view;
    this.likeButton = null;
    this.likeCount = textView;
    this.likeIcon = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs like_button, like_count, like_icon in that order, and stops at the first id that is
      // not found.
      id = R.id.like_button;
      View likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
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

      return new CourseLikeBinding(rootView, likeButton, likeCount, likeIcon);
    }
    // Names the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
