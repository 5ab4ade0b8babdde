/*
 * Binds rating_dialog_layout to typed fields. bind requires six children: a rating bar, two pairs
 * of title texts and two submit views. It throws on the first that is missing, and inflate feeds
 * it a freshly inflated view. Unlike the LinearLayout-rooted bindings, the root is kept as a plain
 * View, so bind accepts a root of any type.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the rating_dialog_layout layout: holds the root view and one field per view that callers read.
 */
public final class RatingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A public alias of rootView. Both are set from the same argument, so getRoot and root always
   * return the same view.
   */
  @NonNull
  public final View root;

  public final RatingBar ratingBar;

  public final TextView ratingTitle;

  /**
   * submit and submitButton come from the two distinct IDs submit and submit_button. Both must be
   * present, and both are typed only as View, so callers cast them themselves if they need more
   * than click handling.
   */
  public final View submit;

  public final View submitButton;

  /**
   * title and titleText likewise come from the separate IDs title and title_text, and bind
   * requires both of them.
   */
  public final TextView title;

  public final TextView titleText;

  private RatingDialogLayoutBinding(@NonNull View rootView, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingTitle, @NonNull View submit, @NonNull View submitButton,
      @NonNull TextView title, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.root = rootView;
    this.ratingBar = ratingBar;
    this.ratingTitle = ratingTitle;
    this.submit = submit;
    this.submitButton = submitButton;
    this.title = title;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always created unattached. A true attachToParent then adds it by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.rating_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rating_bar;
      // The variable's RatingBar type fixes the lookup's generic result, so a view of another
      // class under rating_bar throws ClassCastException at this assignment.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      // Stored as View, so any view class under this ID passes the lookup.
      View submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submit_button;
      View submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is passed without a cast, so a root of any view type is accepted at this step.
      return new RatingDialogLayoutBinding(rootView, ratingBar, ratingTitle, submit, submitButton,
          title, titleText);
    }
    // Reached only through a break. id then still holds the ID that failed, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
