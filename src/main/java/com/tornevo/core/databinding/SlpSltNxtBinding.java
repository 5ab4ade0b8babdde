/*
 * Binds the slp_slt_nxt layout, a RelativeLayout with eight required children: an image, five text
 * views and two buttons. inflate builds the view tree and hands it to bind. bind searches for each
 * child in a fixed order and either builds the binding with all of them or throws an exception
 * naming the first missing ID. The root field and getRoot expose the same RelativeLayout.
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
 * Binding for the slp_slt_nxt layout: holds the root view and one field per view that callers read.
 */
public final class SlpSltNxtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Aliases rootView; the constructor sets both from one argument, so they never differ.
   */
  @NonNull
  public final RelativeLayout root;

  public final TextView discountPrice;

  public final TextView groupsTitle;

  public final ImageView image;

  public final TextView price;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Called only by bind after every lookup has succeeded, so no argument is null when it runs.
   */
  private SlpSltNxtBinding(@NonNull RelativeLayout rootView, @NonNull TextView discountPrice,
      @NonNull TextView groupsTitle, @NonNull ImageView image, @NonNull TextView price,
      @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.root = rootView;
    this.discountPrice = discountPrice;
    this.groupsTitle = groupsTitle;
    this.image = image;
    this.price = price;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlpSltNxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlpSltNxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from parent.
    // When attaching is requested, it happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.slp_slt_nxt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlpSltNxtBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so breaking out leaves id on the view that was not
    // found. A layout missing both price and title is reported for price, because price is checked
    // first.
    missingId: {
      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.groups_title;
      TextView groupsTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupsTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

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

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new SlpSltNxtBinding((RelativeLayout) rootView, discountPrice, groupsTitle, image,
          price, primaryButton, secondaryButton, subtitle, title);
    }
    // The message joins the fixed prefix with the name from getResourceName, which throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
