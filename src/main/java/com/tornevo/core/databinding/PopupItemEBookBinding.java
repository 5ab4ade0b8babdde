/*
 * Wraps the e-book choice sheet and exposes its views, several of them under two or three field
 * names that hold the same object. bind does no presence check of its own. The constructor fills
 * each field with findViewById, so an id missing from the layout leaves its field and aliases null
 * instead of throwing. inflate always ends in bind, which requires the layout root to be a
 * RelativeLayout.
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

import com.tornevo.core.R;

/**
 * Binding for the popup_item_e_book layout, the sheet that offers an e-book alone or with its study
 * material. The slider and folder course screens name the same views differently, so each view is
 * reachable under every name they read.
 */
public final class PopupItemEBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  public final ImageView imageView;

  public final TextView titleText;
  public final TextView title;

  public final TextView priceText;
  public final TextView priceView;

  public final TextView discountPriceText;
  public final TextView discountView;

  public final TextView infoText;
  public final TextView detailText;
  public final TextView detailsView;

  public final TextView secondaryInfoText;
  public final TextView subtitleText;
  public final TextView secondaryView;

  /** The e-book only choice. */
  public final Button ebookOnlyButton;
  public final Button declineButton;
  public final Button negativeButton;

  /** The e-book with study material choice. */
  public final Button ebookWithMaterialButton;
  public final Button acceptButton;
  public final Button positiveButton;

  private PopupItemEBookBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    this.root = rootView;
    // findViewById searches the root and its descendants and returns null when nothing matches. No
    // check follows, so callers must allow for null views here.
    this.imageView = rootView.findViewById(R.id.ebook_image_view);
    this.titleText = rootView.findViewById(R.id.ebook_title_text);
    // Each alias is copied from the field set just above it, so title and titleText always hold
    // the same view, or are both null.
    this.title = titleText;
    this.priceText = rootView.findViewById(R.id.ebook_price_text);
    this.priceView = priceText;
    this.discountPriceText = rootView.findViewById(R.id.ebook_discount_price_text);
    this.discountView = discountPriceText;
    this.infoText = rootView.findViewById(R.id.ebook_info_text);
    this.detailText = infoText;
    this.detailsView = infoText;
    this.secondaryInfoText = rootView.findViewById(R.id.ebook_secondary_info_text);
    this.subtitleText = secondaryInfoText;
    this.secondaryView = secondaryInfoText;
    this.ebookOnlyButton = rootView.findViewById(R.id.ebook_only_button);
    this.declineButton = ebookOnlyButton;
    this.negativeButton = ebookOnlyButton;
    this.ebookWithMaterialButton = rootView.findViewById(R.id.ebook_with_material_button);
    this.acceptButton = ebookWithMaterialButton;
    this.positiveButton = ebookWithMaterialButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemEBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemEBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for the cast in bind. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_item_e_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemEBookBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout root is not a RelativeLayout. No child
    // lookups happen here, because the constructor does them.
    return new PopupItemEBookBinding((RelativeLayout) rootView);
  }
}
