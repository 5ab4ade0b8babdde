/*
 * Binds the rating layout: an avatar, a name, a rating bar and a testimonial text under a
 * LinearLayout root. Views reach the binding in one of two ways. Either inflate and bind look the
 * views up and throw on the first one missing, or a second public constructor stores views that a
 * caller found itself. Both paths set root and rootView to the same object, so getRoot and the
 * public root field always agree.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.tornevo.core.R;

/**
 * Binding for the rating layout: holds the root view and one field per view that callers read.
 */
public final class RatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A public alias of rootView; it is assigned from the same value in both constructors.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as ImageView, so the public constructor can store a CircularImageView here and bind can
   * store any ImageView found under avatar.
   */
  public final ImageView avatar;

  public final TextView nameText;

  public final RatingBar ratingBar;

  public final TextView testimonialText;

  /**
   * Called only by bind, once all four lookups have returned non-null.
   */
  private RatingBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView nameText, @NonNull RatingBar ratingBar, @NonNull TextView testimonialText) {
    this.rootView = rootView;
    this.root = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.ratingBar = ratingBar;
    this.testimonialText = testimonialText;
  }

  /**
   * Used by RatingItemViewHolder, RatingViewHolder, which look the views up themselves and pass
   * them in.
   */
  public RatingBinding(LinearLayout view, CircularImageView avatarView, ImageView copyView,
      TextView nameView, RatingBar ratingBar, TextView commentView, ImageView replyView) {
    // Only four of the passed views end up in fields: view, avatarView, nameView and commentView,
    // plus ratingBar under its own name. commentView becomes testimonialText and nameView becomes
    // nameText.
    this.rootView = view;
    this.root = this.rootView;
    this.avatar = avatarView;
    this.nameText = nameView;
    this.ratingBar = ratingBar;
    this.testimonialText = commentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, addView does that
    // next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order avatar, name_text, rating_bar, testimonial_text, so the first
      // of these that is absent is the one named in the error.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.testimonial_text;
      TextView testimonialText = ViewBindings.findChildViewById(rootView, id);
      if (testimonialText == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout. A different root
      // type throws ClassCastException, even though all four children were found.
      return new RatingBinding((LinearLayout) rootView, avatar, nameText, ratingBar,
          testimonialText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
