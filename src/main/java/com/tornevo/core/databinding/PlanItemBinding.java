/*
 * Gives typed access to a plan_item row: the MRP, price and validity text views under a
 * LinearLayout root. inflate builds the row and passes it to bind, which finds the three text
 * views in order and throws, naming the id, at the first one absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the plan_item layout: holds the root view and one field per view that callers read.
 */
public final class PlanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mrpText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView validityText;

  private PlanItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mrpText,
      @NonNull TextView priceText, @NonNull TextView validityText) {
    this.rootView = rootView;
    this.mrpText = mrpText;
    this.priceText = priceText;
    this.validityText = validityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_item, parent, false);
    // If attachToParent is true and parent is null, this call fails, since parent is used with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.validity_text;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      // With all three views present the method returns here. If validity_text alone is missing,
      // mrpText and priceText are found but discarded, and the exception names validity_text.
      return new PlanItemBinding((LinearLayout) rootView, mrpText, priceText, validityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
