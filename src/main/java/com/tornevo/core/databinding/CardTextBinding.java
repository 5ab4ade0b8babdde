/*
 * Gives typed access to the card_text layout, whose root is a CardView with one required child,
 * watermark. bind finds that child and builds the binding. A second public constructor takes a
 * CardView and a TextView that a caller already holds and skips the lookup.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the card_text layout: holds the root view and one field per view that callers read.
 */
public final class CardTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView root;

  public final View watermark;

  public final TextView text;

  private CardTextBinding(@NonNull CardView rootView, @NonNull View watermark) {
    this.rootView = rootView;
    // root and rootView always point to the same CardView; root is the public field form of
    // getRoot.
    this.root = rootView;
    this.watermark = watermark;
    // text is the watermark view itself, cast to TextView, so the watermark must be a TextView or
    // construction throws ClassCastException.
    this.text = (TextView) watermark;
  }

  /**
   * Used by CardTextViewHolder2.
   */
  public CardTextBinding(CardView view, TextView textView) {
    this.rootView = view;
    this.root = this.rootView;
    // Bindings built this way have a null watermark; only root and text are set.
    this.watermark = null;
    this.text = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.watermark;
      View watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new CardTextBinding((CardView) rootView, watermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
