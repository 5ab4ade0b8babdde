/*
 * Provides typed fields for the book_selection layout, whose root is a RelativeLayout. The two
 * inflate overloads create the view tree and delegate to bind. bind locates eight required
 * children by id and returns a binding only when every one is present. The first absent child, in
 * the order checked, is named in the NullPointerException that bind throws.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the book_selection layout: holds the root view and one field per view that callers read.
 */
public final class BookSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public root field holds the same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  public final Button buttonNegative;

  public final Button buttonPositive;

  public final TextView discountView;

  public final ImageView imageView;

  public final TextView mrpView;

  public final TextView priceLabel;

  public final TextView priceView;

  public final TextView titleView;

  /**
   * Called only by bind, once all eight views have been found.
   */
  private BookSelectionBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonNegative,
      @NonNull Button buttonPositive, @NonNull TextView discountView, @NonNull ImageView imageView,
      @NonNull TextView mrpView, @NonNull TextView priceLabel, @NonNull TextView priceView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.root = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.discountView = discountView;
    this.imageView = imageView;
    this.mrpView = mrpView;
    this.priceLabel = priceLabel;
    this.priceView = priceView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params derived from parent
    // without adding it.
    View root = inflater.inflate(R.layout.book_selection, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button_negative is checked first, so a layout missing both buttons reports
      // button_negative.
      id = R.id.button_negative;
      Button buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.discount_view;
      TextView discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      // The imageView id constant is shared with book_order_selection. Here it is looked up only
      // inside this root.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mrp_view;
      TextView mrpView = ViewBindings.findChildViewById(rootView, id);
      if (mrpView == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the bound root is not a RelativeLayout.
      return new BookSelectionBinding((RelativeLayout) rootView, buttonNegative, buttonPositive,
          discountView, imageView, mrpView, priceLabel, priceView, titleView);
    }
    // Here id still holds the id of the failed lookup, and its resource name becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
