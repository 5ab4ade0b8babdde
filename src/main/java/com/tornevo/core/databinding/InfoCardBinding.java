/*
 * Wraps an inflated info_card tree: a LinearLayout root holding a CardView named card and a
 * TextView named text. The inflate overloads create the tree and pass it to bind. bind looks up
 * both children in turn and throws with the name of the first one missing.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the info_card layout: holds the root view and one field per view that callers read.
 */
public final class InfoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final CardView card;

  public final TextView text;

  private InfoCardBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.card = card;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoCardBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the labelled block,
    // the message below names the view that was not found.
    int id;
    missingId: {
      id = R.id.card;
      // The lookup's generic result is cast to the declared type at this assignment. A view with
      // this id that is not a CardView throws ClassCastException instead of reaching the
      // missing-id path.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Lookups run in field order, so with both views absent the error names card, not text.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new InfoCardBinding((LinearLayout) rootView, card, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
