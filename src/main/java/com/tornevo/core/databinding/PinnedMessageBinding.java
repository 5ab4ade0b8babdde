/*
 * Collects the pinned_message layout's card, its container and three text views (comment, time and
 * user name) into one object. bind verifies all five ids before building anything and throws at
 * the first one absent, so callers can read every field without null checks.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the pinned_message layout: holds the root view and one field per view that callers read.
 */
public final class PinnedMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final CardView card;

  public final TextView commentText;

  /**
   * container is a RelativeLayout found by its own id, separate from the LinearLayout root.
   */
  public final RelativeLayout container;

  public final TextView timeText;

  public final TextView userNameText;

  private PinnedMessageBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull TextView commentText, @NonNull RelativeLayout container, @NonNull TextView timeText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.card = card;
    this.commentText = commentText;
    this.container = container;
    this.timeText = timeText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinnedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinnedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for layout parameters; attaching is left to the check that follows, so
    // the returned binding's root is the inflated view.
    View root = inflater.inflate(R.layout.pinned_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinnedMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is card, comment_text, container, time_text, user_name_text. When several are
      // missing, the error names whichever comes first in this order, for example comment_text if
      // both it and time_text are absent.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // rootView itself is not searched by id; it is only cast and must be a LinearLayout.
      return new PinnedMessageBinding((LinearLayout) rootView, card, commentText, container,
          timeText, userNameText);
    }
    // getResourceName turns the stored int id back into its text name for the message; this is
    // reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
