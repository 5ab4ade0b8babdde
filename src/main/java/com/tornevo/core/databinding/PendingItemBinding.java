/*
 * Holds the views of the pending_item card layout, each reachable under two names: root,
 * actionButton, thumbnail and titleText, and the aliases card, logo, title and button. bind fills
 * both names from one lookup each. The public constructor instead takes views the caller has
 * already found.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the pending_item layout: holds the root view and one field per view that callers read.
 */
public final class PendingItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView root;

  /**
   * Typed View so that both bind's untyped lookup and the Button passed to the public constructor
   * fit.
   */
  public final View actionButton;

  public final ImageView thumbnail;

  public final TextView titleText;

  /** The same views under the names the test series list (MultiViewAdapter) reads. */
  public final CardView card;

  public final ImageView logo;

  public final TextView title;

  public final View button;

  /**
   * Each alias is assigned the same object as its counterpart, so card is root, logo is thumbnail,
   * title is titleText and button is actionButton.
   */
  private PendingItemBinding(@NonNull CardView rootView, @NonNull View actionButton,
      @NonNull ImageView thumbnail, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.root = rootView;
    this.actionButton = actionButton;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.card = rootView;
    this.logo = thumbnail;
    this.title = titleText;
    this.button = actionButton;
  }

  /**
   * Used by MultiViewAdapter and MixedListAdapter, which look the views up themselves.
   */
  public PendingItemBinding(CardView cardView, CardView card, ImageView logoView,
      TextView titleView, Button button) {
    // Unlike in the private constructor, card comes from its own argument, so it can be a
    // different view from root when the caller passes two cards; the other aliases still share one
    // object each.
    this.rootView = cardView;
    // root is read back from rootView just assigned, so the two fields always match.
    this.root = this.rootView;
    this.actionButton = button;
    this.thumbnail = logoView;
    this.titleText = titleView;
    this.card = card;
    this.logo = logoView;
    this.title = titleView;
    this.button = button;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pending_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_button;
      View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must be a CardView or this cast throws ClassCastException before any binding
      // exists.
      return new PendingItemBinding((CardView) rootView, actionButton, thumbnail, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
