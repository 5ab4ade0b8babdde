/*
 * Gives typed access to the views of the book_order_selection layout, rooted at a RelativeLayout.
 * inflate creates the tree and passes it to bind, which resolves eight required children in the
 * order listed and builds the binding only when all of them exist. A missing child ends the
 * lookup, and its resource name is reported in a NullPointerException.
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
 * Binding for the book_order_selection layout: holds the root view and one field per view that callers read.
 */
public final class BookOrderSelectionBinding implements ViewBinding {
  /**
   * Backs getRoot. The root field below points at the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  public final TextView bookPriceText;

  public final TextView bookStrikeText;

  public final TextView discountText;

  public final ImageView imageView;

  public final TextView priceText;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView titleText;

  /**
   * Only bind calls this, and only with non-null views.
   */
  private BookOrderSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookPriceText, @NonNull TextView bookStrikeText,
      @NonNull TextView discountText, @NonNull ImageView imageView, @NonNull TextView priceText,
      @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.root = rootView;
    this.bookPriceText = bookPriceText;
    this.bookStrikeText = bookStrikeText;
    this.discountText = discountText;
    this.imageView = imageView;
    this.priceText = priceText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookOrderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookOrderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached. Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.book_order_selection, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookOrderSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id holding the view that was not found.
    missingId: {
      id = R.id.book_price_text;
      TextView bookPriceText = ViewBindings.findChildViewById(rootView, id);
      if (bookPriceText == null) {
        break missingId;
      }

      id = R.id.book_strike_text;
      TextView bookStrikeText = ViewBindings.findChildViewById(rootView, id);
      if (bookStrikeText == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      // The found view must be an ImageView, or the implicit cast throws ClassCastException.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Button extends TextView, but here the view must be a Button: a plain TextView with this id
      // fails the cast.
      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw, even though every child was
      // found.
      return new BookOrderSelectionBinding((RelativeLayout) rootView, bookPriceText, bookStrikeText,
          discountText, imageView, priceText, primaryButton, secondaryButton, titleText);
    }
    // Only reached after a break. getResourceName gives the full name of the first missing id; for
    // example, title_text if all seven earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
