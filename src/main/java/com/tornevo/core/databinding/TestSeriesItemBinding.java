/*
 * Binds the test_series_item layout, whose root is a MaterialCardView holding a card view, a logo
 * image and a title text. bind finds these three in order and throws NullPointerException naming
 * the first missing id. The public constructor skips the lookups and takes views from a caller.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevo.core.R;

/**
 * Binding for the test_series_item layout: holds the root view and one field per view that callers read.
 */
public final class TestSeriesItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /** The root card, which the list holders use as their item view. */
  public final MaterialCardView root;

  /**
   * Looked up as plain View, so any widget with this id is accepted.
   */
  public final View card;

  public final ImageView logo;

  public final TextView title;

  private TestSeriesItemBinding(@NonNull MaterialCardView rootView, @NonNull View card,
      @NonNull ImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    // root and rootView refer to the same card, so getRoot and the public field always return the
    // same object.
    this.root = rootView;
    this.card = card;
    this.logo = logo;
    this.title = title;
  }

  /**
   * Used by MultiViewAdapter, which looks the views up itself and passes them in.
   */
  public TestSeriesItemBinding(MaterialCardView cardView, MaterialCardView card,
      ImageView firstImage, ImageView logoView, TextView titleView) {
    // The outer card becomes both rootView and root, and the second card argument becomes card, so
    // card and root are the same view only if the caller passed the same view twice.
    this.rootView = cardView;
    this.root = cardView;
    this.card = card;
    this.logo = logoView;
    this.title = titleView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSeriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_series_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSeriesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView and throws ClassCastException
      // otherwise.
      return new TestSeriesItemBinding((MaterialCardView) rootView, card, logo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
