package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Binding for the feed_item layout: holds the root view and one field per view that callers read.
 */
public final class FeedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView root;

  private FeedItemBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
    this.root = rootView;
  }

  /**
   * Used by AppListAdapter.
   */
  public FeedItemBinding(CardView card, Object description, Object timeText, ImageView image,
      Object title, CardView arg5, Object icon, Object moreLayout) {
    this.rootView = card;
    this.root = this.rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemBinding bind(@NonNull View rootView) {
    return new FeedItemBinding((CardView) rootView);
  }
}
