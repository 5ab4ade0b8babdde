/*
 * Holds typed references to the views of the social_help layout, so view holders and adapters read
 * fields instead of repeating lookups. An instance comes from one of two places. inflate and bind
 * find all six child views by id and throw on the first one that is absent. The two public
 * constructors take views a caller has already found and leave the fields they do not cover null.
 * A caller must read only the fields that the constructor which built its instance fills.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the social_help layout: holds the root view and one field per view that callers read.
 */
public final class SocialHelpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same reference as rootView, so root and getRoot() always return the same view.
   */
  @NonNull
  public final View root;

  public final ImageView icon;

  public final ImageView iconImage;

  public final ImageView image;

  public final TextView name;

  public final TextView nameText;

  public final TextView typeText;

  private SocialHelpBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull ImageView iconImage, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TextView nameText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.root = rootView;
    this.icon = icon;
    this.iconImage = iconImage;
    this.image = image;
    this.name = name;
    this.nameText = nameText;
    this.typeText = typeText;
  }

  /**
   * Used by RecordCardViewHolder.
   */
  public SocialHelpBinding(ImageView imageView, TextView textView, CardView cardView,
      CardView arg3) {
    // Only the root, icon and nameText are filled here. iconImage, image, name and typeText stay
    // null, so holders built this way must read icon and nameText.
    this.rootView = cardView;
    this.root = this.rootView;
    this.icon = imageView;
    this.iconImage = null;
    this.image = null;
    this.name = null;
    this.nameText = textView;
    this.typeText = null;
  }

  /**
   * Used by ImageTextViewHolder3, SocialHelpViewHolder, which look the views up themselves and
   * pass them in. StudyPassAdapter reads them as image and name, SocialHelpAdapter as iconImage
   * and typeText.
   */
  public SocialHelpBinding(CardView view, ImageView imageView, TextView textView) {
    // One image view and one text view are each stored twice: as iconImage and image, and as name
    // and typeText. Both adapters' field names therefore reach the same views. icon and nameText
    // stay null.
    this.rootView = view;
    this.root = this.rootView;
    this.icon = null;
    this.iconImage = imageView;
    this.image = imageView;
    this.name = textView;
    this.nameText = null;
    this.typeText = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.social_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialHelpBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first id not found, in the order
    // checked below.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new SocialHelpBinding(rootView, icon, iconImage, image, name, nameText, typeText);
    }
    // getResourceName gives the full package:id/entry name for the message. The method throws here
    // rather than return a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
