/*
 * Wraps a layout whose root is itself an ImageView, so there are no children to look up: inflate
 * creates the view, bind casts it, and both root and getRoot return that same ImageView.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Binding for the card2 layout: holds the root view and one field per view that callers read.
 */
public final class CardBinding2 implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView root;

  private CardBinding2(@NonNull ImageView rootView) {
    this.rootView = rootView;
    this.root = rootView;
  }

  /**
   * Used by CardImageViewHolder, CardViewHolder12, CardViewHolder13, ImageCardViewHolder2,
   * ImageCardViewHolder3.
   */
  public CardBinding2(ImageView imageView, TextView textView, CardView cardView, CardView arg3) {
    this.rootView = imageView;
    this.root = this.rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is done
    // by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBinding2 bind(@NonNull View rootView) {
    // Throws ClassCastException if the given root is not an ImageView.
    return new CardBinding2((ImageView) rootView);
  }
}
