/*
 * Holds an item layout's root together with an action view and a name text. inflate and bind find
 * both children by ID and throw on the first one that is missing. Two public constructors accept
 * views that callers have already found. One keeps the icon and the name, while the other keeps
 * only the image as root and leaves both child fields null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the generic_item layout: holds the root view and one field per view that callers read.
 */
public final class GenericItemBinding implements ViewBinding {
  /**
   * Typed as View and never cast in bind, so any root element type is accepted. The constructors
   * pass either a LinearLayout or an ImageView.
   */
  @NonNull
  private final View rootView;

  public final View actionView;

  public final TextView nameText;

  private GenericItemBinding(@NonNull View rootView, @NonNull View actionView,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.nameText = nameText;
  }

  /**
   * Used by OfflineCenterAdapter, which looks the views up itself and passes them in.
   */
  public GenericItemBinding(LinearLayout layout, ImageView icon, CardView card, TextView name) {
    this.rootView = layout;
    this.actionView = icon;
    this.nameText = name;
  }

  /**
   * Used by CourseImageViewHolder.
   */
  public GenericItemBinding(ImageView image, TextView title, CardView card, CardView arg3) {
    this.rootView = image;
    this.actionView = null;
    this.nameText = null;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the root by hand when attachToParent is true, so bind runs on
    // the item root.
    View root = inflater.inflate(R.layout.generic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericItemBinding bind(@NonNull View rootView) {
    int id;
    // If action_view is missing, the search stops there and name_text is not looked up. id then
    // names action_view in the exception.
    missingId: {
      id = R.id.action_view;
      View actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new GenericItemBinding(rootView, actionView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
