/*
 * Wraps one inflated course detail row so callers reach its expiry, MRP, name, price and thumbnail
 * views through fields. The row is built in one of two ways. The static inflate methods inflate
 * the course_detail_item layout and hand the root to bind, which looks up each child by id and
 * then calls the private constructor. A view holder that has already found the views itself calls
 * the public constructor instead. Only the public constructor also builds a badge from an included
 * card-text binding.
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
 * Binding for the course_detail_item layout: holds the root view and one field per view that callers read.
 */
public final class CourseDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  /**
   * Typed as Object and left null on the bind/inflate path, so callers must null-check and cast
   * it; only the public constructor sets it.
   */
  public final Object badge;

  public final TextView expiryText;

  public final TextView mrpText;

  public final TextView nameText;

  public final TextView priceText;

  public final ImageView thumbnailImage;

  /**
   * Reached only from bind, which has already proved that every argument exists; the root is kept
   * twice, in rootView for getRoot and in root for direct field access.
   */
  private CourseDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView expiryText,
      @NonNull TextView mrpText, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull ImageView thumbnailImage) {
    this.rootView = rootView;
    this.root = rootView;
    this.badge = null;
    this.expiryText = expiryText;
    this.mrpText = mrpText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.thumbnailImage = thumbnailImage;
  }

  /**
   * Used by DetailViewHolder5, which looks the views up itself and passes them in id order: the
   * included card text is the course badge, then expiry, MRP, thumbnail, name and price.
   */
  public CourseDetailItemBinding(LinearLayout view, CardTextBinding cardText, TextView expiryText,
      TextView mrpText, ImageView thumbnailImage, TextView nameText, TextView priceText) {
    this.rootView = view;
    this.root = view;
    // The included card's root is passed as both arguments, so the badge wraps a single view.
    this.badge = new bindings.CourseBadge(cardText.root, cardText.root);
    this.expiryText = expiryText;
    this.mrpText = mrpText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout params; attaching is done by hand below, and bind always receives the row's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.course_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup and breaks out of this block on the first null, so
    // the code after the block knows exactly which view was missing. For example, if mrp_text is
    // absent, id still holds R.id.mrp_text when the block exits.
    missingId: {
      id = R.id.expiry_text;
      TextView expiryText = ViewBindings.findChildViewById(rootView, id);
      if (expiryText == null) {
        break missingId;
      }

      id = R.id.mrp_text;
      TextView mrpText = ViewBindings.findChildViewById(rootView, id);
      if (mrpText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      return new CourseDetailItemBinding((LinearLayout) rootView, expiryText, mrpText, nameText,
          priceText, thumbnailImage);
    }
    // Reached only when a lookup failed; turns the recorded id into its resource name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
