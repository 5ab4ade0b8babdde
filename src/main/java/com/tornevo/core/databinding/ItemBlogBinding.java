/*
 * Wraps an inflated item_blog tree whose root is a CardView, exposing its action_button, card,
 * primary_text, secondary_text, sub_category_chip and thumbnail children. bind finds all six in
 * order and throws, naming the first absent one. Two public constructors let a caller that already
 * holds the views skip the lookup and fill every field directly.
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

import com.google.android.material.chip.Chip;
import com.tornevo.core.R;

/**
 * Binding for the item_blog layout: holds the root view and one field per view that callers read.
 */
public final class ItemBlogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final CardView root;

  /**
   * Declared as TextView, so a Button or a Chip can fill it, as the public constructors do; Button
   * and Chip both extend TextView.
   */
  public final TextView actionButton;

  public final View card;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView subCategoryChip;

  public final ImageView thumbnail;

  private ItemBlogBinding(@NonNull CardView rootView, @NonNull TextView actionButton,
      @NonNull View card, @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView subCategoryChip, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.root = rootView;
    this.actionButton = actionButton;
    this.card = card;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.subCategoryChip = subCategoryChip;
    this.thumbnail = thumbnail;
  }

  /**
   * Used by CourseAdapter2, which looks the views up itself and passes them in.
   */
  public ItemBlogBinding(CardView cardView, Chip chip, TextView primaryText, CardView card,
      ImageView imageView, TextView secondaryText, Button button) {
    // Every field is set here and none is null: the Chip goes to subCategoryChip and the Button
    // goes to actionButton.
    this.rootView = cardView;
    this.root = this.rootView;
    this.actionButton = button;
    this.card = card;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.subCategoryChip = chip;
    this.thumbnail = imageView;
  }

  /**
   * Used by CourseAdapter2, which looks the views up itself and passes them in.
   */
  public ItemBlogBinding(CardView cardView2, Chip chip2, CardView card, ImageView thumbnail,
      TextView primaryText, Button button2, TextView secondaryText) {
    // The parameter types come in a different order from the other public constructor, which is
    // what lets Java tell the overloads apart. Here chip2 goes to actionButton and button2 goes to
    // subCategoryChip, the reverse of the other overload.
    this.rootView = cardView2;
    this.root = this.rootView;
    this.actionButton = chip2;
    this.card = card;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.subCategoryChip = button2;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_button;
      // Cast to TextView at the assignment: a Button or Chip passes, while a view that is not a
      // TextView throws ClassCastException.
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.sub_category_chip;
      TextView subCategoryChip = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryChip == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws; all six children are non-null by this
      // point.
      return new ItemBlogBinding((CardView) rootView, actionButton, card, primaryText,
          secondaryText, subCategoryChip, thumbnail);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
