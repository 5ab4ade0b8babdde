/*
 * Gives typed access to the two images and two texts of the icon_text_item layout, whose root must
 * be a ViewGroup. inflate and bind require all four views. The two public constructors instead
 * wrap views that a view holder has already found; each fills one pair of fields and leaves the
 * other pair null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the icon_text_item layout: holds the root view and one field per view that callers read.
 */
public final class IconTextItemBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  /**
   * Non-null after bind or the RelativeLayout constructor; null after the LinearLayout
   * constructor.
   */
  public final ImageView icon;

  /**
   * Null when built by the RelativeLayout constructor, which stores no image.
   */
  public final ImageView image;

  public final TextView numberText;

  public final TextView title;

  private IconTextItemBinding(@NonNull ViewGroup rootView, @NonNull ImageView icon,
      @NonNull ImageView image, @NonNull TextView numberText, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.numberText = numberText;
    this.title = title;
  }

  /**
   * Used by IconTextViewHolder, which looks the views up itself and passes them in.
   */
  public IconTextItemBinding(RelativeLayout layout, ImageView icon, TextView text) {
    // Only the root, icon and numberText are set. image and title stay null, so code using such an
    // instance must not read them.
    this.rootView = layout;
    this.icon = icon;
    this.image = null;
    this.numberText = text;
    this.title = null;
  }

  /**
   * Used by ImageTextViewHolder8, which looks the views up itself and passes them in.
   */
  public IconTextItemBinding(LinearLayout view, ImageView imageView, TextView textView) {
    // Counterpart of the other public constructor: image and title are set, while icon and
    // numberText are null.
    this.rootView = view;
    this.icon = null;
    this.image = imageView;
    this.numberText = null;
    this.title = textView;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. The attach, if any, is
    // done by the addView below.
    View root = inflater.inflate(R.layout.icon_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ViewGroup root. A root of any other type throws ClassCastException
      // here, after all four lookups have succeeded.
      return new IconTextItemBinding((ViewGroup) rootView, icon, image, numberText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
