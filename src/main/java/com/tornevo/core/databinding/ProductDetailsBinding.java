/*
 * Binds the product details layout, a RelativeLayout that holds product pricing and option pickers
 * alongside test series fields such as marks, time and questions. bind requires all thirty named
 * children and throws on the first one that is missing, so the layout must contain every view even
 * if a screen uses only some. Three public constructors let callers that found their views
 * themselves reuse the same field names. The product screen constructor fills the shopping fields,
 * and the two test series adapter constructors fill the test fields. Any field a constructor does
 * not receive is left null, so readers must know which constructor built the instance.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevo.core.R;

/**
 * Binding for the product_details layout: holds the root view and one field per view that callers read.
 */
public final class ProductDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  public final TextView actionText;

  public final Button addToCartButton;

  public final Spinner colorSpinner;

  public final TextView descriptionText;

  public final ImageView lockIcon;

  public final ImageView logo;

  public final CardView logoCard;

  public final TextView marks;

  /**
   * Typed as plain View, so the product screen constructor can store its mrp TextView here as
   * well.
   */
  public final View mrpLabel;

  public final TextView mrpText;

  public final TextView priceText;

  public final LinearLayout primaryLayout;

  public final ImageView productImage;

  public final Spinner quantitySpinner;

  public final TextView questions;

  public final RelativeLayout rootLayout;

  public final TextView savingsText;

  /**
   * Typed as ViewGroup so it can hold either a MaterialCardView, from bind or the action card
   * constructor, or a LinearLayout, from the upcoming layout constructor.
   */
  public final ViewGroup secondaryLayout;

  public final TextView shippingPriceText;

  public final Spinner sizeSpinner;

  public final TextView status;

  public final TextView textPrice;

  public final TextView textQuantity;

  public final TextView time;

  public final TextView title;

  public final TextView titleSecondary;

  public final TextView titleText;

  public final TextView totalPriceText;

  public final TextView upcomingText;

  /**
   * Only bind calls this, after every argument has been found, so an instance built here has no
   * null view fields.
   */
  private ProductDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionText,
      @NonNull Button addToCartButton, @NonNull Spinner colorSpinner,
      @NonNull TextView descriptionText, @NonNull ImageView lockIcon, @NonNull ImageView logo,
      @NonNull CardView logoCard, @NonNull TextView marks, @NonNull View mrpLabel,
      @NonNull TextView mrpText, @NonNull TextView priceText, @NonNull LinearLayout primaryLayout,
      @NonNull ImageView productImage, @NonNull Spinner quantitySpinner,
      @NonNull TextView questions, @NonNull RelativeLayout rootLayout,
      @NonNull TextView savingsText, @NonNull MaterialCardView secondaryLayout,
      @NonNull TextView shippingPriceText, @NonNull Spinner sizeSpinner, @NonNull TextView status,
      @NonNull TextView textPrice, @NonNull TextView textQuantity, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView titleSecondary, @NonNull TextView titleText,
      @NonNull TextView totalPriceText, @NonNull TextView upcomingText) {
    this.rootView = rootView;
    this.root = rootView;
    this.actionText = actionText;
    this.addToCartButton = addToCartButton;
    this.colorSpinner = colorSpinner;
    this.descriptionText = descriptionText;
    this.lockIcon = lockIcon;
    this.logo = logo;
    this.logoCard = logoCard;
    this.marks = marks;
    this.mrpLabel = mrpLabel;
    this.mrpText = mrpText;
    this.priceText = priceText;
    this.primaryLayout = primaryLayout;
    this.productImage = productImage;
    this.quantitySpinner = quantitySpinner;
    this.questions = questions;
    this.rootLayout = rootLayout;
    this.savingsText = savingsText;
    this.secondaryLayout = secondaryLayout;
    this.shippingPriceText = shippingPriceText;
    this.sizeSpinner = sizeSpinner;
    this.status = status;
    this.textPrice = textPrice;
    this.textQuantity = textQuantity;
    this.time = time;
    this.title = title;
    this.titleSecondary = titleSecondary;
    this.titleText = titleText;
    this.totalPriceText = totalPriceText;
    this.upcomingText = upcomingText;
  }

  /**
   * Used by ProductDetailsFragment, which looks the views up itself and passes them in.
   */
  public ProductDetailsBinding(RelativeLayout root, Button add_to_cart, TextView best_selling,
      TextView descriptionBodyTv, TextView descriptionTv, Spinner product_color,
      TextView product_info, ImageView product_image, TextView product_mrp, TextView product_price,
      Spinner product_quantity, Spinner product_size, TextView product_title,
      TextView product_total_price, TextView save_price) {
    // Field names here do not follow the argument names. The assignments below map each product
    // view to the slot the screen reads, so check this mapping before renaming either side.
    this.rootView = root;
    this.root = this.rootView;
    this.actionText = null;
    this.addToCartButton = add_to_cart;
    this.colorSpinner = product_color;
    this.descriptionText = descriptionBodyTv;
    this.lockIcon = null;
    this.logo = null;
    this.logoCard = null;
    this.marks = null;
    // mrpLabel and mrpText both receive product_mrp, so for this screen the label and the value
    // are the same TextView.
    this.mrpLabel = product_mrp;
    this.mrpText = product_mrp;
    this.priceText = product_price;
    this.primaryLayout = null;
    this.productImage = product_image;
    this.quantitySpinner = product_quantity;
    this.questions = null;
    this.rootLayout = null;
    // best_selling goes into savingsText and save_price into textPrice. product_total_price fills
    // shippingPriceText, while product_info fills totalPriceText.
    this.savingsText = best_selling;
    this.secondaryLayout = null;
    this.shippingPriceText = product_total_price;
    this.sizeSpinner = product_size;
    this.status = null;
    this.textPrice = save_price;
    // descriptionTv fills textQuantity and descriptionBodyTv fills descriptionText, so the two
    // description views are reached under unrelated names.
    this.textQuantity = descriptionTv;
    this.time = null;
    this.title = null;
    this.titleSecondary = null;
    this.titleText = product_title;
    this.totalPriceText = product_info;
    this.upcomingText = null;
  }

  /**
   * Used by TestSeriesAdapter, which looks the views up itself and passes them in.
   */
  public ProductDetailsBinding(RelativeLayout view, LinearLayout actionLayout, TextView actionText,
      ImageView logo, ImageView lockIcon, CardView logoCard, TextView marks, TextView time,
      TextView title, TextView questions, TextView titleSecondary, TextView status,
      LinearLayout upcomingLayout, TextView upcomingText) {
    // view becomes rootView, root and rootLayout, so all three are the same RelativeLayout for the
    // adapter.
    this.rootView = view;
    this.root = this.rootView;
    this.actionText = actionText;
    this.addToCartButton = null;
    this.colorSpinner = null;
    this.descriptionText = null;
    this.lockIcon = lockIcon;
    this.logo = logo;
    this.logoCard = logoCard;
    this.marks = marks;
    this.mrpLabel = null;
    this.mrpText = null;
    this.priceText = null;
    // In this overload, the action LinearLayout becomes primaryLayout and the upcoming
    // LinearLayout becomes secondaryLayout.
    this.primaryLayout = actionLayout;
    this.productImage = null;
    this.quantitySpinner = null;
    this.questions = questions;
    this.rootLayout = view;
    this.savingsText = null;
    this.secondaryLayout = upcomingLayout;
    this.shippingPriceText = null;
    this.sizeSpinner = null;
    this.status = status;
    this.textPrice = null;
    this.textQuantity = null;
    this.time = time;
    this.title = title;
    this.titleSecondary = titleSecondary;
    this.titleText = null;
    this.totalPriceText = null;
    this.upcomingText = upcomingText;
  }

  /**
   * Used by TestSeriesAdapter, which looks the views up itself and passes them in.
   */
  public ProductDetailsBinding(RelativeLayout view, MaterialCardView actionCard,
      TextView actionText, ImageView logo, ImageView lockIcon, CardView logoCard, TextView marks,
      TextView time, TextView title, TextView questions, TextView titleSecondary, TextView status,
      LinearLayout upcomingLayout, TextView upcomingText) {
    // Overload resolution picks this constructor when the second argument's static type is
    // MaterialCardView. A LinearLayout argument picks the one above.
    this.rootView = view;
    this.root = this.rootView;
    this.actionText = actionText;
    this.addToCartButton = null;
    this.colorSpinner = null;
    this.descriptionText = null;
    this.lockIcon = lockIcon;
    this.logo = logo;
    this.logoCard = logoCard;
    this.marks = marks;
    this.mrpLabel = null;
    this.mrpText = null;
    this.priceText = null;
    // The order is reversed from the LinearLayout overload: upcomingLayout becomes primaryLayout
    // and the MaterialCardView actionCard becomes secondaryLayout. Code reading these fields must
    // know which overload the adapter used.
    this.primaryLayout = upcomingLayout;
    this.productImage = null;
    this.quantitySpinner = null;
    this.questions = questions;
    this.rootLayout = view;
    this.savingsText = null;
    this.secondaryLayout = actionCard;
    this.shippingPriceText = null;
    this.sizeSpinner = null;
    this.status = status;
    this.textPrice = null;
    this.textQuantity = null;
    this.time = time;
    this.title = title;
    this.titleSecondary = titleSecondary;
    this.titleText = null;
    this.totalPriceText = null;
    this.upcomingText = upcomingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true. attachToRoot false keeps the layout
    // root as the value passed to bind.
    View root = inflater.inflate(R.layout.product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in alphabetical order of field name, and the first absent id ends the
      // block. For example, a layout missing both marks and title reports only marks.
      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.add_to_cart_button;
      Button addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.color_spinner;
      Spinner colorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (colorSpinner == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_card;
      CardView logoCard = ViewBindings.findChildViewById(rootView, id);
      if (logoCard == null) {
        break missingId;
      }

      id = R.id.marks;
      TextView marks = ViewBindings.findChildViewById(rootView, id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.mrp_label;
      View mrpLabel = ViewBindings.findChildViewById(rootView, id);
      if (mrpLabel == null) {
        break missingId;
      }

      id = R.id.mrp_text;
      TextView mrpText = ViewBindings.findChildViewById(rootView, id);
      if (mrpText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.primary_layout;
      LinearLayout primaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryLayout == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.quantity_spinner;
      Spinner quantitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (quantitySpinner == null) {
        break missingId;
      }

      id = R.id.questions;
      TextView questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      // root_layout is searched only among rootView's descendants, so it must be a nested
      // RelativeLayout, not the root itself.
      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.savings_text;
      TextView savingsText = ViewBindings.findChildViewById(rootView, id);
      if (savingsText == null) {
        break missingId;
      }

      // The view is found as a MaterialCardView and stored in the ViewGroup field. A different
      // view type under this id fails at this assignment with ClassCastException.
      id = R.id.secondary_layout;
      MaterialCardView secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = R.id.shipping_price_text;
      TextView shippingPriceText = ViewBindings.findChildViewById(rootView, id);
      if (shippingPriceText == null) {
        break missingId;
      }

      id = R.id.size_spinner;
      Spinner sizeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sizeSpinner == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_quantity;
      TextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_secondary;
      TextView titleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (titleSecondary == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.total_price_text;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.upcoming_text;
      TextView upcomingText = ViewBindings.findChildViewById(rootView, id);
      if (upcomingText == null) {
        break missingId;
      }

      // All thirty lookups succeeded. The root cast throws ClassCastException if the layout root
      // is not a RelativeLayout.
      return new ProductDetailsBinding((RelativeLayout) rootView, actionText, addToCartButton,
          colorSpinner, descriptionText, lockIcon, logo, logoCard, marks, mrpLabel, mrpText,
          priceText, primaryLayout, productImage, quantitySpinner, questions, rootLayout,
          savingsText, secondaryLayout, shippingPriceText, sizeSpinner, status, textPrice,
          textQuantity, time, title, titleSecondary, titleText, totalPriceText, upcomingText);
    }
    // Reached only through a break. For example, a missing upcoming_text gives a message with that
    // id's resource name after every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
